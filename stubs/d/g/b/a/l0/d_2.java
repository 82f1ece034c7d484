// Stand-in for ExoPlayer, written from this app's calls; not the library's code.
package d.g.b.a.l0;

import android.net.Uri;
import android.os.Handler;

import d.g.b.a.i0.g_2;
import d.g.b.a.p0.m;

/** Media source for one Uri. */
public class d_2 {
    public final Uri uri;
    public final m dataSourceFactory;

    public d_2(Uri uri, m dataSourceFactory, g_2 bandwidthMeter, Handler eventHandler, EventListener eventListener) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    public interface EventListener {
    }
}
