/*
 * Shows each movement event as one line made of a type label followed by a time taken from the
 * event's t string.
 */
package com.dormelin.weeye.view.adapter;

import android.widget.TextView;

import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.base.adapter.BaseViewHolder;
import com.fenrofen.sdk.bean.BabyMovementData;
import com.dormelin.weeye.R;

import java.util.List;

public class BabyEventAdapter extends BaseAdapter<BabyMovementData.Date> {
    public BabyEventAdapter(List<BabyMovementData.Date> listData, int itemViewLayout) {
        super(listData, itemViewLayout);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, BabyMovementData.Date mapListBean, int position) {
        StringBuilder sb = new StringBuilder();
        String type = mapListBean.getType();
        // Type "28" and any unknown type both use the cover-face label; only "29" uses the
        // face-down label.
        if("28".equals(type)){//遮脸
            sb.append(mContext.getString(R.string.device_setting_cover_face));
        }else if("29".equals(type)){//面朝下
            sb.append(mContext.getString(R.string.device_setting_face_down));
        }else{//其他类型按遮脸显示
            sb.append(mContext.getString(R.string.device_setting_cover_face));
        }
        String t = mapListBean.getT();
        // Takes characters 8–9 and 10–11 of t and joins them with a colon; if those characters are
        // 1530, the line ends in "15:30". t must be non-null and at least 12 characters long, or
        // substring throws.
        sb.append(" ").append(t.substring(8,10)).append(":").append(t.substring(10,12));
        TextView textView = holder.getView(R.id.tv_type_time);
        textView.setText(sb.toString());
    }
}
