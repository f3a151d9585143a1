/*
 * Turns settings-screen toggles into device-setting requests through the FenrofenUser singleton.
 * Each asynchronous result comes back through a Handler bound to the Looper of the thread that
 * built the presenter. Both getters return null until initData has run. initData fills the
 * sensitivity option list from two resource arrays, and the current sound-detection state from
 * cached device params. Every callback and the handler check view.isViewClose(), so results that
 * arrive after the screen closes are dropped. settingItemInfo holds the current sensitivity choice
 * and is replaced only when a sensitivity change succeeds.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IPushStatusCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for the detection and alarm settings screen. Each switch sends one setting to the
 * device through FenrofenUser and reports success or failure to the view through the handler.
 */
public class DetectionAlarmPresenter extends SettingPresenter implements DetectionAlarmContract.Presenter{

    /**
     * Holds the current sound-detection enable flag and sensitivity. It is created in initData and
     * later replaced by the info passed to a successful setSoundSensitivity.
     */
    private SettingItemInfo settingItemInfo;
    /**
     * These are the handler's what codes, in success/failure pairs, and each pair maps to one view
     * method. The switch in the handler needs every value to differ.
     */
    private final int MSG_SWITCH_ALARM_PUSH_SUCCESS = 0x7d1;
    private final int MSG_SWITCH_ALARM_PUSH_FAILED = 0x7d2;
    private final int MSG_SWITCH_CRY_DETECTION_SUCCESS = 0x7d3;
    private final int MSG_SWITCH_CRY_DETECTION_FAILED = 0x7d4;

    private final int MSG_SWITCH_REMOVE_PROTECT_ALERT_SUCCESS = 0xbbb;
    private final int MSG_SWITCH_REMOVE_PROTECT_ALERT_FAILED = 0xbbc;

    private final int MSG_SWITCH_PET_DETECTION_SUCCESS = 0xfa3;
    private final int MSG_SWITCH_PET_DETECTION_FAILED = 0xfa4;

    private final int MSG_SWITCH_COVER_DETECTION_SUCCESS = 0x138b;
    private final int MSG_SWITCH_COVER_DETECTION_FAILED = 0x138c;

    private final int MSG_SWITCH_DOWN_DETECTION_SUCCESS = 0x1773;
    private final int MSG_SWITCH_DOWN_DETECTION_FAILED = 0x1774;

    private final int MSG_SWITCH_DECIBEL_ENABLE_SUCCESS = 0x1b59;
    private final int MSG_SWITCH_DECIBEL_ENABLE_FAILED = 0x1b5a;
    private final int MSG_SET_DECIBEL_SENSITIVITY_SUCCESS = 0x1b5b;
    private final int MSG_SET_DECIBEL_SENSITIVITY_FAILED = 0x1b5c;
    private final int MSG_SET_ABNORMAL_NOISE_SUCCESS = 0x1b5d;
    private final int MSG_SET_ABNORMAL_NOISE_FAILED = 0x1b5e;

    /**
     * Holds the sensitivity options, one per entry of the com_setting_name array. It stays empty
     * when no cached device params exist.
     */
    private List<SettingItemInfo> settingItemInfoList;

    /**
     * Set by the constructor. Every callback and the handler call isViewClose() on it before
     * touching the screen.
     */
    DetectionAlarmContract.View view;

    public List<SettingItemInfo> getSettingItemInfoList() {
        return settingItemInfoList;
    }
    public SettingItemInfo getSettingItemInfo() {
        return settingItemInfo;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        super.initData(context, bundle);
        // Created only when missing, so a repeated initData keeps the same object and overwrites
        // its fields.
        if (settingItemInfo == null) {
            settingItemInfo = new SettingItemInfo();
        }

        if (settingItemInfoList == null){
            settingItemInfoList = new ArrayList<>();
        }
        DeviceParams deviceParams = getCacheDeviceParams();
        // Without cached params the list stays empty and settingItemInfo keeps whatever it already
        // held.
        if (deviceParams != null){
            String[] item = context.getResources().getStringArray(R.array.com_setting_name);
            int[] values = context.getResources().getIntArray(R.array.com_setting_value);
            // The loop is bounded by the names array, so the values array needs at least as many
            // entries or values[i] throws ArrayIndexOutOfBoundsException. For example, three names
            // and three values give three options.
            for (int i = 0; i < item.length; i++){
                SettingItemInfo itemInfo = new SettingItemInfo();
                // Every option gets the same flag, the device's sound-detection switch, while name
                // and value differ per option.
                itemInfo.setEnable(deviceParams.getSoundDetEnable());
                itemInfo.setName(item[i]);
                itemInfo.setValue(values[i]);
                settingItemInfoList.add(itemInfo);
            }
            // The selected entry mirrors the device's live enable flag and sensitivity, not one of
            // the resource values.
            settingItemInfo.setEnable(deviceParams.getSoundDetEnable());
            settingItemInfo.setValue(deviceParams.getSoundDetSensitivity());
        }
    }

    @Override
    public void switchCryDet(final int status) {
        // On success it posts a message whose obj is the requested status. On failure it posts an
        // empty message, and the error code and text are not passed on.
        FenrofenUser.getInstance().setCryDetection(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (view.isViewClose() || handler == null){
                    return;
                }
                Message msg = Message.obtain();
                msg.what = MSG_SWITCH_CRY_DETECTION_SUCCESS;
                msg.obj = status;
                handler.sendMessage(msg);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (view.isViewClose() || handler == null){
                    return;
                }
                handler.sendEmptyMessage(MSG_SWITCH_CRY_DETECTION_FAILED);
            }
        });
    }

    @Override
    public void switchPetAlarm(int status) {
        FenrofenUser.getInstance().setPetDogAlarmEnable(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (view.isViewClose() || handler == null){
                    return;
                }
                Message msg = Message.obtain();
                msg.what = MSG_SWITCH_PET_DETECTION_SUCCESS;
                msg.obj = status;
                handler.sendMessage(msg);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (view.isViewClose() || handler == null){
                    return;
                }
                handler.sendEmptyMessage(MSG_SWITCH_PET_DETECTION_FAILED);
            }
        });
    }

    @Override
    public void switchPetMeow(int status) {
        // Uses the pet-detection codes, as switchPetAlarm does, so both pet switches report
        // through showSwitchPetDet and the view cannot tell which one answered.
        FenrofenUser.getInstance().setPetCatAlarmEnable(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (view.isViewClose() || handler == null){
                    return;
                }
                Message msg = Message.obtain();
                msg.what = MSG_SWITCH_PET_DETECTION_SUCCESS;
                msg.obj = status;
                handler.sendMessage(msg);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (view.isViewClose() || handler == null){
                    return;
                }
                handler.sendEmptyMessage(MSG_SWITCH_PET_DETECTION_FAILED);
            }
        });
    }

    @Override
    public void switchRemoveProtectAlert(int status) {
        // Follows the same callback pattern as switchCryDet, with its own pair of codes.
        FenrofenUser.getInstance().setRemoveProtectAlert(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (view.isViewClose() || handler == null){
                    return;
                }
                Message msg = Message.obtain();
                msg.what = MSG_SWITCH_REMOVE_PROTECT_ALERT_SUCCESS;
                msg.obj = status;
                handler.sendMessage(msg);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (view.isViewClose() || handler == null){
                    return;
                }
                handler.sendEmptyMessage(MSG_SWITCH_REMOVE_PROTECT_ALERT_FAILED);
            }
        });
    }

    @Override
    public void switchCoverDet(int status) {
        FenrofenUser.getInstance().setCoverDetection(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (view.isViewClose() || handler == null){
                    return;
                }
                Message msg = Message.obtain();
                msg.what = MSG_SWITCH_COVER_DETECTION_SUCCESS;
                msg.obj = status;
                handler.sendMessage(msg);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (view.isViewClose() || handler == null){
                    return;
                }
                handler.sendEmptyMessage(MSG_SWITCH_COVER_DETECTION_FAILED);
            }
        });
    }

    @Override
    public void switchDownDet(int status) {
        FenrofenUser.getInstance().setDownDetection(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (view.isViewClose() || handler == null){
                    return;
                }
                Message msg = Message.obtain();
                msg.what = MSG_SWITCH_DOWN_DETECTION_SUCCESS;
                msg.obj = status;
                handler.sendMessage(msg);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (view.isViewClose() || handler == null){
                    return;
                }
                handler.sendEmptyMessage(MSG_SWITCH_DOWN_DETECTION_FAILED);
            }
        });
    }

    @Override
    public void switchSoundEnable(int enable) {
        // The device takes enable and sensitivity in one call, so the unchanged sensitivity comes
        // from the cache. With no cache nothing is sent and the view gets no answer.
        DeviceParams deviceParams = getCacheDeviceParams();
        if (deviceParams == null){
            return;
        }
        FenrofenUser.getInstance().setSoundDetection(enable, deviceParams.getSoundDetSensitivity(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler == null || view.isViewClose()){
                    return;
                }
                // Unlike the toggles above, this message carries no status, so the view learns
                // only the outcome.
                handler.sendEmptyMessage(MSG_SWITCH_DECIBEL_ENABLE_SUCCESS);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler == null || view.isViewClose()){
                    return;
                }
                handler.sendEmptyMessage(MSG_SWITCH_DECIBEL_ENABLE_FAILED);
            }
        });
    }

    @Override
    public void setSoundSensitivity(SettingItemInfo info) {
        DeviceParams deviceParams = getCacheDeviceParams();
        if (deviceParams == null){
            return;
        }
        // Works like switchSoundEnable the other way round: the cached enable flag is kept and
        // only the sensitivity comes from info.
        FenrofenUser.getInstance().setSoundDetection(deviceParams.getSoundDetEnable(), info.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler == null || view.isViewClose()){
                    return;
                }
                // The selection is replaced only after a confirmed change and only while the
                // screen is open. A failure or a closed view leaves the previous settingItemInfo
                // in place.
                settingItemInfo = info;
                handler.sendEmptyMessage(MSG_SET_DECIBEL_SENSITIVITY_SUCCESS);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler == null || view.isViewClose()){
                    return;
                }
                handler.sendEmptyMessage(MSG_SET_DECIBEL_SENSITIVITY_FAILED);
            }
        });
    }

    @Override
    public void setAbnormalNoiseEnable(int enable) {
        // Needs no cached params, because this setting is sent on its own.
        FenrofenUser.getInstance().setAbnormalNoiseInspection(enable, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler == null || view.isViewClose()){
                    return;
                }
                handler.sendEmptyMessage(MSG_SET_ABNORMAL_NOISE_SUCCESS);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler == null || view.isViewClose()){
                    return;
                }
                handler.sendEmptyMessage(MSG_SET_ABNORMAL_NOISE_FAILED);
            }
        });
    }

    @Override
    public void switchAlarmPush(int status) {
        // Takes the device ID from cameraInfo, which is inherited from SettingPresenter. Results
        // arrive through IPushStatusCallback, whose error method is onError rather than onFailed.
        FenrofenUser.getInstance().closeDeviceAlarmPush(cameraInfo.getDeviceID(), status, new IPushStatusCallback() {
            @Override
            public void onSuccess(int push) {
                if (handler == null || view.isViewClose()){
                    return;
                }
                // The returned push value is stored, not the requested status, and the camera info
                // is handed back to FenrofenUser for later readers.
                cameraInfo.setClosePush(push);
                FenrofenUser.getInstance().setCameraInfo(cameraInfo);
                handler.sendEmptyMessage(MSG_SWITCH_ALARM_PUSH_SUCCESS);
            }

            @Override
            public void onError(int code, String error) {
                if (handler == null || view.isViewClose()){
                    return;
                }
                handler.sendEmptyMessage(MSG_SWITCH_ALARM_PUSH_FAILED);
            }
        });
    }

    @Inject
    public DetectionAlarmPresenter(DetectionAlarmContract.View view) {
        this.view = view;
    }

    /**
     * Built with no Looper argument, so it binds to the Looper of the constructing thread and runs
     * view updates there, whatever thread the callbacks use.
     */
    private android.os.Handler handler = new android.os.Handler(new android.os.Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Checked again here because the view may close between posting and delivery.
            if (view.isViewClose()){
                return false;
            }
            // Codes with no matching case are ignored.
            switch (msg.what){
                case MSG_SWITCH_CRY_DETECTION_SUCCESS:
                    view.showSwitchCryDet(true);
                    break;
                case MSG_SWITCH_CRY_DETECTION_FAILED:
                    view.showSwitchCryDet(false);
                    break;
                case MSG_SWITCH_ALARM_PUSH_SUCCESS:
                    // The view gets only the outcome; the returned push value was already written
                    // to cameraInfo in the callback.
                    view.switchAlarmPush(true);
                    break;
                case MSG_SWITCH_ALARM_PUSH_FAILED:
                    view.switchAlarmPush(false);
                    break;

                case MSG_SWITCH_REMOVE_PROTECT_ALERT_SUCCESS:
                    view.showSwitchRemoveProtectAlert(true);
                    break;
                case MSG_SWITCH_REMOVE_PROTECT_ALERT_FAILED:
                    view.showSwitchRemoveProtectAlert(false);
                    break;

                case MSG_SWITCH_PET_DETECTION_SUCCESS:
                    view.showSwitchPetDet(true);
                    break;
                case MSG_SWITCH_PET_DETECTION_FAILED:
                    view.showSwitchPetDet(false);
                    break;

                case MSG_SWITCH_COVER_DETECTION_SUCCESS:
                    view.showSwitchCoverDet(true);
                    break;
                case MSG_SWITCH_COVER_DETECTION_FAILED:
                    view.showSwitchCoverDet(false);
                    break;

                case MSG_SWITCH_DOWN_DETECTION_SUCCESS:
                    view.showSwitchDownDet(true);
                    break;
                case MSG_SWITCH_DOWN_DETECTION_FAILED:
                    view.showSwitchDownDet(false);
                    break;
                case MSG_SWITCH_DECIBEL_ENABLE_SUCCESS:
                    view.showSwitchSoundEnable(true);
                    break;
                case MSG_SWITCH_DECIBEL_ENABLE_FAILED:
                    view.showSwitchSoundEnable(false);
                    break;
                case MSG_SET_DECIBEL_SENSITIVITY_SUCCESS:
                    view.showSetSoundSensitivity(true);
                    break;
                case MSG_SET_DECIBEL_SENSITIVITY_FAILED:
                    view.showSetSoundSensitivity(false);
                    break;
                case MSG_SET_ABNORMAL_NOISE_SUCCESS:
                    view.showSetAbnormalNoiseEnable(true);
                    break;
                case MSG_SET_ABNORMAL_NOISE_FAILED:
                    view.showSetAbnormalNoiseEnable(false);
                    break;
            }
            // Returning false lets Handler.handleMessage run next, which does nothing because this
            // Handler is not subclassed.
            return false;
        }
    });
}
