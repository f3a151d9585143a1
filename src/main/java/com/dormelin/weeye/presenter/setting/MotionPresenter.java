/*
 * Builds the sensitivity, alarm-frequency and event-recording-time option lists for the motion
 * settings screen, then sends each user change to the device through FenrofenUser. The lists come
 * from cached DeviceParams, paired string and int resource arrays, and bit masks read from
 * cameraInfo. initData must run before anything else: it creates the lists and current selections
 * that the getters hand to the view, and that later success callbacks replace. Each setter passes
 * an ISetDeviceParamsCallback that posts a distinct message code on success or failure. The
 * handler maps each code to one view method, called with true or false.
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
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for the motion detection settings screen. It builds the option lists the view shows
 * and sends each change to the device through FenrofenUser. Every SDK result is posted to the
 * handler, so the view is only updated from that handler's thread.
 */
public class MotionPresenter extends SettingPresenter implements MotionContract.Presenter {

    /**
     * Set once by the injected constructor, then read from SDK callbacks (to decide whether to
     * post) and from the handler (to deliver results).
     */
    public
    MotionContract.View view;
    /**
     * Message what codes for the handler switch, one success and one failure code per operation.
     * Each must differ from every other code here, because dispatch uses what alone. A code that
     * matches no case is silently ignored.
     */
    private final int MSG_SWITCH_MOTION_ENABLE_SUCCESS = 2001;
    private final int MSG_SWITCH_MOTION_ENABLE_FAILED = 2002;
    private final int MSG_SET_MOTION_SENSITIVITY_SUCCESS = 2003;
    private final int MSG_SET_MOTION_SENSITIVITY_FAILED = 2004;
    private final int MSG_SWITCH_HUMAN_DETECTION_SUCCESS = 2005;
    private final int MSG_SWITCH_HUMAN_DETECTION_FAILED = 2006;
    private final int MSG_SWITCH_HUMAN_DETECTION_DAY_SUCCESS = 2007;
    private final int MSG_SWITCH_HUMAN_DETECTION_DAY_FAILED = 2008;
    private final int MSG_SWITCH_HUMAN_DETECTION_NIGHT_SUCCESS = 2009;
    private final int MSG_SWITCH_HUMAN_DETECTION_NIGHT_FAILED = 2010;
    private final int MSG_SET_ALARM_FREQUENCY_SUCCESS = 2011;
    private final int MSG_SET_ALARM_FREQUENCY_FAILED = 2012;
    private final int MSG_SWITCH_REMOVE_PROTECT_ALERT_SUCCESS = 2013;
    private final int MSG_SWITCH_REMOVE_PROTECT_ALERT_FAILED = 2014;
    private final int MSG_SET_PET_ALARM_SUCCESS = 2026;
    private final int MSG_SET_PET_ALARM_FAIL = 2027;
    /**
     * These two sit in a different numeric range from the rest. They only need to be unique within
     * this handler.
     */
    private final int MSG_SET_EVENT_RECORDING_TIME_SUCCESS = 1009;
    private final int MSG_SET_EVENT_RECORDING_TIME_FAILED = 1010;
    private final int MSG_SET_PIR_LEVEL_HUMAN_SUCCESS = 2028;
    private final int MSG_SET_PIR_LEVEL_HUMAN_FAILED = 2029;
    /**
     * Handler(Callback) with no Looper binds to the Looper of the thread that constructs the
     * presenter, so every view call below runs on that thread. Returning false lets
     * Handler.handleMessage run as well, which does nothing by default.
     */
    private Handler handler = new Handler(msg -> {
        // Checked again at dispatch because the view can close between the SDK callback posting a
        // message and the message being handled.
        if (view.isViewClose()) {
            return false;
        }
        switch (msg.what) {
            case MSG_SWITCH_MOTION_ENABLE_SUCCESS:
                view.showSwitchMotionEnable(true);
                break;
            case MSG_SWITCH_MOTION_ENABLE_FAILED:
                view.showSwitchMotionEnable(false);
                break;
            case MSG_SET_MOTION_SENSITIVITY_SUCCESS:
                view.showSetMotionSensitivity(true);
                break;
            case MSG_SET_MOTION_SENSITIVITY_FAILED:
                view.showSetMotionSensitivity(false);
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
            case MSG_SWITCH_REMOVE_PROTECT_ALERT_SUCCESS:
                view.showSwitchRemoveProtectAlert(true);
                break;
            case MSG_SWITCH_REMOVE_PROTECT_ALERT_FAILED:
                view.showSwitchRemoveProtectAlert(false);
                break;
            case MSG_SET_EVENT_RECORDING_TIME_SUCCESS:
                view.showSetEventRecordingTime(true);
                break;
            case MSG_SET_EVENT_RECORDING_TIME_FAILED:
                view.showSetEventRecordingTime(false);
                break;
            case MSG_SET_PET_ALARM_SUCCESS:
                view.showPetAlarm(true);
                break;
            case MSG_SET_PET_ALARM_FAIL:
                view.showPetAlarm(false);
                break;
            case MSG_SET_PIR_LEVEL_HUMAN_SUCCESS:
                view.showSetPirLevelHuman(true);
                break;
            case MSG_SET_PIR_LEVEL_HUMAN_FAILED:
                view.showSetPirLevelHuman(false);
                break;
        }
        return false;
    });
    /**
     * Current motion sensitivity selection (settingItemInfo) and the options it is chosen from.
     * The selection's name is copied from the option whose value matches.
     */
    private List<SettingItemInfo> settingItemInfoList;
    private SettingItemInfo settingItemInfo;
    /**
     * Same pairing for alarm frequency: the options the camera's afq mask allows, plus the current
     * selection.
     */
    private List<SettingItemInfo> settingItemFrequencyInfoList;
    private SettingItemInfo settingItemFrequencyInfo;
    /**
     * Same pairing for event recording duration, filled by getRecordTime from the esd mask.
     */
    private List<SettingItemInfo> settingItemRecordTimeInfoList;
    private SettingItemInfo settingItemRecordTimeInfo;

    /**
     * Getters return the live objects. After the first initData, the lists keep their identity and
     * are refilled in place, but a success callback can replace a selection object, so the view
     * should fetch it again after a success.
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
     * The view is the only dependency. Everything else is built in initData.
     */
    @Inject
    public MotionPresenter(MotionContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        super.initData(context, bundle);
        // Created only once, so repeated initData calls keep the same objects that the view may
        // already hold.
        if (settingItemInfo == null) {
            settingItemInfo = new SettingItemInfo();
        }
        if (settingItemInfoList == null) {
            settingItemInfoList = new ArrayList<>();
        }

        if (settingItemFrequencyInfo == null) {
            settingItemFrequencyInfo = new SettingItemInfo();
        }
        if (settingItemFrequencyInfoList == null) {
            settingItemFrequencyInfoList = new ArrayList<>();
        }

        if (settingItemRecordTimeInfo == null) {
            settingItemRecordTimeInfo = new SettingItemInfo();
        }
        if (settingItemRecordTimeInfoList == null) {
            settingItemRecordTimeInfoList = new ArrayList<>();
        }
        // Cleared so that a repeated initData rebuilds the options rather than appending
        // duplicates.
        settingItemInfoList.clear();
        settingItemFrequencyInfoList.clear();
        settingItemRecordTimeInfoList.clear();
        DeviceParams deviceParams = getCacheDeviceParams();
        // With no cached params, the sensitivity and frequency lists stay empty and the selections
        // keep their earlier values. getRecordTime still runs.
        if (deviceParams != null) {
            String[] sensitivityNameArr = context.getResources().getStringArray(R.array.com_setting_name);
            int[] sensitivityNumArr = context.getResources().getIntArray(R.array.com_setting_value);

            settingItemInfo.setEnable(deviceParams.getMotionDetEnable());
            settingItemInfo.setValue(deviceParams.getMotionDetSensitivity());

            // Names and values are read by the same index, so the value array must be at least as
            // long as the name array. Example: if the cached sensitivity equals
            // sensitivityNumArr[2], the selection takes sensitivityNameArr[2]. With no match, its
            // name is left unchanged.
            for (int i = 0; i < sensitivityNameArr.length; i++) {
                SettingItemInfo info = new SettingItemInfo();
                info.setEnable(deviceParams.getMotionDetEnable());
                info.setName(sensitivityNameArr[i]);
                info.setValue(sensitivityNumArr[i]);
                if (sensitivityNumArr[i] == settingItemInfo.getValue()) {
                    settingItemInfo.setName(sensitivityNameArr[i]);
                }
                settingItemInfoList.add(info);
            }

            String[] frequencyNames = context.getResources().getStringArray(R.array.alarm_frequency_name);
            int[] frequencyNumbers = context.getResources().getIntArray(R.array.alarm_frequency_value);
            ArrayList<String> lessenDeviceFrequenceName = new ArrayList<>();
            ArrayList<Integer> lessenDeviceFrequenceValue = new ArrayList<>();
            // Frequency options are built only when cameraInfo reports a version of at least 22
            // and a positive afq mask. Otherwise the frequency list stays empty.
            if (cameraInfo.getVer() >= 22) {
                if (cameraInfo.getAfq() > 0 ) {
                    int afq = cameraInfo.getAfq();

                    // Each set bit of afq adds the resource entry at a fixed index. 0x40 maps to
                    // index 6 and is listed first, then 0x01, 0x02, 0x04, 0x08, 0x10 and 0x20 map
                    // to indices 0 through 5. Example: afq 0x43 yields entries 6, 0, 1 in that
                    // order. Bits above 0x40 add nothing.
                    if (64 == (afq&0x40)) {
                        lessenDeviceFrequenceName.add(frequencyNames[6]);
                        lessenDeviceFrequenceValue.add(frequencyNumbers[6]);
                    }

                    if (1 == (afq&0x01)) {
                        lessenDeviceFrequenceName.add(frequencyNames[0]);
                        lessenDeviceFrequenceValue.add(frequencyNumbers[0]);
                    }

                    if (2 == (afq&0x02)) {
                        lessenDeviceFrequenceName.add(frequencyNames[1]);
                        lessenDeviceFrequenceValue.add(frequencyNumbers[1]);
                    }

                    if (4 == (afq&0x04)) {
                        lessenDeviceFrequenceName.add(frequencyNames[2]);
                        lessenDeviceFrequenceValue.add(frequencyNumbers[2]);
                    }

                    if (8 == (afq&0x08)) {
                        lessenDeviceFrequenceName.add(frequencyNames[3]);
                        lessenDeviceFrequenceValue.add(frequencyNumbers[3]);
                    }

                    if (16 == (afq&0x10)) {
                        lessenDeviceFrequenceName.add(frequencyNames[4]);
                        lessenDeviceFrequenceValue.add(frequencyNumbers[4]);
                    }

                    if (32 == (afq&0x20)) {
                        lessenDeviceFrequenceName.add(frequencyNames[5]);
                        lessenDeviceFrequenceValue.add(frequencyNumbers[5]);
                    }

                    // The selection's enable comes from the motion detection flag, while each
                    // option's enable comes from getPirDetEnable.
                    settingItemFrequencyInfo.setEnable(deviceParams.getMotionDetEnable());
                    settingItemFrequencyInfo.setValue(deviceParams.getAlarmFrequency());
                    for (int j = 0; j < lessenDeviceFrequenceName.size(); j++) {
                        SettingItemInfo info = new SettingItemInfo();
                        info.setEnable(deviceParams.getPirDetEnable());
                        info.setName(lessenDeviceFrequenceName.get(j));
                        info.setValue(lessenDeviceFrequenceValue.get(j));
                        // Same matching rule as for sensitivity: the selection's name comes from
                        // the listed option whose value equals the cached alarm frequency.
                        if (lessenDeviceFrequenceValue.get(j) == settingItemFrequencyInfo.getValue()) {
                            settingItemFrequencyInfo.setName(lessenDeviceFrequenceName.get(j));
                        }
                        settingItemFrequencyInfoList.add(info);
                    }
                }
            }
        }

        // Runs whether or not deviceParams was null, since it checks its own preconditions.
        getRecordTime();
    }

    /**
     * Fills the record-time options from the esd bit mask of cameraInfo and sets the current
     * selection from the cached recording duration.
     */
    private void getRecordTime() {
        String[] recordTimeNames = context.getResources().getStringArray(com.fenrofen.device.R.array.event_item_low_power_name);
        int[] recordTimeValues = context.getResources().getIntArray(com.fenrofen.device.R.array.event_item_low_power_value);
        ArrayList<String> lessenDeviceRecordTimeName = new ArrayList<>();
        ArrayList<Integer> lessenDeviceRecordTimeValue = new ArrayList<>();
        // The resource arrays are already read at this point. If cameraInfo is null, the
        // record-time list stays as initData left it (cleared) and the selection is untouched.
        if (null == cameraInfo) {
            return;
        }
        int esd = cameraInfo.getEsd();
        // Each set bit of esd adds one entry, in this order: 0x80 to index 7, 0x40 to 0, 0x10 to
        // 1, 0x01 to 2, 0x20 to 3, 0x02 to 4, 0x04 to 5, 0x08 to 6. Example: esd 0x90 lists entry
        // 7, then entry 1.
        if (esd > 0 ) {

            if (128 == (esd&0x80)) {
                lessenDeviceRecordTimeName.add(recordTimeNames[7]);
                lessenDeviceRecordTimeValue.add(recordTimeValues[7]);
            }

            if (64 == (esd&0x40)) {
                lessenDeviceRecordTimeName.add(recordTimeNames[0]);
                lessenDeviceRecordTimeValue.add(recordTimeValues[0]);
            }

            if (16 == (esd&0x10)) {
                lessenDeviceRecordTimeName.add(recordTimeNames[1]);
                lessenDeviceRecordTimeValue.add(recordTimeValues[1]);
            }

            if (1 == (esd&0x01)) {
                lessenDeviceRecordTimeName.add(recordTimeNames[2]);
                lessenDeviceRecordTimeValue.add(recordTimeValues[2]);
            }

            if (32 == (esd&0x20)) {
                lessenDeviceRecordTimeName.add(recordTimeNames[3]);
                lessenDeviceRecordTimeValue.add(recordTimeValues[3]);
            }

            if (2 == (esd&0x02)) {
                lessenDeviceRecordTimeName.add(recordTimeNames[4]);
                lessenDeviceRecordTimeValue.add(recordTimeValues[4]);
            }

            if (4 == (esd&0x04)) {
                lessenDeviceRecordTimeName.add(recordTimeNames[5]);
                lessenDeviceRecordTimeValue.add(recordTimeValues[5]);
            }

            if (8 == (esd&0x08)) {
                lessenDeviceRecordTimeName.add(recordTimeNames[6]);
                lessenDeviceRecordTimeValue.add(recordTimeValues[6]);
            }
        } else {
            // A zero or negative esd falls back to the fixed entries 4, 5 and 6.
            lessenDeviceRecordTimeName.add(recordTimeNames[4]);
            lessenDeviceRecordTimeValue.add(recordTimeValues[4]);
            lessenDeviceRecordTimeName.add(recordTimeNames[5]);
            lessenDeviceRecordTimeValue.add(recordTimeValues[5]);
            lessenDeviceRecordTimeName.add(recordTimeNames[6]);
            lessenDeviceRecordTimeValue.add(recordTimeValues[6]);
        }


        // Without cached params, the names and values collected above are dropped and no options
        // are added.
        DeviceParams deviceParams = getCacheDeviceParams();
        if (deviceParams == null) {
            return;
        }
        // The selection's enable holds the SD record type. The options built below carry no enable
        // value.
        settingItemRecordTimeInfo.setEnable(deviceParams.getSdRecordType());
        settingItemRecordTimeInfo.setValue(deviceParams.getSdRecordDuration());

        for (int i = 0; i < lessenDeviceRecordTimeName.size(); i++) {
            SettingItemInfo info = new SettingItemInfo();
            info.setName(lessenDeviceRecordTimeName.get(i));
            info.setValue(lessenDeviceRecordTimeValue.get(i));
            if (lessenDeviceRecordTimeValue.get(i) == settingItemRecordTimeInfo.getValue()) {
                settingItemRecordTimeInfo.setName(lessenDeviceRecordTimeName.get(i));
            }
            settingItemRecordTimeInfoList.add(info);
        }
    }

    /**
     * The SDK call sets enable and sensitivity together, so the cached sensitivity is sent again
     * to keep it unchanged. If there is no cache, this returns without any view callback.
     */
    @Override
    public void switchMotionEnable(int enable) {
        DeviceParams deviceParams = getCacheDeviceParams();
        if (deviceParams == null) {
            return;
        }
        FenrofenUser.getInstance().setMotionDetection(enable, deviceParams.getMotionDetSensitivity(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                // When the view is already closed, nothing is posted, so the view receives neither
                // success nor failure.
                if (!view.isViewClose() && handler != null) {
                    handler.sendEmptyMessage(MSG_SWITCH_MOTION_ENABLE_SUCCESS);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (!view.isViewClose() && handler != null) {
                    handler.sendEmptyMessage(MSG_SWITCH_MOTION_ENABLE_FAILED);
                }
            }
        });
    }

    /**
     * Mirror of switchMotionEnable: the cached enable flag is resent so that only the sensitivity
     * changes.
     */
    @Override
    public void setMotionSensitivity(final SettingItemInfo info) {
        DeviceParams deviceParams = getCacheDeviceParams();
        if (deviceParams == null) {
            return;
        }
        FenrofenUser.getInstance().setMotionDetection(deviceParams.getMotionDetEnable(), info.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (!view.isViewClose() && handler != null) {
                    // The chosen option becomes the new selection only if the view is still open
                    // at success time.
                    settingItemInfo = info;
                    handler.sendEmptyMessage(MSG_SET_MOTION_SENSITIVITY_SUCCESS);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (!view.isViewClose() && handler != null) {
                    handler.sendEmptyMessage(MSG_SET_MOTION_SENSITIVITY_FAILED);
                }
            }
        });
    }

    /**
     * Reads no cached params. Only the option's value is sent, and on success that option replaces
     * settingItemFrequencyInfo.
     */
    @Override
    public void setAlarmFrequency(final SettingItemInfo info) {
        FenrofenUser.getInstance().setAlarmFrequency(info.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose()) {
                    settingItemFrequencyInfo = info;
                    handler.sendEmptyMessage(MSG_SET_ALARM_FREQUENCY_SUCCESS);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_ALARM_FREQUENCY_FAILED);
                }
            }
        });
    }

    /**
     * Passes status straight to the SDK. The day and night variants below follow the same pattern
     * with their own message codes.
     */
    @Override
    public void switchHumanDet(int status) {
        FenrofenUser.getInstance().setHumanDetection(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_HUMAN_DETECTION_SUCCESS);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_HUMAN_DETECTION_FAILED);
                }
            }
        });
    }

    @Override
    public void switchHumanDetDay(int status) {
        FenrofenUser.getInstance().setHumanDetectionDay(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_HUMAN_DETECTION_DAY_SUCCESS);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_HUMAN_DETECTION_DAY_FAILED);
                }
            }
        });
    }

    @Override
    public void switchHumanDetNight(int status) {
        FenrofenUser.getInstance().setHumanDetectionNight(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_HUMAN_DETECTION_NIGHT_SUCCESS);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_HUMAN_DETECTION_NIGHT_FAILED);
                }
            }
        });
    }

    /**
     * The success message carries status in obj, but the handler branch reads only what and
     * reports true.
     */
    @Override
    public void switchRemoveProtectAlert(int status) {
        FenrofenUser.getInstance().setRemoveProtectAlert(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (!view.isViewClose() && handler != null) {
                    Message message = Message.obtain();
                    message.what = MSG_SWITCH_REMOVE_PROTECT_ALERT_SUCCESS;
                    message.obj = status;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (!view.isViewClose() && handler != null) {
                    handler.sendEmptyMessage(MSG_SWITCH_REMOVE_PROTECT_ALERT_FAILED);
                }
            }
        });
    }

    @Override
    public void setPetAlarm(int enable) {
        FenrofenUser.getInstance().setPetAlarmEnable(enable, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose())
                    handler.sendEmptyMessage(MSG_SET_PET_ALARM_SUCCESS);
            }

            @Override
            public void onFailed(int i, String s) {
                if (handler != null && !view.isViewClose())
                    handler.sendEmptyMessage(MSG_SET_PET_ALARM_FAIL);
            }
        });
    }

    @Override
    public void setEventRecordingTime(SettingItemInfo settingItemInfo) {
        DeviceParams deviceParams = getCacheDeviceParams();
        if (deviceParams == null) {
            return;
        }
        FenrofenUser.getInstance().setPlaybackRecordVideo(deviceParams.getSdRecordType(), settingItemInfo.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose()) {
                    // Stores the option in the record-time selection, not the sensitivity one, and
                    // only while the view is open.
                    MotionPresenter.this.settingItemRecordTimeInfo = settingItemInfo;
                    handler.sendEmptyMessage(MSG_SET_EVENT_RECORDING_TIME_SUCCESS);
                }
            }

            @Override
            public void onFailed(int i, String s) {
                if (handler != null && !view.isViewClose())
                    handler.sendEmptyMessage(MSG_SET_EVENT_RECORDING_TIME_FAILED);
            }
        });
    }

    @Override
    public void setPirLevelHuman(int level) {
        FenrofenUser.getInstance().setHumanDetectionSensitivity(level, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_PIR_LEVEL_HUMAN_SUCCESS);
                }
            }

            @Override
            public void onFailed(int i, String s) {
                if (handler != null && !view.isViewClose())
                    handler.sendEmptyMessage(MSG_SET_PIR_LEVEL_HUMAN_FAILED);
            }
        });
    }
}
