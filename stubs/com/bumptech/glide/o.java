// Stand-in for Glide's RequestManager: p is Glide, q the context, z the decode-as-bitmap option.
package com.bumptech.glide;

import android.content.Context;

public final class o {
    public static final Object z = new Object();
    public final b_2 p;
    public final Context q;

    o(b_2 p, Context q) {
        this.p = p;
        this.q = q;
    }
}
