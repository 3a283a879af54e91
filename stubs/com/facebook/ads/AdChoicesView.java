// Stand-in for the ads SDK's AdChoicesView: a small solid grey square.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AdChoicesView extends View {

    /**
     * The ad and the expandable flag are ignored here. The SDK's view shows the ad's AdChoices
     * icon.
     */
    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
        int size = (int) (16 * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(size, size));
        setBackgroundColor(0xFF9E9E9E);
    }
}
