/*
 * Shows each camera in a list row with its device name and an icon loaded from the camera's icon
 * value through ImageUtil. The caller supplies the layout, which must contain tv_name and iv_pic.
 */
package com.dormelin.weeye.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvifen.module_add_device.R;
import com.fenrofen.base.util.ImageUtil;
import com.fenrofen.sdk.bean.CameraInfo;

public class IntercomDeviceAdapter extends BaseQuickAdapter<CameraInfo, BaseViewHolder> {

    public IntercomDeviceAdapter(int layoutResId) {
        super(layoutResId);
        initList();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CameraInfo cameraInfo) {
        baseViewHolder.setText(R.id.tv_name, cameraInfo.getDeviceName());
        ImageUtil.showDevIcon((ImageView) baseViewHolder.getView(R.id.iv_pic),cameraInfo.getDeviceIcon());
    }

    private void initList() {

    }

}
