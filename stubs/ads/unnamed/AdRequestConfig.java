/* Stand-in for the mobile ads SDK's internals (not rebuilt): no network and no ad content. */
package unnamed;

/** Request tags; -1 means the tag was never set. */
public class AdRequestConfig {
    public int childDirectedTag = -1;
    public int underAgeTag = -1;
}
