package app.memes.ui;

import android.util.Log;

/**
 * Native ad load callback that only logs failures. Nothing is retried.
 */
public final class AdErrorLogger extends p4.c_2 {
    @Override
    public final void d(p4.h adError) {
        Log.e("adError", adError.toString());
    }
}
