// Stand-in for the photo-movie library, written from this app's calls; not the library's code.
package d.h.a.i;

import java.util.List;

/** The photos of a movie, in order. */
public class c_2 {
    public final List<b_2> a;

    public c_2(List<b_2> photos) {
        this.a = photos;
    }
}
