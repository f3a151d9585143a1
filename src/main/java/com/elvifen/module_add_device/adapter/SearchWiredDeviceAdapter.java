/*
 * Binds wired cameras into rows with an icon, a name line and a second line. Both text lines fall
 * back to the serial number.
 */
package com.elvifen.module_add_device.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.base.adapter.BaseViewHolder;
import com.fenrofen.base.util.FenrofenGlideImgHelper;
import com.fenrofen.sdk.bean.CameraInfo;

import java.util.List;

/**
 * Wired cameras found on the local network.
 */
public class SearchWiredDeviceAdapter extends BaseAdapter<CameraInfo> {

    public SearchWiredDeviceAdapter(List<CameraInfo> listData, int inLayoutId) {
        super(listData, inLayoutId);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, CameraInfo itemBean, int position) {
        // The icon is chosen by serial; the name line falls back to the serial when the name is
        // empty, and the second line shows the IP, or the serial when the IP is empty.
        FenrofenGlideImgHelper.setDeviceIconBySn((ImageView) holder.getView(R.id.sdv_device_icon), itemBean.getSnNum());
        ((TextView) holder.getView(R.id.tv_device_name)).setText(TextUtils.isEmpty(itemBean.getDeviceName()) ? itemBean.getSnNum() : itemBean.getDeviceName());
        ((TextView) holder.getView(R.id.tv_sn)).setText(TextUtils.isEmpty(itemBean.getIp()) ? itemBean.getSnNum() : itemBean.getIp());
    }
}
