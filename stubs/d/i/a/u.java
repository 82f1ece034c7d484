// Stand-in for Picasso, written from this app's calls; not the library's code.
package d.i.a;

import java.io.File;

public class u {
    private static final u INSTANCE = new u();

    public static u a() {
        return INSTANCE;
    }

    public y a(File file) {
        return new y(file);
    }
}
