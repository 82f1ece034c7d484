// Stand-in for Glide, written from this app's calls; not the library's code.
package d.f.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** A load request; G is the model (a File or a Uri), M tells that a model is set. */
public class j {
    public final Context context;
    public Object G;
    public boolean M;

    public j(Context context) {
        this.context = context;
    }

    /** Decodes the model, sampled down near the view's size (about 512 px before layout), into the view. */
    public void a(ImageView view) {
        try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            try (InputStream in = open()) {
                BitmapFactory.decodeStream(in, null, o);
            }
            int w = view.getWidth() > 0 ? view.getWidth() : 512, h = view.getHeight() > 0 ? view.getHeight() : 512;
            o.inSampleSize = 1;
            while (o.outWidth / (o.inSampleSize * 2) >= w && o.outHeight / (o.inSampleSize * 2) >= h) {
                o.inSampleSize *= 2;
            }
            o.inJustDecodeBounds = false;
            Bitmap bitmap;
            try (InputStream in = open()) {
                bitmap = BitmapFactory.decodeStream(in, null, o);
            }
            // No image (e.g. a video file): the view keeps what it shows.
            if (bitmap != null) {
                view.setImageBitmap(bitmap);
            }
        } catch (IOException e) {
            // Unreadable model: the view keeps what it shows.
        }
    }

    private InputStream open() throws IOException {
        if (G instanceof Uri uri && !"file".equals(uri.getScheme())) {
            return context.getContentResolver().openInputStream(uri);
        }
        return new FileInputStream(G instanceof File f ? f : new File(((Uri) G).getPath()));
    }
}
