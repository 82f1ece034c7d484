/*
 * Decodes the file named by the "path" extra into a bitmap field. Each rotate replaces that field
 * with a turned copy, so turns add up, and save writes whatever the field then holds. A failed
 * write shows a toast and keeps the screen open with no result set.
 */
package com.landefen.videodownloadereditor.photovideoeditor.photoeditor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.Toast;

import c.b.k.l;

import com.landefen.videodownloadereditor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shows the picture at "path"; rotate turns it a quarter turn, save writes it as a new PNG in the
 * app's Pictures folder and returns its "path" with the same "position".
 */
public class EditImageActivity extends l {
    public ImageView imageView;
    public Bitmap bitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_image);
        imageView = findViewById(R.id.iv_edit_image);
        // The extra must name a readable image file, because decodeFile returns null otherwise.
        bitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("path"));
        imageView.setImageBitmap(bitmap);
        findViewById(R.id.btn_rotate).setOnClickListener(v -> rotate());
        findViewById(R.id.btn_save).setOnClickListener(v -> save());
    }

    public void rotate() {
        Matrix matrix = new Matrix();
        // A clockwise quarter turn. For example, a 400x300 bitmap becomes 300x400, and four
        // presses bring back the starting orientation.
        matrix.postRotate(90);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        imageView.setImageBitmap(bitmap);
    }

    public void save() {
        // Produces eight date digits, an underscore, then six time digits in 24-hour form.
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        try {
            // createTempFile inserts a unique part between prefix and suffix, so two saves in the
            // same second still get distinct names in the app-specific Pictures folder.
            File file = File.createTempFile("IMG_" + stamp + "_", ".png", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Intent result = new Intent();
            result.putExtra("path", file.getAbsolutePath());
            // The position comes back unchanged, or -1 when the caller sent none.
            result.putExtra("position", getIntent().getIntExtra("position", -1));
            setResult(RESULT_OK, result);
            finish();
        } catch (IOException e) {
            Toast.makeText(this, "Could not save the image.", Toast.LENGTH_SHORT).show();
        }
    }
}
