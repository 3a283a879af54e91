// Stand-in for the ads SDK's NativeAd (an ad service is not rebuilt here): loadAd() delivers this
// ad, with plain placeholder texts, to its listener on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {

    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Always reports success on the next main-looper turn with fixed texts; the real SDK requests
     * an ad over the network and may call onError instead.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded(NativeAd.this);
                }
            }
        });
    }

    public void unregisterView() {
    }

    public void destroy() {
        listener = null;
    }

    public void registerViewForInteraction(View adView, MediaView mediaView, AdIconView iconView, List<View> clickableViews) {
    }

    public String getAdvertiserName() {
        return "Sample Advertiser";
    }

    public String getAdBodyText() {
        return "Placeholder ad: no ad service is connected.";
    }

    public String getAdSocialContext() {
        return "Sample social context";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Learn More";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }
}
