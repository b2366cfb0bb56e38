/* Stand-in for the Audience Network ads SDK (not rebuilt): no network and no ad content. */
package com.facebook.ads;

public class AdError {
    /**
     * A public field here; the SDK exposes the message through getErrorMessage().
     */
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
