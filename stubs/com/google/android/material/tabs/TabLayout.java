// Stand-in for Material's TabLayout: a row of text tabs, the selected one in its own colour.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class TabLayout extends LinearLayout {
    public static final int SELECTED_COLOR = Color.rgb(230, 81, 0);
    public static final int UNSELECTED_COLOR = Color.DKGRAY;
    public final ArrayList<g_2> p = new ArrayList<>();
    public final ArrayList<d_2> W = new ArrayList<>();
    private g_2 selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public g_2 h() {
        return new g_2();
    }

    public void a(g_2 tab, boolean select) {
        tab.d = p.size();
        p.add(tab);
        addView(tab.view);
        if (select) {
            tab.a();
        }
    }

    public g_2 g(int index) {
        return index >= 0 && index < p.size() ? p.get(index) : null;
    }

    public int getTabCount() {
        return p.size();
    }

    private void select(g_2 tab) {
        g_2 previous = selected;
        selected = tab;
        for (g_2 each : p) {
            each.view.setTextColor(each == tab ? SELECTED_COLOR : UNSELECTED_COLOR);
        }
        for (d_2 listener : new ArrayList<>(W)) {
            if (previous == tab) {
                listener.c(tab);
            } else {
                if (previous != null) {
                    listener.a(previous);
                }
                listener.b(tab);
            }
        }
    }

    public interface d_2 {
        void b(g_2 tab);

        void a(g_2 tab);

        void c(g_2 tab);
    }

    public final class g_2 {
        public int d;
        public final TextView view = new TextView(getContext());

        g_2() {
            view.setPadding(24, 16, 24, 16);
            view.setTextColor(UNSELECTED_COLOR);
            view.setOnClickListener(v -> a());
        }

        public g_2 b(CharSequence text) {
            view.setText(text);
            return this;
        }

        public void a() {
            select(this);
        }
    }

    public static class h implements ViewPager.OnPageChangeListener {
        private final TabLayout tabLayout;

        public h(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageSelected(int position) {
            g_2 tab = tabLayout.g(position);
            if (tab != null && tab != tabLayout.selected) {
                tab.a();
            }
        }
    }
}
