// Stand-in for the analytics SDK, under the names the app calls it by: what it is given is
// recorded to the Android log under the tag "Analytics".
package com.a.a;

import android.util.Log;

import org.json.JSONObject;

public class a_2 {

    private static final String TAG = "Analytics";
    private static final a_2 INSTANCE = new a_2();

    /** The shared instance. */
    public static a_2 a() {
        return INSTANCE;
    }

    /** Records an event with its properties. */
    public void a(String event, JSONObject properties) {
        Log.i(TAG, event + " " + properties);
    }

    /** Records the user record. */
    public void a(JSONObject userRecord) {
        Log.i(TAG, "User record " + userRecord);
    }
}
