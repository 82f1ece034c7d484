// Stand-in for Picasso, written from this app's calls; not the library's code.
package d.i.a;

public class x {
    /** Request data: f centre crop, g gravity, h centre inside, and the target size. */
    public static class b_2 {
        public boolean f, h;
        public int g, width, height;
    }
}
