/*
 * Handles native ad events for MyCreationActivity. A loaded ad is shown, a failure falls back to
 * requestUnifiedNativeAd, and the other events are only logged under the activity's tag.
 */
package app.listener;

import android.util.Log;

import com.landefen.videodownloadereditor.photovideoeditor.activities.MyCreationActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

public class CreationAdListener implements NativeAdListener {

    public final MyCreationActivity activity;

    public CreationAdListener(MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(this.activity.tag, "Native ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad is shown only when it is the very instance the activity holds. A callback for an
        // ad the activity has since replaced or cleared is ignored.
        NativeAd nativeAd = this.activity.nativeAd;
        if (nativeAd != null && nativeAd == ad) {
            this.activity.populateFacebookNativeAd(nativeAd);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // A failed load immediately starts requestUnifiedNativeAd on the activity, and the error
        // message is logged after that.
        MyCreationActivity.requestUnifiedNativeAd(activity);

        Log.e(this.activity.tag, "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(this.activity.tag, "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e(this.activity.tag, "Native ad finished downloading all assets.");
    }
}
