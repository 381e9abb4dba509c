/*
 * Limits the interstitial ad before sharing a post's image to one per calendar day. A tap compares
 * today's date string with the one saved under ad_interstitial; a match shares at once. Otherwise
 * it saves today's date, shows a progress dialog and loads an ad. The ad's
 * WhatsAppInterstitialListener gets the adapter, position, dialog and ad reference. Any exception,
 * checked or not, is rethrown unchanged.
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

public final class WhatsAppInterstitialAdClickListener implements View.OnClickListener {
    public final MemePostAdapter owner;
    public final int position;

    @Override
    public final void onClick(View v) {
        try {
            MemePostAdapter adapter = this.owner;
            Context context = adapter.context;
            SharedPreferences sharedPreferences = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
            Date c = Calendar.getInstance().getTime();
            // Formatted in the default locale, so a language change alters the stored string and
            // reopens the gate.
            SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
            // For example, two taps on the same day format to the same dd-MMM-yyyy string, so only
            // the first loads an ad. A tap after midnight formats differently and loads one again.
            String strDate = df.format(c);
            // Shares this key with InterstitialAdClickListener, so both listeners share one daily
            // limit.
            String savedDate = sharedPreferences.getString("ad_interstitial", "");
            // The interstitial is shown at most once per day
            if (Intrinsics.areEqual(savedDate, strDate)) {
                // Once today's ad has been shown, sharing to WhatsApp goes ahead without an ad.
                adapter.shareImageToWhatsApp(this.position);

            } else {
                ProgressDialog dialog = ProgressDialog.show(context, "", "Loading Ad. Please wait...", true);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // Saved before the load starts, so even a failed load counts as today's ad.
                editor.putString("ad_interstitial", strDate);
                // commit is synchronous, so a rapid second tap takes the no-ad branch.
                editor.commit();
                Ref.ObjectRef<InterstitialAd> adRef = new Ref.ObjectRef<>();
                // getString throws JSONException when config lacks ad_interstitial, and the catch
                // below rethrows it.
                adRef.element = new InterstitialAd(context, MainApplication.client.state.config.getString("ad_interstitial"));
                // Holds the same adRef and dialog so the listener can act on this very ad and
                // dismiss the dialog.
                WhatsAppInterstitialListener adListener = new WhatsAppInterstitialListener(adapter, this.position, dialog, adRef);
                InterstitialAd interstitialAd = adRef.element;

                // Loading is asynchronous: onClick returns with the dialog still showing, and
                // adListener handles the outcome.
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(adListener).build());
            }
        } catch (Throwable thrown) {
            // JSONException is checked and onClick cannot declare it, so sneakyThrow lets it
            // propagate unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    public WhatsAppInterstitialAdClickListener(MemePostAdapter owner, int position) {
        super();
        this.owner = owner;
        this.position = position;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as-is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
