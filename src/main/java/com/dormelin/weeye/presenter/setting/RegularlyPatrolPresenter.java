/*
 * Reads and writes the device's scheduled time plans through the SDK. initData calls
 * stringToTimeList, which requests the device parameters and parses the patrol time list JSON into
 * timeInfoList. Each of the four setters sends one schedule string and posts a result code to a
 * Handler. Chime and lighting writes reuse the alarm-plan codes, so all writes are handled alike.
 * On success the Handler asks for a fresh list and tells the view true; on failure it tells the
 * view false. Messages are dropped once the view is closed.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.PatrolBean;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.utils.JsonUtil;

import java.util.ArrayList;

import javax.inject.Inject;

public class RegularlyPatrolPresenter extends SettingPresenter implements RegularlyPatrolContract.Presenter {
    /**
     * Write result codes are 2001/2002 for sleep times, while 2003/2004 are shared by the alarm,
     * chime and lighting plans.
     */
    private final int MSG_SET_SLEEP_TIME_SUCCESS = 2001;
    private final int MSG_SET_SLEEP_TIME_FAILED  = 2002;
    private final int MSG_SET_ALARM_PLAN_TIME_SUCCESS = 2003;
    private final int MSG_SET_ALARM_PLAN_TIME_FAILED = 2004;

    public static final String FLAG_CHIME_PLAN    = "chimeplan";

    RegularlyPatrolContract.View view;
    private int     maxSize;
    private boolean isAlarmPlan         = false;
    private boolean isChimePlan         = false;
    private boolean isLightingPlan      = false;
    /**
     * Null until the first successful read.
     */
    private ArrayList<PatrolBean>  timeInfoList;

    @Inject
    public RegularlyPatrolPresenter(RegularlyPatrolContract.View view) {
        this.view = view;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public boolean isAlarmPlan() {
        return isAlarmPlan;
    }

    public boolean isChimePlan() {
        return isChimePlan;
    }

    public boolean isLightingPlan() {
        return isLightingPlan;
    }

    public ArrayList<PatrolBean> getTimeInfoList() {
        return timeInfoList;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        super.initData(context, bundle);
        stringToTimeList();
    }

    /**
     * 获取到的时间字符串转为集合
     */
    public void stringToTimeList() {
        // The list is filled only inside this callback, so a null deviceParams or a failure leaves
        // timeInfoList unchanged.
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                Log.i("modely", "onSuccess: "+(deviceParams != null ? deviceParams.getPatrolTimeList() : null));
                if (deviceParams != null) {
                    try {
                        // If parsing throws here, the list is left as it was.
                        BaseJSONArray jsonArray = new BaseJSONArray(deviceParams.getPatrolTimeList());
                        ArrayList<PatrolBean> parsed = new ArrayList<>(JsonUtil.getPatrolTimingInfos(jsonArray));
                        // Reusing the existing instance, rather than assigning a new list, keeps
                        // references already handed out by getTimeInfoList in step with each read.
                        if (timeInfoList != null) {
                            timeInfoList.clear();
                        } else {
                            timeInfoList = new ArrayList<>();
                        }
                        timeInfoList.addAll(parsed);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                Log.i("modely", "onFailed: "+errorMsg);
            }
        });
        // Logs the size as it stands when this method returns, which reflects the callback only if
        // it has already run.
        if (timeInfoList != null) {
            Log.i("modely", "stringToTimeList: 获取时间信息列表"+timeInfoList.size());
        }else{
            Log.i("modely", "stringToTimeList: 获取时间信息列表");
        }
    }

    /**
     * 新增休眠时间段
     * @param timeList          时间段列表
     */
    @Override
    public void setSleepModeTimes(final String timeList) {
        // timeList is sent unchanged. On success it rides in obj, though the Handler reads only
        // what.
        FenrofenUser.getInstance().setSleepModeTimes(timeList, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                // Results for a closed view are not posted. The Handler checks again because the
                // view can close while the message waits in the queue.
                if (!view.isViewClose() && handler != null) {
                    Message message = Message.obtain();
                    message.what = MSG_SET_SLEEP_TIME_SUCCESS;
                    message.obj = timeList;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (!view.isViewClose() && handler != null) {
                    handler.sendEmptyMessage(MSG_SET_SLEEP_TIME_FAILED);
                }
            }
        });
    }

    /**
     * 增加报警时间段
     * @param alarmPlanString   时间段字符串
     */
    @Override
    public void setAlarmPlanTimes(final String alarmPlanString) {
        FenrofenUser.getInstance().setAlarmTimes(alarmPlanString, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose()) {
                    Message message = Message.obtain();
                    message.what = MSG_SET_ALARM_PLAN_TIME_SUCCESS;
                    message.obj = alarmPlanString;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler != null && !view.isViewClose()) {
                    Message message = Message.obtain();
                    message.what = MSG_SET_ALARM_PLAN_TIME_FAILED;
                    handler.sendMessage(message);
                }
            }
        });
    }

    /**
     * 新增铃声的定时时间段
     *
     * @param chimePlanList     铃声时间段
     */
    @Override
    public void setChimelanTimes(final String chimePlanList) {
        // Success and failure reuse the alarm-plan codes, so a chime write refreshes the list and
        // notifies the view exactly as an alarm write does.
        FenrofenUser.getInstance().setChimePlan(chimePlanList, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose()) {
                    Message message = Message.obtain();
                    message.what = MSG_SET_ALARM_PLAN_TIME_SUCCESS;
                    message.obj = chimePlanList;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler != null && !view.isViewClose()) {
                    Message message = Message.obtain();
                    message.what = MSG_SET_ALARM_PLAN_TIME_FAILED;
                    handler.sendMessage(message);
                }
            }
        });
    }

    /**
     * 照明时间添加
     *
     * @param lightingPlanString    照明时间表
     */
    @Override
    public void setLightingPlanTimes(final String lightingPlanString) {
        // Reports the same way as the chime setter, with the alarm-plan codes carrying the
        // lighting result.
        FenrofenUser.getInstance().setLightingTimes(lightingPlanString, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose()) {
                    Message message = Message.obtain();
                    message.what = MSG_SET_ALARM_PLAN_TIME_SUCCESS;
                    message.obj = lightingPlanString;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler != null && !view.isViewClose()) {
                    Message message = Message.obtain();
                    message.what = MSG_SET_ALARM_PLAN_TIME_FAILED;
                    handler.sendMessage(message);
                }
            }
        });
    }

    /**
     * Built without a Looper, so it handles messages on the thread that constructed the presenter.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (view.isViewClose()) {
                return false;
            }
            switch (msg.what) {
                case MSG_SET_SLEEP_TIME_SUCCESS:
                // The refresh is requested before the view hears of success, so the view is told
                // true at once, and timeInfoList changes only when the read's callback runs.
                case MSG_SET_ALARM_PLAN_TIME_SUCCESS:
                    // 设置时间成功后重新获取时间列表
                    stringToTimeList();
                    view.showSetTimeList(true);
                    break;

                case MSG_SET_SLEEP_TIME_FAILED:     // 设置休眠时间失败
                case MSG_SET_ALARM_PLAN_TIME_FAILED: // 设置定时布防时间失败
                    view.showSetTimeList(false);
                    break;
            }
            return false;
        }
    });
}
