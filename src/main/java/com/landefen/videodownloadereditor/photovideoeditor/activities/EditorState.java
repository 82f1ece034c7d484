/*
 * reset sets both App flags, isInitialized and returnToEditor, to false.
 */
package com.landefen.videodownloadereditor.photovideoeditor.activities;

/**
 * The app-wide editor flags.
 */
public class EditorState {
    public static void reset() {
        App.isInitialized = false;
        App.returnToEditor = false;
    }
}
