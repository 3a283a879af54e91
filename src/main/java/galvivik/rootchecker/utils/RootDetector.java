package galvivik.rootchecker.utils;

import android.os.Build;

import java.io.File;

/**
 * Tells whether this device is rooted: a build signed with test keys, or an su binary in one of
 * the places the app looks for it.
 */
public class RootDetector {

    private static final String[] SU_LOCATIONS = {"/system/xbin/", "/system/bin/", "/sbin/", "/system/sbin/", "/vendor/bin/", "/data/local/xbin/", "/data/local/bin/", "/system/xd/xbin/", "/system/bin/failsafe/", "/data/local/", "/su/bin/", "/su/xbin/"};

    public static boolean isRooted() {
        // Build.TAGS may be null. A test-keys build counts as rooted without any search for su.
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        for (String location : SU_LOCATIONS) {
            // Each location ends in a slash, so this gives e.g. /system/xbin/su. The first hit
            // wins.
            if (new File(location + "su").exists()) {
                return true;
            }
        }
        return false;
    }
}
