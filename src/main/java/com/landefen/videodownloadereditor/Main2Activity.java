package com.landefen.videodownloadereditor;

import android.app.Activity;

/**
 * Only its simple name is used, as a log tag.
 */
public class Main2Activity extends Activity {
}
