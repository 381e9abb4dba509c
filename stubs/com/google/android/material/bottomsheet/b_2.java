// Stand-in for Material's BottomSheetDialog: a plain dialog; r is its behaviour, made by c().
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;

public class b_2 extends Dialog {
    public Behavior r;

    public b_2(Context context) {
        super(context);
    }

    public void c() {
        r = new Behavior();
    }

    public static final class Behavior {
        public boolean D;
    }
}
