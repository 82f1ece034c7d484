package app.gallery.model;

import android.net.Uri;

/**
 * One saved video of My Creation.
 */
public class MediaItem {
    public String folder;
    public String title;
    public Uri uri;
    public String path;
    public String sortKey;
}
