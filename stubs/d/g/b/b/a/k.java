// Stand-in for the Google Mobile Ads SDK (AdMob), written from this app's calls; not the library's code.
package d.g.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** The interstitial ad. */
public class k {
    public final Loader a = new Loader();
    private c_2 listener;

    public k(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    public void a(c_2 listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded: never, as the network has no fill. */
    public boolean a() {
        return false;
    }

    public class Loader {
        /** Loads: the failure goes to the listener set by then (the code sets it after this call). */
        public void a(e_2.Data request) {
            new Handler(Looper.getMainLooper()).post(() -> listener.b(c_2.NO_FILL));
        }

        /** Shows the ad; never reached. */
        public void c() {
        }
    }
}
