package app.gallery.fragment;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * The camera card. Without the camera permission it asks for it under request code 100, as the
 * reorder screen does; once the permission is held it opens the camera.
 */
public class CameraClickListener implements View.OnClickListener {
    public final CameraAdFragment fragment;

    public CameraClickListener(CameraAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (ContextCompat.checkSelfPermission(fragment.g(), "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
            fragment.g().requestPermissions(new String[]{"android.permission.CAMERA"}, 100);
            return;
        }
        CameraAdFragment.openCameraFor(fragment);
    }
}
