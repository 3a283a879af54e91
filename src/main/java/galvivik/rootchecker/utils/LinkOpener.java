package galvivik.rootchecker.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a link in whatever app views it.
 */
public class LinkOpener {

    public static void openLink(Context context, Uri uri) {
        // Throws ActivityNotFoundException when no installed app can view the uri.
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
