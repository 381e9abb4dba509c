/*
 * Logs each failed ad load at error level; MemePostAdapter attaches it to its Google native ad
 * loader.
 */
package app.memes.ui;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdErrorLogger extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.e("adError", adError.toString());
    }
}
