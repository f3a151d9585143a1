/*
 * Binds connected cameras into the shared Bluetooth device row, with an icon chosen by serial and
 * the device name as the label.
 */
package com.elvifen.module_add_device.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvifen.module_add_device.R;
import com.fenrofen.base.util.FenrofenGlideImgHelper;
import com.fenrofen.sdk.bean.CameraInfo;

/**
 * Devices that connected during pairing; a long press renames one.
 */
public class SearchResultAdapter extends BaseQuickAdapter<CameraInfo, BaseViewHolder> {

    public SearchResultAdapter() {
        super(R.layout.item_bt_device);
    }

    @Override
    protected void convert(BaseViewHolder holder, CameraInfo item) {
        ImageView ivPic = holder.getView(R.id.iv_pic);
        FenrofenGlideImgHelper.setDeviceIconBySn(ivPic, item.getSnNum());
        // Shows the serial when the device name is null or empty.
        holder.setText(R.id.tv_name, TextUtils.isEmpty(item.getDeviceName()) ? item.getSnNum() : item.getDeviceName());
    }
}
