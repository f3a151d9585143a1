/*
 * Quick adapter over DeviceAlarmMessage rows inflated from the given layout. convert binds
 * nothing, so each row shows the layout as it was inflated.
 */
package com.dormelin.weeye.view.adapter;

import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.DeviceAlarmMessage;

public class ControlPlayBackCloudAdapter extends BaseQuickAdapter<DeviceAlarmMessage, BaseViewHolder> {

    public ControlPlayBackCloudAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceAlarmMessage item) {
    }
}
