/* Stand-in for the mobile ads SDK's internals (not rebuilt): no network and no ad content. */
package unnamed;

public class AdRequestFactory {
    public static AdRequestFactory instance;

    public AdRequestData create() {
        return new AdRequestData();
    }
}
