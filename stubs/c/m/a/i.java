// Stand-in for AndroidX FragmentHostCallback, written from this app's calls; not the library's code.
package c.m.a;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** A fragment's host: its activity a. */
public class i {
    public final e_2 a;

    public i(e_2 activity) {
        a = activity;
    }

    /** Starts an activity whose result goes to fragment.a(requestCode, resultCode, data). */
    public void a(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        a.results.put(requestCode, fragment);
        a.startActivityForResult(intent, requestCode, options);
    }
}
