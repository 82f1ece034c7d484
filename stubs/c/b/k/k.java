// Stand-in for AndroidX AlertDialog (as the app names it), written from this app's calls; not the library's code.
package c.b.k;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class k extends AlertDialog {
    public final Controller c_4 = new Controller();

    public k(Context context) {
        super(context);
    }

    public class Controller {
        /** Sets the dialog's content. */
        public void a(View view) {
            setContentView(view);
        }
    }

    public static class a_2 {
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        public k a() {
            return new k(context);
        }
    }
}
