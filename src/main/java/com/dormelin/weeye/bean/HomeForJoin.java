/*
 * Wraps a FenrofenFamily in the multi-select base, with or without an explicit checked flag, and
 * adds no fields or behaviour of its own.
 */
package com.dormelin.weeye.bean;

import com.fenrofen.base.entity.app_bean.BaseMultiSelectBean;
import com.fenrofen.sdk.bean.FenrofenFamily;

public class HomeForJoin extends BaseMultiSelectBean<FenrofenFamily> {
    public HomeForJoin(FenrofenFamily fenrofenFamily, boolean isChecked ) {
        super(fenrofenFamily, isChecked);
    }
    public HomeForJoin(FenrofenFamily fenrofenFamily) {
        super(fenrofenFamily);
    }
}
