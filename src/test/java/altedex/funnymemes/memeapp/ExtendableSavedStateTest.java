/*
 * Checks ExtendableSavedState's parcel format in both directions. The test writes a parcel by hand
 * and reads it through CREATOR. It writes the result back with writeToParcel and reads that with
 * the class-loader variant of the creator.
 */
package altedex.funnymemes.memeapp;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.state.ExtendableSavedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtendableSavedStateTest {
    private static void assertStates(ExtendableSavedState state) {
        assertEquals(2, state.states.size());
        assertEquals("one", state.states.get("first").getString("text"));
        assertEquals(2, state.states.get("second").getInt("count"));
    }

    @Test
    public void namedBundlesComeBackThroughTheParcelAndAgain() {
        Bundle first = new Bundle();
        first.putString("text", "one");
        Bundle second = new Bundle();
        second.putInt("count", 2);
        Parcel parcel = Parcel.obtain();
        // Writes a null parcelable, the count, the names as a string array, then the bundles as a
        // typed array. The creator must read them in this order.
        parcel.writeParcelable(null, 0);
        parcel.writeInt(2);
        parcel.writeStringArray(new String[]{"first", "second"});
        parcel.writeTypedArray(new Bundle[]{first, second}, 0);
        // Rewinds so reading starts at the first value written.
        parcel.setDataPosition(0);
        ExtendableSavedState state = ExtendableSavedState.CREATOR.createFromParcel(parcel);
        assertStates(state);

        Parcel again = Parcel.obtain();
        state.writeToParcel(again, 0);
        again.setDataPosition(0);
        assertStates(((Parcelable.ClassLoaderCreator<ExtendableSavedState>) ExtendableSavedState.CREATOR)
                .createFromParcel(again, getClass().getClassLoader()));
    }
}
