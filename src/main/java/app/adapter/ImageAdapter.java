/*
 * Shows a grid of images, each with a thumbnail loaded from its file path and a badge showing its
 * selection count. Taps on the thumbnail go through ImageSizeClickListener, which checks the file
 * size before passing the ImageInfo to the OnImageClickListener given to the constructor. The
 * listener reads the same images list the adapter binds, through the adapter's field.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.data.ImageInfo;

import com.landefen.videodownloadereditor.R;

import java.io.File;
import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public OnImageClickListener listener;
    public ArrayList<ImageInfo> images;



    public ImageAdapter(ArrayList<ImageInfo> images, Context context, OnImageClickListener listener) {
        this.images = images;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image_card, viewGroup, false));
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageViewHolder mediaViewHolder = (ImageViewHolder) viewHolder;
        d.f.a.k requestManager = d.f.a.b_2.b( context );
        File file = new File( images.get( position ).path );
        d.f.a.j requestBuilder = requestManager.c();
        // set the file as the request's model
        requestBuilder.G = file;
        requestBuilder.M = true;
        requestBuilder.a( mediaViewHolder.thumbnail );
        mediaViewHolder.thumbnail.setOnClickListener( new ImageSizeClickListener( this, position ) );
        // A count above zero shows the badge with that number, so a count of 2 shows "2". The
        // early return keeps the hide below from running.
        if (images.get( position ).selectedCount > 0) {
            mediaViewHolder.countBadge.setVisibility( View.VISIBLE );
            mediaViewHolder.countBadge.setText( String.valueOf( images.get( position ).selectedCount ) );
            return;
        }
        // Holders are reused for other rows, so a badge shown for an earlier item must be hidden
        // again when this item's count is zero or less.
        mediaViewHolder.countBadge.setVisibility( View.GONE );
    }

    public interface OnImageClickListener {
        void onImageClick(ImageInfo imageInfo);
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {

        public TextView countBadge;
        public AppCompatImageView thumbnail;


        public ImageViewHolder(View view) {
            super(view);

            thumbnail = view.findViewById( R.id.thumbnail );
            countBadge = view.findViewById( R.id.tv_count );
        }
    }
}
