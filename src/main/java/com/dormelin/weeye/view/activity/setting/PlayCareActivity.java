/*
 * Shows and edits a camera's care settings: human tracking, cry detection, sound detection with a
 * stepped sensitivity bar, and an entry to the detection-region screen. onCreate runs initData
 * before initView: initData reads camera info and cached device params from the SDK singleton and
 * builds the sensitivity levels, and initView shows only the rows the camera's capability values
 * allow, wires listeners and draws state. Each switch or bar change shows loading and sends one
 * SDK call whose callback ends in showSwitchSuccess or showSetSoundSensitivity, which dismiss
 * loading, redraw and toast.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

public class PlayCareActivity extends BaseActivity implements View.OnClickListener {

    /*设备参数*/
    private DeviceParams deviceParams;
    /**
     * Current sound-detection selection: its enable flag and sensitivity value from deviceParams,
     * replaced by the chosen level once a sensitivity change succeeds.
     */
    private SettingItemInfo settingItemInfo;
    /**
     * One entry per sensitivity level, in resource order; its size sets how many labels and steps
     * the seek bar gets.
     */
    private List<SettingItemInfo> settingItemInfoList;
    private CameraInfo cameraInfo;

    //移动追踪
    private View layout_human_track;
    private SwitchButton switch_human_track;
    //哭声检测
    private View layout_cry_detection;
    private SwitchButton switch_cry_detection;
    //声音检测
    private View layout_decibel;
    private SwitchButton switch_sound;
    //声音检测灵敏度
    private View layout_sensitivity;
    private SeekBar seek_bar_noise_sensitivity;
    private LinearLayout layout_level_number_sensitivity;
    /**
     * Number of sensitivity steps; initPirLevel2 overwrites it with the list size before the bar's
     * listener can use it.
     */
    private int maxLevel = 3;
    //移动侦测区域
    private View layout_roi;
    //回归
    private TextView tv_go_home;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_care_play);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        deviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
        // Only created when absent, so an existing selection survives a repeat call.
        if (settingItemInfo == null) {
            settingItemInfo = new SettingItemInfo();
        }
        if (settingItemInfoList == null) {
            settingItemInfoList = new ArrayList<>();
        }
        // Levels and the current selection are only filled when cached params exist.
        if (deviceParams != null) {
            // The name and value arrays are parallel: entry i pairs name[i] with value[i], so the
            // value array needs at least as many entries as names.
            String[] name = getResources().getStringArray(R.array.com_setting_name);
            int[] value = getResources().getIntArray(R.array.com_setting_value);
            for (int i = 0; i < name.length; i++) {
                SettingItemInfo itemInfo = new SettingItemInfo();
                itemInfo.setEnable(deviceParams.getSoundDetEnable());
                itemInfo.setName(name[i]);
                itemInfo.setValue(value[i]);
                settingItemInfoList.add(itemInfo);
            }
            settingItemInfo.setEnable(deviceParams.getSoundDetEnable());
            settingItemInfo.setValue(deviceParams.getSoundDetSensitivity());
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_play_care));

        // Without camera info no view is looked up or wired and initStatus is not called, leaving
        // only the title.
        if (cameraInfo == null) {
            return;
        }

        layout_human_track = findViewById(R.id.layout_human_track);
        switch_human_track = findViewById(R.id.switch_human_track);
        layout_cry_detection = findViewById(R.id.layout_cry_detection);
        switch_cry_detection = findViewById(R.id.switch_cry_detection);
        layout_decibel = findViewById(R.id.layout_decibel);
        switch_sound = findViewById(R.id.switch_sound);
        layout_sensitivity = findViewById(R.id.layout_sensitivity);
        seek_bar_noise_sensitivity = findViewById(R.id.seek_bar_noise_sensitivity);
        layout_level_number_sensitivity = findViewById(R.id.layout_level_number_sensitivity);
        layout_roi = findViewById(R.id.layout_roi);
        tv_go_home = findViewById(R.id.tv_go_home);

        layout_roi.setOnClickListener(this);
        tv_go_home.setOnClickListener(this);

        // Each row appears only when the camera's matching capability value is positive; otherwise
        // it is hidden and gets no listener.
        if (cameraInfo.getPtr() > 0) {
            layout_human_track.setVisibility(View.VISIBLE);
            // The isEnabled check lets code change the switch without sending a device call,
            // provided it disables the switch around the change.
            switch_human_track.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isEnabled()) {
                    showLoading();
                    switchHumanTrack(isChecked ? 1 : 0);
                }
            });
        } else {
            layout_human_track.setVisibility(View.GONE);
        }

        if (cameraInfo.getBcd() > 0) {
            layout_cry_detection.setVisibility(View.VISIBLE);
            switch_cry_detection.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isEnabled()) {
                    showLoading();
                    switchCryDet(isChecked ? 1 : 0);
                }
            });
        } else {
            layout_cry_detection.setVisibility(View.GONE);
        }

        // Sound detection needs both the app-level flag equal to 1 and a positive camera
        // capability; otherwise the decibel and sensitivity rows are hidden.
        boolean enableSound = CustomUiManager.getSoundDetectionEnable(this) == 1 ? true : false;
        if (enableSound && cameraInfo.getDcb() > 0) {
            layout_decibel.setVisibility(View.VISIBLE);

            // Must run before the listener below is attached, since it sets the maxLevel that
            // dealMultiPirLevel uses.
            initPirLevel2();
            seek_bar_noise_sensitivity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                // Only the release point is handled, so a drag sends a single request for the
                // level where the finger stops.
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    int progress = seekBar.getProgress();
                    dealMultiPirLevel(progress);
                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                }
            });

            switch_sound.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isEnabled()) {
                    showLoading();
                    switchSoundEnable(isChecked ? 1 : 0);
                }
            });

        } else {
            layout_decibel.setVisibility(View.GONE);
            layout_sensitivity.setVisibility(View.GONE);
        }

        // The region entry shows when either of the two capability values is positive.
        if (cameraInfo.getRoi() > 0 || cameraInfo.getBde() > 0) {
            layout_roi.setVisibility(View.VISIBLE);
        } else {
            layout_roi.setVisibility(View.GONE);
        }

        // Draws the switches from deviceParams after their listeners are attached.
        initStatus();
    }

    /**
     * Sends tracking on (1) or off (0); both callbacks return early when the view is closed, so no
     * UI is touched after the screen goes away.
     */
    public void switchHumanTrack(int status) {
        FenrofenUser.getInstance().setHumanTrack(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isViewClose()) {
                    return;
                }
                showSwitchSuccess(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewClose()) {
                    return;
                }
                showSwitchSuccess(false);
            }
        });
    }

    public void switchCryDet(int status) {
        FenrofenUser.getInstance().setCryDetection(status, new ISetDeviceParamsCallback() {
            @Override
            public void onSuccess() {
                if (isViewClose()) {
                    return;
                }
                showSwitchSuccess(true);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewClose()) {
                    return;
                }
                showSwitchSuccess(false);
            }
        });
    }

    public void switchSoundEnable(int status) {
        if (deviceParams == null) {
            return;
        }
        // The current sensitivity from deviceParams is sent along, so only the enable flag
        // changes.
        FenrofenUser.getInstance().setSoundDetection(status, deviceParams.getSoundDetSensitivity(),
                new ISetDeviceParamsCallback() {
                    @Override
                    public void onSuccess() {
                        if (isViewClose()) {
                            return;
                        }
                        showSwitchSuccess(true);
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        if (isViewClose()) {
                            return;
                        }
                        showSwitchSuccess(false);
                    }
                });
    }

    /**
     * Success and failure both redraw through initStatus, so the switches show what deviceParams
     * holds rather than the tapped position.
     */
    public void showSwitchSuccess(boolean isSuccess) {
        dismissLoading();
        initStatus();
        if (!isSuccess) {
            showToast(R.string.toast_setting_fail);
        } else {
            showToast(R.string.toast_set_success);
        }
    }

    /**
     * The sensitivity row follows the sound flag: visible only when sound detection is enabled
     * (1).
     */
    private void initStatus() {
        if (deviceParams != null) {
            setSwitch(switch_human_track, deviceParams.getHumanTrackEnable() == 1);
            setSwitch(switch_cry_detection, deviceParams.getCryDetEnable() == 1);
            setSwitch(switch_sound, deviceParams.getSoundDetEnable() == 1);
            if (deviceParams.getSoundDetEnable() == 1) {
                layout_sensitivity.setVisibility(View.VISIBLE);
            } else {
                layout_sensitivity.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Adds one weighted label per level, the first aligned to the start, the last to the end and
     * the others centred, and puts the bar on the step whose value matches settingItemInfo. Step i
     * sits at 100 / (size - 1) * i in integer maths: with four levels 100 / 3 = 33, giving 0, 33,
     * 66 and 99. When several levels match the last wins; with no match the bar goes to 0.
     */
    private void initPirLevel2() {
        maxLevel = settingItemInfoList.size();
        layout_level_number_sensitivity.removeAllViews();
        int progress = 0;
        for (int i = 0; i < settingItemInfoList.size(); i++) {
            TextView textView = new TextView(this);
            textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            if (i == 0) {
                textView.setGravity(Gravity.START);
            } else if (i == settingItemInfoList.size() - 1) {
                textView.setGravity(Gravity.END);
            } else {
                textView.setGravity(Gravity.CENTER_HORIZONTAL);
            }
            textView.setText(settingItemInfoList.get(i).getName());
            textView.setTextColor(getResources().getColor(R.color.font_light));
            layout_level_number_sensitivity.addView(textView);
            if (settingItemInfoList.get(i).getValue() == settingItemInfo.getValue()) {
                progress = i;
            }
        }
        seek_bar_noise_sensitivity.setProgress(100 / (settingItemInfoList.size() - 1) * progress);
    }

    /**
     * Maps a released position to a level band and snaps the bar to it. With 3 levels the bands
     * end at 100 * j / 3, that is 33, 66 and 100; a release at 50 fails 50 <= 33, passes 50 <= 66
     * at j = 2, snaps to 100 / 2 * 1 = 50 and sends the second level.
     */
    private void dealMultiPirLevel(int progress) {
        for (int j = 1; j < maxLevel + 1; j++) {
            if (progress <= 100 * j / maxLevel) {
                seek_bar_noise_sensitivity.setProgress(100 / (maxLevel - 1) * (j - 1));
                // The list index is the matched band: the second band gives 1.
                int infoIndex = j - 1;
                if (infoIndex < maxLevel) {
                    showLoading();
                    setSoundSensitivity(settingItemInfoList.get(infoIndex));
                }
                break;
            }
        }
    }

    public void setSoundSensitivity(SettingItemInfo info) {
        if (deviceParams == null) {
            return;
        }
        // Keeps the current enable flag from deviceParams and changes only the sensitivity value.
        FenrofenUser.getInstance().setSoundDetection(deviceParams.getSoundDetEnable(), info.getValue(),
                new ISetDeviceParamsCallback() {
                    @Override
                    public void onSuccess() {
                        if (isViewClose()) {
                            return;
                        }
                        // Recorded only on success, so a later failure returns the bar to the last
                        // confirmed level.
                        settingItemInfo = info;
                        showSetSoundSensitivity(true);
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        if (isViewClose()) {
                            return;
                        }
                        showSetSoundSensitivity(false);
                    }
                });
    }

    public void showSetSoundSensitivity(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(getString(R.string.toast_set_success));
        } else {
            // On failure the bar goes back to the step of settingItemInfo, using the same
            // last-match search and step formula as initPirLevel2.
            int progress = 0;
            for (int i = 0; i < settingItemInfoList.size(); i++) {
                if (settingItemInfoList.get(i).getValue() == settingItemInfo.getValue()) {
                    progress = i;
                }
            }
            seek_bar_noise_sensitivity.setProgress(100 / (settingItemInfoList.size() - 1) * progress);
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Both region screens get cameraInfo under the key "cameraInfo" and request code 1; the
        // polygon editor is chosen when getPlg() is positive, the other screen otherwise.
        if (id == R.id.layout_roi) {
            bundle.putSerializable("cameraInfo", cameraInfo);
            if (cameraInfo.getPlg() > 0) {
                start2ActivityForResult(PolygonRoiActivity.class, bundle, 1);
            } else {
                start2ActivityForResult(RoiActivity.class, bundle, 1);
            }
        } else if (id == R.id.tv_go_home) {
            // A repeated tap is dropped so the main screen is not opened twice.
            if (!NoDoubleClickUtil.isDoubleClick()) {
                ARouterUtil.goActivity("/app/main/activity");
            }
        }
    }
}
