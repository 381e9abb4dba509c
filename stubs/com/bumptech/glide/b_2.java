// Stand-in for Glide's entry point: d(context) gives a request manager.
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    public static o d(Context context) {
        return new o(new b_2(), context);
    }
}
