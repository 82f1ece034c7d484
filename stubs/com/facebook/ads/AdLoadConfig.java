// Stand-in for the Facebook Audience Network SDK, written from this app's calls; not the library's code.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * What buildLoadAdConfig() returns: the builder and the load config of every ad type at once.
 * The stand-in network has no fill, so loading always ends in onError, posted to the main thread.
 */
public class AdLoadConfig implements NativeAdBase.NativeLoadAdConfig, AdView.AdViewLoadConfig,
        InterstitialAd.InterstitialLoadAdConfig {
    private final Ad ad;
    private AdListener listener;

    AdLoadConfig(Ad ad) {
        this.ad = ad;
    }

    public AdLoadConfig withAdListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public AdLoadConfig build() {
        return this;
    }

    static void load(Object config) {
        AdLoadConfig c = (AdLoadConfig) config;
        new Handler(Looper.getMainLooper()).post(() -> c.listener.onError(c.ad, new AdError("No fill")));
    }
}
