/*
 * Wraps a CustomerMessage in the shared multi-select base so it can carry a checked state; the
 * one-argument constructor leaves that starting state to the base class.
 */
package com.dormelin.weeye.bean;

import com.fenrofen.base.entity.app_bean.BaseMultiSelectBean;
import com.fenrofen.sdk.bean.CustomerMessage;

public class CustomerMsgForMultiSelect extends BaseMultiSelectBean<CustomerMessage> {
    public CustomerMsgForMultiSelect(CustomerMessage customerMessage, boolean isChecked ) {
        super(customerMessage, isChecked);
    }

    public CustomerMsgForMultiSelect(CustomerMessage customerMessage) {
        super(customerMessage);
    }
}
