/* Stand-in for the mobile ads SDK's internals (not rebuilt): no network and no ad content. */
package unnamed;

import android.content.Context;

/** Records the app id the ads are set up with. */
public class AppIdRegistry {
    public static AppIdRegistry instance;

    public String appId;

    public void register(Context context, String appId) {
        this.appId = appId;
    }
}
