/*
 * Declares the light PIR settings contract: the presenter sets enable, level and duration, and the
 * view reports each result or shows a time picker.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BaseView;

public interface LightPirContract {

    interface View extends BaseView {
        void showSwitchPirEnable(boolean isSuccess);
        void showSetPirDuration(boolean isSuccess);
        void showSetPirLevel(boolean isSuccess);
        void showTimePop();
    }

    interface Presenter {
        void switchPirEnable(int enable);
        void setPirLevel(int level);
        /**
         * Duration is passed as a list position, not as a time value.
         */
        void setPirDuration(int position);
    }
}
