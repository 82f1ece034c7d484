/*
 * Measures a tapped image's file in whole kilobytes. Images of at most 5000 KB go to the adapter's
 * listener, and larger ones get a short toast instead.
 */
package app.adapter;

import android.view.View;
import android.widget.Toast;

import java.io.File;

public class ImageSizeClickListener implements View.OnClickListener {
        public final ImageAdapter adapter;
        public final int position;

        public ImageSizeClickListener(ImageAdapter imageAdapter, int position) {
            adapter = imageAdapter;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // Integer division floors the size: 5,120,000 bytes gives 5000 and passes, while
            // 5,121,024 bytes gives 5001 and is refused.
            if (Integer.parseInt(String.valueOf((new File(adapter.images.get( position ).path).length()) / 1024)) > 5000) {
                Toast.makeText( adapter.context, "Sorry! image size is too large to edit", Toast.LENGTH_SHORT ).show();
            } else {
                adapter.listener.onImageClick(adapter.images.get( position ));
            }
        }
    }
