/*
 * Each newly loaded AdMob native ad replaces the one the fragment held. The previous ad, if any,
 * gets a call first. The new ad is then stored, inflated into ad_unified, filled by the fragment
 * and placed in the container.
 */
package app.gallery.fragment;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.landefen.videodownloadereditor.R;

import d.g.b.b.a.t.j;

/**
 * AdMob native ad loaded for CameraAdFragment: only one ad is kept, and its view becomes the only
 * content of native_main_container_setc.
 */
public class UnifiedAdLoadedListener implements j.a_2 {
    public final CameraAdFragment fragment;

    public UnifiedAdLoadedListener(CameraAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(j nativeAd) {
        if (fragment.unifiedAd != null) {
            fragment.unifiedAd.a();
        }
        fragment.unifiedAd = nativeAd;
        LinearLayout container = fragment.rootView.findViewById(R.id.native_main_container_setc);
        // Inflated with no parent, so the view has no layout params until it is added below.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater.from(fragment.g()).inflate(R.layout.ad_unified, null);
        fragment.populateUnifiedAd(nativeAd, adView);
        // Clearing before adding keeps at most one ad view in the container across repeated loads.
        container.removeAllViews();
        container.addView(adView);
    }
}
