/*
 * Lets ButterKnife bind FragmentBuildInfo by returning a new BuildInfoFragmentBinder built from
 * the fragment, finder and source.
 */
package galvivik.rootchecker;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentBuildInfo_ViewBinder
  implements ViewBinder<FragmentBuildInfo> {

  @Override
  public Unbinder bind(Finder finder,
     FragmentBuildInfo fragment, Object source) {
    return new BuildInfoFragmentBinder<>(fragment, finder, source);
  }
}
