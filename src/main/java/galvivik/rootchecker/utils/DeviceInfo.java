/*
 * Static lookups with no state of their own: the device's Android ID from secure settings, the
 * current Wi-Fi connection's MAC address, and this app's version name from the package manager.
 * Each needs a Context and reads the value afresh on every call.
 */
package galvivik.rootchecker.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;

/**
 * The device and app details that go with analytics records.
 */
public class DeviceInfo {

    public static String getUserId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getMacAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager.getConnectionInfo().getMacAddress();
    }

    /**
     * Throws NameNotFoundException if the package manager cannot find the app's own package; flag
     * 0 asks for no extra package details.
     */
    public static String getAppVersion(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    }
}
