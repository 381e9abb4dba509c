/*
 * Drives one Facebook interstitial shown before a WhatsApp share: the caller's progress dialog
 * closes when the load ends, the ad in the shared Ref is shown when ready, and
 * MemePostAdapter.shareImageToWhatsApp does the actual sharing for the stored row.
 */
package app.memes.ui;

import android.app.ProgressDialog;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import kotlin.jvm.internal.Ref;

/**
 * Shows a Facebook interstitial, then shares to WhatsApp. Error, or the first of click and
 * dismiss, starts the share.
 */
public final class WhatsAppInterstitialListener implements InterstitialAdListener {
    public final MemePostAdapter adapter;
    public final Ref.ObjectRef<InterstitialAd> adHolder;
    public final int position;
    public final ProgressDialog dialog;
    // Set by the first share, so a click on the ad followed by its dismiss shares once.
    private boolean shared;

    @Override
    public final void onAdLoaded(Ad ad) {
        Log.d("ad_interstitial", "Interstitial ad is loaded and ready to be displayed!");
        // Closing the dialog before show keeps it from covering the ad; the error path closes it
        // too.
        this.dialog.dismiss();
        // Relies on adHolder.element being set to the loaded ad by now; a null element throws
        // NullPointerException here.
        this.adHolder.element.show();
    }

    @Override
    public final void onAdClicked(Ad ad) {
        if (!this.shared) {
            this.shared = true;
            this.adapter.shareImageToWhatsApp(this.position);
        }
        Log.d("ad_interstitial", "Interstitial ad clicked!");
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Log.d("ad_interstitial", "Interstitial ad impression logged!");
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // On a load error the share starts at once and the flag is left alone, so the image is
        // still sent when no ad appears.
        this.adapter.shareImageToWhatsApp(this.position);
        this.dialog.dismiss();
        Log.e("ad_interstitial", "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        Log.e("ad_interstitial ", "Interstitial ad displayed.");
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        if (!this.shared) {
            this.shared = true;
            this.adapter.shareImageToWhatsApp(this.position);
        }
        Log.e("ad_interstitial", "Interstitial ad dismissed.");
    }

    /**
     * position selects the row whose image goes to WhatsApp.
     */
    public WhatsAppInterstitialListener(MemePostAdapter adapter, int position, ProgressDialog dialog, Ref.ObjectRef<InterstitialAd> adHolder) {
        super();
        this.adapter = adapter;
        this.adHolder = adHolder;
        this.position = position;
        this.dialog = dialog;
    }
}
