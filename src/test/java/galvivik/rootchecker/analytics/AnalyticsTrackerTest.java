/*
 * Checks what AnalyticsTracker hands to the Amplitude SDK by reading the SDK's own SQLite database
 * rather than mocking the SDK. With the SDK offline, records stay stored, so after a promo click
 * and a non-market install the test polls the events and identifys tables until the expected
 * counts appear. It then checks the event names and properties, the user record's MAC address and
 * time stamp, and the order of their sequence numbers.
 */
package galvivik.rootchecker.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.amplitude.api.Amplitude;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTrackerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** The records that the SDK's log thread has stored in its database table, waiting up to 5 s. */
    private List<JSONObject> stored(String table, int count) throws Exception {
        List<JSONObject> records = new ArrayList<>();
        File file = context.getDatabasePath("com.amplitude.api");
        // At most 50 tries of 100 ms, about 5 s; the loop stops early once count records are read.
        for (int tries = 0; tries < 50 && records.size() < count; tries++) {
            Thread.sleep(100);
            // Each try rereads the whole table, so earlier partial reads must not be counted
            // twice.
            records.clear();
            // The SDK creates the database file only when it first writes; until then the try is
            // skipped.
            if (!file.exists()) {
                continue;
            }
            // Opened afresh on each try so rows written since the last try are visible.
            SQLiteDatabase database = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
            try (Cursor cursor = database.rawQuery("SELECT event FROM " + table + " ORDER BY id", null)) {
                while (cursor.moveToNext()) {
                    records.add(new JSONObject(cursor.getString(0)));
                }
            } catch (SQLiteException e) {
                // the table is not made yet
            } finally {
                // Closed on every path, including a missing table.
                database.close();
            }
        }
        // May hold fewer than count records after 5 s, which the size assertions then report.
        return records;
    }

    @Test
    public void eventsAndTheUserRecordReachTheSdk() throws Exception {
        // Offline: the SDK stores what it is given and sends nothing.
        Amplitude.getInstance().initialize(context, "test-key").setOffline(true);

        AnalyticsTracker.trackPromoClick(context, "com.example.promo");
        AnalyticsTracker.trackNonMarketInstall(context);

        List<JSONObject> events = stored("events", 2);
        assertEquals(2, events.size());
        assertEquals("Promo Click", events.get(0).getString("event_type"));
        JSONObject promo = events.get(0).getJSONObject("event_properties");
        assertEquals("com.example.promo", promo.getString("Promo package"));
        // The tracker adds the app's version name to the promo properties, so this follows the
        // build's version.
        assertEquals("3.4", promo.getString("App Version"));
        assertTrue(Long.parseLong(promo.getString("timeStamp")) > 0);
        assertEquals("Non Market Install", events.get(1).getString("event_type"));
        // A non-market install carries an empty property object.
        assertEquals(0, events.get(1).getJSONObject("event_properties").length());

        List<JSONObject> users = stored("identifys", 1);
        assertEquals(1, users.size());
        // User properties sit under the $set operation of Amplitude's identify record.
        JSONObject user = users.get(0).getJSONObject("user_properties").getJSONObject("$set");
        assertTrue(user.has("Mac address"));
        assertTrue(Long.parseLong(user.getString("timeStamp")) > 0);
        // The event goes out before the user record.
        assertTrue(events.get(0).getLong("sequence_number") < users.get(0).getLong("sequence_number"));
    }
}
