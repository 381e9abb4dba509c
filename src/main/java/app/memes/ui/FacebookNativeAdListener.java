/*
 * Callback for one row's native ad load. Only a successful load changes the UI. An error leaves
 * the layout as it was and logs under the tag "native ad", and clicks and impressions do nothing.
 */
package app.memes.ui;

import android.util.Log;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

/**
 * Shows the row's Facebook native ad view once its ad has loaded; errors are only logged.
 */
public final class FacebookNativeAdListener implements NativeAdListener {
    public final MemePostAdapter adapter;
    public final MemePostAdapter.PostViewHolder holder;

    @Override
    public final void onAdLoaded(Ad ad) {
        // Acts on the holder captured at construction, whatever post that holder shows by the time
        // the load finishes.
        holder.facebookAdLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        Log.e("native ad", adError.getErrorMessage());
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    public FacebookNativeAdListener(MemePostAdapter adapter, MemePostAdapter.PostViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }
}
