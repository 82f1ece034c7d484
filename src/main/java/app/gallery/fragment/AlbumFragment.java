/*
 * Each time the view is created, rebuilds the album list from images and shows it in a horizontal
 * list. Taps go to listener through AlbumAdapter.
 */
package app.gallery.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AlbumAdapter;
import app.gallery.data.Album;
import app.gallery.data.ImageInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Groups images by their folder into albums, in the order the folders first appear, and lists
 * them. A tap on an album goes to listener.
 */
public class AlbumFragment extends Fragment {
    public ArrayList<ImageInfo> images = new ArrayList<>();
    public ArrayList<Album> albums = new ArrayList<>();
    public AlbumAdapter.OnAlbumClickListener listener;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cleared first, so that creating the view again does not add every album a second time.
        albums.clear();
        // Keyed by the full folder path, so same-named folders in different places stay separate
        // albums, while name keeps only the last path part. LinkedHashMap keeps first-seen order.
        // For example, /a/x/1.jpg, /b/y/2.jpg, /a/x/3.jpg gives album x with two images, then y
        // with one.
        Map<String, Album> byFolder = new LinkedHashMap<>();
        for (ImageInfo image : images) {
            // Each path must have a parent folder, because getParentFile returns null for a bare
            // file name.
            File folder = new File(image.path).getParentFile();
            Album album = byFolder.get(folder.getPath());
            if (album == null) {
                album = new Album();
                album.name = folder.getName();
                byFolder.put(folder.getPath(), album);
                albums.add(album);
            }
            album.images.add(image);
        }
        RecyclerView recyclerView = new RecyclerView(g());
        // 0 is the horizontal orientation, and false keeps the normal, unreversed item order.
        recyclerView.setLayoutManager(new LinearLayoutManager(0, false));
        recyclerView.setAdapter(new AlbumAdapter(g(), albums, listener));
        return recyclerView;
    }
}
