// Stand-in for Glide's RequestBuilder: downloads the image on a background thread, decodes it
// with BitmapFactory and delivers it on the main looper, into an ImageView (u) or a target (v).
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.function.Consumer;

public final class n_2<T> {
    private String url;

    public n_2(b_2 glide, o requestManager, Class<T> type, Context context) {
    }

    public n_2<T> w(String url) {
        this.url = url;
        return this;
    }

    public n_2<T> r(Object option) {
        return this;
    }

    public void u(ImageView view) {
        load(view::setImageBitmap);
    }

    public void v(m3.c_2<T> target, n_2<T> request) {
        load(target::b);
    }

    private void load(Consumer<Bitmap> onReady) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                mainThread.post(() -> onReady.accept(bitmap));
            } catch (Exception e) {
                Log.e("Glide", "Load failed: " + url, e);
            }
        }).start();
    }
}
