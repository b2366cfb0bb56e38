/* Stand-in for the mobile ads SDK's internals (not rebuilt): no network and no ad content. */
package unnamed;

public class RequestConfigParcel {
    public RequestConfigParcel(AdRequestConfig config) {
    }
}
