/*
 * Declares a single request to switch the radio charm enable state and its boolean result
 * callback.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BaseView;

public interface RadioSignalContract {

    interface View extends BaseView {
        void showSwitchRadioCharmEnable(boolean isSuccess);
    }

    interface Presenter {
        void switchRadioCharmEnable(int enable);
    }
}
