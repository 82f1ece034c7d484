// Stand-in for the Google Mobile Ads SDK (AdMob), written from this app's calls; not the library's code.
package d.g.b.b.e.a;

import d.g.b.b.a.t.j;

/** Wraps the native-ad-loaded listener; with no fill it is never called, so it is not kept. */
public class k5 {
    public k5(j.a_2 listener) {
    }
}
