// Stand-in for ExoPlayer, written from this app's calls; not the library's code.
package d.g.b.a;

import android.content.Context;

/** Renderers factory. */
public class g_2 {
    public final Context context;

    public g_2(Context context) {
        this.context = context;
    }
}
