/*
 * Shows the picked images as small cards, each with a thumbnail and a remove button. Each bind
 * builds a file from the item's path, keeps it in lastFile, and asks the request creator for a 200
 * by 200 center-cropped image placed into the thumbnail. The remove button goes through
 * PickedImageClickListener, which reports the bound position to the OnPickedImageClickListener.
 * The adapter itself never changes items.
 */
package app.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.data.ImageInfo;

import com.landefen.videodownloadereditor.R;

import d.i.a.u;
import d.i.a.x;
import d.i.a.y;

import java.io.File;
import java.util.ArrayList;

public class PickedImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is overwritten on every bind, so it holds the file of whichever row was bound last.
     */
    public File lastFile;
    public ArrayList<ImageInfo> items;
    public Context context;
    public OnPickedImageClickListener listener;



    public PickedImageAdapter(ArrayList<ImageInfo> items, Context context, OnPickedImageClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PickedImageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_picked_image_card, viewGroup, false));
    }



    @Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PickedImageViewHolder pickedImageViewHolder = (PickedImageViewHolder) viewHolder;
    this.lastFile  = new File(items.get(position).path);
    y requestCreator = u.a().a(this.lastFile);
    x.b_2 requestData = requestCreator.b;
    // The bind throws when flag h is already set, before f and g are written, because the two crop
    // modes cannot be combined.
    if (requestData.h) {
        throw new IllegalStateException("Center crop can not be used after calling centerInside");
    }
    // center crop with centered gravity
    requestData.f = true;
    requestData.g = Gravity.CENTER;
    requestCreator.a(200, 200);
    requestCreator.a( pickedImageViewHolder.thumbnail, null);
				// The remove listener keeps the position from this bind.
				pickedImageViewHolder.removeButton.setOnClickListener( new PickedImageClickListener( this, position ) );
				}

    
	
	
    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface OnPickedImageClickListener {
        void onPickedImageClick(int position);
    }

    public class PickedImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView removeButton, thumbnail;



        public PickedImageViewHolder(View view) {
            super(view);

            removeButton = view.findViewById(R.id.iv_cancel);
            thumbnail = view.findViewById(R.id.thumbnail);

        }
    }




}
