/*
 * Loads and changes a doorbell's sleep-delay setting. initData builds the selectable options from
 * two resource arrays, then fetches the device parameters. The current delay lives in
 * settingItemInfo, updated from the fetch and after each successful set. SDK callbacks post codes
 * to handler, which reports success or failure to the view on the thread that built the presenter.
 * initData must run before getDeviceParams or setSleepDelay, since those can write to
 * settingItemInfo, which initData creates.
 */
package com.dormelin.weeye.presenter.setting.voicebell;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.setting.SettingPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 功能描述:门铃子机唤醒时间
 */
public class WakeUpTimePresenter extends SettingPresenter implements WakeUpTimeContract.Presenter {

    private WakeUpTimeContract.View view;

    private final int MSG_GET_DEVICE_PARAMS_SUCCESS = 1001;
    private final int MSG_GET_DEVICE_PARAMS_FAILED = 1002;

    private final int MSG_SET_SLEEP_DELAY_SUCCESS = 2001;
    private final int MSG_SET_SLEEP_DELAY_FAILED = 2002;

    //唤醒时间
    private SettingItemInfo settingItemInfo;

    //唤醒时间选项列表
    private List<SettingItemInfo> settingItemInfoList;

    @Inject
    public WakeUpTimePresenter(WakeUpTimeContract.View view) {
        this.view = view;
    }

    /**
     * Handler() binds to the constructing thread's Looper, so SDK results are reported there. The
     * view check is repeated because the screen may close after a message is posted. Returning
     * false lets Handler.handleMessage run as well.
     */
    private Handler handler = new Handler(message -> {
        if (view.isViewClose()) {
            return false;
        }
        switch (message.what) {
            case MSG_GET_DEVICE_PARAMS_SUCCESS:
                view.showGetDeviceParams(true);
                break;
            case MSG_GET_DEVICE_PARAMS_FAILED:
                view.showGetDeviceParams(false);
                break;
            case MSG_SET_SLEEP_DELAY_SUCCESS:
                view.showSetSleepDelay(true);
                break;
            case MSG_SET_SLEEP_DELAY_FAILED:
                view.showSetSleepDelay(false);
                break;
            default:
                break;
        }
        return false;
    });

    public SettingItemInfo getSettingItemInfo() {
        return settingItemInfo;
    }


    public List<SettingItemInfo> getSettingItemInfoList() {
        return settingItemInfoList;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        super.initData(context, bundle);

        // Created only when null, so a second initData keeps the same objects that
        // getSettingItemInfo and getSettingItemInfoList already handed out.
        if (null == settingItemInfo) {
            settingItemInfo = new SettingItemInfo();
        }

        if (null == settingItemInfoList) {
            settingItemInfoList = new ArrayList<>();
        }

        String[] nameArray = context.getResources().getStringArray(R.array.bell_sleep_delay_name);
        int[] valueArray = context.getResources().getIntArray(R.array.bell_sleep_delay_value);

        // Names and values are paired by index, so valueArray must have at least as many entries
        // as nameArray; for example the name at index 2 gets the value at index 2.
        for (int i = 0; i < nameArray.length; i++) {
            SettingItemInfo info = new SettingItemInfo();
            info.setName(nameArray[i]);
            info.setValue(valueArray[i]);

            settingItemInfoList.add(info);
        }

        getDeviceParams();
    }

    /**
     * @Function 获取设备参数配置
     */
    @Override
    public void getDeviceParams() {
        super.getDeviceParams();
        FenrofenUser.getInstance().getDeviceParams(new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                if (null != handler && !view.isViewClose()) {
                    // When the device returns no voice-bell section, the stored value is left as
                    // it was, yet the view is still told the fetch succeeded.
                    if (null != deviceParams && null != deviceParams.voiceBellParams) {
                        settingItemInfo.setValue(deviceParams.voiceBellParams.getSleetDelay());
                    }
                    handler.sendEmptyMessage(MSG_GET_DEVICE_PARAMS_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (null != handler && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_GET_DEVICE_PARAMS_FAILED);
                }
            }
        });
    }

    @Override
    public void setSleepDelay(final int delay) {
        FenrofenUser.getInstance().setBellSleepDelay(delay, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (null != handler && !view.isViewClose()) {
                    // The chosen delay is stored only after the device accepts it, so a failed set
                    // leaves settingItemInfo at the last confirmed value. The write happens on the
                    // callback thread, before the message is posted.
                    settingItemInfo.setValue(delay);
                    handler.sendEmptyMessage(MSG_SET_SLEEP_DELAY_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (null != handler && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_SLEEP_DELAY_FAILED);
                }
            }
        });
    }
}
