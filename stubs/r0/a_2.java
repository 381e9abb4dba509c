// Stand-in for AndroidX AbsSavedState: the constructor reads the super state into p.
package r0;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    public final Parcelable p;

    protected a_2(Parcel parcel, ClassLoader classLoader) {
        p = parcel.readParcelable(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
