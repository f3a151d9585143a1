/*
 * Binds nearby Bluetooth devices into rows that show an icon chosen by serial number and a name.
 * The constructor's type decides whether a second text line also gets the serial.
 */
package com.elvifen.module_add_device.adapter;

import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvifen.module_add_device.R;
import com.fenrofen.base.util.FenrofenGlideImgHelper;
import com.fenrofen.sdk.ble.FenrofenBleDevice;

/**
 * Bluetooth devices found nearby; type 1 and 2 rows also show the model line.
 */
public class BtAdapter extends BaseQuickAdapter<FenrofenBleDevice, BaseViewHolder> {

    /**
     * When this is 0, tv_model is never written and keeps what the layout gives it; any other
     * value, not only 1 or 2, fills it with the serial.
     */
    private final int type;

    /**
     * Defaults the row type to 0.
     */
    public BtAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, 0);
    }

    public BtAdapter(@LayoutRes int layoutResId, int type) {
        super(layoutResId);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, FenrofenBleDevice device) {
        ImageView ivPic = holder.getView(R.id.iv_pic);
        FenrofenGlideImgHelper.setDeviceIconBySn(ivPic, device.getSn());
        String name = device.getName();
        // Falls back to the serial when the name is null or empty.
        holder.setText(R.id.tv_name, name == null || name.isEmpty() ? device.getSn() : name);
        if (type != 0) {
            holder.setText(R.id.tv_model, device.getSn());
        }
    }
}
