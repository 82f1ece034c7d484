/*
 * Starts the app's launcher activity under Robolectric with native graphics, so that layout and
 * drawing produce real pixels rather than blank shadows. The launch intent is resolved from the
 * package manager, and its component names the activity class that is built. After the main looper
 * is idled, the window's decor view is walked for visible text and then drawn into a bitmap that
 * is written as a PNG.
 */
package com.landefen.videodownloadereditor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: opens the app's launcher activity as the launcher would, prints the texts on screen
 * and saves a picture of it to target/home.png. Not part of the test run (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeStart {

    @Test
    public void start() throws Exception {
        // The launch intent comes from the manifest's launcher entry, so whichever activity holds
        // that entry is the one shown; the class is loaded by name so no activity is hard-coded
        // here.
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start, resume and making it visible, so the
        // decor view is attached and measured before it is drawn.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs tasks the activity posted to the main looper during startup, so views filled in by
        // posted work also appear in the printout and picture.
        shadowOf(activity.getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        System.out.println("Screen of " + launcher.getSimpleName() + ":");
        printTexts(screen);
        // The bitmap takes the decor view's laid-out size; this relies on setup() having measured
        // the window, since a zero width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream does not create directories, so the target folder must already exist or
        // this throws before anything is written.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/home.png");
    }

    /**
     * Depth-first, pre-order walk: a parent's own text prints before its children's, in child
     * index order, indented two spaces.
     */
    private static void printTexts(View view) {
        // isShown() is false when this view or any ancestor is not visible, so returning here
        // skips a hidden view's whole subtree.
        if (!view.isShown()) {
            return;
        }
        // Only non-empty text is printed, so blank labels and empty fields add no lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
