// Stand-in for AndroidX ContextCompat (as the app names it), written from this app's calls; not the library's code.
package c.i.e;

import android.content.Context;

public class a_2 {
    /** The colour with that resource id. */
    public static int a(Context context, int id) {
        return context.getColor(id);
    }
}
