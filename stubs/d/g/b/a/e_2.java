// Stand-in for ExoPlayer, written from this app's calls; not the library's code.
package d.g.b.a;

/** Load control. */
public class e_2 {
}
