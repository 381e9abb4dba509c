/*
 * Handles a Facebook Audience Network banner for MainActivity: a successful load makes the
 * activity's ad container visible, while clicks, impressions and errors are only logged. An error
 * changes no view, so the container stays as it was.
 */
package app.memes.ui;

import android.util.Log;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import altedex.funnymemes.memeapp.MainActivity;

public final class BannerAdListener implements AdListener {
    public final MainActivity activity;

    @Override
    public final void onAdClicked(Ad ad) {
        Log.e("onLoggingImpression", ad.toString());
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        Log.e("bannerstringarray bannerstringarray", adError.getErrorMessage());
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // adContainer must already be set on the activity when the banner finishes loading.
        View adContainer = this.activity.adContainer;
        adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Log.e("onLoggingImpression", ad.toString());
    }

    public BannerAdListener(MainActivity activity) {
        super();
        this.activity = activity;
    }
}
