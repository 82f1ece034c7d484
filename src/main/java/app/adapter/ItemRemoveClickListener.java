/*
 * Removes one image from the edit adapter's list when its remove control is clicked, then
 * refreshes the list.
 */
package app.adapter;

import android.view.View;

public class ItemRemoveClickListener implements View.OnClickListener {
        public final ImageEditAdapter owner;
        public final int position;
        public final int savedPosition;

        public ItemRemoveClickListener(ImageEditAdapter imageEditAdapter, int position) {
            owner = imageEditAdapter;
            this.position = position;
            savedPosition = position;
        }

        @Override
        public final void onClick(View view) {
            ImageEditAdapter imageEditAdapter = owner;
            int i = savedPosition;
            imageEditAdapter.images.remove(i);
            imageEditAdapter.notifyItemRangeRemoved(i, 1);
            // The full refresh rebinds every row, so listeners built at bind time get positions
            // that match the shortened list.
            imageEditAdapter.notifyDataSetChanged();

        }
    }
