/*
 * Lists shared devices, one row per CameraInfo, with the device name, icon and a permission
 * description.
 */
package com.dormelin.weeye.view.adapter;

import android.widget.ImageView;

import com.fenrofen.base.util.FenrofenGlideImgHelper;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

public class DeviceListPermissionAdapter extends BaseQuickAdapter<CameraInfo, BaseViewHolder> {

    private int shareState;

    /**
     * The list is cast to ArrayList, so callers must pass one or a ClassCastException is thrown. A
     * shareState of 0 shows the tip icon on every row.
     */
    public DeviceListPermissionAdapter(List<CameraInfo> data, int shareState) {
        super(R.layout.item_device_list_permission, (ArrayList<CameraInfo>) data);
        this.shareState = shareState;
    }

    @Override
    protected void convert(BaseViewHolder helper, CameraInfo item) {
        helper.setText(R.id.tv_name, item.getDeviceName());
        // Permission 0 maps to view only, 1 to view and control, and 2 to unavailable.
        switch (item.getPermission()) {
            case 0:
                helper.setText(R.id.tv_desc, R.string.set_share_view_only);
                break;
            case 1:
                helper.setText(R.id.tv_desc, R.string.set_share_view_and_control);
                break;
            case 2:
                helper.setText(R.id.tv_desc, R.string.com_unavailable);
                break;
        }
        // Hides the divider on the last row: with 3 items, position 2 gives 2 + 1 == 3, so the
        // line is hidden.
        helper.setVisible(R.id.tv_line, (helper.getLayoutPosition() + 1) != getItemCount());
        helper.setVisible(R.id.iv_tip, shareState == 0);

        String deviceIcon = item.getDeviceIcon();
        FenrofenGlideImgHelper.setDeviceIcon(((ImageView) helper.getView(R.id.iv_icon)), deviceIcon);
    }

}
