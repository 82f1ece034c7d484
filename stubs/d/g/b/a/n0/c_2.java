// Stand-in for ExoPlayer, written from this app's calls; not the library's code.
package d.g.b.a.n0;

/** Track selector. */
public class c_2 {
    public final a_2.a_3 factory;

    public c_2(a_2.a_3 factory) {
        this.factory = factory;
    }
}
