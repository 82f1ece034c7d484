/*
 * Robolectric tests for the screen that arranges the chosen photos before they go to the video
 * editor. Photos arrive as an ImageInfo list in the "IMAGE" bundle, and they are shown in a
 * three-column grid with a remove icon on each cell. They can be reordered by long-press drag,
 * edited one at a time, or joined by a camera shot or a gallery pick. Pressing next shows a
 * loading dialog, and posted work then starts the video editor. The editor is checked to receive
 * the paths in grid order twice, as a string list and as parcels, and the screen finishes. The
 * static App.returnToEditor flag changes what back does, so it is cleared around every test.
 */
package com.landefen.videodownloadereditor.photovideoeditor.activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.landefen.videodownloadereditor.R;
import com.landefen.videodownloadereditor.photovideoeditor.photoeditor.EditImageActivity;

import org.junit.After;
import org.junit.Before;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.gallery.data.ImageInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SwapAndEditTest {

    /**
     * Runs before and after each test, so a returnToEditor value set by one test cannot change
     * back behaviour in another that shares the static.
     */
    @Before
    @After
    public void reset() {
        App.returnToEditor = false;
    }

    /**
     * Writes a real 8 by 6 PNG so the grid and the editor can decode it; the path is what the
     * screen keeps and sends on.
     */
    private static String image(String name) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private static SwapAndEditActivity start(String... paths) {
        ArrayList<ImageInfo> list = new ArrayList<>();
        // Only the third ImageInfo argument, the path, is filled; the others are left empty
        // because the screen is checked by path alone.
        for (String p : paths) list.add(new ImageInfo("", "", p, "", "", ""));
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("IMAGE", list);
        // The list sits in a bundle placed as the "IMAGE" extra, with the list under the same
        // "IMAGE" key inside it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SwapAndEditActivity.class).putExtra("IMAGE", bundle);
        SwapAndEditActivity a = Robolectric.buildActivity(SwapAndEditActivity.class, intent).setup().get();
        idle();
        return a;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ViewGroup grid(Activity a) {
        return a.findViewById(R.id.rv_image);
    }

    private static View cell(Activity a, int i) {
        return grid(a).getChildAt(i);
    }

    /** Checks the editor was opened with these paths, in the "IMAGE" bundle as paths and images. */
    private static void assertEditorGets(Activity a, String... paths) {
        // Reads, and thereby removes, the next started-for-result intent, so a test must not have
        // consumed it before calling this.
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(VideoEditorActivity.class.getName(), started.intent.getComponent().getClassName());
        Bundle bundle = started.intent.getBundleExtra("IMAGE");
        // Both the string list and the parcel list must hold the same paths in the same order, so
        // either form the editor reads agrees with the grid.
        assertEquals(Arrays.asList(paths), bundle.getStringArrayList("IMAGE_ARR"));
        List<String> sent = new ArrayList<>();
        for (Object o : bundle.getParcelableArrayList("IMAGE")) sent.add(((ImageInfo) o).path);
        assertEquals(Arrays.asList(paths), sent);
        assertTrue(a.isFinishing());
    }

    private static void next(Activity a) {
        a.findViewById(R.id.tv_next).performClick();
        idle();
    }

    private static void touch(Activity a, int action, View over) {
        long t = SystemClock.uptimeMillis();
        // getLeft and related values are relative to the grid, so the point is the cell's centre
        // in the grid's own coordinates, which is where the grid expects the event.
        MotionEvent e = MotionEvent.obtain(t, t, action, (over.getLeft() + over.getRight()) / 2f, (over.getTop() + over.getBottom()) / 2f, 0);
        grid(a).dispatchTouchEvent(e);
        // Events from obtain come from a shared pool, so the event is returned once dispatched.
        e.recycle();
    }

    @Test
    public void gridShowsChosenImagesInThreeColumns() throws Exception {
        SwapAndEditActivity a = start(image("a.png"), image("b.png"), image("c.png"), image("d.png"));
        assertEquals(View.VISIBLE, grid(a).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.layoutNotfound).getVisibility());
        assertEquals(4, grid(a).getChildCount());
        // Three columns: cells 0 to 2 share a top edge and step rightward, and cell 3 wraps to a
        // new row under cell 0.
        assertEquals(cell(a, 0).getTop(), cell(a, 2).getTop());
        assertTrue(cell(a, 1).getLeft() > cell(a, 0).getLeft() && cell(a, 2).getLeft() > cell(a, 1).getLeft());
        assertTrue(cell(a, 3).getTop() > cell(a, 0).getTop());
        assertEquals(cell(a, 0).getLeft(), cell(a, 3).getLeft());
        // A non-zero width shows that the thumbnail was laid out, not just added.
        assertTrue(cell(a, 0).findViewById(R.id.thumbnail).getWidth() > 0);
        assertEquals(View.VISIBLE, cell(a, 0).findViewById(R.id.iv_remove).getVisibility());
    }

    @Test
    public void longPressThenMoveMovesPhotoAndNextSendsNewOrder() throws Exception {
        String x = image("a.png"), y = image("b.png"), z = image("c.png");
        SwapAndEditActivity a = start(x, y, z);
        View first = cell(a, 0), last = cell(a, 2);
        // Down on the first cell, then a long click to start dragging, a move over the last cell
        // and a release there.
        touch(a, MotionEvent.ACTION_DOWN, first);
        first.performLongClick();
        touch(a, MotionEvent.ACTION_MOVE, last);
        touch(a, MotionEvent.ACTION_UP, last);
        next(a);
        // Dropping the first photo onto the last cell moves it to the end and shifts the others
        // up: x, y, z becomes y, z, x.
        assertEditorGets(a, y, z, x);
    }

    @Test
    public void removeDropsPhotoFromGridAndNext() throws Exception {
        String x = image("a.png"), y = image("b.png"), z = image("c.png");
        SwapAndEditActivity a = start(x, y, z);
        // Removing the middle cell leaves x then z, both in the grid and in what next sends.
        cell(a, 1).findViewById(R.id.iv_remove).performClick();
        assertEquals(2, grid(a).getChildCount());
        next(a);
        assertEditorGets(a, x, z);
    }

    @Test
    public void tappingPhotoEditsItAndTheSavedPathReplacesIt() throws Exception {
        String x = image("a.png"), y = image("b.png");
        SwapAndEditActivity a = start(x, y);
        cell(a, 1).findViewById(R.id.thumbnail).performClick();
        ShadowActivity.IntentForResult edit = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(EditImageActivity.class.getName(), edit.intent.getComponent().getClassName());
        // The editor is started for result with request code 10001, the photo's path and its grid
        // position.
        assertEquals(10001, edit.requestCode);
        assertEquals(y, edit.intent.getStringExtra("path"));
        assertEquals(1, edit.intent.getIntExtra("position", -1));
        // The real image editor is run and saved, and its result intent is fed back; the path it
        // returns replaces y at position 1.
        EditImageActivity editor = Robolectric.buildActivity(EditImageActivity.class, edit.intent).setup().get();
        editor.findViewById(R.id.btn_save).performClick();
        Intent result = shadowOf(editor).getResultIntent();
        shadowOf(a).receiveResult(edit.intent, Activity.RESULT_OK, result);
        next(a);
        assertEditorGets(a, x, result.getStringExtra("path"));
    }

    @Test
    public void cameraAsksPermissionThenItsPictureJoinsTheGrid() throws Exception {
        String x = image("a.png");
        SwapAndEditActivity a = start(x);
        a.findViewById(R.id.camera_pics).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Without the camera permission, the first tap only requests it with code 100 and leaves
        // the dialog open.
        dialog.findViewById(R.id.from_camera).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertEquals(100, asked.requestCode);
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        assertTrue(dialog.isShowing());
        // Drops anything recorded so far, so the read after the second tap sees only the capture
        // intent.
        shadowOf(a).getNextStartedActivityForResult();

        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ComponentName camera = new ComponentName("com.camera", "com.camera.Shoot");
        // An activity that answers image-capture intents in the default category is registered, so
        // the screen finds a camera to launch.
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(a.getPackageManager()).addIntentFilterForActivity(camera, filter);
        dialog.findViewById(R.id.from_camera).performClick();
        assertFalse(dialog.isShowing());
        ShadowActivity.IntentForResult shot = shadowOf(a).getNextStartedActivityForResult();
        // The capture is started with code 1888 and an output file URI; the test writes the photo
        // there itself.
        assertEquals(1888, shot.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        String photo = ((Uri) shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries no data, so the screen must take the photo from the output path it
        // chose, adding it after x.
        shadowOf(a).receiveResult(shot.intent, Activity.RESULT_OK, null);
        idle();
        assertEquals(2, grid(a).getChildCount());
        next(a);
        assertEditorGets(a, x, photo);
    }

    @Test
    public void galleryOpensPickPhotos() throws Exception {
        SwapAndEditActivity a = start(image("a.png"));
        a.findViewById(R.id.camera_pics).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.from_gallery).performClick();
        // The gallery choice opens the photo picker and closes the dialog.
        assertEquals(PickPhotosActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void nextShowsLoadingThenOpensEditorWithoutFill() throws Exception {
        String x = image("a.png"), y = image("b.png");
        SwapAndEditActivity a = start(x, y);
        a.findViewById(R.id.tv_next).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Before the looper runs, only the loading dialog exists; idling then dismisses it and
        // starts the editor.
        assertNull(shadowOf(a).getNextStartedActivity());
        idle();
        assertFalse(loading.isShowing());
        assertEditorGets(a, x, y);
    }

    @Test
    public void backClosesOrReturnsToEditorWithThePhotos() throws Exception {
        String x = image("a.png");
        SwapAndEditActivity a = start(x);
        // With returnToEditor false, back just finishes and starts nothing.
        a.findViewById(R.id.btnback).performClick();
        assertTrue(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());

        // With the flag set, back sends the photos to the video editor and then clears the flag.
        App.returnToEditor = true;
        a = start(x);
        a.findViewById(R.id.btnback).performClick();
        assertEditorGets(a, x);
        assertFalse(App.returnToEditor);
    }

    @Test
    public void withNoPhotosNotFoundShowsAndNextAndBackRefuse() {
        // With no photos, the not-found layout replaces the grid.
        SwapAndEditActivity a = start();
        assertEquals(View.VISIBLE, a.findViewById(R.id.layoutNotfound).getVisibility());
        assertEquals(View.GONE, grid(a).getVisibility());
        // Next only toasts the nullimg string and shows no loading dialog.
        next(a);
        String nullimg = a.getString(R.string.nullimg);
        assertEquals(nullimg, ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        App.returnToEditor = true;
        // Clearing toasts first means the next check reflects the back tap alone; even with
        // returnToEditor set, back toasts and stays open.
        ShadowToast.reset();
        a.findViewById(R.id.btnback).performClick();
        assertEquals(nullimg, ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void cameraDeniedOrWithoutCameraAppStartsNothing() throws Exception {
        SwapAndEditActivity a = start(image("a.png"));
        // -1 and 0 are the platform's denied and granted results. Either way only a toast appears,
        // and nothing is started, because no camera activity is registered.
        a.onRequestPermissionsResult(100, new String[] {Manifest.permission.CAMERA}, new int[] {-1});
        assertEquals("camera permission denied", ShadowToast.getTextOfLatestToast());
        a.onRequestPermissionsResult(100, new String[] {Manifest.permission.CAMERA}, new int[] {0});
        assertEquals("camera permission granted", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
