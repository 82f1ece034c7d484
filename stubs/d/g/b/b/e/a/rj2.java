// Stand-in for the Google Mobile Ads SDK (AdMob), written from this app's calls; not the library's code.
package d.g.b.b.e.a;

import d.g.b.b.a.c_2;

/** Wraps the ad listener. */
public class rj2 {
    final c_2 a;

    public rj2(c_2 listener) {
        a = listener;
    }
}
