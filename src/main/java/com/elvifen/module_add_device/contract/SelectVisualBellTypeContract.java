/*
 * Declares a view that can show a dialog, and a presenter that adds nothing to BasePresenter.
 */
package com.elvifen.module_add_device.contract;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.base.base.BaseView;

public interface SelectVisualBellTypeContract {

    interface View extends BaseView {

        void showDialog();
    }

    interface Presenter extends BasePresenter {
    }
}
