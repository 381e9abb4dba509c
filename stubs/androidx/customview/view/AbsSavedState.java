// Stand-in for AndroidX AbsSavedState: the constructor reads the super state, getSuperState() gives it.
package androidx.customview.view;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AbsSavedState implements Parcelable {
    private final Parcelable superState;

    protected AbsSavedState(Parcel parcel, ClassLoader classLoader) {
        // A missing super state stays null here; AndroidX substitutes EMPTY_STATE.
        superState = parcel.readParcelable(classLoader);
    }

    public final Parcelable getSuperState() {
        return superState;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
