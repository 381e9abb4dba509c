// Stand-in for the Google Mobile Ads SDK's wrapper around a native ad loaded listener.
package com.google.android.gms.internal.ads;

public final class v30 {
    public final d5.b_2.c_2 listener;

    public v30(d5.b_2.c_2 listener) {
        this.listener = listener;
    }
}
