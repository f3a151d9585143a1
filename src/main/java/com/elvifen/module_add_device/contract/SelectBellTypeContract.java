/*
 * Declares a view and a presenter that add no methods beyond BaseView and BasePresenter.
 */
package com.elvifen.module_add_device.contract;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.base.base.BaseView;

public interface SelectBellTypeContract {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter {
    }
}
