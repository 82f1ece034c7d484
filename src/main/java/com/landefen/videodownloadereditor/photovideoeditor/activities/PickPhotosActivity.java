/*
 * Lets the user pick up to 21 images from the device's albums, then, after trying to show an
 * interstitial ad, passes the picks to SwapAndEditActivity. onCreate gives an AlbumFragment every
 * image from ImageLoader and adds an ImageFragment with no images. Album clicks and onResume then
 * hand a new ImageFragment for one album to the image container. Image clicks append to
 * selectedImages and raise that image's selectedCount, and the strip clicks and the clear dialog
 * undo this; each change refreshes the grid, the picked-image strip and the count label from the
 * same shared lists. Next tries a Facebook interstitial and falls back to AdMob, while the banner
 * falls back from Facebook to AdMob to the StartApp layout.
 */
package com.landefen.videodownloadereditor.photovideoeditor.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.b.k.l;
import c.m.a.s;
import c.v.y;

import com.landefen.videodownloadereditor.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.startapp.android.publish.adsCommon.StartAppAd;

import app.photo.editor.AppConstants;
import app.photo.editor.gallery.ImageLoader;
import app.adapter.AlbumAdapter;
import app.adapter.ImageAdapter;
import app.adapter.PickedImageAdapter;
import app.gallery.fragment.AlbumFragment;
import app.gallery.fragment.ImageFragment;
import app.gallery.data.ImageInfo;
import d.g.b.b.a.c_2;
import d.g.b.b.a.e_2;
import d.g.b.b.a.g_2;
import d.g.b.b.a.k;

import java.util.ArrayList;

/**
 * One object serves as listener for album clicks, image clicks, picked-strip clicks and the next,
 * back and clear views, so every selection change runs through the methods below.
 */
public class PickPhotosActivity extends l implements AlbumAdapter.OnAlbumClickListener, View.OnClickListener, ImageAdapter.OnImageClickListener, PickedImageAdapter.OnPickedImageClickListener {
    public AlbumFragment albumFragment;
    /**
     * Holds every image from ImageLoader. Selection counts are lowered or reset on entries found
     * here with indexOf, which goes by equals.
     */
    public ArrayList<ImageInfo> allImages;
    /**
     * Images of the album currently shown. Each selection change passes this list back to
     * imageFragment.updateImages.
     */
    public ArrayList<ImageInfo> albumImages;
    public ImageFragment imageFragment;
    public PickedImageAdapter adapter;
    public TextView selectedCountText;
    public TextView nextText;
    public TextView backText;
    /**
     * Picks in the order they were made, and the same image may appear more than once. It holds at
     * most 21 entries and is the list the strip adapter shows and the one bundled under IMAGE.
     */
    public ArrayList<ImageInfo> selectedImages;
    public RecyclerView rv;
    public FrameLayout adViewContainer;
    public g_2 adView;
    public AdView facebookbannerAdView;
    public InterstitialAd interstitialAds;
    /**
     * Loading overlay shown while an interstitial loads. The ad callbacks dismiss it.
     */
    public Dialog animationDialog;
    public LinearLayout adContainer;
    public k interstitial;

    public PickPhotosActivity() {
        Boolean.valueOf(false);
    }

    @Override
    public void onAlbumClick(int position) {
        // position indexes albumFragment.albums. albumImages is set first, so later updateImages
        // calls work on the album now shown, and the new fragment is then passed to the
        // transaction for mimage_fragment.
        this.albumImages = this.albumFragment.albums.get(position).images;
        this.imageFragment = new ImageFragment();
        this.imageFragment.images = this.albumImages;
        this.imageFragment.listener = this;
        Log.e("\u00e1das", "onClick" + position);

        s transaction = p().a();
        transaction.b(R.id.mimage_fragment, this.imageFragment);
        transaction.a();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 is used for every start of SwapAndEditActivity here. On RESULT_OK
        // this screen closes as well.
        if (resultCode == RESULT_OK && requestCode == 101) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        // Next only shows the overlay and starts the ad chain. Moving on to the editor happens
        // later, in the ad callbacks.
        switch (view.getId()) {
            case R.id.tv_next:
                animationDialog.show();
                loadFacebookInterstitial();
                break;

            case R.id.btnback:
            case R.id.iv_back:
                try {
                    // When App.isInitialized is true, back also opens SwapAndEditActivity with the
                    // current picks and closes this screen.
                    if (App.isInitialized) {
                        Intent intent = new Intent(this, SwapAndEditActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("IMAGE", this.selectedImages);
                        intent.putExtra("IMAGE", bundle);
                        startActivityForResult(intent, 101);
                        finish();
                    } else {
                        // Otherwise, if imageFragment.y() is true, albumFragment is handed to
                        // frame_image_picker, and if it is false the screen closes. Any exception
                        // in this branch also just closes the screen.
                        if (this.imageFragment.y() && this.imageFragment != null) {
                            s transaction = p().a();
                            transaction.b(R.id.frame_image_picker, this.albumFragment);
                            transaction.a();
                        } else {
                            finish();
                        }
                    }
                } catch (Exception e) {
                    finish();
                    e.printStackTrace();
                }

                break;

            case R.id.btn_clear:
                showClearDialog();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_photos);
        // Built once here and reused on every tap of next.
        animationDialog = new Dialog(this, R.style.Custom);
        // With no title and the transparent background, only
        // loading_layout shows.
        animationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        animationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // It cannot be cancelled, so only the ad callbacks can close it.
        animationDialog.setCancelable(false);
        animationDialog.setContentView(R.layout.loading_layout);

        loadFacebookBanner();
        this.selectedCountText = findViewById(R.id.tv_count_selected_img);
        this.nextText = findViewById(R.id.tv_next);
        this.backText = findViewById(R.id.btnback);

        this.nextText.setOnClickListener(this);
        this.backText.setOnClickListener(this);

        TextView clrText = findViewById(R.id.btn_clear);
        clrText.setOnClickListener(this);
        this.rv = findViewById(R.id.rv_picked_image);
        this.rv.setLayoutManager(new LinearLayoutManager(0, false));

        // The adapter receives this same list, so changes made to selectedImages show in the strip
        // after the adapter.a.b() calls that follow them.
        this.selectedImages = new ArrayList();
        this.adapter = new PickedImageAdapter(this.selectedImages, this, this);
        // Enable stable ids; this is not allowed once observers are registered
        if (this.adapter.a.a()) {
            throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        }
        this.adapter.b = true;

        this.rv.setAdapter(this.adapter);
        this.allImages = new ImageLoader(this).images;

        this.albumFragment = new AlbumFragment();
        this.imageFragment = new ImageFragment();
        s transaction = p().a();
        transaction.a(R.id.malbum_fragment, this.albumFragment);
        transaction.a(R.id.mimage_fragment, this.imageFragment);
        transaction.a();
        this.albumFragment.listener = this;
        this.imageFragment.listener = this;
        // albumFragment.images and allImages are the same list object.
        this.albumFragment.images = this.allImages;
        SharedPreferences.Editor editor = getSharedPreferences("connectPrefs", MODE_PRIVATE).edit();
        editor.apply();

        Boolean.valueOf(getIntent().getBooleanExtra("isFromEditorActivity", false));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, and shows the first album.
        // With no albums, the ImageFragment from onCreate stays in place, and it never received
        // images.
        if (this.albumFragment.albums.size() > 0) {
            this.albumImages = this.albumFragment.albums.get(0).images;
            this.imageFragment = new ImageFragment();
            this.imageFragment.images = this.albumImages;
            this.imageFragment.listener = this;

            s transaction = p().a();
            transaction.b(R.id.mimage_fragment, this.imageFragment);
            transaction.a();
        }
    }

    @Override
    public void onImageClick(ImageInfo imageInfo) {
        // Adds only while fewer than 21 images are picked, so the limit is 21. With 20 picked, the
        // 21st is added; with 21 picked, the toast shows. The same image can be added again, and
        // each add raises its selectedCount by one.
        if (this.selectedImages.size() < 21) {
            this.selectedImages.add(imageInfo);
            // The count is raised on the clicked object itself, while a removal lowers it on the
            // allImages entry that indexOf finds.
            imageInfo.selectedCount++;
            this.imageFragment.updateImages(this.albumImages);
            this.adapter.a.b();

            // The label is the selected string, the count and the image string, separated by
            // spaces; with 3 picks the middle part is 3.
            StringBuilder sb = new StringBuilder();
            sb.append(getString(R.string.selected));
            sb.append(" ");
            sb.append(this.selectedImages.size());
            sb.append(" ");
            sb.append(getString(R.string.image));
            this.selectedCountText.setText(sb.toString());
            // Index of the newest pick is size minus one, so with 5 picks the value 4 goes to
            // rv.i.
            this.rv.i(this.selectedImages.size() - 1);
            Log.e("checked", this.selectedImages.toString());
            return;
        }
        Toast.makeText(this, "Sorry! your device not supporting more images", Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onPickedImageClick(int position) {

        try {
            // position is the strip index. indexOf and remove go by equals, so with duplicates
            // the first equal entry is removed and the count drops by one. An out-of-range
            // position, or an image missing from allImages, throws before anything changes, and
            // the empty catch skips the whole removal.
            ImageInfo imageInfo = this.selectedImages.get(position);
            this.allImages.get(this.allImages.indexOf(imageInfo)).selectedCount--;
            this.imageFragment.updateImages(this.albumImages);
            this.selectedImages.remove(imageInfo);
            this.adapter.a.b();

            // Same label as in onImageClick, built with the count after the removal.
            StringBuilder sb = new StringBuilder();
            sb.append(getString(R.string.selected));
            sb.append(" ");
            sb.append(this.selectedImages.size());
            sb.append(" ");
            sb.append(getString(R.string.image));
            this.selectedCountText.setText(sb.toString());
        } catch (Exception e) {
        }
    }

    public void showClearDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.clear_list_dialog, null);
        c.b.k.k dialog = new c.b.k.k.a_2(this).a();
        // Yes resets the count of every picked image and refreshes the grid, the strip and the
        // label. With no picks, only a toast shows. Both paths close the dialog.
        dialogView.findViewById(R.id.yesbutton_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedImages.size() > 0) {
                    for (int i = 0; i < selectedImages.size(); i++) {
                        // Counts are set to 0 rather than lowered by one. An image picked three
                        // times is fully reset on its first entry, and its later entries set 0
                        // again.
                        allImages.get(allImages.indexOf(selectedImages.get(i))).selectedCount = 0;
                    }
                    imageFragment.updateImages(albumImages);
                    selectedImages.clear();
                    adapter.a.b();
                    // Uses a fixed resource string instead of building the label from the count.
                    selectedCountText.setText(getString(R.string.selected_0_image_s));
                }else {
                    Toast.makeText(PickPhotosActivity.this, "No Image Selected", Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            }
        });
        // No only closes the dialog and leaves the selection as it is.
        dialogView.findViewById(R.id.nobutton_clear).setOnClickListener(view -> dialog.dismiss());
        // The inflated view is given to the dialog through c_4.a before show.
        dialog.c_4.a(dialogView);
        dialog.show();
    }
    public void loadFacebookBanner() {

        // Banner with the configured Facebook id, placed in banner_container. Its onError is the
        // only path to loadAdmobBanner.
        this.facebookbannerAdView = new AdView(this, AppConstants.facebookBannerId, AdSize.BANNER_HEIGHT_50);
        adContainer = findViewById(R.id.banner_container);
        adContainer.addView(facebookbannerAdView);
        facebookbannerAdView.loadAd((AdView.AdViewLoadConfig) facebookbannerAdView.buildLoadAdConfig().withAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                loadAdmobBanner();
            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        }));

    }
    public void loadFacebookInterstitial() {

        // A new interstitial is created on each tap of next. On load it closes the loading dialog
        // and shows. Dismissal opens SwapAndEditActivity and finishes. A load error hands over to
        // loadAdMobInterstitial with the dialog still up.
        interstitialAds = new InterstitialAd(this, AppConstants.facebookInterstitialId);
        interstitialAds.loadAd(
                (InterstitialAd.InterstitialLoadAdConfig) interstitialAds.buildLoadAdConfig()
                        .withAdListener(new InterstitialAdListener() {
                            @Override
                            public void onInterstitialDisplayed(Ad ad) {
                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                // Picks travel as a parcelable list inside a Bundle stored under
                                // the extra IMAGE. All four launches of SwapAndEditActivity here
                                // use this key and request code 101.
                                Intent intent = new Intent(PickPhotosActivity.this, SwapAndEditActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putParcelableArrayList("IMAGE", selectedImages);
                                intent.putExtra("IMAGE", bundle);
                                startActivityForResult(intent, 101);
                                finish();
                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                loadAdMobInterstitial();
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                animationDialog.dismiss();
                                // The overlay is dismissed first, so the ad is shown with the
                                // overlay already gone.
                                interstitialAds.show();

                            }

                            @Override
                            public void onAdClicked(Ad ad) {
                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {
                                // Ad impression logged callback
                            }
                        }));

    }
    public void loadAdmobBanner(){
        // The admob layout is made visible before loading starts, and again in the M callback.
        findViewById(R.id.admobad).setVisibility(View.VISIBLE);
        // The callback passed to y.a is empty, and the banner request below is made without
        // waiting for it.
        y.a(this, new d.g.b.b.a.w.c_2() {
            @Override
            public void a(d.g.b.b.a.w.b_2 initializationStatus) {

            }
        });
        this.adViewContainer = findViewById(R.id.ad_view_container);
        this.adView = new g_2(this);
        this.adView.setAdUnitId(AppConstants.adMobBannerId);
        this.adViewContainer.addView(this.adView);
        e_2.a_2 builder = new e_2.a_2();
        builder.a.a("B3EEABB8EE11C2BE770B684D95219ECB");
        e_2 adRequest = builder.a();
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // The screen width is converted from pixels to density-independent units: 1080 px at
        // density 2.625 gives 411.43, which the cast cuts to 411.
        d.g.b.b.a.f_2 adSize = d.g.b.b.a.f_2.a(this, (int) (((float) displayMetrics.widthPixels) / displayMetrics.density));
        this.adView.setAdSize(adSize);
        this.adView.a(adRequest);
        this.adView.setAdListener(new c_2() {
            @Override
            public void b(int errorcode) {
                // The b callback reveals startappbannerlayout, the last banner fallback.
                findViewById(R.id.startappbannerlayout).setVisibility(View.VISIBLE);
            }

            @Override
            public void M() {
                findViewById(R.id.admobad).setVisibility(View.VISIBLE);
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
    public void loadAdMobInterstitial() {
        // A new instance is made on each call. The callbacks read it back through this field.
        this.interstitial = new k(this);
        this.interstitial.a(AppConstants.adMobInterstitialId);
        e_2.a_2 builder = new e_2.a_2();
        e_2 adRequest = builder.a();
        // The built request's a field is handed to interstitial.a.a. The callbacks below are
        // attached after this call.
        this.interstitial.a.a(adRequest.a);
        this.interstitial.a(new c_2() {
            @Override
            public void M() {
                animationDialog.dismiss();
                // M dismisses the overlay. If interstitial.a() is true, it calls
                // interstitial.a.c(); otherwise it only writes a log line.
                if (PickPhotosActivity.this.interstitial.a()) {
                    PickPhotosActivity.this.interstitial.a.c();
                } else {
                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                }
            }

            @Override
            public void b(int errorcode) {
                // b goes straight to openSwapActivity.
                openSwapActivity();
            }

            @Override
            public void I() {
            }

            @Override
            public void J() {
                // J dismisses the overlay and opens the editor the same way the Facebook
                // onInterstitialDismissed callback does.
                animationDialog.dismiss();
                Intent intent = new Intent(PickPhotosActivity.this, SwapAndEditActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("IMAGE", selectedImages);
                intent.putExtra("IMAGE", bundle);
                startActivityForResult(intent, 101);
                finish();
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
     * Dismisses the overlay, opens SwapAndEditActivity with the picks under IMAGE and request code
     * 101, and finishes, like the other launches. Only this one then shows a StartApp ad.
     */
    public void openSwapActivity() {
        animationDialog.dismiss();
        Intent intent = new Intent(this, SwapAndEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("IMAGE", selectedImages);
        intent.putExtra("IMAGE", bundle);
        startActivityForResult(intent, 101);
        finish();
        // Called after finish, on this activity while it is finishing.
        StartAppAd.showAd(this);
    }
}
