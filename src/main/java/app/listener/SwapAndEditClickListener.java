/*
 * Opens photo picking on SwapAndEditActivity when clicked, handing over the dialog this listener
 * was built with.
 */
package app.listener;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.landefen.videodownloadereditor.photovideoeditor.activities.SwapAndEditActivity;

public class SwapAndEditClickListener implements View.OnClickListener {
        public final SwapAndEditActivity activity;
        public final AlertDialog dialog;
        public final AlertDialog capturedDialog;

        public SwapAndEditClickListener(SwapAndEditActivity swapAndEditActivity, AlertDialog alertDialog) {
            this.activity = swapAndEditActivity;
            this.dialog = alertDialog;
            this.capturedDialog = this.dialog;
        }

        @Override
        public final void onClick(View view) {
            // capturedDialog is the same reference as dialog and is cast to c.b.k.k here, so the
            // dialog given to the constructor must have that runtime type.
            this.activity.openPickPhotos((c.b.k.k) this.capturedDialog);
        }
    }
