package app.photo.editor.gallery;

import android.content.Context;
import android.os.Environment;

import app.gallery.data.ImageInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the jpg, jpeg and png files under external storage, walking every folder except hidden
 * ones (names starting with a dot), in name order.
 */
public class ImageLoader {
    public final ArrayList<ImageInfo> images = new ArrayList<>();

    public ImageLoader(Context context) {
        collect(Environment.getExternalStorageDirectory());
    }

    public void collect(File folder) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File file : files) {
            String name = file.getName();
            if (name.startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                collect(file);
            } else if (name.toLowerCase().matches(".*\\.(jpg|jpeg|png)")) {
                images.add(new ImageInfo(name, folder.getName(), file.getAbsolutePath(), "", "", ""));
            }
        }
    }
}
