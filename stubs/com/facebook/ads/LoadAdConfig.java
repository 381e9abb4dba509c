// Stand-in for Meta Audience Network's load config builders: a non-empty placement id loads
// (onAdLoaded on the main looper), an empty one fails (onError).
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public final class LoadAdConfig {
    private final Ad ad;
    private final String placementId;
    AdListener listener;

    LoadAdConfig(Ad ad, String placementId) {
        this.ad = ad;
        this.placementId = placementId;
    }

    public LoadAdConfig withAdListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig build() {
        return this;
    }

    /**
     * Succeeds for any non-empty placement id; the real SDK fetches ads over the network.
     */
    void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId.isEmpty()) {
                listener.onError(ad, new AdError("No placement id"));
            } else {
                listener.onAdLoaded(ad);
            }
        });
    }
}
