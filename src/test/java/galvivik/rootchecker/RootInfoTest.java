/*
 * Tests the Root Info tab's three video players and its FAQ card. Players are looked up by the ids
 * in PLAYERS, whose order pairs with the expected video ids. The FAQ test checks the email chooser
 * the card starts, then the toast shown when no activity can take it. The last test drives the
 * activity through pause, stop and destroy and checks the players' playing and released flags.
 */
package galvivik.rootchecker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.pierfrancescosoffritti.youtubeplayer.YouTubePlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RootInfoTest {

    private static final int[] PLAYERS = {R.id.youtube_player_view, R.id.youtube_player_view2, R.id.youtube_player_view3};

    @Test
    public void loadsTheThreeVideosPaused() {
        View view = Tabs.open(1).getView();
        String[] videos = {"uO0Q7SMZvfg", "CWLcD6Z0ltw", "fVdR9TrBods"};
        for (int i = 0; i < PLAYERS.length; i++) {
            YouTubePlayerView player = view.findViewById(PLAYERS[i]);
            assertEquals(videos[i], player.getVideoId());
            assertFalse(player.isPlaying());
        }
    }

    @Test
    public void faqCardOpensAnEmailChooserOrToastsWithoutOne() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Uses Tabs.show on this activity, not Tabs.open, because the started intents are read
        // from this same activity.
        View faq = Tabs.show(activity, 1).getView().findViewById(R.id.faqLayout);
        faq.performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Ask FAQ", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The email intent travels inside the chooser as its EXTRA_INTENT.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", email.getType());
        assertEquals("Root Checker FAQ", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertArrayEquals(new String[] {"contact@northwindlabs.example", "support@northwindlabs.example"},
                email.getStringArrayExtra(Intent.EXTRA_EMAIL));

        // With activity checking on, Robolectric throws ActivityNotFoundException for an intent
        // nothing resolves, so the second click is expected to end in a toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        faq.performClick();
        assertEquals("No activity", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stopPausesAndDestroyReleasesThePlayers() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View view = Tabs.show(controller.get(), 1).getView();
        YouTubePlayerView first = view.findViewById(PLAYERS[0]);
        // Started first so that stopping has a playing video to pause.
        first.loadVideo("uO0Q7SMZvfg", 0f);
        assertTrue(first.isPlaying());

        // The controller needs pause before stop, following the activity lifecycle order.
        controller.pause().stop();
        assertFalse(first.isPlaying());

        controller.destroy();
        // All three players must be released, not only the one that was playing.
        for (int id : PLAYERS) {
            assertTrue(((YouTubePlayerView) view.findViewById(id)).isReleased());
        }
    }
}
