/*
 * Binds each entry of the shared list to a cell with a thumbnail and a remove button. Every bind
 * sets click listeners on the thumbnail, the remove button and the whole cell, each built from
 * this adapter and the bound position. It also sets a long-click listener built from the holder
 * itself. Because positions are captured at bind time, a cell whose item moved or was removed
 * keeps a stale position until it is bound again.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.data.ImageInfo;
import app.ui.swipe.DraggableHolder;
import app.ui.swipe.ItemClearListener;
import app.ui.swipe.MoveListener;

import com.landefen.videodownloadereditor.R;

import java.io.File;
import java.util.ArrayList;

/**
 * The grid of chosen images that can be reordered, edited and removed. images and imageList are
 * the caller's one list under two names.
 */
public class ImageEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements MoveListener {
    public Context context;
    public ArrayList<ImageInfo> images;
    public ArrayList<ImageInfo> imageList;
    public ItemClickListener listener;
    public ItemClearListener presenter;
    public int selectedCount;

    public ImageEditAdapter(Context context, ItemClearListener presenter, ArrayList<ImageInfo> list, ItemClickListener listener) {
        this.context = context;
        this.presenter = presenter;
        this.images = list;
        this.imageList = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // images and imageList are one object, so a change made through either name changes this
        // count.
        return images.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image_edit, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageViewHolder holder = (ImageViewHolder) viewHolder;
        // The thumbnail is loaded from the image's file on disk, whose path is taken from the list
        // at this position.
        d.f.a.j requestBuilder = d.f.a.b_2.b(context).c();
        requestBuilder.G = new File(images.get(position).path);
        requestBuilder.M = true;
        requestBuilder.a(holder.thumbnail);
        // The position is fixed when this listener is created, so after a move or removal the cell
        // must be rebound before a tap reaches the right item.
        holder.thumbnail.setOnClickListener(new EditImageClickListener(this, position));
        holder.removeButton.setOnClickListener(new ItemRemoveClickListener(this, position));
        // This listener gets the holder rather than a fixed position.
        holder.a.setOnLongClickListener(new ItemLongClickListener(this, holder));
        holder.a.setOnClickListener(new ItemToggleClickListener(this, position));
    }

    /**
     * Receives the position of a tapped cell.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder implements DraggableHolder {
        public ImageView thumbnail;
        public ImageView removeButton;

        /**
         * Both image views are looked up once per inflated cell, so binding need not search the
         * layout again.
         */
        public ImageViewHolder(View view) {
            super(view);
            thumbnail = view.findViewById(R.id.thumbnail);
            removeButton = view.findViewById(R.id.iv_remove);
        }

        /**
         * Called when a drag picks this cell up. The cell holds nothing that needs letting go.
         */
        public void recycle() {
        }
    }
}
