// Stand-in for Material's BottomSheetDialogFragment, over the framework's DialogFragment.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import androidx.fragment.app.b0_2;

public class BottomSheetDialogFragment extends DialogFragment {
    public Dialog s0;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        s0 = new b_2(getActivity());
        return s0;
    }

    public void a0(b0_2 fragmentManager, String tag) {
        show(fragmentManager.manager, tag);
    }

    public void W(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
