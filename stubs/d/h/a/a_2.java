// Stand-in for the photo-movie library, written from this app's calls; not the library's code.
package d.h.a;

import d.h.a.i.c_2;
import d.h.a.o.j;

import java.util.List;

/** A movie: its photo source and one segment for each photo. */
public class a_2 {
    public final c_2 a;
    public final List<j> b;

    public a_2(c_2 source, List<j> segments) {
        this.a = source;
        this.b = segments;
    }
}
