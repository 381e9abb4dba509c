// Stand-in for the Google Mobile Ads SDK's native ad options; the stand-in loader ignores them.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    /**
     * Offers no setters, unlike the real builder.
     */
    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
