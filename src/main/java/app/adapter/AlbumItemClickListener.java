/*
 * Forwards a thumbnail tap to the adapter's album listener, using the position captured when the
 * row was bound.
 */
package app.adapter;

import android.view.View;

public class AlbumItemClickListener implements View.OnClickListener {
    public final AlbumAdapter adapter;
    public final int position;

    public AlbumItemClickListener(AlbumAdapter albumAdapter, int position) {
        adapter = albumAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onAlbumClick(position);
    }
}
