/* Stand-in for the mobile ads SDK's internals (not rebuilt): no network and no ad content. */
package unnamed;

/** The setup status used when the init flag is off. */
public class FallbackInitStatus {
    public final AdsSettingManager manager;

    public FallbackInitStatus(AdsSettingManager manager) {
        this.manager = manager;
    }
}
