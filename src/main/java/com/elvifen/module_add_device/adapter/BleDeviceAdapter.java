/*
 * Rows for Bluetooth devices: each shows an icon chosen from the device serial number and uses
 * that serial as its label. View holders are created by the superclass, and each one has tv_next
 * registered through setNestView before it is returned.
 */
package com.elvifen.module_add_device.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.util.FenrofenGlideImgHelper;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.ble.FenrofenBleDevice;

import java.util.ArrayList;

public class BleDeviceAdapter extends BaseQuickAdapter<FenrofenBleDevice, BaseViewHolder> {

    public BleDeviceAdapter(@LayoutRes int layoutResId, ArrayList<FenrofenBleDevice> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FenrofenBleDevice fenrofenBleDevice) {
        // Views are looked up from the row's root view on every bind instead of being cached in
        // the holder.
        View convertView = holder.getConvertView();
        ImageView sdvDeviceIcon = convertView.findViewById(R.id.sdv_device_icon);
        FenrofenGlideImgHelper.setDeviceIconBySn(sdvDeviceIcon, fenrofenBleDevice.getSn());
        TextView tvDeviceName = convertView.findViewById(R.id.tv_device_name);
        // The serial number is used as the label; no separate display name is read.
        tvDeviceName.setText(fenrofenBleDevice.getSn());
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateDefViewHolder(parent, viewType);
        // Done once per holder at creation, so every row built by this adapter has tv_next
        // registered.
        baseViewHolder.setNestView(R.id.tv_next);
        return baseViewHolder;
    }
}
