/*
 * Wraps a ShareUserInfo in the multi-select base, and its only constructor makes the caller supply
 * the checked flag.
 */
package com.dormelin.weeye.bean;

import com.fenrofen.base.entity.app_bean.BaseMultiSelectBean;
import com.fenrofen.sdk.bean.ShareUserInfo;

public class DeviceShareInfoForMultiSelect extends BaseMultiSelectBean<ShareUserInfo> {
    public DeviceShareInfoForMultiSelect(ShareUserInfo userInfo, boolean isChecked) {
        super(userInfo, isChecked);
    }
}
