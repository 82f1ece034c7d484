// Stand-in for ExoPlayer, written from this app's calls; not the library's code.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import d.g.b.a.d0;

/** The video view; it holds its player and draws nothing. */
public class PlayerView extends FrameLayout {
    public d0 player;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(d0 player) {
        this.player = player;
    }
}
