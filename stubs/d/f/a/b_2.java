// Stand-in for Glide, written from this app's calls; not the library's code.
package d.f.a;

import android.content.Context;

public class b_2 {
    public static k b(Context context) {
        return new k(context);
    }
}
