/*
 * Reads and formats a hunting device's SD card for a settings screen and reports each outcome to
 * the view. Device calls answer through SDK callbacks, which post message codes to a Handler. The
 * Handler callback then calls the matching view method, so view updates run on the handler's
 * looper thread. getSdCardData caches the card fields and the full DeviceParams for the getters.
 * After a format starts, getFormatPercent reads progress and writes the status into the cached
 * sdCardInfo, so it relies on an earlier successful getSdCardData. removeMsg cancels all pending
 * reads, retries and the format timeout.
 */
package com.fenrofen.device.hunting.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.device.R;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.SDCardInfo;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HuntSdCardPresenter implements HuntSdCardContract.Presenter {
    /**
     * Holds the card status and capacities from the last successful read; each read replaces it,
     * and format polling updates its status in place.
     */
    private SDCardInfo sdCardInfo;
    private DeviceParams deviceParams;
    private SettingItemInfo settingItemInfo;
    private List<SettingItemInfo> settingItemInfoList;
    private final int MSG_SWITCH_EVENT_RECORDING_SUCCESS = 1007;
    private final int MSG_SWITCH_EVENT_RECORDING_FAILED = 1008;
    private final int MSG_SET_EVENT_RECORDING_TIME_SUCCESS = 1009;
    private final int MSG_SET_EVENT_RECORDING_TIME_FAILED = 1010;
    private final int MSG_SET_RECORDING_ENABLE_SUCCESS = 1013;
    private final int MSG_SET_RECORDING_ENABLE_FAILED = 1014;

    /**
     * These are the codes the handler callback switches on; each one maps to a single view method.
     */
    private final int MSG_GET_SD_CARD_INFO_SUCCESS = 2001;
    private final int MSG_GET_SD_CARD_INFO_FAILED = 2002;
    private final int MSG_FORMAT_SD_CARD_SUCCESS = 2003;
    private final int MSG_FORMAT_SD_CARD_FAILED = 2004;
    private final int MSG_GET_UPDATE_PERCENT_SUCCESS = 2005;
    private final int MSG_GET_UPDATE_PERCENT_FAILED = 2006;
    private final int MSG_FORMAT_SD_CARD_TIMEOUT = 2007;
    /**
     * Counts failed format-progress reads. Only formatSdCard resets it, so failures add up across
     * one format session.
     */
    private int maxFailedCount = 0;
    /**
     * Set from the "fromPreview" extra in initData; it stays false when the bundle is null or
     * lacks that key.
     */
    private boolean fromPreview = false;
    private Handler handler;

    HuntSdCardContract.View view;

    @Inject
    public HuntSdCardPresenter(HuntSdCardContract.View view) {
        this.view = view;
        // Handler(Callback) binds to the looper of the thread that builds the presenter, so SDK
        // results reach the view on that thread. Returning false lets Handler.handleMessage run
        // too, which does nothing by default.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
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
                        // getFormatPercent boxes the SDK progress value into obj. The -1 below
                        // marks that polling gave up after repeated failures.
                        view.showFormatPercent((Integer)msg.obj);
                        break;
                    case MSG_GET_UPDATE_PERCENT_FAILED:
                        view.showFormatPercent(-1);
                        break;
                    case MSG_FORMAT_SD_CARD_TIMEOUT:
                        view.showFormatTimeout();
                        break;
                }
                return false;
            }
        });
    }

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

    public DeviceParams getDeviceParams() {
        return deviceParams;
    }

    /**
     * Builds the selectable options from entries 4, 5 and 6 of the paired name and value arrays,
     * so both arrays need at least seven items. The nth name pairs with the nth value. Each call
     * adds three more entries to the existing list.
     */
    public void initData(Context context, Bundle intent) {
        if (intent != null) {
            fromPreview = intent.getBoolean("fromPreview", false);
        }
        if(settingItemInfo == null){
            settingItemInfo = new SettingItemInfo();
        }
        if (settingItemInfoList == null) {
            settingItemInfoList = new ArrayList<>();
        }
        String[] strings = context.getResources().getStringArray(R.array.event_item_low_power_name);
        int[] values = context.getResources().getIntArray(R.array.event_item_low_power_value);

        // These are raw lists, so the casts in the loop read the names as String and unbox the
        // Integer values.
        List itemList = new ArrayList<>();
        List itemValueList = new ArrayList<>();

        itemList.add(strings[4]);
        itemValueList.add(values[4]);
        itemList.add(strings[5]);
        itemValueList.add(values[5]);
        itemList.add(strings[6]);
        itemValueList.add(values[6]);

        for (int i = 0; i < itemList.size(); i++) {
            SettingItemInfo info = new SettingItemInfo();
            info.setName((String) itemList.get(i));
            info.setValue((int) itemValueList.get(i));
            settingItemInfoList.add(info);
        }
    }

    /**
     * The view-closed check runs when the delay ends, so a screen closed in the meantime triggers
     * no read. removeMsg also cancels the pending read.
     */
    public void getSdCardDataDelay(int time){
        handler.postDelayed(() -> {
            if(handler!=null&&!view.isViewClose()){
                getSdCardData();
            }
        }, time);
    }
    @Override
    public void getSdCardData() {
        FenrofenUser.getInstance().getPrtpDeviceController().getDpImpl("0", new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                // A null result is dropped without a message, so the view gets neither success nor
                // failure.
                if (deviceParams == null) {
                    return;
                }
                if(handler!=null&&!view.isViewClose()) {
                    Logger.i("PrtpDeviceController", GsonUtil.toJson(deviceParams));
                    // Only status, total capacity and remaining capacity are copied into the card
                    // info; the full params stay available through getDeviceParams.
                    SDCardInfo sdCardInfo = new SDCardInfo();
                    sdCardInfo.setSdStatus(deviceParams.getSdStatus());
                    sdCardInfo.setSdCapacity(deviceParams.getSdCapacity());
                    sdCardInfo.setSdRemainingCapacity(deviceParams.getSdRemainingCapacity());
                    HuntSdCardPresenter.this.sdCardInfo = sdCardInfo;
                    HuntSdCardPresenter.this.deviceParams = deviceParams;
                    handler.sendEmptyMessage(MSG_GET_SD_CARD_INFO_SUCCESS);
                }
            }

            @Override
            public void onFailed(int status, String msg) {
                if(handler!=null&&!view.isViewClose()) {
                    // The SDK's failure text is shown as a toast before the view is told of the
                    // failure.
                    ToastUtils.getInstance().showToast(msg);
                    handler.sendEmptyMessage(MSG_GET_SD_CARD_INFO_FAILED);
                }

            }
        });
    }

    @Override
    public void formatSdCard() {
        // Starts a fresh retry budget for the progress polling of this format.
        maxFailedCount = 0;
        FenrofenUser.getInstance().setFormatSdCard(1, 0, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if(handler!=null&&!view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_FORMAT_SD_CARD_SUCCESS);
                    // Once the device accepts the format, a timeout is armed for 3 * 60 * 1000 =
                    // 180000 ms. It calls showFormatTimeout unless removeMsg clears it first.
                    handler.postDelayed(() -> handler.sendEmptyMessage(MSG_FORMAT_SD_CARD_TIMEOUT), 3 * 60 * 1000);
                }
            }

            @Override
            public void onFailed(int status, String msg) {
                if(handler!=null&&!view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_FORMAT_SD_CARD_FAILED);
                }
            }
        });
    }

    public void removeMsg(){
        if(handler!=null){
            // A null token clears every pending message and runnable on this handler: delayed
            // reads, progress retries and the format timeout.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void getFormatPercentDelay(int time){
        handler.postDelayed(() -> {
            if(handler!=null&&!view.isViewClose()){
                getFormatPercent();
            }
        }, time);
    }

    @Override
    public void getFormatPercent() {
        FenrofenUser.getInstance().getPrtpDeviceController().getDpImpl("0", new IGetDeviceParamsCallback() {
            @Override
            public void onSuccess(DeviceParams deviceParams) {
                if (deviceParams == null) {
                    return;
                }
                if(handler!=null&&!view.isViewClose()) {
                    Logger.i("PrtpDeviceController", "get format progress success=" + deviceParams.getSdFormatProgress() + " status=" + deviceParams.getSdStatus());
                    // Writes the status into the cached card info, which exists only after a
                    // successful getSdCardData.
                    sdCardInfo.setSdStatus(deviceParams.getSdStatus());
                    Message message = Message.obtain();
                    message.what = MSG_GET_UPDATE_PERCENT_SUCCESS;
                    message.obj = deviceParams.getSdFormatProgress();
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onFailed(int status, String msg) {
                if(handler!=null&&!view.isViewClose()) {
                    Logger.i("PrtpDeviceController", "get format progress error=" + msg);
                    // Retries after one second while the count is 0 to 3. With the count at 4, the
                    // fifth failure since formatSdCard reports -1. A successful read does not
                    // reset the count, so earlier failures in the same format still count.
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
