package app.gallery.fragment;

import android.view.View;

import com.landefen.videodownloadereditor.R;

import d.g.b.b.a.c_2;

/**
 * AdMob native ad events for CameraAdFragment: a failed load shows the StartApp native layout.
 */
public class StartAppNativeListener extends c_2 {
    public final CameraAdFragment fragment;

    public StartAppNativeListener(CameraAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(int errorCode) {
        fragment.rootView.findViewById(R.id.startappnative).setVisibility(View.VISIBLE);
    }
}
