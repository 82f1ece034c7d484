// Stand-in for the photo-movie library, written from this app's calls; not the library's code.
package d.h.a.n;

import com.hw.photomovie.render.GLTextureView;

import d.h.a.a_2;

/** Renderer: holds the movie; draws nothing. */
public class b_2 {
    private a_2 movie;

    public b_2(GLTextureView view) {
    }

    /** An export renderer made from another one; it starts with that one's movie. */
    public b_2(b_2 other) {
        movie = other.movie;
    }

    public void a(a_2 movie) {
        this.movie = movie;
    }

    public a_2 a() {
        return movie;
    }
}
