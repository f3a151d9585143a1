/*
 * Declares one view callback that reports whether device params were fetched; the presenter is
 * empty.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BaseView;

public interface PowerManagerContract {

    interface View extends BaseView {
        void ShowGetDeviceParams(boolean isSuccess);
    }

    interface Presenter {
    }
}
