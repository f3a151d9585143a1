/*
 * Pairs a ShareMessage with a checked flag through the multi-select base; when the flag is left
 * out, the base class sets the starting state.
 */
package com.dormelin.weeye.bean;

import com.fenrofen.base.entity.app_bean.BaseMultiSelectBean;
import com.fenrofen.sdk.bean.ShareMessage;

public class DeviceShareMsgForMultiSelect extends BaseMultiSelectBean<ShareMessage> {
    public DeviceShareMsgForMultiSelect(ShareMessage shareMessage, boolean isChecked ) {
        super(shareMessage, isChecked);
    }

    public DeviceShareMsgForMultiSelect(ShareMessage shareMessage) {
        super(shareMessage);
    }
}
