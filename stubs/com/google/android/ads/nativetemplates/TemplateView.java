// Stand-in for Google's native ad template view.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.u30;

public class TemplateView extends FrameLayout {
    private u30 nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(u30 nativeAd) {
        this.nativeAd = nativeAd;
    }
}
