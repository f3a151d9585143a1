/*
 * Pairs a view and a presenter for the schedule list screen. Each presenter method sends one plan
 * type's schedule, as a string or, for jingle plans, an Object; the view gets a success flag or a
 * refresh request.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BaseView;

public interface SleepTimeListContract {
    interface View extends BaseView {
        void showSetTimeList(boolean success);

        void refreshList();

    }

    interface Presenter {
        void setSleepModeTimes(String timeString);
        void setAlarmPlanTimes(String timeString);
        void setChimelanTimes(String timeString);
        void setTimingRecordList(String timeString);
        void setLightingPlanTimes(String timelist);
        void setJinglePlan(Object object);
        void setSoundLightAlarmPlanTimes(String timeList);
    }
}
