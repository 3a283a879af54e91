/*
 * Binds the FragmentBuildInfo view fields to their views in a layout and clears them again. The
 * constructor runs every lookup at once against the given source through the Finder, so the layout
 * must contain all twenty-five ids as TextViews. Later, unbind sets each of those same fields back
 * to null and drops the target, and it may run only once per binder.
 */
package galvivik.rootchecker;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * Implementation of {@link Unbinder}.
 */
public class BuildInfoFragmentBinder<T extends FragmentBuildInfo> implements Unbinder {
  /**
   * Held only between construction and unbind; null marks a binder whose bindings have been
   * cleared.
   */
  protected T target;

  /**
   * The target receives the views, and the source is the object the Finder searches for each id.
   */
  public BuildInfoFragmentBinder(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is missing or the view is not
    // a TextView, and the quoted field description goes into that message. A failure partway
    // leaves the earlier fields already assigned.
    target.boardtext = finder.findRequiredViewAsType(source, R.id.boardtext, "field 'boardtext'", TextView.class);
    target.bootloadertext = finder.findRequiredViewAsType(source, R.id.bootloadertext, "field 'bootloadertext'", TextView.class);
    target.brandtext = finder.findRequiredViewAsType(source, R.id.brandtext, "field 'brandtext'", TextView.class);
    target.cpuab1text = finder.findRequiredViewAsType(source, R.id.cpuab1text, "field 'cpuab1text'", TextView.class);
    target.cpuab2text = finder.findRequiredViewAsType(source, R.id.cpuab2text, "field 'cpuab2text'", TextView.class);
    target.devicetext = finder.findRequiredViewAsType(source, R.id.devicetext, "field 'devicetext'", TextView.class);
    target.displaytext = finder.findRequiredViewAsType(source, R.id.displaytext, "field 'displaytext'", TextView.class);
    target.fingerprinttext = finder.findRequiredViewAsType(source, R.id.fingerprinttext, "field 'fingerprinttext'", TextView.class);
    target.hardwaretext = finder.findRequiredViewAsType(source, R.id.hardwaretext, "field 'hardwaretext'", TextView.class);
    target.hosttext = finder.findRequiredViewAsType(source, R.id.hosttext, "field 'hosttext'", TextView.class);
    target.idtext = finder.findRequiredViewAsType(source, R.id.idtext, "field 'idtext'", TextView.class);
    target.manufacturertext = finder.findRequiredViewAsType(source, R.id.manufacturertext, "field 'manufacturertext'", TextView.class);
    target.modeltext = finder.findRequiredViewAsType(source, R.id.modeltext, "field 'modeltext'", TextView.class);
    // The field and the id differ in name here: the product field is filled from the producttext
    // view, and its error text names the field, not the id.
    target.product = finder.findRequiredViewAsType(source, R.id.producttext, "field 'product'", TextView.class);
    target.serialtext = finder.findRequiredViewAsType(source, R.id.serialtext, "field 'serialtext'", TextView.class);
    target.tagstext = finder.findRequiredViewAsType(source, R.id.tagstext, "field 'tagstext'", TextView.class);
    target.typetext = finder.findRequiredViewAsType(source, R.id.typetext, "field 'typetext'", TextView.class);
    target.usertext = finder.findRequiredViewAsType(source, R.id.usertext, "field 'usertext'", TextView.class);
    target.codenametext = finder.findRequiredViewAsType(source, R.id.codenametext, "field 'codenametext'", TextView.class);
    target.incrementaltext = finder.findRequiredViewAsType(source, R.id.incrementaltext, "field 'incrementaltext'", TextView.class);
    target.releasetext = finder.findRequiredViewAsType(source, R.id.releasetext, "field 'releasetext'", TextView.class);
    target.sdktext = finder.findRequiredViewAsType(source, R.id.sdktext, "field 'sdktext'", TextView.class);
    target.radiotext = finder.findRequiredViewAsType(source, R.id.radiotext, "field 'radiotext'", TextView.class);
    // The heading views follow the same rule as the value views: both must be present as
    // TextViews.
    target.displayheading = finder.findRequiredViewAsType(source, R.id.displayheading, "field 'displayheading'", TextView.class);
    target.fingerprintheading = finder.findRequiredViewAsType(source, R.id.fingerprintheading, "field 'fingerprintheading'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local so the null check and the clearing below act on one reference.
    T target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field releases the fragment's references to this layout's views. The list must
    // match the constructor's so that no bound field is left set.
    target.boardtext = null;
    target.bootloadertext = null;
    target.brandtext = null;
    target.cpuab1text = null;
    target.cpuab2text = null;
    target.devicetext = null;
    target.displaytext = null;
    target.fingerprinttext = null;
    target.hardwaretext = null;
    target.hosttext = null;
    target.idtext = null;
    target.manufacturertext = null;
    target.modeltext = null;
    target.product = null;
    target.serialtext = null;
    target.tagstext = null;
    target.typetext = null;
    target.usertext = null;
    target.codenametext = null;
    target.incrementaltext = null;
    target.releasetext = null;
    target.sdktext = null;
    target.radiotext = null;
    target.displayheading = null;
    target.fingerprintheading = null;

    // Cleared last, so the guard above throws on any later call.
    this.target = null;
  }
}
