/*
 * Declares requests to bind Wi-Fi and set the sleep mode, with a single view callback for the bind
 * result.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BaseView;

public interface WifiSleepContract {

    interface View extends BaseView {
        void showBindWifi(boolean isSuccess);
    }

    interface Presenter {
        void bindWifi();
        void setSleepMode(int sleepMode);
    }
}
