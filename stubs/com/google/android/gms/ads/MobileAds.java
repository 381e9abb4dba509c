// Stand-in for the Google Mobile Ads SDK's start-up: reports itself as one ready adapter.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public final class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        u4.a_2 ready = new u4.a_2("Ready", 0);
        new Handler(Looper.getMainLooper()).post(
                () -> listener.a(() -> Collections.singletonMap(MobileAds.class.getName(), ready)));
    }
}
