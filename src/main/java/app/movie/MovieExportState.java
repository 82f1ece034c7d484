/*
 * Carries everything generateMovie gathers for one export and is passed into the object attached
 * to the generator's first segment. Its a(int) moves the dialog's bar directly. Its a(boolean)
 * with true posts MovieGeneratedRunnable to the host activity's UI thread. That runnable reads
 * messageView, progressBar, openButton, dialog and context from this object.
 */
package app.movie;

import android.content.Context;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import c.b.k.k;

import java.io.File;
import java.util.ArrayList;

public class MovieExportState implements d.h.a.m.c_2.b_2 {
    public final MovieExporter exporter;
    public final File outputFile;
    /**
     * Must be an instance of l, because the open-button handler casts it to start the viewer and
     * then finish.
     */
    public final Context context;
    public final Boolean isLoop;
    public final TextView messageView;
    public final ProgressBar progressBar;
    public final String videoPath;
    public final String musicPath;
    public final int frameDuration;
    public final Boolean isReverse;
    public final ArrayList clips;
    public final ArrayList imagePaths;
    /**
     * openButton and dialog belong to the layout inflated in generateMovie; MovieGeneratedRunnable
     * reveals the button and dismisses the dialog from its click handler.
     */
    public final Button openButton;
    public final k dialog;
    public final d.h.a.m.c_2 generator;

    public MovieExportState(MovieExporter exporter, File outputFile, Context context, Boolean isLoop, TextView messageView, ProgressBar progressBar, String videoPath, String musicPath, int frameDuration, Boolean isReverse, ArrayList clips, ArrayList imagePaths, Button openButton, k dialog, d.h.a.m.c_2 generator) {
        this.exporter = exporter;
        this.outputFile = outputFile;
        this.context = context;
        this.isLoop = isLoop;
        this.messageView = messageView;
        this.progressBar = progressBar;
        this.videoPath = videoPath;
        this.musicPath = musicPath;
        this.frameDuration = frameDuration;
        this.isReverse = isReverse;
        this.clips = clips;
        this.imagePaths = imagePaths;
        this.openButton = openButton;
        this.dialog = dialog;
        this.generator = generator;
    }

    /**
     * The recorder's progress, 0 to 100, moves the bar.
     */
    @Override
    public void a(int percent) {
        progressBar.setProgress(percent);
    }

    /**
     * Once the movie is written, the dialog switches to its finished state on the UI thread.
     */
    @Override
    public void a(boolean success) {
        // A false result does nothing here, so the non-cancelable progress dialog stays on screen.
        if (success) {
            exporter.host.getActivity().runOnUiThread(new MovieGeneratedRunnable(this, outputFile));
        }
    }
}
