/*
 * Lets MovieExporter reach the hosting activity, and the texture view whose size sets the export
 * resolution and bitrate.
 */
package app.movie;

import android.app.Activity;

import com.hw.photomovie.render.GLTextureView;

import app.movie.item.FilterItem;
import app.movie.item.StickerItem;

import java.util.List;

public interface MovieEditorHost {

    Activity getActivity();

    GLTextureView getTextureView();

    void setFilters(List<FilterItem> filters);

    void setStickers(List<StickerItem> stickers);
}
