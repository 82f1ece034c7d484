// Stand-in for ExoPlayer, written from this app's calls; not the library's code.
package d.g.b.a;

import d.g.b.a.l0.d_2;

/** The player: keeps its parts and its source, plays nothing. */
public class d0 {
    public final g_2 renderersFactory;
    public final d.g.b.a.n0.c_2 trackSelector;
    public final e_2 loadControl;
    public final Playback b = new Playback();
    public d_2 source;
    public boolean released;

    public d0(g_2 renderersFactory, d.g.b.a.n0.c_2 trackSelector, e_2 loadControl) {
        this.renderersFactory = renderersFactory;
        this.trackSelector = trackSelector;
        this.loadControl = loadControl;
    }

    /** Prepares the player with this source. */
    public void a(d_2 source) {
        this.source = source;
    }

    /** Releases the player. */
    public void a() {
        released = true;
    }

    public static class Playback {
        public boolean playWhenReady;

        public void a(boolean playWhenReady) {
            this.playWhenReady = playWhenReady;
        }
    }
}
