/*
 * Starts a drag of its row through the adapter's presenter when the row is long-pressed.
 */
package app.adapter;

import android.view.View;

public class ItemLongClickListener implements View.OnLongClickListener {
    public final ImageEditAdapter owner;
    public final ImageEditAdapter.ImageViewHolder item;
    public final ImageEditAdapter.ImageViewHolder selectedItem;

    public ItemLongClickListener(ImageEditAdapter imageEditAdapter, ImageEditAdapter.ImageViewHolder imageViewHolder) {
        owner = imageEditAdapter;
        item = imageViewHolder;
        selectedItem = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        owner.presenter.startDrag(selectedItem);
        // Returning false leaves the long press unconsumed, so the view does not treat it as
        // handled.
        return false;
    }
}
