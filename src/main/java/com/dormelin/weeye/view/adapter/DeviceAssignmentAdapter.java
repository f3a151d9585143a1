/*
 * Lists rooms with their name and device count. It marks at most one row as selected by comparing
 * the row's position with a stored index.
 */
package com.dormelin.weeye.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.base.adapter.BaseViewHolder;
import com.fenrofen.sdk.bean.FenrofenRoom;
import com.dormelin.weeye.R;

import java.util.List;

public class DeviceAssignmentAdapter extends BaseAdapter<FenrofenRoom> {

    /**
     * Position of the selected row. The short constructor sets -1, which matches no position, so
     * no mark is shown.
     */
    private int index;

    public DeviceAssignmentAdapter(List<FenrofenRoom> listData, int layoutResId) {
        super(listData, layoutResId);
        index = -1;
    }

    /**
     * Only stores the index; the caller must refresh the list for the mark to move.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public DeviceAssignmentAdapter(List<FenrofenRoom> listData, int index, int layoutResId) {
        super(listData, layoutResId);
        this.index = index;
    }

    /**
     * Replaces the base adapter's list field and rebinds every row.
     */
    public void setData(List<FenrofenRoom> mListData) {
        this.mListData = mListData;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, FenrofenRoom data, int position) {
        TextView tvRoomName = (TextView) holder.getView(R.id.tvRoomName);
        TextView tvDeviceNumber = (TextView) holder.getView(R.id.tvDeviceNumber);
        ImageView ivSelect = (ImageView) holder.getView(R.id.iv_select);
        tvRoomName.setText(data.getRoomName());
        // The count is the full size of the room's device list, appended to "" so it fills the
        // string format pattern; the list must be non-null.
        tvDeviceNumber.setText(String.format(mContext.getResources().getString(R.string.com_device_how_many), data.getRoomDeviceList().size() + ""));
        if (position == index) {
            ivSelect.setVisibility(View.VISIBLE);
        } else {
            ivSelect.setVisibility(View.GONE);
        }
    }

}
