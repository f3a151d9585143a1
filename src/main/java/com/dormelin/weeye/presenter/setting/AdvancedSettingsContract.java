/*
 * Contract for toggling H.265: the presenter sends an int status and the view reports whether it
 * succeeded.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BaseView;

public interface AdvancedSettingsContract {

    interface View extends BaseView {
        void showSwitchH265Enable(boolean isSuccess);
    }

    interface Presenter {
        void switchH265Enable(int status);
    }
}
