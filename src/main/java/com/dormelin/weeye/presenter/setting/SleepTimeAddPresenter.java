/*
 * Adds or edits one schedule for a camera. initData reads from the launch Bundle which plan is
 * being edited: lighting, chime, alarm, sound-light alarm, timing record, jingle, or by default
 * sleep time. It then loads the matching schedule list, and a setter sends an encoded schedule
 * string to the device through the FenrofenUser singleton. Most setter callbacks post a message to
 * the Handler, whose callback reloads the list from cached device params and reports success or
 * failure to the view. The jingle setter instead updates the list and calls the view directly.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.SleepTimeInfo;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.utils.JsonUtil;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONException;

public class SleepTimeAddPresenter extends SettingPresenter implements SleepTimeAddContract.Presenter{

    /**
     * Message codes for the handler: each setter posts a SUCCESS code carrying its schedule string
     * in obj, or a FAILED code with no payload.
     */
    private final int MSG_SET_SLEEP_TIME_SUCCESS = 1007;
    private final int MSG_SET_SLEEP_TIME_FAILED = 1008;

    private final int MSG_SET_ALARM_PLAN_TIME_SUCCESS = 1009;
    private final int MSG_SET_ALARM_PLAN_TIME_FAILED = 1010;

    /**
     * The handler matches the chime codes, but no setter here posts them; chime, lighting and
     * sound-light results use the alarm-plan codes instead.
     */
    private final int MSG_SET_CHIME_PLAN_TIME_SUCCESS = 1011;
    private final int MSG_SET_CHIME_PLAN_TIME_FAILED = 1012;

    private final int MSG_SET_TIMING_RECORD_TIME_SUCCESS = 1013;
    private final int MSG_SET_TIMING_RECORD_TIME_FAILED = 1014;

    /**
     * Receives every result; each callback checks isViewClose() first, so a closed screen gets no
     * calls.
     */
    SleepTimeAddContract.View view;
    public SleepTimeInfo getSleepTimeInfo() {
        return sleepTimeInfo;
    }

    /**
     * The schedule being edited, taken from the Bundle key "SleepTimeInfo"; it is null when that
     * key is absent or the bundle is null.
     */
    private SleepTimeInfo sleepTimeInfo;
    /**
     * Schedules of the current plan type. The list is non-null after initData and is replaced
     * whole each time stringToTimeList parses or a jingle plan is saved.
     */
    private ArrayList<SleepTimeInfo> timeInfoList;


    public ArrayList<SleepTimeInfo> getTimeInfoList() {
        return timeInfoList;
    }

    public boolean isTimingRecord() {
        return isTimingRecord;
    }

    public boolean isAlarmPlan() {
        return isAlarmPlan;
    }

    public boolean isAddMode() {
        return isAddMode;
    }

    public int getPosition() {
        return position;
    }

    public boolean isChimePlan() {
        return isChimePlan;
    }

    public boolean isLightingPlan() {
        return isLightingPlan;
    }

    public boolean isJinglePlan() {
        return isJinglePlan;
    }

    public boolean isSoundLightAlarmPlan() {
        return isSoundLightAlarmPlan;
    }

    /**
     * Plan-type flags from the Bundle. Several may be true; stringToTimeList takes the first set
     * of lighting, chime, alarm, sound-light and timing record, and falls back to sleep time when
     * none is set.
     */
    private boolean isAlarmPlan = false;
    private boolean isChimePlan = false;
    private boolean isLightingPlan = false;
    private boolean isJinglePlan = false;
    private boolean isSoundLightAlarmPlan = false;
    private boolean isTimingRecord = false;
    /**
     * isAddMode and position are only stored for the view to read back; position defaults to 0
     * when the key is missing.
     */
    private boolean isAddMode = false;

    private int position = 0;

    @Inject
    public SleepTimeAddPresenter(SleepTimeAddContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        super.initData(context, bundle);
        // With a null bundle every flag stays false and the screen edits the sleep-time list.
        if(bundle!=null){
            isLightingPlan = bundle.getBoolean("isLightingPlan",false);
            // The chime flag is read under the key "chimeplan", while the other flags use keys
            // that match their field names.
            isChimePlan = bundle.getBoolean("chimeplan",false);
            isAlarmPlan = bundle.getBoolean("isAlarmPlan",false);
            isJinglePlan = bundle.getBoolean("isJinglePlan",false);
            isSoundLightAlarmPlan = bundle.getBoolean("isSoundLightAlarmPlan",false);
            isTimingRecord = bundle.getBoolean("isTimingRecord",false);
            isAddMode = bundle.getBoolean("isAddMode",false);
            position = bundle.getInt("position",0);
            sleepTimeInfo = (SleepTimeInfo) bundle.getSerializable("SleepTimeInfo");
        }

        // A jingle plan's list comes only from the Bundle key "SleepTimeInfoList", since
        // stringToTimeList skips jingle plans. isJinglePlan can be true only if bundle was
        // non-null, so this call never reads a null bundle.
        if(isJinglePlan){
            timeInfoList = (ArrayList<SleepTimeInfo>) bundle.getSerializable("SleepTimeInfoList");
        }
        // Ensures the list is non-null when none was passed, so the view can read it even if
        // stringToTimeList returns early.
        if(timeInfoList==null){
            timeInfoList = new ArrayList<>();
        }

        // For non-jingle plans this replaces the list with the one parsed from the cached params.
        stringToTimeList();
    }

    // Reloads the schedule list of the current plan type from the cached device params
    private void stringToTimeList(){

        // Jingle plans keep the list they already hold.
        if(!isJinglePlan){
            DeviceParams deviceParams = getCacheDeviceParams();
            // With no cached params the current list is left unchanged.
            if(deviceParams==null)
                return;

            try {
                String jsonString = "";
                // The branches are checked in order, so lighting wins over chime, chime over
                // alarm, and so on. A null string from the params leaves jsonString at its initial
                // value.
                if (isLightingPlan) {
                    if (deviceParams.flightParams.getMultiSchedule() != null) {
                        jsonString = deviceParams.flightParams.getMultiSchedule();
                    }
                } else if (isChimePlan) {
                    if (deviceParams.getChimePlanList() != null) {
                        jsonString = deviceParams.getChimePlanList();
                    }
                } else if (isAlarmPlan) {
                    if (deviceParams.getAlarmPlanList() != null) {
                        jsonString = deviceParams.getAlarmPlanList();
                    }
                } else if (isSoundLightAlarmPlan) {
                    if (deviceParams.getSoundLightAlarmPlanList() != null) {
                        jsonString = deviceParams.getSoundLightAlarmPlanList();
                    }
                } else if (isTimingRecord) {
                    if (deviceParams.getTimingRecord() != null) {
                        jsonString = deviceParams.getTimingRecord();
                    }
                } else {
                    if (deviceParams.getSleepTimeList() != null) {
                        jsonString = deviceParams.getSleepTimeList();
                    }
                }
                // If building the array or parsing throws JSONException, the assignment is skipped
                // and the previous list stays.
                timeInfoList = JsonUtil.getSleepTimeInfos(new BaseJSONArray(jsonString));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void setSleepTimeList(final String sleepTimeString) {

        // The string is sent as given. On success it is also put in msg.obj, but the handler
        // rebuilds the list from cached params and does not read obj.
        FenrofenUser.getInstance().setSleepModeTimes(sleepTimeString, new ISetDeviceParamsCallback() {

            @Override
            public void onSuccess() {
                // A null handler or a closed view drops the result, so no message reaches a screen
                // that has gone.
                if (handler == null || view.isViewClose())
                    return;
                Message message = Message.obtain();
                message.what = MSG_SET_SLEEP_TIME_SUCCESS;
                message.obj = sleepTimeString;
                handler.sendMessage(message);
            }

            @Override
            public void onFailed(int i, String s) {
                if (handler == null || view.isViewClose())
                    return;
                handler.sendEmptyMessage(MSG_SET_SLEEP_TIME_FAILED);
            }
        });
    }



    @Override
    public void setAlarmPlanList(final String alarmPlanString) {

        // Same flow as setSleepTimeList but with the alarm codes, whose success path does not
        // touch cameraInfo.
        FenrofenUser.getInstance().setAlarmTimes(alarmPlanString, new ISetDeviceParamsCallback() {

            @Override
            public void onSuccess() {
                if (handler == null || view.isViewClose())
                    return;
                Message message = Message.obtain();
                message.what = MSG_SET_ALARM_PLAN_TIME_SUCCESS;
                message.obj = alarmPlanString;
                handler.sendMessage(message);

            }

            @Override
            public void onFailed(int i, String s) {
                if (handler == null || view.isViewClose())
                    return;
               handler.sendEmptyMessage(MSG_SET_ALARM_PLAN_TIME_FAILED);
            }
        });
    }


    @Override
    public void setTimingRecordList(final String timingRecordString) {

        // Timing-record results use their own codes, which the handler groups with the alarm
        // codes.
        FenrofenUser.getInstance().setTimingRecordTimes(timingRecordString, new ISetDeviceParamsCallback() {

            @Override
            public void onSuccess() {
                if (handler == null || view.isViewClose())
                    return;
                Message message = Message.obtain();
                message.what = MSG_SET_TIMING_RECORD_TIME_SUCCESS;
                message.obj = timingRecordString;
                handler.sendMessage(message);

            }

            @Override
            public void onFailed(int i, String s) {
                if (handler == null || view.isViewClose())
                    return;
                handler.sendEmptyMessage(MSG_SET_TIMING_RECORD_TIME_FAILED);
            }
        });
    }

    @Override
    public void setChimePlanList(final String chimePlanList) {

        // Chime results are posted with the alarm-plan codes.
        FenrofenUser.getInstance().setChimePlan(chimePlanList, new ISetDeviceParamsCallback() {

            @Override
            public void onSuccess() {
                if (handler == null || view.isViewClose())
                    return;
                Message message = Message.obtain();
                message.what = MSG_SET_ALARM_PLAN_TIME_SUCCESS;
                message.obj = chimePlanList;
                handler.sendMessage(message);

            }

            @Override
            public void onFailed(int i, String s) {
                if (handler == null || view.isViewClose())
                    return;
                handler.sendEmptyMessage(MSG_SET_ALARM_PLAN_TIME_FAILED);
            }
        });
    }

    @Override
    public void setLightingPlanTimes(final String lightingPlanString) {

        // Lighting results also use the alarm-plan codes. On failure a plain obtained message is
        // sent, which the handler treats the same as sendEmptyMessage.
        FenrofenUser.getInstance().setLightingTimes(lightingPlanString, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler == null || view.isViewClose())
                    return;
                Message message = Message.obtain();
                message.what = MSG_SET_ALARM_PLAN_TIME_SUCCESS;
                message.obj = lightingPlanString;
                handler.sendMessage(message);

            }

            @Override
            public void onFailed(int i, String s) {
                if (handler == null || view.isViewClose())
                    return;
                Message message = Message.obtain();
                message.what = MSG_SET_ALARM_PLAN_TIME_FAILED;
                handler.sendMessage(message);
            }
        });

    }


    @Override
    public void setSoundLightAlarmPlanTimes(final String alarmPlanString) {

        // Sound-light results share the alarm-plan codes, so the view gets the same
        // showSetAlarmPlanList calls.
        FenrofenUser.getInstance().setSoundLightAlarmTimes(alarmPlanString, new ISetDeviceParamsCallback() {

            @Override
            public void onSuccess() {
                if (handler == null || view.isViewClose())
                    return;
                Message message = Message.obtain();
                message.what = MSG_SET_ALARM_PLAN_TIME_SUCCESS;
                message.obj = alarmPlanString;
                handler.sendMessage(message);

            }

            @Override
            public void onFailed(int i, String s) {
                if (handler == null || view.isViewClose())
                    return;
                Message message = Message.obtain();
                message.what = MSG_SET_ALARM_PLAN_TIME_FAILED;
                handler.sendMessage(message);
            }
        });
    }

    @Override
    public void setJinglePlan(final Object object) {
        // The serial number comes from the SDK's current CameraInfo. The object is sent as given,
        // and its toString() is later parsed as a JSON array.
        CameraInfo bean = FenrofenUser.getInstance().getCameraInfo();
        FenrofenUser.getInstance().setJinglePlan(bean.getSnNum(), object, new IStringResultCallback() {

            @Override
            public void onSuccess(String s) {
                if (view.isViewClose())
                    return;
                try {
                    // The saved plan is parsed from the object that was sent, not from the string
                    // s the SDK returns. A parse failure is swallowed, and success is still shown
                    // with the previous list.
                    BaseJSONArray json = new BaseJSONArray(object.toString());
                    timeInfoList = JsonUtil.getSleepTimeInfos(json);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The SDK delivers on the main thread, so the view is called straight from the
                // callback, without handler.
                view.showSetAlarmPlanList(true);

            }

            @Override
            public void onError(int i, String s) {
                if (view.isViewClose())
                    return;
                view.showSetAlarmPlanList(false);

            }
        });
    }

    /**
     * Both callbacks are empty, so neither outcome reaches the view or changes any field.
     */
    @Override
    public void setSleepMode(int type) {
        FenrofenUser.getInstance().setSleepMode(type, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int i, String s) {

            }
        });
    }


    /**
     * Built with the one-argument Handler constructor, so it runs on the looper of the thread that
     * constructs the presenter. The callbacks above read this field only when invoked, after
     * construction has finished.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch(msg.what){
                case MSG_SET_SLEEP_TIME_SUCCESS:
                    // Sleep-time success reloads the list, sets the inherited cameraInfo's sleep
                    // value to "time", then tells the view; this is the only case that touches
                    // cameraInfo.
                    stringToTimeList();
                    cameraInfo.setSleep("time");
                    view.showSetSleepTimeList(true);
                    break;
                case MSG_SET_SLEEP_TIME_FAILED:
                    view.showSetSleepTimeList(false);
                    break;
                case MSG_SET_ALARM_PLAN_TIME_SUCCESS:
                case MSG_SET_CHIME_PLAN_TIME_SUCCESS:
                case MSG_SET_TIMING_RECORD_TIME_SUCCESS:
                    // Every other success rebuilds the list from cached params for whichever plan
                    // flag is set.
                    stringToTimeList();
                    view.showSetAlarmPlanList(true);
                    break;
                case MSG_SET_ALARM_PLAN_TIME_FAILED:
                case MSG_SET_CHIME_PLAN_TIME_FAILED:
                case MSG_SET_TIMING_RECORD_TIME_FAILED:
                    view.showSetAlarmPlanList(false);
                    break;

            }
            // Returning false lets the Handler also run its own handleMessage, which does nothing
            // for a plain Handler.
            return false;
        }
    });
}
