// Stand-in for AndroidX LinearLayoutManager, written from this app's calls; not the library's code.
package androidx.recyclerview.widget;

import android.content.Context;

/** A vertical list, or a list in the given orientation (0 horizontal, 1 vertical). Reversed layout is not supported. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
