/*
 * Connects FragmentRootCheck to ButterKnife's ViewBinder interface by returning a new
 * RootCheckFragmentBinder, built from target, finder and source, as the Unbinder.
 */
package galvivik.rootchecker;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentRootCheck_ViewBinder implements ViewBinder<FragmentRootCheck> {
  @Override public Unbinder bind(Finder finder, FragmentRootCheck target,
      Object source) {
    return new RootCheckFragmentBinder<>(target, finder, source);
  }
}
