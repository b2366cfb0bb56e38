/* Stand-in for the Audience Network ads SDK (not rebuilt): no network and no ad content. */
package com.facebook.ads;

/** Never has an ad loaded, so show() has nothing to show. */
public class InterstitialAd {
    public boolean isAdLoaded() {
        // Always false here, unlike the SDK after a load.
        return false;
    }

    public void show() {
    }
}
