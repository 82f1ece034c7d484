package app.gallery.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ImageAdapter;
import app.gallery.data.ImageInfo;

import java.util.ArrayList;

/**
 * Shows images in a three-column grid. A tap on an image goes to listener.
 */
public class ImageFragment extends Fragment {
    public ArrayList<ImageInfo> images = new ArrayList<>();
    public ImageAdapter.OnImageClickListener listener;
    public ImageAdapter adapter;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(g());
        recyclerView.setLayoutManager(new GridLayoutManager(g(), 3));
        adapter = new ImageAdapter(images, g(), listener);
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    /**
     * Rebinds the grid so that the pick counts show anew. The grid keeps the list it was made
     * with, which is the album's own list.
     */
    public void updateImages(ArrayList<ImageInfo> list) {
        images = list;
        adapter.notifyDataSetChanged();
    }
}
