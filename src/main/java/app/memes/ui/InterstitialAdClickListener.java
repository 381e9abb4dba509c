/*
 * Puts an interstitial ad, shown at most once per calendar day, in front of sharing a post. A
 * click compares today's formatted date with the one saved in the "MySharedPref" preferences. On a
 * match the post at position is shared at once. Otherwise the date is saved, a loading dialog is
 * shown, and an ad is loaded with a ShareInterstitialListener that receives the adapter, position,
 * dialog and ad reference.
 */
package app.memes.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.facebook.ads.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class InterstitialAdClickListener implements View.OnClickListener {
    public final MemePostAdapter owner;
    public final int position;

    @Override
    public final void onClick(View v) {
        try {

            Context context = this.owner.context;
            SharedPreferences sharedPreferences = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
            Date c = Calendar.getInstance().getTime();

            // Dates are compared as formatted text in the default locale, so only a new day, or a
            // locale change that alters the month name, makes them differ.
            SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
            String strDate = df.format(c);
            // The same key is used by WhatsAppInterstitialAdClickListener, so an ad shown through
            // either listener suppresses the other for the day.
            String savedDate = sharedPreferences.getString("ad_interstitial", "");

            // The interstitial is shown at most once per day
            if (Intrinsics.areEqual(savedDate, strDate)) {
                this.owner.shareImage(this.position);

            } else {

                ProgressDialog dialog = ProgressDialog.show(context, "", "Loading Ad. Please wait...", true);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // commit writes synchronously before the ad loads, so the ad is skipped for the
                // rest of the day even if loading fails.
                editor.putString("ad_interstitial", strDate);
                editor.commit();
                // The ref lets the listener read the same ad instance that loadAd is called on.
                Ref.ObjectRef<InterstitialAd> adRef = new Ref.ObjectRef<>();
                adRef.element = new InterstitialAd(context, MainApplication.client.state.config.getString("ad_interstitial"));
                ShareInterstitialListener adListener = new ShareInterstitialListener(this.owner, this.position, dialog, adRef);

                InterstitialAd interstitialAd = adRef.element;

                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public InterstitialAdClickListener(MemePostAdapter owner, int position) {
        super();
        this.owner = owner;
        this.position = position;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
