/*
 * Declares relay requests to enable, bind, unbind, lock and unlock. The view's single callback
 * carries both the open state and whether the switch succeeded.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BaseView;

public interface RelayManageContract {

    interface View extends BaseView {
        void relaySwitchCallback(boolean isOpen, boolean success);
    }

    interface Presenter {
        void setRelayEnable(boolean enable);
        void bindRelay();
        void unbindRelay();
        void unlockRelay();
        void lockRelay();
    }
}
