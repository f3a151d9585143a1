/*
 * Declares requests to get and set the sleep mode as an int; each is answered by a boolean view
 * callback.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BaseView;

public interface SleepModeContract {

    interface View extends BaseView {
        void showSetSleepMode(boolean isSuccess);
        void showGetSleepMode(boolean isSuccess);
    }

    interface Presenter {
        void getSleepModeData();
        void setSleepMode(int sleepMode);
    }
}
