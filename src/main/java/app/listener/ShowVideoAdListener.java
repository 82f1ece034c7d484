/*
 * Handles native ad events for ShowDownloadVideo. A loaded ad is shown, a failure calls
 * startLoadingAds again, and the other events are only logged under the activity's tag.
 */
package app.listener;

import android.util.Log;

import com.landefen.videodownloadereditor.photovideoeditor.activities.ShowDownloadVideo;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

public class ShowVideoAdListener implements NativeAdListener {

    public final ShowDownloadVideo videoActivity;

    public ShowVideoAdListener(ShowDownloadVideo videoActivity) {
        this.videoActivity = videoActivity;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(videoActivity.tag, "Native ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Only the ad instance the activity currently holds is populated. A callback for an older
        // ad, or a null field, leaves the view unchanged.
        NativeAd nativeAd = videoActivity.facebookAd;
        if (nativeAd != null && nativeAd == ad) {
            videoActivity.populateFacebookAd(nativeAd);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // A failed load immediately starts startLoadingAds on the activity, and the error message is
        // logged after that.
        ShowDownloadVideo.startLoadingAds(videoActivity);
        Log.e(videoActivity.tag, "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(videoActivity.tag, "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e(videoActivity.tag, "Native ad finished downloading all assets.");
    }
}
