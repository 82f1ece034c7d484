package app.listener;

import app.gallery.model.MediaItem;

import com.landefen.videodownloadereditor.photovideoeditor.activities.MyCreationActivity;

import java.util.Comparator;

/**
 * Orders MediaItems by sortKey, newest key first. A pair with any other type counts as equal.
 */
public class CreationComparator implements Comparator<Object> {
    public CreationComparator(MyCreationActivity myCreationActivity) {
    }

    @Override // java.util.Comparator
    public int compare(Object obj, Object obj2) {
        if (obj instanceof MediaItem) {
            if (obj2 instanceof MediaItem) {
                // Swapped operands give descending order. Keys compare as text, so "9" comes
                // before "10".
                return String.valueOf(((MediaItem) obj2).sortKey).compareTo(String.valueOf(((MediaItem) obj).sortKey));
            }
        }
        return 0;
    }


}
