// Stand-in for AndroidX Fragment, over the framework's.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
