package app.listener;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.landefen.videodownloadereditor.photovideoeditor.activities.SwapAndEditActivity;

public class CameraPermissionClickListener implements View.OnClickListener {
        public final SwapAndEditActivity activity;
        public final AlertDialog dialog;

        public CameraPermissionClickListener(SwapAndEditActivity swapAndEditActivity, AlertDialog alertDialog) {
            this.activity = swapAndEditActivity;
            this.dialog = alertDialog;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            // Without the camera permission, this asks for it under
            // request code 100 and leaves the dialog open. The camera opens and the dialog closes
            // only once permission is held.
            if (ContextCompat.checkSelfPermission(this.activity, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                this.activity.requestPermissions(new String[]{"android.permission.CAMERA"}, 100);
                return;
            }
            this.activity.openCamera();
            this.dialog.dismiss();
        }
    }
