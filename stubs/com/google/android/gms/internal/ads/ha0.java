// Stand-in for the Google Mobile Ads SDK's logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class ha0 {
    public static void h(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
