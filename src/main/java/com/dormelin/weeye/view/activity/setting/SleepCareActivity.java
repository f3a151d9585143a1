/*
 * Sleep-care settings screen for the SDK's current camera, showing only the rows the camera
 * reports support for. initData loads the camera and the cached device parameters before initView
 * builds the rows and attaches the cry, cover and down-detection switch listeners. Each listener
 * calls an SDK setter, and every setter callback goes through showSwitchSuccess. That method
 * redraws the labels and switches from the deviceParams reference held since initData and then
 * shows a toast. The motion and PIR rows open sub-screens for a result, and when one returns
 * RESULT_OK the sensitivity labels are redrawn from the same deviceParams.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;

public class SleepCareActivity extends BaseActivity implements View.OnClickListener {

    private View layout_detection;
    private View layout_motion_detection;
    private TextView tv_motion_detection;
    private View layout_pir;
    private TextView tv_pir;
    private View layout_cry_detection;
    private View layout_cover_detection;
    private View layout_down_detection;
    private SwitchButton switch_cry_detection;
    private SwitchButton switch_cover_detection;
    private SwitchButton switch_down_detection;
    private View rl_temperature_humidity_alarm;
    private TextView tv_temperature_humidity_alarm;
    private View layout_night_light;
    private TextView tv_go_home;
    /**
     * Loaded once in initData; a null value makes initView stop after setting the title.
     */
    private CameraInfo cameraInfo;
    /**
     * Cached parameters read by every label and switch redraw; this class never reloads them.
     */
    private DeviceParams deviceParams;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_care_sleep);
        CustomUiManager.initStatusBar(this,toolbarLayout);
        // Must run before initView, which reads both fields that initData sets.
        initData();
        initView();

    }

    @Override
    public void initData() {
        super.initData();
        cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_sleep_care));
        // With no camera, no views are looked up and no listeners attached, so the screen shows
        // only its layout and title.
        if (cameraInfo == null) return;
        layout_detection = findViewById(R.id.layout_detection);
        layout_motion_detection = findViewById(R.id.layout_motion_detection);
        tv_motion_detection = findViewById(R.id.tv_motion_detection);
        layout_pir = findViewById(R.id.layout_pir);
        tv_pir = findViewById(R.id.tv_pir);
        layout_cry_detection = findViewById(R.id.layout_cry_detection);
        switch_cry_detection = findViewById(R.id.switch_cry_detection);
        layout_cover_detection = findViewById(R.id.layout_cover_detection);
        switch_cover_detection = findViewById(R.id.switch_cover_detection);
        layout_down_detection = findViewById(R.id.layout_down_detection);
        switch_down_detection = findViewById(R.id.switch_down_detection);
        rl_temperature_humidity_alarm = findViewById(R.id.rl_temperature_humidity_alarm);
        tv_temperature_humidity_alarm = findViewById(R.id.tv_temperature_humidity_alarm);
        layout_night_light = findViewById(R.id.layout_night_light);
        tv_go_home = findViewById(R.id.tv_go_home);
        layout_motion_detection.setOnClickListener(this);
        layout_pir.setOnClickListener(this);
        rl_temperature_humidity_alarm.setOnClickListener(this);
        layout_night_light.setOnClickListener(this);
        tv_go_home.setOnClickListener(this);
        if (FenrofenDeviceUtil.isSupportPir(cameraInfo)) {
            layout_pir.setVisibility(View.VISIBLE);
        } else {
            layout_pir.setVisibility(View.GONE);
        }
        if (FenrofenDeviceUtil.isSupportMotion(cameraInfo)) {
            layout_motion_detection.setVisibility(View.VISIBLE);
        } else {
            layout_motion_detection.setVisibility(View.GONE);
        }
        // The detection container shows when at least one of the PIR and motion rows is visible,
        // and only then are their labels filled.
        if (layout_pir.getVisibility() == View.VISIBLE || layout_motion_detection.getVisibility() == View.VISIBLE) {
            layout_detection.setVisibility(View.VISIBLE);
            showSensitivity();
        } else {
            layout_detection.setVisibility(View.GONE);
        }
        if (cameraInfo.getBcd() > 0) {
            layout_cry_detection.setVisibility(View.VISIBLE);
            switch_cry_detection.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Only changes reported while the button is enabled send a request; changes made
                // while it is disabled reach no setter.
                if (buttonView.isEnabled()) {
                    showLoading();
                    switchCryDet(isChecked ? 1 : 0);
                }
            });
        } else {
            layout_cry_detection.setVisibility(View.GONE);
        }
        if (cameraInfo.getCfs() > 0) {
            layout_cover_detection.setVisibility(View.VISIBLE);
            switch_cover_detection.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isEnabled()) {
                    showLoading();
                    switchCoverDet(isChecked ? 1 : 0);
                    // Turning cover detection on also opens the install guide for this device
                    // alongside the request; turning it off does not.
                    if (isChecked) {
                        CommonUtils.showBabyInstallGuideDialog(this, cameraInfo.getDeviceID());
                    }
                }
            });
        } else {
            layout_cover_detection.setVisibility(View.GONE);
        }
        if (cameraInfo.getLds() > 0) {
            layout_down_detection.setVisibility(View.VISIBLE);
            switch_down_detection.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isEnabled()) {
                    showLoading();
                    switchDownDet(isChecked ? 1 : 0);
                    if (isChecked) {
                        CommonUtils.showBabyInstallGuideDialog(this, cameraInfo.getDeviceID());
                    }
                }
            });
        } else {
            layout_down_detection.setVisibility(View.GONE);
        }
        if (cameraInfo.getTha() > 0) {
            rl_temperature_humidity_alarm.setVisibility(View.VISIBLE);
            // Label choice: both getTtc() and getHts() positive give the combined alarm text, only
            // getTtc() the temperature text, only getHts() the humidity text; with neither, the
            // layout text stays.
            if (cameraInfo.getTtc() > 0 && cameraInfo.getHts() > 0) {
                tv_temperature_humidity_alarm.setText(getResources().getString(R.string.device_humiture_alarm));
            } else if (cameraInfo.getTtc() > 0) {
                tv_temperature_humidity_alarm.setText(getResources().getString(R.string.device_temperature_alarm));
            } else if (cameraInfo.getHts() > 0) {
                tv_temperature_humidity_alarm.setText(getResources().getString(R.string.device_humiture_alarm1));
            }
        } else {
            rl_temperature_humidity_alarm.setVisibility(View.GONE);
        }
        if (FenrofenDeviceUtil.isSupportNightLight(cameraInfo)) {
            layout_night_light.setVisibility(View.VISIBLE);
        } else {
            layout_night_light.setVisibility(View.GONE);
        }
        // Runs after the listeners are attached, so the switch states it sets pass through them.
        initStatus();

    }

    /**
     * Without cached params the labels are left unchanged. For PIR, an enable value other than 1
     * reads off; when enabled, multi-level support gives empty text, getPir() == 2 gives "on", and
     * otherwise sensitivity 0, 1 and 2 map to low, medium and high. Any other sensitivity value
     * reads medium, for example 5 shows medium.
     */
    private void showSensitivity() {
        if (deviceParams == null)
            return;
        if (deviceParams.getPirDetEnable() == 1) {//PIR人形开启
            if (FenrofenDeviceUtil.isSupportMultiLevelPir(cameraInfo)) {
                tv_pir.setText("");
            } else {
                if (cameraInfo.getPir() == 2) {//支持开关
                    tv_pir.setText(R.string.com_on);
                } else {
                    if (deviceParams.getPirDetSensitivity() == 0) {//低灵敏度
                        tv_pir.setText(R.string.device_setting_motion_low);
                    } else if (deviceParams.getPirDetSensitivity() == 1) {//中灵敏度
                        tv_pir.setText(R.string.device_setting_motion_medium);
                    } else if (deviceParams.getPirDetSensitivity() == 2) {//高灵敏度
                        tv_pir.setText(R.string.device_setting_motion_high);
                    } else {
                        tv_pir.setText(R.string.device_setting_motion_medium);
                    }
                }
            }
        } else {
            tv_pir.setText(R.string.com_off);
        }
        // Motion uses the same mapping without the multi-level and on/off branches.
        if (deviceParams.getMotionDetEnable() == 1) {//画面移动检测开启
            if (deviceParams.getMotionDetSensitivity() == 0) {//低灵敏度
                tv_motion_detection.setText(R.string.device_setting_motion_low);
            } else if (deviceParams.getMotionDetSensitivity() == 1) {//中灵敏度
                tv_motion_detection.setText(R.string.device_setting_motion_medium);
            } else if (deviceParams.getMotionDetSensitivity() == 2) {//高灵敏度
                tv_motion_detection.setText(R.string.device_setting_motion_high);
            } else {
                tv_motion_detection.setText(R.string.device_setting_motion_medium);
            }
        } else {
            tv_motion_detection.setText(R.string.com_off);
        }
    }

    /**
     * Sends 1 to enable and 0 to disable. A callback that arrives after the screen closed does
     * nothing; otherwise both outcomes go to showSwitchSuccess.
     */
    public void switchCryDet(int enable) {
        FenrofenUser.getInstance().setCryDetection(enable, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isViewClose())
                    return;
                showSwitchSuccess(true);
            }

            @Override
            public void onFailed(int code, String message) {
                if (isViewClose())
                    return;
                showSwitchSuccess(false);
            }
        });
    }

    /**
     * Same callback handling as switchCryDet, for cover detection.
     */
    public void switchCoverDet(int enable) {
        FenrofenUser.getInstance().setCoverDetection(enable, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isViewClose())
                    return;
                showSwitchSuccess(true);
            }

            @Override
            public void onFailed(int code, String message) {
                if (isViewClose())
                    return;
                showSwitchSuccess(false);
            }
        });
    }

    /**
     * Same callback handling as switchCryDet, for down detection.
     */
    public void switchDownDet(int enable) {
        FenrofenUser.getInstance().setDownDetection(enable, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isViewClose())
                    return;
                showSwitchSuccess(true);
            }

            @Override
            public void onFailed(int code, String message) {
                if (isViewClose())
                    return;
                showSwitchSuccess(false);
            }
        });
    }

    /**
     * Closes the loading indicator the switch listener opened and redraws from deviceParams. The
     * shown states therefore follow that object rather than the user's tap, whether the call
     * succeeded or not.
     */
    public void showSwitchSuccess(boolean isSuccess) {
        dismissLoading();
        initStatus();
        if (isSuccess) {
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    /**
     * No change when the cached params are null; otherwise the labels and three switches are reset
     * from those values, where 1 means on.
     */
    private void initStatus() {
        if (deviceParams == null)
            return;
        showSensitivity();
        setSwitch(switch_cry_detection, deviceParams.getCryDetEnable() == 1);
        setSwitch(switch_cover_detection, deviceParams.getCoverDetEnable() == 1);
        setSwitch(switch_down_detection, deviceParams.getDownDetEnable() == 1);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Motion uses request code 3 and PIR 44, both with an empty bundle.
        if (id == R.id.layout_motion_detection) {
            start2ActivityForResult(MotionActivity.class, bundle, 3);
        } else if (id == R.id.layout_pir) {
            start2ActivityForResult(PirActivity.class, bundle, 44);
        } else if (id == R.id.rl_temperature_humidity_alarm) {
            start2Activity(TempHumidityAlarmActivity.class, bundle);
        } else if (id == R.id.layout_night_light) {
            start2Activity(NightLightSettingActivity.class);
        } else if (id == R.id.tv_go_home) {
            // Only this home action has a double-click guard.
            if (NoDoubleClickUtil.isDoubleClick()) {
                return;
            }
            ARouterUtil.goActivity("/app/main/activity");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any sub-screen returning RESULT_OK refreshes the
        // labels. The temperature and night-light screens are started without a result and never
        // reach here.
        if (resultCode == RESULT_OK) {
            showSensitivity();
        }
    }
}
