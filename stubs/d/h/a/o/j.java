// Stand-in for the photo-movie library, written from this app's calls; not the library's code.
package d.h.a.o;

import android.graphics.BitmapFactory;

/** A movie segment showing one photo. */
public class j {
    public final d.h.a.i.b_2 photo;
    public d.h.a.m.b_2 g;

    public j(d.h.a.i.b_2 photo) {
        this.photo = photo;
    }

    /** Prepares the segment (checks that its photo decodes) and reports to g. */
    public void h() {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photo.path, o);
        g.a(o.outWidth > 0);
    }
}
