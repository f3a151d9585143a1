/*
 * Shows the alarm frequency and the SD recording duration for the current camera and opens a
 * separate screen to edit each one. Rows the camera does not support are hidden, and the labels
 * are filled from the cached device parameters. When an editing screen returns RESULT_OK the
 * labels are read again from that cache, so the display follows whatever the cache holds at that
 * point.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;

public class PowerSavingActivity extends BaseActivity {
    @BindView(R2.id.layout_interval)
    View layoutInterval;
    @BindView(R2.id.layout_duration)
    View layoutDuration;
    @BindView(R2.id.tv_interval)
    TextView tvInterval;
    @BindView(R2.id.tv_duration)
    TextView tvDuration;

    private CameraInfo cameraInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen calls CustomUiManager.setPowerSavingView instead of setContentView, before
        // the status bar setup and before the views are used in initView.
        CustomUiManager.setPowerSavingView(this);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        // The camera info is read once and used both for the support checks and when the raw
        // values are turned into label text.
        cameraInfo = FenrofenUser.getInstance().getCameraInfo();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_power_saving_settings));
        // Each row is hidden on its own; a camera that supports neither shows neither row.
        if (!FenrofenDeviceUtil.isSupportAlarmFrequency(cameraInfo)) {
            layoutInterval.setVisibility(View.GONE);
        }
        if (!FenrofenDeviceUtil.isSupportSdRecordingDuration(cameraInfo)) {
            layoutDuration.setVisibility(View.GONE);
        }
        initStatus();
    }


    private void initStatus() {
        DeviceParams deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
        // Without cached params the labels keep their layout text, even for rows that stay
        // visible.
        if (deviceParams == null)
            return;
        int interval = deviceParams.getAlarmFrequency();
        int duration = deviceParams.getSdRecordDuration();
        // The raw integers are passed to CommonUtils together with the camera info, which turns
        // them into display text.
        tvInterval.setText(CommonUtils.getAlarmFrequencyTime(this, cameraInfo, interval));
        tvDuration.setText(CommonUtils.getSdRecordDurationTime(this, cameraInfo, duration));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns leave the labels as they are; the request code is not
        // checked, so a return from either screen rereads both values.
        if (resultCode != RESULT_OK) {
            return;
        }
        initStatus();
    }

    @OnClick({R2.id.layout_interval, R2.id.layout_duration})
    public void onViewClicked(View v) {
        // Both screens are started with an empty bundle, so they do not get their starting values
        // from here.
        Bundle bundle = new Bundle();
        int id = v.getId();
        if (id == R.id.layout_interval) {
            // The request codes are 88 for the interval screen and 89 for the duration screen.
            start2ActivityForResult(RecordingIntervalActivity.class, bundle, 88);
        } else if (id == R.id.layout_duration) {
            start2ActivityForResult(RecordingDurationActivity.class, bundle, 89);
        }
    }
}
