/*
 * Declares the chime snooze contract: reading a snooze index, saving a progress value and turning
 * a progress value into a tip string.
 */
package com.dormelin.weeye.presenter.setting.chime;

import com.fenrofen.base.base.BaseView;

public interface ChimeSnoozeContract {

    interface View extends BaseView {
        void showSnooze(int index);
        void saveSnoozeSuccess();
        void saveSnoozeFailed();
        void showTips(String tip);
    }

    interface Presenter {
        void getSnooze();
        void saveSnooze(int progress);
        void getTips(int progress);
    }
}
