// Stand-in for the photo-movie library, written from this app's calls; not the library's code.
package d.h.a;

import android.content.Context;
import android.net.Uri;

/** Movie player: only moves through its states (0 idle, 2 prepared, 3 playing). */
public class g_2 {
    public final d.h.a.n.b_2 renderer;
    public int a;
    public c_2 g;
    public a_2 movie;
    public Uri music;
    public int position;

    public g_2(d.h.a.n.b_2 renderer) {
        this.renderer = renderer;
    }

    public void a(a_2 movie) {
        this.movie = movie;
        renderer.a(movie);
    }

    public void a(Context context, Uri music) {
        this.music = music;
    }

    /** Prepares; reports to the listener, if one is set, the number of segments as prepared and total, or an error without a movie. */
    public void f() {
        if (movie == null) {
            if (g != null) g.a(this);
            return;
        }
        a = 2;
        int n = movie.b.size();
        if (g != null) g.a(this, n, n);
    }

    public void h() {
        a = 3;
    }

    public void e() {
        a = 0;
    }

    public void a(int ms) {
        position = ms;
    }

    public interface c_2 {
        void a(g_2 player);

        void a(g_2 player, int prepared, int total);

        void a(g_2 player, float progress);
    }
}
