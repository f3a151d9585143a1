/*
 * Binds Wi-Fi scan results into rows, showing a lock for secured networks and a 5G label for 5 GHz
 * ones. It dims 5 GHz rows when the device cannot use them.
 */
package com.elvifen.module_add_device.adapter;

import android.net.wifi.ScanResult;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.base.adapter.BaseViewHolder;

import java.util.List;

/**
 * Router Wi-Fi networks; a lock marks secured ones and 5G networks are labelled.
 */
public class WifiListSelectAdapter extends BaseAdapter<ScanResult> {

    /**
     * When false, 5 GHz rows are drawn at half opacity.
     */
    private final boolean isSupport5G;

    public WifiListSelectAdapter(List<ScanResult> listData, int inLayoutId, boolean isSupport5G) {
        super(listData, inLayoutId);
        this.isSupport5G = isSupport5G;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, ScanResult itemBean, int position) {
        ((TextView) holder.getView(R.id.tv_wifi_name)).setText(itemBean.SSID);
        // Null capabilities count as empty, so the network shows as open.
        String cap = itemBean.capabilities == null ? "" : itemBean.capabilities;
        // Any of these substrings marks the network as secured, so a network with both a WEP and a
        // PSK entry still shows one lock.
        boolean locked = cap.contains("WEP") || cap.contains("PSK") || cap.contains("EAP") || cap.contains("SAE");
        holder.getView(R.id.iv_lock).setVisibility(locked ? View.VISIBLE : View.GONE);
        // Frequencies strictly between 4900 and 5900 MHz count as 5 GHz: 5180 does, 2437 does not.
        boolean is5G = itemBean.frequency > 4900 && itemBean.frequency < 5900;
        TextView tv5g = (TextView) holder.getView(R.id.tv_5g);
        tv5g.setVisibility(is5G ? View.VISIBLE : View.GONE);
        // Only a 5 GHz row on a device without 5G support is dimmed; all other rows are reset to
        // full opacity, which recycled rows need.
        holder.getView(R.id.ll_content).setAlpha(is5G && !isSupport5G ? 0.5f : 1f);
    }
}
