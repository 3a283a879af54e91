/*
 * Robolectric tests of the About dialog and the privacy policy screen. The first opens the dialog
 * from the main button, checks its version line, taps the Twitter button and expects a view intent
 * for the profile link and the dialog gone. The second builds the privacy policy activity on its
 * own and checks its title, the up arrow, the asset page loaded into its WebView, that page's
 * mention of MAC addresses, and that up leads back to MainActivity.
 */
package galvivik.rootchecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.InputStream;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutAndPrivacyTest {

    @Test
    public void aboutDialogShowsTheVersionAndClosesAfterOpeningALink() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.fab.performClick();
        // Showing a dialog fragment commits a fragment transaction that runs later on the main
        // looper; without this idle, findFragmentByTag would return null.
        shadowOf(Looper.getMainLooper()).idle();
        AboutDialogFragment dialog = (AboutDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(AboutDialogFragment.class.getName());

        TextView message = dialog.getView().findViewById(R.id.tv_message);
        // Hard-codes version name 3.4 and version code 34, so changing the app's version breaks
        // this assertion.
        assertEquals("Root Checker version 3.4 (34)", message.getText().toString());

        dialog.getView().findViewById(R.id.bt_twitter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://www.twitter.com/exampleapps", link.getDataString());
        // Null here means opening the link also dismissed the dialog and removed it from the
        // fragment manager.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(AboutDialogFragment.class.getName()));
    }

    @Test
    public void privacyPolicyShowsTheBundledPageUnderItsTitle() throws Exception {
        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();

        ActionBar actionBar = activity.getSupportActionBar();
        assertEquals("Privacy Policy", actionBar.getTitle().toString());
        // Tests the bit mask: the up arrow is shown when the DISPLAY_HOME_AS_UP bit is set among
        // the display options.
        assertTrue((actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        WebView webView = (WebView) activity.findViewById(R.id.webView);
        assertEquals("file:///android_asset/x/privacypolicy.html", shadowOf(webView).getLastLoadedUrl());
        try (InputStream page = activity.getAssets().open("x/privacypolicy.html")) {
            // The \A delimiter matches only at the start of input, so next returns the whole page
            // as one token.
            assertTrue(new Scanner(page, "UTF-8").useDelimiter("\\A").next().contains("MAC address"));
        }

        assertEquals(MainActivity.class.getName(),
                activity.getSupportParentActivityIntent().getComponent().getClassName());
    }
}
