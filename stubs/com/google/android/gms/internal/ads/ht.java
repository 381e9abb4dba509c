// Stand-in for the Google Mobile Ads SDK's native ad options; the stand-in loader ignores them.
package com.google.android.gms.internal.ads;

public final class ht {
    public ht(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
              int swipeGestureDirection, boolean tapsAllowed) {
    }
}
