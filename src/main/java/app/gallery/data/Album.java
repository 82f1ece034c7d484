package app.gallery.data;

import java.util.ArrayList;

/**
 * One folder of images: its name and the images directly inside it.
 */
public class Album {
    public String name;
    public ArrayList<ImageInfo> images = new ArrayList<>();
}
