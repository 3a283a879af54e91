/*
 * Sends usage events to Amplitude through its shared instance. The install events are logged
 * directly with empty properties. The promo events carry the promo package and go through
 * sendEvent, which adds a timestamp and the app version to the event and also sets user
 * properties.
 */
package galvivik.rootchecker.analytics;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import galvivik.rootchecker.utils.DeviceInfo;

/**
 * This class tracks user analytics.
 *
 */

public class AnalyticsTracker {
  public static void trackMarketInstall(Context context) {
    JSONObject event = new JSONObject();
    // Bypasses sendEvent, so no timestamp, app version or user properties are attached.
    com.amplitude.api.Amplitude.getInstance().logEvent("Market Install", event);
  }

  public static void trackNonMarketInstall(Context context) {
    JSONObject event = new JSONObject();
    com.amplitude.api.Amplitude.getInstance().logEvent("Non Market Install", event);
  }

  public static void trackPromoClick(Context context, String promoApp) {
    JSONObject event = new JSONObject();
    try {
      // A failed put is only printed; the event is still sent without the package.
      event.put("Promo package", promoApp);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    sendEvent(context, "Promo Click", event);
  }

  public static void trackPromoImpression(Context context, String promoApp) {
    JSONObject event = new JSONObject();
    try {
      event.put("Promo package", promoApp);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    sendEvent(context, "Promo Impression", event);
  }

  private static void sendEvent(Context context, String action, JSONObject event) {
    JSONObject userInfo = new JSONObject();
    try {
      // Added in its own try so the timestamp survives if the device lookups below fail.
      event.put("timeStamp", String.valueOf(System.currentTimeMillis()));
    } catch (JSONException e) {
      e.printStackTrace();
    }
    // One catch covers all four puts. If, say, the MAC address lookup throws, userInfo keeps only
    // userId and the event gets no App Version.
    try {
      userInfo.put("userId", DeviceInfo.getUserId(context));
      userInfo.put("Mac address", DeviceInfo.getMacAddress(context));
      userInfo.put("timeStamp", String.valueOf(System.currentTimeMillis()));
      event.put("App Version", DeviceInfo.getAppVersion(context));
    } catch (Exception e) {
      e.printStackTrace();
    }
    // The event is logged first and the user properties are set after it.
    com.amplitude.api.Amplitude.getInstance().logEvent(action, event);
    com.amplitude.api.Amplitude.getInstance().setUserProperties(userInfo);
  }

}
