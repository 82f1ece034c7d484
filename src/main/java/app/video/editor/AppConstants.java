/*
 * Seven fixed ad unit ids. The Facebook native and banner ids and the AdMob native id each appear
 * under two names, one upper-case and one camel-case, holding equal strings.
 */
package app.video.editor;

/**
 * Ad unit ids (placeholders) of the maker home and My Creation.
 */
public class AppConstants {
    public static final String FB_NATIVE_ID = "FB_NATIVE_PLACEHOLDER";
    public static final String FB_BANNER_ID = "FB_BANNER_PLACEHOLDER";
    public static final String ADMOB_NATIVE_ID = "ADMOB_NATIVE_PLACEHOLDER";
    public static final String fbNativeId = "FB_NATIVE_PLACEHOLDER";
    public static final String fbBannerId = "FB_BANNER_PLACEHOLDER";
    public static final String unifiedNativeId = "ADMOB_NATIVE_PLACEHOLDER";
    /**
     * Read by the camera fragment's AdMob fallback banner.
     */
    public static final String adMobBannerId = "ADMOB_BANNER_PLACEHOLDER";
}
