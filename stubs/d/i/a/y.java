// Stand-in for Picasso, written from this app's calls; not the library's code.
package d.i.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.widget.ImageView;

import java.io.File;

/** Request creator for one file. */
public class y {
    public final File file;
    public final x.b_2 b = new x.b_2();

    public y(File file) {
        this.file = file;
    }

    public y a(int width, int height) {
        b.width = width;
        b.height = height;
        return this;
    }

    /** Decodes the file at the requested size (centre-cropped when b.f is set) into the view, then runs the callback if any. */
    public void a(ImageView view, Runnable callback) {
        int w = b.width, h = b.height;
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), o);
        o.inSampleSize = 1;
        while (o.outWidth / (o.inSampleSize * 2) >= w && o.outHeight / (o.inSampleSize * 2) >= h) {
            o.inSampleSize *= 2;
        }
        o.inJustDecodeBounds = false;
        Bitmap src = BitmapFactory.decodeFile(file.getPath(), o);
        if (src == null) {
            return;
        }
        Bitmap out;
        if (b.f) {
            float scale = Math.max((float) w / src.getWidth(), (float) h / src.getHeight());
            Matrix m = new Matrix();
            m.setScale(scale, scale);
            m.postTranslate((w - src.getWidth() * scale) / 2, (h - src.getHeight() * scale) / 2);
            out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            new Canvas(out).drawBitmap(src, m, new Paint(Paint.FILTER_BITMAP_FLAG));
        } else {
            out = Bitmap.createScaledBitmap(src, w, h, true);
        }
        view.setImageBitmap(out);
        if (callback != null) {
            callback.run();
        }
    }
}
