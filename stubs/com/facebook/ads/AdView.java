// Stand-in for Meta Audience Network's banner view.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig(this, placementId);
    }

    /**
     * Fetches no creative, unlike the real banner.
     */
    public void loadAd(LoadAdConfig config) {
        config.load();
    }
}
