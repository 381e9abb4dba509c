// Stand-in for the Google Mobile Ads SDK's NativeAd: c_2 is its loaded listener.
package d5;

import com.google.android.gms.internal.ads.u30;

public final class b_2 {
    public interface c_2 {
        void a(u30 nativeAd);
    }
}
