/*
 * Drives the video editor screen under Robolectric: each test writes a few small JPEG photos to
 * external storage, hands their paths to the activity in a bundle, and then checks what it does on
 * back, on save, on opening the saved movie and on applying stickers. Saving finishes on another
 * thread, so export() polls the progress dialog while idling the main looper, and movie() then
 * checks the single file in the Movies folder. The sticker tests do not run ffmpeg; they read the
 * last command logged under the EpMediaF tag.
 */
package com.landefen.videodownloadereditor.photovideoeditor.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.landefen.videodownloadereditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.gallery.data.ImageInfo;
import app.movie.clip.ClipItem;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoEditorTest {

    /**
     * Each photo is a 40 by 30 JPEG named photo0.jpg, photo1.jpg and so on. Both the path list
     * (IMAGE_ARR) and the ImageInfo list (IMAGE) go into one bundle, stored as the IMAGE extra.
     * setup() takes the activity through create, start and resume before it is returned.
     */
    private VideoEditorActivity start(int photos) throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        ArrayList<ImageInfo> images = new ArrayList<>();
        for (int n = 0; n < photos; n++) {
            File file = new File(Environment.getExternalStorageDirectory(), "photo" + n + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            paths.add(file.getPath());
            images.add(new ImageInfo("", "", file.getPath(), "", "", ""));
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("IMAGE_ARR", paths);
        bundle.putParcelableArrayList("IMAGE", images);
        Intent intent = new Intent().putExtra("IMAGE", bundle);
        return Robolectric.buildActivity(VideoEditorActivity.class, intent).setup().get();
    }

    /** Saves and waits until the recorder's thread has written the movie and the dialog says so. */
    private Dialog export(Activity activity) throws Exception {
        activity.findViewById(R.id.btn_save).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(R.id.generating_movies);
        assertEquals("Applying Transition and Music!!", message.getText().toString());
        // Polls every 10 ms for up to 20 seconds. Idling the main looper runs whatever has been
        // posted to it, such as the dialog's text change, and the assertion fails the test once
        // the deadline passes.
        for (long end = System.currentTimeMillis() + 20000; !message.getText().toString().equals("Movie Generated"); ) {
            assertTrue(System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return dialog;
    }

    private static File movie() {
        File[] files = new File(Environment.getExternalStorageDirectory(), "Movies").listFiles();
        assertEquals(1, files.length);
        // The name is photo_movie_, then four digits, then five underscore-led two-digit groups,
        // then .mp4.
        assertTrue(files[0].getName().matches("photo_movie_\\d{4}(_\\d\\d){5}\\.mp4"));
        assertTrue(files[0].length() > 0);
        return files[0];
    }

    /**
     * Arguments come in the order y, width, height, x. For example, clip(10, 200, 1.5f, 30) should
     * appear in the filter graph as scale=200.0:1.5 and overlay=30:10, with x written before y.
     */
    private static ClipItem clip(int y, int scaleWidth, float scaleHeight, int x) {
        ClipItem clip = new ClipItem();
        clip.y = y;
        clip.scaleWidth = scaleWidth;
        clip.scaleHeight = scaleHeight;
        clip.x = x;
        return clip;
    }

    /**
     * Returns the last message logged under EpMediaF, which is where applySticker is expected to
     * put the ffmpeg command it built.
     */
    private static String stickerCommand(VideoEditorActivity activity, List<ClipItem> clips, String... subtitles) {
        activity.exporter.applySticker(clips, new ArrayList<>(Arrays.asList(subtitles)), "in.mp4", "out.mp4", activity);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("EpMediaF");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void editorPlaysPreviewAndBackReopensReorderScreen() throws Exception {
        VideoEditorActivity activity = start(2);
        assertEquals(3, activity.exporter.player.a);
        assertEquals(2, activity.exporter.player.movie.b.size());

        // returnToEditor is static, so it is cleared first; that proves onBackPressed sets it,
        // whatever an earlier test left there.
        App.returnToEditor = false;
        activity.onBackPressed();
        assertTrue(App.returnToEditor);
        // Back should reopen SwapAndEditActivity with the same bundle layout that start() built,
        // and finish this screen.
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(SwapAndEditActivity.class.getName(), back.getComponent().getClassName());
        Bundle bundle = back.getBundleExtra("IMAGE");
        assertEquals(activity.paths, bundle.getStringArrayList("IMAGE_ARR"));
        assertEquals(2, bundle.getParcelableArrayList("IMAGE").size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void transitionWithoutPlayerMakesOneAndPreparesIt() throws Exception {
        VideoEditorActivity activity = start(2);
        activity.exporter.player = null;
        activity.exporter.applyTransition(activity.paths);
        assertEquals(2, activity.exporter.player.a);
        assertEquals(2, activity.exporter.player.movie.b.size());
    }

    @Test
    public void saveWithUnreadableVideoSaysSoAndStillWritesMovie() throws Exception {
        VideoEditorActivity activity = start(1);
        // The URI names a cache file that is never written, so adding the video fails. Saving must
        // still reach its final message, show the toast and leave one movie.
        activity.exporter.videoUri = Uri.fromFile(new File(activity.getCacheDir(), "missing.mp4"));
        export(activity);
        assertEquals("The chosen video could not be added", ShadowToast.getTextOfLatestToast());
        movie();
    }

    @Test
    public void saveWritesMovieOpenShowsItAndOkResultClosesWithOk() throws Exception {
        VideoEditorActivity activity = start(2);
        Dialog dialog = export(activity);
        File movie = movie();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.open).getVisibility());

        String path = movie.getAbsolutePath();
        // Robolectric's retriever returns nothing for a path that has not been registered. Width,
        // height, duration and a frame at time 0 are therefore registered for the movie; without
        // them no thumbnail is made, as the next test shows.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "40");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "30");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "0");
        ShadowMediaMetadataRetriever.addFrame(path, 0, Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        dialog.findViewById(R.id.open).performClick();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ShowDownloadVideo.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(101, started.requestCode);
        assertTrue(started.intent.getByteArrayExtra("thumb").length > 0);
        assertEquals(path, started.intent.getStringExtra("video"));
        assertTrue(activity.isFinishing());
        assertFalse(dialog.isShowing());

        // Delivering RESULT_OK for the request with code 101 should make this activity pass
        // RESULT_OK on as its own result.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void openDoesNothingWithoutThumbnail() throws Exception {
        VideoEditorActivity activity = start(1);
        Dialog dialog = export(activity);
        movie();
        // No metadata is registered here, so no frame can be taken. The click must start nothing
        // and leave both the dialog and the activity open.
        dialog.findViewById(R.id.open).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void stickerShowsProgressLogsFfmpegCommandAndCloses() throws Exception {
        VideoEditorActivity activity = start(1);
        String command = stickerCommand(activity, Arrays.asList(clip(10, 200, 1.5f, 30)), "s0.png");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // By the time applySticker returns, the progress dialog is no longer showing, but it still
        // carries the sticker message.
        assertFalse(dialog.isShowing());
        assertEquals("Applying Sticker on Video!",
                ((TextView) dialog.findViewById(R.id.generating_movies)).getText().toString());
        // The logged arguments sit back to back with no separator: -y, -i in.mp4, -i s0.png,
        // -filter_complex and the graph, -preset superfast, out.mp4. In the graph, input 0 keeps
        // its size as outv0, the sticker is scaled to width:height as outv1, and the single
        // overlay has no output label.
        assertEquals("cmd:ffmpeg-y-iin.mp4-is0.png-filter_complex"
                + "[0:v]scale=iw:ih[outv0];[1:0]scale=200.0:1.5[outv1];[outv0][outv1]overlay=30:10"
                + "-presetsuperfastout.mp4", command);
    }

    @Test
    public void stickerGraphChainsOverlaysForSeveralClips() throws Exception {
        VideoEditorActivity activity = start(1);
        // Three stickers become inputs 1 to 3. Every overlay except the last writes a label
        // (outo0, then outo1) that the next overlay uses as its base, so outv0 with outv1 gives
        // outo0, outo0 with outv2 gives outo1, and outo1 with outv3 gives the unlabeled result.
        String command = stickerCommand(activity,
                Arrays.asList(clip(1, 100, 2f, 10), clip(2, 200, 3f, 20), clip(3, 300, 4f, 30)), "a", "b", "c");
        assertEquals("cmd:ffmpeg-y-iin.mp4-ia-ib-ic-filter_complex[0:v]scale=iw:ih[outv0];"
                + "[1:0]scale=100.0:2.0[outv1];[2:0]scale=200.0:3.0[outv2];[3:0]scale=300.0:4.0[outv3];"
                + "[outv0][outv1]overlay=10:1[outo0];[outo0][outv2]overlay=20:2[outo1];[outo1][outv3]overlay=30:3"
                + "-presetsuperfastout.mp4", command);
    }
}
