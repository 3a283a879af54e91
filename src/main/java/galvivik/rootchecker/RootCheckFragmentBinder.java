/*
 * Binds twelve FragmentRootCheck fields, one CardView and eleven TextViews, to views found in a
 * layout, and clears them in unbind. The constructor resolves every id at once, so the layout must
 * hold each of them with the matching type. unbind nulls the same fields and throws if called
 * again.
 */
package galvivik.rootchecker;

import android.support.v7.widget.CardView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * Implementation of {@link Unbinder}.
 */
public class RootCheckFragmentBinder<T extends FragmentRootCheck> implements Unbinder {
  /**
   * Non-null until unbind; null means the bindings were already cleared.
   */
  protected T target;

  public RootCheckFragmentBinder(T target, Finder finder, Object source) {
    this.target = target;

    // The card comes from the verifyRootCardView1 id, not from an id with the field's own name. A
    // missing id, or a view that is not a CardView, makes the lookup throw IllegalStateException.
    target.verifyRootCardView = finder.findRequiredViewAsType(source, R.id.verifyRootCardView1, "field 'verifyRootCardView'", CardView.class);
    // The remaining lookups expect TextViews. A failure partway leaves the earlier fields already
    // set on the target.
    target.rootCheckTextView = finder.findRequiredViewAsType(source, R.id.rootCheckTextView, "field 'rootCheckTextView'", TextView.class);
    target.safetyTextView = finder.findRequiredViewAsType(source, R.id.safetyTextView, "field 'safetyTextView'", TextView.class);
    target.rootCheckDeviceName = finder.findRequiredViewAsType(source, R.id.rootCheckDeviceName, "field 'rootCheckDeviceName'", TextView.class);
    target.rootCheckOSName = finder.findRequiredViewAsType(source, R.id.rootCheckOSName, "field 'rootCheckOSName'", TextView.class);
    target.superUserCheckTextView = finder.findRequiredViewAsType(source, R.id.superUserCheckTextView, "field 'superUserCheckTextView'", TextView.class);
    target.suLocationCheckTextView = finder.findRequiredViewAsType(source, R.id.suLocationCheckTextView, "field 'suLocationCheckTextView'", TextView.class);
    target.superUserCheckHeading = finder.findRequiredViewAsType(source, R.id.superUserCheckHeading, "field 'superUserCheckHeading'", TextView.class);
    target.rootCheckHeading = finder.findRequiredViewAsType(source, R.id.rootCheckHeading, "field 'rootCheckHeading'", TextView.class);
    target.suLocationCheckHeading = finder.findRequiredViewAsType(source, R.id.suLocationCheckHeading, "field 'suLocationCheckHeading'", TextView.class);
    target.SELinuxCheckHeading = finder.findRequiredViewAsType(source, R.id.SELinuxCheckHeading, "field 'SELinuxCheckHeading'", TextView.class);
    target.SELinuxCheckTextView = finder.findRequiredViewAsType(source, R.id.SELinuxCheckTextView, "field 'SELinuxCheckTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every field set in the constructor, so the fragment keeps no references to this
    // layout's views.
    target.verifyRootCardView = null;
    target.rootCheckTextView = null;
    target.safetyTextView = null;
    target.rootCheckDeviceName = null;
    target.rootCheckOSName = null;
    target.superUserCheckTextView = null;
    target.suLocationCheckTextView = null;
    target.superUserCheckHeading = null;
    target.rootCheckHeading = null;
    target.suLocationCheckHeading = null;
    target.SELinuxCheckHeading = null;
    target.SELinuxCheckTextView = null;

    // Done last so that any later unbind hits the guard above.
    this.target = null;
  }
}
