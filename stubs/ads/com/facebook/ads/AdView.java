/* Stand-in for the Audience Network ads SDK (not rebuilt): no network and no ad content. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A blank banner view. */
public class AdView extends View {
    public final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    /**
     * Empty here; the SDK's loadAd requests a banner.
     */
    public void loadAd() {
    }

    public void destroy() {
    }
}
