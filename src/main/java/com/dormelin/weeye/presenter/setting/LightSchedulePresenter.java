/*
 * Backs the light schedule screen: initData fills the hour and minute picker lists, and
 * setFlightSchedule sends the enable flag and time range from a FlightParams to the device through
 * FenrofenUser. The SDK callback drops the result if the view is closed; otherwise it posts a
 * message that the Handler turns into showSetFlightSchedule(true or false) on the thread that
 * built the presenter.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.FlightParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

public class LightSchedulePresenter extends SettingPresenter
        implements LightScheduleContract.Presenter {

    /**
     * These ids only need to be unique within this class's own handler, so sharing numbers with
     * other presenters causes no clash.
     */
    private final int MSG_SET_LIGHT_SCHEDULE_SUCCESS = 2001;
    private final int MSG_SET_LIGHT_SCHEDULE_FAILED = 2002;

    LightScheduleContract.View view;
    private Handler handler;
    private ArrayList<String> hourList = new ArrayList<>();
    /**
     * Indexed by hour to give that hour's minute choices, in step with hourList.
     */
    private ArrayList<ArrayList<String>> minList = new ArrayList<>();

    @Inject
    public LightSchedulePresenter(LightScheduleContract.View view) {
        this.handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_SET_LIGHT_SCHEDULE_SUCCESS:
                        view.showSetFlightSchedule(true);
                        break;
                    case MSG_SET_LIGHT_SCHEDULE_FAILED:
                        view.showSetFlightSchedule(false);
                        break;
                }
                return false;
            }
        });
        this.view = view;
    }

    public ArrayList<String> getHourList() {
        return hourList;
    }

    public ArrayList<ArrayList<String>> getMinList() {
        return minList;
    }

    @Override
    public void initData(Context context, Bundle extras) {
        super.initData(context, extras);
        // Two-digit strings from 00 to 59; a fixed locale keeps the output the same on every
        // device, so 7 becomes "07".
        ArrayList<String> minArray = new ArrayList<>();
        for (int i = 0; i <= 59; i++) {
            minArray.add(String.format(Locale.CHINA, "%02d", i));
        }
        // every hour shares the same list of minutes
        for (int i = 0; i < 24; i++) {
            hourList.add(String.format(Locale.CHINA, "%02d", i));
            minList.add(minArray);
        }
    }

    @Override
    public void setFlightSchedule(FlightParams flightParams) {
        // The three schedule fields are read from flightParams before the call, so a null
        // flightParams throws before anything is sent.
        FenrofenUser.getInstance().setFlightSchedule(flightParams.getScheduleEnable(),
                flightParams.getScheduleFrom(), flightParams.getScheduleTo(),
                new ISetDeviceParamsCallback() {
                    @Override
                    public void onSuccess() {
                        if (handler == null || view.isViewClose()) {
                            return;
                        }
                        handler.sendEmptyMessage(MSG_SET_LIGHT_SCHEDULE_SUCCESS);
                    }

                    @Override
                    public void onFailed(int i, String s) {
                        if (handler == null
                                || view.isViewClose()) {
                            return;
                        }
                        handler.sendEmptyMessage(MSG_SET_LIGHT_SCHEDULE_FAILED);
                    }
                });
    }

}
