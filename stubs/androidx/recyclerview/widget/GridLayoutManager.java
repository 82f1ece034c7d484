// Stand-in for AndroidX GridLayoutManager, written from this app's calls; not the library's code.
package androidx.recyclerview.widget;

import android.content.Context;

/** A vertical grid with the given number of columns. */
public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        spans = spanCount;
    }
}
