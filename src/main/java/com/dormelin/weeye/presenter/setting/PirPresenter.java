/*
 * Runs a device settings screen for motion detection and the alarm options that go with it. It
 * builds option lists from cached device parameters and the camera's capability values, sends each
 * change to the device through the SDK singleton, and reports the outcome to the view. initData
 * must run first, because it creates the selection objects and lists that the getters return and
 * the setters replace. Every SDK callback posts a message id to one Handler, which makes a single
 * success-or-failure view call unless the view is closed. The sensitivity string is the only field
 * written in a callback that the handler reads.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;

/**
 * cameraInfo, context and getCacheDeviceParams() are inherited, since nothing here declares them.
 * Their state after super.initData decides which option lists can be built.
 */
public class PirPresenter extends SettingPresenter implements PirContract.Presenter {
    PirContract.View view;
    /**
     * The constructor only stores the view, so the six option fields stay null until initData
     * runs.
     */
    @Inject
    public PirPresenter(PirContract.View view){
        this.view = view;
    }

    /**
     * Each getter returns the presenter's own object or list, not a copy, so a caller that changes
     * it changes the presenter's state. Before initData they return null.
     */
    public SettingItemInfo getSettingItemInfo() {
        return settingItemInfo;
    }

    public List<SettingItemInfo> getSettingItemInfoList() {
        return settingItemInfoList;
    }

    public SettingItemInfo getSettingItemFrequencyInfo() {
        return settingItemFrequencyInfo;
    }

    public List<SettingItemInfo> getSettingItemFrequencyInfoList() {
        return settingItemFrequencyInfoList;
    }

    public SettingItemInfo getSettingItemRecordTimeInfo() {
        return settingItemRecordTimeInfo;
    }

    public List<SettingItemInfo> getSettingItemRecordTimeInfoList() {
        return settingItemRecordTimeInfoList;
    }

    /**
     * Each pair holds the current selection and the full option list for one picker: motion
     * sensitivity, alarm frequency and event recording time. A successful set call replaces the
     * selection object with the chosen list entry.
     */
    private SettingItemInfo settingItemInfo;
    private List<SettingItemInfo> settingItemInfoList;
    private SettingItemInfo settingItemFrequencyInfo;
    private List<SettingItemInfo> settingItemFrequencyInfoList;
    private SettingItemInfo settingItemRecordTimeInfo;
    private List<SettingItemInfo> settingItemRecordTimeInfoList;

    /**
     * Every id must differ from the others, because the handler switches on them and duplicate
     * constant case labels do not compile. The recording-time pair uses a separate 1009/1010
     * range.
     */
    private final int MSG_SET_PIR_ENABLE_SUCCESS = 2001;
    private final int MSG_SET_PIR_ENABLE_FAILED = 2002;
    private final int MSG_SET_PIR_SENSITIVITY_SUCCESS = 2003;
    private final int MSG_SET_PIR_SENSITIVITY_FAILED = 2004;
    private final int MSG_SWITCH_HUMAN_DETECTION_SUCCESS = 2005;
    private final int MSG_SWITCH_HUMAN_DETECTION_FAILED = 2006;
    private final int MSG_SWITCH_HUMAN_DETECTION_DAY_SUCCESS = 2007;
    private final int MSG_SWITCH_HUMAN_DETECTION_DAY_FAILED = 2008;
    private final int MSG_SWITCH_HUMAN_DETECTION_NIGHT_SUCCESS = 2009;
    private final int MSG_SWITCH_HUMAN_DETECTION_NIGHT_FAILED = 2010;
    private final int MSG_SET_ALARM_FREQUENCY_SUCCESS = 2011;
    private final int MSG_SET_ALARM_FREQUENCY_FAILED = 2012;
    private final int MSG_SET_DOUBLE_PIR_ENABLE_SUCCESS = 2013;
    private final int MSG_SET_DOUBLE_PIR_ENABLE_FAILED = 2014;
    private final int MSG_SET_LINK_LIGHT_ON_SUCCESS = 2015;
    private final int MSG_SET_LINK_LIGHT_ON_FAILED = 2016;
    private final int MSG_SET_LINK_SIREN_SUCCESS = 2017;
    private final int MSG_SET_LINK_SIREN_FAILED = 2018;
    private final int MSG_SET_PIR_LEVEL_SUCCESS = 2019;
    private final int MSG_SET_PIR_LEVEL_FAILED = 2020;
    private final int MSG_SWITCH_REMOVE_PROTECT_ALERT_SUCCESS = 2021;
    private final int MSG_SWITCH_REMOVE_PROTECT_ALERT_FAILED = 2022;
    private final int MSG_GET_SENSITIVITY_SUCCESS = 2023;
    private final int MSG_SET_SENSITIVITY_SUCCESS = 2024;
    private final int MSG_SET_SENSITIVITY_FAIL = 2025;
    private final int MSG_SET_PET_ALARM_SUCCESS = 2026;
    private final int MSG_SET_PET_ALARM_FAIL = 2027;
    private final int MSG_SET_EVENT_RECORDING_TIME_SUCCESS = 1009;
    private final int MSG_SET_EVENT_RECORDING_TIME_FAILED = 1010;
    private final int MSG_SET_PIR_LEVEL_HUMAN_SUCCESS = 2028;
    private final int MSG_SET_PIR_LEVEL_HUMAN_FAILED = 2029;

    /**
     * Handler(Callback) binds to the Looper of the thread that constructs the presenter, so every
     * view call below runs on that thread, whatever thread the SDK callbacks use. The view is
     * checked again here because it may close between posting and delivery.
     */
    private Handler handler = new Handler(msg -> {
        if(view.isViewClose()){
            return false;
        }
        switch (msg.what){
            case MSG_SET_PIR_ENABLE_SUCCESS:
                view.showSetPirEnable(true);
                break;
            case MSG_SET_PIR_ENABLE_FAILED:
                view.showSetPirEnable(false);
                break;
            case MSG_SET_PIR_SENSITIVITY_SUCCESS:
                view.showSetPirSensitivity(true);
                break;
            case MSG_SET_PIR_SENSITIVITY_FAILED:
                view.showSetPirSensitivity(false);
                break;
            case MSG_SWITCH_HUMAN_DETECTION_SUCCESS:
                view.showSwitchHumanDet(true);
                break;
            case MSG_SWITCH_HUMAN_DETECTION_FAILED:
                view.showSwitchHumanDet(false);
                break;
            case MSG_SWITCH_HUMAN_DETECTION_DAY_SUCCESS:
                view.showSwitchHumanDetDay(true);
                break;
            case MSG_SWITCH_HUMAN_DETECTION_DAY_FAILED:
                view.showSwitchHumanDetDay(false);
                break;
            case MSG_SWITCH_HUMAN_DETECTION_NIGHT_SUCCESS:
                view.showSwitchHumanDetNight(true);
                break;
            case MSG_SWITCH_HUMAN_DETECTION_NIGHT_FAILED:
                view.showSwitchHumanDetNight(false);
                break;
            case MSG_SET_ALARM_FREQUENCY_SUCCESS:
                view.showSetAlarmFrequency(true);
                break;
            case MSG_SET_ALARM_FREQUENCY_FAILED:
                view.showSetAlarmFrequency(false);
                break;
            case MSG_SET_DOUBLE_PIR_ENABLE_SUCCESS:
                view.showSetDoublePir(true);
                break;
            case MSG_SET_DOUBLE_PIR_ENABLE_FAILED:
                view.showSetDoublePir(false);
                break;
            case MSG_SET_LINK_LIGHT_ON_SUCCESS:
                view.showSetLinkLightOn(true);
                break;
            case MSG_SET_LINK_LIGHT_ON_FAILED:
                view.showSetLinkLightOn(false);
                break;
            case MSG_SET_LINK_SIREN_SUCCESS:
                view.showSetLinkSiren(true);
                break;
            case MSG_SET_LINK_SIREN_FAILED:
                view.showSetLinkSiren(false);
                break;
            case MSG_SET_PIR_LEVEL_SUCCESS:
                view.showSetPirLevel(true);
                break;
            case MSG_SET_PIR_LEVEL_FAILED:
                view.showSetPirLevel(false);
                break;
            case MSG_SWITCH_REMOVE_PROTECT_ALERT_SUCCESS:
                view.showSwitchRemoveProtectAlert(true);
                break;
            case MSG_SWITCH_REMOVE_PROTECT_ALERT_FAILED:
                view.showSwitchRemoveProtectAlert(false);
                break;
            case MSG_GET_SENSITIVITY_SUCCESS:
                // getAutoSensitivity stores sensitivity before it posts this message. Only the
                // exact string "1" turns the switch on, and any other value shows it off.
                view.showSetSensitivitySwitch(this.sensitivity.equals("1"));
                break;
            case MSG_SET_SENSITIVITY_SUCCESS:
                view.showSetSensitivitySwitchResult(true);
                break;
            case MSG_SET_SENSITIVITY_FAIL:
                view.showSetSensitivitySwitchResult(false);
                break;
            case MSG_SET_PET_ALARM_SUCCESS:
                view.showPetAlarm(true);
                break;
            case MSG_SET_PET_ALARM_FAIL:
                view.showPetAlarm(false);
                break;
            case MSG_SET_EVENT_RECORDING_TIME_SUCCESS:
                view.showSetEventRecordingTime(true);
                break;
            case MSG_SET_EVENT_RECORDING_TIME_FAILED:
                view.showSetEventRecordingTime(false);
                break;
            case MSG_SET_PIR_LEVEL_HUMAN_SUCCESS:
                view.showSetPirLevelHuman(true);
                break;
            case MSG_SET_PIR_LEVEL_HUMAN_FAILED:
                view.showSetPirLevelHuman(false);
                break;
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    });

    @Override
    public void initData(Context context, Bundle extras) {
        // The parent initialisation runs first, because cameraInfo, context and the cached
        // parameters read below come from it.
        super.initData(context, extras);
        // Containers are created only when null and are never cleared here, so a repeated call
        // appends option entries to the existing lists again.
        if(null == settingItemInfo){
            settingItemInfo = new SettingItemInfo();
        }
        if(null == settingItemInfoList){
            settingItemInfoList  = new ArrayList<>();
        }
        if(null == settingItemFrequencyInfo){
            settingItemFrequencyInfo = new SettingItemInfo();
        }
        if(null == settingItemFrequencyInfoList){
            settingItemFrequencyInfoList  = new ArrayList<>();
        }
        if(null == settingItemRecordTimeInfo){
            settingItemRecordTimeInfo = new SettingItemInfo();
        }
        if(null == settingItemRecordTimeInfoList){
            settingItemRecordTimeInfoList  = new ArrayList<>();
        }
        DeviceParams deviceParams = getCacheDeviceParams();
        // Without cameraInfo the method returns before any list is filled and before recording
        // time or auto sensitivity are loaded. Without cached parameters, only the sensitivity and
        // frequency pickers are skipped.
        if(null == cameraInfo){
            return;
        }
        if(null != deviceParams){
            // Names and values are paired by index, so both resource arrays need the same length
            // and order.
            String[] sensitivityName = context.getResources().getStringArray(R.array.com_setting_name);
            int[] sensitivityValue = context.getResources().getIntArray(R.array.com_setting_value);
            // The selection starts from the cached enable flag and sensitivity value. It gets a
            // name only if a listed value matches.
            settingItemInfo.setEnable(deviceParams.getPirDetEnable());
            settingItemInfo.setValue(deviceParams.getPirDetSensitivity());
            for (int i = 0; i < sensitivityName.length; i++) {
                // Because && binds tighter than ||, a pir value of 2 skips every entry and leaves
                // the list empty. Values 4, 5 or 6 skip only index 1, and any other value keeps
                // all entries.
                if(cameraInfo.getPir() == 2 || (cameraInfo.getPir() == 4 || cameraInfo.getPir() == 5 || cameraInfo.getPir() == 6) && i == 1){
                    continue;
                }
                SettingItemInfo info = new SettingItemInfo();
                info.setEnable(deviceParams.getPirDetEnable());
                info.setName(sensitivityName[i]);
                info.setValue(sensitivityValue[i]);
                // If no entry's value equals the cached sensitivity, the selection's name is left
                // as it was.
                if(sensitivityValue[i] == settingItemInfo.getValue()){
                    settingItemInfo.setName(sensitivityName[i]);
                }
                settingItemInfoList.add(info);
            }

            String[] frequencyName = context.getResources().getStringArray(R.array.alarm_frequency_name);
            int[] frequencyValue = context.getResources().getIntArray(R.array.alarm_frequency_value);
            List<String> versionList = new ArrayList<>();
            List<Integer> versionValue = new ArrayList<>();
            // The frequency picker is filled only when getVer() is at least 22 and getAfq() is
            // positive, otherwise its list stays empty. Each set bit adds one name/value pair, in
            // the order of the checks below, so bit 64 comes first. Example: mask 67 (64+2+1) adds
            // indexes 6, 0, 1 in that order. The arrays need at least 7 entries.
            if(cameraInfo.getVer() >= 22 && cameraInfo.getAfq() > 0){
                int mask = cameraInfo.getAfq();
                if(64 == (mask&64)){
                    versionList.add(frequencyName[6]);
                    versionValue.add(frequencyValue[6]);
                }
                if(1 == (mask&1)){
                    versionList.add(frequencyName[0]);
                    versionValue.add(frequencyValue[0]);
                }
                if(2 == (mask&2)){
                    versionList.add(frequencyName[1]);
                    versionValue.add(frequencyValue[1]);
                }
                if(4 == (mask&4)){
                    versionList.add(frequencyName[2]);
                    versionValue.add(frequencyValue[2]);
                }
                if(8 == (mask&8)){
                    versionList.add(frequencyName[3]);
                    versionValue.add(frequencyValue[3]);
                }
                if(16 == (mask&16)){
                    versionList.add(frequencyName[4]);
                    versionValue.add(frequencyValue[4]);
                }
                if(32 == (mask&32)){
                    versionList.add(frequencyName[5]);
                    versionValue.add(frequencyValue[5]);
                }
                // These are set only inside the mask branch, so without it the frequency selection
                // keeps its earlier values.
                settingItemFrequencyInfo.setEnable(deviceParams.getPirDetEnable());
                settingItemFrequencyInfo.setValue(deviceParams.getAlarmFrequency());
                for (int i = 0; i < versionList.size(); i++) {
                    SettingItemInfo info = new SettingItemInfo();
                    info.setEnable(deviceParams.getPirDetEnable());
                    info.setName(versionList.get(i));
                    info.setValue(versionValue.get(i));
                    // intValue() compares numbers, not Integer references. The last matching
                    // entry's name wins.
                    if(versionValue.get(i).intValue() == settingItemFrequencyInfo.getValue()){
                        settingItemFrequencyInfo.setName(versionList.get(i));
                    }
                    settingItemFrequencyInfoList.add(info);
                }
            }
        }
        // This runs whenever cameraInfo is present, even without cached parameters, and
        // getRecordTime returns early by itself in that case.
        getRecordTime();
        // The auto-sensitivity switch is queried only for low-power devices. Its answer arrives
        // later through MSG_GET_SENSITIVITY_SUCCESS.
        if(FenrofenDeviceUtil.isLowPowerDevice(cameraInfo)){
            getAutoSensitivity();
        }
    }

    private void getRecordTime(){
        // The resource arrays are read before the cameraInfo check, so context must already be set
        // when this is called.
        String[] eventItemNames = context.getResources().getStringArray(com.fenrofen.device.R.array.event_item_low_power_name);
        int[] eventItemValues = context.getResources().getIntArray(com.fenrofen.device.R.array.event_item_low_power_value);
        List<String> eventItemVersionList = new ArrayList<>();
        List<Integer> eventItemVersionValue = new ArrayList<>();
        if(cameraInfo == null){
            return;
        }
        // Bits map to indexes as 128→7, 64→0, 16→1, 1→2, 32→3, 2→4, 4→5, 8→6, and entries appear
        // in this check order, not index order. Example: mask 6 (2+4) adds index 4, then index 5.
        // The arrays need at least 8 entries.
        if (cameraInfo.getEsd() > 0) {
            int mask = cameraInfo.getEsd();
            if(128 == (mask&128)){
                eventItemVersionList.add(eventItemNames[7]);
                eventItemVersionValue.add(eventItemValues[7]);
            }
            if(64 == (mask&64)){
                eventItemVersionList.add(eventItemNames[0]);
                eventItemVersionValue.add(eventItemValues[0]);
            }
            if(16 == (mask&16)){
                eventItemVersionList.add(eventItemNames[1]);
                eventItemVersionValue.add(eventItemValues[1]);
            }
            if(1 == (mask&1)){
                eventItemVersionList.add(eventItemNames[2]);
                eventItemVersionValue.add(eventItemValues[2]);
            }
            if(32 == (mask&32)){
                eventItemVersionList.add(eventItemNames[3]);
                eventItemVersionValue.add(eventItemValues[3]);
            }
            if(2 == (mask&2)){
                eventItemVersionList.add(eventItemNames[4]);
                eventItemVersionValue.add(eventItemValues[4]);
            }
            if(4 == (mask&4)){
                eventItemVersionList.add(eventItemNames[5]);
                eventItemVersionValue.add(eventItemValues[5]);
            }
            if(8 == (mask&8)){
                eventItemVersionList.add(eventItemNames[6]);
                eventItemVersionValue.add(eventItemValues[6]);
            }
        }else{
            // A zero or negative mask falls back to fixed indexes 4, 5 and 6, the same result as
            // mask 14 (2+4+8).
            eventItemVersionList.add(eventItemNames[4]);
            eventItemVersionValue.add(eventItemValues[4]);
            eventItemVersionList.add(eventItemNames[5]);
            eventItemVersionValue.add(eventItemValues[5]);
            eventItemVersionList.add(eventItemNames[6]);
            eventItemVersionValue.add(eventItemValues[6]);
        }
        DeviceParams deviceParams = getCacheDeviceParams();
        // Without cached parameters, the names gathered above are dropped and the record-time
        // selection and list stay as they were.
        if(null == deviceParams){
            return;
        }
        // Here the enable slot holds the cached record type, and the value holds the recording
        // duration that the entries are matched against.
        settingItemRecordTimeInfo.setEnable(deviceParams.getSdRecordType());
        settingItemRecordTimeInfo.setValue(deviceParams.getSdRecordDuration());
        for (int i = 0; i < eventItemVersionList.size(); i++) {
            // Entries get only a name and a value, with no enable flag, unlike the other two
            // pickers.
            SettingItemInfo info = new SettingItemInfo();
            info.setName(eventItemVersionList.get(i));
            info.setValue(eventItemVersionValue.get(i));
            if(eventItemVersionValue.get(i).intValue() == settingItemRecordTimeInfo.getValue()){
                settingItemRecordTimeInfo.setName(eventItemVersionList.get(i));
            }
            settingItemRecordTimeInfoList.add(info);
        }
    }


    @Override
    public void setPirEnable(int enable) {
        // Every setter follows this pattern. The SDK result is posted only while the handler
        // exists and the view is open, and the handler checks the view again on delivery. Errors
        // become a plain failure message, and the code and text are not passed on.
        FenrofenUser.getInstance().setPirDetectionEnable(enable, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if(null != handler && !view.isViewClose()){
                    handler.sendEmptyMessage(MSG_SET_PIR_ENABLE_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if(null != handler && !view.isViewClose())
                    handler.sendEmptyMessage(MSG_SET_PIR_ENABLE_FAILED);
            }
        });
    }

    @Override
    public void setPirSensitivity(SettingItemInfo info) {
        // The chosen entry becomes the current selection only on success with an open view. On
        // failure, the previous selection remains.
        FenrofenUser.getInstance().setPirDetectionSensitivity(info.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if(null != handler && !view.isViewClose()){
                    settingItemInfo = info;
                    handler.sendEmptyMessage(MSG_SET_PIR_SENSITIVITY_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if(null != handler && !view.isViewClose())
                    handler.sendEmptyMessage(MSG_SET_PIR_SENSITIVITY_FAILED);
            }
        });
    }

    @Override
    public void setPirLevel(int pirLevel) {
        // This makes the same SDK call as setPirSensitivity but takes a raw level, so the stored
        // selection is not updated, and the result goes to showSetPirLevel.
        FenrofenUser.getInstance().setPirDetectionSensitivity(pirLevel, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if(null != handler && !view.isViewClose()){
                    handler.sendEmptyMessage(MSG_SET_PIR_LEVEL_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if(null != handler && !view.isViewClose())
                    handler.sendEmptyMessage(MSG_SET_PIR_LEVEL_FAILED);
            }
        });
    }

    @Override
    public void setAlarmFrequency(SettingItemInfo info) {
        // As with sensitivity, settingItemFrequencyInfo is replaced by the chosen entry only after
        // the device accepts the value.
        FenrofenUser.getInstance().setAlarmFrequency(info.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if(null != handler && !view.isViewClose()){
                    settingItemFrequencyInfo = info;
                    handler.sendEmptyMessage(MSG_SET_ALARM_FREQUENCY_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if(null != handler && !view.isViewClose())
                    handler.sendEmptyMessage(MSG_SET_ALARM_FREQUENCY_FAILED);
            }
        });
    }

    @Override
    public void switchHumanDet(int state) {
        FenrofenUser.getInstance().setHumanDetection(state, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if(null != handler && !view.isViewClose()){
                    // Message.obtain() takes a pooled message, and sending it with only what set
                    // has the same effect as the sendEmptyMessage calls elsewhere.
                    Message message = Message.obtain();
                    message.what = MSG_SWITCH_HUMAN_DETECTION_SUCCESS;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if(null != handler && !view.isViewClose()){
                    Message message = Message.obtain();
                    message.what = MSG_SWITCH_HUMAN_DETECTION_FAILED;
                    handler.sendMessage(message);
                }
            }
        });
    }

    @Override
    public void switchHumanDetDay(int state) {
        // The day and night toggles pass the int state through unchanged. Each reports to its own
        // view method, so their results never mix.
        FenrofenUser.getInstance().setHumanDetectionDay(state, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if(null != handler && !view.isViewClose()){
                    handler.sendEmptyMessage(MSG_SWITCH_HUMAN_DETECTION_DAY_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if(null != handler && !view.isViewClose())
                    handler.sendEmptyMessage(MSG_SWITCH_HUMAN_DETECTION_DAY_FAILED);
            }
        });
    }

    @Override
    public void switchHumanDetNight(int state) {
        FenrofenUser.getInstance().setHumanDetectionNight(state, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if(null != handler && !view.isViewClose()){
                    handler.sendEmptyMessage(MSG_SWITCH_HUMAN_DETECTION_NIGHT_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if(null != handler && !view.isViewClose())
                    handler.sendEmptyMessage(MSG_SWITCH_HUMAN_DETECTION_NIGHT_FAILED);
            }
        });
    }

    @Override
    public void setDoublePir(int state) {
        // The toggles below each forward the state as given and report only success or failure. No
        // presenter field records the new state.
        FenrofenUser.getInstance().setDoublePirStatus(state, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if(null != handler && !view.isViewClose()){
                    handler.sendEmptyMessage(MSG_SET_DOUBLE_PIR_ENABLE_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if(null != handler && !view.isViewClose())
                    handler.sendEmptyMessage(MSG_SET_DOUBLE_PIR_ENABLE_FAILED);
            }
        });
    }

    @Override
    public void setLinkLightOn(int state) {
        FenrofenUser.getInstance().setFlightLinkLightingEnable(state, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if(null != handler && !view.isViewClose()){
                    handler.sendEmptyMessage(MSG_SET_LINK_LIGHT_ON_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if(null != handler && !view.isViewClose())
                    handler.sendEmptyMessage(MSG_SET_LINK_LIGHT_ON_FAILED);
            }
        });
    }

    @Override
    public void setLinkSiren(int state) {
        FenrofenUser.getInstance().setFlightLinkSirenEnable(state, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if(null != handler && !view.isViewClose()){
                    handler.sendEmptyMessage(MSG_SET_LINK_SIREN_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if(null != handler && !view.isViewClose())
                    handler.sendEmptyMessage(MSG_SET_LINK_SIREN_FAILED);
            }
        });
    }

    @Override
    public void setPetAlarm(int state) {
        FenrofenUser.getInstance().setPetAlarmEnable(state, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if(null != handler && !view.isViewClose()){
                    handler.sendEmptyMessage(MSG_SET_PET_ALARM_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if(null != handler && !view.isViewClose())
                    handler.sendEmptyMessage(MSG_SET_PET_ALARM_FAIL);
            }
        });
    }


    @Override
    public void switchRemoveProtectAlert(int state) {
        FenrofenUser.getInstance().setRemoveProtectAlert(state, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                // The checks run in the reverse order of the other setters, with the same effect:
                // nothing is posted when the view is closed or the handler is null.
                if(view.isViewClose() || null == handler){
                    return;
                }
                Message message = Message.obtain();
                message.what = MSG_SWITCH_REMOVE_PROTECT_ALERT_SUCCESS;
                message.obj = state;
                handler.sendMessage(message);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if(view.isViewClose() || null == handler){
                    return;
                }
                handler.sendEmptyMessage(MSG_SWITCH_REMOVE_PROTECT_ALERT_FAILED);
            }
        });
    }

    /**
     * getAutoSensitivity's callback writes this field and the handler's thread reads it. It stays
     * null until the first successful query.
     */
    public String sensitivity;
    public void getAutoSensitivity(){
        // The query asks the device for its sensitivity ability and stores the sensitivity key
        // from the JSON reply. A null result or a JSONException posts nothing, and onError is
        // empty, so in those cases the view keeps its current switch state.
        FenrofenUser.getInstance().getDeviceAbility(cameraInfo.getDeviceID(), "sensitivity", new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if(result != null) {
                    try {
                        BaseJSONObject baseJSONObject = new BaseJSONObject(result);
                        sensitivity = baseJSONObject.optString("sensitivity");
                        handler.sendEmptyMessage(MSG_GET_SENSITIVITY_SUCCESS);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Results are posted without checking the view, and the handler drops them if the view has
     * closed by delivery. The parameter shadows the field, so the stored sensitivity is not
     * changed here.
     */
    public void setAutoSensitivity(String sensitivity){
        FenrofenUser.getInstance().setDeviceAbility(cameraInfo.getDeviceID(), "sensitivity", sensitivity, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                handler.sendEmptyMessage(MSG_SET_SENSITIVITY_SUCCESS);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                handler.sendEmptyMessage(MSG_SET_SENSITIVITY_FAIL);
            }
        });
    }

    @Override
    public void setEventRecordingTime(SettingItemInfo info) {
        // Cached parameters are required because the call resends the cached record type together
        // with the new duration. Without them the method returns and the view gets no result
        // message.
        DeviceParams deviceParams = getCacheDeviceParams();
        if(null == deviceParams){
            return;
        }
        // Only the duration changes on the device. The record type is whatever
        // getCacheDeviceParams() holds now.
        FenrofenUser.getInstance().setPlaybackRecordVideo(deviceParams.getSdRecordType(), info.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if(null != handler && !view.isViewClose()){
                    // The chosen entry becomes the record-time selection only on success with an
                    // open view, so a failed change keeps the old duration shown.
                    settingItemRecordTimeInfo = info;
                    handler.sendEmptyMessage(MSG_SET_EVENT_RECORDING_TIME_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if(null != handler && !view.isViewClose())
                    handler.sendEmptyMessage(MSG_SET_EVENT_RECORDING_TIME_FAILED);
            }
        });
    }

    @Override
    public void setPirLevelHuman(int pirLevelHuman) {
        // This sets the human detection sensitivity from a raw level. No selection object or list
        // is kept for it, so the result reaches the view only as success or failure.
        FenrofenUser.getInstance().setHumanDetectionSensitivity(pirLevelHuman, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if(null != handler && !view.isViewClose()){
                    handler.sendEmptyMessage(MSG_SET_PIR_LEVEL_HUMAN_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if(null != handler && !view.isViewClose())
                    handler.sendEmptyMessage(MSG_SET_PIR_LEVEL_HUMAN_FAILED);
            }
        });
    }
}
