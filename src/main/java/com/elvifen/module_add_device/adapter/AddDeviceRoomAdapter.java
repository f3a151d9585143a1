/*
 * Shows rooms as selectable chips. The row at index gets a main-color filled background with white
 * text. Every other row gets a gray outline with gray text. The list and mContext come from the
 * BaseAdapter superclass.
 */
package com.elvifen.module_add_device.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.base.adapter.BaseViewHolder;
import com.fenrofen.sdk.bean.FenrofenRoom;

import java.util.List;

public class AddDeviceRoomAdapter extends BaseAdapter<FenrofenRoom> {

    /**
     * -1 equals no position, so no room is highlighted until an index is set.
     */
    private int index = -1;

    public AddDeviceRoomAdapter(List<FenrofenRoom> mListData, int layoutId) {
        super(mListData, layoutId);
    }

    /**
     * Stores the selection without redrawing; chips restyle on their next bind.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public AddDeviceRoomAdapter(List<FenrofenRoom> mListData, int index, int layoutId) {
        super(mListData, layoutId);
        this.index = index;
    }

    /**
     * Replaces the inherited list and redraws. index stays at the same position in the new list.
     */
    public void setData(List<FenrofenRoom> mListData) {
        this.mListData = mListData;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, FenrofenRoom fenrofenRoom, int position) {
        TextView tvCategoryName = (TextView) holder.getView(R.id.tv_category_name);
        tvCategoryName.setText(fenrofenRoom.getRoomName());
        if (position == index) {
            tvCategoryName.setBackgroundResource(R.drawable.bg_btn_main_color_radius20);
            tvCategoryName.setTextColor(Color.WHITE);
        } else {
            tvCategoryName.setBackgroundResource(R.drawable.bg_btn_line_gray_radius20);
            tvCategoryName.setTextColor(mContext.getResources().getColor(R.color.font_gray));
        }

    }
}
