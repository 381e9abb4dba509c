// Stand-in for the Google Mobile Ads SDK's loaded native ad.
package com.google.android.gms.internal.ads;

public final class u30 {
}
