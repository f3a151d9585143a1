/*
 * Binds device series into a grid using a fixed row layout, with the drawable shown above the name
 * text.
 */
package com.elvifen.module_add_device.adapter;

import android.widget.TextView;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.entity.add_device.DeviceDetailType;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;

import java.util.List;

/**
 * Device series grid of the old add-device screen: picture above the name.
 */
public class OldAddDeviceListAdapter extends BaseQuickAdapter<DeviceDetailType, BaseViewHolder> {

    public OldAddDeviceListAdapter(List<DeviceDetailType> data) {
        // The row layout is fixed, so callers only supply the data.
        super(R.layout.item_old_add_device, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceDetailType item) {
        TextView tvName = holder.getConvertView().findViewById(R.id.tv_name);
        tvName.setText(item.getName());
        // getUri supplies a drawable resource id, placed in the top slot with intrinsic bounds.
        tvName.setCompoundDrawablesWithIntrinsicBounds(0, item.getUri(), 0, 0);
    }
}
