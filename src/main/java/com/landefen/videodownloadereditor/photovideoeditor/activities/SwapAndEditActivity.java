/*
 * Shows the images passed in from the previous screen in a three-column grid and lets the user
 * reorder them by dragging, add a photo from the camera, and then send the list on to
 * VideoEditorActivity. onCreate reads the "IMAGE" bundle into images, and that list is shared by
 * the adapter, onActivityResult, startDrag and every launch of VideoEditorActivity. Tapping next
 * shows a loading dialog and requests a Facebook interstitial. If that fails, loadInterstitial
 * tries an admob interstitial, and if that fails too, openEditor launches the editor directly. The
 * banner uses a similar chain: the Facebook banner first, then an admob adaptive banner, then the
 * startapp banner layout is made visible.
 */
package com.landefen.videodownloadereditor.photovideoeditor.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.b.k.l;
import c.r.d.j;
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

import app.video.downloader.AppConstants;
import app.adapter.ImageEditAdapter;
import app.listener.CameraPermissionClickListener;
import app.listener.SwapAndEditClickListener;
import app.gallery.data.ImageInfo;
import app.ui.swipe.ItemClearListener;
import app.ui.swipe.ItemMoveCallback;
import d.g.b.b.a.c_2;
import d.g.b.b.a.e_2;
import d.g.b.b.a.f_2;
import d.g.b.b.a.g_2;
import d.g.b.b.a.k;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Handles its own button clicks and passes itself to ImageEditAdapter as the context and as
 * listener; startDrag is the entry point that begins a drag on a list item.
 */
public class SwapAndEditActivity extends l implements View.OnClickListener, ItemClearListener, ImageEditAdapter.ItemClickListener {

    public ArrayList<ImageInfo> tempImages;
    public ImageView cameraButton;
    public g_2 adMobView;
    public FrameLayout adViewContainer;
    public LinearLayout emptyLayout;
    public RecyclerView recyclerView;
    public AdView bannerAdView;
    public LinearLayout bannerContainer;
    /**
     * Set by createImageFile just before the camera is launched, and read in onActivityResult when
     * request 1888 succeeds, so it must not be changed while the camera is open.
     */
    public String currentPhotoPath;
    public InterstitialAd interstitialAd;
    /**
     * Shown before any interstitial request and dismissed by the ad callbacks or by openEditor, so
     * the user waits on it while the ad loads.
     */
    public Dialog loadingDialog;
    public ImageView backButton;
    public j itemTouchHelper;
    public ImageEditAdapter adapter;
    public TextView nextText;
    /**
     * The list that is displayed and sent to the editor. It is reassigned from adapter.imageList
     * after each startDrag, so the order the user drags into is what gets sent on.
     */
    public ArrayList<ImageInfo> images;
    /**
     * Rebuilt from images on each next or back press. The ad callbacks read it later to fill the
     * "IMAGE_ARR" extra.
     */
    public ArrayList<String> selectedPaths;
    public k interstitial;

    public SwapAndEditActivity() {
        Boolean.valueOf(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_swap_and_edit);
        // The loading dialog is not cancelable, so it stays up until an ad callback or openEditor
        // dismisses it.
        loadingDialog = new Dialog(this, R.style.Custom);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_layout);
        loadBannerAd();
        Intent intent = getIntent();
        Bundle imageBundle = intent.getBundleExtra("IMAGE");
        Boolean.valueOf(intent.getBooleanExtra("isFromEditorActivity", false));
        // If the intent has no "IMAGE" bundle, imageBundle is null and this line throws.
        images = imageBundle.getParcelableArrayList("IMAGE");
        emptyLayout = findViewById(R.id.layoutNotfound);
        nextText = findViewById(R.id.tv_next);
        cameraButton = findViewById(R.id.camera_pics);
        tempImages = new ArrayList<>();
        getSharedPreferences("connectPrefs", MODE_PRIVATE).edit().apply();
        FrameLayout frameLayout = findViewById(R.id.nativecontainer);
        recyclerView = findViewById(R.id.rv_image);
        recyclerView.m();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter is built over the images list read above, and this activity is passed in for
        // its context and listener parameters.
        adapter = new ImageEditAdapter(this, this, images, this);
        recyclerView.setAdapter(adapter);
        ItemMoveCallback itemMoveCallback = new ItemMoveCallback(adapter);
        backButton = findViewById(R.id.btnback);
        // The touch helper wraps an ItemMoveCallback built over the adapter, which supplies the
        // drag behaviour for the grid.
        itemTouchHelper = new j(itemMoveCallback);
        // Attach the touch helper to the list, detaching it from any previous one
        j helper = itemTouchHelper;
        RecyclerView previous = helper.r;
        // This block runs only when a different list is given, so attaching the same RecyclerView
        // twice does nothing.
        if (previous != recyclerView) {
            if (previous != null) {
                // Undoes the three registrations made further down, clears pending animations, the
                // selected holder and the gesture detector, so the old list no longer sends
                // touches to this helper.
                previous.b((RecyclerView.m) helper);
                helper.r.b(helper.B);
                helper.r.b((RecyclerView.p) helper);
                for (int i = helper.p.size() - 1; i >= 0; i--) {
                    j.f_2 animation = helper.p.get(0);
                    helper.m.a(helper.r, animation.e);
                }
                helper.p.clear();
                helper.x = null;
                helper.y = -1;
                helper.b();
                j.e_2 gestureListener = helper.A;
                if (gestureListener != null) {
                    gestureListener.a = false;
                    helper.A = null;
                }
                if (helper.z != null) {
                    helper.z = null;
                }
            }
            helper.r = recyclerView;
            if (recyclerView != null) {
                Resources resources = recyclerView.getResources();
                // Reads the swipe escape velocity thresholds from dimension resources and the
                // scaled touch slop from the list context's ViewConfiguration.
                helper.f = resources.getDimension(c.r.a_2.item_touch_helper_swipe_escape_velocity);
                helper.g = resources.getDimension(c.r.a_2.item_touch_helper_swipe_escape_max_velocity);
                helper.q = ViewConfiguration.get(helper.r.getContext()).getScaledTouchSlop();
                // Registers the helper with the new list in the same three roles that are removed
                // from an old list, then builds a gesture listener and detector on the list's
                // context.
                helper.r.a((RecyclerView.m) helper);
                helper.r.a(helper.B);
                helper.r.a((RecyclerView.p) helper);
                helper.A = helper.new e_2();
                helper.z = new c.i.l.d_2(helper.r.getContext(), helper.A);
            }
        }
        // The click listeners are set last, after images and the adapter exist, because onClick
        // reads images.
        nextText.setOnClickListener(this);
        cameraButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    /**
     * Starts PickPhotosActivity and dismisses the chooser dialog that was passed in. This activity
     * is not finished here.
     */
    public void openPickPhotos(c.b.k.k dialog) {
        startActivity(new Intent(this, PickPhotosActivity.class));
        dialog.dismiss();
    }

    /**
     * createTempFile adds a unique middle part to the prefix, so each call makes a new empty file
     * named IMG_, then the yyyyMMdd_HHmmss timestamp, an underscore, the unique part and .png, in
     * the app's external Pictures directory.
     */
    public final File createImageFile() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File file = null;
        try {
            file = File.createTempFile("IMG_" + timeStamp + "_", ".png", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Stores the path as a side effect, which onActivityResult relies on to find the captured
        // photo.
        currentPhotoPath = file.getAbsolutePath();
        return file;
    }

    /**
     * Launches the camera only if some app resolves IMAGE_CAPTURE; if none does, the method
     * returns without any message.
     */
    public void openCamera() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        if (intent.resolveActivity(getPackageManager()) != null) {
            try {
                // The FileProvider authority is the package name plus ".FileProvider". The
                // "output" extra makes the camera write the full image into the new file, and 1888
                // is the code that onActivityResult matches.
                Uri photoURI = FileProvider.a(this, getPackageName() + ".FileProvider", createImageFile());
                intent.putExtra("output", photoURI);
                startActivityForResult(intent, 1888);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Item clicks are ignored on this screen.
     */
    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onClick(View buttonView) {
        switch (buttonView.getId()) {
            case R.id.btnback:
            case R.id.iv_back:
                // When App.returnToEditor is set, back reopens VideoEditorActivity with the
                // current images instead of just finishing. The flag is cleared before the launch,
                // and an empty list only shows the nullimg toast and stays on this screen.
                if (App.returnToEditor) {
                    selectedPaths = new ArrayList<>();
                    for (int i = 0; i < images.size(); i++) {
                        selectedPaths.add(images.get(i).path);
                    }
                    if (selectedPaths.size() != 0) {
                        Intent intent = new Intent(this, VideoEditorActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("IMAGE_ARR", selectedPaths);
                        App.returnToEditor = false;
                        bundle.putParcelableArrayList("IMAGE", images);
                        intent.putExtra("IMAGE", bundle);
                        startActivityForResult(intent, 101);
                        finish();
                    } else {
                        Toast.makeText(this, getResources().getString(R.string.nullimg), Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                finish();
                break;
            case R.id.camera_pics:
                // The camera button opens a chooser dialog. Its from_camera view is handled by
                // CameraPermissionClickListener and its from_gallery view by
                // SwapAndEditClickListener, and both are given the dialog.
                View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_selective, null);
                c.b.k.k dialog = new c.b.k.k.a_2(this).a();
                dialogView.findViewById(R.id.from_camera).setOnClickListener(new CameraPermissionClickListener(this, dialog));
                dialogView.findViewById(R.id.from_gallery).setOnClickListener(new SwapAndEditClickListener(this, dialog));
                dialog.c_4.a(dialogView);
                dialog.show();
                break;
            // Placing default before the tv_next case does not matter, because switch cases are
            // matched by value and not by order.
            default:
                break;
            case R.id.tv_next:
                // Collects the paths in the current list order. With no images, only a toast shows
                // and no ad is requested.
                selectedPaths = new ArrayList<>();
                for (int i = 0; i < images.size(); i++) {
                    selectedPaths.add(images.get(i).path);
                }
                if (selectedPaths.size() != 0) {
                    loadingDialog.show();
                    loadFacebookInterstitial();
                } else {
                    Toast.makeText(SwapAndEditActivity.this, getResources().getString(R.string.nullimg), Toast.LENGTH_SHORT).show();
                }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 100 is the camera permission request code. An empty result array counts as denied.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "camera permission granted", Toast.LENGTH_LONG).show();
                // On grant the camera opens at once; on denial only a toast shows. Other request
                // codes are ignored here.
                openCamera();
                return;
            }
            Toast.makeText(this, "camera permission denied", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        e.a();
    }

    @Override
    public boolean y() {
        onBackPressed();
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1888 is the request code openCamera uses. The captured file's path
        // comes from currentPhotoPath, which createImageFile set before the camera started. The
        // adapter is rebuilt over the same images list, and the empty view is hidden.
        if (requestCode == 1888 && resultCode == RESULT_OK) {
            images.add(new ImageInfo("", "", currentPhotoPath, "", "", ""));
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            adapter = new ImageEditAdapter(this, this, images, this);
            recyclerView.setAdapter(adapter);
            adapter.a.b();
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else if (requestCode == 1888 && resultCode == RESULT_CANCELED && tempImages.isEmpty()) {
        } else {
            // Request 101 is the editor launch. A success is passed back to whatever started this
            // screen as RESULT_OK, and this activity then finishes.
            if (resultCode == RESULT_OK && requestCode == 101) {
                Intent result = new Intent();
                setResult(RESULT_OK, result);
                finish();
            } else if (resultCode == RESULT_OK && requestCode == 10001) {
                // Request 10001 returns an edited image path and its position. A missing position
                // falls back to -1 and is ignored; otherwise the item's path is replaced in place.
                String editedPath = data.getStringExtra("path");
                int position = data.getIntExtra("position", -1);
                if (position != -1) {
                    ImageInfo imageItem = images.get(position);
                    imageItem.path = editedPath;
                    images.set(position, imageItem);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onActivityResult when returning to this screen, so edits made there are
        // refreshed through adapter.a.b(). An empty list shows emptyLayout instead of the grid.
        if (images.size() > 0) {
            adapter.a.b();
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            return;
        }
        emptyLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void startDrag(RecyclerView.c0 viewHolder) {
        // Start dragging the given item
        j helper = itemTouchHelper;
        View view = viewHolder.a;
        // The drag starts only if the callback's d check allows it and the holder's view is a
        // direct child of the attached list; otherwise the method only logs.
        if (!helper.m.d(helper.r, viewHolder)) {
            Log.e("ItemTouchHelper", "Start drag has been called but dragging is not enabled");
        } else if (view.getParent() != helper.r) {
            Log.e("ItemTouchHelper", "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");
        } else {
            helper.a();
            helper.i = 0.0F;
            helper.h = 0.0F;
            helper.c(viewHolder, 2);
        }
        // images is reassigned even when the drag was refused, so later launches always send the
        // adapter's current list.
        images = adapter.imageList;
    }

    /**
     * Each call makes a new Facebook interstitial. When it loads, the loading dialog closes and
     * the ad shows. Closing the ad opens the editor, and any error falls back to loadInterstitial.
     * Clicks and impressions are ignored.
     */
    public void loadFacebookInterstitial() {
        interstitialAd = new InterstitialAd(this, AppConstants.facebookInterstitialId);
        interstitialAd.loadAd((InterstitialAd.InterstitialLoadAdConfig) interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
            public void onAdClicked(Ad ad) {
            }

            public void onLoggingImpression(Ad ad) {
            }

            public void onAdLoaded(Ad ad) {
                loadingDialog.dismiss();
                interstitialAd.show();
            }

            public void onInterstitialDisplayed(Ad ad) {
            }

            public void onInterstitialDismissed(Ad ad) {
                // This launch, the one in loadInterstitial and the one in openEditor set the same
                // "IMAGE_ARR" and "IMAGE" extras, clear App.returnToEditor and finish, so they
                // must be kept in step when the extras change.
                Intent intent = new Intent(SwapAndEditActivity.this, VideoEditorActivity.class);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("IMAGE_ARR", selectedPaths);
                App.returnToEditor = false;
                bundle.putParcelableArrayList("IMAGE", images);
                intent.putExtra("IMAGE", bundle);
                startActivityForResult(intent, 101);
                finish();
            }

            public void onError(Ad ad, AdError adError) {
                loadInterstitial();
            }
        }));
    }

    /**
     * The admob fallback interstitial, used only after the Facebook interstitial reports an error.
     */
    public void loadInterstitial() {
        interstitial = new k(this);
        interstitial.a(AppConstants.admobInterstitialId);
        e_2 adRequest = new e_2.a_2().a();
        interstitial.a.a(adRequest.a);
        interstitial.a(new c_2() {
            @Override
            public void M() {
                loadingDialog.dismiss();
                // The ad is shown only if interstitial.a() is true; otherwise only a debug line is
                // logged.
                if (interstitial.a()) {
                    interstitial.a.c();
                    return;
                }
                Log.d("TAG", "The interstitial wasn't loaded yet.");
            }

            @Override
            public void b(int errorCode) {
                // If the admob request fails too, the editor opens without an ad.
                openEditor();
            }

            @Override
            public void I() {
            }

            @Override
            public void J() {
                loadingDialog.dismiss();
                Intent intent = new Intent(SwapAndEditActivity.this, VideoEditorActivity.class);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("IMAGE_ARR", selectedPaths);
                App.returnToEditor = false;
                bundle.putParcelableArrayList("IMAGE", images);
                intent.putExtra("IMAGE", bundle);
                startActivityForResult(intent, 101);
                finish();
            }

            @Override
            public void N() {
            }

            @Override
            public void L() {
            }
        });
    }

    /**
     * The final fallback: it opens the editor the same way as the ad callbacks, then calls
     * StartAppAd.showAd with this activity.
     */
    public void openEditor() {
        loadingDialog.dismiss();
        Intent intent = new Intent(this, VideoEditorActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("IMAGE_ARR", selectedPaths);
        App.returnToEditor = false;
        bundle.putParcelableArrayList("IMAGE", images);
        intent.putExtra("IMAGE", bundle);
        startActivityForResult(intent, 101);
        finish();
        StartAppAd.showAd(this);
    }

    /**
     * Adds a Facebook banner of height 50 to banner_container. On any error it switches to
     * loadAdMobBanner; a successful load needs no further step.
     */
    public void loadBannerAd() {
        bannerAdView = new AdView(this, AppConstants.facebookBannerId, AdSize.BANNER_HEIGHT_50);
        bannerContainer = findViewById(R.id.banner_container);
        bannerContainer.addView(bannerAdView);
        bannerAdView.loadAd((AdView.AdViewLoadConfig) bannerAdView.buildLoadAdConfig().withAdListener(new AdListener() {
            public void onAdClicked(Ad ad) {
            }

            public void onLoggingImpression(Ad ad) {
            }

            public void onAdLoaded(Ad ad) {
            }

            public void onError(Ad ad, AdError adError) {
                loadAdMobBanner();
            }
        }));
    }

    public void loadAdMobBanner() {
        findViewById(R.id.admobad).setVisibility(View.VISIBLE);
        y.a(this, new d.g.b.b.a.w.c_2() {
            @Override
            public void a(d.g.b.b.a.w.b_2 status) {
            }
        });
        adViewContainer = findViewById(R.id.ad_view_container);
        adMobView = new g_2(this);
        adMobView.setAdUnitId(AppConstants.admobBannerId);
        adViewContainer.addView(adMobView);
        e_2.a_2 builder = new e_2.a_2();
        builder.a.a("B3EEABB8EE11C2BE770B684D95219ECB");
        e_2 adRequest = builder.a();
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // The banner width is given in density-independent pixels: a 1080-pixel-wide screen at
        // density 3.0 gives 1080 / 3.0 = 360, which f_2.a turns into the size set on adMobView.
        f_2 adSize = f_2.a(this, (int) (displayMetrics.widthPixels / displayMetrics.density));
        adMobView.setAdSize(adSize);
        adMobView.a(adRequest);
        adMobView.setAdListener(new c_2() {
            @Override
            public void M() {
                findViewById(R.id.admobad).setVisibility(View.VISIBLE);
            }

            @Override
            public void b(int errorCode) {
                // If the admob banner fails, the startapp banner layout is made visible as the
                // last banner option.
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

            @Override
            public void L() {
            }
        });
    }
}
