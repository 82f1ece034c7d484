/*
 * Reorders the items of an ImageEditAdapter as RecyclerView holders are moved, and fades a holder
 * as it slides horizontally. The move override edits adapter.imageList first and notifies the
 * adapter second. The MoveListener given to the constructor must be an ImageEditAdapter, because
 * each move casts it to one.
 */
package app.ui.swipe;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.r.d.j;

import app.adapter.ImageEditAdapter;

public class ItemMoveCallback extends j.d_2 {



    public final MoveListener listener;

    public ItemMoveCallback(MoveListener listener) {
        this.listener = listener;


    }

    @Override
    public void a(Canvas c, RecyclerView recyclerView, RecyclerView.c0 viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == 1) {
            // Alpha falls with horizontal distance: on a 200-pixel-wide view, dX of 50 or -50
            // gives 0.75, and a full-width move gives 0; every other action state is drawn by the
            // superclass.
            viewHolder.a.setAlpha(1 - Math.abs(dX) / viewHolder.a.getWidth());
            viewHolder.a.setTranslationX(dX);
        } else {
            super.a(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }


    @Override
    public boolean e() {
        return true;
    }


    @Override
    public boolean f() {
        return true;
    }


    @Override
    public int c(RecyclerView recyclerView, RecyclerView.c0 viewHolder) {
        // The flag value depends only on whether the layout manager is a GridLayoutManager; any
        // other manager gets the second value.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // Drag in all four directions, no swipe
            return 983055;
        }

        // Drag up and down, swipe to start and end
        return 208947;
    }

    @Override
    public void a(RecyclerView.c0 viewHolder, int actionState) {
        // For any non-zero action state on a DraggableHolder, the holder is cast to
        // ImageEditAdapter.ImageViewHolder and recycled before the superclass sees the change.
        if (actionState != 0 && viewHolder instanceof DraggableHolder) {
            ImageEditAdapter.ImageViewHolder myViewHolder =
                    (ImageEditAdapter.ImageViewHolder) viewHolder;
            myViewHolder.recycle();
        }
        super.a(viewHolder, actionState);
    }


    @Override
    public void a(RecyclerView recyclerView, RecyclerView.c0 viewHolder) {
        super.a(recyclerView, viewHolder);
        // Alpha is reset to fully opaque after the superclass runs, undoing the fade applied while
        // the holder was slid.
        viewHolder.a.setAlpha(1.0f);

        if (viewHolder instanceof DraggableHolder) {
            ImageEditAdapter.ImageViewHolder myViewHolder =
                    (ImageEditAdapter.ImageViewHolder) viewHolder;
        }
    }


    @Override
    public boolean a(RecyclerView recyclerView, RecyclerView.c0 viewHolder, RecyclerView.c0 target) {
        // Holders whose f fields differ are refused, leaving the list unchanged.
        if (viewHolder.f != target.f) {
            return false;
        }

        // Example: list [A, B, C, D] moved from 0 to 2 removes A, leaving [B, C, D], then inserts
        // it at index 2, giving [B, C, A, D].
        int fromPosition = viewHolder.c();
        int toPosition = target.c();
        ImageEditAdapter adapter = (ImageEditAdapter) listener;
        // The item is moved in the data before the adapter is notified, so the list and the
        // displayed order stay in step.
        adapter.imageList.add(toPosition, adapter.imageList.remove(fromPosition));
        adapter.a.a(fromPosition, toPosition);
        return true;


    }


}
