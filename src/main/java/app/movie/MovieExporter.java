/*
 * Drives the editor's photo-movie work. applyTransition turns image paths into a source for the
 * player. generateMovie passes that source's content and the chosen transition to a generator that
 * writes an .mp4 file, while a progress dialog is tied to it through MovieExportState.
 * applySticker builds, on the UI thread, an ffmpeg overlay command that places each clip on a
 * video at its stored position and size. host and handlerThread are never set in this class, and
 * generateMovie needs applyTransition to have run first so that player and mediaSource are
 * non-null.
 */
package app.movie;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import c.b.k.k;
import c.b.k.l;
import c.v.y;

import com.landefen.videodownloadereditor.R;
import com.landefen.videodownloadereditor.photovideoeditor.activities.VideoEditorActivity;
import com.landefen.videodownloadereditor.photovideoeditor.widget.MovieFilterView;
import com.landefen.videodownloadereditor.photovideoeditor.widget.MovieTransferView;

import app.movie.encode.CommandList;
import app.encode.EncodeOptions;
import app.encode.MediaInfo;
import app.movie.clip.ClipItem;

import d.g.b.b.e.a.c0;
import d.h.a.o.j;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MovieExporter implements MovieFilterView.FilterListener, d.h.a.p.a_2.a_3, MovieTransferView.TransferListener {
    public int layoutMode;
    public int mode;
    public Context context;
    /**
     * Created on the first applyTransition call; generateMovie calls e() on it without a null
     * check.
     */
    public d.h.a.g_2 player;
    /**
     * Never assigned here; every method uses it for the activity, so it must be set before any
     * call.
     */
    public MovieEditorHost host;
    /**
     * Optional picked video: generateMovie copies it to a temp file for the generator, and
     * applyTransition's later calls attach it to the player.
     */
    public Uri videoUri;
    /**
     * Replaced on each applyTransition call; generateMovie reads its a field to build the export
     * movie.
     */
    public d.h.a.a_2 mediaSource;
    /**
     * Shared by the preview player and the export renderer, both built on it.
     */
    public d.h.a.n.b_2 handlerThread;
    /**
     * Set by the open-button click handlers to the finished movie's thumbnail.
     */
    public Bitmap thumbnail;
    /**
     * Read by generateMovie and by the first applyTransition call only; later calls pass
     * HORIZONTAL_TRANS directly.
     */
    public d.h.a.b_2 transition;

    public MovieExporter() {
        mode = 1;
        transition = d.h.a.b_2.HORIZONTAL_TRANS;
        layoutMode = 1;
    }

    @Override
    public void onTransferPicked() {
    }

    @Override
    public void onFilterPicked(int index) {
    }

    @Override
    public void c() {
    }

    @Override
    public void b() {
    }

    @Override
    public void a() {
    }

    /**
     * Runs one export in this order. It shows the progress dialog and picks the output file and
     * encoder settings from the texture view. It then builds a renderer over the current source,
     * copies videoUri into a temp file when set, and wires the first segment with a
     * MovieExportState holding the dialog's views. clips, imagePaths, videoPath, musicPath,
     * isLoop, isReverse and frameDuration are only passed on to that state.
     */
    public void generateMovie(Context context, String videoPath, String musicPath, Boolean isLoop, ArrayList<ClipItem> clips,
            ArrayList<String> imagePaths, Boolean isReverse, int frameDuration) {
        player.e();
        View dialogView = LayoutInflater.from(host.getActivity()).inflate(R.layout.progress_bar_dialog, null);
        k dialog = (new k.a_2(host.getActivity())).a();
        ProgressBar progressbar = dialogView.findViewById(R.id.progresss);
        TextView textView = dialogView.findViewById(R.id.generating_movies);
        Button openButton = dialogView.findViewById(R.id.open);
        // The user cannot dismiss it; it is dismissed from the open-button click after the movie
        // is written.
        dialog.setCancelable(false);
        progressbar.setVisibility(View.VISIBLE);
        // Max 100 matches the percent values that MovieExportState.a(int) passes to setProgress.
        progressbar.setMax(100);
        progressbar.setProgressTintList(ColorStateList.valueOf(Color.RED));
        dialog.c_4.a(dialogView);
        dialog.show();
        d.h.a.m.c_2 generator = new d.h.a.m.c_2(host.getActivity());
        // Tries the shared Movies folder first; the result of mkdirs is not checked, but the
        // second exists() test catches a failure and falls back to the activity's cache folder.
        File path = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Movies/");
        if (!path.exists()) {
            path.mkdirs();
        }

        if (!path.exists()) {
            path = this.host.getActivity().getCacheDir();
        }

        // Named from the current time down to the second, so two exports started within the same
        // second get the same name.
        File outputFile = new File(path, String.format("photo_movie_%s.mp4",
                (new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss")).format(System.currentTimeMillis())));
        TextureView textureView = this.host.getTextureView();
        int width = textureView.getWidth();
        int height = textureView.getHeight();
        int viewWidth = textureView.getWidth();
        // Bitrate steps up for large views: 1080x1920 gives 2,073,600 pixels, which is over
        // 1,500,000, so 8,000,000; 720x1280 gives 921,600, so 4,000,000.
        int bitRate = 4000000;
        if (viewWidth * textureView.getHeight() > 1500000) {
            bitRate = 8000000;
        }

        String outputPath = outputFile.getAbsolutePath();
        generator.h = width;
        generator.i = height;
        generator.j = bitRate;
        generator.k = 30;
        generator.l = 1;
        generator.s = outputPath;
        // c is set here and b below, before the checks that throw when either is missing.
        generator.c = true;
        // mediaSource must already be set by applyTransition, or this throws a
        // NullPointerException.
        d.h.a.a_2 movie = c0.a(this.mediaSource.a, this.transition);
        d.h.a.n.b_2 renderer = new d.h.a.n.b_2(this.handlerThread);
        renderer.a(movie);
        // Stays empty unless the whole copy below finishes, in which case generator.e is left
        // untouched.
        String tempPath = "";
        if (this.videoUri != null) {
            Context activity = this.host.getActivity();
            Uri videoUri = this.videoUri;
            ContentResolver contentResolver = activity.getContentResolver();
            if (contentResolver != null) {
                // Copies the chosen video into the app's data folder
                File file = new File(activity.getApplicationInfo().dataDir + File.separator + "temp");
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                try {
                    // On an IOException the user is told and the export continues without the
                    // video. The same "temp" file in the data folder is overwritten on each export.
                    inputStream = contentResolver.openInputStream(videoUri);
                    // A null stream skips the copy without any message.
                    if (inputStream != null) {
                        fileOutputStream = new FileOutputStream(file);
                        // Copies in 1 KB chunks; read returns -1 at the end of the stream, and the
                        // <= 0 test also stops on a 0 read.
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int read = inputStream.read(buffer);
                            if (read <= 0) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                        }
                        tempPath = file.getAbsolutePath();
                    }
                } catch (IOException e) {
                    Toast.makeText(activity, "The chosen video could not be added", Toast.LENGTH_LONG).show();
                } finally {
                    // Close failures are ignored, and the copy result stands either way.
                    try {
                        if (fileOutputStream != null) fileOutputStream.close();
                        if (inputStream != null) inputStream.close();
                    } catch (IOException e) {
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(tempPath)) {
            generator.e = tempPath;
        }

        generator.b = renderer;
        textView.setText("Applying Transition and Music!!");
        // The state keeps the dialog's text, bar and button so the completion step can change
        // them.
        MovieExportState state = new MovieExportState(this, outputFile, context, isLoop, textView, progressbar, videoPath,
                musicPath, frameDuration, isReverse, clips, imagePaths, openButton, dialog, generator);
        if (!generator.c) {
            throw new RuntimeException("please configOutput first.");
        } else {
            if (generator.b == null) {
                throw new RuntimeException("please setDataSource first.");
            } else {
                // The handler posts to the looper of generator.d_4; it is passed with the state to
                // the object attached to the first segment.
                Handler handler = new Handler(generator.d_4.getLooper());
                // get(0) throws if the renderer's list is empty, and only that first entry is
                // wired.
                j segment = generator.b.a().b.get(0);
                segment.g = new d.h.a.m.b_2(generator, segment, handler, state);
                segment.h();
            }
        }
    }

    /**
     * context must be an l, or the cast throws ClassCastException; the calling activity finishes
     * right after launching with request code 101.
     */
    public void startResultActivity(Intent intent, Context context) {
        l activity = (l) context;
        activity.startActivityForResult(intent, 101);
        activity.finish();
    }

    /**
     * Turns each path, in order, into a d.h.a.i.d_2 source with the constant 2, wraps them all in
     * one d.h.a.i.c_2, and installs it as mediaSource. The first call creates the player on
     * handlerThread and uses the transition field. Later calls reuse the player, attach videoUri
     * when present and install a listener before f() runs.
     */
    public void applyTransition(ArrayList<String> paths) {
        ArrayList<d.h.a.i.b_2> sources = new ArrayList<>(paths.size());
        Iterator<String> iterator = paths.iterator();
        while (iterator.hasNext()) {
            String imagePath = iterator.next();
            d.h.a.i.d_2 source = new d.h.a.i.d_2(host.getActivity(), imagePath, 2);
            sources.add(source);
        }
        d.h.a.i.c_2 photoSource = new d.h.a.i.c_2(sources);
        if (this.player == null) {
            this.player = new d.h.a.g_2(this.handlerThread);
            this.mediaSource = c0.a(photoSource, this.transition);
            this.player.a(this.mediaSource);
            this.player.f();
        } else {
            if (this.player.a >= 2) {
                this.player.e();
                this.player.a(0);
            }
            this.mediaSource = c0.a(photoSource, d.h.a.b_2.HORIZONTAL_TRANS);
            this.player.a(this.mediaSource);
            // The first-call branch never attaches videoUri; only the calls after it do.
            if (this.videoUri != null) {
                this.player.a(host.getActivity(), this.videoUri);
            }
            // Same behaviour as PreparedHandler: only the three-argument callback acts, running
            // h() on the player as read when the UI-thread runnable executes.
            this.player.g = new d.h.a.g_2.c_2() {
                @Override
                public void a(d.h.a.g_2 moviePlayer) {
                    Log.i("onPrepare", "onPrepare error");
                }

                @Override
                public void a(d.h.a.g_2 moviePlayer, int what, int extra) {
                    MovieExporter.this.host.getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            MovieExporter.this.player.h();
                        }
                    });
                }

                @Override
                public void a(d.h.a.g_2 moviePlayer, float progress) {
                }
            };
            this.player.f();
        }
    }

    /**
     * Posts to the UI thread, shows a progress dialog, builds an ffmpeg command that overlays each
     * clip on inputPath, logs that command and closes the dialog.
     */
    public void applySticker(List<ClipItem> clipItemList, final ArrayList<String> clipPaths, final String inputPath,
                             final String outputPath, Context context) {
        // Any context that is not a VideoEditorActivity makes this cast throw; the null check only
        // skips a null context.
        Activity activity = (VideoEditorActivity) context;
        if (activity != null) {
            // All of the work below, including the MediaExtractor probe, runs on the UI thread,
            // and the dialog is dismissed at its end.
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    View dialogView = LayoutInflater.from(host.getActivity()).inflate(R.layout.progress_bar_dialog, null);
                    k dialog = (new k.a_2(host.getActivity())).a();
                    ProgressBar progressBar = dialogView.findViewById(R.id.progresss);
                    TextView textView = dialogView.findViewById(R.id.generating_movies);
                    Button openButton = dialogView.findViewById(R.id.open);
                    dialog.setCancelable(false);
                    textView.setText("Applying Sticker on Video!");
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setMax(100);
                    progressBar.setProgressTintList(ColorStateList.valueOf(Color.RED));
                    dialog.c_4.a(dialogView);
                    dialog.show();
                    // clipPaths must have at least as many entries as clipItemList, because
                    // entries are paired by index.
                    if (clipItemList.size() > 0) {
                        ArrayList<MediaInfo> mediaList = new ArrayList<>();
                        for (int index = 0; index < clipItemList.size(); ++index) {
                            // Each MediaInfo copies position and scale size from the clip and
                            // takes its file from clipPaths at the same index.
                            mediaList.add(new MediaInfo(clipPaths.get(index), clipItemList.get(index).x,
                                    clipItemList.get(index).y, clipItemList.get(index).scaleWidth,
                                    clipItemList.get(index).scaleHeight, false));
                        }
                        // A width of 0 in these options keeps the input size (iw:ih) and omits
                        // setdar.
                        EncodeOptions options = new EncodeOptions(outputPath);
                        CommandList command = new CommandList();
                        command.add("ffmpeg");
                        command.add("-y");
                        command.add("-i");
                        command.add(inputPath);
                        String cmdLog = "";
                        // 0 when no filter is applied, so the streams can be copied as they are
                        int hasFilter = 1;
                        // Inputs are numbered by order: the base video is 0 and clip i becomes
                        // input i + 1; an input whose isEnabled() is true also gets -ignore_loop 0
                        // before its -i.
                        if (mediaList.size() > 0) {
                            for (int index = 0; index < mediaList.size(); ++index) {
                                if (mediaList.get(index).isEnabled()) {
                                    command.add("-ignore_loop");
                                    command.add(new StringBuilder().append(0).append("").toString());
                                }

                                command.add("-i");
                                command.add(mediaList.get(index).path);
                            }
                            command.add("-filter_complex");
                            StringBuilder filter = new StringBuilder();
                            // Base stream label: with width 0 this is "[0:v]scale=iw:ih[outv0];",
                            // and with options of 1280 by 720 it becomes
                            // "[0:v]scale=1280:720,setdar=<ratio>[outv0];".
                            filter.append("[0:v]");
                            filter.append("");
                            filter.append("scale=");
                            filter.append(options.width == 0 ? "iw" : Integer.valueOf(options.width).toString());
                            filter.append(":");
                            filter.append(options.height == 0 ? "ih" : Integer.valueOf(options.height).toString());
                            filter.append(options.width != 0 ? ",setdar=" + options.getAspectRatio() : "");
                            filter.append("[outv0];");

                            // Each clip is scaled to its own scaleWidth:scaleHeight and labelled
                            // outv1, outv2 and so on, with any per-clip filter and a comma placed
                            // in front.
                            for (int index = 0; index < mediaList.size(); ++index) {
                                filter.append("[");
                                filter.append(index + 1);
                                filter.append(":0]");
                                MediaInfo info = mediaList.get(index);
                                filter.append(info.filter == null ? "" : info.filter + ",");
                                filter.append("scale=");
                                filter.append(mediaList.get(index).scaleWidth);
                                filter.append(":");
                                filter.append(mediaList.get(index).scaleHeight);
                                filter.append("[outv");
                                filter.append(index + 1);
                                filter.append("];");
                            }

                            // Chains the overlays: with two clips the graph ends
                            // "[outv0][outv1]overlay=x1:y1[outo0];[outo0][outv2]overlay=x2:y2".
                            // The last overlay has no label, so its result is the output.
                            for (int index = 0; index < mediaList.size(); ++index) {
                                if (index == 0) {
                                    filter.append("[outv");
                                    filter.append(index);
                                    filter.append("]");
                                    filter.append("[outv");
                                    filter.append(index + 1);
                                    filter.append("]");
                                } else {
                                    filter.append("[outo");
                                    filter.append(index - 1);
                                    filter.append("]");
                                    filter.append("[outv");
                                    filter.append(index + 1);
                                    filter.append("]");
                                }

                                filter.append("overlay=");
                                filter.append(mediaList.get(index).x);
                                filter.append(":");
                                filter.append(mediaList.get(index).y);
                                // overlayOptions is appended right after y with no separator, so
                                // any non-empty value must start with its own colon.
                                filter.append(mediaList.get(index).overlayOptions);
                                if (mediaList.get(index).isEnabled()) {
                                    // shortest=1 ends that overlay's output when the shorter of
                                    // its two inputs ends.
                                    filter.append(":shortest=1");
                                }

                                if (index < mediaList.size() - 1) {
                                    filter.append("[outo");
                                    filter.append(index);
                                    filter.append("];");
                                }
                            }

                            command.add(filter.toString());
                        } else {
                            StringBuilder filter = new StringBuilder();
                            if (options.width != 0) {
                                command.add("-filter_complex");
                                filter.append("scale=");
                                filter.append(options.width);
                                filter.append(":");
                                filter.append(options.height);
                                filter.append(",setdar=");
                                filter.append(options.getAspectRatio());
                                if (!filter.toString().equals("")) {
                                    command.add(filter.toString());
                                }
                            }

                            if (filter.toString().equals("")) {
                                command.add(filter.toString());
                            }
                            hasFilter = 0;
                        }

                        // Options are split on single spaces and empty pieces are dropped, so "-r
                        // 30" with two spaces adds just "-r" and "30".
                        for (String arg : options.buildArgs().split(" ")) {
                            if (!arg.replace(" ", "").equals("")) {
                                command.add(arg);
                            }
                        }

                        // Stream copy needs both no filter and empty extra options; anything else
                        // re-encodes with the superfast preset.
                        if (hasFilter == 0 && options.buildArgs().isEmpty()) {
                            command.add("-vcodec");
                            command.add("copy");
                            command.add("-acodec");
                            command.add("copy");
                        } else {
                            command.add("-preset");
                            command.add("superfast");
                        }

                        // The output path goes last, after every input and option.
                        command.add(options.outputPath);

                        // Reads the duration of the input track; the value is not used
                        MediaExtractor extractor = new MediaExtractor();
                        try {
                            extractor.setDataSource(inputPath);
                            int track = y.b(extractor);
                            if (track != -1 || (track = y.a(extractor)) != -1) {
                                MediaFormat trackFormat = extractor.getTrackFormat(track);
                                if (trackFormat.containsKey("durationUs")) {
                                    trackFormat.getLong("durationUs");
                                }
                            }
                        } catch (Exception e) {
                        } finally {
                            // The extractor is released whether or not probing fails.
                            extractor.release();
                        }

                        // The logged string is each part appended in order, with nothing between
                        // them.
                        String[] parts = command.toArray(new String[command.size()]);
                        for (String part : parts) {
                            cmdLog = new StringBuilder().append(cmdLog).append(part).toString();
                        }
                        Log.v("EpMediaF", "cmd:" + cmdLog);
                    }
                    // Runs even when clipItemList is empty, so the dialog then closes right after
                    // it is shown.
                    dialog.dismiss();
                }
            });
        }
    }
}
