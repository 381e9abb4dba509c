package app.memes.ui;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdView;

import altedex.funnymemes.memeapp.MainActivity;

import java.util.List;

/**
 * Banner callbacks. Failures are logged along with the banner list, and f() reveals both the
 * container and the ad view, which stay as they were until it runs.
 */
public final class BannerAdErrorLogger extends p4.c_2 {
    public final s9.i_2<List<String>> bannerUrls;
    public final MainActivity activity;
    public final s9.i_2<AdView> adViewHolder;

    @Override
    public final void d(p4.h adError) {
        Log.e("onAdFailedToLoad bannerstringarray", q9.d_2.j(this.bannerUrls.p, "/"));
        Log.e("onAdFailedToLoad bannerstringarray", adError.toString());
    }

    @Override
    public final void f() {
        View adContainer = this.activity.adContainer;
        adContainer.setVisibility(View.VISIBLE);
        this.adViewHolder.p.setVisibility(View.VISIBLE);
    }

    @Override
    public final void g() {
    }

    public BannerAdErrorLogger(s9.i_2<List<String>> bannerUrls, MainActivity activity, s9.i_2<AdView> adViewHolder) {
        super();
        this.bannerUrls = bannerUrls;
        this.activity = activity;
        this.adViewHolder = adViewHolder;
    }
}
