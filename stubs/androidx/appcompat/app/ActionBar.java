// Stand-in for AndroidX ActionBar, written from this app's calls; not the library's code.
package androidx.appcompat.app;

public class ActionBar {
    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    /** Sets the title. */
    public void a(CharSequence title) {
        bar.setTitle(title);
    }

    /** Shows the up arrow. */
    public void c(boolean show) {
        bar.setDisplayHomeAsUpEnabled(show);
    }

    /** Shows home. */
    public void d(boolean show) {
        bar.setDisplayShowHomeEnabled(show);
    }
}
