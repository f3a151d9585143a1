/*
 * Drives the screen for a light's motion-triggered settings: initData reads the bundle, the camera
 * info and the cached device parameters to build the duration choices, and the setters send
 * changes to the device through FenrofenUser. Each SDK callback drops its result if the view
 * reports closed; otherwise it posts a message id to one Handler, whose callback maps the id to a
 * show call on the view. initData must run before setPirDuration, which reads the option list that
 * initData fills.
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
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for the light's motion-triggered settings. It sends each change through FenrofenUser and
 * reports the outcome to the view via the handler below, never directly from the SDK callback.
 */
public class LightPirPresenter extends SettingPresenter
        implements LightPirContract.Presenter {

    /**
     * Message ids carried from the SDK callbacks to the handler, a success and a failed id per
     * action; the handler's switch ignores any other id.
     */
    private final int MSG_SWITCH_PIR_ENABLE_SUCCESS = 2001;
    private final int MSG_SWITCH_PIR_ENABLE_FAILED = 2002;

    private final int MSG_SET_PIR_DURATION_SUCCESS = 2003;
    private final int MSG_SET_PIR_DURATION_FAILED = 2004;

    private final int MSG_SET_PIR_LEVEL_SUCCESS = 2019;
    private final int MSG_SET_PIR_LEVEL_FAILED = 2020;
    LightPirContract.View view;
    /**
     * Created in the constructor with no Looper argument, so it binds to the Looper of the thread
     * that builds the presenter, and all view updates run there.
     */
    private Handler handler;
    private ArrayList<String> timeList;
    private SettingItemInfo settingItemInfo;
    private List<SettingItemInfo> settingItemInfoList;
    /**
     * Read from the bundle key "type" in initData, and 0 when there is no bundle or no such key.
     */
    private int flightType = 0;
    /**
     * Set in initData when the camera info reports a pir value of 6; it decides whether the
     * light-off choice is offered and which SdkUtils conversion getPosition uses.
     */
    private boolean isShowClose;
    private int flightCameraModel = 0;

    @Inject
    public LightPirPresenter(LightPirContract.View view) {
        this.handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_SWITCH_PIR_ENABLE_SUCCESS:
                        view.showSwitchPirEnable(true);
                        break;
                    case MSG_SWITCH_PIR_ENABLE_FAILED:
                        view.showSwitchPirEnable(false);
                        break;
                    case MSG_SET_PIR_DURATION_SUCCESS:
                        view.showSetPirDuration(true);
                        break;
                    case MSG_SET_PIR_DURATION_FAILED:
                        view.showSetPirDuration(false);
                        break;
                    case MSG_SET_PIR_LEVEL_SUCCESS:
                        view.showSetPirLevel(true);
                        break;
                    case MSG_SET_PIR_LEVEL_FAILED:
                        view.showSetPirLevel(false);
                        break;
                }
                // Returning false lets the Handler also run its own handleMessage after this
                // callback.
                return false;
            }
        });
        this.view = view;
    }

    public int getFlightType() {
        return flightType;
    }

    public ArrayList<String> getTimeList() {
        return timeList;
    }

    /**
     * Converts a stored duration to a list position, using the mapping that matches whether the
     * list starts with the light-off entry.
     */
    public int getPosition(int flightDuration) {
        return isShowClose ? SdkUtils.lightDurationToPosition(flightDuration) : SdkUtils.lightDurationToPosition2(flightDuration);
    }

    public SettingItemInfo getSettingItemInfo() {
        return settingItemInfo;
    }

    public List<SettingItemInfo> getSettingItemInfoList() {
        return settingItemInfoList;
    }

    public int getFlightCameraModel() {
        return flightCameraModel;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        super.initData(context, bundle);
        if (null != bundle) {
            flightType = bundle.getInt("type", 0);
        }
        if (cameraInfo != null && cameraInfo.getPir() == 6) {
            isShowClose = true;
        }
        flightCameraModel = FenrofenDeviceUtil.getFlightCameraModel(cameraInfo);

        // Rebuilt on every call: without light-off support it holds three entries, 20s, 40s and
        // 60s; with it, the localized light-off string comes first, making four.
        timeList = new ArrayList<>();
        if (isShowClose) {
            timeList.add(context.getString(R.string.device_not_turn_on_light));
        }
        timeList.add("20s");
        timeList.add("40s");
        timeList.add("60s");

        // These are kept across calls. The list is cleared before it is filled again, so a second
        // initData call does not append another set of entries.
        if (settingItemInfo == null) {
            settingItemInfo = new SettingItemInfo();
        }
        if (settingItemInfoList == null) {
            settingItemInfoList = new ArrayList<>();
        }

        // Without cached parameters the option list and the selected value are left as they were,
        // so on a first call the list stays empty.
        DeviceParams deviceParams = getCacheDeviceParams();
        if (deviceParams != null) {
            String[] name = context.getResources().getStringArray(R.array.light_duration_name);
            // value is indexed by the same i as name, so it must have at least as many entries.
            int[] value = context.getResources().getIntArray(R.array.com_setting_value);
            settingItemInfoList.clear();
            // List positions shift by one when index 0 is skipped: with four names and no
            // light-off support, entries 1 to 3 are kept and list position 0 holds name[1] with
            // value[1].
            for (int i = 0; i < name.length; i++) {
                // the first entry ("light off") is only offered when the device supports it
                if (isShowClose || i != 0) {
                    SettingItemInfo itemInfo = new SettingItemInfo();
                    itemInfo.setName(name[i]);
                    itemInfo.setValue(value[i]);
                    settingItemInfoList.add(itemInfo);
                }
            }

            // The current selection comes from the device's cached pir duration, converted to a
            // position.
            int integer = SdkUtils.lightDurationToPosition(deviceParams.flightParams.getPirDuration());
            settingItemInfo.setValue(integer);
        }
    }

    @Override
    public void switchPirEnable(final int enable) {
        // The flag is passed to the SDK as given; the outcome reaches the view as
        // showSwitchPirEnable(true) or showSwitchPirEnable(false).
        FenrofenUser.getInstance().setFlightLinkLightingEnable(enable, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                // Results that arrive after the view reports closed are dropped, so no show call
                // reaches a closed view.
                if (handler == null || view.isViewClose()) {
                    return;
                }
                Message msg = Message.obtain();
                msg.what = MSG_SWITCH_PIR_ENABLE_SUCCESS;
                msg.obj = enable;
                handler.sendMessage(msg);
            }

            @Override
            public void onFailed(int i, String s) {
                if (handler == null
                        || view.isViewClose()) {
                    return;
                }
                handler.sendEmptyMessage(MSG_SWITCH_PIR_ENABLE_FAILED);
            }
        });
    }

    @Override
    public void setPirLevel(final int level) {
        // The level goes to the SDK unchanged, with no range check here.
        FenrofenUser.getInstance().setPirDetectionSensitivity(level, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler == null || view.isViewClose()) {
                    return;
                }
                handler.sendEmptyMessage(MSG_SET_PIR_LEVEL_SUCCESS);
            }

            @Override
            public void onFailed(int i, String s) {
                if (handler == null
                        || view.isViewClose()) {
                    return;
                }
                handler.sendEmptyMessage(MSG_SET_PIR_LEVEL_FAILED);
            }
        });
    }

    @Override
    public void setPirDuration(int position) {
        // position indexes settingItemInfoList, so initData must have filled it and position must
        // lie inside it; the entry's stored value, not the position itself, is converted to the
        // duration sent to the device.
        final int value = settingItemInfoList.get(position).getValue();
        int de = SdkUtils.positionToLightDuration(value);
        FenrofenUser.getInstance().setFlightPirDuration(de, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler == null || view.isViewClose()) {
                    return;
                }
                // The selection is updated before the success message is posted, so the view sees
                // the new value when it handles showSetPirDuration(true); on failure the old value
                // stays.
                settingItemInfo.setValue(value);
                Message message = Message.obtain();
                message.what = MSG_SET_PIR_DURATION_SUCCESS;
                handler.sendMessage(message);
            }

            @Override
            public void onFailed(int i, String s) {
                if (handler == null
                        || view.isViewClose()) {
                    return;
                }
                handler.sendEmptyMessage(MSG_SET_PIR_DURATION_FAILED);
            }
        });
    }

}
