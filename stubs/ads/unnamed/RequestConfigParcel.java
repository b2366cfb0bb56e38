/* Stand-in for the mobile ads SDK's internals (not rebuilt): no network and no ad content. */
package unnamed;

public class RequestConfigParcel {
    public final AdRequestConfig config;

    public RequestConfigParcel(AdRequestConfig config) {
        this.config = config;
    }
}
