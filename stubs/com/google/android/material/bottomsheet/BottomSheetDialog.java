// Stand-in for Material's BottomSheetDialog: a plain dialog whose behaviour getBehavior() makes.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;

/**
 * Shows no sliding sheet, unlike the real dialog.
 */
public class BottomSheetDialog extends Dialog {
    private BottomSheetBehavior behavior;

    public BottomSheetDialog(Context context) {
        super(context);
    }

    public BottomSheetBehavior getBehavior() {
        if (behavior == null) {
            behavior = new BottomSheetBehavior();
        }
        return behavior;
    }
}
