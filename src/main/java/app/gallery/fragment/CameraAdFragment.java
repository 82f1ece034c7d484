/*
 * Drives a screen with an add-image card, a camera card, a native ad and a banner ad. The view
 * builder a(LayoutInflater, ViewGroup, Bundle) inflates fragment_main, stores it in rootView,
 * starts the com.facebook.ads native and banner loads and attaches click listeners to both cards.
 * openCamera asks createImageFile for a PNG file, keeps its path in imagePath and launches image
 * capture with request code 1888. The result handler a(int, int, Intent) later reads imagePath
 * back, so both must run in that order on the same instance. populateNativeAd and
 * populateUnifiedAd fill ad layouts, and loadUnifiedAd requests a Google Mobile Ads native ad.
 */
package app.gallery.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import c.v.y;

import app.video.editor.AppConstants;
import app.gallery.data.ImageInfo;

import com.landefen.videodownloadereditor.R;
import com.landefen.videodownloadereditor.photovideoeditor.activities.MainActivity;
import com.landefen.videodownloadereditor.photovideoeditor.activities.SwapAndEditActivity;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import d.g.b.b.e.a.a5;
import d.g.b.b.e.a.c0;
import d.g.b.b.e.a.cl2;
import d.g.b.b.e.a.k5;
import d.g.b.b.e.a.mb;
import d.g.b.b.e.a.rj2;
import d.g.b.b.e.a.uk2;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CameraAdFragment extends Fragment {
    public View rootView;

    public RelativeLayout addImageCardView, cameraCardView;


    /**
     * Absolute path of the newest file from createImageFile; each call overwrites it, so the
     * capture result handler only ever sees the latest capture's path.
     */
    public String imagePath;

    /**
     * Recreated on every view build; populateNativeAd takes its ad as a parameter instead of
     * reading this field.
     */
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdContainer;
    public LinearLayout nativeAdView;
    public d.g.b.b.a.g_2 adMobBannerView;


    public d.g.b.b.a.t.j unifiedAd;
    public FrameLayout adViewContainer;
    public AdView bannerAdView;

    public LinearLayout bannerContainer;

    public final String TAG = MainActivity.class.getSimpleName();

    public CameraAdFragment(Activity activity) {
    }

    /** Used when the system re-creates the fragment. */
    public CameraAdFragment() {
    }

    @Override
    public void D() {
        super.D();
    }

    /**
     * Forwards to openCamera on the given fragment.
     */
    public static void openCameraFor(CameraAdFragment fragment) {
        fragment.openCamera();
    }


    // Builds the AdMob native ad loader and requests an ad.
    public static void loadUnifiedAd(CameraAdFragment fragment) {
        c.m.a.e_2 context = fragment.g();
        String adUnitId = AppConstants.ADMOB_NATIVE_ID;

        y.a(context, "context cannot be null");

        // The builder is created for the ad unit id from AppConstants; each of the two listener
        // registrations below has its own try, so a RemoteException from one is caught and the
        // next step still runs.
        cl2 builder = uk2.j.b.a(context, adUnitId, new mb());

        UnifiedAdLoadedListener loadedListener = new UnifiedAdLoadedListener(fragment);
        try {
            builder.a(new k5(loadedListener));
        } catch (RemoteException e) {
            c0.c("Failed to add google native ad listener", e);
        }
        StartAppNativeListener adListener = new StartAppNativeListener(fragment);
        try {
            builder.a(new rj2(adListener));
        } catch (RemoteException e) {
            c0.c("Failed to set AdListener.", e);
        }

        // If building the loader throws RemoteException, loader stays null and the guard below
        // skips the request, so this method does not throw for that failure.
        d.g.b.b.a.d_2 loader;
        try {
            loader = new d.g.b.b.a.d_2(context, builder.C0());
        } catch (RemoteException e) {
            c0.b("Failed to build AdLoader.", e);
            loader = null;
        }

        // One request per call; calling again builds a new builder and loader from scratch.
        if (loader != null) loader.a(new d.g.b.b.a.e_2.a_2().a());
    }

    public final void openCamera() {

        // When no installed activity can handle the capture intent, the method returns without
        // creating a file or touching imagePath.
        Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (cameraIntent.resolveActivity(H().getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            // Any exception in this block, including one from createImageFile, the FileProvider
            // call or the detached-fragment check, is caught and printed, and the camera is not
            // launched.
            try {
                photoFile = createImageFile();
                // The file goes out as a content URI built by FileProvider with authority
                // packageName + ".FileProvider", which has to match a provider declared with that
                // exact authority or no URI can be built.
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.a(g(), g().getPackageName() + ".FileProvider", photoFile));
                c.m.a.i host = this.t;
                if (host == null) {
                    throw new IllegalStateException("Fragment " + this + " not attached to Activity");
                }
                // Request code 1888 must stay equal to the one checked in a(int, int, Intent), or
                // the capture result is ignored.
                host.a(this, cameraIntent, 1888, null);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Names the file from the current time at second resolution; File.createTempFile then inserts
     * a generated unique part between the prefix and ".png", so two captures in the same second
     * still get distinct files, and the file already exists on disk when this returns.
     */
    public final File createImageFile() {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        File storageDir = H().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = null;

        try {
            image = File.createTempFile(imageFileName, ".png", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Keep the path for the capture result
        imagePath = image.getAbsolutePath();
        return image;
    }



    /**
     * Builds and returns the fragment's view; because it runs on each view creation, every call
     * starts fresh ad loads and attaches new click listeners.
     */
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view;
        view = inflater.inflate(R.layout.fragment_main, container, false);

        addImageCardView = view.findViewById(R.id.addimagecardview);
        cameraCardView = view.findViewById(R.id.cameracardview);
        Context context = g();
        if (context != null) {
            context.getSharedPreferences("connectPrefs", Context.MODE_PRIVATE).edit().apply();
        }

        // rootView is assigned before any ad load starts, since populateNativeAd looks up
        // native_ad_container through rootView.
        rootView = view;


        // The native ad load is asynchronous and its listener receives this fragment, so this
        // method returns before any ad arrives.
        nativeAd = new NativeAd(g(), AppConstants.FB_NATIVE_ID);

        NativeAdBase.NativeLoadAdConfig nativeAdConfig = (NativeAdBase.NativeLoadAdConfig) nativeAd.buildLoadAdConfig()
                .withAdListener(new NativeAdCallback(this));

        nativeAd.loadAd(nativeAdConfig);



        // The banner is added to banner_container before it loads, so the slot is in the layout
        // from the start.
        bannerAdView = new AdView(g(), AppConstants.FB_BANNER_ID, AdSize.BANNER_HEIGHT_50);


        bannerContainer = rootView.findViewById(R.id.banner_container);
        bannerContainer.addView(bannerAdView);


        AdView.AdViewLoadConfig loadAdConfig = (AdView.AdViewLoadConfig) bannerAdView.buildLoadAdConfig()
                .withAdListener(new AdMobFallbackListener(this));
        bannerAdView.loadAd(loadAdConfig);



        addImageCardView.setOnClickListener(new PickPhotosClickListener(this));
        cameraCardView.setOnClickListener(new CameraClickListener(this));

        return view;
    }

    @Override
    public void a(int requestCode, String[] permissions, int[] grantResults) {
        super.a(requestCode, permissions, grantResults);
    }

    /**
     * Only a successful result for request code 1888 is handled; any other code or a cancelled
     * capture leaves the screen unchanged. data is never read: the path comes from imagePath, the
     * file whose URI went out in EXTRA_OUTPUT.
     */
    @Override
    public void a(int requestCode, int resultCode, Intent data) {

        ArrayList<ImageInfo> selectedPictureList = new ArrayList<>();

        if (requestCode == 1888 && resultCode == Activity.RESULT_OK) {
            // The list holds one ImageInfo with imagePath as its third argument and empty strings
            // for the other five.
            selectedPictureList.add(new ImageInfo("", "", imagePath, "", "", ""));
            Intent intent = new Intent(k(), SwapAndEditActivity.class);
            Bundle bundle = new Bundle();
            // The list is nested: stored under "IMAGE" in a Bundle, which is itself put under
            // "IMAGE" in the Intent, so the receiver must read the Bundle first and then the list
            // from it.
            bundle.putParcelableArrayList("IMAGE", selectedPictureList);
            intent.putExtra("IMAGE", bundle);
            a(new Intent(intent));
        }
    }


    /**
     * Fills native_layout from the given ad; rootView must already be set by the view builder, or
     * the container lookup fails.
     */
    public final void populateNativeAd(NativeAd nativeAd) {
        // Unregistering first detaches the ad from any views it was bound to earlier, before it is
        // registered again at the end.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdContainer = rootView.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(g());
        // Inflate the Ad view.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_layout, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = nativeAdView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(g(), nativeAd, nativeAdContainer);
        // Clearing the choices container before inserting at index 0 leaves exactly one
        // AdOptionsView there, even if the inflated layout already held children.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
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
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are clickable; body, social context and
        // sponsored label stay passive.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
    }


    /**
     * adView must contain views with these ids of the cast types (TextView, Button, ImageView,
     * RatingBar); the setters run first because each getter below returns only what was set here.
     */
    public final void populateUnifiedAd(d.g.b.b.a.t.j nativeAd, UnifiedNativeAdView adView) {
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


        // Hide the asset views whose content is missing.
        if (nativeAd.c() == null) {
            // A missing text asset turns INVISIBLE so its space is kept, and a present one is set
            // VISIBLE again, which matters when the same adView is refilled for another ad.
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

        // The icon is read from nativeAd cast to a5: a null c field makes the icon view GONE,
        // freeing its space unlike the INVISIBLE text assets; otherwise c.b becomes its drawable.
        a5 nativeAppInstallAd = (a5) nativeAd;
        if (nativeAppInstallAd.c == null) {
            adView.getIconView().setVisibility(View.GONE);

        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAppInstallAd.c.b);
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
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Hand the populated view its native ad.
        adView.setNativeAd(nativeAd);


    }



}//end of class
