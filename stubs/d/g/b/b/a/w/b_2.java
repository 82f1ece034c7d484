// Stand-in for the Google Mobile Ads SDK (AdMob), written from this app's calls; not the library's code.
package d.g.b.b.a.w;

/** The initialisation status. */
public class b_2 {
}
