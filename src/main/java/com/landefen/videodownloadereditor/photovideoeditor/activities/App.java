package com.landefen.videodownloadereditor.photovideoeditor.activities;

import android.app.Application;

public class App extends Application {


    /**
     * Starts false, and nothing in onCreate changes it.
     */
    public static Boolean isInitialized = false;
    @Override
    public void onCreate() {
        super.onCreate();

    }

}
