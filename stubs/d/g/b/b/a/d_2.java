// Stand-in for the Google Mobile Ads SDK (AdMob), written from this app's calls; not the library's code.
package d.g.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.g.b.b.e.a.cl2;

/** The native ad loader. */
public class d_2 {
    private final cl2 loader;

    public d_2(Context context, cl2 loader) {
        this.loader = loader;
    }

    /** Loads: no fill, reported to the builder's ad listener on the main thread's next turn. */
    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> loader.listener.b(c_2.NO_FILL));
    }
}
