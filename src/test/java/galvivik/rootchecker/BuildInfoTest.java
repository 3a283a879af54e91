/*
 * Checks the Build Info tab against the Build constants. A fingerprint long enough to wrap is set
 * first, then tab 3 is opened and its model, product, fingerprint and SDK texts are compared with
 * Build; the last checks require the fingerprint to span several lines and each heading to be as
 * tall as its value.
 */
package galvivik.rootchecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBuild;

/**
 * Native graphics give text real measured widths and heights, which the line-count and height
 * checks depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BuildInfoTest {

    @Test
    public void listsBuildPropertiesWithHeadingsAsTallAsTheirValues() {
        // The long tail makes the fingerprint wrap, which the line count check below needs.
        ShadowBuild.setFingerprint("example/device/device:15/ABC1.240830.041/1234567:user/release-keys/with/a/long/tail");
        FragmentBuildInfo fragment = (FragmentBuildInfo) Tabs.open(3);

        assertEquals(Build.MODEL, fragment.modeltext.getText().toString());
        assertEquals(Build.PRODUCT, fragment.product.getText().toString());
        assertEquals(Build.FINGERPRINT, fragment.fingerprinttext.getText().toString());
        assertEquals(Build.VERSION.SDK, fragment.sdktext.getText().toString());
        assertTrue(fragment.fingerprinttext.getLineCount() > 1);
        // Equal heights mean the heading row stretches to match its wrapped value rather than
        // staying one line high.
        assertEquals(fragment.fingerprinttext.getHeight(), fragment.fingerprintheading.getHeight());
        assertEquals(fragment.displaytext.getHeight(), fragment.displayheading.getHeight());
    }
}
