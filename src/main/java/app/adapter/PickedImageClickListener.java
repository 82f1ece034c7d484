/*
 * Reports a tap on a picked image's remove button to the adapter's listener, using the position
 * captured when the row was bound.
 */
package app.adapter;

import android.view.View;

public class PickedImageClickListener implements View.OnClickListener {
        public final PickedImageAdapter adapter;
        public final int position;

        public PickedImageClickListener(PickedImageAdapter pickedImageAdapter, int position) {
            adapter = pickedImageAdapter;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            adapter.listener.onPickedImageClick(position);
        }
    }
