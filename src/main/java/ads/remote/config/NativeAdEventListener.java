/*
 * Handles Facebook native ad events for Main3Activity, and every callback logs under the
 * activity's tag. A load binds the ad only when it is the same object the activity holds at that
 * moment. An error asks the activity to request the Google native ad instead.
 */
package ads.remote.config;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.landefen.videodownloadereditor.Main3Activity;

/**
 * Native ad callbacks for Main3Activity. The activity supplies the log tag and the current ad.
 */
public class NativeAdEventListener implements NativeAdListener {

    /**
     * Kept so each callback reads the activity's tag and current ad when the callback fires, not
     * when this listener was made.
     */
    public final Main3Activity activity;

    public NativeAdEventListener(Main3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(activity.tag, "Native ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAd nativeAd = activity.facebookNativeAd;
        // Only the ad the activity holds now is shown.
        if (nativeAd != null && nativeAd == ad) {
            activity.bindFacebookNativeAd(nativeAd);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The fallback request goes out before the failed Facebook load's message is logged.
        Main3Activity.requestGoogleNativeAd(activity);
        Log.e(activity.tag, "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(activity.tag, "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e(activity.tag, "Native ad finished downloading all assets.");
    }
}
