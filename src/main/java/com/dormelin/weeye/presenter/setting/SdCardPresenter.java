/*
 * Backs the SD card settings screen: it builds the list of event recording durations the camera
 * supports, changes recording settings, reads card info and runs a format with progress polling,
 * all through the device SDK singleton. Each SDK callback first checks that the view is still
 * open, then posts a message code to one Handler whose callback turns each code into one view
 * method call. Recording type and duration are changed together by a single SDK call, so each
 * setter resends the half it leaves unchanged from the cached device parameters. Delayed polls,
 * retries and the format timeout all wait on that handler until removeMsg clears them.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.SDCardInfo;
import com.fenrofen.sdk.callback.ISDCardFormatCallback;
import com.fenrofen.sdk.callback.ISDCardFormatPercentCallback;
import com.fenrofen.sdk.callback.ISDCardInfoCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SdCardPresenter extends SettingPresenter implements SdCardContract.Presenter {

    /**
     * Each success/failure pair of codes maps to one view method called with true or false.
     */
    private final int MSG_SWITCH_EVENT_RECORDING_SUCCESS = 1007;
    private final int MSG_SWITCH_EVENT_RECORDING_FAILED = 1008;
    private final int MSG_SET_EVENT_RECORDING_TIME_SUCCESS = 1009;
    private final int MSG_SET_EVENT_RECORDING_TIME_FAILED = 1010;
    private final int MSG_SET_RECORDING_ENABLE_SUCCESS = 1013;
    private final int MSG_SET_RECORDING_ENABLE_FAILED = 1014;
    private final int MSG_GET_SD_CARD_INFO_SUCCESS = 2001;
    private final int MSG_GET_SD_CARD_INFO_FAILED = 2002;
    private final int MSG_FORMAT_SD_CARD_SUCCESS = 2003;
    private final int MSG_FORMAT_SD_CARD_FAILED = 2004;
    private final int MSG_GET_UPDATE_PERCENT_SUCCESS = 2005;
    private final int MSG_GET_UPDATE_PERCENT_FAILED = 2006;
    private final int MSG_FORMAT_SD_CARD_TIMEOUT = 2007;
    /**
     * Current recording choice: enable holds the record type and value the duration, filled from
     * cached device parameters in initData and replaced by setEventRecordingTime on success.
     */
    private SettingItemInfo settingItemInfo;
    private List<SettingItemInfo> settingItemInfoList;
    SdCardContract.View view;
    /**
     * Failed progress queries since the last formatSdCard call; a successful query does not reset
     * it, so failures add up over the whole format run.
     */
    private int maxFailedCount = 0;
    /**
     * Stored before the success message is sent, so the view can read it through getSdCardInfo
     * while handling that message.
     */
    private SDCardInfo sdCardInfo;
    private boolean fromPreview = false;

    public SettingItemInfo getSettingItemInfo() {
        return settingItemInfo;
    }

    public List<SettingItemInfo> getSettingItemInfoList() {
        return settingItemInfoList;
    }

    public SDCardInfo getSdCardInfo() {
        return sdCardInfo;
    }

    public boolean isFromPreview() {
        return fromPreview;
    }

    /**
     * Bound to the Looper of the constructing thread, so every view method below runs there, not
     * on the SDK's callback threads.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SWITCH_EVENT_RECORDING_SUCCESS:
                    view.showSwitchSdRecordType(true);
                    break;
                case MSG_SWITCH_EVENT_RECORDING_FAILED:
                    view.showSwitchSdRecordType(false);
                    break;
                case MSG_SET_EVENT_RECORDING_TIME_SUCCESS:
                    view.showSetEventRecordingTime(true);
                    break;
                case MSG_SET_EVENT_RECORDING_TIME_FAILED:
                    view.showSetEventRecordingTime(false);
                    break;
                case MSG_SET_RECORDING_ENABLE_SUCCESS:
                    view.showSetSdRecordVideoEnable(true);
                    break;
                case MSG_SET_RECORDING_ENABLE_FAILED:
                    view.showSetSdRecordVideoEnable(false);
                    break;
                case MSG_GET_SD_CARD_INFO_SUCCESS:
                    view.showGetSdCardData(true);
                    break;
                case MSG_GET_SD_CARD_INFO_FAILED:
                    view.showGetSdCardData(false);
                    break;
                case MSG_FORMAT_SD_CARD_SUCCESS:
                    view.showFormatSdCard(true);
                    break;
                case MSG_FORMAT_SD_CARD_FAILED:
                    view.showFormatSdCard(false);
                    break;
                case MSG_GET_UPDATE_PERCENT_SUCCESS:
                    // obj is the boxed percent from getFormatPercent and is unboxed here; the
                    // failure case passes -1 instead.
                    view.showFormatPercent((int) msg.obj);
                    break;
                case MSG_GET_UPDATE_PERCENT_FAILED:
                    view.showFormatPercent(-1);
                    break;
                case MSG_FORMAT_SD_CARD_TIMEOUT:
                    view.showFormatTimeout();
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    @Inject
    public SdCardPresenter(SdCardContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        super.initData(context, bundle);
        if (bundle != null) {
            fromPreview = bundle.getBoolean("fromPreview", false);
        }
        // Created once and kept across repeated initData calls, so a later call updates the same
        // objects the view may already hold.
        if (settingItemInfo == null) {
            this.settingItemInfo = new SettingItemInfo();
        }
        if (this.settingItemInfoList == null) {
            this.settingItemInfoList = new ArrayList<>();
        }
        // Names and values are read by index from two parallel resource arrays, so both need at
        // least eight entries at matching positions.
        String[] eventRecordingTimeName = context.getResources().getStringArray(R.array.event_item_low_power_name);
        int[] eventRecordingTimeValue = context.getResources().getIntArray(R.array.event_item_low_power_value);
        // 显示选项
        List<String> name = new ArrayList<>();
        List<Integer> value = new ArrayList<>();
        // Without camera info no options are built and the method returns before the list is
        // cleared, so options from an earlier call stay.
        if(cameraInfo == null){
            return;
        }
        int esd = this.cameraInfo.getEsd();
        // Each set bit adds one option at a fixed array index, tested in the order 0x80, 0x40,
        // 0x10, 0x01, 0x20, 0x02, 0x04, 0x08. For example esd = 0x41 gives index 0 (from 0x40)
        // then index 2 (from 0x01). A zero or negative esd takes the else branch and gets indices
        // 4, 5 and 6.
        if (esd > 0) {
            if (0x80 == (esd & 0x80)) {
                name.add(eventRecordingTimeName[7]);
                value.add(eventRecordingTimeValue[7]);
            }
            if (0x40 == (esd & 0x40)) {
                name.add(eventRecordingTimeName[0]);
                value.add(eventRecordingTimeValue[0]);
            }
            if (0x10 == (esd & 0x10)) {
                name.add(eventRecordingTimeName[1]);
                value.add(eventRecordingTimeValue[1]);
            }
            if (0x01 == (esd & 0x01)) {
                name.add(eventRecordingTimeName[2]);
                value.add(eventRecordingTimeValue[2]);
            }
            if (0x20 == (esd & 0x20)) {
                name.add(eventRecordingTimeName[3]);
                value.add(eventRecordingTimeValue[3]);
            }
            if (0x02 == (esd & 0x02)) {
                name.add(eventRecordingTimeName[4]);
                value.add(eventRecordingTimeValue[4]);
            }
            if (0x04 == (esd & 0x04)) {
                name.add(eventRecordingTimeName[5]);
                value.add(eventRecordingTimeValue[5]);
            }
            if (0x08 == (esd & 0x08)) {
                name.add(eventRecordingTimeName[6]);
                value.add(eventRecordingTimeValue[6]);
            }
        } else {
            name.add(eventRecordingTimeName[4]);
            value.add(eventRecordingTimeValue[4]);
            name.add(eventRecordingTimeName[5]);
            value.add(eventRecordingTimeValue[5]);
            name.add(eventRecordingTimeName[6]);
            value.add(eventRecordingTimeValue[6]);
        }
        // The list is reused across calls and cleared first, so calling initData again does not
        // append a second set of options.
        this.settingItemInfoList.clear();
        for (int i = 0; i < name.size(); i++) {
            SettingItemInfo itemInfo = new SettingItemInfo();
            itemInfo.setName(name.get(i));
            itemInfo.setValue(value.get(i));
            this.settingItemInfoList.add(itemInfo);
        }
        // The options list is built even when no cached parameters exist; only the current type
        // and duration are then left as they were.
        DeviceParams mDeviceParams = getCacheDeviceParams();
        if (mDeviceParams == null){
            return;
        }
        this.settingItemInfo.setEnable(mDeviceParams.getSdRecordType());
        this.settingItemInfo.setValue(mDeviceParams.getSdRecordDuration());
    }

    @Override
    public void setSdRecordVideoEnable(int type) {
        FenrofenUser.getInstance().setSdRecordVideoEnable(type, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_RECORDING_ENABLE_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorCode, String error) {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_RECORDING_ENABLE_FAILED);
                }
            }
        });
    }

    @Override
    public void switchSdRecordType(int type) {
        // With no cached parameters the request is dropped and the view gets no callback.
        DeviceParams mDeviceParams = getCacheDeviceParams();
        if (mDeviceParams == null){
            return;
        }
        // The SDK call sets type and duration together, so the cached duration is resent to keep
        // it unchanged.
        FenrofenUser.getInstance().setPlaybackRecordVideo(type, mDeviceParams.getSdRecordDuration(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_EVENT_RECORDING_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorCode, String error) {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SWITCH_EVENT_RECORDING_FAILED);
                }
            }
        });
    }

    @Override
    public void setEventRecordingTime(SettingItemInfo info) {
        DeviceParams mDeviceParams = getCacheDeviceParams();
        if (mDeviceParams == null){
            return;
        }
        // Mirror of switchSdRecordType: the cached record type is resent together with the new
        // duration.
        FenrofenUser.getInstance().setPlaybackRecordVideo(mDeviceParams.getSdRecordType(), info.getValue(), new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose()) {
                    // Replaced only on success and only while the view is open, so a failed or
                    // late result keeps the previous choice.
                    settingItemInfo = info;
                    handler.sendEmptyMessage(MSG_SET_EVENT_RECORDING_TIME_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorCode, String error) {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_EVENT_RECORDING_TIME_FAILED);
                }
            }
        });
    }

    /**
     * The open-view check runs when the delay expires, not when the poll is scheduled, so a poll
     * queued before the screen closed does nothing.
     */
    public void getSdCardDataDelay(int delayMillis) {
        handler.postDelayed(() -> {
            if (handler != null && !view.isViewClose()) {
                getSdCardData();
            }
        }, delayMillis);
    }

    @Override
    public void getSdCardData() {
        FenrofenUser.getInstance().getSDCardInfo(new ISDCardInfoCallback() {
            @Override
            public void onSuccess(SDCardInfo info) {
                if (!(handler != null && !view.isViewClose())){
                    return;
                }
                sdCardInfo = info;
                handler.sendEmptyMessage(MSG_GET_SD_CARD_INFO_SUCCESS);
            }

            @Override
            public void onFailed(int errorCode, String error) {
                if (handler != null && !view.isViewClose()) {
                    Logger.d("sd--", "9" + error);
                    handler.sendEmptyMessage(MSG_GET_SD_CARD_INFO_FAILED);
                }
            }
        });
    }

    @Override
    public void formatSdCard() {
        // Each format run starts with a fresh retry budget for progress queries.
        maxFailedCount = 0;
        FenrofenUser.getInstance().startSDCardFormat(new ISDCardFormatCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose()){
                    // Success here means the format has started. A timeout message is also queued
                    // 180000 ms (three minutes) later; neither progress nor completion removes it,
                    // only removeMsg does.
                    handler.sendEmptyMessage(MSG_FORMAT_SD_CARD_SUCCESS);
                    handler.postDelayed(() -> handler.sendEmptyMessage(MSG_FORMAT_SD_CARD_TIMEOUT), 180000);
                }
            }

            @Override
            public void onFailed(int errorCode, String error) {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_FORMAT_SD_CARD_FAILED);
                }
            }
        });
    }

    /**
     * A null token removes every pending message and runnable on the handler, including the format
     * timeout, progress retries and delayed polls.
     */
    public void removeMsg() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void getFormatPercentDelay(int delay) {
        handler.postDelayed(() -> {
            if (handler != null && !view.isViewClose()) {
                getFormatPercent();
            }
        }, delay);
    }

    @Override
    public void getFormatPercent() {
        FenrofenUser.getInstance().getSDCardFormatPercent(new ISDCardFormatPercentCallback() {
            @Override
            public void onSuccess(int percent) {
                Logger.i("tag", "--->格式化进度成功：" + percent);
                if (handler != null && !view.isViewClose()) {
                    Message message = Message.obtain();
                    message.what = MSG_GET_UPDATE_PERCENT_SUCCESS;
                    message.obj = percent;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onFailed(int errorCode, String error) {
                Logger.i("tag", "--->格式化进度失败：" + error);
                if (handler != null && !view.isViewClose()) {
                    // Failures are retried after 1000 ms while maxFailedCount is 3 or less. From a
                    // fresh format run, failures at counts 0, 1, 2 and 3 each retry, and the fifth
                    // failure, at count 4, reports -1 to the view.
                    if (maxFailedCount > 3) {
                        handler.sendEmptyMessage(MSG_GET_UPDATE_PERCENT_FAILED);
                    } else {
                        handler.postDelayed(() -> getFormatPercent(), 1000);
                        maxFailedCount++;
                    }
                }
            }
        });
    }
}
