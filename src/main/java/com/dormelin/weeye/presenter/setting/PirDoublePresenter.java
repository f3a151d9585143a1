/*
 * Backs the double-PIR settings screen. initData builds the sensitivity option list from two
 * parallel resource arrays, filtered by the camera's PIR type, and seeds the current selection
 * from the cached DeviceParams. Each setter sends one SDK request. Its callback posts a success or
 * failure code to a Handler, which calls the view on the thread that built the presenter.
 * setPirSensitivity also replaces the current selection, but only when the call succeeds.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PirDoublePresenter extends SettingPresenter implements PirDoubleContract.Presenter{

    /**
     * The currently selected sensitivity. initData seeds its value from the cached
     * pirDetSensitivity, and it is replaced by the chosen item after a successful
     * setPirSensitivity.
     */
    private SettingItemInfo settingItemInfo;
    /**
     * The options shown to the user. initData creates it once and clears and refills it each time.
     */
    private List<SettingItemInfo> settingItemInfoList;

    PirDoubleContract.View view;
    private Handler handler;

    private final int MSG_SET_DOUBLE_PIR_ENABLE_SUCCESS = 2001;
    private final int MSG_SET_DOUBLE_PIR_ENABLE_FAILED = 2002;
    private final int MSG_SET_PIR_SENSITIVITY_SUCCESS = 2003;
    private final int MSG_SET_PIR_SENSITIVITY_FAILED = 2004;
    private final int MSG_SET_LINK_LIGHT_ON_SUCCESS = 2005;
    private final int MSG_SET_LINK_LIGHT_ON_FAILED = 2006;
    private final int MSG_SET_LINK_SIREN_SUCCESS = 2007;
    private final int MSG_SET_LINK_SIREN_FAILED = 2008;

    @Inject
    public PirDoublePresenter(PirDoubleContract.View view){
        this.view = view;
        // The lambda checks isViewClose again at delivery time. This covers a view that closed
        // after the message was posted but before it was dispatched.
        handler = new Handler(message -> {
            if (view.isViewClose()) {
                return false;
            }
            switch (message.what) {
                case MSG_SET_DOUBLE_PIR_ENABLE_SUCCESS:
                    view.showSetDoublePir(true);
                    break;
                case MSG_SET_DOUBLE_PIR_ENABLE_FAILED:
                    view.showSetDoublePir(false);
                    break;
                case MSG_SET_PIR_SENSITIVITY_SUCCESS:
                    view.showSetPirSensitivity(true);
                    break;
                case MSG_SET_PIR_SENSITIVITY_FAILED:
                    view.showSetPirSensitivity(false);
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
            }
            return false;
        });
    }

    public SettingItemInfo getSettingItemInfo() {
        return settingItemInfo;
    }

    public List<SettingItemInfo> getSettingItemInfoList() {
        return settingItemInfoList;
    }

    @Override
    public void initData(Context context, Bundle extras) {
        super.initData(context, extras);
        // The null checks keep the same objects across repeated initData calls, so references
        // already handed out through the getters stay valid.
        if (settingItemInfo == null) {
            settingItemInfo = new SettingItemInfo();
        }
        if (settingItemInfoList == null) {
            settingItemInfoList = new ArrayList<>();
        }
        // With no cached parameters the list is left as it was (empty on the first call), and the
        // selection keeps its default value.
        DeviceParams deviceParams = getCacheDeviceParams();
        if (deviceParams != null) {
            String[] light_duration_names = context.getResources().getStringArray(R.array.com_setting_name);
            // The names and values arrays are indexed together. The values array must be at least
            // as long as the names array, or the loop throws ArrayIndexOutOfBoundsException.
            int[] light_duration_list = context.getResources().getIntArray(R.array.com_setting_value);
            // Clearing first keeps repeated initData calls from adding duplicate entries.
            settingItemInfoList.clear();
            for (int i=0;i<light_duration_names.length;i++){
                // The PIR type is read from the inherited cameraInfo, so cameraInfo must be
                // non-null here. For example, with three names and pir 4, indices 0 and 2 are
                // added and the list holds two items; with pir 2 the list stays empty.
                int pir = cameraInfo.getPir();
                // Skip all entries for pir type 2, and the second entry for pir types 4-6
                if (pir == 2 || ((pir == 4 || pir == 5 || pir == 6) && i == 1)) {
                    continue;
                }
                SettingItemInfo settingItemInfo = new SettingItemInfo();
                // Every entry carries the device's current double-PIR status as its enable flag.
                settingItemInfo.setEnable(deviceParams.getDoublePirStatus());
                settingItemInfo.setName(light_duration_names[i]);
                settingItemInfo.setValue(light_duration_list[i]);
                settingItemInfoList.add(settingItemInfo);
            }
            // The "this." is required because the local settingItemInfo declared in the loop
            // shadows the field.
            this.settingItemInfo.setValue(deviceParams.getPirDetSensitivity());
        }
    }

    /**
     * SdkUtils converts the stored duration value into an index into light_duration_name, using
     * the inherited context. A value that maps outside that array throws
     * ArrayIndexOutOfBoundsException.
     */
    public String getLightDurationName(int position){
        position = SdkUtils.lightDurationToPosition(position);
        String[] light_duration_names = context.getResources().getStringArray(R.array.light_duration_name);
        return light_duration_names[position];
    }

    @Override
    public void setDoublePir(int doublePirEnable) {
        // Sends the flag as given. Only the view is told the result; no field here records it.
        FenrofenUser.getInstance().setDoublePirStatus(doublePirEnable, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler == null || view.isViewClose()) {
                    return;
                }
                handler.sendEmptyMessage(MSG_SET_DOUBLE_PIR_ENABLE_SUCCESS);
            }

            @Override
            public void onFailed(int errcode, String errMsg) {
                if (handler == null || view.isViewClose()) {
                    return;
                }
                handler.sendEmptyMessage(MSG_SET_DOUBLE_PIR_ENABLE_FAILED);
            }
        });
    }

    @Override
    public void setPirSensitivity(SettingItemInfo nowSettingItemInfo) {
        // Only the item's value is sent to the device.
        FenrofenUser.getInstance().setPirDetectionSensitivity(nowSettingItemInfo.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler == null || view.isViewClose()) {
                    return;
                }
                // The chosen item becomes the current selection only on success and only while the
                // view is open. After a failure or a closed view, the previous selection remains.
                settingItemInfo = nowSettingItemInfo;
                handler.sendEmptyMessage(MSG_SET_PIR_SENSITIVITY_SUCCESS);
            }

            @Override
            public void onFailed(int errcode, String errMsg) {
                if (handler == null || view.isViewClose()) {
                    return;
                }
                handler.sendEmptyMessage(MSG_SET_PIR_SENSITIVITY_FAILED);
            }
        });
    }

    @Override
    public void setLinkLightOn(int enable) {
        // Same pattern as setDoublePir: the result is posted only while the view is open, and no
        // state is stored.
        FenrofenUser.getInstance().setFlightLinkLightingEnable(enable, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler == null || view.isViewClose()) {
                    return;
                }
                handler.sendEmptyMessage(MSG_SET_LINK_LIGHT_ON_SUCCESS);
            }

            @Override
            public void onFailed(int errcode, String errMsg) {
                if (handler == null || view.isViewClose()) {
                    return;
                }
                handler.sendEmptyMessage(MSG_SET_LINK_LIGHT_ON_FAILED);
            }
        });
    }

    @Override
    public void setLinkSiren(int enable) {
        // The siren link flag follows the same post-only-while-open pattern and stores nothing.
        FenrofenUser.getInstance().setFlightLinkSirenEnable(enable, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler == null || view.isViewClose()) {
                    return;
                }
                handler.sendEmptyMessage(MSG_SET_LINK_SIREN_SUCCESS);
            }

            @Override
            public void onFailed(int errcode, String errMsg) {
                if (handler == null || view.isViewClose()) {
                    return;
                }
                handler.sendEmptyMessage(MSG_SET_LINK_SIREN_FAILED);
            }
        });
    }

}
