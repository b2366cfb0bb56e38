/*
 * Moves from the splash to MainActivity and finishes the splash. SpashActivityTest expects it to
 * have run once the main looper has advanced four seconds.
 */
package unnamed;

import android.content.Intent;

import com.pelrelor.megiceffect.beautycamera.latesteffect.activity.MainActivity;
import com.pelrelor.megiceffect.beautycamera.latesteffect.activity.SpashActivity;

/** Leaves the splash for the home screen. */
public class SplashTask implements Runnable {
    public final SpashActivity activity;

    public SplashTask(SpashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing after the start takes the splash off the back stack, so back from MainActivity
        // does not return to it.
        activity.finish();
    }
}
