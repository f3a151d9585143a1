/*
 * Fills rows for items of the pre-active package list, each handed over by the base adapter's
 * onBindViewHolder. Lists arrive through a constructor or through setData, which swaps in the
 * caller's list and redraws all rows. A row shows the package name, either the trial label or the
 * price plus period text, and then either the unlimited label alone or the total, remaining and
 * used amounts.
 */
package com.dormelin.weeye.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.base.adapter.BaseViewHolder;
import com.fenrofen.base.entity.app_bean.TrafficNumberBean;
import com.fenrofen.base.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class TrafficPacketHistoryAdapter extends BaseAdapter<TrafficNumberBean.ResultDataDTO.PreActivePackageListDTO> {
    public TrafficPacketHistoryAdapter(List<TrafficNumberBean.ResultDataDTO.PreActivePackageListDTO> listData, int layoutId) {
        super(listData, layoutId);
    }

    public TrafficPacketHistoryAdapter(int layoutId) {
        super(new ArrayList<>(), layoutId);
    }

    public void setData(List<TrafficNumberBean.ResultDataDTO.PreActivePackageListDTO> mListData) {
        this.mListData = mListData;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, TrafficNumberBean.ResultDataDTO.PreActivePackageListDTO data, int position) {
        RelativeLayout rl_cn_show = (RelativeLayout) holder.getView(R.id.rl_cn_show);
        TextView tv_packet_name = (TextView) holder.getView(R.id.tv_packet_name);
        LinearLayout ll_no_use_remain = (LinearLayout) holder.getView(R.id.ll_no_use_remain);
        LinearLayout ll_no_use_ing = (LinearLayout) holder.getView(R.id.ll_no_use_ing);
        TextView tv_no_use_total_number = (TextView) holder.getView(R.id.tv_no_use_total_number);
        TextView tv_no_use_surplus = (TextView) holder.getView(R.id.tv_no_use_surplus);
        TextView tv_no_use_used = (TextView) holder.getView(R.id.tv_no_use_used);
        // The container is set visible on every bind.
        rl_cn_show.setVisibility(View.VISIBLE);
        // Trial type 1 shows the trial label; other types show the price followed by AppUtil's
        // text for the meal type and quantity.
        if (data.getTrialType() == 1) {
            tv_packet_name.setText(mContext.getString(R.string.com_data_to_trial));
        } else {
            tv_packet_name.setText(data.getMoney() + AppUtil.getPacketToText(data.getMealType(), data.getMealQuantity(), mContext));
        }
        // Both branches set the visibility of the two detail rows because holders are reused: an
        // unlimited item hides them, and a limited item must show them again.
        if (data.getUnlimited() == 1) {
            ll_no_use_remain.setVisibility(View.GONE);
            ll_no_use_ing.setVisibility(View.GONE);
            tv_no_use_total_number.setText(mContext.getString(com.dormelin.weeye.R.string.traffic_lots_of));
        } else {
            ll_no_use_remain.setVisibility(View.VISIBLE);
            ll_no_use_ing.setVisibility(View.VISIBLE);
            // Total and remaining both show the full quantity, and used is fixed at zero, e.g.
            // quantity 5 with package "g" gives 5GB, 5GB and 0GB.
            tv_no_use_total_number.setText(data.getQuantity() + getTrafficUnit(data.getTrafficPackage()));
            tv_no_use_surplus.setText(data.getQuantity() + getTrafficUnit(data.getTrafficPackage()));
            tv_no_use_used.setText("0" + getTrafficUnit(data.getTrafficPackage()));
        }
    }

    /**
     * "g" in either case yields GB; any other value yields MB.
     */
    private String getTrafficUnit(String trafficPackage) {
        if (trafficPackage.equalsIgnoreCase("g")) {
            return "GB";
        } else {
            return "MB";
        }
    }
}
