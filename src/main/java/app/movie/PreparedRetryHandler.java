/*
 * Player listener with the same effect as PreparedHandler. The one-argument callback logs and
 * progress is ignored. The three-argument callback runs h() on exporter.player, read when the
 * UI-thread runnable executes.
 */
package app.movie;

import android.util.Log;

import d.h.a.g_2;

public class PreparedRetryHandler implements g_2.c_2 {
    public final MovieExporter exporter;

    public PreparedRetryHandler(MovieExporter exporter) { this.exporter = exporter; }

    @Override
    public void a(g_2 moviePlayer) {
        Log.i("onPrepare", "onPrepare error");
    }

    @Override
    public void a(g_2 moviePlayer, int what, int extra) {
        this.exporter.host.getActivity().runOnUiThread(new Runnable() {
            public void run() {
                PreparedRetryHandler.this.exporter.player.h();
            }
        });
    }

    @Override
    public void a(g_2 moviePlayer, float progress) {
    }
}
