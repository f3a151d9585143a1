/*
 * Declares presenter calls that send sleep-time and alarm-plan lists as strings, each answered by
 * a success flag on the matching view callback.
 */
package com.fenrofen.device.hunting.presenter;

import com.fenrofen.base.base.BaseView;

public interface HuntSleepTimeAddContract {

    interface Presenter {
        void setSleepTimeList(String sleepTimes);

        void setAlarmPlanList(String alarmPlanTimes);
    }

    interface View extends BaseView {
        void showSetSleepTimeList(boolean isSuccess);

        void showSetAlarmPlanList(boolean isSuccess);
    }
}
