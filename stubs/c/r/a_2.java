// Stand-in for the RecyclerView library's dimension ids, written from this app's calls; not the library's code.
package c.r;

import com.landefen.videodownloadereditor.R;

public final class a_2 {
    public static final int item_touch_helper_swipe_escape_velocity = R.dimen.item_touch_helper_swipe_escape_velocity;
    public static final int item_touch_helper_swipe_escape_max_velocity = R.dimen.item_touch_helper_swipe_escape_max_velocity;
}
