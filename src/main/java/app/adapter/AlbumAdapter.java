/*
 * Shows a list of albums as cards, each with the album's name, its image count and a thumbnail
 * loaded from the file path of its first image. RecyclerView calls onCreateViewHolder to inflate
 * item_album_card and onBindViewHolder to fill it. A tap on the thumbnail goes through an
 * AlbumItemClickListener, which reports the bound position to the OnAlbumClickListener passed to
 * the constructor. The constructor stores the albums list itself, so changes made to that list
 * elsewhere show up on the next bind.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.data.Album;

import com.landefen.videodownloadereditor.R;

import java.io.File;
import java.util.ArrayList;

public class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * AlbumItemClickListener reads this field when a thumbnail is tapped, so it must be non-null
     * by the first tap.
     */
    public OnAlbumClickListener listener;
    public ArrayList<Album> albums;




    public AlbumAdapter(Context context, ArrayList<Album> albums, OnAlbumClickListener listener) {
        this.context = context;
        this.albums = albums;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AlbumViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_album_card, viewGroup, false));
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AlbumViewHolder albumViewHolder = (AlbumViewHolder) viewHolder;
        albumViewHolder.title.setText( albums.get( position ).name );
        StringBuilder sb = new StringBuilder();
        sb.append( "" );
        // The count is the size of the album's images list, so an album of 12 images shows "12".
        sb.append( albums.get( position ).images.size() );
        albumViewHolder.count.setText( sb.toString() );
        d.f.a.k requestManager = d.f.a.b_2.b( context );
        // Only the first image is used as the thumbnail, so every album must hold at least one
        // image or get(0) throws.
        File file = new File( this.albums.get( position ).images.get( 0 ).path );
        d.f.a.j requestBuilder = requestManager.c();
        // set the file as the request's model
        requestBuilder.G = file;
        requestBuilder.M = true;
        requestBuilder.a( albumViewHolder.thumbnail );
        // The listener keeps the position from this bind. Only the thumbnail is clickable, not the
        // whole card.
        albumViewHolder.thumbnail.setOnClickListener( new AlbumItemClickListener( this, position ) );
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView title, count;


        public AlbumViewHolder(View view) {
            super(view);

            thumbnail = view.findViewById(R.id.thumbnail);
            title = view.findViewById(R.id.title);

            count = view.findViewById(R.id.count);

        }
    }


    /**
     * Receives the adapter position of the tapped album, taken from the bind that set the click
     * listener.
     */
    public interface OnAlbumClickListener {
        void onAlbumClick(int position);
    }
}
