/*
 * Wraps a SystemMessage in the multi-select base and requires the caller to give the checked flag.
 */
package com.dormelin.weeye.bean;

import com.fenrofen.base.entity.app_bean.BaseMultiSelectBean;
import com.fenrofen.sdk.bean.SystemMessage;

public class SystemMsgForMultiSelect extends BaseMultiSelectBean<SystemMessage> {
    public SystemMsgForMultiSelect(SystemMessage systemMessage, boolean isChecked ) {
        super (systemMessage, isChecked );
    }
}
