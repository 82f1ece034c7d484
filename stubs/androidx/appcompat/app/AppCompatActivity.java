// Stand-in for AndroidX AppCompatActivity, written from this app's calls; not the library's code.
package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;

import c.m.a.e_2;

public class AppCompatActivity extends e_2 {
    /** Makes toolbar the action bar; its up arrow calls y(). */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> y());
    }

    /** The action bar, or null when there is none. */
    public ActionBar u() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }

    /** The up arrow was pressed; true when handled. */
    public boolean y() {
        return false;
    }
}
