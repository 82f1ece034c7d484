// Stand-in for ExoPlayer, written from this app's calls; not the library's code.
package d.g.b.a.i0;

/** Default bandwidth meter. */
public class c_2 implements g_2 {
}
