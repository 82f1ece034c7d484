package com.landefen.videodownloadereditor.photovideoeditor.activities;

import android.app.Application;

public class App extends Application {


    /**
     * Starts false, and nothing in onCreate changes it.
     */
    public static Boolean isInitialized = false;

    /**
     * Set when the movie editor sends the user back to reorder the photos, so that back there
     * reopens the editor.
     */
    public static Boolean returnToEditor = false;
    @Override
    public void onCreate() {
        super.onCreate();

    }

}
