// Stand-in for AndroidX GestureDetectorCompat, written from this app's calls; not the library's code.
package c.i.l;

import android.content.Context;
import android.view.GestureDetector;

public class d_2 extends GestureDetector {
    public d_2(Context context, GestureDetector.OnGestureListener listener) {
        super(context, listener);
    }
}
