/*
 * Lists cameras through BaseQuickAdapter, showing each row's rounded device icon, its name and a
 * check mark. The check mark is the selected image only on the row whose device ID equals the ID
 * stored by setIndex, and every other row shows the unselected image.
 */
package com.dormelin.weeye.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvifen.module_add_device.R;
import com.fenrofen.base.util.FenrofenGlideImgHelper;
import com.fenrofen.sdk.bean.CameraInfo;

public class SelectDeviceAdapter extends BaseQuickAdapter<CameraInfo, BaseViewHolder> {

    /**
     * ID of the device drawn as selected. It must not be null, because convert calls equals on it.
     */
    private String deviceId = "";

    public SelectDeviceAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Only stores the ID; rows already on screen keep their old mark until the adapter is told to
     * rebind.
     */
    public void setIndex(String deviceID) {
        this.deviceId = deviceID;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CameraInfo cameraInfo) {
        TextView tvDeviceName = baseViewHolder.getView(R.id.tv_device_name);
        ImageView ivIcon = baseViewHolder.getView(R.id.iv_icon);
        FenrofenGlideImgHelper.setDeviceIconRound(
                ivIcon,
                cameraInfo.getDeviceIcon()
        );
        tvDeviceName.setText(cameraInfo.getDeviceName());

        ImageView ivCheck = baseViewHolder.getView(R.id.iv_check);
        // The stored ID is the receiver of equals, so a CameraInfo with a null device ID simply
        // counts as unselected.
        if (deviceId.equals(cameraInfo.getDeviceID())) {
            ivCheck.setImageResource(com.elvifen.module_add_device.R.drawable.ic_mode_selected);
        } else {
            ivCheck.setImageResource(com.elvifen.module_add_device.R.drawable.ic_mode_select);
        }
    }
}
