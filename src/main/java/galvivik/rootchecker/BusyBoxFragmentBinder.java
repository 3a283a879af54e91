/*
 * Binds the eight heading and text fields of FragmentBusyBox to TextViews found in a layout, and
 * clears them on unbind. All lookups happen in the constructor; unbind nulls the same fields and
 * may be called only once.
 */
package galvivik.rootchecker;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * Implementation of {@link Unbinder}.
 */
public class BusyBoxFragmentBinder<T extends FragmentBusyBox> implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what the unbind guard checks.
   */
  protected T target;

  public BusyBoxFragmentBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is absent or not a TextView. Fields are
    // filled in pairs of heading and text view.
    target.busyBoxCheckHeading = finder.findRequiredViewAsType(source, R.id.busyBoxCheckHeading, "field 'busyBoxCheckHeading'", TextView.class);
    target.busyBoxCheckTextView = finder.findRequiredViewAsType(source, R.id.busyBoxCheckTextView, "field 'busyBoxCheckTextView'", TextView.class);
    target.busyBoxLocationCheckHeading = finder.findRequiredViewAsType(source, R.id.busyBoxLocationCheckHeading, "field 'busyBoxLocationCheckHeading'", TextView.class);
    target.busyBoxLocationCheckTextView = finder.findRequiredViewAsType(source, R.id.busyBoxLocationCheckTextView, "field 'busyBoxLocationCheckTextView'", TextView.class);
    target.busyBoxVersionCheckHeading = finder.findRequiredViewAsType(source, R.id.busyBoxVersionCheckHeading, "field 'busyBoxVersionCheckHeading'", TextView.class);
    target.busyBoxVersionCheckTextView = finder.findRequiredViewAsType(source, R.id.busyBoxVersionCheckTextView, "field 'busyBoxVersionCheckTextView'", TextView.class);
    target.busyBoxCommandsCheckHeading = finder.findRequiredViewAsType(source, R.id.busyBoxCommandsCheckHeading, "field 'busyBoxCommandsCheckHeading'", TextView.class);
    target.busyBoxCommandsCheckTextView = finder.findRequiredViewAsType(source, R.id.busyBoxCommandsCheckTextView, "field 'busyBoxCommandsCheckTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.busyBoxCheckHeading = null;
    target.busyBoxCheckTextView = null;
    target.busyBoxLocationCheckHeading = null;
    target.busyBoxLocationCheckTextView = null;
    target.busyBoxVersionCheckHeading = null;
    target.busyBoxVersionCheckTextView = null;
    target.busyBoxCommandsCheckHeading = null;
    target.busyBoxCommandsCheckTextView = null;

    // Set after the fields are cleared, which makes this binder unusable afterwards.
    this.target = null;
  }
}
