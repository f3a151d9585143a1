/*
 * Declares the settings screen contract: an empty presenter interface and a view that shows the
 * outcome of three switches.
 */
package com.dormelin.weeye.presenter.user;

import com.fenrofen.base.base.BaseView;

public class SettingContract {

    interface Presenter {
    }

    public interface View extends BaseView {

        void showSwitchTimeFormat(boolean isChecked);

        void showSwitchCallRing(boolean isChecked);

        void showSwitchPromotion(boolean isChecked);
    }
}
