// Stand-in for Meta Audience Network's interstitial: show() reports it displayed, then dismissed.
package com.facebook.ads;

import android.content.Context;

public final class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig(this, placementId);
    }

    public void loadAd(LoadAdConfig config) {
        listener = (InterstitialAdListener) config.listener;
        config.load();
    }

    /**
     * Displays nothing and reports dismissal at once, unlike the real full-screen ad.
     */
    public void show() {
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
    }
}
