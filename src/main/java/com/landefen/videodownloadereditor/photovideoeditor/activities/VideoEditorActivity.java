/*
 * Reads the photo paths from the intent's "IMAGE" bundle and wires a MovieExporter to this
 * activity and the texture view. It starts the preview through applyTransition, and save passes
 * the same paths to generateMovie at three seconds per photo. A result of request 101 with
 * RESULT_OK closes this screen, passing RESULT_OK back in turn.
 */
package com.landefen.videodownloadereditor.photovideoeditor.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import c.b.k.l;

import com.hw.photomovie.render.GLTextureView;
import com.landefen.videodownloadereditor.R;

import app.movie.MovieEditorHost;
import app.movie.MovieExporter;
import app.movie.PreparedHandler;
import app.movie.item.FilterItem;
import app.movie.item.StickerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Previews the chosen photos as a movie and exports it. Back returns to the reorder screen with
 * the same photos.
 */
public class VideoEditorActivity extends l implements MovieEditorHost {
    /**
     * How long each photo shows, in milliseconds.
     */
    public static final int FRAME_DURATION = 3000;

    public GLTextureView textureView;
    public MovieExporter exporter;
    public Bundle imageBundle;
    public ArrayList<String> paths;
    public List<FilterItem> filters;
    public List<StickerItem> stickers;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_editor);
        textureView = findViewById(R.id.gl_texture);
        imageBundle = getIntent().getBundleExtra("IMAGE");
        // The intent must carry a bundle under "IMAGE" that holds a string list "IMAGE_ARR";
        // without the bundle, this line throws.
        paths = imageBundle.getStringArrayList("IMAGE_ARR");

        exporter = new MovieExporter();
        exporter.host = this;
        exporter.context = this;
        // The player is built from handlerThread, so handlerThread must be set first, and the
        // prepared handler is attached before applyTransition runs.
        exporter.handlerThread = new d.h.a.n.b_2(textureView);
        exporter.player = new d.h.a.g_2(exporter.handlerThread);
        exporter.player.g = new PreparedHandler(exporter);
        exporter.applyTransition(paths);

        // Besides this activity, paths and FRAME_DURATION, the call passes nulls, false flags and
        // an empty list.
        findViewById(R.id.btn_save).setOnClickListener(v ->
                exporter.generateMovie(this, null, null, false, new ArrayList<>(), paths, false, FRAME_DURATION));
    }

    @Override
    public void onBackPressed() {
        // The flag is set before the reorder screen starts; EditorState.reset clears it.
        App.returnToEditor = true;
        Intent intent = new Intent(this, SwapAndEditActivity.class);
        // The bundle goes back unchanged, so the reorder screen receives the same "IMAGE_ARR"
        // paths it had sent.
        intent.putExtra("IMAGE", imageBundle);
        startActivity(intent);
        // Finishing removes this screen from the back stack.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a result other than RESULT_OK, leaves this screen open.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public GLTextureView getTextureView() {
        return textureView;
    }

    @Override
    public void setFilters(List<FilterItem> filters) {
        this.filters = filters;
    }

    @Override
    public void setStickers(List<StickerItem> stickers) {
        this.stickers = stickers;
    }
}
