/*
 * Builds the list of day/night or full-colour mode options that a camera supports and sends the
 * chosen mode or a timing window to it. initData picks a mode family from the camera's capability
 * bits, loads the matching name, description and value arrays, adds a timing option when its bit
 * is set, then takes the current selection from cached device params. Set calls go through
 * FenrofenUser, and their callbacks post messages to a Handler that updates the view only while it
 * is still open.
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
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DayNightPresenter extends SettingPresenter implements DayNightContract.Presenter {
    /**
     * what codes passed from SDK callbacks to the Handler; each pair covers success and failure of
     * one set call.
     */
    private final int MSG_SET_DAY_NIGHT_MODE_SUCCESS = 2003;
    private final int MSG_SET_DAY_NIGHT_MODE_FAILED = 2004;
    private final int MSG_SET_TIMING_SUCCESS = 2005;
    private final int MSG_SET_TIMING_FAILED = 2006;
    private SettingItemInfo settingItemInfo;
    private List<SettingItemInfo> settingItemInfoList;
    private DayNightContract.View view;
    private Bundle bundle;
    /**
     * Value given to the timing option added when capability bit 0x08 is present.
     */
    public final int MODE_TIMING = 0x04;
    /**
     * Mode family chosen in initData: 1, 2, 3, 5 or the camera's raw dnm. It picks which arrays
     * are loaded and whether a set call uses the full-colour or the day/night API.
     */
    private int dnm;

    public SettingItemInfo getSettingItemInfo() {
        return settingItemInfo;
    }

    public List<SettingItemInfo> getSettingItemInfoList() {
        return settingItemInfoList;
    }

    @Inject
    public DayNightPresenter(DayNightContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        // Runs the inherited setup first; cameraInfo and getCacheDeviceParams used below are not
        // declared in this class.
        super.initData(context,bundle);
        if(settingItemInfo == null) {
            settingItemInfo = new SettingItemInfo();
        }
        if(settingItemInfoList == null) {
            settingItemInfoList = new ArrayList<>();
        }
        // Cleared so a repeated initData rebuilds the options rather than appending duplicates.
        settingItemInfoList.clear();
        this.bundle = bundle;


        // 获取不同的数据
        String[] names = new String[0];
        String[] descriptions = new String[0];

        int dnm2 = cameraInfo.getDnm2();
        dnm = cameraInfo.getDnm();
        // Bits are tested in rising order, so the highest matching bit wins. Example: dnm2 = 0x03
        // sets dnm to 1, then 2; dnm2 = 0x18 gives 5. Bit 0x08 sets no mode, so dnm2 = 0x08 keeps
        // the camera's raw dnm. With dnm2 of 0 or less the raw dnm is used.
        if (dnm2 > 0) {//根据dnm2的能力位确定模式
            if(1 == (dnm2 & 0x01 )) dnm = 1;
            if(2 == (dnm2 & 0x02 )) dnm = 2;
            if(4 == (dnm2 & 0x04 )) dnm = 3;
            if(16 == (dnm2 & 0x10 )) dnm = 5;
        }
        // Any dnm other than 1, 2, 3 or 5 leaves names empty, so only the timing option can be
        // added.
        if(dnm == 1) {
            names = context.getResources().getStringArray(R.array.day_night_mode);
            descriptions = context.getResources().getStringArray(R.array.day_night_mode_des);
        } else if(dnm == 2) {
            names = context.getResources().getStringArray(R.array.full_color_mode);
            descriptions = context.getResources().getStringArray(R.array.full_color_mode_des);
        }
        else if(dnm == 3) {
            //全彩模式
            names = context.getResources().getStringArray(R.array.full_color_mode2);
            descriptions = context.getResources().getStringArray(R.array.full_color_mode_des2);
        }
        else if(dnm == 5) {
            //全彩模式
            names = context.getResources().getStringArray(R.array.full_color_mode3);
            descriptions = context.getResources().getStringArray(R.array.full_color_mode_des3);
        }

        // Values are paired with names by index, so each values array needs at least as many
        // entries as the chosen names array.
        int[] values = context.getResources().getIntArray(R.array.day_night_mode_value);
        if(dnm == 3) {
            values = context.getResources().getIntArray(R.array.day_night_mode_value2);
        } else if (dnm == 5) {
            values = context.getResources().getIntArray(R.array.day_night_mode_value3);
        }
        for (int i = 0; i < names.length; i++) {
            SettingItemInfo info = new SettingItemInfo();
            info.setValue(values[i]);
            info.setName(names[i]);
            info.setDes(descriptions[i]);
            // Only the option whose name matches the shimmer night-vision string gets a second
            // description.
            if(names[i].equals(context.getString(R.string.device_black_night_vision_shimmer)))
                info.setDes2(context.getString(R.string.device_black_night_vision_shimmer_des2));
            settingItemInfoList.add(info);
        }

        // Timing is added after the mode options, so it is always the last item.
        if(dnm2 > 0 && 0x08 == (dnm2 & 0x08 )) {
            //Timing
            SettingItemInfo info = new SettingItemInfo();
            info.setValue(MODE_TIMING);
            info.setName(context.getString(R.string.com_timing_mode));
            info.setDes(context.getString(R.string.com_timing_mode_des));
            settingItemInfoList.add(info);
        }

        DeviceParams deviceParams = getCacheDeviceParams();
        // Without cached params the selection keeps whatever value it already had.
        if(deviceParams == null) return;

        // The same mode families as in setDayNightMode decide whether the full-colour or the
        // day/night value is the current one.
        if (dnm == 2 || dnm == 3 || dnm == 5) {
            settingItemInfo.setValue(deviceParams.getFullColorMode());
        } else {
            settingItemInfo.setValue(deviceParams.getDayNightMode());
        }
 }

    @Override
    public int getSelectIndex() {
        // Returns the value of the current selection, taken from cached params or from the last
        // successful set.
        return settingItemInfo.getValue();
    }

    /**
     * 设置昼夜模式
     * @param settingItemInfo
     */
    @Override
    public void setDayNightMode(final SettingItemInfo settingItemInfo) {
        // Uses the same rule as initData to choose the full-colour or the day/night call.
        if (dnm == 2 || dnm == 3 || dnm == 5) {
            FenrofenUser.getInstance().setFullColorMode(settingItemInfo.getValue(), new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if(handler!=null && !view.isViewClose()){
                        // The selection is replaced only on success and while the view is open, so
                        // a failed set leaves the previous value in place.
                        DayNightPresenter.this.settingItemInfo = settingItemInfo;
                        handler.sendEmptyMessage(MSG_SET_DAY_NIGHT_MODE_SUCCESS);
                    }
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    if(handler!=null && !view.isViewClose()){
                        handler.sendEmptyMessage(MSG_SET_DAY_NIGHT_MODE_FAILED);
                    }
                }
            });
        } else {
            FenrofenUser.getInstance().setDayNightMode(settingItemInfo.getValue(), new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if(handler!=null && !view.isViewClose()){
                        DayNightPresenter.this.settingItemInfo = settingItemInfo;
                        handler.sendEmptyMessage(MSG_SET_DAY_NIGHT_MODE_SUCCESS);
                    }
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    if(handler!=null && !view.isViewClose()){
                        handler.sendEmptyMessage(MSG_SET_DAY_NIGHT_MODE_FAILED);
                    }
                }
            });
        }
    }

    @Override
    public void setTiming(String startTime, String endTime) {
        // Start and end times go to the SDK unchanged; the stored selection is not touched.
        FenrofenUser.getInstance().setTiming(startTime, endTime, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_TIMING_SUCCESS);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (handler != null && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_TIMING_FAILED);
                }
            }
        });
    }

    /**
     * new Handler(Callback) binds to the Looper of the thread that creates the presenter, so SDK
     * results are handed to the view on that thread. Messages that arrive after the view reports
     * closed are dropped.
     */
    private Handler handler  = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if(view.isViewClose()){
                return false;
            }
            switch (message.what) {
                case MSG_SET_DAY_NIGHT_MODE_SUCCESS:
                    view.showSetDayNightMode(true);
                    break;
                case MSG_SET_DAY_NIGHT_MODE_FAILED:
                    view.showSetDayNightMode(false);
                    break;
                case MSG_SET_TIMING_SUCCESS:
                    view.showSetTiming(true);
                    break;
                case MSG_SET_TIMING_FAILED:
                    view.showSetTiming(false);
                    break;
            }
            return false;
        }
    });
}
