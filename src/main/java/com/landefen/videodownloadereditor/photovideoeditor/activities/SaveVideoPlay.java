package com.landefen.videodownloadereditor.photovideoeditor.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import c.b.k.l;

import com.landefen.videodownloadereditor.R;
import com.google.android.exoplayer2.ui.PlayerView;

import d.g.b.a.d0;
import d.g.b.a.e_2;
import d.g.b.a.i0.g_2;
import d.g.b.a.l0.d_2;
import d.g.b.a.n0.c_2;
import d.g.b.a.p0.k;
import d.g.b.a.p0.m;
import d.g.b.a.q0.r;

import java.io.File;

public class SaveVideoPlay extends l implements View.OnClickListener {
    /**
     * Set from the "video" extra in onCreate. onClick reads the extra again instead of using this
     * field.
     */
    public String videoPath;
    public PlayerView playerView;

    public d0 player;
    public ImageView shareButton, whatsappButton, facebookButton, instagramButton;
    public g_2 bandwidthMeter;

    @Override
    public void onBackPressed() {
        // Clears editor state, calls a() on the player if one was built, and reports RESULT_OK
        // to the caller before closing.
        EditorState.reset();
        if (player != null) {
            player.a();
        }
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onClick(View view) {

        Uri uriVideo;
        String pathVideo;

       // The extra is read again on every click. If it is null, every button does nothing.
       pathVideo = getIntent().getStringExtra("video");


        if (pathVideo != null) {
            // FileProvider.a gets the app's authority string and the file. The resulting Uri, not
            // the raw path, goes into EXTRA_STREAM.
            uriVideo = FileProvider.a(this, "com.landefen.videodownloadereditor.photovideoeditor.FileProvider", new File(pathVideo));

            if (uriVideo != null) {
                // All four cases send the same stream extra and read grant, and they differ only
                // in the target package or chooser and in the toast text.
                switch (view.getId()) {

                    case R.id.facebook_share:
                        Intent intent3 = new Intent();
                        intent3.setAction("android.intent.action.SEND");
                        intent3.setType("video/*");
                        intent3.putExtra("android.intent.extra.STREAM", uriVideo);
                        // setPackage limits delivery to that one app. If the app is absent,
                        // startActivity throws ActivityNotFoundException and the toast shows.
                        intent3.setPackage("com.facebook.katana");
                        // This flag lets the receiving app read the content Uri.
                        intent3.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent3);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(this, "Facebook is not installed.", Toast.LENGTH_SHORT).show();

                        }
                        break;

                    case R.id.instagram_share:
                        Intent intent2 = new Intent();
                        intent2.setAction("android.intent.action.SEND");
                        intent2.setType("video/*");
                        intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent2.putExtra("android.intent.extra.STREAM", uriVideo);
                        intent2.setPackage("com.instagram.android");
                        try {
                            startActivity(intent2);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(this, "Instagram is not installed.", Toast.LENGTH_SHORT).show();

                        }
                        break;

                    case R.id.share_videoo:
                        Intent intent4 = new Intent("android.intent.action.SEND");
                        intent4.setType("video/*");
                        intent4.putExtra("android.intent.extra.STREAM", uriVideo);
                        intent4.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            // The chooser lets the user pick any app that matches. Here any
                            // exception, not only ActivityNotFoundException, shows the toast.
                            startActivity(Intent.createChooser(intent4, "Share Video using"));
                        } catch (Exception e) {
                            Toast.makeText(this, "No application found to open this file.", Toast.LENGTH_LONG).show();
                        }
                        break;

                    case R.id.whatsapp_sharee:
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.SEND");
                        intent.setType("video/*");
                        intent.putExtra("android.intent.extra.STREAM", uriVideo);
                        intent.setPackage("com.whatsapp");
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(this, "WhatsApp is not installed.", Toast.LENGTH_SHORT).show();
                        }
                        break;
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_video_play);

        Toolbar toolbar = findViewById(R.id.toolbar);
        a(toolbar);

        if (u() != null) {
            u().c(true);
            u().d(true);
        }

        shareButton = findViewById(R.id.share_videoo);
        whatsappButton = findViewById(R.id.whatsapp_sharee);
        facebookButton = findViewById(R.id.facebook_share);
        instagramButton = findViewById(R.id.instagram_share);
        shareButton.setOnClickListener(this);
        whatsappButton.setOnClickListener(this);
        facebookButton.setOnClickListener(this);
        instagramButton.setOnClickListener(this);


        getIntent();
        // A missing extra leaves videoPath null, and new File then throws NullPointerException
        // inside the try below.
        videoPath = getIntent().getStringExtra("video");
        playerView = findViewById(R.id.videoPlay);

        c_2 defaultTrackSelector = new c_2(new d.g.b.a.n0.a_2.a_3(new k()));
        d.g.b.a.g_2 defaultRenderersFactory = new d.g.b.a.g_2(this);
        e_2 defaultLoadControl = new e_2();
        // The player is built before the try, so it is not null in onBackPressed and onDestroy
        // even when the source setup below fails.
        player  = new d0(defaultRenderersFactory,defaultTrackSelector,defaultLoadControl);
        bandwidthMeter = new d.g.b.a.i0.c_2();
        try {
            // The source reads the local file through Uri.fromFile, with "VEditor" passed to r.a.
            // On any exception the stack trace is printed and the player is left without a source.
            d_2 videoSource = new d_2(Uri.fromFile(new File(videoPath)), new m(this, r.a(this, "VEditor")), bandwidthMeter, null, null);
            playerView.setPlayer(player);
            player.a(videoSource);
            player.b.a(false);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // a() is called here whenever onCreate got as far as building the player.
        if (player != null) {
            player.a();
        }

    }
    /**
     * y() goes through onBackPressed, so it gets the same EditorState reset and RESULT_OK, and
     * then it returns true.
     */
    @Override
    public boolean y() {
        onBackPressed();
        return true;
    }
}
