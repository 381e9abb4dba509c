// Stand-in for the Google Mobile Ads SDK's AdRequest; a_2 is its builder.
package com.google.android.gms.ads;

public final class AdRequest {
    public AdRequest(a_2 builder) {
    }

    public static final class a_2 {
    }
}
