/*
 * Holds fixed strings as public static finals. There are six ad unit ids, one native, banner and
 * interstitial id for each of the two ad networks, and five link URLs for the home buttons, one
 * per button. There are also five show flags, one per button.
 */
package ads.remote.config;

/**
 * Ad unit ids (placeholders) and the home screen's link buttons.
 */
public class AppConstants {
    public static final String facebookNativeId = "FB_NATIVE_PLACEHOLDER";
    public static final String facebookBannerId = "FB_BANNER_PLACEHOLDER";
    public static final String facebookInterstitialId = "FB_INTERSTITIAL_PLACEHOLDER";
    public static final String admobNativeId = "ADMOB_NATIVE_PLACEHOLDER";
    public static final String admobBannerId = "ADMOB_BANNER_PLACEHOLDER";
    public static final String admobInterstitialId = "ADMOB_INTERSTITIAL_PLACEHOLDER";

    public static final String button1Url = "https://example.com/link1";
    public static final String button2Url = "https://example.com/link2";
    public static final String button3Url = "https://example.com/link3";
    public static final String button4Url = "https://example.com/link4";
    public static final String button5Url = "https://example.com/link5";

    /**
     * The flags are strings, not booleans, and all five hold "1".
     */
    public static final String showButton1 = "1";
    public static final String showButton2 = "1";
    public static final String showButton3 = "1";
    public static final String showButton4 = "1";
    public static final String showButton5 = "1";
}
