/*
 * Switches the visibility of the layout that holds a banner according to the load outcome. The
 * layout takes screen space only after an ad has arrived; a failure is logged with its error code.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

/** Shows the banner's layout when the banner loads and removes it from the screen when it fails. */
public class AdmobBannerListener extends BannerAdListener {
    /**
     * Used only in the failure log message.
     */
    public final Context context;
    public final RelativeLayout bannerLayout;

    public AdmobBannerListener(Context context, RelativeLayout bannerLayout) {
        this.context = context;
        this.bannerLayout = bannerLayout;
    }

    @Override
    public void onAdLoaded() {
        bannerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e("AdmobBanner", "Banner failed in " + context + ": " + errorCode);
        // GONE, unlike INVISIBLE, also gives up the layout's space.
        bannerLayout.setVisibility(View.GONE);
    }
}
