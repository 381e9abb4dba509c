// Stand-in for Material's BottomSheetBehavior.
package com.google.android.material.bottomsheet;

/**
 * Holds no sheet state, unlike the real behavior.
 */
public class BottomSheetBehavior {
}
