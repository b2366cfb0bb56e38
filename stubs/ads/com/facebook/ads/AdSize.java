/* Stand-in for the Audience Network ads SDK (not rebuilt): no network and no ad content. */
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
