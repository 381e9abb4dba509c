// Stand-in for AndroidX FragmentManager, handing on to the framework's.
package androidx.fragment.app;

public final class FragmentManager {
    public final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }
}
