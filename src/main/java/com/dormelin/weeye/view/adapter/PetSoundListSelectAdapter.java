/*
 * Shows a numbered list of voice items where one row, chosen by index, is highlighted and shows a
 * play-state icon. isPlay picks the icon for that row. Other rows get plain colours and a stop
 * icon. Every setter ends with notifyDataSetChanged, so the whole list rebinds on each change.
 */
package com.dormelin.weeye.view.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.base.adapter.BaseViewHolder;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.sdk.bean.VoicePetMailInfo;

import java.util.ArrayList;
import java.util.List;

public class PetSoundListSelectAdapter extends BaseAdapter<VoicePetMailInfo.VoiceMailsDTO> {

    /**
     * -1 matches no position, so no row is highlighted until an index is set.
     */
    private int index = -1;
    private boolean isPlay = false;

    public PetSoundListSelectAdapter(int resId) {
        super(new  ArrayList<>(), resId);
    }

    public PetSoundListSelectAdapter(List<VoicePetMailInfo.VoiceMailsDTO> timeInfos, int resId) {
        super(timeInfos, resId);
    }

    public void setData(List<VoicePetMailInfo.VoiceMailsDTO> timeInfoList) {
        this.mListData = timeInfoList;
        notifyDataSetChanged();
    }

    public void setData(List<VoicePetMailInfo.VoiceMailsDTO> timeInfoList, int index) {
        this.mListData = timeInfoList;
        this.index = index;
        notifyDataSetChanged();
    }

    public void setPlayStatus(boolean isPlay) {
        this.isPlay = isPlay;
        notifyDataSetChanged();
    }

    public void setIndex(int index, boolean isPlay) {
        this.index = index;
        this.isPlay = isPlay;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, VoicePetMailInfo.VoiceMailsDTO data, int position) {
        ImageView ivPlay = (ImageView) holder.getView(R.id.iv_play);
        TextView tvTitle = (TextView) holder.getView(R.id.tv_sound_title);
        TextView tvNum = (TextView) holder.getView(R.id.tv_num);
        // Positions start at 0, so the shown number is one higher: position 0 shows "1".
        tvNum.setText((position + 1) + "");
        tvTitle.setText(getName(holder.itemView.getContext(), position));
        if (index == position) {
            tvNum.setTextColor(mContext.getResources().getColor(R.color.btm_txt_checked));
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.btm_txt_checked));
            // While playing, the highlighted row's icon is loaded through GeneralGlideShowUtil
            // instead of being set directly as a resource.
            if (isPlay) {
                GeneralGlideShowUtil.toImgShow(ivPlay, R.drawable.ic_sound_list_palying);
            } else {
                ivPlay.setImageResource(R.drawable.ic_pet_sound_playing);
            }
        } else {
            tvNum.setTextColor(mContext.getResources().getColor(R.color.font_new_light));
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.font_new_dark));
            ivPlay.setImageResource(R.drawable.ic_pet_sound_stop);
        }
    }

    /**
     * Returns the item's name when position is inside mListData, because size >= position + 1
     * means position < size; a null list or an out-of-range position gives an empty string.
     */
    private String getName(Context context, int position) {
        String title = "";
        if (mListData != null && mListData.size() >= position + 1) {
            title = mListData.get(position).getName();
        }
        return title;
    }

}
