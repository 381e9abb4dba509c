// Stand-in for the Google Mobile Ads SDK's banner: a non-empty unit id loads (f()), an empty one fails (d()).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private String adUnitId = "";
    private p4.c_2 listener = new p4.c_2();

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(p4.e_2 adSize) {
    }

    public void setAdListener(p4.c_2 listener) {
        this.listener = listener;
    }

    public void a(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                listener.d(new p4.h("No ad unit id"));
            } else {
                listener.f();
            }
        });
    }
}
