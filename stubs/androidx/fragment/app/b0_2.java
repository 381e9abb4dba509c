// Stand-in for AndroidX FragmentManager, handing on to the framework's.
package androidx.fragment.app;

import android.app.FragmentManager;

public final class b0_2 {
    public final FragmentManager manager;

    public b0_2(FragmentManager manager) {
        this.manager = manager;
    }
}
