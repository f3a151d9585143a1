/*
 * Declares a view that can return home or end a refresh, and a presenter that adds nothing to
 * BasePresenter.
 */
package com.elvifen.module_add_device.contract;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.base.base.BaseView;

public interface AddNvrResultContract {

    interface View extends BaseView {

        void goBackHome();

        void onRefreshComplete();
    }

    interface Presenter extends BasePresenter {
    }
}
