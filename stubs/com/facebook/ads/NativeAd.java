// Stand-in for Meta Audience Network's native ad.
package com.facebook.ads;

import android.content.Context;

public final class NativeAd implements Ad {
    private final String placementId;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig(this, placementId);
    }

    /**
     * Fetches no assets, unlike the real SDK.
     */
    public void loadAd(LoadAdConfig config) {
        config.load();
    }
}
