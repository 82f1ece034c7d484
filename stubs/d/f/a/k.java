// Stand-in for Glide, written from this app's calls; not the library's code.
package d.f.a;

import android.content.Context;

/** Request manager: hands out load requests bound to its context. */
public class k {
    public final Context context;

    public k(Context context) {
        this.context = context;
    }

    public j c() {
        return new j(context);
    }
}
