/*
 * Shows a lighting menu for the current camera and opens the matching settings screen when a row
 * is tapped. onCreate sets the layout and status bar, then calls initData to read the camera info
 * and cached device params from the user singleton. It then calls initView, which uses the camera
 * info to show or hide each of the four rows and registers this activity as their click listener.
 * onClick maps the tapped row's id to a target screen, starting the schedule and setting screens
 * with request code 61 and either motion screen with 62.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;

/**
 * Lighting menu screen. Each of the four rows is shown only when FenrofenDeviceUtil reports that the
 * current camera supports that feature.
 */
public class LightingSettingActivity extends BaseActivity implements View.OnClickListener{
    private CameraInfo cameraInfo;
    private DeviceParams deviceParams;

    private View layout_light_setting, layout_light_schedule, layout_light_motion, layout_night_light;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lighting_setting);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // initData must run before initView, because initView reads cameraInfo and returns early
        // when it is null.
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
        setTitle(getString(R.string.device_setting_light_setting));
        // With no camera info, the method returns before the rows are looked up, so the four row
        // fields stay null and no row gets this click listener; the rows keep whatever visibility
        // the layout gives them.
        if (cameraInfo == null) {
            return;
        }
        layout_night_light = findViewById(R.id.layout_night_light);
        layout_light_motion = findViewById(R.id.layout_light_motion);
        layout_light_schedule = findViewById(R.id.layout_light_schedule);
        layout_light_setting = findViewById(R.id.layout_light_setting);


        layout_night_light.setOnClickListener(this);
        layout_light_motion.setOnClickListener(this);
        layout_light_schedule.setOnClickListener(this);
        layout_light_setting.setOnClickListener(this);
        // Visibility is set in both branches, so each row depends only on the support check for
        // this camera and not on the layout default.
        if (FenrofenDeviceUtil.isSupportNightLight(cameraInfo)) {
            layout_night_light.setVisibility(View.VISIBLE);
        } else {
            layout_night_light.setVisibility(View.GONE);
        }

        if (FenrofenDeviceUtil.isSupportLightMotion(cameraInfo)) {
            layout_light_motion.setVisibility(View.VISIBLE);
        } else {
            layout_light_motion.setVisibility(View.GONE);
        }

        if (FenrofenDeviceUtil.isSupportLightSchedule(cameraInfo)) {
            layout_light_schedule.setVisibility(View.VISIBLE);
        } else {
            layout_light_schedule.setVisibility(View.GONE);
        }

        if (FenrofenDeviceUtil.isSupportLightSetting(cameraInfo)) {
            layout_light_setting.setVisibility(View.VISIBLE);
        } else {
            layout_light_setting.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        Intent intent = new Intent();
        // The bundle is empty when passed, so the started screens receive no extras from here.
        Bundle bundle = new Bundle();
        if (id == R.id.layout_night_light) {
            start2Activity(NightLightSettingActivity.class);
        } else if (id == R.id.layout_light_motion) {
            // A model value of 2 opens PirDoubleActivity and any other value opens
            // LightPirActivity; both share request code 62, so a result handler sees the same code
            // for either screen.
            if (FenrofenDeviceUtil.getFlightCameraModel(cameraInfo) == 2) {
                start2ActivityForResult(PirDoubleActivity.class, bundle, 62);
            } else {
                start2ActivityForResult(LightPirActivity.class, bundle, 62);
            }
        } else if (id == R.id.layout_light_schedule) {
            // The schedule and setting rows share request code 61, so a result keyed only on the
            // code cannot tell which of them returned.
            start2ActivityForResult(LightScheduleActivity.class, bundle, 61);
        } else if (id == R.id.layout_light_setting) {
            start2ActivityForResult(LightSettingActivity.class, bundle, 61);
        }

    }
}
