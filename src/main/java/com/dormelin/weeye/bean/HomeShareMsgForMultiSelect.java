/*
 * Wraps a FamilyShareMsg in the multi-select base; both constructors forward straight to the base,
 * and the one-argument form leaves the starting checked state to it.
 */
package com.dormelin.weeye.bean;

import com.fenrofen.base.entity.app_bean.BaseMultiSelectBean;
import com.fenrofen.sdk.bean.FamilyShareMsg;

public class HomeShareMsgForMultiSelect extends BaseMultiSelectBean<FamilyShareMsg> {
    public HomeShareMsgForMultiSelect(FamilyShareMsg familyShareMsg, boolean isChecked ) {
        super(familyShareMsg, isChecked);
    }

    public HomeShareMsgForMultiSelect(FamilyShareMsg familyShareMsg) {
        super(familyShareMsg);
    }
}
