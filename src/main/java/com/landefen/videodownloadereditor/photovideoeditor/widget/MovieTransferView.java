package com.landefen.videodownloadereditor.photovideoeditor.widget;

/**
 * Holds the transition picker's listener.
 */
public class MovieTransferView {

    public interface TransferListener {
        /**
         * A transition was picked.
         */
        void onTransferPicked();
    }
}
