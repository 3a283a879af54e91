/*
 * Connects FragmentRootInfo to ButterKnife's ViewBinder interface by returning a new
 * RootInfoFragmentBinder, built from target, finder and source, as the Unbinder.
 */
package galvivik.rootchecker;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentRootInfo_ViewBinder implements ViewBinder<FragmentRootInfo> {
  @Override public Unbinder bind(Finder finder, FragmentRootInfo target,
      Object source) {
    return new RootInfoFragmentBinder<>(target, finder, source);
  }
}
