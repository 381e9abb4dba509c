// Stand-in for Material's BottomSheetDialogFragment, over the framework's DialogFragment.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

public class BottomSheetDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(getActivity());
    }

    public void show(FragmentManager fragmentManager, String tag) {
        show(fragmentManager.manager, tag);
    }
}
