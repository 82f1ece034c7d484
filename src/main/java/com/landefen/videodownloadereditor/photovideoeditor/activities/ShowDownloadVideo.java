/*
 * Shows a downloaded video's thumbnail with play, share and home controls, and fills two native ad
 * slots. onCreate reads the launching Intent: the "thumb" byte array becomes the preview bitmap,
 * and the "video" path is reused by the play button and by each share button. onClick turns each
 * share button into a SEND Intent whose stream URI is built from that path, while home and back
 * both finish with RESULT_OK. A Facebook NativeAd is requested in onCreate with a
 * ShowVideoAdListener, and populateFacebookAd inflates its layout. loadAds, reached through
 * startLoadingAds, requests a second native ad, and populateUnifiedAdView binds that ad's assets.
 */
package com.landefen.videodownloadereditor.photovideoeditor.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import c.v.y;

import com.landefen.videodownloadereditor.Main2Activity;
import com.landefen.videodownloadereditor.R;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import app.listener.ShowVideoAdListener;
import app.shared.base.AppConstants;
import d.g.b.b.a.c_2;
import d.g.b.b.a.d_2;
import d.g.b.b.a.e_2;
import d.g.b.b.a.t.j;
import d.g.b.b.e.a.a5;
import d.g.b.b.e.a.c0;
import d.g.b.b.e.a.cl2;
import d.g.b.b.e.a.k5;
import d.g.b.b.e.a.mb;
import d.g.b.b.e.a.rj2;
import d.g.b.b.e.a.uk2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The view fields are public and filled in onCreate and setupViews, so onClick relies on
 * setupViews having run first.
 */
public class ShowDownloadVideo extends AppCompatActivity implements View.OnClickListener {
    public ImageView mainImageView;
    public ImageView playButtonImage;
    public ImageView instagramShareButton;
    public ImageView shareVideoButton;
    public ImageView facebookShareButton;
    public ImageView whatsappShareButton;
    public ImageView homeButton;

    /**
     * Overwritten on every share click, so it holds only the URI of the most recent share.
     */
    public Uri videoUri;

    public NativeAd facebookAd;
    /**
     * Holds the last ad passed to the loaded listener in loadAds; before a newer one replaces it,
     * a() is called on the old one.
     */
    public j unifiedAd;
    /**
     * Set by populateFacebookAd; each call adds a new child to nativeAdContainer without clearing
     * the views already there.
     */
    public LinearLayout nativeAdView;

    public NativeAdLayout nativeAdContainer;
    public final String tag = Main2Activity.class.getSimpleName();

    /**
     * Does nothing but call loadAds on the given instance; onCreate never calls loadAds itself, so
     * the second ad slot loads only when this is invoked.
     */
    public static void startLoadingAds(ShowDownloadVideo activity) {
        activity.loadAds();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_download_video);
        // The ad is created before any view lookup, and the listener gets this activity so it can
        // reach it when the load finishes.
        facebookAd =
                new NativeAd(this, AppConstants.facebookNativeAdId);
        // loadAd returns at once; the outcome arrives later through the ShowVideoAdListener.
        facebookAd.loadAd(
                facebookAd.buildLoadAdConfig()
                        .withAdListener(new ShowVideoAdListener(this))
                        .build());
        // Must be found before the thumbnail block below, which sets its bitmap.
        mainImageView = findViewById(R.id.mainImageView);
        // Opens the private "connectPrefs" file and applies an edit that contains no puts, so no
        // stored value changes.
        super.getSharedPreferences("connectPrefs", MODE_PRIVATE).edit().apply();
        // Uses findViewById, so it has to run after setContentView; it makes this activity the
        // click handler for the share and home buttons.
        setupViews();
        playButtonImage = findViewById(R.id.playButtonImage);
        FrameLayout frameLayout = findViewById(R.id.nativecontainer);

        if (getIntent().hasExtra("thumb")) {

            // Decodes the whole array from offset 0; if the bytes are not an image,
            // decodeByteArray returns null and the ImageView is left with no image.
            Bitmap bitmap = BitmapFactory.decodeByteArray(getIntent().getByteArrayExtra("thumb"), 0, getIntent().getByteArrayExtra("thumb").length);
            mainImageView.setImageBitmap(bitmap);
            Log.e("checkagain", "b" + bitmap);
        }

        playButtonImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The path is read at click time from the current Intent, and the player gets it
                // under the same "video" key.
                String videoPath = getIntent().getStringExtra("video");
                Intent intent = new Intent(ShowDownloadVideo.this, SaveVideoPlay.class);
                intent.putExtra("video", videoPath);
                startActivity(intent);
                // Finishing here removes this screen from the back stack, so leaving the player
                // does not return to it.
                finish();
            }
        });
    }


    /**
     * super is not called, so back does not use the default finish; an empty RESULT_OK Intent is
     * set first.
     */
    @Override
    public void onBackPressed() {
        // The home button reports the same result.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; any id not listed reaches default and does nothing.
        switch (view.getId()) {
            case R.id.facebook_share:
                // Requires a "video" extra: if it is missing, get returns null and toString
                // throws. The URI authority is the package name plus ".FileProvider".
                videoUri = FileProvider.a(this, getPackageName() + ".FileProvider", new File(getIntent().getExtras().get("video").toString()));
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.setType("video/*");
                intent.putExtra("android.intent.extra.STREAM", videoUri);
                // Restricting the Intent to one package means startActivity throws
                // ActivityNotFoundException when that app is missing, which the catch turns into a
                // short toast.
                intent.setPackage("com.facebook.katana");
                try {
                    startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Facebook is not installed.", Toast.LENGTH_SHORT).show();
                }
                return;

            case R.id.iv_home:
                setResult(RESULT_OK, new Intent());
                finish();
                return;
            case R.id.instagram_share:
                videoUri = FileProvider.a(this, getPackageName() + ".FileProvider", new File(getIntent().getExtras().get("video").toString()));
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.SEND");
                intent2.setType("video/*");
                intent2.putExtra("android.intent.extra.STREAM", videoUri);
                // Same pattern as the first share case, but bound to a different package and with
                // its own toast text.
                intent2.setPackage("com.instagram.android");
                try {

                    startActivity(intent2);
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "Instagram is not installed.", Toast.LENGTH_SHORT).show();
                }
                return;
            case R.id.share_videoo:
                videoUri = FileProvider.a(this, getPackageName() + ".FileProvider", new File(getIntent().getExtras().get("video").toString()));
                // Only URIs ending in ".mp4" are shared; for example ".../clip.mp4" opens the
                // chooser, while ".../clip.MP4" returns silently because endsWith is
                // case-sensitive.
                if (videoUri.toString().endsWith(".mp4")) {

                    Intent intent4 = new Intent("android.intent.action.SEND");
                    intent4.setType("video/*");
                    intent4.putExtra("android.intent.extra.STREAM", videoUri);
                    // This flag lets the receiving app read a content URI.
                    intent4.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {

                        // The chooser lets the user pick any app that accepts video; every
                        // exception, not only ActivityNotFoundException, ends in the long toast.
                        startActivity(Intent.createChooser(intent4, "Share Video using"));
                        return;
                    } catch (Exception e) {
                        Toast.makeText(this, "No application found to open this file.", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                return;
            case R.id.whatsapp_sharee:
                videoUri = FileProvider.a(this, getPackageName() + ".FileProvider", new File(getIntent().getExtras().get("video").toString()));
                Intent intent3 = new Intent();
                intent3.setAction("android.intent.action.SEND");
                intent3.setType("application/pdf");
                intent3.putExtra("android.intent.extra.STREAM", videoUri);
                // Bound to one package like the other targeted shares; if that app is absent the
                // catch shows a toast and returns.
                intent3.setPackage("com.whatsapp");
                try {


                    startActivity(intent3);
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "WhatsApp is not installed.", Toast.LENGTH_SHORT).show();

                    return;
                }
            default:
                return;
        }
    }

    // Builds the AdMob native ad loader and requests a native ad.
    public final void loadAds() {
        // The order of steps matters: both listeners are attached to the builder before C0() turns
        // it into the loader, and only then is a request sent.
        String nativeAdId = AppConstants.admobNativeAdId;
        y.a((Object) this, (Object) "context cannot be null");
        // The builder is created from this activity, the ad id and a new mb; every later step in
        // this method goes through it.
        cl2 builder = uk2.j.b.a(this, nativeAdId, new mb());

        j.a_2 adLoadedListener = new j.a_2() {
            @Override
            public void a(j loadedAd) {
                // Only the newest ad is kept: the previous one gets a() before the field is
                // reassigned.
                if (unifiedAd != null) {
                    unifiedAd.a();
                }
                unifiedAd = loadedAd;
                LinearLayout adContainer = findViewById(R.id.native_main_container_setc);
                // Inflated with a null parent, so the view is not attached here; it is added to
                // the container a few lines below.
                UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
                populateUnifiedAdView(loadedAd, unifiedNativeAdView);
                // Clearing before adding keeps at most one ad view in the container when several
                // loads arrive.
                adContainer.removeAllViews();
                adContainer.addView(unifiedNativeAdView);
            }
        };
        try {
            // A RemoteException here is only logged through c0.c; loading goes on without the
            // loaded listener.
            builder.a(new k5(adLoadedListener));
        } catch (RemoteException e) {
            c0.c("Failed to add google native ad listener", e);
        }

        c_2 adListener = new c_2() {
            @Override
            public void b(int errorCode) {
                // errorCode is not examined: any failure logs "no" and makes the startappnative
                // view visible.
                Log.e("ghgh", "no");
                ShowDownloadVideo.this.findViewById(R.id.startappnative).setVisibility(View.VISIBLE);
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

        d_2 adLoader;
        try {
            // If C0 throws, adLoader stays null and the null check below skips the request
            // entirely.
            adLoader = new d_2(this, builder.C0());
        } catch (RemoteException e) {
            c0.b("Failed to build AdLoader.", e);
            adLoader = null;
        }
        // The request comes from a fresh e_2.a_2 builder with no options set.
        if (adLoader != null) adLoader.a(new e_2.a_2().a());

    }

    /**
     * All asset views are assigned first so the getters below return them; each optional asset is
     * then filled or hidden when its value is null, and setNativeAd runs last.
     */
    public final void populateUnifiedAdView(j unifiedNativeAd, UnifiedNativeAdView unifiedNativeAdView) {
        unifiedNativeAdView.setMediaView(unifiedNativeAdView.findViewById(R.id.ad_media));
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.ad_headline));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.ad_body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.ad_call_to_action));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.ad_app_icon));
        unifiedNativeAdView.setPriceView(unifiedNativeAdView.findViewById(R.id.ad_price));
        unifiedNativeAdView.setStarRatingView(unifiedNativeAdView.findViewById(R.id.ad_stars));
        unifiedNativeAdView.setStoreView(unifiedNativeAdView.findViewById(R.id.ad_store));
        unifiedNativeAdView.setAdvertiserView(unifiedNativeAdView.findViewById(R.id.ad_advertiser));
        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(unifiedNativeAd.e());
        if (unifiedNativeAd.c() == null) {
            // INVISIBLE keeps the view's space so the layout does not shift.
            unifiedNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getBodyView()).setText(unifiedNativeAd.c());
        }
        if (unifiedNativeAd.d() == null) {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) unifiedNativeAdView.getCallToActionView()).setText(unifiedNativeAd.d());
        }
        // The cast reaches field c, the icon, which the j type does not expose here; any j that is
        // not an a5 would throw ClassCastException.
        a5 adImpl = (a5) unifiedNativeAd;
        if (adImpl.c == null) {
            // Unlike the other assets, a missing icon gives up its space.
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(adImpl.c.b);
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        // Price follows the same rule as body and call to action: null hides the view but keeps
        // its space.
        if (unifiedNativeAd.f() == null) {
            unifiedNativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getPriceView()).setText(unifiedNativeAd.f());
        }
        if (unifiedNativeAd.h() == null) {
            unifiedNativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            unifiedNativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) unifiedNativeAdView.getStoreView()).setText(unifiedNativeAd.h());
        }
        // g() is boxed, so a null rating hides the bar; otherwise floatValue() sets it, for
        // example 4.5 shows four and a half stars.
        if (unifiedNativeAd.g() == null) {
            unifiedNativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) unifiedNativeAdView.getStarRatingView()).setRating(unifiedNativeAd.g().floatValue());
            unifiedNativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (unifiedNativeAd.b() == null) {
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) unifiedNativeAdView.getAdvertiserView()).setText(unifiedNativeAd.b());
            unifiedNativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Called after every asset view is assigned and filled, so the ad is bound to a fully
        // prepared view.
        unifiedNativeAdView.setNativeAd(unifiedNativeAd);
    }

    public void setupViews() {
        shareVideoButton = findViewById(R.id.share_videoo);
        whatsappShareButton = findViewById(R.id.whatsapp_sharee);
        facebookShareButton = findViewById(R.id.facebook_share);
        instagramShareButton = findViewById(R.id.instagram_share);
        homeButton = findViewById(R.id.iv_home);
        shareVideoButton.setOnClickListener(this);
        whatsappShareButton.setOnClickListener(this);
        facebookShareButton.setOnClickListener(this);
        instagramShareButton.setOnClickListener(this);
        homeButton.setOnClickListener(this);
    }

    /**
     * unregisterView clears any earlier view binding before registerViewForInteraction binds the
     * new layout at the end.
     */
    public final void populateFacebookAd(NativeAd nativeAd) {
        nativeAd.unregisterView();
        nativeAdContainer = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);
        // attachToRoot is false, so the layout is added to the container explicitly on the next
        // line.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_layout, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);
        LinearLayout adChoicesContainer = nativeAdView.findViewById(R.id.ad_choices_container);
        // The choices container is emptied before the options view goes in at index 0, so repeated
        // calls do not stack options views.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        MediaView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);


        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // Visibility follows hasCallToAction, but the button's text is set in both cases.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());


        // Only the title and the call-to-action button are clickable; body, social context and
        // sponsored label are left out of the list.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Binds the whole inflated layout together with its media and icon views, so the ad
        // library can draw the ad media into those views.
        nativeAd.registerViewForInteraction(
                nativeAdView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }
}
