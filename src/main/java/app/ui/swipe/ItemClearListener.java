package app.ui.swipe;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemClearListener {

    /**
     * Starts a drag of the given view holder.
     */
    void startDrag(RecyclerView.c0 viewHolder);
}
