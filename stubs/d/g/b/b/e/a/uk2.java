// Stand-in for the Google Mobile Ads SDK (AdMob), written from this app's calls; not the library's code.
package d.g.b.b.e.a;

import android.content.Context;

/** Holds the client factory that starts native loader builders, as uk2.j.b.a(...). */
public class uk2 {
    public static final uk2 j = new uk2();
    public final Factory b = new Factory();

    public static class Factory {
        public cl2 a(Context context, String adUnitId, mb adapterCreator) {
            return new cl2();
        }
    }
}
