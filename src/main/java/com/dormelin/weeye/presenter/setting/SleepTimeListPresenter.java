/*
 * Presents a list of time plans for one device setting, chosen by boolean flags read from the
 * launch bundle: sleep times, alarm, chime, lighting, sound-light alarm, timing record or jingle
 * plans. initData must run first; it sets the flags, the list size limit and the source string,
 * and then stringToTimeList parses the matching JSON array into timeInfoList. Each set method
 * sends a JSON string through the SDK singleton. Device-parameter results come back as Message
 * codes to a Handler, which re-parses the source and tells the view; jingle results update the
 * view directly from the callback.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.SleepTimeInfo;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.utils.JsonUtil;

import java.util.ArrayList;

import javax.inject.Inject;

public class SleepTimeListPresenter extends SettingPresenter implements SleepTimeListContract.Presenter {

    /**
     * Set once in the constructor; every callback checks isViewClose on it before touching the UI
     * or posting to the handler.
     */
    SleepTimeListContract.View view;
    /**
     * Upper limit on list entries, fixed by initData from the mode flags: 7, 4 or 2.
     */
    private int maxSize;
    /**
     * Replaced, not merged, by each successful parse; it keeps its last value when the source is
     * missing, empty or fails to parse.
     */
    private ArrayList<SleepTimeInfo> timeInfoList;
    /**
     * What codes for the handler. The chime, lighting and sound-light set methods reuse the
     * alarm-plan pair, so the handler needs no separate cases for them.
     */
    private final int MSG_SET_SLEEP_TIME_SUCCESS = 2001;
    private final int MSG_SET_SLEEP_TIME_FAILED = 2002;
    private final int MSG_SET_ALARM_PLAN_TIME_SUCCESS = 2003;
    private final int MSG_SET_ALARM_PLAN_TIME_FAILED = 2004;
    private final int MSG_SET_TIMING_RECORD_TIME_SUCCESS  = 2005;
    private final int MSG_SET_TIMING_RECORD_TIME_FAILED = 2006;
    /**
     * Public bundle key for the chime flag; the other flag keys are literals inside initData.
     */
    public static final String FLAG_CHIME_PLAN = "chimeplan";
    /**
     * Mode flags read in initData. stringToTimeList tests them in a fixed order, so if several are
     * true the first one in that order picks the source.
     */
    private boolean isAlarmPlan = false;
    private boolean isChimePlan = false;
    private boolean isLightingPlan = false;
    private boolean isJinglePlan = false;
    private boolean isSoundLightAlarmPlan = false;
    private boolean isTimingRecord = false;
    /**
     * Receives the result codes from the SDK callbacks and runs the view updates.
     */
    private Handler handler;
    /**
     * Raw JSON for jingle mode, filled from the bundle or by a successful setJinglePlan; it is the
     * only source stringToTimeList reads when isJinglePlan is set.
     */
    private String jinglePlan;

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

    /**
     * Returns the isJinglePlan flag, not the jinglePlan string field.
     */
    public boolean getJinglePlan() {
        return isJinglePlan;
    }

    public boolean isSoundLightAlarmPlan() {
        return isSoundLightAlarmPlan;
    }

    public boolean isTimingRecord() {
        return isTimingRecord;
    }

    /**
     * Returns the live list; the reference changes after each successful parse, so a caller
     * holding an older reference will not see new data.
     */
    public ArrayList<SleepTimeInfo> getTimeInfoList() {
        return timeInfoList;
    }

    /**
     * Lets a caller seed the list before initData, which then keeps it instead of creating an
     * empty one; a later successful parse still replaces it.
     */
    public void setTimeInfoList(ArrayList<SleepTimeInfo> timeInfoList) {
        this.timeInfoList = timeInfoList;
    }

    @Inject
    public SleepTimeListPresenter(SleepTimeListContract.View view) {
        this.view = view;
        // The Handler constructor without a Looper binds to the Looper of the thread that builds
        // the presenter, so results posted from SDK callback threads run on that thread.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Drops results that arrive after the view has closed.
                if (view.isViewClose()) {
                    return false;
                }
                switch (msg.what) {
                    case MSG_SET_SLEEP_TIME_SUCCESS:
                    case MSG_SET_ALARM_PLAN_TIME_SUCCESS:
                    case MSG_SET_TIMING_RECORD_TIME_SUCCESS:
                        // Success re-reads the current source through stringToTimeList before the
                        // view redraws.
                        stringToTimeList();
                        view.showSetTimeList(true);
                        break;
                    case MSG_SET_SLEEP_TIME_FAILED:
                    case MSG_SET_ALARM_PLAN_TIME_FAILED:
                    case MSG_SET_TIMING_RECORD_TIME_FAILED:
                        view.showSetTimeList(false);
                        break;
                    default:
                        break;
                }
                // Returning false lets the Handler also run its own handleMessage, which adds
                // nothing for a plain Handler.
                return false;
            }
        });
    }

    @Override
    public void initData(Context mContext, Bundle mBundle) {
        super.initData(mContext, mBundle);
        // A null bundle leaves every flag false, which selects the sleep-time list with a limit of
        // 7.
        if (mBundle != null) {
            isAlarmPlan = mBundle.getBoolean("isAlarmPlan", false);
            isChimePlan = mBundle.getBoolean(FLAG_CHIME_PLAN, false);
            isLightingPlan = mBundle.getBoolean("isLightingPlan", false);
            isJinglePlan = mBundle.getBoolean("isJinglePlan", false);
            isTimingRecord = mBundle.getBoolean("isTimingRecord", false);
            isSoundLightAlarmPlan = mBundle.getBoolean("isSoundLightAlarmPlan", false);
        }
        // Worked cases: only isChimePlan set gives 7, because chime is not tested here;
        // isAlarmPlan or isTimingRecord gives 4.
        if (!isAlarmPlan && !isLightingPlan && !isSoundLightAlarmPlan && !isTimingRecord) {
            maxSize = 7;
        } else {
            maxSize = 4;
        }
        // Jingle overrides either value with 2, whatever other flags are set.
        if (isJinglePlan) {
            maxSize = 2;
        }
        if (timeInfoList == null) {
            timeInfoList = new ArrayList<>();
        }
        // The bundle string is only taken in jingle mode; in other modes the list comes from the
        // cached device parameters.
        if (isJinglePlan && mBundle != null) {
            jinglePlan = mBundle.getString("SleepTimeInfoList");

        }
        // Parses once here so the view has data as soon as initData returns.
        stringToTimeList();
    }

    /**
     * 获取设备数据
     */
    public void stringToTimeList() {
        // Starts from the jingle string, so jingle mode never reads device parameters.
        String result = jinglePlan;
        if (!isJinglePlan) {
            // Comes from the superclass; with no cached parameters the method returns and the list
            // stays unchanged.
            DeviceParams deviceParams = getCacheDeviceParams();
            if (deviceParams == null) {
                return;
            } else {
                // Priority order: lighting, chime, alarm, sound-light alarm, timing record, and
                // sleep times when no flag matches. Lighting is the only source read from the
                // flightParams sub-object.
                if (isLightingPlan) {
                    result = deviceParams.flightParams.getMultiSchedule();
                } else if (isChimePlan) {
                    result = deviceParams.getChimePlanList();
                } else if (isAlarmPlan) {
                    result = deviceParams.getAlarmPlanList();
                } else if (isSoundLightAlarmPlan) {
                    result = deviceParams.getSoundLightAlarmPlanList();
                } else if (isTimingRecord) {
                    result = deviceParams.getTimingRecord();
                } else {
                    result = deviceParams.getSleepTimeList();
                }
            }
        }
        // A null or empty string leaves the current list in place.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // The list is assigned only after both the array and the conversion succeed, so a parse
        // error is logged and the old list remains.
        try {
            BaseJSONArray array = new BaseJSONArray(result);
            timeInfoList = JsonUtil.getSleepTimeInfos(array);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the jingle plan for this camera's getSnNum value, parses it into timeInfoList and
     * asks the view to refresh. It does not store the raw string in jinglePlan, so a later
     * stringToTimeList call re-parses the older string and replaces this list.
     */
    public void getJinglePlanList() {
        FenrofenUser.getInstance().getJinglePlan(cameraInfo.getSnNum(), new IStringResultCallback() {

            @Override
            public void onSuccess(String result) {
                if (view.isViewClose()) {
                    return;
                }
                // An empty result is ignored with no message to the user.
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                try {
                    BaseJSONArray array = new BaseJSONArray(result);
                    timeInfoList = JsonUtil.getSleepTimeInfos(array);
                    view.refreshList();
                } catch (Exception e) {
                    e.printStackTrace();
                    view.showToast(e.getMessage());
                }
            }


            @Override
            public void onError(int errorCode, String errorMsg) {
                if (view.isViewClose()) {
                    return;
                }
                // The SDK error text goes straight to a toast; errorCode is not used.
                view.showToast(errorMsg);
            }
        });
    }


    /**
     * 设置时间计划
     *
     * @param timeList
     */
    @Override
    public void setSleepModeTimes(String timeList) {
        // The timeList JSON array is sent first; the handler messages are sent only after the SDK
        // reports back.
        FenrofenUser.getInstance().setSleepModeTimes(timeList, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (view.isViewClose() || handler == null) {
                    return;
                }
                try {
                    BaseJSONArray jsonArray = new BaseJSONArray(timeList);
                    // An empty array means no times are left, so setSleepMode is also called with
                    // 0 before success is reported.
                    if (jsonArray.length() == 0) {
                        FenrofenUser.getInstance().setSleepMode(0, new ISetDeviceParamsCallback() {

                            @Override
                            public void onSuccess() {
                                Message message = Message.obtain();
                                message.what = MSG_SET_SLEEP_TIME_SUCCESS;
                                message.obj = timeList;
                                handler.sendMessage(message);
                            }

                            @Override
                            public void onFailed(int errorCode, String errorMsg) {
                                Message message = Message.obtain();
                                message.what = MSG_SET_SLEEP_TIME_SUCCESS;
                                message.obj = timeList;
                                handler.sendMessage(message);
                            }
                        });
                    } else {
                        Message message = Message.obtain();
                        message.what = MSG_SET_SLEEP_TIME_SUCCESS;
                        message.obj = timeList;
                        handler.sendMessage(message);
                    }
                } catch (Exception e) {
                    // A timeList that does not parse as a JSON array still reports success,
                    // because the SDK has already accepted the times.
                    Message message = Message.obtain();
                    message.what = MSG_SET_SLEEP_TIME_SUCCESS;
                    message.obj = timeList;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (view.isViewClose() || handler == null) {
                    return;
                }
                // Failure carries no error details to the view, only the failure code.
                handler.sendEmptyMessage(MSG_SET_SLEEP_TIME_FAILED);
            }
        });
    }

    @Override
    public void setAlarmPlanTimes(final String alarmPlanString) {
        // Reports through the alarm-plan codes; the string is attached as obj.
        FenrofenUser.getInstance().setAlarmTimes(alarmPlanString, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler == null || view.isViewClose()) {
                    return;
                }
                Message message = Message.obtain();
                message.what = MSG_SET_ALARM_PLAN_TIME_SUCCESS;
                message.obj = alarmPlanString;
                handler.sendMessage(message);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler == null || view.isViewClose()) {
                    return;
                }
                Message message = Message.obtain();
                message.what = MSG_SET_ALARM_PLAN_TIME_FAILED;
                // Failure messages carry no obj and no error code.
                handler.sendMessage(message);
            }
        });
    }

    @Override
    public void setTimingRecordList(final String timingRecordString) {
        // Same pattern as setAlarmPlanTimes, but with its own timing-record codes.
        FenrofenUser.getInstance().setTimingRecordTimes(timingRecordString, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler == null || view.isViewClose()) {
                    return;
                }
                Message message = Message.obtain();
                message.what = MSG_SET_TIMING_RECORD_TIME_SUCCESS;
                message.obj = timingRecordString;
                handler.sendMessage(message);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler == null || view.isViewClose()) {
                    return;
                }
                Message message = Message.obtain();
                message.what = MSG_SET_TIMING_RECORD_TIME_FAILED;
                handler.sendMessage(message);
            }
        });
    }

    @Override
    public void setChimelanTimes(final String chimePlanList) {
        // Uses the alarm-plan codes, so the handler treats chime results the same as alarm
        // results.
        FenrofenUser.getInstance().setChimePlan(chimePlanList, new ISetDeviceParamsCallback() {

            @Override
            public void onSuccess() {
                if (handler == null || view.isViewClose()) {
                    return;
                }
                Message message = Message.obtain();
                message.what = MSG_SET_ALARM_PLAN_TIME_SUCCESS;
                message.obj = chimePlanList;
                handler.sendMessage(message);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler == null || view.isViewClose()) {
                    return;
                }
                Message message = Message.obtain();
                message.what = MSG_SET_ALARM_PLAN_TIME_FAILED;
                handler.sendMessage(message);
            }
        });
    }

    @Override
    public void setLightingPlanTimes(final String lightingPlanString) {
        // Also uses the alarm-plan codes.
        FenrofenUser.getInstance().setLightingTimes(lightingPlanString, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler == null || view.isViewClose()) {
                    return;
                }
                Message message = Message.obtain();
                message.what = MSG_SET_ALARM_PLAN_TIME_SUCCESS;
                message.obj = lightingPlanString;
                handler.sendMessage(message);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler == null || view.isViewClose()) {
                    return;
                }
                Message message = Message.obtain();
                message.what = MSG_SET_ALARM_PLAN_TIME_FAILED;
                handler.sendMessage(message);
            }
        });
    }

    @Override
    public void setJinglePlan(final Object jinglePlan) {
        // Bypasses the Handler and updates the view directly from the callback; the plan object's
        // toString becomes the new jinglePlan source only on success.
        FenrofenUser.getInstance().setJinglePlan(cameraInfo.getSnNum(), jinglePlan, new IStringResultCallback() {

            @Override
            public void onSuccess(String result) {
                if (view.isViewClose()) {
                    return;
                }
                // Stored before re-parsing so that stringToTimeList, which reads jinglePlan in
                // jingle mode, sees the saved plan.
                SleepTimeListPresenter.this.jinglePlan = jinglePlan.toString();
                stringToTimeList();
                view.showSetTimeList(true);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (view.isViewClose()) {
                    return;
                }
                // On error the stored jinglePlan and the list stay as they were.
                view.showSetTimeList(false);
            }
        });
    }

    /**
     * 设置声光报警时间计划
     *
     * @param alarmPlanString
     */
    @Override
    public void setSoundLightAlarmPlanTimes(final String alarmPlanString) {
        // Also shares the alarm-plan codes with the alarm, chime and lighting setters.
        FenrofenUser.getInstance().setSoundLightAlarmTimes(alarmPlanString, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler == null || view.isViewClose()) {
                    return;
                }
                Message message = Message.obtain();
                message.what = MSG_SET_ALARM_PLAN_TIME_SUCCESS;
                message.obj = alarmPlanString;
                handler.sendMessage(message);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler == null || view.isViewClose()) {
                    return;
                }
                Message message = Message.obtain();
                message.what = MSG_SET_ALARM_PLAN_TIME_FAILED;
                handler.sendMessage(message);
            }
        });
    }

}
