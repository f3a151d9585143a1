/*
 * Lists families with their name, a selection mark driven by each family's isCheck flag, and a
 * count of their assignable devices.
 */
package com.dormelin.weeye.view.adapter;

import android.text.TextUtils;

import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenFamily;
import com.dormelin.weeye.R;

import java.util.List;

public class DeviceAssignment2Adapter extends BaseQuickAdapter<FenrofenFamily, BaseViewHolder> {

    public DeviceAssignment2Adapter(List<FenrofenFamily> data) {
        super(R.layout.item_device_assignment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FenrofenFamily item) {
        helper.setText(R.id.tvRoomName, item.getFamilyName());
        helper.setText(R.id.tvDeviceNumber, String.format(mContext.getResources().getString(R.string.com_device_how_many), filterDevice(item.getFamilyDeviceList()) + ""));
        helper.setVisible(R.id.iv_select, item.isCheck());
    }

    /**
     * Counts devices that are not shared from a friend and already have a room id; a null or empty
     * list gives 0. For example, three devices where one is shared and one has an empty room id
     * give 1.
     */
    private int filterDevice(List<CameraInfo> familyDeviceList){
        int count = 0;
        if(familyDeviceList != null && familyDeviceList.size() >0){
            for(CameraInfo item : familyDeviceList){
                if(!item.isAsFriend() && !TextUtils.isEmpty(item.getRoomId())){
                    count++;
                }
            }
        }
        return count;
    }
}
