/*
 * Error callback for the splash's config request. It only logs under the SplashError tag, which
 * SpashActivityTest polls to learn that the request failed. The timed move to MainActivity goes on
 * regardless.
 */
package unnamed;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.pelrelor.megiceffect.beautycamera.latesteffect.activity.SpashActivity;

/** Logs a failed config request; the splash goes on without it. */
public class SplashErrorListener implements Response.ErrorListener {
    /**
     * Used only for its class name in the log line.
     */
    public final SpashActivity activity;

    public SplashErrorListener(SpashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e("SplashError", "Config request failed in " + activity.getLocalClassName(), error);
    }
}
