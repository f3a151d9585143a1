/*
 * Contract for a schedule-editing screen: the presenter takes a sleep mode and several plan
 * schedules, most given as strings, and the view reports whether saving the sleep times or the
 * alarm plan worked.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BaseView;

public interface SleepTimeAddContract {

    interface Presenter {

        void setSleepMode(int sleepMode);

        void setSleepTimeList(String sleepTimes);

        void setAlarmPlanList(String alarmPlanTimes);

        void setChimePlanList(String chimePlanTimes);

        void setLightingPlanTimes(String lightingPlanTimes);

        void setSoundLightAlarmPlanTimes(String soundLightAlarmPlanTimes);

        void setTimingRecordList(String timingRecordTimes);

        /**
         * Unlike the other setters, this one takes a plain Object rather than a string.
         */
        void setJinglePlan(Object jinglePlanObj);

    }

    interface View extends BaseView {

        /**
         * Receives true or false for the outcome of setSleepTimeList.
         */
        void showSetSleepTimeList(boolean isSuccess);

        void showSetAlarmPlanList(boolean isSuccess);
    }
}
