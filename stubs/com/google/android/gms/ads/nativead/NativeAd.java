// Stand-in for the Google Mobile Ads SDK's loaded native ad and its loaded listener.
package com.google.android.gms.ads.nativead;

/**
 * Lacks the real ad's asset getters.
 */
public final class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
