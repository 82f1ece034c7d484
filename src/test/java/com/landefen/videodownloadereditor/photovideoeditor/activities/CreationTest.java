/*
 * Robolectric tests for the screens that show, play, share, list and delete saved videos. Empty
 * files are created under the external storage Movies folder, and the result and player screens
 * are opened with intents that carry a video path. Each click is followed by a main-looper idle,
 * and the intent it started is read back. Share buttons are checked to target a given app package
 * and to carry a content URI under the app's file-provider authority; the chooser button wraps its
 * share intent in EXTRA_INTENT. The exit paths of these screens (home, up, back) are checked to
 * finish with RESULT_OK, and the player is also checked to reset two static App flags.
 */
package com.landefen.videodownloadereditor.photovideoeditor.activities;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.landefen.videodownloadereditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CreationTest {
    /**
     * Kept in step with SHARES: the button at SHARES[k] must send to the package at APPS[k].
     */
    private static final String[] APPS = {"com.facebook.katana", "com.instagram.android", "com.whatsapp"};
    private static final int[] SHARES = {R.id.facebook_share, R.id.instagram_share, R.id.whatsapp_sharee};

    /**
     * setup() brings the activity to the resumed state; idling the looper then runs startup work
     * that was posted.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The file is empty, so only its name and extension matter to the screens. mkdirs creates the
     * Movies folder on first use, and createNewFile leaves a file that already exists untouched.
     */
    private static File movie(String name) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), "Movies/" + name);
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }

    /**
     * The thumbnail is a real 4 by 3 PNG passed as a byte array in the "thumb" extra, so the
     * screen's decoded image can be checked by its width of 4.
     */
    private static ShowDownloadVideo result(String video) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowDownloadVideo.class)
                .putExtra("thumb", png.toByteArray()).putExtra("video", video);
        return start(ShowDownloadVideo.class, intent);
    }

    private static MyCreationActivity creations() {
        return start(MyCreationActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyCreationActivity.class));
    }

    /**
     * Clicks, runs posted work, then returns the intent started since the last read, or null if
     * the click started nothing.
     */
    private static Intent tap(Activity activity, View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The toolbar's navigation (up) control is an ImageButton child, so clicking every ImageButton
     * child triggers up without needing its id.
     */
    private static void up(Activity activity) {
        ViewGroup toolbar = activity.findViewById(R.id.toolbar);
        for (int k = 0; k < toolbar.getChildCount(); k++) {
            if (toolbar.getChildAt(k) instanceof ImageButton) {
                toolbar.getChildAt(k).performClick();
            }
        }
    }

    /**
     * Share intents carry the file as a Uri in EXTRA_STREAM.
     */
    private static Uri shared(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_STREAM);
    }

    @Test
    public void resultScreenShowsThumbSharesPlaysAndReturns() throws IOException {
        String video = movie("a.mp4").getAbsolutePath();
        Uri provided = Uri.parse("content://com.landefen.videodownloadereditor.photovideoeditor.FileProvider" + video);
        ShowDownloadVideo screen = result(video);
        // A width of 4 proves the image view shows the bitmap decoded from the "thumb" extra, not
        // a placeholder.
        assertEquals(4, ((BitmapDrawable) ((android.widget.ImageView) screen.findViewById(R.id.mainImageView))
                .getDrawable()).getBitmap().getWidth());
        assertTrue(screen.findViewById(R.id.startappnative).isShown());
        // Each of the three app buttons must send to its own package with the same content URI.
        for (int k = 0; k < 3; k++) {
            Intent send = tap(screen, screen.findViewById(SHARES[k]));
            assertEquals(APPS[k], send.getPackage());
            assertEquals(provided, shared(send));
        }
        Intent chooser = tap(screen, screen.findViewById(R.id.share_videoo));
        // The chooser intent holds the actual share intent in EXTRA_INTENT, so the URI is read
        // from that inner intent.
        assertEquals(provided, shared(chooser.getParcelableExtra(Intent.EXTRA_INTENT)));
        Intent play = tap(screen, screen.findViewById(R.id.playButtonImage));
        assertEquals(SaveVideoPlay.class.getName(), play.getComponent().getClassName());
        assertEquals(video, play.getStringExtra("video"));
        // Opening the player also finishes the result screen.
        assertTrue(screen.isFinishing());

        // Fresh screens are opened because the previous one has already finished; one exits by the
        // home icon and one by back, and both must leave RESULT_OK.
        ShowDownloadVideo home = result(video);
        home.findViewById(R.id.iv_home).performClick();
        ShowDownloadVideo back = result(video);
        back.onBackPressed();
        for (Activity done : new Activity[] {home, back}) {
            assertEquals(Activity.RESULT_OK, shadowOf(done).getResultCode());
            assertTrue(done.isFinishing());
        }
    }

    @Test
    public void playerPlaysSharesByFileProviderAndResetsOnExit() throws IOException {
        File file = movie("a.mp4");
        ShowDownloadVideo screen = result(file.getAbsolutePath());
        Intent open = tap(screen, screen.findViewById(R.id.playButtonImage));
        SaveVideoPlay player = start(SaveVideoPlay.class, open);
        PlayerView view = player.findViewById(R.id.videoPlay);
        // The player's source URI must be a file URI of the same file, so playback reads the path
        // directly while sharing goes through the provider.
        assertEquals(Uri.fromFile(file), view.player.source.uri);
        // k 0 to 2 press the three app buttons; k = 3 presses the chooser button, whose share
        // intent is unwrapped from EXTRA_INTENT.
        for (int k = 0; k < 4; k++) {
            Intent send = tap(player, player.findViewById(k < 3 ? SHARES[k] : R.id.share_videoo));
            if (k == 3) {
                send = send.getParcelableExtra(Intent.EXTRA_INTENT);
            } else {
                assertEquals(APPS[k], send.getPackage());
            }
            assertEquals("com.landefen.videodownloadereditor.photovideoeditor.FileProvider", shared(send).getAuthority());
            // The share must grant the receiving app read access to the content URI, or it could
            // not open the file.
            assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        }

        // A second player built from the same intent, so both exit routes (up and back) are
        // checked.
        SaveVideoPlay back = start(SaveVideoPlay.class, open);
        for (SaveVideoPlay exit : new SaveVideoPlay[] {player, back}) {
            // Both flags are set before each exit, so the assertions below prove that this exit
            // route resets them.
            App.isInitialized = true;
            App.returnToEditor = true;
            if (exit == player) {
                up(exit);
            } else {
                exit.onBackPressed();
            }
            assertFalse(App.isInitialized);
            assertFalse(App.returnToEditor);
            assertEquals(Activity.RESULT_OK, shadowOf(exit).getResultCode());
            assertTrue(exit.isFinishing());
        }
    }

    @Test
    public void myCreationListsMoviesOrShowsPlaceholder() throws IOException {
        // Before any movie is created, the list must be hidden and the placeholder shown.
        MyCreationActivity empty = creations();
        assertTrue(empty.findViewById(R.id.placholder).isShown());
        assertFalse(empty.findViewById(R.id.recycler_view).isShown());

        movie("a.mp4");
        movie("b.mp4");
        // A subfolder under Movies is added so the check below of exactly two rows shows that
        // directories are not listed.
        new File(Environment.getExternalStorageDirectory(), "Movies/sub").mkdir();
        MyCreationActivity list = creations();
        ActionBar bar = list.getActionBar();
        assertEquals("My Creation", bar.getTitle());
        // The action bar shows an up arrow along with the "My Creation" title.
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertFalse(list.findViewById(R.id.placholder).isShown());
        ViewGroup rows = list.findViewById(R.id.recycler_view);
        assertEquals(2, rows.getChildCount());
        // The names are joined and then searched, so the check does not depend on the order of the
        // rows.
        String names = "";
        for (int k = 0; k < 2; k++) {
            names += ((TextView) rows.getChildAt(k).findViewById(R.id.videoname)).getText();
        }
        assertTrue(names.contains("a.mp4") && names.contains("b.mp4"));
        assertTrue(list.findViewById(R.id.startappnative).isShown());
        assertTrue(list.findViewById(R.id.startappbannerlayout).isShown());
    }

    @Test
    public void creationButtonsPlayShareDeleteAndClose() throws IOException {
        File file = movie("a.mp4");
        MyCreationActivity list = creations();
        ViewGroup rows = list.findViewById(R.id.recycler_view);
        View row = rows.getChildAt(0);
        // The play icon and the thumbnail each open the player with the file's absolute path.
        for (int id : new int[] {R.id.playbutton, R.id.mainImageView}) {
            Intent play = tap(list, row.findViewById(id));
            assertEquals(SaveVideoPlay.class.getName(), play.getComponent().getClassName());
            assertEquals(file.getAbsolutePath(), play.getStringExtra("video"));
        }
        Intent chooser = tap(list, row.findViewById(R.id.share_video));
        Uri sent = shared(chooser.getParcelableExtra(Intent.EXTRA_INTENT));
        assertEquals("com.landefen.videodownloadereditor.photovideoeditor.FileProvider", sent.getAuthority());
        // The shared URI's path is the file's absolute path under the file-provider authority.
        assertEquals(file.getAbsolutePath(), sent.getPath());

        // The first confirmation is answered "no", which must only close the dialog and keep the
        // file; the second is answered "yes".
        row.findViewById(R.id.iv_deletevideo).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.nobutton).performClick();
        assertFalse(ask.isShowing());
        assertTrue(file.exists());
        row.findViewById(R.id.iv_deletevideo).performClick();
        ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.yesbutton).performClick();
        assertFalse(ask.isShowing());
        // Deleting removes the file, empties the list and hands the deleted path to the media
        // scanner, so the media index can drop it.
        assertFalse(file.exists());
        assertEquals(0, rows.getChildCount());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.getAbsolutePath()));

        // Both the toolbar up button and back must finish the list screen.
        up(list);
        assertTrue(list.isFinishing());
        MyCreationActivity back = creations();
        back.onBackPressed();
        assertTrue(back.isFinishing());
    }

    @Test
    public void missingAppsToast() throws IOException {
        String video = movie("a.mp4").getAbsolutePath();
        // With activity checking on, starting an intent that no installed activity resolves throws
        // instead of being recorded. Because none of the three app packages exist here, each share
        // fails.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        String[] names = {"Facebook", "Instagram", "WhatsApp"};
        Activity player = start(SaveVideoPlay.class,
                new Intent(RuntimeEnvironment.getApplication(), SaveVideoPlay.class).putExtra("video", video));
        // The same three checks run on both the result screen and the player.
        for (Activity screen : new Activity[] {result(video), player}) {
            for (int k = 0; k < 3; k++) {
                // No intent is recorded; the screen shows a "<name> is not installed." toast
                // instead, with the name from names[k].
                assertNull(tap(screen, screen.findViewById(SHARES[k])));
                assertEquals(names[k] + " is not installed.", ShadowToast.getTextOfLatestToast());
            }
        }
    }

    @Test
    public void nonMp4IsNotSharedOrPlayed() throws IOException {
        // Only .mp4 files are treated as playable: for an .avi path the chooser button starts
        // nothing.
        ShowDownloadVideo screen = result(movie("a.avi").getAbsolutePath());
        assertNull(tap(screen, screen.findViewById(R.id.share_videoo)));
        MyCreationActivity list = creations();
        View row = ((ViewGroup) list.findViewById(R.id.recycler_view)).getChildAt(0);
        // In the list, an .avi row hides its play icon (INVISIBLE), and its share, play and
        // thumbnail taps all start nothing.
        assertEquals(View.INVISIBLE, row.findViewById(R.id.playButtonImage).getVisibility());
        for (int id : new int[] {R.id.share_video, R.id.playbutton, R.id.mainImageView}) {
            assertNull(tap(list, row.findViewById(id)));
        }
    }
}
