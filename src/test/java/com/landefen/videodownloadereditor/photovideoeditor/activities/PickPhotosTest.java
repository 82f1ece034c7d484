/*
 * Robolectric tests for the photo picker, which shows folders of images as albums, a grid of the
 * current album's images and a strip of picked images. Before launch, start() writes small PNG
 * files into two folders under external storage, optionally with oversized files. The tests click
 * thumbnails, strip cancel icons, the clear dialog's buttons, next and back. They then read the
 * selected-count label, the strip's child count and each thumbnail's count badge. The same image
 * can be picked more than once, and the badge shows how many times it was picked.
 */
package com.landefen.videodownloadereditor.photovideoeditor.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.gallery.data.ImageInfo;

import com.landefen.videodownloadereditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PickPhotosTest {
    /**
     * Set by start(); every helper below reads views from this activity, so start() must run first
     * in each test.
     */
    private Activity activity;

    /**
     * Each call creates a fresh picker, so the files it writes are in place before the activity
     * scans storage.
     */
    private void start(String... bigFiles) throws Exception {
        File root = Environment.getExternalStorageDirectory();
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // notes.txt holds PNG bytes too, but album B still counts 1 image, so files are grouped by
        // their image extension rather than their content.
        for (String name : new String[] {"A/a1.png", "A/a2.jpg", "B/b1.jpeg", "B/notes.txt"}) {
            File file = new File(root, name);
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        for (String name : bigFiles) {
            try (RandomAccessFile big = new RandomAccessFile(new File(root, name), "rw")) {
                // 5001 * 1024 + 1024 = 5,122,048 bytes, or 5002 KB, so the file is above a limit
                // near 5001 KB. It holds no image data, and only its size matters.
                big.setLength(5001 * 1024 + 1024);
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PickPhotosActivity.class);
        activity = Robolectric.buildActivity(PickPhotosActivity.class, intent).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each fragment container holds the fragment's list as its first child; null if the container
     * is empty.
     */
    private ViewGroup list(int containerId) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(containerId)).getChildAt(0);
    }

    private ViewGroup strip() {
        return activity.findViewById(R.id.rv_picked_image);
    }

    private void tapImage(int item) {
        list(R.id.mimage_fragment).getChildAt(item).findViewById(R.id.thumbnail).performClick();
        idle();
    }

    private String selected() {
        return ((TextView) activity.findViewById(R.id.tv_count_selected_img)).getText().toString();
    }

    /**
     * An empty string stands for a hidden badge, so an unpicked image and a picked one can be
     * compared as text.
     */
    private String badge(int item) {
        TextView count = list(R.id.mimage_fragment).getChildAt(item).findViewById(R.id.tv_count);
        return count.getVisibility() == View.VISIBLE ? count.getText().toString() : "";
    }

    /**
     * Opens the clear dialog and presses the given button, either the yes or the no one.
     */
    private void clear(int buttonId) {
        activity.findViewById(R.id.btn_clear).performClick();
        ShadowDialog.getLatestDialog().findViewById(buttonId).performClick();
        idle();
    }

    @Test
    public void showsAlbumsAndTappedAlbumsImages() throws Exception {
        start();
        ViewGroup albums = list(R.id.malbum_fragment);
        // Two albums, A then B, because notes.txt adds no album of its own; B's count is 1, from
        // b1.jpeg alone.
        assertEquals(2, albums.getChildCount());
        assertEquals("A", ((TextView) albums.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("1", ((TextView) albums.getChildAt(1).findViewById(R.id.count)).getText().toString());
        // The image grid starts out on album A with its two images, and tapping album B swaps in
        // B's single image.
        assertEquals(2, list(R.id.mimage_fragment).getChildCount());
        albums.getChildAt(1).findViewById(R.id.thumbnail).performClick();
        idle();
        assertEquals(1, list(R.id.mimage_fragment).getChildCount());
        assertTrue(list(R.id.mimage_fragment).isShown());
    }

    @Test
    public void picksCountRemoveAndClear() throws Exception {
        start();
        // Image 0 is tapped twice and image 1 once: 3 picks, 3 strip entries, with badges "2" and
        // "1".
        tapImage(0);
        tapImage(0);
        tapImage(1);
        assertEquals("Selected 3 Image", selected());
        assertEquals(3, strip().getChildCount());
        assertEquals("2", badge(0));
        assertEquals("1", badge(1));

        // Cancelling the first strip entry removes one of image 0's picks: the count drops to 2
        // and its badge to "1".
        strip().getChildAt(0).findViewById(R.id.iv_cancel).performClick();
        idle();
        assertEquals("Selected 2 Image", selected());
        assertEquals(2, strip().getChildCount());
        assertEquals("1", badge(0));

        // "No" keeps the picks; "yes" empties the strip, resets the count to 0 and hides both
        // badges.
        clear(R.id.nobutton_clear);
        assertEquals("Selected 2 Image", selected());
        clear(R.id.yesbutton_clear);
        assertEquals("Selected 0 Image", selected());
        assertEquals(0, strip().getChildCount());
        assertEquals("", badge(0));
        assertEquals("", badge(1));
    }

    @Test
    public void refusesTooLargeFileAndTwentySecondPick() throws Exception {
        // big.jpg sorts third in album A, so index 2 is the oversized file; it is refused with a
        // toast and nothing is added.
        start("A/big.jpg");
        tapImage(2);
        assertEquals("Sorry! image size is too large to edit", ShadowToast.getTextOfLatestToast());
        assertEquals(0, strip().getChildCount());
        // 21 picks of the same image are accepted. The 22nd pick, of image 1, is refused with a
        // toast, so the count, the strip and image 1's badge stay unchanged.
        for (int i = 0; i < 21; i++) {
            tapImage(0);
        }
        assertEquals("Selected 21 Image", selected());
        tapImage(1);
        assertEquals("Sorry! your device not supporting more images", ShadowToast.getTextOfLatestToast());
        assertEquals("Selected 21 Image", selected());
        assertEquals(21, strip().getChildCount());
        assertEquals("", badge(1));
    }

    @Test
    public void clearWithNothingPickedSaysSo() throws Exception {
        // Clearing with nothing picked only shows a toast.
        start();
        clear(R.id.yesbutton_clear);
        assertEquals("No Image Selected", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nextShowsLoadingThenOpensSwapWithPicks() throws Exception {
        start();
        // Image 1 of album A is a2.jpg, which must be the single entry handed on.
        tapImage(1);
        activity.findViewById(R.id.tv_next).performClick();
        // The loading dialog shows at once, and the next screen is started only after the looper
        // runs the posted work.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        idle();
        assertFalse(loading.isShowing());
        ShadowActivity.IntentForResult sent = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SwapAndEditActivity.class.getName(), sent.intent.getComponent().getClassName());
        // The picks travel as ImageInfo parcels in a bundle extra "IMAGE" under the list key
        // "IMAGE"; the picker also finishes itself.
        ArrayList<ImageInfo> picks = sent.intent.getBundleExtra("IMAGE").getParcelableArrayList("IMAGE");
        assertEquals(1, picks.size());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "A/a2.jpg").getAbsolutePath(), picks.get(0).path);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backFromImagesShowsAlbumListThenCloses() throws Exception {
        start();
        // The album list's view is kept so the check can confirm that the same view object is
        // moved back into the picker frame.
        View albums = list(R.id.malbum_fragment);
        activity.findViewById(R.id.btnback).performClick();
        idle();
        // The first back press puts the album list back in the main frame and empties the image
        // container, without finishing; the second back press finishes.
        assertSame(activity.findViewById(R.id.frame_image_picker), albums.getParent());
        assertNull(list(R.id.mimage_fragment));
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.btnback).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }
}
