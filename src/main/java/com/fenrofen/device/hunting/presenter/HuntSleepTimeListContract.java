/*
 * Links a sleep-time list screen to a presenter whose one call sends a time string, answered by a
 * success flag and list refresh hooks.
 */
package com.fenrofen.device.hunting.presenter;

import com.fenrofen.base.base.BaseView;

public interface HuntSleepTimeListContract {

    interface View extends BaseView {
        void showSetTimeList(boolean success);

        void refreshList();

        void updateList();
    }

    interface Presenter {
        void setSleepModeTimes(String timeString);
    }
}
