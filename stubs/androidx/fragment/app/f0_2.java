// Stand-in for AndroidX FragmentPagerAdapter: c() is the page count, getItem(i) the page.
package androidx.fragment.app;

public abstract class f0_2 {
    public final b0_2 fragmentManager;

    public f0_2(b0_2 fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract int c();

    public abstract Fragment getItem(int position);
}
