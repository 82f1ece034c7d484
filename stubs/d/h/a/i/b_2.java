// Stand-in for the photo-movie library, written from this app's calls; not the library's code.
package d.h.a.i;

/** One photo of a movie, by its file path. */
public abstract class b_2 {
    public final String path;

    protected b_2(String path) {
        this.path = path;
    }
}
