/*
 * Robolectric tests of the Root Check tab, each building a fresh MainActivity on tab 0 through
 * Tabs.open. They cover a plain test device, a build tagged test-keys, an installed SuperSU
 * package, the check button's progress phase and rerun, and the native ad in the tab's ad
 * container. Device state is set through ShadowBuild or the shadow package manager before the tab
 * opens so the first check sees it; the button test changes it during the wait instead, to show
 * which checks the rerun repeats.
 */
package galvivik.rootchecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class RootCheckTest {

    /**
     * Throws ClassCastException if the id does not belong to a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsNotRootedOnAPlainDevice() {
        View view = Tabs.open(0).getView();

        assertEquals("Your " + Build.BRAND + " " + Build.MODEL + " is", text(view, R.id.rootCheckDeviceName));
        assertEquals("Not Rooted", text(view, R.id.rootCheckTextView));
        // A not-rooted result is shown in red.
        assertEquals(Color.RED, ((TextView) view.findViewById(R.id.rootCheckTextView)).getCurrentTextColor());
        assertEquals("OS: Android " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")", text(view, R.id.rootCheckOSName));
        assertEquals("Passed", text(view, R.id.safetyTextView));
        assertEquals("No Superuser app installed.", text(view, R.id.superUserCheckTextView));
        assertEquals("SU Location not found", text(view, R.id.suLocationCheckTextView));
        // Only the prefix is checked; the status text after it is left free.
        assertTrue(text(view, R.id.SELinuxCheckTextView).startsWith("Status : "));
    }

    @Test
    public void testKeysBuildIsRootedAndFailsSafety() {
        // Robolectric resets shadow Build values between tests, so this tag does not leak into the
        // other tests.
        ShadowBuild.setTags("test-keys");
        View view = Tabs.open(0).getView();

        assertEquals("Rooted", text(view, R.id.rootCheckTextView));
        assertEquals("Failed", text(view, R.id.safetyTextView));
    }

    @Test
    public void listsAnInstalledSuperuserApp() {
        PackageInfo info = new PackageInfo();
        info.packageName = "eu.chainfire.supersu";
        // Only the package name is set; that is enough for the tab to recognise SuperSU.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        View view = Tabs.open(0).getView();

        assertEquals("SuperSU by Chainfire", text(view, R.id.superUserCheckTextView));
        // A found Superuser app turns its heading green (#16a085) instead of red.
        assertEquals(Color.parseColor("#16a085"),
                ((TextView) view.findViewById(R.id.superUserCheckHeading)).getCurrentTextColor());
    }

    @Test
    public void checkRootButtonShowsProgressThenRunsTheChecksAgainButSafety() {
        View view = Tabs.open(0).getView();
        view.findViewById(R.id.check_root_button).performClick();
        // Right after the click the results are hidden and the progress layout is shown.
        assertEquals(View.GONE, view.findViewById(R.id.root_result_layout).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.check_root_layout).getVisibility());

        // Set only after the first check ran, so Rooted below can come only from the rerun, while
        // Failed safety would have needed safety to be checked again.
        ShadowBuild.setTags("test-keys");
        // Advances the looper clock by 1200 ms and runs every task due by then; the tab's delayed
        // rerun must fall inside this window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));

        assertEquals(View.VISIBLE, view.findViewById(R.id.root_result_layout).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.check_root_layout).getVisibility());
        assertEquals("Rooted", text(view, R.id.rootCheckTextView));
        assertEquals("Passed", text(view, R.id.safetyTextView));
    }

    @Test
    public void nativeAdFillsTheAdContainer() {
        View view = Tabs.open(0).getView();
        ViewGroup container = view.findViewById(R.id.native_ad_container);

        // Tabs.open idles the looper, which runs the ad stub's posted onAdLoaded, so the ad view
        // is already inflated here.
        assertEquals(1, container.getChildCount());
        assertEquals("Sample Advertiser", text(container, R.id.native_ad_title));
        assertTrue(((ViewGroup) view.findViewById(R.id.ad_choices_container)).getChildAt(0)
                instanceof com.facebook.ads.AdChoicesView);
    }
}
