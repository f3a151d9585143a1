/*
 * Fits a DevicesWithNewestMsg item to the generic multi-select base by passing the item, and an
 * optional checked flag, straight to the matching base constructor with no other logic.
 */
package com.dormelin.weeye.bean;

import com.fenrofen.base.entity.app_bean.BaseMultiSelectBean;
import com.fenrofen.sdk.bean.DevicesWithNewestMsg;

public class DevicesWithNewestMsgForMultiSelect extends BaseMultiSelectBean<DevicesWithNewestMsg> {
    public DevicesWithNewestMsgForMultiSelect(DevicesWithNewestMsg devicesWithNewestMsg, boolean isChecked ) {
        super(devicesWithNewestMsg, isChecked);
    }

    public DevicesWithNewestMsgForMultiSelect(DevicesWithNewestMsg devicesWithNewestMsg) {
        super(devicesWithNewestMsg);
    }
}
