// Stand-in for the Google Mobile Ads SDK (AdMob), written from this app's calls; not the library's code.
package d.g.b.b.a.w;

/** Listens for the end of the initialisation. */
public interface c_2 {
    void a(b_2 status);
}
