// Stand-in for ExoPlayer, written from this app's calls; not the library's code.
package d.g.b.a.p0;

/** Bandwidth meter for track selection. */
public class k {
}
