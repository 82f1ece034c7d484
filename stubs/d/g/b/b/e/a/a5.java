// Stand-in for the Google Mobile Ads SDK (AdMob), written from this app's calls; not the library's code.
package d.g.b.b.e.a;

import android.graphics.drawable.Drawable;

import d.g.b.b.a.t.j;

/** The native ad the code casts to for its icon; with no fill none is ever made. */
public abstract class a5 extends j {
    public Image c;

    public static class Image {
        public Drawable b;
    }
}
