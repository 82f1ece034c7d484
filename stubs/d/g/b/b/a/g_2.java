// Stand-in for the Google Mobile Ads SDK (AdMob), written from this app's calls; not the library's code.
package d.g.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/** The banner view; with no fill it stays empty. */
public class g_2 extends FrameLayout {
    private c_2 listener;

    public g_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(f_2 adSize) {
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    /** Loads: the failure goes to the listener set by then (the code sets it after this call). */
    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> listener.b(c_2.NO_FILL));
    }
}
