// Stand-in for the ads SDK's MediaView: a plain View, inflated from XML, drawn as a solid blue block.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaView extends View {

    /**
     * Shows no media. The SDK's view shows the ad's image or video.
     */
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF3498DB);
    }
}
