/*
 * Settings screen for a pan-tilt camera that shows or hides rows for human tracking, calibration,
 * timed patrol, camera linkage and watch position, according to what the camera supports. Human
 * tracking is toggled through the SDK user singleton. The switch is then resynced from the cached
 * device parameters whether or not the change succeeded. Calibration asks for confirmation in a
 * reused dialog before calling the SDK with the camera's serial number. The other rows open their
 * own screens. The SDK callbacks check isViewClose first, so UI updates are skipped once the view
 * has closed.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.base.view.widget.CustomDialog;
import com.fenrofen.device.nvr.WatchPositionActivity;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;

public class PtzSettingActivity extends BaseActivity implements View.OnClickListener {
    private View layout_human_track;
    private SwitchButton switch_human_track;
    private View layout_ptz_calibration;
    private View layout_timing_patrol;
    private View layout_linkage_setting; //摄像头关联
    private View layout_watch_slot;      //看家位
    /**
     * Created on the first request and then kept, so later taps reshow the same dialog instead of
     * building a new one.
     */
    private CustomDialog mPtzCalibrationDlg;
    /**
     * Set in initData; if it is null, initView stops early and none of the view fields below get
     * assigned.
     */
    private CameraInfo cameraInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ptz_setting);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        cameraInfo = FenrofenUser.getInstance().getCameraInfo();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_ptz_setting));
        // Returning here leaves every row at its layout default with no click listener, and the
        // human-track switch gets no change listener.
        if (cameraInfo == null) {
            return;
        }
        layout_human_track = findViewById(R.id.layout_human_track);
        switch_human_track = (SwitchButton) findViewById(R.id.switch_human_track);
        layout_ptz_calibration = findViewById(R.id.layout_ptz_calibration);
        layout_timing_patrol = findViewById(R.id.layout_timing_patrol);
        layout_linkage_setting = findViewById(R.id.layout_linkage_setting);
        layout_watch_slot = findViewById(R.id.layout_watch_slot);

        // Listeners are attached to all four rows before the visibility checks, so hidden rows
        // still have them; rows that are GONE cannot be tapped.
        layout_ptz_calibration.setOnClickListener(this);
        layout_timing_patrol.setOnClickListener(this);
        layout_linkage_setting.setOnClickListener(this);
        layout_watch_slot.setOnClickListener(this);

        if (FenrofenDeviceUtil.isSupportHumanTrack(cameraInfo)) { //判断是否支持人形跟踪
            layout_human_track.setVisibility(View.VISIBLE);
            // A toggle sends a request only while the button is enabled. 1 means on and 0 means
            // off, and the loading indicator shown here is cleared in showSwitchHumanTrack.
            switch_human_track.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isEnabled()) {
                    showLoading();
                    switchHumanTrack(isChecked ? 1 : 0);
                }
            });
            // The switch is set from the cache after the listener is registered, so the enabled
            // check above is what decides whether this set also sends a request.
            initHumanStatus();
        } else {
            layout_human_track.setVisibility(View.GONE);
        }
        // Calibration is offered only when CustomUiManager.isArenti() is true and the camera
        // supports it; in every other case the row is hidden.
        if (CustomUiManager.isArenti()) {
            if (FenrofenDeviceUtil.isSupportPtzCalibration(cameraInfo)) {//是否支持云台校准
                layout_ptz_calibration.setVisibility(View.VISIBLE);
            } else {
                layout_ptz_calibration.setVisibility(View.GONE);
            }
        } else {
            layout_ptz_calibration.setVisibility(View.GONE);
        }
        // The patrol, linkage and watch-slot rows each follow a single support check and are shown
        // or hidden independently.
        if (!FenrofenDeviceUtil.isSupportPatrol(cameraInfo)) { //是否支持该功能
            layout_timing_patrol.setVisibility(View.GONE);
        } else {
            layout_timing_patrol.setVisibility(View.VISIBLE);
        }
        if (FenrofenDeviceUtil.isSupportLinkageSetting(cameraInfo)) {
            layout_linkage_setting.setVisibility(View.VISIBLE);
        } else {
            layout_linkage_setting.setVisibility(View.GONE);
        }

        if (FenrofenDeviceUtil.isSupportWatchSlot(cameraInfo)) {
            layout_watch_slot.setVisibility(View.VISIBLE);
        } else {
            layout_watch_slot.setVisibility(View.GONE);
        }
    }

    public void initHumanStatus() {
        DeviceParams deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
        // With no cached params the switch keeps its current state, which can leave a failed
        // toggle still showing the new position.
        if (deviceParams == null)
            return;
        // Only the value 1 counts as on; any other value shows the switch as off.
        setSwitch(switch_human_track, deviceParams.getHumanTrackEnable() == 1);
    }

    public void switchHumanTrack(int status) {
        FenrofenUser.getInstance().setHumanTrack(status, new ISetDeviceParamsCallback() {

            @Override
            public void onSuccess() {
                // After the view has closed the callback does nothing, so the loading indicator
                // and the toast are skipped.
                if (isViewClose())
                    return;
                showSwitchHumanTrack(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewClose())
                    return;
                showSwitchHumanTrack(false);
            }
        });
    }

    public void showSwitchHumanTrack(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
        // Reading the cache again after both outcomes puts the switch back to the stored state,
        // which undoes a toggle the device rejected if the cache did not change.
        initHumanStatus(); // 重新获取一遍设备设置状态
    }

    private void showPtzCalibrationDialog() {
        if (mPtzCalibrationDlg == null) {
            // The final false argument is passed to showDlg. The OK button shows loading before
            // the request starts, and showSetPtzCalibration clears it when the callback arrives.
            mPtzCalibrationDlg = CommonUtils.showDlg(this,
                    getString(R.string.alert_tips),
                    getString(R.string.device_setting_ptz_correct_tip),
                    getString(R.string.com_ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            // 设置云台校准
                            showLoading();
                            setPtzCalibration();
                            arg0.dismiss();
                        }
                    }, getString(R.string.com_cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface arg0, int arg1) {
                            arg0.dismiss();
                        }
                    }, false);
        } else {
            // Later taps reuse the stored dialog, so its texts and buttons stay as first built.
            mPtzCalibrationDlg.show();
        }
    }

    public void setPtzCalibration() {
        // Unlike the human-track call, this request is addressed by the camera's serial number.
        FenrofenUser.getInstance().setPtzCalibration(cameraInfo.getSnNum(), new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (isViewClose())
                    return;
                showSetPtzCalibration(true);
            }

            @Override
            public void onError(int errorCode, String error) {
                if (isViewClose())
                    return;
                showSetPtzCalibration(false);
            }
        });
    }

    /**
     * Calibration gives only a toast, because no screen state depends on its result.
     */
    public void showSetPtzCalibration(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        if (id == R.id.layout_ptz_calibration) { // 云台校准
            showPtzCalibrationDialog();
        } else if (id == R.id.layout_timing_patrol) { // 定时巡航
            // Timed patrol is started without a request code, while the linkage and watch-slot
            // screens below both use request code 88. This activity does not override
            // onActivityResult, so those results are not handled here.
            start2Activity(RegularlyPatrolActivity.class);
        } else if (id == R.id.layout_linkage_setting) {
            start2ActivityForResult(CameraLinkageActivity.class, bundle, 88);
        } else if (id == R.id.layout_watch_slot) {
            start2ActivityForResult(WatchPositionActivity.class, bundle, 88);
        }
    }

}
