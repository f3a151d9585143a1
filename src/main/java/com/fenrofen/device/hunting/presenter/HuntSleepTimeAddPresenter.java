/*
 * Edits one entry of a hunting device's monitor time schedule and writes whole schedules back to
 * the device. initData reads the mode, list position and edited entry from the bundle, then starts
 * an asynchronous read of the device's current schedule into timeInfoList. setSleepTimeList and
 * setAlarmPlanList send a string built by the caller through the SDK. Their callbacks post codes
 * to a Handler, which re-reads the schedule and tells the view the result. Times arrive as numeric
 * strings and are converted with CommonUtils.numberToHM before they are kept.
 */
package com.fenrofen.device.hunting.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.SleepTimeInfo;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.utils.JsonUtil;

import java.util.ArrayList;

import javax.inject.Inject;

public class HuntSleepTimeAddPresenter implements HuntSleepTimeAddContract.Presenter{
    private SleepTimeInfo sleepTimeInfo;
    /**
     * The chime plan codes go through the same branches as the alarm plan codes.
     */
    private final int MSG_SET_SLEEP_TIME_SUCCESS = 1007;
    private final int MSG_SET_SLEEP_TIME_FAILED = 1008;
    private final int MSG_SET_ALARM_PLAN_TIME_SUCCESS = 1009;
    private final int MSG_SET_ALARM_PLAN_TIME_FAILED = 1010;
    private final int MSG_SET_CHIME_PLAN_TIME_SUCCESS = 1011;
    private final int MSG_SET_CHIME_PLAN_TIME_FAILED = 1012;
    private Handler handler;
    private ArrayList<SleepTimeInfo> timeInfoList;
    private boolean isAddMode = false;  //是否是添加模式
    /**
     * Index of the edited entry within the schedule, taken from the "position" extra; it is 0 when
     * the extra is absent.
     */
    private int position = 0;

    HuntSleepTimeAddContract.View view;

    @Inject
    public HuntSleepTimeAddPresenter(HuntSleepTimeAddContract.View view) {
        this.view = view;
        // stringToTimeList only starts an asynchronous read. The view is therefore told of success
        // right away, and timeInfoList is replaced later, when the read returns.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_SET_SLEEP_TIME_SUCCESS:
                        stringToTimeList();
                        view.showSetSleepTimeList(true);
                        break;
                    case MSG_SET_SLEEP_TIME_FAILED:
                        view.showSetSleepTimeList(false);
                        break;
                    case MSG_SET_ALARM_PLAN_TIME_SUCCESS:
                    case MSG_SET_CHIME_PLAN_TIME_SUCCESS:
                        stringToTimeList();
                        view.showSetAlarmPlanList(true);
                        break;
                    case MSG_SET_ALARM_PLAN_TIME_FAILED:
                    case MSG_SET_CHIME_PLAN_TIME_FAILED:
                        view.showSetAlarmPlanList(false);
                        break;
                }
                return false;
            }
        });
    }

    public SleepTimeInfo getSleepTimeInfo() {
        return sleepTimeInfo;
    }

    public ArrayList<SleepTimeInfo> getTimeInfoList() {
        return timeInfoList;
    }

    public boolean isAddMode() {
        return isAddMode;
    }

    public int getPosition() {
        return position;
    }

    /**
     * sleepTimeInfo is null when the extra is missing. Its times are converted in place, and a
     * value that Integer.parseInt cannot read throws here, because nothing catches it.
     */
    public void initData(Context context, Bundle intent) {
        if (intent != null) {
            isAddMode = intent.getBoolean("isAddMode", false);
            position = intent.getInt("position", 0);
            sleepTimeInfo = (SleepTimeInfo) intent.getSerializable("SleepTimeInfo");
            if(sleepTimeInfo != null){
                sleepTimeInfo.setStartTime(CommonUtils.numberToHM(Integer.parseInt(sleepTimeInfo.getStartTime())));
                sleepTimeInfo.setEndTime(CommonUtils.numberToHM(Integer.parseInt(sleepTimeInfo.getEndTime())));
            }
        }
        if (timeInfoList == null) {
            timeInfoList = new ArrayList<>();
        }
        // The schedule is filled asynchronously, so timeInfoList may still be empty or stale when
        // initData returns.
        stringToTimeList();
    }
    /**
     * Replaces timeInfoList with the device's monitor time schedule. A null result or an empty
     * string leaves the list as it was.
     */
    private void stringToTimeList(){
        FenrofenUser.getInstance().getPrtpDeviceController().getDpImpl("0", new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                if (deviceParams == null) {
                    return;
                }
                String string = deviceParams.getMonitorTime();
                if(TextUtils.isEmpty(string)){
                    return;
                }
                try {
                    BaseJSONArray jsonArray = new BaseJSONArray(string);
                    // The field is assigned before the times are converted. If a parse fails
                    // partway, the list keeps the entries converted so far alongside unconverted
                    // ones, and the exception is only printed.
                    timeInfoList = JsonUtil.getHuntMonitor(jsonArray);
                    for(int i=0; i< timeInfoList.size(); i++){
                        timeInfoList.get(i).setStartTime(CommonUtils.numberToHM(Integer.parseInt(timeInfoList.get(i).getStartTime())));
                        timeInfoList.get(i).setEndTime(CommonUtils.numberToHM(Integer.parseInt(timeInfoList.get(i).getEndTime())));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int status, String msg) {
                // The toast is shown without a view-closed check, and the list is left unchanged.
                view.showToast(msg);
            }
        });
    }

    @Override
    public void setSleepTimeList(String timeString) {
        // The string goes to the device unchanged, so its format is set entirely by the caller.
        FenrofenUser.getInstance().setMonitorTime(timeString, 0, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null&&!view.isViewClose()) {
                    Message message = Message.obtain();
                    message.what = MSG_SET_SLEEP_TIME_SUCCESS;
                    message.obj = timeString;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onFailed(int status, String msg) {
                if (handler != null&&!view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_SLEEP_TIME_FAILED);
                }
            }
        });
    }

    @Override
    public void setAlarmPlanList(String alarmPlanString) {
        // This follows the same flow as setSleepTimeList, but a success leads to a schedule
        // re-read and showSetAlarmPlanList.
        FenrofenUser.getInstance().setAlarmTimes(alarmPlanString, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null&&!view.isViewClose()) {
                    Message message = Message.obtain();
                    message.what = MSG_SET_ALARM_PLAN_TIME_SUCCESS;
                    message.obj = alarmPlanString;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onFailed(int status, String msg) {
                if (handler != null&&!view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_ALARM_PLAN_TIME_FAILED);
                }
            }
        });
    }
}
