// Stand-in for AndroidX FragmentTransaction, written from this app's calls; not the library's code.
package c.m.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class s {
    private final FragmentManager manager;
    private final List<Runnable> ops = new ArrayList<>();

    public s(FragmentManager manager) {
        this.manager = manager;
    }

    /** Adds fragment to the container with that id. */
    public void a(int containerId, Fragment fragment) {
        ops.add(() -> manager.show(containerId, fragment, false));
    }

    /** Replaces what the container with that id shows by fragment. */
    public void b(int containerId, Fragment fragment) {
        ops.add(() -> manager.show(containerId, fragment, true));
    }

    /** Commits. */
    public void a() {
        manager.commit(() -> ops.forEach(Runnable::run));
    }
}
