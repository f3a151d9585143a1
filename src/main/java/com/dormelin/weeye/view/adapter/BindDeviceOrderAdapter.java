/*
 * Lists cameras with an icon, name and checkbox, so the user can pick devices to add to an order.
 * The checked state lives in each CameraInfo's isChecked flag, and the checkbox is redrawn from
 * that flag on every bind. Checking a box is refused with a toast when the checked rows plus
 * orderBoundSize would go past 5.
 */
package com.dormelin.weeye.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

public class BindDeviceOrderAdapter extends BaseQuickAdapter<CameraInfo, BaseViewHolder> {

    /**
     * Number of devices already bound to the order, counted against the limit of 5; it stays 0
     * until setOrderBoundSize is called, which must happen before the user checks boxes.
     */
    private int orderBoundSize;

    public void setOrderBoundSize(int orderBoundSize) {
        this.orderBoundSize = orderBoundSize;
    }

    public BindDeviceOrderAdapter(int layoutResId, @Nullable ArrayList<CameraInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CameraInfo item) {
        View view = helper.getConvertView();
        ViewGroup rlContainer = view.findViewById(R.id.layout_round);
        SimpleDraweeView deviceIcon = (SimpleDraweeView) view.findViewById(R.id.sdv_device_icon);
        TextView deviceName = (TextView) view.findViewById(R.id.tv_device_name);
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.cb_confirm);
        Glide.with(mContext).load(item.getDeviceIcon()).into(deviceIcon);
        deviceName.setText(item.getDeviceName());
        // The old listener is removed first, so restoring a recycled row's state does not run the
        // previous row's handler and change its flag.
        checkBox.setOnCheckedChangeListener(null);
        if (item.isChecked) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Counts the isChecked flags across all rows; this row's flag is updated only below,
            // so the count does not yet include the box being checked.
            int i = 0;
            List<CameraInfo> data = getData();
            for (int j = 0; j < data.size(); j++) {
                CameraInfo cameraInfo = data.get(j);
                if (cameraInfo.isChecked) {
                    i++;
                }
            }
            // The limit covers rows already marked checked, the row being checked and the bound
            // ones. For example, with orderBoundSize 3 and 2 checked rows, checking a third gives
            // 6, which exceeds 5, and the toast reports 5 − 3 = 2 slots left.
            if (isChecked && i + 1 + orderBoundSize > 5) {
                ToastUtils.getInstance().showToast("此订单还剩" + (5 - orderBoundSize) + "台名额");
                // Unchecking from inside the listener runs it again with isChecked false, which
                // leaves this item's flag false.
                buttonView.setChecked(false);
                return;
            }
            if (isChecked) {

                item.isChecked = true;
            } else {
                item.isChecked = false;
            }
        });
        // Stores the bound item on the container so that code handling the view can get its
        // CameraInfo back.
        rlContainer.setTag(item);
    }
}
