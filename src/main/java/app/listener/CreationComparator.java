/*
 * Orders creations so that larger sort keys come first, with the keys compared as strings.
 */
package app.listener;

import app.gallery.model.MediaItem;

import com.landefen.videodownloadereditor.photovideoeditor.activities.MyCreationActivity;

import java.util.Comparator;

public class CreationComparator implements Comparator<Object> {
    public CreationComparator(MyCreationActivity myCreationActivity) {
    }

    @Override // java.util.Comparator
    public int compare(Object first, Object second) {
        if (first instanceof MediaItem) {
            if (second instanceof MediaItem) {
                // Keys are compared as text, so key 9 sorts before key 10 because "9" is greater
                // than "10". Any pair that is not two MediaItems compares as equal.
                return String.valueOf(((MediaItem) second).sortKey).compareTo(String.valueOf(((MediaItem) first).sortKey));
            }
        }
        return 0;
    }


}
