// Stand-in for Material's TabLayout: a row of text tabs, the selected one in its own colour.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * Lays tabs in a plain row with no scrolling or underline indicator, unlike the real scrolling tab
 * strip.
 */
public class TabLayout extends LinearLayout {
    public static final int SELECTED_COLOR = Color.rgb(230, 81, 0);
    public static final int UNSELECTED_COLOR = Color.DKGRAY;
    private final ArrayList<Tab> tabs = new ArrayList<>();
    private final ArrayList<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    private Tab selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public Tab newTab() {
        return new Tab();
    }

    public void addTab(Tab tab) {
        boolean select = tabs.isEmpty();
        tab.position = tabs.size();
        tabs.add(tab);
        addView(tab.view);
        if (select) {
            tab.select();
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!selectedListeners.contains(listener)) {
            selectedListeners.add(listener);
        }
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public int getTabCount() {
        return tabs.size();
    }

    private void select(Tab tab) {
        Tab previous = selected;
        selected = tab;
        for (Tab each : tabs) {
            each.view.setTextColor(each == tab ? SELECTED_COLOR : UNSELECTED_COLOR);
        }
        // Each listener gets unselected then selected before the next listener runs; the real
        // class notifies every listener of the unselect first.
        for (OnTabSelectedListener listener : new ArrayList<>(selectedListeners)) {
            if (previous == tab) {
                listener.onTabReselected(tab);
            } else {
                if (previous != null) {
                    listener.onTabUnselected(previous);
                }
                listener.onTabSelected(tab);
            }
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public final class Tab {
        private int position;
        public final TextView view = new TextView(getContext());

        Tab() {
            view.setPadding(24, 16, 24, 16);
            view.setTextColor(UNSELECTED_COLOR);
            view.setOnClickListener(v -> select());
        }

        public int getPosition() {
            return position;
        }

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }

        public void select() {
            TabLayout.this.select(this);
        }
    }

    public static class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {
        private final TabLayout tabLayout;

        public TabLayoutOnPageChangeListener(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageSelected(int position) {
            Tab tab = tabLayout.getTabAt(position);
            if (tab != null && tab != tabLayout.selected) {
                tab.select();
            }
        }
    }
}
