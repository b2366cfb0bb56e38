/* Stand-in for the mobile ads SDK's internals (not rebuilt): no network and no ad content. */
package unnamed;

import android.content.Context;

/** Run by the settings service when setup is done. */
public class InitRunnable implements Runnable {
    public final AdsSettingManager manager;
    public final Context context;

    public InitRunnable(AdsSettingManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        AdsLog.info("Mobile ads " + manager.getVersion() + " set up for " + context.getPackageName());
    }
}
