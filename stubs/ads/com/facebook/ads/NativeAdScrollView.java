/* Stand-in for the Audience Network ads SDK (not rebuilt): no network and no ad content. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A blank view in place of the scrolling row of native ads. */
public class NativeAdScrollView extends View {
    /**
     * Ignores both arguments; the SDK renders the manager's ads.
     */
    public NativeAdScrollView(Context context, NativeAdsManager manager, NativeAdView.Type type) {
        super(context);
    }
}
