/*
 * Exercises the image editor screen under Robolectric. start() writes a 40 by 20 PNG and opens the
 * activity with its path and position 2; shown() reads the bitmap currently in the edit ImageView.
 * The tests check that rotating swaps width and height, that saving writes a new PNG to the app's
 * external Pictures folder and returns its path with the same position, and that back finishes
 * with no result.
 */
package com.landefen.videodownloadereditor.photovideoeditor.photoeditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;

import com.landefen.videodownloadereditor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditImageTest {

    /**
     * Path of the source photo from the last start(), kept so a test can check that the saved copy
     * is a different file.
     */
    private String path;

    private EditImageActivity start() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        path = file.getPath();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditImageActivity.class)
                .putExtra("path", path).putExtra("position", 2);
        return Robolectric.buildActivity(EditImageActivity.class, intent).setup().get();
    }

    private static Bitmap shown(Activity a) {
        // Fails with a cast error if the ImageView holds anything other than a BitmapDrawable.
        return ((BitmapDrawable) ((ImageView) a.findViewById(R.id.iv_edit_image)).getDrawable()).getBitmap();
    }

    @Test
    public void showsPictureAndRotateTurnsItAQuarter() throws Exception {
        EditImageActivity a = start();
        assertEquals(40, shown(a).getWidth());
        assertEquals(20, shown(a).getHeight());
        a.findViewById(R.id.btn_rotate).performClick();
        // A quarter turn changes 40 by 20 into 20 by 40; the direction of the turn is not checked.
        assertEquals(20, shown(a).getWidth());
        assertEquals(40, shown(a).getHeight());
    }

    @Test
    public void saveWritesNewPngInPicturesAndReturnsItsPath() throws Exception {
        EditImageActivity a = start();
        a.findViewById(R.id.btn_rotate).performClick();
        a.findViewById(R.id.btn_save).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Intent result = shadowOf(a).getResultIntent();
        // The position passed in, 2, must come back unchanged; -1 would mean the extra is missing.
        assertEquals(2, result.getIntExtra("position", -1));
        File saved = new File(result.getStringExtra("path"));
        assertNotEquals(path, saved.getPath());
        assertEquals(a.getExternalFilesDir(Environment.DIRECTORY_PICTURES), saved.getParentFile());
        assertTrue(saved.getName().endsWith(".png"));
        assertEquals("\u0089PNG", new String(Files.readAllBytes(saved.toPath()), 0, 4, StandardCharsets.ISO_8859_1));
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        // inJustDecodeBounds reads only the size. A size of 20 by 40 shows the rotation was
        // written to the file, not just displayed.
        BitmapFactory.decodeFile(saved.getPath(), size);
        assertEquals(20, size.outWidth);
        assertEquals(40, size.outHeight);
    }

    @Test
    public void backReturnsNoResult() throws Exception {
        EditImageActivity a = start();
        a.onBackPressed();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
        assertNull(shadowOf(a).getResultIntent());
    }
}
