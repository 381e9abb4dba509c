// Stand-in for Glide's RequestManager: load(url) asks for a drawable, asBitmap() for a bitmap.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class RequestManager {
    RequestManager() {
    }

    public RequestBuilder<Drawable> load(String url) {
        return new RequestBuilder<Drawable>().load(url);
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>();
    }
}
