// Stand-in for the Google Mobile Ads SDK (AdMob), written from this app's calls; not the library's code.
package d.g.b.b.a;

/** An ad request, built by e_2.a_2. */
public class e_2 {
    public final Data a;

    e_2(Data data) {
        a = data;
    }

    /** The request's content. */
    public static class Data {
        /** Adds a test device; the stand-in network serves nothing, so it is not kept. */
        public void a(String testDeviceId) {
        }
    }

    public static class a_2 {
        public final Data a = new Data();

        public e_2 a() {
            return new e_2(a);
        }
    }
}
