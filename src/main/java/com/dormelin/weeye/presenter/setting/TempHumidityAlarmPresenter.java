/*
 * Presenter for a temperature and humidity alarm settings screen. Each device setter first
 * requires cached device params, then scales the value and calls the FenrofenUser singleton. That
 * call's callback posts a success or error code to a Handler, which calls the matching view method
 * with true or false. The temperature unit choice is only stored locally in MMKV and reported
 * straight back to the view, with no device call. Temperatures given in Fahrenheit are converted
 * to Celsius before sending.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.utils.MMKVUtil;

import javax.inject.Inject;

public class TempHumidityAlarmPresenter extends SettingPresenter implements TempHumidityAlarmContract.Presenter {
    TempHumidityAlarmContract.View view;
    /**
     * Message codes come in success and error pairs; the handler maps each code to one view call
     * with true or false.
     */
    private final static int MSG_SWITCH_TEMP_HUMIDITY_ALARM_SUCCESS = 10001;
    private final static int MSG_SWITCH_TEMP_HUMIDITY_ALARM_ERROR = 10002;
    private final static int MSG_SET_TEMPERATURE_MIN_SUCCESS = 10003;
    private final static int MSG_SET_TEMPERATURE_MIN_ERROR = 10004;
    private final static int MSG_SET_TEMPERATURE_MAX_SUCCESS = 10005;
    private final static int MSG_SET_TEMPERATURE_MAX_ERROR = 10006;
    private final static int MSG_SET_HUMIDITY_MIN_SUCCESS = 10007;
    private final static int MSG_SET_HUMIDITY_MIN_ERROR = 10008;
    private final static int MSG_SET_HUMIDITY_MAX_SUCCESS = 10009;
    private final static int MSG_SET_HUMIDITY_MAX_ERROR = 10010;
    /**
     * The callbacks here post without checking the view, so this isViewClose test is the only
     * filter before view calls. Handler(Callback) runs on the Looper of the thread that built the
     * presenter.
     */
    private final Handler handler = new Handler(msg -> {
        if (view.isViewClose()) return false;
        switch (msg.what) {
            case MSG_SWITCH_TEMP_HUMIDITY_ALARM_SUCCESS:
                view.switchTempHumidityAlarm(true);
                break;
            case MSG_SWITCH_TEMP_HUMIDITY_ALARM_ERROR:
                view.switchTempHumidityAlarm(false);
                break;
            case MSG_SET_TEMPERATURE_MIN_SUCCESS:
                view.setMinTempSuccess(true);
                break;
            case MSG_SET_TEMPERATURE_MIN_ERROR:
                view.setMinTempSuccess(false);
                break;
            case MSG_SET_TEMPERATURE_MAX_SUCCESS:
                view.setMaxTempSuccess(true);
                break;
            case MSG_SET_TEMPERATURE_MAX_ERROR:
                view.setMaxTempSuccess(false);
                break;
            case MSG_SET_HUMIDITY_MIN_SUCCESS:
                view.setMinHumiditySuccess(true);
                break;
            case MSG_SET_HUMIDITY_MIN_ERROR:
                view.setMinHumiditySuccess(false);
                break;
            case MSG_SET_HUMIDITY_MAX_SUCCESS:
                view.setMaxHumiditySuccess(true);
                break;
            case MSG_SET_HUMIDITY_MAX_ERROR:
                view.setMaxHumiditySuccess(false);
                break;
        }
        return false;
    });

    @Inject
    public TempHumidityAlarmPresenter(TempHumidityAlarmContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        super.initData(context, bundle);
    }

    @Override
    public void switchTempHumidityAlarm(int status) {
        // Without cached params the request is dropped before any SDK call, and the view gets no
        // result message.
        if (getCacheDeviceParams() == null) return;
        FenrofenUser.getInstance().setTemHumidityAlarm(status, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                handler.sendEmptyMessage(MSG_SWITCH_TEMP_HUMIDITY_ALARM_SUCCESS);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                handler.sendEmptyMessage(MSG_SWITCH_TEMP_HUMIDITY_ALARM_ERROR);
            }
        });
    }

    @Override
    public void switchTempMode(int status) {
        // The unit is stored under DEVICE_TEMPERATURE_UNIT. setMinTemp and setMaxTemp treat 1 as
        // Fahrenheit, and they take the unit as a parameter instead of reading this stored value.
        MMKVUtil.mmkv.encode("DEVICE_TEMPERATURE_UNIT", status);
        if (view != null)
            view.switchTempModeSuccess(status);
    }

    @Override
    public void setMinTemp(int temp, int oldUnit) {
        // Trace: temp 68 with oldUnit 1 gives (68-32)*5/9 = 20.0, which is sent as 20000. Temp 20
        // with any other unit is sent as 20000 as well.
        double min = temp;
        // unit 1 is Fahrenheit; the device expects Celsius
        if (oldUnit == 1) {
            // The conversion runs before the params check, so its result is discarded when nothing
            // is cached.
            min = degreeFConvertC(temp);
        }
        if (getCacheDeviceParams() == null) return;
        // The device value is Celsius times 1000, rounded rather than truncated. For example, 33°F
        // gives 0.5555…, then 555.55…, and 556 is sent.
        int minc = (int) Math.round(min * 1000);
        FenrofenUser.getInstance().setTemperatureMin(minc, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                handler.sendEmptyMessage(MSG_SET_TEMPERATURE_MIN_SUCCESS);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                handler.sendEmptyMessage(MSG_SET_TEMPERATURE_MIN_ERROR);
            }
        });
    }

    @Override
    public void setMaxTemp(int temp, int oldUnit) {
        // Same path as setMinTemp. For example, 95°F with oldUnit 1 converts to 35.0 and is sent
        // as 35000.
        double max = temp;
        // unit 1 is Fahrenheit; the device expects Celsius
        if (oldUnit == 1) {
            max = degreeFConvertC(temp);
        }
        if (getCacheDeviceParams() == null) return;
        int maxc = (int) Math.round(max * 1000);
        FenrofenUser.getInstance().setTemperatureMax(maxc, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                handler.sendEmptyMessage(MSG_SET_TEMPERATURE_MAX_SUCCESS);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                handler.sendEmptyMessage(MSG_SET_TEMPERATURE_MAX_ERROR);
            }
        });
    }

    @Override
    public void setMinHumidity(int temp) {
        if (getCacheDeviceParams() == null) return;
        // Humidity is only scaled by 1000, with no conversion or rounding, so 60 is sent as 60000.
        // Inputs above 2147483 overflow the int multiplication.
        FenrofenUser.getInstance().setHumidityMin(temp * 1000, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                handler.sendEmptyMessage(MSG_SET_HUMIDITY_MIN_SUCCESS);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                handler.sendEmptyMessage(MSG_SET_HUMIDITY_MIN_ERROR);
            }
        });
    }

    @Override
    public void setMaxHumidity(int temp) {
        if (getCacheDeviceParams() == null) return;
        // Same scaling as setMinHumidity, sent through setHumidityMax with the max message pair.
        FenrofenUser.getInstance().setHumidityMax(temp * 1000, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                handler.sendEmptyMessage(MSG_SET_HUMIDITY_MAX_SUCCESS);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                handler.sendEmptyMessage(MSG_SET_HUMIDITY_MAX_ERROR);
            }
        });
    }

    @Override
    public double degreeCConvertF(double C) {
        // Example: 20°C gives 20*1.8+32 = 68°F.
        return C * 1.8 + 32;
    }

    @Override
    public double degreeFConvertC(double F) {
        // The argument is a double, so the division keeps fractions. Example: 212°F gives 180*5/9
        // = 100°C.
        return (F - 32) * 5 / 9;
    }


}
