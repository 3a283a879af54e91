package galvivik.rootchecker.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTrackerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static JSONObject recorded(String message, String prefix) throws Exception {
        assertTrue(message, message.startsWith(prefix + " "));
        return new JSONObject(message.substring(prefix.length() + 1));
    }

    @Test
    public void promoClickSendsTheEventThenTheUserRecord() throws Exception {
        AnalyticsTracker.trackPromoClick(context, "com.example.promo");

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Analytics");
        assertEquals(2, logs.size());
        JSONObject event = recorded(logs.get(0).msg, "Promo Click");
        assertEquals("com.example.promo", event.getString("Promo package"));
        assertEquals("3.4", event.getString("App Version"));
        assertTrue(Long.parseLong(event.getString("timeStamp")) > 0);
        JSONObject user = recorded(logs.get(1).msg, "User record");
        assertTrue(user.has("Mac address"));
        assertTrue(Long.parseLong(user.getString("timeStamp")) > 0);
    }

    @Test
    public void installEventGoesOutWithEmptyProperties() throws Exception {
        AnalyticsTracker.trackNonMarketInstall(context);

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Analytics");
        assertEquals(1, logs.size());
        assertEquals(0, recorded(logs.get(0).msg, "Non Market Install").length());
    }
}
