/*
 * Fills a post row's template view with a loaded native ad and makes it visible; the adapter and
 * position are used only for logging.
 */
package app.memes.ui;

import android.util.Log;
import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final MemePostAdapter.PostViewHolder holder;
    public final MemePostAdapter adapter;
    public final int position;

    @Override
    public final void onNativeAdLoaded(final NativeAd nativeAd) {
        TemplateView adView = holder.googleAdView;
        adView.setNativeAd(nativeAd);
        Log.e("get ads", "get ads");
        // The logs record the adapter's ad interval and (position + 1) modulo it; for position 5
        // and interval 3 they print 6 and 0.
        int interval = adapter.adInterval;
        Log.e("adlosdding", String.valueOf(interval));
        Log.e("(position+1)", String.valueOf(position + 1));
        Log.e("(position+1)", String.valueOf((position + 1) % interval));
        adView.setVisibility(View.VISIBLE);
    }

    public NativeAdLoadListener(int position, MemePostAdapter.PostViewHolder holder, MemePostAdapter adapter) {
        super();
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }
}
