/* Stand-in for the mobile ads SDK's internals (not rebuilt): no network and no ad content. */
package unnamed;

import android.content.Context;

/** The process-wide settings; its setup runs once, while initialized is false. */
public class AdsSettingManager {
    public static final String VERSION = "1.0.0";
    private static final AdsSettingManager INSTANCE = new AdsSettingManager();

    public final Object lock = new Object();
    public boolean initialized;
    public AdsSettingService service;
    public final AdRequestConfig requestConfiguration = new AdRequestConfig();
    public FallbackInitStatus initStatus;

    public static AdsSettingManager getInstance() {
        return INSTANCE;
    }

    public void connect(Context context) {
        if (service == null) {
            service = new AdsSettingService();
        }
    }

    public String getVersion() {
        return VERSION;
    }
}
