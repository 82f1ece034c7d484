// Stand-in for the Google Mobile Ads SDK (AdMob), written from this app's calls; not the library's code.
package d.g.b.b.a;

/** The ad listener; b(int) reports a failed load. Every callback is empty unless overridden. */
public abstract class c_2 {
    /** The error code for "no fill", the only failure the stand-in network gives. */
    static final int NO_FILL = 3;

    public void I() {
    }

    public void J() {
    }

    public void L() {
    }

    public void M() {
    }

    public void N() {
    }

    public void b(int errorCode) {
    }
}
