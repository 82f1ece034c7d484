/*
 * Drives MainActivity under Robolectric. The first test checks that both cards and both fallback
 * ad layouts are shown and that back finishes the activity. The second test taps the cards in
 * turn. The add card starts PickPhotosActivity. The camera card first asks for the camera
 * permission. Once the permission is granted and a capture app is registered, it sends a capture
 * intent for request 1888, with a content URI pointing at a new file in the app's Pictures folder.
 * RESULT_OK then opens SwapAndEditActivity with that single photo.
 */
package app.gallery.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import app.gallery.data.ImageInfo;

import com.landefen.videodownloadereditor.R;
import com.landefen.videodownloadereditor.photovideoeditor.activities.MainActivity;
import com.landefen.videodownloadereditor.photovideoeditor.activities.PickPhotosActivity;
import com.landefen.videodownloadereditor.photovideoeditor.activities.SwapAndEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MakerHomeTest {

    private static Activity start() {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // Idling the main looper runs posted work before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void showsCardsWithAdFallbacksAndBackCloses() {
        Activity activity = start();
        assertTrue(activity.findViewById(R.id.addimagecardview).isShown());
        assertTrue(activity.findViewById(R.id.cameracardview).isShown());
        assertTrue(activity.findViewById(R.id.startappbannerlayout).isShown());
        assertTrue(activity.findViewById(R.id.startappnative).isShown());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cardsOpenPickerAndCameraWhosePhotoGoesToSwapScreen() {
        Activity activity = start();
        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.addimagecardview).performClick();
        assertEquals(PickPhotosActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        View camera = activity.findViewById(R.id.cameracardview);
        camera.performClick();
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, shadow.getLastRequestedPermission().requestedPermissions);
        // Cleared so that only what the next tap starts is checked below.
        shadow.clearNextStartedActivities();

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "camera";
        info.activityInfo.name = "camera.Capture";
        // Registers a fake app that answers the capture action, so the intent can resolve.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), info);
        camera.performClick();
        ShadowActivity.IntentForResult sent = shadow.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, sent.intent.getAction());
        assertEquals(1888, sent.requestCode);
        Uri out = sent.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", out.getScheme());
        assertEquals(activity.getPackageName() + ".FileProvider", out.getAuthority());
        // The test reads the URI path as the file path and expects the file to exist before any
        // capture result arrives.
        File photo = new File(out.getPath());
        assertTrue(photo.isFile());
        assertEquals(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), photo.getParentFile());

        // The result data is empty, so the photo can reach the swap screen only through the file
        // created before capture.
        shadow.receiveResult(sent.intent, Activity.RESULT_OK, new Intent());
        Intent swap = shadow.getNextStartedActivity();
        assertEquals(SwapAndEditActivity.class.getName(), swap.getComponent().getClassName());
        // The bundle extra and the list inside it are both keyed "IMAGE".
        ArrayList<ImageInfo> images = swap.getBundleExtra("IMAGE").getParcelableArrayList("IMAGE");
        assertEquals(1, images.size());
        assertEquals(photo.getAbsolutePath(), images.get(0).path);
    }
}
