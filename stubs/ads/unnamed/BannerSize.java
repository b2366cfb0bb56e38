/* Stand-in for the mobile ads SDK's internals (not rebuilt): no network and no ad content. */
package unnamed;

public class BannerSize {
    public static final BannerSize DEFAULT = new BannerSize();
}
