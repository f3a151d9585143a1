/*
 * Shows feedback photos followed by one tile for adding more, and the last list entry is that tile
 * rather than a photo. Photo rows load their image from the entry's file path and have a delete
 * button. The tile shows how many photos are chosen out of four and hides once four are chosen.
 * Delete and add taps call FeedbackActivity methods, so the context passed in must be that
 * activity, and the activity owns the list changes.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jph.takephoto.model.TImage;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.user.FeedbackActivity;

import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<TImage> imageList;
    /**
     * These two values are the only ones getItemViewType returns, so the null return in
     * onCreateViewHolder is not reached for them.
     */
    private int ITEM_TYPE_PICTURE = 1;
    private int ITEM_TYPE_SELECTER = 2;

    public PhotoAdapter(Context context, List<TImage> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_PICTURE) {
            return new PhotoHolder(LayoutInflater.from(context).inflate(R.layout.item_photo_selected, parent, false));
        }
        if (viewType == ITEM_TYPE_SELECTER) {
            return new SelecterHolder(LayoutInflater.from(context).inflate(R.layout.item_photo_selecter, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof PhotoHolder) {
            PhotoHolder photoHolder = (PhotoHolder) holder;
            photoHolder.sdv_photo.setImageURI(Uri.parse("file://" + imageList.get(position).getPath()));
            photoHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((FeedbackActivity) context).deletePhoto(position);
                }
            });
        }
        if (holder instanceof SelecterHolder) {

            // Five entries means four photos plus the tile, which is the limit, so the tile is
            // hidden.
            if (imageList.size() >= 5) {
                ((SelecterHolder) holder).view.setVisibility(View.GONE);
            } else {
                ((SelecterHolder) holder).view.setVisibility(View.VISIBLE);
            }

            if (imageList.size() <= 5) {
                // The tile entry is not counted, so a list of three entries shows "2/4".
                int currentSize = imageList.size() - 1;
                ((SelecterHolder) holder).tv_size.setText(currentSize + "/4");
            }

            ((SelecterHolder) holder).view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Remaining slots are four minus the photo count; three entries (two photos)
                    // allow 2 more.
                    int maxSelected = 4 - (imageList.size() - 1);
                    ((FeedbackActivity) context).showSelectPhotoPop(false, maxSelected);
                }
            });


        }
    }

    @Override
    public int getItemCount() {
        // The count includes the tile entry, so the list must hold it even when no photo is
        // chosen.
        return imageList.size();
    }

    @Override
    public int getItemViewType(int position) {

        // the last item is the photo selector
        if (imageList.size() - 1 == position) {
            return ITEM_TYPE_SELECTER;
        }

        return ITEM_TYPE_PICTURE;
    }

    /**
     * Holds the image and delete views for a photo row.
     */
    class PhotoHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView sdv_photo;
        private ImageView iv_delete;
        private View view;

        public PhotoHolder(View itemView) {
            super(itemView);
            view = itemView;
            sdv_photo = (SimpleDraweeView) itemView.findViewById(R.id.sdv_photo);
            iv_delete = (ImageView) itemView.findViewById(R.id.iv_delete);
        }
    }

    /**
     * Holds the count text for the add tile; view is the whole tile, which is hidden or made
     * clickable as a unit.
     */
    class SelecterHolder extends RecyclerView.ViewHolder {
        public TextView tv_size;
        private View view;

        public SelecterHolder(View itemView) {
            super(itemView);
            view = itemView;
            tv_size = (TextView) itemView.findViewById(R.id.tv_size);
        }
    }
}
