/*
 * Player listener that only logs on its one-argument callback and ignores progress. On the
 * three-argument callback it posts a call to h() on the exporter's current player onto the UI
 * thread.
 */
package app.movie;

import android.util.Log;

import d.h.a.g_2;

public class PreparedHandler implements g_2.c_2 {
    public final MovieExporter exporter;

    public PreparedHandler(MovieExporter exporter) { this.exporter = exporter; }

    @Override
    public void a(g_2 moviePlayer) {
        Log.i("onPrepare", "onPrepare error");
    }

    @Override
    public void a(g_2 moviePlayer, int what, int extra) {
        this.exporter.host.getActivity().runOnUiThread(new Runnable() {
            public void run() {
                PreparedHandler.this.exporter.player.h();
            }
        });
    }

    @Override
    public void a(g_2 moviePlayer, float progress) {
    }
}
