/*
 * Lists time zones from the base adapter's data, with each row showing the bean's key in the
 * tv_time_zone text view of the given layout.
 */
package com.dormelin.weeye.view.adapter;

import android.widget.TextView;

import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.base.adapter.BaseViewHolder;
import com.fenrofen.base.entity.app_bean.TimeZoneBean;
import com.dormelin.weeye.R;

import java.util.List;

public class TimeZoneSelectAdapter extends BaseAdapter<TimeZoneBean> {

    public TimeZoneSelectAdapter(List<TimeZoneBean> listData, int layoutId) {
        super(listData, layoutId);
    }

    public void setData(List<TimeZoneBean> listData) {
        // Replaces the base adapter's list instead of copying into it, then redraws every row.
        this.mListData = listData;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, TimeZoneBean itemBean, int position) {
        TextView tvTimeZone = holder.getView(R.id.tv_time_zone);
        tvTimeZone.setText(itemBean.getKey());
    }
}
