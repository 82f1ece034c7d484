/*
 * Switches the export dialog to its finished look on the UI thread and wires the open button. A
 * click makes a mini thumbnail of the written file, packs it as PNG bytes along with the file
 * path, and opens ShowDownloadVideo with request code 101. It then finishes the calling activity
 * and closes the dialog.
 */
package app.movie;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.View;

import c.b.k.l;

import com.landefen.videodownloadereditor.photovideoeditor.activities.ShowDownloadVideo;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class MovieGeneratedRunnable implements Runnable {
    public final MovieExportState state;
    public final File outputFile;

    public MovieGeneratedRunnable(MovieExportState state, File outputFile) {
        this.state = state;
        this.outputFile = outputFile;
    }

    @Override
    public void run() {
        // The try covers only the view setup; the click handler runs later, outside it, so a
        // context that is not an l fails there.
        try {
            state.messageView.setText("Movie Generated");
            state.progressBar.setVisibility(View.INVISIBLE);
            state.openButton.setVisibility(View.VISIBLE);
            state.openButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(state.exporter.host.getActivity(), ShowDownloadVideo.class);
                    // If no thumbnail can be made from the file, the click does nothing and the
                    // dialog stays open.
                    state.exporter.thumbnail = ThumbnailUtils.createVideoThumbnail(String.valueOf(outputFile),
                            MediaStore.Video.Thumbnails.MINI_KIND);
                    if (state.exporter.thumbnail != null) {
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        state.exporter.thumbnail.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        intent.putExtra("thumb", stream.toByteArray());
                        intent.putExtra("video", outputFile.getAbsolutePath());
                        ((l) state.context).startActivityForResult(intent, 101);
                        ((l) state.context).finish();
                        state.dialog.dismiss();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
