/*
 * Forwards a row click to the edit adapter's item listener, using the position captured when the
 * row was bound. The fields position and savedPosition hold the same value.
 */
package app.adapter;

import android.view.View;

public class ItemToggleClickListener implements View.OnClickListener {
        public final ImageEditAdapter owner;
        public final int position;
        public final int savedPosition;

        public ItemToggleClickListener(ImageEditAdapter imageEditAdapter, int position) {
            owner = imageEditAdapter;
            this.position = position;
            savedPosition = position;
        }

        @Override
        public final void onClick(View view) {
            ImageEditAdapter imageEditAdapter = owner;
            int i = savedPosition;
            imageEditAdapter.listener.onItemClick(i);
        }
    }
