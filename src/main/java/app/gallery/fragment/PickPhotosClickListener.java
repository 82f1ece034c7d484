/*
 * A tap starts PickPhotosActivity through the fragment. The intent is a plain one that carries no
 * extras and asks for no result.
 */
package app.gallery.fragment;

import android.content.Intent;
import android.view.View;

import com.landefen.videodownloadereditor.photovideoeditor.activities.PickPhotosActivity;

/**
 * The add-images card: opens the photo picker.
 */
public class PickPhotosClickListener implements View.OnClickListener {
    public final CameraAdFragment fragment;

    public PickPhotosClickListener(CameraAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.a(new Intent(fragment.g(), PickPhotosActivity.class));
    }
}
