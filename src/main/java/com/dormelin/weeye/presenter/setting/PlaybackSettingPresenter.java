/*
 * Backs the playback settings screen: initData restores the item being edited from the launching
 * Bundle and builds the event-recording choices from two resource arrays, and a Handler turns
 * device results into view calls. Each message's what code picks the outcome. Retry results also
 * use arg1, with 1 for switching recording and 2 for the recording time, and they carry the call's
 * argument in obj. Every message is dropped once the view reports it is closed.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PlaybackSettingPresenter extends SettingPresenter implements PlaybackSettingContract.Presenter {
    /**
     * Codes in the 1000s cover connecting and loading, and the 2000s below cover write results.
     * Each code must be distinct for the switch to route it.
     */
    private final int MSG_CONNECT_DEVICE_SUCCESS        = 1001;
    private final int MSG_CONNECT_DEVICE_FAILED         = 1002;
    private final int MSG_RETRY_CONNECT_DEVICE_SUCCESS  = 1003;
    private final int MSG_RETRY_CONNECT_DEVICE_FAILED   = 1004;
    private final int MSG_GET_EVENT_RECORDING_DATA_SUCCESS  = 1005;
    private final int MSG_GET_EVENT_RECORDING_DATA_FAILED   = 1006;

    private final int MSG_SWITCH_EVENT_RECORDING_SUCCESS    = 2001;
    private final int MSG_SWITCH_EVENT_RECORDING_FAILED     = 2002;
    private final int MSG_SET_EVENT_RECORDING_TIME_SUCCESS  = 2003;
    private final int MSG_SET_EVENT_RECORDING_TIME_FAILED   = 2004;

    PlaybackSettingContract.View view;
    /**
     * Set from the Bundle in initData, then replaced by the SettingItemInfo carried in obj when a
     * switch or a time change succeeds.
     */
    private SettingItemInfo settingItemInfo;
    private List<SettingItemInfo> settingItemInfoList;

    public SettingItemInfo getSettingItemInfo() {
        return settingItemInfo;
    }

    public List<SettingItemInfo> getSettingItemInfoList() {
        return settingItemInfoList;
    }

    @Inject
    public PlaybackSettingPresenter(PlaybackSettingContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        super.initData(context, bundle);

        // Without a Bundle the field stays as it was, which is null on first use; a Bundle lacking
        // the key yields a blank SettingItemInfo instead.
        if (bundle != null) {
            settingItemInfo = (SettingItemInfo) bundle.getSerializable("settingItemInfo");
            if (settingItemInfo == null) {
                settingItemInfo = new SettingItemInfo();
            }
        }

        // 获取事件录像数据列表
        settingItemInfoList = new ArrayList<>();
        // Entries pair by index, so the value array needs at least as many entries as the name
        // array or the loop throws ArrayIndexOutOfBoundsException. For example, three names and
        // three values give three items in resource order, with item i holding name i and value i.
        String[] itemNameArr = context.getResources().getStringArray(R.array.event_item_name);
        int[] itemValueArr = context.getResources().getIntArray(R.array.event_item_value);
        for (int i = 0; i < itemNameArr.length; i++) {
            // This local shadows the field, so building the list leaves the edited item alone.
            SettingItemInfo settingItemInfo = new SettingItemInfo();
            settingItemInfo.setValue(itemValueArr[i]);
            settingItemInfo.setName(itemNameArr[i]);
            settingItemInfoList.add(settingItemInfo);
        }
    }

    @Override
    public void getEventRecordingData() {

    }

    @Override
    public void switchEventRecording(int enable) {

    }

    @Override
    public void setEventRecordingTime(SettingItemInfo settingItemInfo) {

    }

    /**
     * Made without a Looper, so messages run on the thread that constructed the presenter.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (view.isViewClose()) {
                return false;
            }
            switch (msg.what) {
                case MSG_CONNECT_DEVICE_SUCCESS:
                    getEventRecordingData();
                    break;

                case MSG_CONNECT_DEVICE_FAILED:
                    view.showGetEventRecordingData(false);
                    break;

                case MSG_RETRY_CONNECT_DEVICE_SUCCESS:
                    // The retried call gets obj cast to its own parameter type, an Integer for
                    // arg1 1 and a SettingItemInfo for arg1 2; other arg1 values do nothing.
                    if (msg.arg1 == 1) {
                        switchEventRecording((Integer) msg.obj);
                    } else if (msg.arg1 == 2) {
                        setEventRecordingTime((SettingItemInfo) msg.obj);
                    }
                    break;

                case MSG_RETRY_CONNECT_DEVICE_FAILED:
                    if (msg.arg1 == 1) {
                        view.showSwitchEventRecording(false);
                    } else if (msg.arg1 == 2) {
                        view.showSetEventRecordingTime(false);
                    }
                    break;

                case MSG_GET_EVENT_RECORDING_DATA_SUCCESS:
                    view.showGetEventRecordingData(true);
                    break;

                case MSG_GET_EVENT_RECORDING_DATA_FAILED:
                    view.showGetEventRecordingData(false);
                    break;

                case MSG_SWITCH_EVENT_RECORDING_SUCCESS:
                    // 开启/关闭事件录像成功
                    settingItemInfo = (SettingItemInfo) msg.obj;
                    view.showSwitchEventRecording(true);
                    break;

                case MSG_SWITCH_EVENT_RECORDING_FAILED:
                    view.showSwitchEventRecording(false);
                    break;

                case MSG_SET_EVENT_RECORDING_TIME_SUCCESS:
                    // 设置事件录像时长成功
                    settingItemInfo = (SettingItemInfo) msg.obj;
                    view.showSetEventRecordingTime(true);
                    break;

                case MSG_SET_EVENT_RECORDING_TIME_FAILED:
                    view.showSetEventRecordingTime(false);
                    break;
            }
            return false;
        }
    });
}
