package app.shared.base;

/**
 * Ad unit ids (placeholders) of the result screen.
 */
public class AppConstants {
    public static final String facebookNativeAdId = "FB_NATIVE_PLACEHOLDER";
    public static final String admobNativeAdId = "ADMOB_NATIVE_PLACEHOLDER";
}
