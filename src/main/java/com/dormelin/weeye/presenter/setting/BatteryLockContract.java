/*
 * Battery unlock contract: one presenter call, with the view showing the result, a dialog and an
 * animation.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BaseView;

public interface BatteryLockContract {

    interface View extends BaseView {
        void showUnlockBattery(boolean isSuccess);
        void showUnlockDialog();
        void showUnlockAnimation();
    }

    interface Presenter {
        void unlockBattery();
    }
}
