package app.memes.ui;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Ref;

import altedex.funnymemes.memeapp.MainActivity;

import java.util.List;

/**
 * Banner callbacks. Failures are logged along with the banner list, and a loaded banner reveals both the
 * container and the ad view, which stay as they were until it runs.
 */
public final class BannerAdErrorLogger extends AdListener {
    public final Ref.ObjectRef<List<String>> bannerUrls;
    public final MainActivity activity;
    public final Ref.ObjectRef<AdView> adViewHolder;

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.e("onAdFailedToLoad bannerstringarray", String.join("/", this.bannerUrls.element));
        Log.e("onAdFailedToLoad bannerstringarray", adError.toString());
    }

    @Override
    public final void onAdLoaded() {
        View adContainer = this.activity.adContainer;
        adContainer.setVisibility(View.VISIBLE);
        this.adViewHolder.element.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAdOpened() {
    }

    public BannerAdErrorLogger(Ref.ObjectRef<List<String>> bannerUrls, MainActivity activity, Ref.ObjectRef<AdView> adViewHolder) {
        super();
        this.bannerUrls = bannerUrls;
        this.activity = activity;
        this.adViewHolder = adViewHolder;
    }
}
