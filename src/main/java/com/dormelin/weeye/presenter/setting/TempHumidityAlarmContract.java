/*
 * Declares the temperature and humidity alarm contract: switching the alarm and the unit mode,
 * setting min and max thresholds, and the Celsius and Fahrenheit conversions that the presenter
 * must provide.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BaseView;

public interface TempHumidityAlarmContract {

    interface View extends BaseView {
        void switchTempHumidityAlarm(boolean isSuccess);
        void setMinTempSuccess(boolean isSuccess);
        void setMaxTempSuccess(boolean isSuccess);
        void setMinHumiditySuccess(boolean isSuccess);
        void setMaxHumiditySuccess(boolean isSuccess);
        void switchTempModeSuccess(int position);
    }

    interface Presenter {
        void switchTempHumidityAlarm(int status);
        void switchTempMode(int status);
        /**
         * Temperature setters take the value together with its previous unit, while humidity
         * setters take only the value.
         */
        void setMinTemp(int temp, int oldUnit);
        void setMaxTemp(int temp, int oldUnit);
        void setMinHumidity(int temp);
        void setMaxHumidity(int temp);
        double degreeCConvertF(double C);
        double degreeFConvertC(double F);
    }
}
