/*
 * Lists the files found directly in the Movies folder of external storage as MediaItem rows in a
 * RecyclerView, sorted by CreationComparator, and fills the rest of the screen with ads. On
 * creation it requests a Facebook native ad through CreationAdListener and a Facebook banner. A
 * banner error falls back to an AdMob adaptive banner, and an AdMob banner failure reveals
 * startappbannerlayout. loadUnifiedNativeAd and populateUnifiedAdView put an AdMob unified native
 * ad into native_main_container_setc, while populateFacebookNativeAd renders a Facebook native ad
 * into native_ad_container. The ad fields keep the ad objects currently in use between callbacks.
 */
package com.landefen.videodownloadereditor.photovideoeditor.activities;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.b.k.l;
import c.v.y;

import com.landefen.videodownloadereditor.Main2Activity;
import com.landefen.videodownloadereditor.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import app.video.editor.AppConstants;
import app.adapter.VideoAdapter;
import app.listener.CreationAdListener;
import app.listener.CreationComparator;
import app.gallery.model.MediaItem;

import d.g.b.b.a.d_2;
import d.g.b.b.a.e_2;
import d.g.b.b.a.f_2;
import d.g.b.b.a.t.j;
import d.g.b.b.a.w.c_2;
import d.g.b.b.e.a.a5;
import d.g.b.b.e.a.c0;
import d.g.b.b.e.a.cl2;
import d.g.b.b.e.a.k5;
import d.g.b.b.e.a.mb;
import d.g.b.b.e.a.rj2;
import d.g.b.b.e.a.uk2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyCreationActivity extends l implements VideoAdapter.OnVideoDeleteListener {
    public final String tag = Main2Activity.class.getSimpleName();
    public RelativeLayout placeholder;
    public  ArrayList<Object> items;
    public RecyclerView recyclerView;

    /**
     * The unified native ad currently shown; each newly loaded ad replaces it after a() is called
     * on the old one.
     */
    public j unifiedNativeAd;

    /**
     * fbBannerContainer and fbAdView are set by loadFacebookBanner.
     */
    public LinearLayout fbBannerContainer;
    public AdView fbAdView;
    /**
     * adMobContainer and adMobView are set only by loadAdMobBanner, so both stay null unless the
     * Facebook banner reports an error.
     */
    public FrameLayout adMobContainer;
    public d.g.b.b.a.g_2 adMobView;

    /**
     * nativeAdContainer and nativeAdLayout are assigned only in populateFacebookNativeAd and are
     * null until it runs.
     */
    public LinearLayout nativeAdContainer;
    public NativeAdLayout nativeAdLayout;
    public NativeAd nativeAd;

    /**
     * Forwards to loadUnifiedNativeAd on the given activity, so activity must not be null.
     */
    public static void requestUnifiedNativeAd(MyCreationActivity activity) {
        activity.loadUnifiedNativeAd();
    }

    @Override
    public void onCreate ( Bundle savedInstanceState) {
        super.onCreate ( savedInstanceState );
        setContentView( R.layout.activity_save_videos );



        String nativeId = AppConstants.fbNativeId;
        // Kept in a field so the same ad instance can later be passed to populateFacebookNativeAd.
        nativeAd = new NativeAd(this, nativeId);
        nativeAd.loadAd(
                (NativeAdBase.NativeLoadAdConfig) nativeAd.buildLoadAdConfig()
                        .withAdListener(new CreationAdListener(this)));
        // This must follow setContentView, because the banner looks up banner_container in the
        // inflated layout.
        loadFacebookBanner();

        Toolbar toolbar = findViewById(R.id.toolbar);
        a(toolbar);
        if(u () != null){
            u ().a ( "My Creation" );
            u ().c ( true );
            u ().d ( true );
        }

        placeholder = findViewById(R.id.placholder);
        recyclerView = findViewById(R.id.recycler_view);

        SharedPreferences settings = getSharedPreferences("connectPrefs", MODE_PRIVATE);
        settings.edit().apply();

        items = new ArrayList<> ();


        items = new ArrayList<> ();

        @SuppressLint("ResourceType") final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation);

        recyclerView.setLayoutAnimation(controller);

        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // Only entries directly inside Movies are read; subfolders are not entered, and isFile
        // below skips them.
        String root = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Movies/";
        File directory = new File(root);
        // listFiles returns null when the folder is missing or unreadable, which takes the
        // placeholder branch just as an empty folder does.
        File list[] = directory.listFiles();
        // If the folder has entries but none of them is a file, the list is still shown, and it is
        // empty, instead of the placeholder.
        if (list != null && list.length > 0) {
            try {
                placeholder.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // The label number is i+1 over the whole listing, skipped folders included, so for
                // [subfolder, a.mp4, b.mp4] the two files are labelled 2 and 3.
                for (int i = 0; i < list.length; i++) {
                    if (list[i].isFile()) {
                        MediaItem mediaItem = new MediaItem();
                        mediaItem.folder = "Photo_to_video_maker: "+(i+1);
                        mediaItem.title = list[i].getName();
                        mediaItem.uri =  Uri.fromFile(list[i]);
                        mediaItem.path = list[i].getAbsolutePath();
                        items.add(mediaItem);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            placeholder.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

        // Sorting and setting the adapter happen in both branches, so an empty list also reaches
        // the VideoAdapter.
        Collections.sort(items, new CreationComparator(this));
        VideoAdapter adapter = new VideoAdapter(this, items);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public boolean y() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // The screen is closed with finish() alone, without super.onBackPressed().
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume () {
        super.onResume ( );

    }

    /**
     * Empty, so this callback changes nothing on this screen.
     */
    @Override
    public void onCancel() {

    }

    /**
     * Runs from the Facebook banner's onError. It shows admobad before any request, calls y.a with
     * an empty completion callback, adds a new banner view to ad_view_container, sizes it to the
     * screen width and requests an ad.
     */
    public void loadAdMobBanner(){
        findViewById(R.id.admobad).setVisibility(View.VISIBLE);
        y.a(this, new c_2 () {
            @Override
            public void a(d.g.b.b.a.w.b_2 initializationStatus) {
            }
        });

        adMobContainer = findViewById (R.id.ad_view_container );
        adMobView = new d.g.b.b.a.g_2(this);
        String bannerId = AppConstants.adMobBannerId;
        adMobView.setAdUnitId(bannerId);
        adMobContainer.addView(adMobView);
        e_2.a_2 adRequestBuilder = new e_2.a_2();
        adRequestBuilder.a.a("B3EEABB8EE11C2BE770B684D95219ECB");
        e_2 adRequest = adRequestBuilder.a();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // Banner width in dp, taken from the full screen width.
        int adWidth = (int) (adWidthPixels / density);
        // With a 1080-pixel-wide screen at density 2.75, 1080 / 2.75 = 392.7 is cast down to 392
        // before being passed here.
        f_2 adSize = f_2.a(this, adWidth);
        adMobView.setAdSize(adSize);
        // The request is issued before setAdListener, so the listener is attached after loading
        // has begun.
        adMobView.a(adRequest);
        adMobView.setAdListener(new d.g.b.b.a.c_2() {
            @Override
            public void L() {

            }

            @Override
            public void M() {
                findViewById(R.id.admobad).setVisibility(View.VISIBLE);

            }

            @Override
            public void b(int errorCode) {
                // On failure admobad stays visible, and startappbannerlayout is shown as well.
                findViewById(R.id.startappbannerlayout).setVisibility(View.VISIBLE);

            }

            @Override
            public void I() {
            }

            @Override
            public void J() {
            }

            @Override
            public void N() {
            }
        });

    }

    /**
     * Adds a fixed 50-dp-high Facebook banner to banner_container and starts loading it. The only
     * reaction to a load error is the AdMob fallback; load, click and impression events do
     * nothing.
     */
    public void loadFacebookBanner(){

        String bannerId = AppConstants.fbBannerId;
        fbAdView = new AdView(this, bannerId, AdSize.BANNER_HEIGHT_50);
        fbBannerContainer = findViewById(R.id.banner_container);
        fbBannerContainer.addView(fbAdView);

        AdListener listener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Fall back to the AdMob banner.
                loadAdMobBanner();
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
        };
        // Request an ad
        AdView.AdViewLoadConfig loadAdConfig = (AdView.AdViewLoadConfig) fbAdView.buildLoadAdConfig().withAdListener(listener);
        fbAdView.loadAd(loadAdConfig);
    }

    /**
     * Creates a builder for unifiedNativeId, registers the unified-ad callback and an AdListener,
     * builds the loader and sends one request. Each step catches its own RemoteException and logs
     * it through c0, so a failed registration does not stop the later steps; only a failed build
     * leaves adLoader null.
     */
    public final void loadUnifiedNativeAd() {
        String nativeId = AppConstants.unifiedNativeId;
        y.a((Object) this, (Object) "context cannot be null");
        cl2 builder = uk2.j.b.a(this, nativeId, new mb());

        final j.a_2 unifiedAdListener = new j.a_2() {
            @Override
            public void a(j loadedAd) {
                // The earlier ad gets a() before its reference is overwritten, so only one unified
                // ad is held at a time.
                if (unifiedNativeAd != null) {
                    unifiedNativeAd.a();
                }
                unifiedNativeAd = loadedAd;

                LinearLayout adContainer =findViewById(R.id.native_main_container_setc);
                // A fresh ad_unified view is inflated for every loaded ad; with a null parent, the
                // XML layout parameters of its root are not applied.
                UnifiedNativeAdView adView = (UnifiedNativeAdView)  getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);
                // The view is filled before it is attached, and removeAllViews then drops any
                // earlier ad view, so the container shows only the newest one.
                populateUnifiedAdView(loadedAd , adView );
                adContainer.removeAllViews();
                adContainer.addView(adView);

            }
        };

        try {
            builder.a(new k5(unifiedAdListener));
        } catch (RemoteException e) {
            c0.c("Failed to add google native ad listener", e);
        }

        final d.g.b.b.a.c_2 adListener =
                new d.g.b.b.a.c_2() {
                              @Override
                              public void b(int errorCode) {

                                  Log.e("ghgh", "no");
                                  findViewById(R.id.startappnative).setVisibility(View.VISIBLE);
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
        d_2 adLoader = null;
        try {
            adLoader = new d_2(this, builder.C0());
        } catch (RemoteException e) {
            c0.b("Failed to build AdLoader.", e);
        }
        // If the loader could not be built, the method returns without a request and without
        // showing startappnative.
        if (adLoader != null) adLoader.a(new e_2.a_2().a());

    }


    /**
     * Must run after the ad has loaded, because it reads the ad's texts. unregisterView first
     * detaches the ad from any views it was registered with. Then native_layout is inflated into
     * native_ad_container, the ad-options view is added and the text fields are filled. Finally
     * the layout is registered for interaction, with only the title and the call-to-action button
     * as click targets.
     */
    public final void populateFacebookNativeAd(NativeAd nativeAd) {

        nativeAd.unregisterView();

        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        nativeAdContainer =
                 (LinearLayout) inflater.inflate(R.layout.native_layout, nativeAdLayout, false);
        nativeAdLayout.addView(nativeAdContainer);


        LinearLayout adChoicesContainer = nativeAdContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        // Cleared first, so repeated calls leave a single options view, at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView  nativeAdIcon = nativeAdContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdContainer.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdContainer.findViewById(R.id.native_ad_media);
        TextView  nativeAdSocialContext = nativeAdContainer.findViewById(R.id.native_ad_social_context);
        TextView  nativeAdBody = nativeAdContainer.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel =  nativeAdContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction =  nativeAdContainer.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // Without a call to action the button becomes INVISIBLE and keeps its space; its text is
        // still set from getAdCallToAction.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Registration comes last, after all texts are set; nativeAdMedia and nativeAdIcon are
        // passed as the media and icon views.
        nativeAd.registerViewForInteraction(
                nativeAdContainer, nativeAdMedia, nativeAdIcon, clickableViews);
    }
    /**
     * Binds every asset view of adView first, then fills each one from unifiedNativeAd, then hands
     * the ad over. The getters used below return the views bound here, so the binding must come
     * first. A missing text asset becomes INVISIBLE and keeps its space, while a missing icon
     * becomes GONE.
     */
    public final void populateUnifiedAdView(j unifiedNativeAd, UnifiedNativeAdView adView) {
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

        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.e());

        // Optional assets are hidden when missing.
        if (unifiedNativeAd.c() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(unifiedNativeAd.c());
        }

        if (unifiedNativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.d());
        }

        // The icon check reads field c through a cast to a5, so unifiedNativeAd must be an a5
        // instance or this line throws ClassCastException.
        if ( ( ( a5 ) unifiedNativeAd ).c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                     ( ( a5 ) unifiedNativeAd ).c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.f() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(unifiedNativeAd.f());
        }

        if (unifiedNativeAd.h() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(unifiedNativeAd.h());
        }

        // g() returns a boxed number, and floatValue() converts it for the RatingBar, so a value
        // of 4.5 is passed as 4.5f.
        if (unifiedNativeAd.g() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(unifiedNativeAd.g().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(unifiedNativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Hand the populated view its native ad.
        adView.setNativeAd(unifiedNativeAd);
    }
}
