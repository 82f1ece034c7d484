package app.photo.editor;

/**
 * Ad unit ids (placeholders) of the photo picker.
 */
public class AppConstants {
    public static final String facebookBannerId = "FB_BANNER_PLACEHOLDER";
    public static final String facebookInterstitialId = "FB_INTERSTITIAL_PLACEHOLDER";
    public static final String adMobBannerId = "ADMOB_BANNER_PLACEHOLDER";
    public static final String adMobInterstitialId = "ADMOB_INTERSTITIAL_PLACEHOLDER";
}
