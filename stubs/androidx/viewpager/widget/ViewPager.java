// Stand-in for AndroidX ViewPager, written from this app's calls; not the library's code.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentPagerAdapter;

import c.m.a.s;

import java.util.ArrayList;
import java.util.List;

/** Shows the current page only. The pages are the adapter's fragments, added into this view by their manager. */
public class ViewPager extends FrameLayout {
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private int current;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        s transaction = adapter.fm.a();
        for (int k = 0; k < adapter.getCount(); k++) transaction.a(getId(), adapter.getItem(k));
        transaction.a();
    }

    public void setCurrentItem(int item) {
        if (item == current) return;
        current = item;
        showCurrent();
        for (OnPageChangeListener l : new ArrayList<>(listeners)) l.onPageSelected(item);
    }

    public void a(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onViewAdded(View child) {
        showCurrent();
    }

    private void showCurrent() {
        for (int k = 0; k < getChildCount(); k++) getChildAt(k).setVisibility(k == current ? VISIBLE : GONE);
    }
}
