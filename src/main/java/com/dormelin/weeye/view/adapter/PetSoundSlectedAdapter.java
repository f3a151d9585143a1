/*
 * Shows voice items with a select mark, a play button and a delete button. Two independent
 * positions drive the marks: index marks the selected row and playIndex marks the playing row,
 * with -1 meaning none. Taps on play or delete report the row position to the matching listener
 * and change no state here. The caller updates the marks through setIndex and setPlayIndex, each
 * of which rebinds the whole list.
 */
package com.dormelin.weeye.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.base.adapter.BaseViewHolder;
import com.fenrofen.sdk.bean.VoicePetMailInfo;

import java.util.ArrayList;
import java.util.List;

public class PetSoundSlectedAdapter extends BaseAdapter<VoicePetMailInfo.VoiceMailsDTO> {

    private OnItemPlayClickListener onItemPlayClickListener;
    private OnItemDeleteClickListener onItemDeleteClickListener;
    /**
     * Position of the selected row; -1 selects none.
     */
    private int index = -1;
    /**
     * Position of the playing row; it is tracked separately from the selection, so a row can play
     * without being selected.
     */
    private int playIndex = -1;

    public PetSoundSlectedAdapter(int resId) {
        super(new ArrayList<>(), resId);
    }

    public PetSoundSlectedAdapter(List<VoicePetMailInfo.VoiceMailsDTO> timeInfos, int resId) {
        super(timeInfos, resId);
    }

    public void setData(List<VoicePetMailInfo.VoiceMailsDTO> timeInfoList) {
        this.mListData = timeInfoList;
        notifyDataSetChanged();
    }

    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    public void setPlayIndex(int playIndex) {
        this.playIndex = playIndex;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, VoicePetMailInfo.VoiceMailsDTO data, int position) {
        ImageView ivCheck = (ImageView) holder.getView(R.id.iv_check);
        ImageView ivDelete = (ImageView) holder.getView(R.id.iv_delete);
        ImageView ivPlay = (ImageView) holder.getView(R.id.iv_play);
        TextView tVTitle = (TextView) holder.getView(R.id.tv_sound_title);
        if (position == index) {
            ivCheck.setImageResource(R.drawable.ic_mode_selected);
        } else {
            ivCheck.setImageResource(R.drawable.ic_mode_select);
        }
        if (position == playIndex) {
            ivPlay.setImageResource(R.drawable.ic_play_sound_play);
        } else {
            ivPlay.setImageResource(R.drawable.ic_play_sound);
        }
        tVTitle.setText(data.getName());
        // Delete is hidden for items whose canNotDelete is "1" and for the selected row. For
        // example, with index 2 a deletable item at position 2 still shows no delete button.
        if (!TextUtils.isEmpty(data.getCanNotDelete()) && data.getCanNotDelete().equals("1")){
            ivDelete.setVisibility(View.GONE);
        }else {
            if (position == index) {
                ivDelete.setVisibility(View.GONE);
            } else {
                ivDelete.setVisibility(View.VISIBLE);
            }
        }
        // Click listeners are replaced on every bind, so a recycled view reports the position it
        // was last bound to.
        ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemPlayClickListener != null) {
                    onItemPlayClickListener.onClick(position);
                }
            }
        });

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemDeleteClickListener != null) {
                    onItemDeleteClickListener.onClick(position);
                }
            }
        });
    }

    public void setOnItemPlayClickListener(OnItemPlayClickListener onItemPlayClickListener) {
        this.onItemPlayClickListener = onItemPlayClickListener;
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }

    /**
     * Receives the tapped row's position; this adapter does not change playIndex itself.
     */
    public interface OnItemPlayClickListener {
        void onClick(int pos);
    }

    /**
     * Receives the tapped row's position; removing the item and calling setData is left to the
     * receiver.
     */
    public interface OnItemDeleteClickListener {
        void onClick(int pos);
    }
}
