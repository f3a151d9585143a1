/*
 * Drives a sound-detection settings screen: it reads cached device parameters to build sensitivity
 * choices, and sends sound-detection and abnormal-noise changes through the SDK user singleton.
 * Each SDK callback checks that the view is still open, then posts a result code to a Handler
 * whose callback maps the code to a view method with a success flag. initData must run before the
 * getters, since the list and current item stay null until then.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DecibelAlarmPresenter extends SettingPresenter implements DecibelAlarmContract.Presenter {

    private DecibelAlarmContract.View view;

    /**
     * Result codes come in success and failure pairs, and the handler turns each pair into one
     * view call with true or false; for example 2003 becomes showSetSoundSensitivity(true).
     */
    private final int MSG_SWITCH_DECIBEL_ENABLE_SUCCESS = 2001;
    private final int MSG_SWITCH_DECIBEL_ENABLE_FAILED = 2002;
    private final int MSG_SET_DECIBEL_SENSITIVITY_SUCCESS = 2003;
    private final int MSG_SET_DECIBEL_SENSITIVITY_FAILED = 2004;
    private final int MSG_SET_ABNORMAL_NOISE_SUCCESS = 2005;
    private final int MSG_SET_ABNORMAL_NOISE_FAILED = 2006;

    /**
     * Built without an explicit Looper, so messages run on the looper of the thread that creates
     * the presenter; the open-view check is repeated here because the view may close between
     * posting and delivery.
     */
    private final Handler handler = new Handler(msg -> {
        if (view.isViewClose()) {
            return false;
        }
        switch (msg.what) {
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
            default:
                break;
        }
        return false;
    });

    /**
     * Sensitivity choices built from resource arrays, and the choice currently applied; both stay
     * null until initData runs.
     */
    private List<SettingItemInfo> settingItemInfoList;
    private SettingItemInfo settingItemInfo;

    public List<SettingItemInfo> getSettingItemInfoList() {
        return settingItemInfoList;
    }

    public SettingItemInfo getSettingItemInfo() {
        return settingItemInfo;
    }

    @Inject
    public DecibelAlarmPresenter(DecibelAlarmContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle savedInstanceState) {
        super.initData(context, savedInstanceState);
        // Created once and then reused, so repeated initData calls keep the same references the
        // view may already hold.
        if (settingItemInfo == null) {
            settingItemInfo = new SettingItemInfo();
        }
        if (settingItemInfoList == null) {
            settingItemInfoList = new ArrayList<>();
        }
        DeviceParams deviceParams = getCacheDeviceParams();
        // Without cached parameters the list is left as it was, empty on the first call, and the
        // current item keeps whatever it held.
        if (deviceParams != null) {
            // Cleared first so a second initData call does not duplicate entries; values must have
            // at least as many entries as names, since values[i] is read for each name.
            settingItemInfoList.clear();
            String[] names = context.getResources().getStringArray(R.array.com_setting_name);
            int[] values = context.getResources().getIntArray(R.array.com_setting_value);
            for (int i = 0; i < names.length; i++) {
                SettingItemInfo info = new SettingItemInfo();
                // Every entry copies the device's sound-detection enable flag.
                info.setEnable(deviceParams.getSoundDetEnable());
                info.setName(names[i]);
                info.setValue(values[i]);
                settingItemInfoList.add(info);
            }
            settingItemInfo.setEnable(deviceParams.getSoundDetEnable());
            settingItemInfo.setValue(deviceParams.getSoundDetSensitivity());
        }
    }

    @Override
    public void switchSoundEnable(int soundEnable) {
        // With no cached parameters nothing is sent and the view gets no result; otherwise the
        // cached sensitivity is resent so only the switch changes.
        DeviceParams deviceParams = getCacheDeviceParams();
        if (deviceParams == null) {
            return;
        }
        FenrofenUser.getInstance().setSoundDetection(soundEnable, deviceParams.getSoundDetSensitivity(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler == null || view.isViewClose()) {
                    return;
                }
                handler.sendEmptyMessage(MSG_SWITCH_DECIBEL_ENABLE_SUCCESS);
            }

            @Override
            public void onFailed(int code, String msg) {
                if (handler == null || view.isViewClose()) {
                    return;
                }
                handler.sendEmptyMessage(MSG_SWITCH_DECIBEL_ENABLE_FAILED);
            }
        });
    }

    @Override
    public void setSoundSensitivity(SettingItemInfo info) {
        DeviceParams deviceParams = getCacheDeviceParams();
        if (deviceParams == null) {
            return;
        }
        // Keeps the cached enable flag and changes only the sensitivity.
        FenrofenUser.getInstance().setSoundDetection(deviceParams.getSoundDetEnable(), info.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler == null || view.isViewClose()) {
                    return;
                }
                // Replaced only on success while the view is open, so a failed or late result
                // leaves the earlier choice in place.
                settingItemInfo = info;
                handler.sendEmptyMessage(MSG_SET_DECIBEL_SENSITIVITY_SUCCESS);
            }

            @Override
            public void onFailed(int code, String msg) {
                if (handler == null || view.isViewClose()) {
                    return;
                }
                handler.sendEmptyMessage(MSG_SET_DECIBEL_SENSITIVITY_FAILED);
            }
        });
    }

    @Override
    public void setAbnormalNoiseEnable(int soundEnable) {
        // Unlike the two sound-detection calls, this needs no cached parameters and goes straight
        // to the SDK.
        FenrofenUser.getInstance().setAbnormalNoiseInspection(soundEnable, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler == null || view.isViewClose()) {
                    return;
                }
                handler.sendEmptyMessage(MSG_SET_ABNORMAL_NOISE_SUCCESS);
            }

            @Override
            public void onFailed(int code, String msg) {
                if (handler == null || view.isViewClose()) {
                    return;
                }
                handler.sendEmptyMessage(MSG_SET_ABNORMAL_NOISE_FAILED);
            }
        });
    }
}
