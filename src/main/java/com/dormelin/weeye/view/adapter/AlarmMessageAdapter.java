/*
 * Binds each DeviceMessageStatus row of a BaseQuickAdapter list. Each row shows a device icon,
 * which SimpleDraweeView loads from its URI string, the device name, the serial number and an
 * alert dot. The item is stored as the row view's tag. Taps on layout_item go to an optional
 * OnItemClickListener set through setOnItemClickListener.
 */
package com.dormelin.weeye.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.DeviceMessageStatus;
import com.dormelin.weeye.R;

import java.util.ArrayList;

public class AlarmMessageAdapter extends BaseQuickAdapter<DeviceMessageStatus, BaseViewHolder> {

    private OnItemClickListener onItemClickListener;

    public AlarmMessageAdapter(int layoutResId, ArrayList<DeviceMessageStatus> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DeviceMessageStatus item) {
        View convertView = helper.getConvertView();
        ViewGroup layout_item = (ViewGroup) convertView.findViewById(R.id.layout_item);
        String deviceIcon = item.getDeviceIcon();
        String hasMessageFlag = item.getHasMessageFlag();
        String deviceName = item.getDeviceName();
        String snNum = item.getSnNum();

        SimpleDraweeView sdvDeviceIcon = (SimpleDraweeView) convertView.findViewById(R.id.sdv_device_icon);
        ImageView ivAlertDot = (ImageView) convertView.findViewById(R.id.iv_alert_dot);
        TextView tvDeviceName = (TextView) convertView.findViewById(R.id.tv_device_name);
        TextView tvSnNum = (TextView) convertView.findViewById(R.id.tv_sn_num);

        sdvDeviceIcon.setImageURI(deviceIcon);
        // The dot is shown only when the flag is exactly "Y". A null flag or any other value hides
        // it with GONE, so a recycled row never keeps an old dot.
        ivAlertDot.setVisibility("Y".equals(hasMessageFlag) ? View.VISIBLE : View.GONE);
        tvDeviceName.setText(deviceName);
        tvSnNum.setText(snNum);
        convertView.setTag(item);
        layout_item.setOnClickListener(view -> {
            // The listener is read when the tap happens, so it may be set after rows are bound;
            // while it is null, taps do nothing.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item);
            }
        });


    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(DeviceMessageStatus deviceMessageStatus);
    }

}
