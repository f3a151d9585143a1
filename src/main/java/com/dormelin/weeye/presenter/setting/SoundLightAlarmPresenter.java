/*
 * Presenter for a sound-and-light alarm settings screen. initData builds the alarm-type picker
 * rows from string and integer resources plus the cached device parameters, and records the
 * current selection. Each setter passes one value to the FenrofenUser singleton, whose callback
 * posts a success or failure message to a Handler, and the Handler then calls the matching view
 * method with true or false. The view's closed state is checked before a message is posted and
 * again when it is handled. Both getters return null until initData has run once.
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

public class SoundLightAlarmPresenter extends SettingPresenter implements SoundLightAlarmContract.Presenter {
    /**
     * View passed in by the injected constructor; every SDK callback and the handler read it to
     * test isViewClose before doing anything.
     */
    SoundLightAlarmContract.View view;
    /**
     * Rows for the alarm-type picker, one per entry of the alarm_type_name array. They are rebuilt
     * on each initData that finds cached device parameters.
     */
    private List<SettingItemInfo> settingItemInfoList;
    /**
     * Current selection. initData fills its enable flag and alarm-type value from the cached
     * params, and a successful type change replaces it with the chosen row.
     */
    private SettingItemInfo settingItemInfo;

    /**
     * Message codes come in success and failed pairs, one pair per setting; the handler maps each
     * code to one view call with true or false.
     */
    private final int MSG_SET_SOUND_LIGHT_ENABLE_SUCCESS = 2001;
    private final int MSG_SET_SOUND_LIGHT_ENABLE_FAILED = 2002;
    private final int MSG_SET_SOUND_LIGHT_TYPE_SUCCESS = 2003;
    private final int MSG_SET_SOUND_LIGHT_TYPE_FAILED = 2004;
    private final int MSG_SET_SOUND_LIGHT_VOLUME_SUCCESS = 2005;
    private final int MSG_SET_SOUND_LIGHT_VOLUME_FAILED = 2006;
    private final int MSG_SET_SOUND_LIGHT_DURATION_SUCCESS = 2007;
    private final int MSG_SET_SOUND_LIGHT_DURATION_FAILED = 2008;
    private final int MSG_SET_LIGHT_SHINE_ENABLE_SUCCESS = 2009;
    private final int MSG_SET_LIGHT_SHINE_ENABLE_FAILED = 2010;

    /**
     * Handler(Callback) binds to the Looper of the thread that builds the presenter, so view calls
     * run there rather than on the SDK callback thread. Returning false hands the message on to
     * Handler.handleMessage, which the base class leaves empty.
     */
    private Handler handler = new Handler(msg -> {
        // This second check covers a view that closed after the message was posted but before it
        // was delivered.
        if (view.isViewClose())
            return false;
        switch (msg.what) {
            case MSG_SET_SOUND_LIGHT_ENABLE_SUCCESS:
                view.showSetSoundLightEnable(true);
                break;
            case MSG_SET_SOUND_LIGHT_ENABLE_FAILED:
                view.showSetSoundLightEnable(false);
                break;
            case MSG_SET_SOUND_LIGHT_TYPE_SUCCESS:
                view.showSetSoundLightType(true);
                break;
            case MSG_SET_SOUND_LIGHT_TYPE_FAILED:
                view.showSetSoundLightType(false);
                break;
            case MSG_SET_SOUND_LIGHT_VOLUME_SUCCESS:
                view.showSetSoundLightVolume(true);
                break;
            case MSG_SET_SOUND_LIGHT_VOLUME_FAILED:
                view.showSetSoundLightVolume(false);
                break;
            case MSG_SET_SOUND_LIGHT_DURATION_SUCCESS:
                view.showSetSoundLightDuration(true);
                break;
            case MSG_SET_SOUND_LIGHT_DURATION_FAILED:
                view.showSetSoundLightDuration(false);
                break;
            case MSG_SET_LIGHT_SHINE_ENABLE_SUCCESS:
                view.showSetLightShineEnable(true);
                break;
            case MSG_SET_LIGHT_SHINE_ENABLE_FAILED:
                view.showSetLightShineEnable(false);
                break;
        }
        return false;
    });

    @Inject
    public SoundLightAlarmPresenter(SoundLightAlarmContract.View view) {
        this.view = view;
    }

    public SettingItemInfo getSettingItemInfo() {
        return settingItemInfo;
    }

    public List<SettingItemInfo> getSettingItemInfoList() {
        return settingItemInfoList;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        super.initData(context, bundle);
        // These objects are created only on the first call and reused afterwards, so a list
        // reference obtained earlier from getSettingItemInfoList sees the refilled rows.
        if (settingItemInfo == null)
            settingItemInfo = new SettingItemInfo();
        if (settingItemInfoList == null)
            settingItemInfoList = new ArrayList<>();
        // With no cached params the list keeps its previous rows (empty on the first call), and
        // the selection keeps whatever values it already had.
        DeviceParams params = getCacheDeviceParams();
        if (null != params) {
            // The three arrays are read with the same index i, and the name array sets the row
            // count. The description and value arrays therefore need at least as many entries, or
            // an ArrayIndexOutOfBoundsException is thrown.
            String[] soundLightTypeNames = context.getResources().getStringArray(R.array.alarm_type_name);
            String[] soundLightTypeDes = context.getResources().getStringArray(R.array.alarm_type_des);
            int[] soundLightTypeVale = context.getResources().getIntArray(R.array.com_setting_value);
            settingItemInfoList.clear();
            for (int i = 0; i < soundLightTypeNames.length; i++) {
                SettingItemInfo info = new SettingItemInfo();
                // Each row copies the device's single enable flag, so all rows share one enabled
                // state.
                info.setEnable(params.getSoundLightEnable());
                info.setName(soundLightTypeNames[i]);
                info.setDes(soundLightTypeDes[i]);
                info.setValue(soundLightTypeVale[i]);
                settingItemInfoList.add(info);
            }
            // The selection's value is the raw type from the device. For example, if the device
            // reports the value held at index 1 of com_setting_value, the selection matches the
            // second row by value.
            settingItemInfo.setEnable(params.getSoundLightEnable());
            settingItemInfo.setValue(params.getSoundLightType());
        }
    }

    @Override
    public void setSoundLightEnable(int status) {
        // The status is sent unchanged. The outcome reaches the view only through
        // showSetSoundLightEnable, and the cached selection is not touched.
        FenrofenUser.getInstance().setFloodCameraVoiceLightAlarmEnable(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null) {
                    // When the view is already closed, no message is posted, so the result is
                    // dropped.
                    if (!view.isViewClose()) {
                        handler.sendEmptyMessage(MSG_SET_SOUND_LIGHT_ENABLE_SUCCESS);
                    }
                }
            }

            @Override
            public void onFailed(int status, String statusMsg) {
                if (handler != null) {
                    if (!view.isViewClose()) {
                        handler.sendEmptyMessage(MSG_SET_SOUND_LIGHT_ENABLE_FAILED);
                    }
                }
            }
        });
    }

    @Override
    public void setLightShineEnable(int status) {
        // Same pattern as setSoundLightEnable, using the light-shine message pair.
        FenrofenUser.getInstance().setLightShineEnable(status,new ISetDeviceParamsCallback(){
            @Override
            public void onSuccess() {
                if (handler != null){
                    if (!view.isViewClose())
                        handler.sendEmptyMessage(MSG_SET_LIGHT_SHINE_ENABLE_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler != null){
                    if (!view.isViewClose())
                        handler.sendEmptyMessage(MSG_SET_LIGHT_SHINE_ENABLE_FAILED);
                }
            }
        });
    }

    @Override
    public void setSoundLightType(SettingItemInfo info) {
        // Only the row's integer value goes to the device; its name and description stay in the
        // app.
        FenrofenUser.getInstance().setFloodCameraVoiceLightAlarmType(info.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null) {
                    if (!view.isViewClose()) {
                        // The selection is replaced only on success and only while the view is
                        // open; a failure leaves the earlier selection in place.
                        settingItemInfo = info;
                        handler.sendEmptyMessage(MSG_SET_SOUND_LIGHT_TYPE_SUCCESS);
                    }
                }
            }

            @Override
            public void onFailed(int status, String statusMsg) {
                if (handler != null) {
                    if (!view.isViewClose()) {
                        handler.sendEmptyMessage(MSG_SET_SOUND_LIGHT_TYPE_FAILED);
                    }
                }
            }
        });
    }

    @Override
    public void setSoundLightVolume(int position) {
        // The position is passed straight through as the speaker volume, with no mapping.
        FenrofenUser.getInstance().setSpeakVolume(position, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null) {
                    if (!view.isViewClose()) {
                        handler.sendEmptyMessage(MSG_SET_SOUND_LIGHT_VOLUME_SUCCESS);
                    }
                }
            }

            @Override
            public void onFailed(int status, String statusMsg) {
                if (handler != null) {
                    if (!view.isViewClose()) {
                        handler.sendEmptyMessage(MSG_SET_SOUND_LIGHT_VOLUME_FAILED);
                    }
                }
            }
        });
    }

    @Override
    public void setSoundLightDuration(int position) {
        // The picked row's value is sent as the duration without mapping.
        FenrofenUser.getInstance().setSoundLightDuration(position, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null) {
                    if (!view.isViewClose()) {
                        handler.sendEmptyMessage(MSG_SET_SOUND_LIGHT_DURATION_SUCCESS);
                    }
                }
            }

            @Override
            public void onFailed(int status, String statusMsg) {
                if (handler != null) {
                    if (!view.isViewClose()) {
                        handler.sendEmptyMessage(MSG_SET_SOUND_LIGHT_DURATION_FAILED);
                    }
                }
            }
        });
    }


}
