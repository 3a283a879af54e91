/*
 * Starts MainActivity once and checks three things in turn: the four tab titles in order, that the
 * floating button adds an AboutDialogFragment under its class name as tag, and that the privacy
 * policy menu item starts PrivacyPolicyActivity.
 */
package galvivik.rootchecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithFourTabsTheAboutButtonAndThePrivacyMenuItem() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the main looper's pending work so the pager and tab strip have settled before the
        // tabs are counted.
        shadowOf(Looper.getMainLooper()).idle();

        TabLayout tabs = activity.tabLayout;
        String[] titles = {"Root Check", "Root Info", "BusyBox", "Build Info"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }

        activity.fab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager()
                .findFragmentByTag(AboutDialogFragment.class.getName()) instanceof AboutDialogFragment);

        // Calls the handler directly with a fake item that carries only the id, so no menu has to
        // be opened.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_privacy_policy));
        // Robolectric records started activities instead of launching them; this takes the most
        // recent one.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), started.getComponent().getClassName());
    }
}
