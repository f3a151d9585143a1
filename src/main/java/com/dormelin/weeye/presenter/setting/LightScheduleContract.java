/*
 * Declares one presenter request that applies a FlightParams schedule and the view callback that
 * reports whether it succeeded.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BaseView;
import com.fenrofen.sdk.bean.FlightParams;

public interface LightScheduleContract {

    interface View extends BaseView {
        void showSetFlightSchedule(boolean success);
    }

    interface Presenter {
        void setFlightSchedule(FlightParams flightParams);
    }
}
