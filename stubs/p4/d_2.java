// Stand-in for the Google Mobile Ads SDK's AdLoader: a non-empty unit id hands a native ad to the
// listener given through a_2.b.i2, an empty one reports an error to the a_2.b listener.
package p4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.ht;
import com.google.android.gms.internal.ads.u30;
import com.google.android.gms.internal.ads.v30;

public final class d_2 {
    private final a_2 builder;

    private d_2(a_2 builder) {
        this.builder = builder;
    }

    public void a(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (builder.adUnitId.isEmpty()) {
                builder.listener.d(new h("No ad unit id"));
            } else {
                builder.nativeAdListener.listener.a(new u30());
            }
        });
    }

    public static final class a_2 {
        public final Delegate b = new Delegate();
        private final String adUnitId;
        private v30 nativeAdListener;
        private c_2 listener = new c_2();

        public a_2(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public a_2 b(c_2 listener) {
            this.listener = listener;
            return this;
        }

        public d_2 a() {
            return new d_2(this);
        }

        public final class Delegate {
            public void i2(v30 listener) throws RemoteException {
                nativeAdListener = listener;
            }

            public void b1(ht options) throws RemoteException {
            }
        }
    }
}
