// Stand-in for the ads SDK's AdIconView: a plain View, inflated from XML, drawn as a solid orange block.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdIconView extends View {

    /**
     * Shows no icon. The SDK's view draws the ad's icon once it is registered.
     */
    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFE67E22);
    }
}
