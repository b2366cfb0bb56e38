/* Stand-in for the mobile ads SDK's internals (not rebuilt): no network and no ad content. */
package unnamed;

import android.content.Context;

/** The SDK's flags; with no server to change them, each has its default value. */
public class AdsFlags {
    public static final Flag<Boolean> initEnabled = new Flag<>(Boolean.TRUE);

    public static void init(Context context) {
    }

    public <T> T get(Flag<T> flag) {
        return flag.defaultValue;
    }
}
