package unnamed;

import android.util.Log;

import com.pelrelor.megiceffect.beautycamera.latesteffect.activity.SpashActivity;

/** Logs a failed config request; the splash goes on without it. */
public class SplashErrorListener {
    public final SpashActivity activity;

    public SplashErrorListener(SpashActivity activity) {
        this.activity = activity;
    }

    public void onErrorResponse(Exception error) {
        Log.e("SplashError", "Config request failed in " + activity.getLocalClassName(), error);
    }
}
