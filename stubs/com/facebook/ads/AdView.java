// Stand-in for the Facebook Audience Network SDK, written from this app's calls; not the library's code.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** The banner view; with no fill it stays empty. */
public class AdView extends FrameLayout implements Ad {
    public interface AdViewLoadConfig {
    }

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public AdLoadConfig buildLoadAdConfig() {
        return new AdLoadConfig(this);
    }

    public void loadAd(AdViewLoadConfig config) {
        AdLoadConfig.load(config);
    }
}
