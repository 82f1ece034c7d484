/*
 * Click handler for the export dialog's open button. It builds a mini thumbnail from the finished
 * movie and compresses it to PNG bytes. It passes those bytes and the file path to
 * ShowDownloadVideo through MovieExporter.startResultActivity, then closes the dialog.
 */
package app.movie;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.View;

import com.landefen.videodownloadereditor.photovideoeditor.activities.ShowDownloadVideo;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class VideoOpenClickListener implements View.OnClickListener {
    public final MovieExportState state;
    public final File outputFile;

    public VideoOpenClickListener(MovieExportState state, File outputFile) {
        this.state = state;
        this.outputFile = outputFile;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(state.exporter.host.getActivity(), ShowDownloadVideo.class);
        state.exporter.thumbnail = ThumbnailUtils.createVideoThumbnail(String.valueOf(outputFile),
                MediaStore.Video.Thumbnails.MINI_KIND);
        // When no thumbnail can be produced, the click has no effect and the dialog stays up; the
        // thumbnail is also kept on the exporter.
        if (state.exporter.thumbnail != null) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            state.exporter.thumbnail.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] byteArray = stream.toByteArray();
            intent.putExtra("thumb", byteArray);
            intent.putExtra("video", outputFile.getAbsolutePath());
            state.exporter.startResultActivity(intent, state.context);
            state.dialog.dismiss();
        }
    }
}
