// Stand-in for the photo-movie library's movie factory and the ad SDK's log calls, written from this app's calls; not the libraries' code.
package d.g.b.b.e.a;

import android.util.Log;

import d.h.a.a_2;
import d.h.a.b_2;
import d.h.a.i.c_2;
import d.h.a.o.j;

import java.util.ArrayList;
import java.util.List;

public class c0 {
    /** Makes the movie: one segment for each photo of the source, in order. */
    public static a_2 a(c_2 source, b_2 transition) {
        List<j> segments = new ArrayList<>();
        for (d.h.a.i.b_2 photo : source.a) {
            segments.add(new j(photo));
        }
        return new a_2(source, segments);
    }

    public static void b(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    public static void c(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
