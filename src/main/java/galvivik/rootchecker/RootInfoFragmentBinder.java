/*
 * Binds the two text fields of FragmentRootInfo to TextViews in a layout and nulls them again in a
 * single allowed unbind call.
 */
package galvivik.rootchecker;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * Implementation of {@link Unbinder}.
 */
public class RootInfoFragmentBinder<T extends FragmentRootInfo> implements Unbinder {
  protected T target;

  public RootInfoFragmentBinder(T target, Finder finder, Object source) {
    this.target = target;

    // Throws IllegalStateException if either id is missing or is not a TextView.
    target.whatIsRootTextView = finder.findRequiredViewAsType(source, R.id.whatIsRootTextView, "field 'whatIsRootTextView'", TextView.class);
    target.whyToRootTextView = finder.findRequiredViewAsType(source, R.id.whyToRootTextView, "field 'whyToRootTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.whatIsRootTextView = null;
    target.whyToRootTextView = null;

    this.target = null;
  }
}
