/*
 * Opens the image editor for one image when its row is clicked, passing the image's path and its
 * position. It also steps a counter that is kept on the adapter.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.landefen.videodownloadereditor.photovideoeditor.activities.SwapAndEditActivity;
import com.landefen.videodownloadereditor.photovideoeditor.photoeditor.EditImageActivity;

public class EditImageClickListener implements View.OnClickListener {
        public final ImageEditAdapter owner;
        public final int position;
        public final int savedPosition;

        public EditImageClickListener(ImageEditAdapter imageEditAdapter, int position) {
            owner = imageEditAdapter;
            this.position = position;
            savedPosition = position;
        }

        @Override
        public final void onClick(final View view) {
            ImageEditAdapter imageEditAdapter = owner;
            int i = savedPosition;
            // selectedCount cycles: at 1 it drops back to 0, otherwise it goes up by one, so 0
            // becomes 1, 1 becomes 0 and 2 becomes 3.
            int count = imageEditAdapter.selectedCount;
            if (count == 1) {
                imageEditAdapter.selectedCount = 0;
            } else {
                imageEditAdapter.selectedCount = count + 1;
            }
            Intent intent = new Intent(imageEditAdapter.context, EditImageActivity.class);
            intent.putExtra( "path", imageEditAdapter.images.get( i ).path );
            intent.putExtra( "position", i );
            Context context = imageEditAdapter.context;
            // The editor is started only when the adapter's context is a SwapAndEditActivity, for
            // a result under request code 10001. From any other context nothing is launched,
            // though the counter has already changed.
            if (context instanceof SwapAndEditActivity) {
                ((SwapAndEditActivity) context).startActivityForResult( intent, 10001 );
            }
        }
    }
