/*
 * Runs a home screen with three feature tiles and up to five configurable link buttons, and fills
 * the screen around them with ads from several networks, falling back from one network to the
 * next. Each tile click records its destination in selectedTarget, shows the non-cancelable
 * loadingDialog and requests a Facebook interstitial. A Facebook error moves on to the AdMob
 * interstitial, and an AdMob failure goes straight to openNextScreen. The chosen screen therefore
 * starts after the Facebook ad is dismissed, from the AdMob listener's J callback, or once both
 * requests fail. Banners follow the same chain: Facebook first, AdMob on error, then the StartApp
 * banner layout. onCreate must run before any callback, because the callbacks use loadingDialog,
 * which it creates.
 */
package com.landefen.videodownloadereditor;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import ads.remote.config.AppConstants;
import ads.remote.config.NativeAdEventListener;

import c.b.k.l;
import c.v.y;

import com.landefen.videodownloadereditor.photovideoeditor.activities.MyCreationActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.startapp.android.publish.adsCommon.StartAppAd;

import d.g.b.b.a.d_2;
import d.g.b.b.a.e_2;
import d.g.b.b.a.f_2;
import d.g.b.b.a.g_2;
import d.g.b.b.a.k;
import d.g.b.b.a.t.j;
import d.g.b.b.a.w.c_2;
import d.g.b.b.e.a.a5;
import d.g.b.b.e.a.c0;
import d.g.b.b.e.a.cl2;
import d.g.b.b.e.a.k5;
import d.g.b.b.e.a.mb;
import d.g.b.b.e.a.rj2;
import d.g.b.b.e.a.uk2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every ad object in a field so that its callbacks can reach the instance that was loaded.
 * Each load method overwrites its field and drops the reference to any earlier ad.
 */
public class Main3Activity
        extends l {
    public final String tag = Main2Activity.class.getSimpleName();

    /**
     * Set by loadFacebookBanner. Its listener falls back to loadAdmobBanner only on error.
     */
    public AdView facebookBannerAd;
    /**
     * Created and loaded in onCreate with a NativeAdEventListener built from this activity.
     * bindFacebookNativeAd takes its ad as a parameter and does not read this field.
     */
    public NativeAd facebookNativeAd;
    public InterstitialAd facebookInterstitialAd;
    /**
     * Assigned in bindFacebookNativeAd, together with nativeAdView: the container found in the
     * layout and the native_layout view inflated into it.
     */
    public NativeAdLayout nativeAdContainer;
    public LinearLayout nativeAdView;
    /**
     * Banner created in loadAdmobBanner and added to adViewContainer.
     */
    public g_2 admobBannerView;

    /**
     * Last native ad delivered to loadGoogleNativeAd's success listener. Its a() is called before
     * a newer ad replaces it.
     */
    public j unifiedNativeAd;
    /**
     * Recreated on each loadAdmobInterstitial call, so its listener always reads the object made
     * last.
     */
    public k admobInterstitialAd;

    /**
     * Created in onCreate and shown by each tile click. It is dismissed by Facebook onAdLoaded, by
     * AdMob M and J, and by openNextScreen.
     */
    public Dialog loadingDialog;
    /**
     * Destination chosen by the last tile click: 1 opens Main4Activity, 2 the photo video editor
     * MainActivity, 3 MyCreationActivity. Any other value, including the initial 0, starts no
     * screen.
     */
    public int selectedTarget;

    public LinearLayout bannerContainer;
    public FrameLayout adViewContainer;

    /**
     * Static forwarder, so code holding only an activity reference can start the AdMob native
     * request. It adds no checks of its own.
     */
    public static void requestGoogleNativeAd(Main3Activity activity) {
        activity.loadGoogleNativeAd();
    }

    /**
     * Fallback banner path, reached from the Facebook banner's onError. It shows the admobad
     * layout, creates a banner sized to the full screen width in dp and loads it. On failure it
     * reveals startappbannerlayout, so the StartApp banner appears only after both Facebook and
     * AdMob fail.
     */
    public void loadAdmobBanner() {

        LinearLayout admobLayout = findViewById(R.id.admobad);

        admobLayout.setVisibility(View.VISIBLE);

        // The callback passed here has an empty body, so nothing in this method waits on it; the
        // banner request below is issued straight away.
        y.a(this, new c_2() {
            @Override
            public void a(d.g.b.b.a.w.b_2 initializationStatus) {

            }
        });

        adViewContainer = findViewById(R.id.ad_view_container);
        // Create the AdMob banner view
        admobBannerView = new g_2(this);

        admobBannerView.setAdUnitId(AppConstants.admobBannerId);

        adViewContainer.addView(admobBannerView);

        // Build the ad request
        e_2.a_2 builder = new e_2.a_2();
        builder.a.a("B3EEABB8EE11C2BE770B684D95219ECB");
        e_2 adRequest = builder.a();

        // Determine the screen width in dp to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Dividing the pixel width by the density gives the width in dp, and the cast truncates
        // it. For example, 1080 px at density 2.625 is 411.43 dp, which gives 411; 720 px at 2.0
        // gives exactly 360.
        int adWidth = (int) (widthPixels / density);

        // Get the adaptive ad size for that width and load the banner.
        f_2 adSize = f_2.a(this, adWidth);

        // The adaptive size derived from adWidth is set before the load call on the next line.
        admobBannerView.setAdSize(adSize);
        admobBannerView.a(adRequest);

        admobBannerView.setAdListener(new d.g.b.b.a.c_2() {

            @Override
            public void M() {
                // Code to be executed when an ad finishes loading.
                LinearLayout admobLayout = findViewById(R.id.admobad);

                // Repeats the visibility set before loading, so the layout stays visible once the
                // banner arrives.
                admobLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void b(int errorCode) {
                // Code to be executed when an ad request fails.
                LinearLayout startAppBannerLayout = findViewById(R.id.startappbannerlayout);
                // On failure the StartApp banner layout is revealed. The admobad layout made
                // visible earlier is not hidden here.
                startAppBannerLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void I() {
            }

            @Override
            public void J() {
            }

            @Override
            public void L() {
            }

            @Override
            public void N() {
            }

        });

    }

    /**
     * Second step of the interstitial chain, reached from the Facebook interstitial's onError
     * while loadingDialog is still showing. It builds a new object with the AdMob interstitial id
     * and hands it an empty request. Its listener then decides what happens next. M dismisses the
     * dialog and calls a.c() when a() returns true. b goes to openNextScreen. J dismisses the
     * dialog and opens the selected screen.
     */
    public void loadAdmobInterstitial() {
        admobInterstitialAd = new k(this);
        admobInterstitialAd.a(AppConstants.admobInterstitialId);
        e_2 adRequest = new e_2.a_2().a();
        admobInterstitialAd.a.a(adRequest.a);
        admobInterstitialAd.a(new d.g.b.b.a.c_2() {
            @Override
            public void M() {
                loadingDialog.dismiss();
                // When a() returns false the dialog is already gone and only a log line is
                // written. selectedTarget is not read on this branch.
                if (admobInterstitialAd.a()) {
                    admobInterstitialAd.a.c();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }

            @Override
            public void b(int errorCode) {
                // On failure the ad is skipped entirely. openNextScreen dismisses the dialog,
                // starts the chosen screen and then shows a StartApp ad.
                openNextScreen();
            }

            @Override
            public void I() {
            }

            @Override
            public void L() {
            }

            @Override
            public void J() {
                loadingDialog.dismiss();
                // Same target mapping as openNextScreen, but without the StartApp call.
                if (selectedTarget == 1) {
                    Intent intent = new Intent(Main3Activity.this, Main4Activity.class);
                    startActivity(intent);
                } else if (selectedTarget == 2) {
                    Intent intent = new Intent(Main3Activity.this, com.landefen.videodownloadereditor.photovideoeditor.activities.MainActivity.class);
                    startActivity(intent);
                } else if (selectedTarget == 3) {
                    Intent intent = new Intent(Main3Activity.this, MyCreationActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void N() {
            }
        });
    }

    /**
     * First step of the banner chain, called from onCreate. A BANNER_HEIGHT_50 Facebook banner is
     * added to banner_container before it loads. Only onError does anything, by calling
     * loadAdmobBanner, so a successful load leaves the AdMob and StartApp layouts untouched.
     */
    public void loadFacebookBanner() {
        // Instantiate an AdView object.
        String placementId = AppConstants.facebookBannerId;

        facebookBannerAd = new com.facebook.ads.AdView(this, placementId, AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        bannerContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        bannerContainer.addView(facebookBannerAd);

        // Request an ad
        facebookBannerAd.loadAd(facebookBannerAd.buildLoadAdConfig().withAdListener(new AdListener() {

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Main3Activity.this.loadAdmobBanner();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback


            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        }).build());
    }

    /**
     * Called by each tile click after selectedTarget is set and loadingDialog is shown. Each call
     * creates a new InterstitialAd and stores it in facebookInterstitialAd, replacing any earlier
     * reference; onAdLoaded reads that field. The ad is shown as soon as it loads, its dismissal
     * opens the selected screen, and an error hands over to loadAdmobInterstitial with the dialog
     * still up.
     */
    public void loadFacebookInterstitial() {
        // Instantiate an InterstitialAd object.
        facebookInterstitialAd = new InterstitialAd(this, AppConstants.facebookInterstitialId);

        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            // Navigation happens here rather than in onAdLoaded, so the destination opens only
            // after the displayed ad is closed.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                if (selectedTarget == 1) {
                    Intent intent = new Intent(Main3Activity.this, Main4Activity.class);
                    startActivity(intent);
                } else if (selectedTarget == 2) {
                    Intent intent = new Intent(Main3Activity.this, com.landefen.videodownloadereditor.photovideoeditor.activities.MainActivity.class);
                    startActivity(intent);
                } else if (selectedTarget == 3) {
                    Intent intent = new Intent(Main3Activity.this, MyCreationActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // The dialog stays visible on this path; the AdMob listener or openNextScreen
                // dismisses it.
                loadAdmobInterstitial();
                // Ad error callback
            }

            // The dialog is dismissed before the ad is shown. Starting the destination waits for
            // onInterstitialDismissed.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                loadingDialog.dismiss();
                // Show the ad
                facebookInterstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        facebookInterstitialAd.loadAd(
                facebookInterstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

    }

    /**
     * Final step when no interstitial can be shown. It dismisses the dialog, starts the screen
     * matching selectedTarget, then calls StartAppAd.showAd on this activity. The StartApp call
     * runs for any selectedTarget value, including one that starts no screen.
     */
    public void openNextScreen() {

        loadingDialog.dismiss();
        if (selectedTarget == 1) {
            Intent intent = new Intent(Main3Activity.this, Main4Activity.class);

            startActivity(intent);

        } else if (selectedTarget == 2) {
            Intent intent = new Intent(Main3Activity.this, com.landefen.videodownloadereditor.photovideoeditor.activities.MainActivity.class);

            startActivity(intent);
        } else if (selectedTarget == 3) {
            Intent intent = new Intent(Main3Activity.this, MyCreationActivity.class);
            startActivity(intent);
        }

        StartAppAd.showAd(Main3Activity.this);


    }


    /**
     * The Facebook native ad and banner requests start first. loadingDialog is built before any
     * tile listener that shows it is attached. The five link buttons share one handler pattern and
     * differ only in their AppConstants URL and visibility flag.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);

        // Handling of the load result is left to NativeAdEventListener, which receives this
        // activity.
        facebookNativeAd = new NativeAd(this, AppConstants.facebookNativeId);

        facebookNativeAd.loadAd(
                facebookNativeAd.buildLoadAdConfig()
                        .withAdListener(new NativeAdEventListener(this))
                        .build());


        loadFacebookBanner();

        loadingDialog = new Dialog(this, R.style.Custom);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent background leaves only loading_layout visible. Being
        // non-cancelable, the back key cannot close it while an ad is loading, so the tiles cannot
        // be clicked again mid-request.
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_layout);

        // The three tiles differ only in the selectedTarget value they set before starting the
        // interstitial chain.
        LinearLayout downloader = findViewById(R.id.downloder);

        downloader.setOnClickListener(v -> {
            // Must be set before loadFacebookInterstitial runs, because each navigation callback
            // reads it.
            selectedTarget = 1;
            loadingDialog.show();
            loadFacebookInterstitial();

        });

        LinearLayout video_maker = findViewById(R.id.maker);

        video_maker.setOnClickListener(v -> {
            selectedTarget = 2;
            loadingDialog.show();
            loadFacebookInterstitial();

        });

        LinearLayout my_creation = findViewById(R.id.creation);

        my_creation.setOnClickListener(v -> {
            selectedTarget = 3;
            loadingDialog.show();
            loadFacebookInterstitial();

        });


        // Builds a custom-tabs VIEW intent by hand. It adds a null session binder under the
        // SESSION extra, a toolbar colour from R.color.colorPrimary and the instant-apps flag. It
        // then limits the intent to the Chrome package and opens button1Url.
        LinearLayout btn1 = findViewById(R.id.btn1);

        btn1.setOnClickListener(v -> {
            // Open the link in a Chrome custom tab
            String url = AppConstants.button1Url;
            Intent intent = new Intent("android.intent.action.VIEW");
            Bundle bundle = new Bundle();
            // Bundle.putBinder exists from API 18 onward, so the reflective branch runs only on
            // older devices.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            } else {
                // Older platforms only expose putIBinder through reflection
                if (!a.a.a.b_2.l) {
                    // The lookup runs only while the shared a.a.a.b_2.l flag is false. The flag is
                    // set afterwards even when the lookup fails, so later clicks on any button
                    // skip the lookup while it stays set.
                    try {
                        a.a.a.b_2.k = Bundle.class.getMethod("putIBinder", String.class, IBinder.class);
                        a.a.a.b_2.k.setAccessible(true);
                    } catch (NoSuchMethodException e) {
                        Log.i("BundleCompatBaseImpl", "Failed to retrieve putIBinder method", e);
                    }
                    a.a.a.b_2.l = true;
                }
                Method putIBinderMethod = a.a.a.b_2.k;
                // A null Method, left by a failed lookup or cleared after an earlier failed call,
                // skips the session extra. The intent is still sent without it.
                if (putIBinderMethod != null) {
                    try {
                        putIBinderMethod.invoke(bundle, "android.support.customtabs.extra.SESSION", null);
                    } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException e) {
                        Log.i("BundleCompatBaseImpl", "Failed to invoke putIBinder via reflection", e);
                        // Clearing the shared cached Method makes later clicks on all five buttons
                        // skip the reflective call.
                        a.a.a.b_2.k = null;
                    }
                }
            }
            intent.putExtras(bundle);
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                    c.i.e.a_2.a(Main3Activity.this, R.color.colorPrimary));
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            c.d.b.c_2 tabsIntent = new c.d.b.c_2(intent, null);
            // Intent.setPackage restricts the VIEW intent to the Chrome app instead of letting the
            // system choose a browser.
            tabsIntent.a.setPackage("com.android.chrome");
            // Uri.parse does not validate button1Url; the string is used exactly as configured.
            tabsIntent.a(Main3Activity.this, Uri.parse(url));
        });
        // Only the exact string "1" shows the button. Any other value, such as "true" or "01",
        // hides it with GONE, so it takes no layout space.
        if (AppConstants.showButton1.equals("1")) {
            btn1.setVisibility(View.VISIBLE);
        } else {
            btn1.setVisibility(View.GONE);
        }

        LinearLayout btn2 = findViewById(R.id.btn2);

        // Same handler as btn1 but with button2Url. The reflective Method and flag are shared, so
        // a lookup done by any button serves all five.
        btn2.setOnClickListener(v -> {
            String url = AppConstants.button2Url;
            Intent intent = new Intent("android.intent.action.VIEW");
            Bundle bundle = new Bundle();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            } else {
                if (!a.a.a.b_2.l) {
                    try {
                        a.a.a.b_2.k = Bundle.class.getMethod("putIBinder", String.class, IBinder.class);
                        a.a.a.b_2.k.setAccessible(true);
                    } catch (NoSuchMethodException e) {
                        Log.i("BundleCompatBaseImpl", "Failed to retrieve putIBinder method", e);
                    }
                    a.a.a.b_2.l = true;
                }
                Method putIBinderMethod = a.a.a.b_2.k;
                if (putIBinderMethod != null) {
                    try {
                        putIBinderMethod.invoke(bundle, "android.support.customtabs.extra.SESSION", null);
                    } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException e) {
                        Log.i("BundleCompatBaseImpl", "Failed to invoke putIBinder via reflection", e);
                        a.a.a.b_2.k = null;
                    }
                }
            }
            intent.putExtras(bundle);
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                    c.i.e.a_2.a(Main3Activity.this, R.color.colorPrimary));
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            c.d.b.c_2 tabsIntent = new c.d.b.c_2(intent, null);
            tabsIntent.a.setPackage("com.android.chrome");
            tabsIntent.a(Main3Activity.this, Uri.parse(url));
        });

        // Same visibility rule as btn1, driven by showButton2.
        if (AppConstants.showButton2.equals("1")) {
            btn2.setVisibility(View.VISIBLE);
        } else {
            btn2.setVisibility(View.GONE);
        }

        LinearLayout btn3 = findViewById(R.id.btn3);

        // Same handler as btn1, opening button3Url.
        btn3.setOnClickListener(v -> {
            // Web was selected open in browser
            String url = AppConstants.button3Url;
            Intent intent = new Intent("android.intent.action.VIEW");
            Bundle bundle = new Bundle();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            } else {
                if (!a.a.a.b_2.l) {
                    try {
                        a.a.a.b_2.k = Bundle.class.getMethod("putIBinder", String.class, IBinder.class);
                        a.a.a.b_2.k.setAccessible(true);
                    } catch (NoSuchMethodException e) {
                        Log.i("BundleCompatBaseImpl", "Failed to retrieve putIBinder method", e);
                    }
                    a.a.a.b_2.l = true;
                }
                Method putIBinderMethod = a.a.a.b_2.k;
                if (putIBinderMethod != null) {
                    try {
                        putIBinderMethod.invoke(bundle, "android.support.customtabs.extra.SESSION", null);
                    } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException e) {
                        Log.i("BundleCompatBaseImpl", "Failed to invoke putIBinder via reflection", e);
                        a.a.a.b_2.k = null;
                    }
                }
            }
            intent.putExtras(bundle);
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                    c.i.e.a_2.a(Main3Activity.this, R.color.colorPrimary));
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            c.d.b.c_2 tabsIntent = new c.d.b.c_2(intent, null);
            tabsIntent.a.setPackage("com.android.chrome");
            tabsIntent.a(Main3Activity.this, Uri.parse(url));
        });

        // Same visibility rule, driven by showButton3.
        if (AppConstants.showButton3.equals("1")) {
            btn3.setVisibility(View.VISIBLE);
        } else {
            btn3.setVisibility(View.GONE);
        }

        LinearLayout btn4 = findViewById(R.id.btn4);

        // Same handler as btn1, opening button4Url.
        btn4.setOnClickListener(v -> {
            // Web was selected open in browser
            String url = AppConstants.button4Url;
            Intent intent = new Intent("android.intent.action.VIEW");
            Bundle bundle = new Bundle();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            } else {
                if (!a.a.a.b_2.l) {
                    try {
                        a.a.a.b_2.k = Bundle.class.getMethod("putIBinder", String.class, IBinder.class);
                        a.a.a.b_2.k.setAccessible(true);
                    } catch (NoSuchMethodException e) {
                        Log.i("BundleCompatBaseImpl", "Failed to retrieve putIBinder method", e);
                    }
                    a.a.a.b_2.l = true;
                }
                Method putIBinderMethod = a.a.a.b_2.k;
                if (putIBinderMethod != null) {
                    try {
                        putIBinderMethod.invoke(bundle, "android.support.customtabs.extra.SESSION", null);
                    } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException e) {
                        Log.i("BundleCompatBaseImpl", "Failed to invoke putIBinder via reflection", e);
                        a.a.a.b_2.k = null;
                    }
                }
            }
            intent.putExtras(bundle);
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                    c.i.e.a_2.a(Main3Activity.this, R.color.colorPrimary));
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            c.d.b.c_2 tabsIntent = new c.d.b.c_2(intent, null);
            tabsIntent.a.setPackage("com.android.chrome");
            tabsIntent.a(Main3Activity.this, Uri.parse(url));
        });

        // Same visibility rule, driven by showButton4.
        if (AppConstants.showButton4.equals("1")) {
            btn4.setVisibility(View.VISIBLE);
        } else {
            btn4.setVisibility(View.GONE);
        }

        LinearLayout btn5 = findViewById(R.id.btn5);

        // Same handler as btn1, opening button5Url.
        btn5.setOnClickListener(v -> {
            // Web was selected open in browser
            String url = AppConstants.button5Url;
            Intent intent = new Intent("android.intent.action.VIEW");
            Bundle bundle = new Bundle();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            } else {
                if (!a.a.a.b_2.l) {
                    try {
                        a.a.a.b_2.k = Bundle.class.getMethod("putIBinder", String.class, IBinder.class);
                        a.a.a.b_2.k.setAccessible(true);
                    } catch (NoSuchMethodException e) {
                        Log.i("BundleCompatBaseImpl", "Failed to retrieve putIBinder method", e);
                    }
                    a.a.a.b_2.l = true;
                }
                Method putIBinderMethod = a.a.a.b_2.k;
                if (putIBinderMethod != null) {
                    try {
                        putIBinderMethod.invoke(bundle, "android.support.customtabs.extra.SESSION", null);
                    } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException e) {
                        Log.i("BundleCompatBaseImpl", "Failed to invoke putIBinder via reflection", e);
                        a.a.a.b_2.k = null;
                    }
                }
            }
            intent.putExtras(bundle);
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR",
                    c.i.e.a_2.a(Main3Activity.this, R.color.colorPrimary));
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            c.d.b.c_2 tabsIntent = new c.d.b.c_2(intent, null);
            tabsIntent.a.setPackage("com.android.chrome");
            tabsIntent.a(Main3Activity.this, Uri.parse(url));
        });

        // Same visibility rule, driven by showButton5.
        if (AppConstants.showButton5.equals("1")) {
            btn5.setVisibility(View.VISIBLE);
        } else {
            btn5.setVisibility(View.GONE);
        }


    }

    /**
     * Requests one AdMob native ad for native_main_container_setc. A success listener and a
     * failure listener are attached to the builder. Each attach that throws RemoteException is
     * logged and skipped, and if building the loader throws, no request is sent. On success the
     * previous ad's a() is called and a fresh ad_unified view is filled and replaces the
     * container's children. On failure the startappnative layout is shown instead.
     */
    public final void loadGoogleNativeAd() {
        String adUnitId = AppConstants.admobNativeId;
        y.a((Object) this, (Object) "context cannot be null");
        cl2 builder = uk2.j.b.a(this, adUnitId, new mb());
        j.a_2 loadedListener = new j.a_2() {
            @Override
            public void a(j nativeAd) {
                // Runs before the field is overwritten, so each replaced ad gets a() once. On the
                // first load the field is null and this step is skipped.
                if (unifiedNativeAd != null) {
                    unifiedNativeAd.a();
                }
                unifiedNativeAd = nativeAd;
                LinearLayout nativeContainer =
                        findViewById(R.id.native_main_container_setc);
                // Inflated with a null parent; it is attached below, after the container has been
                // cleared.
                UnifiedNativeAdView adView =
                        (UnifiedNativeAdView) getLayoutInflater()
                                .inflate(R.layout.ad_unified, null);
                populateUnifiedNativeAdView(nativeAd, adView);
                // Clearing first keeps at most one ad view in the container across repeated loads.
                nativeContainer.removeAllViews();
                nativeContainer.addView(adView);
            }
        };
        try {
            builder.a(new k5(loadedListener));
        } catch (RemoteException e) {
            c0.c("Failed to add google native ad listener", e);
        }

        d.g.b.b.a.c_2 adListener = new d.g.b.b.a.c_2() {

            @Override
            public void b(int errorCode) {
                // Fall back to the StartApp native layout when the request fails.
                Log.e("ghgh", "no");
                // The failure path shows the StartApp native layout and leaves
                // native_main_container_setc as it was.
                LinearLayout startAppNativeLayout = findViewById(R.id.startappnative);
                startAppNativeLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void J() {

            }

            @Override
            public void M() {

            }

        };
        try {
            builder.a(new rj2(adListener));
        } catch (RemoteException e) {
            c0.c("Failed to set AdListener.", e);
        }
        // Stays null when building throws, which suppresses the request on the last line.
        d_2 adLoader;
        try {
            adLoader = new d_2(this, builder.C0());
        } catch (RemoteException e) {
            c0.b("Failed to build AdLoader.", e);
            adLoader = null;
        }
        if (adLoader != null) adLoader.a(new e_2.a_2().a());
    }


    /**
     * Fills native_layout from a loaded Facebook NativeAd. It first unregisters any earlier view
     * binding, then inflates the layout and attaches it to native_ad_container. It sets the
     * AdChoices view, the texts and the call-to-action button. Finally it registers the root view
     * with the media and icon views, making only the title and the call-to-action button
     * clickable.
     */
    public final void bindFacebookNativeAd(final NativeAd nativeAd) {


        // Unregister the ad's previous view
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdContainer = findViewById(R.id.native_ad_container);
        // Inflation uses the container for layout parameters but does not attach to it; the
        // explicit addView that follows attaches the view.
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_layout, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);

        // Create native UI using the ad metadata.
        LinearLayout adChoicesContainer = nativeAdView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdContainer);
        // The AdChoices slot is emptied before adding, so it holds only this ad's options view, at
        // index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // Without a call to action the button becomes INVISIBLE, so it keeps its space, and it
        // still receives the text.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are clickable; the body, social context and
        // sponsored label are left out of the list.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);


    }


    /**
     * Registers each asset view with the UnifiedNativeAdView, then fills or hides it according to
     * the ad's values, and attaches the ad last. The casts rely on ad_unified holding a TextView,
     * Button, ImageView and RatingBar at these ids; any other view type throws ClassCastException.
     */
    public final void populateUnifiedNativeAdView(j nativeAd, UnifiedNativeAdView adView) {
        // Set the media view.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());

        // Hide each optional asset that the ad does not provide.
        if (nativeAd.c() == null) {
            // A missing text asset is set INVISIBLE, so the layout keeps its space. The headline
            // above is set without a null check.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.c());
        }

        if (nativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.d());
        }

        // The icon is read through the a5 cast, so the delivered ad must be of that type. Unlike
        // the text assets, a missing icon uses GONE and frees its space.
        if (((a5) nativeAd).c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    ((a5) nativeAd).c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.f() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.f());
        }

        if (nativeAd.h() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.h());
        }

        if (nativeAd.g() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.g().floatValue());
            // g() returns a boxed number; floatValue converts it, so a value of 4.5 sets the
            // rating to 4.5f.
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Attach the native ad to the populated view.
        adView.setNativeAd(nativeAd);

    }

}
