// Stand-in for the obfuscated helper class c.v.y, written from this app's calls; not the library's code.
package c.v;

import android.content.Context;
import android.media.MediaExtractor;

import d.g.b.b.a.w.b_2;
import d.g.b.b.a.w.c_2;

public class y {
    /** Throws NullPointerException with the message when obj is null. */
    public static void a(Object obj, Object message) {
        if (obj == null) {
            throw new NullPointerException(String.valueOf(message));
        }
    }

    /** The ads initialisation: a plain stand-in that reports completion straight away. */
    public static void a(Context context, c_2 listener) {
        listener.a(new b_2());
    }

    /** The index of the first video track, or -1. */
    public static int b(MediaExtractor extractor) {
        return track(extractor, "video/");
    }

    /** The index of the first audio track, or -1. */
    public static int a(MediaExtractor extractor) {
        return track(extractor, "audio/");
    }

    private static int track(MediaExtractor extractor, String prefix) {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString("mime");
            if (mime != null && mime.startsWith(prefix)) {
                return i;
            }
        }
        return -1;
    }
}
