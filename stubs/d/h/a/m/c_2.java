// Stand-in for the photo-movie library, written from this app's calls; not the library's code.
package d.h.a.m;

import android.content.Context;
import android.os.HandlerThread;

/** Movie recorder: output settings, the renderer whose movie it records, and its own thread. */
public class c_2 {
    public int h, i, j, k, l;
    public String s, e;
    public boolean c;
    public d.h.a.n.b_2 b;
    public final HandlerThread d_4 = new HandlerThread("MovieRecorder");

    public c_2(Context context) {
        d_4.start();
    }

    public interface b_2 {
        /** Progress, 0..100. */
        void a(int percent);

        /** Finished: true on success, false on failure. */
        void a(boolean success);
    }
}
