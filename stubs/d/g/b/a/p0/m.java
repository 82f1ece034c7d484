// Stand-in for ExoPlayer, written from this app's calls; not the library's code.
package d.g.b.a.p0;

import android.content.Context;

/** Data source factory. */
public class m {
    public final Context context;
    public final String userAgent;

    public m(Context context, String userAgent) {
        this.context = context;
        this.userAgent = userAgent;
    }
}
