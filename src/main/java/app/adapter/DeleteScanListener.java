package app.adapter;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;
import android.view.View;

/**
 * Told when the media scanner has seen a deleted video's path, so the gallery forgets it.
 */
public class DeleteScanListener implements MediaScannerConnection.OnScanCompletedListener {
    /**
     * The delete listener that hands this on is not kept: nothing here needs it.
     */
    public DeleteScanListener(View.OnClickListener deleteListener) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.i("ExternalStorage", "Scanned " + path + ": " + uri);
    }
}
