package app.ui.swipe;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemClearListener {

    /**
     * Receives the view holder whose drag or swipe interaction has ended.
     */
    void onItemCleared(RecyclerView.c0 viewHolder);
}
