/*
 * Shows per-device cloud storage rows through BaseQuickAdapter. Each row shows the device name, an
 * expiry date with a label, an edition label and the device icon. The edition depends on whether
 * the service end time is still at or after the current time: in that case the advanced label
 * shows with the date, and otherwise the basic label shows with the date hidden. The icon loads
 * through Glide, with a default camera image when loading fails.
 */
package com.dormelin.weeye.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.SingleDeviceServiceInfo;
import com.dormelin.weeye.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class SingleDeviceAdapter extends BaseQuickAdapter<SingleDeviceServiceInfo, BaseViewHolder> {
    private int monthOrYear;
    private int num;
    private String currentDevId;

    public SingleDeviceAdapter(int layoutResId, ArrayList<SingleDeviceServiceInfo> data) {
        super(layoutResId, data);
    }

    public void setMonthOrYear(int monthOrYear) {
        this.monthOrYear = monthOrYear;
    }

    @Override
    protected void convert(BaseViewHolder helper, SingleDeviceServiceInfo item) {
        View conView = helper.getConvertView();
        ViewGroup layout_round = conView.findViewById(R.id.layout_round);
        ImageView one_iv = conView.findViewById(R.id.one_iv);
        TextView tv_name = conView.findViewById(R.id.tv_name);
        TextView tv_date = conView.findViewById(R.id.tv_date);
        TextView tv_ver = conView.findViewById(R.id.tv_ver);
        tv_name.setText(item.getDeviceName());
        // The end time is read as epoch milliseconds and formatted as year-month-day in the
        // default time zone, followed by a space and the expiry string.
        tv_date.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(item.getEndTime()))+" "+mContext.getString(R.string.device_cloud_expire));
        // An end time equal to now still counts as advanced, and only a time in the past falls to
        // basic.
        if (item.getEndTime() >= System.currentTimeMillis()) {
            tv_ver.setText(mContext.getString(R.string.cloud_storage_advanced_edition));
        } else {
            tv_ver.setText(mContext.getString(R.string.cloud_storage_basic_edition));
            // Expired rows hide the date, so only the basic edition label shows.
            tv_date.setVisibility(View.GONE);
        }
        // Glide ties the load to one_iv, so a recycled row replaces its previous icon request, and
        // a failed load shows ic_default_ipc.
        Glide
                .with(mContext)
                .load(item.getDeviceIcon())
                .error(R.drawable.ic_default_ipc)
                .into(one_iv);
    }
}
