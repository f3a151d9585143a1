/*
 * Shows the device time settings: a switch between 12-hour and 24-hour format and a row that opens
 * TimeZoneSettingActivity. Which rows are visible is decided once in initView from the camera info
 * and an app-level flag. A switch change asks the device to change format through
 * FenrofenUser.postTimeFormat. The SDK callback sends a message to timehandler, and
 * switchTimeFormatSet then updates the switch, the stored preference and the toast. The field
 * is12HourFormatOpen holds the last confirmed state, and the switch is reset to it after each
 * reply.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IResultCallback;
import com.dormelin.weeye.R;

public class TimeSettingActivity extends BaseActivity {

    private RelativeLayout mLayoutTimeSetting;
    private SwitchButton mSwitchTimeFormat;
    private RelativeLayout mLayoutTime;
    /**
     * Last format confirmed by the device or stored preference; the switch is redrawn from it
     * after every reply.
     */
    private boolean is12HourFormatOpen;

    private final int MSG_SWITCH_TIME_FORMAT_SUCCESS = 3011;
    private final int MSG_SWITCH_TIME_FORMAT_FAILED = 3012;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_setting);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        CameraInfo info = FenrofenUser.getInstance().getCameraInfo();
        setTitle(getResources().getString(R.string.device_setting_time));
        mLayoutTimeSetting = (RelativeLayout) findViewById(R.id.layout_time_setting);
        mSwitchTimeFormat = (SwitchButton) findViewById(R.id.switch_time_format);
        mLayoutTime = (RelativeLayout) findViewById(R.id.layout_time);
        int openTwelveHour = CustomUiManager.getTwelveHourEnable(this);
        boolean isOpenTwelveHour = false;
        if (openTwelveHour == 1)
            isOpenTwelveHour = true;
        else
            isOpenTwelveHour = false;

        // The format row needs both the device capability (ttp above 0) and the app flag equal to
        // 1; otherwise it is hidden.
        if (info.getTtp() > 0 && isOpenTwelveHour)
            mLayoutTimeSetting.setVisibility(View.VISIBLE);
        else
            mLayoutTimeSetting.setVisibility(View.GONE);

        // The time-zone row appears only when the device version is at least 60, tmz is above 0
        // and the user is the master; all other cases hide it.
        if (info.getVer() >= 60) {
            if (info.getTmz() > 0 && info.isMaster())
                mLayoutTime.setVisibility(View.VISIBLE);
            else
                mLayoutTime.setVisibility(View.GONE);
        } else
            mLayoutTime.setVisibility(View.GONE);

        mSwitchTimeFormat.setOnCheckedChangeListener((button, isChecked) -> {
            // Change events are handled only while the button is enabled.
            if (button.isEnabled()) {
                showLoading();
                switchTimeFormat(isChecked);
            }
        });

        // A stored value of 1 means the 12-hour format is on; any other value is treated as off.
        String str = PreferenceUtils.getInstance().init(this).getOpen12HourFormat() == 1 ? "1" : "0";
        is12HourFormatOpen = str.equals("1") ? true : false;
        setSwitch(mSwitchTimeFormat, is12HourFormatOpen);

        mLayoutTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    start2Activity(TimeZoneSettingActivity.class);
                }
            }
        });
    }

    public void switchTimeFormat(boolean is12hour) {
        FenrofenUser.getInstance().postTimeFormat(is12hour, new IResultCallback() {
            @Override
            public void onError(int code, String msg) {
                // Results go through the handler, so UI changes run on the handler's thread and
                // not on the SDK callback's thread; no message is sent once the view is closed.
                if (timehandler != null) {
                    if (!isViewClose()) {
                        timehandler.sendEmptyMessage(MSG_SWITCH_TIME_FORMAT_FAILED);
                    }
                }
            }

            @Override
            public void onSuccess() {
                if (timehandler != null) {
                    if (!isViewClose()) {
                        timehandler.sendEmptyMessage(MSG_SWITCH_TIME_FORMAT_SUCCESS);
                    }
                }
            }
        });
    }

    private Handler timehandler = new Handler(message -> {
        if (isViewClose()) {
            return false;
        }
        switch (message.what) {
            case MSG_SWITCH_TIME_FORMAT_SUCCESS:
                switchTimeFormatSet(true);
                break;
            case MSG_SWITCH_TIME_FORMAT_FAILED:
                switchTimeFormatSet(false);
                break;
        }
        return false;
    });

    public void switchTimeFormatSet(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            // On success the confirmed state is flipped, not set from the switch's value, so it
            // depends on exactly one reply per change.
            is12HourFormatOpen = (!is12HourFormatOpen);
            setSwitch(mSwitchTimeFormat, is12HourFormatOpen);
            PreferenceUtils.getInstance().setOpen12HourFormat(is12HourFormatOpen ? 1 : 0);
            showToast(R.string.toast_set_success);
        } else {
            // On failure the switch goes back to the last confirmed state and the preference stays
            // unchanged.
            setSwitch(mSwitchTimeFormat, is12HourFormatOpen);
            showToast(R.string.toast_setting_fail);
        }
    }
}
