/*
 * Presents the sleep (lens privacy) modes of a device. initData builds the selectable options and
 * reads the cached device params to get the current mode and the parsed sleep-time schedule.
 * setSleepMode sends a new mode through FenrofenUser, and its callbacks post to a Handler. On
 * success the handler stores the new mode string in both this presenter and the inherited
 * cameraInfo, then tells the view; on failure the error code is kept for the view. Mode codes 0 to
 * 3 map to "off", "on", "time" and "geographic".
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.fenrofen.base.entity.app_bean.SleepMethodInfo;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.SleepTimeInfo;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.utils.JsonUtil;
import com.dormelin.weeye.R;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONException;

public class SleepModePresenter extends SettingPresenter implements SleepModeContract.Presenter{
    SleepModeContract.View view;
    private ArrayList<SleepMethodInfo> sleepModeList;
    /**
     * Holds the intToString form of the mode; it stays null until cached params are read, and is
     * "" for an unknown code.
     */
    private String sleepMode;
    private ArrayList<SleepTimeInfo> timeInfoList;

    public ArrayList<SleepMethodInfo> getSleepModeList() {
        return sleepModeList;
    }

    public String getSleepMode() {
        return sleepMode;
    }

    public ArrayList<SleepTimeInfo> getTimeInfoList() {
        return timeInfoList;
    }

    @Inject
    public SleepModePresenter(SleepModeContract.View view) {
        super();
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        super.initData(context, bundle);
        // This guarantees a non-null list even when no cached params exist; stringToTimeList may
        // replace it.
        if(timeInfoList == null){
            timeInfoList = new ArrayList<>();
        }
        stringToTimeList();
        if(sleepModeList == null){
            sleepModeList = new ArrayList<>();
        }

        // The tag equals the index, and each type string equals intToString of that tag, e.g. tag
        // 2 has type "time" and intToString(2) returns "time".
        for(int i = 0; i < 4; i ++){
            SleepMethodInfo info = new SleepMethodInfo();
            switch (i){
                case 0:
                    info.setTag(0);
                    info.setName(context.getString(R.string.device_lens_on));
                    info.setType("off");
                    info.setDesc(context.getString(R.string.device_lens_on_desc));
                    break;
                case 1:
                    info.setTag(1);
                    info.setName(context.getString(R.string.device_lens_off));
                    info.setType("on");
                    info.setDesc(context.getString(R.string.device_lens_off_desc));
                    break;
                case 2:
                    info.setTag(2);
                    info.setName(context.getString(R.string.device_privacy_schedule));
                    info.setType("time");
                    info.setDesc(context.getString(R.string.device_privacy_schedule_desc));
                    break;
                case 3:
                    info.setTag(3);
                    info.setName(context.getString(R.string.device_geo_fencing_off));
                    info.setType("geographic");
                    info.setDesc(context.getString(R.string.device_geo_fencing_off_desc));
                    break;
            }
            // An option whose name resource is empty is skipped; the geofence flag is computed on
            // each pass but only checked for index 3.
            if(!TextUtils.isEmpty(info.getName())){
                // the fourth entry is only listed when geofencing is enabled
                boolean flag = (CustomUiManager.getGeofenceEnable(context) == 1);
                if(i == 3){
                    if(flag){
                        sleepModeList.add(info);
                    }
                }else{
                    sleepModeList.add(info);
                }
            }
        }
    }

    @Override
    public void getSleepModeData() {

    }

    public void stringToTimeList() {
        DeviceParams cameraParams = getCacheDeviceParams();
        // Without params or a schedule string, both timeInfoList and sleepMode keep their previous
        // values.
        if (cameraParams != null && cameraParams.getSleepTimeList() != null) {
            try {

                timeInfoList = JsonUtil.getSleepTimeInfos(new BaseJSONArray(cameraParams.getSleepTimeList()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sleepMode = intToString(cameraParams.getSleepMode());
        }
    }

    /**
     * These codes tell the handler which outcome a message carries.
     */
    private final int MSG_SET_SLEEP_MODE_SUCCESS = 1007;
    private final int MSG_SET_SLEEP_MODE_FAILED = 1008;

    @Override
    public void setSleepMode(final int sleepMode) {
        FenrofenUser.getInstance().setSleepMode(sleepMode, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                // Results go through the handler so that view updates run on the handler's looper
                // thread; closed views are skipped here and checked again when the message is
                // handled.
                if (!view.isViewClose() && handler != null) {
                    Message msg = Message.obtain();
                    msg.what = MSG_SET_SLEEP_MODE_SUCCESS;
                    // The mode is boxed as an Integer here, and the handler casts it back with
                    // (int).
                    msg.obj = sleepMode;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (!view.isViewClose() && handler != null) {
                    // The error code is stored before the message is posted, so it is already set
                    // when the view shows the failure.
                    SleepModePresenter.this.setErrorCode(errorCode);
                    handler.sendEmptyMessage(MSG_SET_SLEEP_MODE_FAILED);
                }
            }
        });
    }

    /**
     * Maps a numeric mode to its string; for example 3 gives "geographic", and any code outside 0
     * to 3 gives "".
     */
    private String intToString(int sleepMode) {
        switch (sleepMode) {

            case 1:
                return "on";

            case 0:
                return "off";
            case 2:
                return "time";
            case 3:
                return "geographic";
        }
        return "";
    }

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (view.isViewClose()) {
                return false;
            }
            switch (msg.what) {
                case MSG_SET_SLEEP_MODE_FAILED:
                    view.showSetSleepMode(false);
                    break;
                case MSG_SET_SLEEP_MODE_SUCCESS:
                    // The presenter field and the shared cameraInfo are updated together so later
                    // reads agree on the new mode.
                    sleepMode = intToString((int) msg.obj);
                    cameraInfo.setSleep(intToString((int) msg.obj));
                    view.showSetSleepMode(true);
                    break;
            }
            return false;
        }
    });
}
