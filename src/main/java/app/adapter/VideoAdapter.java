/*
 * Lists saved media from a mixed list: MediaItem entries become media cards and every other entry
 * becomes an empty ad row. Each media card shows the title, a thumbnail from the item's URI and a
 * play icon for .mp4 files, and wires up play, share and delete buttons. Playing opens
 * SaveVideoPlay with a content URI from the app's FileProvider and the file's absolute path.
 * Sharing sends that URI through a chooser. Deleting asks for confirmation, removes the file and
 * its row, has the media scanner rescan the path and sets RESULT_OK on the hosting activity.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.model.MediaItem;

import com.landefen.videodownloadereditor.R;
import com.landefen.videodownloadereditor.photovideoeditor.activities.SaveVideoPlay;

import java.io.File;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public Context context;
    /**
     * Holds media and non-media entries side by side. Both getItemViewType and onBindViewHolder
     * choose the row kind by instanceof alone.
     */
    public List<Object> items;

    /**
     * Does nothing unless the item's URI string ends in ".mp4". The content URI is built from the
     * file passed in, under the authority made of the package name plus ".FileProvider".
     */
    public void openVideo(final MediaItem media, final File sourceFile){
        if (!media.uri.toString().endsWith(".mp4")) {
            return;
        }

        Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".FileProvider", sourceFile);
        Intent intent = new Intent(context, SaveVideoPlay.class);
        intent.setDataAndType(uri, "video/*");
        intent.putExtra("video", sourceFile.getAbsolutePath());

        // A failed start is caught and shown as a long toast, so it does not reach the caller.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "No application found to open this file.", Toast.LENGTH_LONG).show();
        }
    }
    
    /**
     * Sends the file through the share chooser, granting read permission on the content URI. Only
     * names ending in ".mp4" are shared.
     */
    public void shareVideo(final File file) {
        Uri path = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".FileProvider", file);
        if (!file.toString().endsWith(".mp4")) {
            return;
        }
        
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_STREAM, path);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        try {
            context.startActivity(Intent.createChooser(intent, "Share Video using"));
        } catch (Exception e) {
            Toast.makeText(context, "No application found to open this file.", Toast.LENGTH_LONG).show();
        }
    }
    public VideoAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;

        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("connectPrefs", Context.MODE_PRIVATE);
            sharedPreferences.edit().apply();
        }




    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {


        // Any type other than 0 gets the ad layout, so getItemViewType's 0 maps to a media card
        // and its 1 maps to an ad row.
        if (viewType != 0) {
            return new NativeAdViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate( R.layout.fb_native_banner_view, viewGroup, false));
        }

        return new VideoViewHolder( LayoutInflater.from( viewGroup.getContext() ).inflate(
                    R.layout.item_videossave_new, viewGroup, false ) );


    }

    @Override
    public int getItemCount() {
        return items.size();
    }



    @Override
    public int getItemViewType(int position) {
        return !(items.get( position ) instanceof MediaItem) ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Ad rows bind nothing, so their holder keeps the inflated layout as it is.
        if (!(items.get(position) instanceof MediaItem)) {
            return;
        }
        
        final MediaItem item = (MediaItem) items.get(position);
       // Play and share use the path part of the item's URI, while delete uses item.path. The two
       // must name the same file for delete to remove what the card shows.
       final File videoFile = new File(Uri.parse(item.uri.toString()).getPath());
        
        VideoViewHolder holder= (VideoViewHolder)viewHolder;
        holder.nameText.setText(item.title);

        // INVISIBLE keeps the icon's space, so cards for other files keep the same layout.
        if (item.uri.toString().endsWith(".mp4")) {
            holder.playIcon.setVisibility(View.VISIBLE);
        } else {
            holder.playIcon.setVisibility(View.INVISIBLE);
        }
        	
						d.f.a.k requestManager = d.f.a.b_2.b(context);
						Uri thumbnailUri = item.uri;
						d.f.a.j requestBuilder = requestManager.c();
						// set the uri as the request's model
						requestBuilder.G = thumbnailUri;
						requestBuilder.M = true;
						requestBuilder.a(holder.mainImage);
				
        
    
        // Tapping the thumbnail repeats openVideo's steps for this item's file and likewise
        // ignores files that are not .mp4.
        holder.mainImage.setOnClickListener(new View.OnClickListener() {
			
            @Override
            public void onClick(View v) {
                if (!item.uri.toString().endsWith(".mp4")) {
                    return;
                }

                Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".FileProvider", videoFile);
                Intent intent = new Intent(context, SaveVideoPlay.class);
                intent.setDataAndType(uri, "video/*");
                intent.putExtra("video", videoFile.getAbsolutePath());
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(context, "No application found to open this file.", Toast.LENGTH_LONG).show();
                }
            }
            
            
        });
        
        
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {

            // Runs only from the dialog's yes button. The list entry and row are removed only when
            // the file exists. Either way the dialog closes and RESULT_OK is set, which requires
            // the context to be an Activity.
            public void confirmDelete(final File file, final int itemPosition, final String path, final AlertDialog dialog) {
                if (file.exists()) {
                    boolean deleted = file.delete();
                    file.delete();
                    // The position was captured at bind time. Removing that entry shifts every
                    // later entry down by one, and the notify calls below report this to the view.
                    items.remove(itemPosition);
                    notifyItemRangeRemoved(itemPosition, 1);
                    int size = items.size();
                    notifyItemRangeChanged(itemPosition, size);
                    notifyDataSetChanged();

                    // The rescan is requested only when the first delete call succeeded.
                    if (deleted) {
                        MediaScannerConnection.scanFile(context, new String[]{path, path}, new String[]{"image/jpg", "video/mp4"}, new DeleteScanListener(this));
                    }
                }

                dialog.dismiss();
                ((Activity) context).setResult(Activity.RESULT_OK, new Intent());
            }

            @Override
            public void onClick(View view) {
                // A new confirmation dialog is built from delete_dialog on each tap. Its yes
                // button carries the file, position, path and dialog into confirmDelete.
                final String itemPath = item.path;
                final File targetFile = new File(itemPath);
                View dialogView = LayoutInflater.from(context).inflate(R.layout.delete_dialog, null);
                final AlertDialog deleteDialog = new AlertDialog.Builder(context).create();
                dialogView.findViewById(R.id.yesbutton).setOnClickListener(new View.OnClickListener() {
                    public final File file = targetFile;
                    public final int itemPosition = position;
                    public final String path = itemPath;
                    public final AlertDialog dialog = deleteDialog;

                    @Override
                    public final void onClick(View view) {
                        confirmDelete(this.file, this.itemPosition, this.path, this.dialog);
                    }
                });
                // Cancelling closes the dialog and calls onCancel on the context, which must
                // implement OnVideoDeleteListener or the cast throws.
                dialogView.findViewById(R.id.nobutton).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteDialog.dismiss();
                        ((OnVideoDeleteListener) context).onCancel();
                    }
                });
                deleteDialog.setView(dialogView);
                deleteDialog.show();

            }

        });

        // Share uses the file derived from the item's URI at bind time.
        holder.shareButton.setOnClickListener(new View.OnClickListener() {
            public final File file = videoFile;

            @Override
            public final void onClick(View view) {
                shareVideo(this.file);
            }
        });
				
        final MediaItem clickedItem = item;
        final File clickedFile = videoFile;
        // The play button goes through openVideo with the same item and file the thumbnail uses.
        holder.playButton.setOnClickListener(new View.OnClickListener() {
												public final MediaItem item = clickedItem;
												public final File file = clickedFile;
												
								@Override
												public final void onClick(final View view) {
																VideoAdapter.this.openVideo( this.item, this.file );
																}
												});
    }

    /**
     * The hosting context implements this to hear when a delete is cancelled.
     */
    public interface OnVideoDeleteListener {
        void onCancel();
    }

    /**
     * Holds an ad row, which onBindViewHolder never fills.
     */
    public static class NativeAdViewHolder extends RecyclerView.ViewHolder {

        public NativeAdViewHolder(View itemView) {
            super(itemView);


        }
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {



        public TextView nameText;
        public ImageView mainImage, playIcon, deleteButton, shareButton;

        public Button playButton;


        public VideoViewHolder(View view) {
            super(view);


            nameText = view.findViewById(R.id.videoname);
				    mainImage =view.findViewById(R.id.mainImageView);
				    playIcon =view.findViewById(R.id.playButtonImage);
            deleteButton =view.findViewById(R.id.iv_deletevideo);
            shareButton =view.findViewById(R.id.share_video);
            playButton=view.findViewById(R.id.playbutton);



        }
    }
	


}
