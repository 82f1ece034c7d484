// Stand-in for ExoPlayer, written from this app's calls; not the library's code.
package d.g.b.a.n0;

import d.g.b.a.p0.k;

public class a_2 {
    /** Track selection factory. */
    public static class a_3 {
        public final k bandwidthMeter;

        public a_3(k bandwidthMeter) {
            this.bandwidthMeter = bandwidthMeter;
        }
    }
}
