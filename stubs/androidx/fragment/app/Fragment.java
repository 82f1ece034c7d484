// Stand-in for AndroidX Fragment, written from this app's calls; not the library's code.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.m.a.e_2;
import c.m.a.i;

/** A piece of a screen; its FragmentManager builds its view with a(...) and then calls D(). */
public class Fragment {
    /** The host, set when the fragment is added. */
    public i t;
    View view;
    boolean added;

    /** Makes the fragment's view. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Called once the fragment's view is shown. */
    public void D() {
    }

    public final e_2 g() {
        return t == null ? null : t.a;
    }

    public final e_2 H() {
        return g();
    }

    public Context k() {
        return g();
    }

    public void a(Intent intent) {
        g().startActivity(intent);
    }

    /** The result of an activity started with t.a(this, intent, requestCode, options). */
    public void a(int requestCode, int resultCode, Intent data) {
    }

    public void a(int requestCode, String[] permissions, int[] grantResults) {
    }

    /** Whether the fragment is added and its view is in a container. */
    public final boolean y() {
        return added && view.getParent() != null;
    }
}
