// Stand-in for AndroidX ViewPager: shows the current page's fragment inside itself.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private FragmentPagerAdapter adapter;
    private int currentItem = -1;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FragmentPagerAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        currentItem = -1;
        setCurrentItem(0);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        if (adapter == null || item == currentItem || item >= adapter.getCount()) {
            return;
        }
        currentItem = item;
        // Only the current page's fragment is kept, put in by this view's id; AndroidX also keeps
        // neighbouring pages.
        adapter.fragmentManager.manager.beginTransaction().replace(getId(), adapter.getItem(item)).commitNowAllowingStateLoss();
        for (OnPageChangeListener listener : listeners) {
            listener.onPageSelected(item);
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }
}
