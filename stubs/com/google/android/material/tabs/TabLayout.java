// Stand-in for Material TabLayout, written from this app's calls; not the library's code.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/** A row of tabs showing their texts; a tap selects a tab. The first tab added is selected. */
public class TabLayout extends LinearLayout {
    private final List<g_2> tabs = new ArrayList<>();
    private final List<d_2> listeners = new ArrayList<>();
    private g_2 selected;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** A new tab, not yet added. */
    public g_2 d() {
        return new g_2(this);
    }

    public void a(g_2 tab) {
        tab.d = tabs.size();
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        if (selected == null) select(tab);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public g_2 c(int index) {
        return tabs.get(index);
    }

    public void a(d_2 listener) {
        listeners.add(listener);
    }

    private void select(g_2 tab) {
        g_2 old = selected;
        selected = tab;
        for (g_2 t : tabs) {
            t.view.setSelected(t == tab);
            // The selected tab stands out with a darker background.
            t.view.setBackgroundColor(t == tab ? 0xFF9FA8DA : 0);
        }
        for (d_2 l : new ArrayList<>(listeners)) {
            if (old == tab) {
                l.a(tab);
            } else {
                if (old != null) l.b(old);
                l.c(tab);
            }
        }
    }

    /** Tab selection listener: c selected, b unselected, a reselected. */
    public interface d_2 {
        void a(g_2 tab);

        void b(g_2 tab);

        void c(g_2 tab);
    }

    public static class g_2 {
        /** The tab's position. */
        public int d;
        final TextView view;
        private final TabLayout parent;

        g_2(TabLayout parent) {
            this.parent = parent;
            view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            view.setOnClickListener(v -> a());
        }

        public void a(CharSequence text) {
            view.setText(text);
        }

        /** Selects this tab. */
        public void a() {
            parent.select(this);
        }
    }

    /** A page listener that selects the tab of the new page. */
    public static class h_2 implements ViewPager.OnPageChangeListener {
        private final TabLayout tabs;

        public h_2(TabLayout tabs) {
            this.tabs = tabs;
        }

        @Override
        public void onPageSelected(int position) {
            g_2 tab = tabs.c(position);
            if (tab != tabs.selected) tab.a();
        }
    }
}
