/*
 * Acts only on the Facebook banner's error, and its other three callbacks do nothing. On error it
 * shows admobad, builds an AdMob banner sized to the screen width in dp, and adds it to
 * ad_view_container. It then sends one request and attaches a listener that shows admobad on load
 * and startappbannerlayout on failure. The container and banner view are stored on the fragment.
 */
package app.gallery.fragment;

import android.util.DisplayMetrics;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.landefen.videodownloadereditor.R;

import app.video.editor.AppConstants;

import c.v.y;

import d.g.b.b.a.c_2;
import d.g.b.b.a.e_2;
import d.g.b.b.a.f_2;
import d.g.b.b.a.g_2;

/**
 * Facebook banner events for CameraAdFragment. An error loads an AdMob banner into
 * ad_view_container, the way the activities' loadAdMobBanner does; if that fails too,
 * startappbannerlayout is shown.
 */
public class AdMobFallbackListener implements AdListener {
    public final CameraAdFragment fragment;

    public AdMobFallbackListener(CameraAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // final so the inner listener can still reach the root view after onError returns.
        final View root = fragment.rootView;
        root.findViewById(R.id.admobad).setVisibility(View.VISIBLE);
        y.a(fragment.g(), new d.g.b.b.a.w.c_2() {
            @Override
            public void a(d.g.b.b.a.w.b_2 initializationStatus) {
            }
        });
        fragment.adViewContainer = root.findViewById(R.id.ad_view_container);
        fragment.adMobBannerView = new g_2(fragment.g());
        fragment.adMobBannerView.setAdUnitId(AppConstants.adMobBannerId);
        // The banner view is added to the container before its size is set and before the request
        // goes out.
        fragment.adViewContainer.addView(fragment.adMobBannerView);
        e_2.a_2 builder = new e_2.a_2();
        builder.a.a("B3EEABB8EE11C2BE770B684D95219ECB");
        DisplayMetrics displayMetrics = fragment.g().getResources().getDisplayMetrics();
        // The width in dp is pixels over density, truncated by the cast. For example, 1080 px at
        // density 2.625 gives 411.
        fragment.adMobBannerView.setAdSize(f_2.a(fragment.g(), (int) (displayMetrics.widthPixels / displayMetrics.density)));
        fragment.adMobBannerView.a(builder.a());
        // The listener is attached after the request is sent.
        fragment.adMobBannerView.setAdListener(new c_2() {
            @Override
            public void M() {
                root.findViewById(R.id.admobad).setVisibility(View.VISIBLE);
            }

            @Override
            public void b(int errorCode) {
                root.findViewById(R.id.startappbannerlayout).setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
