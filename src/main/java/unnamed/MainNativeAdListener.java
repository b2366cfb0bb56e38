/*
 * Receives the native ad callbacks for MainActivity and only logs them. The success line reads the
 * ad back through the activity's nativeAd field.
 */
package unnamed;

import android.util.Log;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.pelrelor.megiceffect.beautycamera.latesteffect.activity.MainActivity;

/** Logs the home screen's native ad load; the home screen has no view for the ad. */
public class MainNativeAdListener implements NativeAdListener {
    /**
     * Kept only for the success log line.
     */
    public final MainActivity activity;

    public MainNativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // nativeAd is read when the callback fires, so the log shows whatever the activity holds
        // at that moment.
        Log.d("MainNativeAd", "Native ad loaded: " + activity.nativeAd);
    }

    @Override
    public void onError(AdError error) {
        Log.e("MainNativeAd", "Native ad failed: " + error.message);
    }
}
