/*
 * Declares requests to fetch network info and toggle forced 4G; each result returns to the view as
 * a boolean.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BaseView;

public interface NetInfoContract {

    interface View extends BaseView {
        void showNetInfo(boolean success);
        void showSwitchForce4G(boolean success);
    }

    interface Presenter {
        void getNetInfo();
        void switchForce4G(int forceEnable);
    }
}
