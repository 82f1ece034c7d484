// Stand-in for the Google Mobile Ads SDK (AdMob), written from this app's calls; not the library's code.
package d.g.b.b.e.a;

/** The mediation adapter creator passed to the loader builder. */
public class mb {
}
