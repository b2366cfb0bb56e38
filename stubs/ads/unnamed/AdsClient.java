/* Stand-in for the mobile ads SDK's internals (not rebuilt): no network and no ad content. */
package unnamed;

public class AdsClient {
    public static final AdsClient instance = new AdsClient();

    public final AdsFlags flags = new AdsFlags();
}
