/*
 * Binds device series into rows with an image, a name, an optional feature description and an
 * optional connection-type badge. Because rows are recycled, every branch sets visibility
 * explicitly, so a badge or description from an earlier row does not linger.
 */
package com.elvifen.module_add_device.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.adapter.BaseAdapter;
import com.fenrofen.base.base.adapter.BaseViewHolder;
import com.fenrofen.base.entity.add_device.DeviceDetailType;

import java.util.List;

/**
 * Right column of the add-device picker: the device series of the chosen category.
 */
public class DeviceSlectAdapter extends BaseAdapter<DeviceDetailType> {

    public DeviceSlectAdapter(int inLayoutId) {
        // Starts with a null list and a given row layout, so setData supplies the rows.
        super(null, inLayoutId);
    }

    /**
     * Only swaps the list reference and does not notify, so the caller must refresh the view.
     */
    public void setData(List<DeviceDetailType> listData) {
        mListData = listData;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, DeviceDetailType itemBean, int position) {
        ((ImageView) holder.getView(R.id.iv_device)).setImageResource(itemBean.getUri());
        ((TextView) holder.getView(R.id.tv_device_name)).setText(itemBean.getName());
        TextView tvDes = (TextView) holder.getView(R.id.tv_des);
        // TextUtils.isEmpty covers null as well as "", and both hide the description.
        tvDes.setVisibility(TextUtils.isEmpty(itemBean.getFeaturesName()) ? View.GONE : View.VISIBLE);
        tvDes.setText(itemBean.getFeaturesName());
        ImageView ivFeatures = (ImageView) holder.getView(R.id.iv_device_features);
        // Each of the three known signs shows its own badge icon; any other sign hides the badge.
        switch (itemBean.getSign()) {
            case DeviceDetailType.SIGN_BT:
                ivFeatures.setVisibility(View.VISIBLE);
                ivFeatures.setImageResource(R.drawable.ic_add_device_select_connect_type_bt_dark);
                break;
            case DeviceDetailType.SING_5G:
                ivFeatures.setVisibility(View.VISIBLE);
                ivFeatures.setImageResource(R.drawable.ic_router_wifi_5g);
                break;
            case DeviceDetailType.SIGN_LAN:
                ivFeatures.setVisibility(View.VISIBLE);
                ivFeatures.setImageResource(R.drawable.ic_add_device_select_connect_type_wired_dark);
                break;
            default:
                ivFeatures.setVisibility(View.GONE);
                break;
        }
    }
}
