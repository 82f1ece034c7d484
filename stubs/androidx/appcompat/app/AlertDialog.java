// Stand-in for AndroidX AlertDialog, written from this app's calls; not the library's code.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/** A dialog showing the view given to setView. */
public class AlertDialog extends Dialog {
    public AlertDialog(Context context) {
        super(context);
    }

    public void setView(View view) {
        setContentView(view);
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public AlertDialog create() {
            return new AlertDialog(context);
        }
    }
}
