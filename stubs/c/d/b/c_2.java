// Stand-in for AndroidX CustomTabsIntent, written from this app's calls; not the library's code.
package c.d.b;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class c_2 {
    public final Intent a;
    private final Bundle options;

    public c_2(Intent intent, Bundle startOptions) {
        a = intent;
        options = startOptions;
    }

    /** Opens uri with the intent. */
    public void a(Context context, Uri uri) {
        a.setData(uri);
        context.startActivity(a, options);
    }
}
