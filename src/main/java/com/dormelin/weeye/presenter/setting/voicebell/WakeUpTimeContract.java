/*
 * Declares a sleep delay setter and view callbacks for the device params fetch and the delay
 * result.
 */
package com.dormelin.weeye.presenter.setting.voicebell;

import com.fenrofen.base.base.BaseView;

public interface WakeUpTimeContract {

    interface View extends BaseView {
        void showGetDeviceParams(boolean b);
        void showSetSleepDelay(boolean b);
    }

    interface Presenter {
        void setSleepDelay(int delay);
    }
}
