// Stand-in for the photo-movie library, written from this app's calls; not the library's code.
package d.h.a.m;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import d.h.a.o.j;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * Called once a segment is prepared: on the recorder's thread it writes the movie's photos, each
 * scaled to the output size, one after the other as JPEG frames into the output file.
 */
public class b_2 {
    public final c_2 recorder;
    public final Handler handler;
    public final c_2.b_2 listener;

    public b_2(c_2 recorder, j segment, Handler handler, c_2.b_2 listener) {
        this.recorder = recorder;
        this.handler = handler;
        this.listener = listener;
    }

    public void a(boolean prepared) {
        if (!prepared) {
            listener.a(false);
            return;
        }
        handler.post(() -> {
            List<d.h.a.i.b_2> photos = recorder.b.a().a.a;
            try (OutputStream out = new FileOutputStream(recorder.s)) {
                for (int n = 0; n < photos.size(); n++) {
                    Bitmap photo = BitmapFactory.decodeFile(photos.get(n).path);
                    if (photo == null) {
                        throw new IOException("cannot decode " + photos.get(n).path);
                    }
                    int w = recorder.h > 0 ? recorder.h : photo.getWidth();
                    int h = recorder.i > 0 ? recorder.i : photo.getHeight();
                    Bitmap.createScaledBitmap(photo, w, h, true).compress(Bitmap.CompressFormat.JPEG, 90, out);
                    listener.a((n + 1) * 100 / photos.size());
                }
            } catch (IOException e) {
                listener.a(false);
                return;
            }
            listener.a(true);
        });
    }
}
