// Stand-in for the ads SDK's Ad type (an ad service is not rebuilt here): what a listener is told about.
package com.facebook.ads;

/**
 * Declares nothing, unlike the SDK's Ad, which declares loadAd and destroy.
 */
public interface Ad {
}
