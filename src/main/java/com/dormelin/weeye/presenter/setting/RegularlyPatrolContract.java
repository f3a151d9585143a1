/*
 * Declares setters for four time plans, each passed as a single String. All four report back
 * through the one shared showSetTimeList callback.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BaseView;

public interface RegularlyPatrolContract {

    interface View extends BaseView {
        void showSetTimeList(boolean isSuccess);
    }

    interface Presenter {
        void setSleepModeTimes(String timeList);
        void setAlarmPlanTimes(String alarmPlanString);
        void setChimelanTimes(String chimePlanList);
        void setLightingPlanTimes(String lightingPlanString);
    }
}
