// Stand-in for ExoPlayer, written from this app's calls; not the library's code.
package d.g.b.a.q0;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class r {
    /** User agent: appName/versionName (Linux;Android release), with "?" when the version is unknown. */
    public static String a(Context context, String appName) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "?";
        }
        return appName + "/" + version + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
