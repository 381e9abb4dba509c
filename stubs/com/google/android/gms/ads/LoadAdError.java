// Stand-in for the Google Mobile Ads SDK's LoadAdError.
package com.google.android.gms.ads;

/**
 * Lacks the real getCode and getDomain.
 */
public final class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError: " + message;
    }
}
