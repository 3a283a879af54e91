/*
 * Test helper that moves MainActivity's pager to a page without animation, idles the main looper
 * so the page's fragment gets created and attached, and then finds that fragment by the tag
 * FragmentPagerAdapter stores it under.
 */
package galvivik.rootchecker;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import org.robolectric.Robolectric;

/** Opens a tab of MainActivity as a user does and hands back its fragment. */
final class Tabs {

    static Fragment show(MainActivity activity, int position) {
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(position, false);
        // Without this the pager's fragment transaction is still pending and the lookup returns
        // null.
        shadowOf(Looper.getMainLooper()).idle();
        // For page 2 the tag is android:switcher:, the pager's id, a colon and 2.
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position);
    }

    /**
     * Each call builds a new activity, so tests using open never share state.
     */
    static Fragment open(int position) {
        return show(Robolectric.buildActivity(MainActivity.class).setup().get(), position);
    }
}
