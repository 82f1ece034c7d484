// Stand-in for the StartApp SDK, written from this app's calls; not the library's code.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    /** Shows nothing. */
    public static void showAd(Context context) {
    }
}
