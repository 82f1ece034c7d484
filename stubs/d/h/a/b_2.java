// Stand-in for the photo-movie library, written from this app's calls; not the library's code.
package d.h.a;

/** Transitions between photos. */
public enum b_2 {
    HORIZONTAL_TRANS
}
