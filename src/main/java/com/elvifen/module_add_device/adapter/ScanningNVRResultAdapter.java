/*
 * Binds cameras reported by an NVR scan into the shared Bluetooth device row. The icon always
 * comes from the serial, while the name line depends on the camera type.
 */
package com.elvifen.module_add_device.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvifen.module_add_device.R;
import com.fenrofen.base.util.FenrofenGlideImgHelper;
import com.fenrofen.sdk.bean.NvrAddInfo;

/**
 * Cameras the NVR found: ONVIF ones (type 1) by address, the others by serial number.
 */
public class ScanningNVRResultAdapter extends BaseQuickAdapter<NvrAddInfo, BaseViewHolder> {

    public ScanningNVRResultAdapter() {
        // Reuses the Bluetooth device row layout.
        super(R.layout.item_bt_device);
    }

    @Override
    protected void convert(BaseViewHolder holder, NvrAddInfo item) {
        ImageView ivPic = holder.getView(R.id.iv_pic);
        FenrofenGlideImgHelper.setDeviceIconBySn(ivPic, item.getSn());
        // Type 1 shows "onvif: " followed by the IP; any other type shows the serial.
        String name = item.getType() == 1 ? "onvif: " + item.getIp() : item.getSn();
        holder.setText(R.id.tv_name, name);
    }
}
