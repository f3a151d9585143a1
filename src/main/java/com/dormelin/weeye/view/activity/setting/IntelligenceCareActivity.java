/*
 * Shows the smart care settings for the camera held by FenrofenUser and lets the user turn that
 * camera's alarm push on or off. onCreate loads the camera from the singleton in initData, then
 * initView wires the two care rows to open their own screens and, unless the device falls in one
 * of the hidden cases, binds the push switch to closePush. Toggling the switch goes through
 * setAlarmPush, which asks for confirmation before turning push off. switchAlarmPush(int) then
 * sends the request and switchAlarmPush(boolean) reports the outcome, reverting the switch on
 * failure. The failure path disables the switch while flipping it back, and the listener ignores
 * changes while the switch is disabled.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IPushStatusCallback;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;

/**
 * 智能陪护页面
 */
public class IntelligenceCareActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Settings screen for smart care on the camera FenrofenUser currently holds. It also toggles
     * alarm push for that camera.
     */
    private CameraInfo cameraInfo;
    private DeviceParams deviceParams;
    private SwitchButton switch_alarm_push;
    private View layout_care_sleep;
    private View layout_care_play,layout_receive_alarm;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intelligence_care);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // initData has to run before initView, which reads cameraInfo to decide what to show.
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        // Both values come from the FenrofenUser singleton, so the screen shows whichever camera
        // was selected there before it opened; cameraInfo may be null.
        cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
    }

    @Override
    public void initView() {
        super.initView();

        setTitle(getString(R.string.device_setting_smart_care));

        // With no camera, the title is still set, but neither care row gets a click listener and
        // the alarm row keeps its layout visibility.
        if (cameraInfo == null)return;
        layout_receive_alarm = findViewById(R.id.layout_receive_alarm);
        switch_alarm_push = (SwitchButton) findViewById(R.id.switch_alarm_push);
        layout_care_sleep = findViewById(R.id.layout_care_sleep);
        layout_care_play = findViewById(R.id.layout_care_play);
        layout_care_sleep.setOnClickListener(this);
        layout_care_play.setOnClickListener(this);

		 // Since && binds tighter than ||, the alarm row is hidden for an NVR or base with a
		 // channel id above 0, for a master device of type 12, or for any device of type 13; every
		 // other device shows it.
		 if(FenrofenDeviceUtil.isNvrOrBase(cameraInfo)&&cameraInfo.getNvrChannelId()>0 || (cameraInfo.isMaster() && 12 == cameraInfo.getDevTypeID()) || 13==cameraInfo.getDevTypeID()){
			layout_receive_alarm.setVisibility(View.GONE);
		}else{
			layout_receive_alarm.setVisibility(View.VISIBLE);
			// A closePush of 0 means push is on, so the switch starts checked only for 0.
			int pushMsg = cameraInfo.getClosePush();
			setSwitch(switch_alarm_push, pushMsg == 0);
			switch_alarm_push.setOnCheckedChangeListener((buttonView, isChecked) -> {
				// Changes made while the switch is disabled are ignored; switchAlarmPush(false)
				// relies on this to undo a failed change without sending another request.
				if (buttonView.isEnabled()) {
					setAlarmPush(buttonView, isChecked);
				}
			});
		 }

    }

    /**
     * Turning push off needs confirmation first, while turning it on sends the request straight
     * away. The value sent is 0 for on and 1 for off, e.g. unchecking the switch and pressing OK
     * calls switchAlarmPush(1).
     */
    private void setAlarmPush(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            CommonUtils.showCustomPicDialog(IntelligenceCareActivity.this,
                    getResources().getString(R.string.alert_close_push_title),
                    getResources().getString(R.string.alert_close_push_des),
                    getString(R.string.com_ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (buttonView.isEnabled()) {
                                showLoading();
                                switchAlarmPush(isChecked ? 0 : 1);
                            }
                        }
                    }, getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancel returns the switch to checked, because push stays on.
                            setSwitch(switch_alarm_push, true);
                            setSwitch((SwitchButton) buttonView, true);
                            dialog.dismiss();
                        }
                    }, true);
        } else {
            if (buttonView.isEnabled()) {
                showLoading();
                switchAlarmPush(isChecked ? 0 : 1);
            }
        }
    }

    /**
     * Sends the new push state for this camera's device ID. Success and failure both end in
     * switchAlarmPush(boolean), which hides the loading indicator shown by setAlarmPush.
     */
    public void switchAlarmPush(int alarmPush) {
        FenrofenUser.getInstance().closeDeviceAlarmPush(cameraInfo.getDeviceID(),alarmPush, new IPushStatusCallback() {
            @Override
            public void onSuccess(int type) {
                // Callbacks that arrive after the screen has closed are dropped, so no view or
                // cached state is touched.
                if (isViewClose()) return;
                // The returned type is written back to FenrofenUser so later screens read the new
                // state.
                cameraInfo.setClosePush(type);
                FenrofenUser.getInstance().setCameraInfo(cameraInfo);
                switchAlarmPush(true);
            }
            @Override
            public void onError(int errorCode, String msg) {
                if (isViewClose()) return;
                switchAlarmPush(false);
            }
        });
    }

    /**
     * On success, the RefreshDevices event posted on RxBus tells listeners to reload devices. On
     * failure, the switch is disabled, flipped back to its previous state and re-enabled, so the
     * listener skips the flip.
     */
    public void switchAlarmPush(boolean result) {
        dismissLoading();
        if (result) {
            showToast(getString(R.string.toast_set_success));
            RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
        } else {
            showToast(getString(R.string.toast_setting_fail));
            switch_alarm_push.setEnabled(false);
            if (switch_alarm_push.isChecked()) {
                switch_alarm_push.setChecked(false);
            } else {
                switch_alarm_push.setChecked(true);
            }
            switch_alarm_push.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        int clickId = v.getId();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        //睡眠陪护
        if (clickId == R.id.layout_care_sleep) {
            intent.setClass(this, SleepCareActivity.class);
            // Both care screens are opened with request code 65.
            startActivityForResult(intent,65);
        } else if (clickId == R.id.layout_care_play) {
            intent.setClass(this, PlayCareActivity.class);
            startActivityForResult(intent,65);
        }
    }
}
