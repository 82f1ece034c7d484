/*
 * Shows a screen with a toolbar and an empty title, and puts a CameraAdFragment, built with this
 * activity, into contentLayout through a transaction from p().
 */
package com.landefen.videodownloadereditor.photovideoeditor.activities;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import c.b.k.l;
import c.m.a.s;

import com.landefen.videodownloadereditor.R;

import app.gallery.fragment.CameraAdFragment;

public class MainActivity extends l {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);

        getSharedPreferences("connectPrefs", MODE_PRIVATE).edit().apply();


        FrameLayout nativeContainer = findViewById(R.id.nativecontainer);

        Toolbar toolbar = findViewById(R.id.toolbar);
        a(toolbar);
        setTitle("");
        ImageView imageView = findViewById(R.id.imgvw);


        CameraAdFragment cameraAdFragment = new CameraAdFragment(MainActivity.this);
        s transaction =
                p().a ();
        transaction.b (R.id.contentLayout, cameraAdFragment );
        transaction.a ();
    }

    /**
     * super.onBackPressed() is not called, so the default back handling never runs and back only
     * calls e.a().
     */
    @Override
    public void onBackPressed() {
        e.a ();
    }
}
