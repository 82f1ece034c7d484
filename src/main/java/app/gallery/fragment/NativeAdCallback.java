package app.gallery.fragment;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

/**
 * Facebook native ad callbacks for CameraAdFragment: a loaded ad is shown, an error falls back to
 * the AdMob native ad.
 */
public class NativeAdCallback implements NativeAdListener {
    public final CameraAdFragment fragment;

    public NativeAdCallback(CameraAdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(fragment.TAG, "Native ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAd nativeAd = fragment.nativeAd;
        // Only the ad the fragment holds now is shown.
        if (nativeAd != null && nativeAd == ad) {
            fragment.populateNativeAd(nativeAd);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        CameraAdFragment.loadUnifiedAd(fragment);
        Log.e(fragment.TAG, "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(fragment.TAG, "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e(fragment.TAG, "Native ad finished downloading all assets.");
    }
}
