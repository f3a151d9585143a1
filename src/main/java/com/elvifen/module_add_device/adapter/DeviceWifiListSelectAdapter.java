/*
 * Binds Wi-Fi networks reported by a device into rows with a name and a lock icon. The lock
 * follows a numeric field, and setData swaps the list without refreshing.
 */
package com.elvifen.module_add_device.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.base.adapter.BaseViewHolder;
import com.fenrofen.sdk.bean.DeviceWifiListBean;

import java.util.List;

/**
 * Wi-Fi networks seen by the device: name (s), open/secured (a).
 */
public class DeviceWifiListSelectAdapter extends BaseAdapter<DeviceWifiListBean> {

    public DeviceWifiListSelectAdapter(List<DeviceWifiListBean> listData, int inLayoutId) {
        super(listData, inLayoutId);
    }

    public void setData(List<DeviceWifiListBean> listData) {
        // Only replaces the reference; the caller must call a notify method.
        mListData = listData;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, DeviceWifiListBean itemBean, int position) {
        ((TextView) holder.getView(R.id.tv_wifi_name)).setText(itemBean.getS());
        // Any non-zero value, negative ones included, shows the lock; only 0 hides it.
        holder.getView(R.id.iv_lock).setVisibility(itemBean.getA() != 0 ? View.VISIBLE : View.GONE);
    }
}
