// Stand-in for AndroidX FragmentActivity, written from this app's calls; not the library's code.
package c.m.a;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import java.util.Map;

/** An activity that hosts fragments. */
public class e_2 extends Activity {
    /** The back dispatcher: its a() runs the default back handling. */
    public final Back e = new Back();
    final Map<Integer, Fragment> results = new HashMap<>();
    private final FragmentManager fragments = new FragmentManager(this);

    public FragmentManager p() {
        return fragments;
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.start();
    }

    /** Hands a result to the fragment that asked for it with that request code. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment f = results.remove(requestCode);
        if (f != null) f.a(requestCode, resultCode, data);
    }

    public class Back {
        public void a() {
            e_2.super.onBackPressed();
        }
    }
}
