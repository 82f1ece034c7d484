// Stand-in for AndroidX FragmentManager, written from this app's calls; not the library's code.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewParent;

import c.m.a.e_2;
import c.m.a.i;
import c.m.a.s;

import java.util.ArrayList;
import java.util.List;

/** Runs transactions: those committed before the activity starts run in its onStart, later ones on the main thread's next turn. */
public class FragmentManager {
    private final e_2 activity;
    private final i host;
    private final List<Fragment> added = new ArrayList<>();
    private List<Runnable> waiting = new ArrayList<>();

    public FragmentManager(e_2 activity) {
        this.activity = activity;
        host = new i(activity);
    }

    /** Opens a transaction. */
    public s a() {
        return new s(this);
    }

    public void commit(Runnable ops) {
        if (waiting != null) waiting.add(ops);
        else new Handler(Looper.getMainLooper()).post(ops);
    }

    /** Called from the activity's onStart. */
    public void start() {
        if (waiting == null) return;
        List<Runnable> ops = waiting;
        waiting = null;
        for (Runnable op : ops) op.run();
    }

    /**
     * Shows f in the container with that id. With replace, the fragments whose views are inside
     * that container are removed first. A fragment already added is moved, not rebuilt.
     */
    public void show(int id, Fragment f, boolean replace) {
        ViewGroup container = activity.findViewById(id);
        if (replace) {
            for (Fragment o : new ArrayList<>(added)) {
                if (o != f && inside(o, container)) {
                    added.remove(o);
                    o.added = false;
                    ((ViewGroup) o.view.getParent()).removeView(o.view);
                }
            }
        }
        boolean fresh = !f.added;
        if (fresh) {
            added.add(f);
            f.added = true;
            f.t = host;
            f.view = f.a(LayoutInflater.from(activity), container, null);
        } else {
            ((ViewGroup) f.view.getParent()).removeView(f.view);
        }
        container.addView(f.view);
        if (fresh) f.D();
    }

    private static boolean inside(Fragment f, ViewGroup container) {
        for (ViewParent p = f.view.getParent(); p != null; p = p.getParent()) if (p == container) return true;
        return false;
    }
}
