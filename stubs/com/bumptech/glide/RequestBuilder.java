// Stand-in for Glide's RequestBuilder: downloads the image on a background thread, decodes it
// with BitmapFactory and delivers it on the main looper, into an ImageView or a target.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;

import java.io.InputStream;
import java.net.URL;
import java.util.function.Consumer;

public final class RequestBuilder<T> {
    private String url;

    public RequestBuilder<T> load(String url) {
        this.url = url;
        return this;
    }

    public void into(ImageView view) {
        fetch(view::setImageBitmap);
    }

    @SuppressWarnings("unchecked")
    public void into(CustomTarget<T> target) {
        fetch(bitmap -> target.onResourceReady((T) bitmap, null));
    }

    private void fetch(Consumer<Bitmap> onReady) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        // Each load gets a new thread, with no cache and no cancelling of an earlier load into the
        // same view, unlike Glide.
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
