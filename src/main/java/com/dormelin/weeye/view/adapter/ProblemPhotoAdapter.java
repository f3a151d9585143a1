/*
 * Shows the attached photos or videos for a problem report as tiles. Every list entry except the
 * last is a thumbnail with a delete button, and the last entry is always the add tile.
 * getItemViewType picks the tile type only from position, so the last element of imageList is
 * never drawn as a picture, whatever it holds. Both tiles pass their taps to the hosting
 * ProblemFeedbackActivity, so the context must be that activity. The counts here allow at most
 * four real items plus the add entry.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jph.takephoto.model.TImage;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.customer.ProblemFeedbackActivity;

import java.util.List;

public class ProblemPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    private List<TImage> imageList;
    private int ITEM_TYPE_PICTURE = 1;
    private int ITEM_TYPE_SELECTER = 2;
    /**
     * Passed back unchanged with every deletePhoto and showSelectPhotoPop call, so the activity
     * can tell which of its lists this adapter shows.
     */
    private int imgType;

    public ProblemPhotoAdapter(Context context, List<TImage> imageList,int imgType){
        this.context = context;
        this.imageList = imageList;
        this.imgType = imgType;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_PICTURE) {
            return new PhotoHolder(LayoutInflater.from(context).inflate(R.layout.item_photo_selected,parent,false));
        } else if (viewType == ITEM_TYPE_SELECTER) {
            return new SelecterHolder(LayoutInflater.from(context).inflate(R.layout.item_photo_selecter,parent,false));
        }
        // Not reached for the two types that getItemViewType returns.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PhotoHolder) {
            Log.i("tag", "-----" + imageList.get(position).getPath());
            // A non-empty first path is shown as a file URI with the video badge visible.
            // Otherwise the item's URI is used before its plain path, and the badge is hidden,
            // which also clears a badge left on a recycled holder.
            if (!TextUtils.isEmpty(imageList.get(position).getFirstPath())) {
                PhotoHolder photoHolder = (PhotoHolder) holder;
                photoHolder.sdv_photo.setImageURI(Uri.parse("file://" + imageList.get(position).getFirstPath()));
                photoHolder.iv_video.setVisibility(View.VISIBLE);
            } else {
                if (imageList.get(position).getUri() != null) {
                    ((PhotoHolder)holder).sdv_photo.setImageURI(imageList.get(position).getUri());
                } else {
                    ((PhotoHolder)holder).sdv_photo.setImageURI(Uri.parse("file://" + imageList.get(position).getPath()));
                }
                ((PhotoHolder)holder).iv_video.setVisibility(View.GONE);
            }
            ((PhotoHolder)holder).iv_delete.setOnClickListener(new View.OnClickListener() {
                // Sends the position captured at bind time, with imgType, to the activity, which
                // owns the list and does the removal.
                @Override
                public void onClick(View view) {
                    ((ProblemFeedbackActivity) context).deletePhoto(position,imgType);
                }
            });
        }
        if (holder instanceof SelecterHolder) {
            // The add entry is counted in the size, so size 5 means four real items: the add tile
            // hides at that limit and shows again below it.
            if (imageList.size() >= 5) {
                ((SelecterHolder)holder).view.setVisibility(View.GONE);
            }else {
                ((SelecterHolder)holder).view.setVisibility(View.VISIBLE);
            }
            // Shows the real count out of four, e.g. size 3 gives "2/4". Above size 5 the text is
            // left as it was.
            if (imageList.size() <= 5) {
                ((SelecterHolder)holder).tv_size.setText((imageList.size() - 1) + "/4");
            }
            ((SelecterHolder)holder).view.setOnClickListener(new View.OnClickListener() {
                // Asks only for the room that is left, e.g. size 3 holds 2 real items, so 4 - 2 =
                // 2 more picks.
                @Override
                public void onClick(View v) {
                    ((ProblemFeedbackActivity) context).showSelectPhotoPop(4 - (imageList.size() - 1),imgType);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the final position becomes the add tile.
        if (imageList.size() - 1 == position) {
            return ITEM_TYPE_SELECTER;
        } else {
            return ITEM_TYPE_PICTURE;
        }
    }

    class PhotoHolder extends RecyclerView.ViewHolder{

        View view;
        SimpleDraweeView sdv_photo;
        ImageView iv_delete;
        ImageView iv_video;


        public PhotoHolder(View itemView) {
            super(itemView);
            view = itemView;
            sdv_photo = (SimpleDraweeView) itemView.findViewById(R.id.sdv_photo);
            iv_delete = (ImageView) itemView.findViewById(R.id.iv_delete);
            iv_video = (ImageView) itemView.findViewById(R.id.iv_video);
        }
    }

    class SelecterHolder extends RecyclerView.ViewHolder{

        View view;
        TextView tv_size;


        public SelecterHolder(View itemView) {
            super(itemView);
            view = itemView;
            tv_size = (TextView) itemView.findViewById(R.id.tv_size);
        }
    }
}
