/*
 * Shows the light settings for the current camera. It reads the camera info and cached device
 * params from the FenrofenUser singleton, shows or hides the light sections based on the camera's
 * fields, and offers a brightness slider that sends a new value when the user lets go. Taps on the
 * motion, schedule, duration and lighting-plan rows open sub-screens for a result. initStatus runs
 * from initView and again on every resume, so the manual-lighting duration label follows the
 * cached params after a sub-screen returns.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;

public class LightSettingActivity extends BaseActivity {

    @BindView(R.id.layout_flight) View layoutFlight;
    @BindView(R.id.layout_flight_3t) View layoutFlight3T;
    @BindView(R.id.layout_light_schedule) View layout_light_schedule;
    @BindView(R.id.layout_light_adjust) View layoutLightAdjust;
    @BindView(R.id.seek_bar_brightness) SeekBar seekBarBrightness;
    @BindView(R.id.tv_brightness) TextView tvBrightness;
    @BindView(R.id.tv_light_duration) TextView tv_light_duration;

    /**
     * A model of 2 sends the motion row to PirDoubleActivity; any other value sends it to
     * LightPirActivity.
     */
    private int flightCameraModel = 1;

    private CameraInfo cameraInfo;
    private DeviceParams deviceParams;

    /**
     * Parallel arrays: timesValues[i] is a duration in seconds shown as times[i], so 300 reads
     * "5min" and 0 reads as the auto-mode text. times is filled in initData because its first
     * label comes from resources.
     */
    String[] times = new String[0];
    int[] timesValues = new int[]{0, 10, 20, 30, 40, 50, 60, 5 * 60,
            10 * 60, 15 * 60, 20 * 60, 25 * 60, 30 * 60};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_light_setting);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        String autoMode = getResources().getString(R.string.device_setting_auto_mode);
        times = new String[]{autoMode, "10s", "20s", "30s", "40s", "50s",
                "60s", "5min", "10min", "15min", "20min", "25min", "30min"};
        cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        flightCameraModel = FenrofenDeviceUtil.getFlightCameraModel(cameraInfo);
        deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_light_setting));

        // Without camera info, the section visibility, brightness slider and duration label are
        // not set up here.
        if (cameraInfo == null) {
            return;
        }
        // When getLot is above 0 the 3T layout is used, and the lighting-plan row shows only for
        // getFlt 2 with either getVer below 67 or getFls above 0; for example getFlt 2, getVer 70,
        // getFls 0 hides it.
        if (cameraInfo.getLot() > 0) {
            layoutFlight.setVisibility(View.GONE);
            layoutFlight3T.setVisibility(View.VISIBLE);
            if(!FenrofenDeviceUtil.isSupportLightBrightness(cameraInfo)){
                layoutLightAdjust.setVisibility(View.GONE);
            }
            if (cameraInfo.getFlt() == 2) {
                if (cameraInfo.getVer() >= 67) {
                    if (cameraInfo.getFls() > 0) {
                        layout_light_schedule.setVisibility(View.VISIBLE);
                    } else {
                        layout_light_schedule.setVisibility(View.GONE);
                    }
                } else {
                    layout_light_schedule.setVisibility(View.VISIBLE);
                }
            } else {
                layout_light_schedule.setVisibility(View.GONE);
            }
        } else {
            // Otherwise getFlt 2 also picks the 3T layout, but here the lighting-plan row is
            // hidden only for getVer 67 or more with getFls 0, and it keeps its layout visibility
            // in every other case.
            if (cameraInfo.getFlt() == 2) {
                layoutFlight.setVisibility(View.GONE);
                layoutFlight3T.setVisibility(View.VISIBLE);
                if (cameraInfo.getVer() >= 67 && cameraInfo.getFls() == 0) {
                    layout_light_schedule.setVisibility(View.GONE);
                }
                if(!FenrofenDeviceUtil.isSupportLightBrightness(cameraInfo)){
                    layoutLightAdjust.setVisibility(View.GONE);
                }
            } else {
                layoutFlight.setVisibility(View.VISIBLE);
                layoutFlight3T.setVisibility(View.GONE);
            }
        }

        if (deviceParams != null) {
            int brightness = deviceParams.flightParams.getBrightness();
            // A stored 0 is shown as 1, the same 1% floor that the slider label and
            // setFlightBrightness apply.
            if (brightness == 0) brightness = 1;
            String progressStr = brightness + "%";
            seekBarBrightness.setProgress(brightness);
            tvBrightness.setText(progressStr);
            if(FenrofenDeviceUtil.isLowPowerDevice(cameraInfo)) {
                findViewById(R.id.tv_light_on_tip).setVisibility(View.VISIBLE);
            } else{
                findViewById(R.id.tv_light_on_tip).setVisibility(View.GONE);
            }
        }
        initStatus();
        seekBarBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                String progressStr = progress == 0 ? 1 + "%" : progress + "%";
                tvBrightness.setText(progressStr);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                showLoading();
                setFlightBrightness(seekBar.getProgress());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        initStatus();
    }

    private void setFlightBrightness(int brightness) {
        // Raises 0 to 1 before sending; both callbacks go through showSetFlightBrightness, which
        // posts to the UI thread because it touches views.
        int targetBrightness = brightness == 0 ? 1 : brightness;
        FenrofenUser.getInstance().setFlightBrightness(targetBrightness, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                showSetFlightBrightness(true);
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                showSetFlightBrightness(false);
            }
        });
    }

    private void showSetFlightBrightness(boolean success) {
        runOnUiThread(() -> {
            dismissLoading();
            if (success) {
                showToast(getString(R.string.toast_set_success));
            } else {
                showToast(getString(R.string.toast_setting_fail));
            }
        });
    }

    /**
     * The motion row starts its screen with request code 62 and the other three rows with 61; only
     * the duration screen receives extras.
     */
    @OnClick({R.id.rl_motion, R.id.rl_schedule,
            R.id.layout_light_duration, R.id.layout_light_schedule})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rl_motion:
                if (flightCameraModel == 2) {
                    start2ActivityForResult(PirDoubleActivity.class, bundle, 62);
                } else {
                    start2ActivityForResult(LightPirActivity.class, bundle, 62);
                }
                break;
            case R.id.rl_schedule:
                start2ActivityForResult(LightScheduleActivity.class, bundle, 61);
                break;
            case R.id.layout_light_duration:
                bundle.putSerializable("cameraInfo", cameraInfo);
                bundle.putSerializable("deviceParams", deviceParams);
                start2ActivityForResult(LightManualLightingTimeActivity.class, bundle, 61);
                break;
            case R.id.layout_light_schedule:
                bundle.putBoolean("isLightingPlan", true);
                start2ActivityForResult(SleepTimeListActivity.class, bundle, 61);
                break;
        }
    }

    /**
     * Re-reads the cached params each time. The label changes only when the stored duration equals
     * one of timesValues, so an unlisted value keeps the previous text.
     */
    private void initStatus() {
        deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
        if (deviceParams == null) {
            return;
        }
        for (int i = 0; i < timesValues.length; i++) {
            if (deviceParams.flightParams.getManualLightingDuration() == timesValues[i]) {
                tv_light_duration.setText(times[i]);
                break;
            }
        }
    }

}
