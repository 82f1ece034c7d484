// Stand-in for AndroidX BundleCompat's reflection cache, written from this app's calls; not the library's code.
package a.a.a;

import java.lang.reflect.Method;

public class b_2 {
    /** Bundle.putIBinder, once looked up. */
    public static Method k;
    /** Whether the look-up was done. */
    public static boolean l;
}
