package com.landefen.videodownloadereditor.photovideoeditor.widget;

/**
 * Holds the filter picker's listener.
 */
public class MovieFilterView {

    public interface FilterListener {
        /**
         * The filter at index was picked.
         */
        void onFilterPicked(int index);
    }
}
