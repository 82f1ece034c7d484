// Stand-in for AndroidX ContextCompat, written from this app's calls; not the library's code.
package androidx.core.content;

import android.content.Context;

public class ContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
