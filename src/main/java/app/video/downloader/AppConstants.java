/*
 * Four fixed ad unit ids: one banner and one interstitial id for each of the two ad networks.
 */
package app.video.downloader;

/**
 * Ad unit ids (placeholders) of the reorder-and-edit screen.
 */
public class AppConstants {
    public static final String facebookBannerId = "FB_BANNER_PLACEHOLDER";
    public static final String facebookInterstitialId = "FB_INTERSTITIAL_PLACEHOLDER";
    public static final String admobBannerId = "ADMOB_BANNER_PLACEHOLDER";
    public static final String admobInterstitialId = "ADMOB_INTERSTITIAL_PLACEHOLDER";
}
