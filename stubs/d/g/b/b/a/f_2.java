// Stand-in for the Google Mobile Ads SDK (AdMob), written from this app's calls; not the library's code.
package d.g.b.b.a;

import android.content.Context;

/** A banner size. */
public class f_2 {
    /** The adaptive banner size for a width in dp. */
    public static f_2 a(Context context, int widthDp) {
        return new f_2();
    }
}
