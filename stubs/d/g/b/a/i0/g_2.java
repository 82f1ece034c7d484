// Stand-in for ExoPlayer, written from this app's calls; not the library's code.
package d.g.b.a.i0;

/** Bandwidth meter. */
public interface g_2 {
}
