/*
 * Robolectric tests for the home screen that opens first from the launcher and for the two-tab
 * screen one of its tiles leads to. Each test builds the home activity from the package's launch
 * intent and drives it by clicking views. After each click the main looper is idled and the intent
 * the activity started is read back from its shadow. Tile clicks show a loading dialog first, and
 * the next screen only starts once posted work has run, so idling the looper is the step that
 * makes the started intent visible.
 */
package com.landefen.videodownloadereditor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ads.remote.config.AppConstants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * setup() brings the activity to the resumed, visible state; idling the main looper afterwards
     * runs any work posted during startup before the test looks at the views.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The class is given explicitly, and the launch intent is passed so the activity sees the same
     * intent the launcher would send.
     */
    private static Main3Activity home() {
        Context context = RuntimeEnvironment.getApplication();
        return start(Main3Activity.class, context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /**
     * Returns the intent the click started, or null if it started nothing; reading it removes it
     * from the shadow's queue, so each call sees only intents started since the last read.
     */
    private static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeShowsTilesLinksAndFallbackAds() {
        Main3Activity home = home();
        for (int id : new int[] {R.id.downloder, R.id.maker, R.id.creation, R.id.btn1, R.id.btn2, R.id.btn3,
                R.id.btn4, R.id.btn5, R.id.startappbannerlayout, R.id.startappnative}) {
            // isShown() also requires every ancestor to be visible, so this checks that each tile,
            // each of the five link buttons and both the banner and native layouts actually
            // appear, not just that they exist.
            assertTrue(home.findViewById(id).isShown());
        }
    }

    @Test
    public void tilesOpenTheirScreensAfterTheAdChain() {
        Main3Activity home = home();
        // targets[k] is the screen expected from tiles[k]; the two arrays are kept in the same
        // order.
        Class<?>[] targets = {Main4Activity.class,
                com.landefen.videodownloadereditor.photovideoeditor.activities.MainActivity.class,
                com.landefen.videodownloadereditor.photovideoeditor.activities.MyCreationActivity.class};
        int[] tiles = {R.id.downloder, R.id.maker, R.id.creation};
        for (int k = 0; k < 3; k++) {
            home.findViewById(tiles[k]).performClick();
            // Right after the click, before the looper runs, a loading dialog must be on screen
            // and nothing is started yet.
            Dialog loading = ShadowDialog.getLatestDialog();
            assertTrue(loading.isShowing());
            // Idling runs the posted work that dismisses the dialog and starts the target screen;
            // without it the started intent would not exist.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(loading.isShowing());
            assertEquals(targets[k].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void linksOpenTheirUrlInACustomTab() {
        Main3Activity home = home();
        int[] buttons = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5};
        // urls[k] is the address expected for buttons[k]; the two arrays are kept in the same
        // order.
        String[] urls = {AppConstants.button1Url, AppConstants.button2Url, AppConstants.button3Url,
                AppConstants.button4Url, AppConstants.button5Url};
        for (int k = 0; k < 5; k++) {
            Intent tab = tap(home, buttons[k]);
            assertEquals(Intent.ACTION_VIEW, tab.getAction());
            // Each link must open in a custom tab on the specific browser package asserted here,
            // carrying the custom-tabs session and toolbar-colour extras rather than a plain view
            // intent.
            assertEquals("com.android.chrome", tab.getPackage());
            assertEquals(Uri.parse(urls[k]), tab.getData());
            assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
            assertTrue(tab.hasExtra("android.support.customtabs.extra.TOOLBAR_COLOR"));
        }
    }

    @Test
    public void twoTabScreenSwitchesPages() {
        // The intent the tile started is reused to build the two-tab screen, so it receives
        // exactly the extras the home screen sent.
        Main4Activity tabs = start(Main4Activity.class, tap(home(), R.id.downloder));
        ViewGroup tabLayout = tabs.findViewById(R.id.tablayout);
        ViewGroup pager = tabs.findViewById(R.id.viewpager);
        // The tab strip is expected to hold exactly two tab views, and the pager starts on page 0
        // with its add-image card visible.
        assertEquals(2, tabLayout.getChildCount());
        assertTrue(pager.getChildAt(0).findViewById(R.id.addimagecardview).isShown());
        // Clicking the second tab switches the pager: page 0 becomes GONE and page 1's card is the
        // one shown.
        tabLayout.getChildAt(1).performClick();
        assertEquals(View.GONE, pager.getChildAt(0).getVisibility());
        assertTrue(pager.getChildAt(1).findViewById(R.id.addimagecardview).isShown());
    }
}
