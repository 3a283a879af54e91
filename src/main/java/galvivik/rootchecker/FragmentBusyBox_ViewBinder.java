package galvivik.rootchecker;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Lets ButterKnife bind FragmentBusyBox by returning a new BusyBoxFragmentBinder built from the
 * fragment, finder and source.
 */
public final class FragmentBusyBox_ViewBinder implements ViewBinder<FragmentBusyBox> {

  @Override
  public Unbinder bind(Finder finder,
      FragmentBusyBox fragment, Object source) {
    return new BusyBoxFragmentBinder<>(fragment, finder, source);
  }
}
