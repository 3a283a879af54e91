package galvivik.rootchecker;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

/**
 * Implementation of {@link Unbinder}.
 */
public class BuildInfoFragmentBinder<T extends FragmentBuildInfo> implements Unbinder {
  protected T target;

  /**
   * Every lookup runs once, at construction; the quoted names label each field in the finder's
   * error text when an id cannot be resolved.
   */
  public BuildInfoFragmentBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.boardtext = finder.a(source, R.id.boardtext, "field 'boardtext'", TextView.class);
    target.bootloadertext = finder.a(source, R.id.bootloadertext, "field 'bootloadertext'", TextView.class);
    target.brandtext = finder.a(source, R.id.brandtext, "field 'brandtext'", TextView.class);
    target.cpuab1text = finder.a(source, R.id.cpuab1text, "field 'cpuab1text'", TextView.class);
    target.cpuab2text = finder.a(source, R.id.cpuab2text, "field 'cpuab2text'", TextView.class);
    target.devicetext = finder.a(source, R.id.devicetext, "field 'devicetext'", TextView.class);
    target.displaytext = finder.a(source, R.id.displaytext, "field 'displaytext'", TextView.class);
    target.fingerprinttext = finder.a(source, R.id.fingerprinttext, "field 'fingerprinttext'", TextView.class);
    target.hardwaretext = finder.a(source, R.id.hardwaretext, "field 'hardwaretext'", TextView.class);
    target.hosttext = finder.a(source, R.id.hosttext, "field 'hosttext'", TextView.class);
    target.idtext = finder.a(source, R.id.idtext, "field 'idtext'", TextView.class);
    target.manufacturertext = finder.a(source, R.id.manufacturertext, "field 'manufacturertext'", TextView.class);
    target.modeltext = finder.a(source, R.id.modeltext, "field 'modeltext'", TextView.class);
    // The field is named product while its view id is producttext; both names must be kept in step
    // with the layout and the fragment.
    target.product = finder.a(source, R.id.producttext, "field 'product'", TextView.class);
    target.serialtext = finder.a(source, R.id.serialtext, "field 'serialtext'", TextView.class);
    target.tagstext = finder.a(source, R.id.tagstext, "field 'tagstext'", TextView.class);
    target.typetext = finder.a(source, R.id.typetext, "field 'typetext'", TextView.class);
    target.usertext = finder.a(source, R.id.usertext, "field 'usertext'", TextView.class);
    target.codenametext = finder.a(source, R.id.codenametext, "field 'codenametext'", TextView.class);
    target.incrementaltext = finder.a(source, R.id.incrementaltext, "field 'incrementaltext'", TextView.class);
    target.releasetext = finder.a(source, R.id.releasetext, "field 'releasetext'", TextView.class);
    target.sdktext = finder.a(source, R.id.sdktext, "field 'sdktext'", TextView.class);
    target.radiotext = finder.a(source, R.id.radiotext, "field 'radiotext'", TextView.class);
    target.displayheading = finder.a(source, R.id.displayheading, "field 'displayheading'", TextView.class);
    target.fingerprintheading = finder.a(source, R.id.fingerprintheading, "field 'fingerprintheading'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbind may run only once per binder; a second call throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field set here must match one bound in the constructor, or a view reference outlives
    // the fragment's view.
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

    // Dropping the target both releases the fragment and marks this binder as used up.
    this.target = null;
  }
}
