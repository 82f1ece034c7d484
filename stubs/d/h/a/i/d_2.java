// Stand-in for the photo-movie library, written from this app's calls; not the library's code.
package d.h.a.i;

import android.content.Context;

/** A photo on the device. */
public class d_2 extends b_2 {
    public d_2(Context context, String path, int state) {
        super(path);
    }
}
