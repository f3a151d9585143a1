/*
 * Shows and edits a device's sound-detection settings: an on/off switch, an optional
 * abnormal-noise switch, and a seek bar that picks one of several sensitivity levels. onCreate
 * injects the presenter, hands it the intent extras, then builds the view from the presenter's
 * setting list, camera info and cached device params. Each user change shows a loading indicator
 * and becomes a presenter request. The presenter answers through the show callbacks, which dismiss
 * the loading, redraw from cached params or move the seek bar back, and toast the result. The
 * abnormal-noise row appears only when camera info is present and its dbc value is above zero.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.entity.app_bean.SettingItemInfo;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.bean.DeviceParams;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.di.components.setting.DaggerDecibelAlarmComponent;
import com.dormelin.weeye.di.modules.setting.DecibelAlarmModule;
import com.dormelin.weeye.presenter.setting.DecibelAlarmContract;
import com.dormelin.weeye.presenter.setting.DecibelAlarmPresenter;

import java.util.List;

import javax.inject.Inject;

public class DecibelAlarmActivity extends BaseActivity implements DecibelAlarmContract.View {

    @BindView(R2.id.switch_sound)
    SwitchButton switchSound;
    @BindView(R2.id.layout_sensitivity)
    View layoutSensitivity;
    @BindView(R2.id.layoutAbnormalNoise)
    View layoutAbnormalNoise;
    @BindView(R2.id.switchAbnormalNoise)
    SwitchButton switchAbnormalNoise;
    @BindView(R2.id.seek_bar_noise_sensitivity)
    SeekBar seek_bar_noise_sensitivity;
    @BindView(R2.id.layout_level_number_sensitivity)
    LinearLayout layout_level_number_sensitivity;
    @Inject
    public DecibelAlarmPresenter presenter;

    /**
     * Number of sensitivity levels. The default 3 is replaced by the setting list's size in
     * initPirLevel2, before the seek-bar listener can call dealMultiPirLevel.
     */
    private int maxLevel = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decibel_alarm);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Injection must come before initData and initView, which both call presenter; moving it
        // later leaves presenter null there.
        DaggerDecibelAlarmComponent.builder().decibelAlarmModule(new DecibelAlarmModule(this)).build().inject(this);
        // initData runs first so the presenter has the intent extras before initView asks it for
        // the setting list, camera info and cached params.
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        presenter.initData(this, getIntent().getExtras());
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_noise_detection));
        switchSound.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // A request is sent only while the switch is enabled, and the 1 or 0 sent follows the
            // new checked state.
            if (buttonView.isEnabled()) {
                showLoading();
                presenter.switchSoundEnable(isChecked ? 1 : 0);
            }
        });
        initPirLevel2();
        seek_bar_noise_sensitivity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only the released position counts: onProgressChanged is empty, so dragging sends
                // nothing until the finger lifts.
                int progress = seekBar.getProgress();
                dealMultiPirLevel(progress);
            }
        });
        // The abnormal-noise row and its listener exist only when camera info is present and its
        // dbc is positive; initStatus applies the same test before setting that switch.
        if (presenter.getCameraInfo() != null && presenter.getCameraInfo().getDbc() > 0) {
            layoutAbnormalNoise.setVisibility(View.VISIBLE);
            switchAbnormalNoise.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isEnabled()) {
                    showLoading();
                    presenter.setAbnormalNoiseEnable(isChecked ? 1 : 0);
                }
            });
        } else {
            layoutAbnormalNoise.setVisibility(View.GONE);
        }
        initStatus();
    }

    /**
     * Fills the label row with one TextView per setting item and places the seek bar on the entry
     * whose value matches the presenter's current item. Labels share the row by equal weight; the
     * first is start-aligned, the last end-aligned and the rest centred, so each sits under its
     * stop. Stops are 100 / (n - 1) apart in integer arithmetic: with 3 items they are 0, 50 and
     * 100, and with 4 they are 0, 33, 66 and 99. If no item matches, the bar goes to the first
     * stop.
     */
    private void initPirLevel2() {
        List<SettingItemInfo> settingItemInfoList = presenter.getSettingItemInfoList();
        maxLevel = settingItemInfoList.size();
        layout_level_number_sensitivity.removeAllViews();
        int id = 0;
        for (int i = 0; i < settingItemInfoList.size(); i++) {
            TextView level_view = new TextView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            level_view.setLayoutParams(layoutParams);
            if (i == 0) {
                level_view.setGravity(Gravity.START);
            } else if (i == settingItemInfoList.size() - 1) {
                level_view.setGravity(Gravity.END);
            } else {
                level_view.setGravity(Gravity.CENTER_HORIZONTAL);
            }
            level_view.setText(settingItemInfoList.get(i).getName());
            level_view.setTextColor(getResources().getColor(R.color.font_light));
            layout_level_number_sensitivity.addView(level_view);
            // The loop doesn't break, so when several entries share the value the last one wins.
            if (settingItemInfoList.get(i).getValue() == presenter.getSettingItemInfo().getValue()) {
                id = i;
            }
        }
        seek_bar_noise_sensitivity.setProgress(100 / (settingItemInfoList.size() - 1) * id);
    }

    // Snaps the seek bar to the nearest level and sends the matching sensitivity
    private void dealMultiPirLevel(int progress) {
        // Bands end at i1 * 100 / maxLevel. With 3 levels they end at 33, 66 and 100, so a release
        // at 40 fails the first test, passes the second, and the bar snaps to 100 / 2 * 1 = 50.
        for (int i1 = 1; i1 < maxLevel + 1; i1++) {
            if (progress <= i1 * 100 / maxLevel) {
                seek_bar_noise_sensitivity.setProgress(100 / (maxLevel - 1) * (i1 - 1));
                // The index comes from the matched band, not the raw progress. With three levels,
                // the second band gives 1, the second entry.
                int realDetectionTime = i1 - 1;
                if (realDetectionTime < maxLevel) {
                    showLoading();
                    presenter.setSoundSensitivity(presenter.getSettingItemInfoList().get(realDetectionTime));
                }
                // Stops at the first band that matches, so at most one request is sent per
                // release.
                break;
            }
        }
    }

    /**
     * Copies cached device params onto the switches and shows the sensitivity row only when sound
     * detection equals 1. With no cached params it returns at once and leaves every control as it
     * was.
     */
    private void initStatus() {
        DeviceParams deviceParams = presenter.getCacheDeviceParams();
        if (deviceParams == null) {
            return;
        }
        setSwitch(switchSound, deviceParams.getSoundDetEnable() == 1);
        if (presenter.getCameraInfo() != null && presenter.getCameraInfo().getDbc() > 0) {
            setSwitch(switchAbnormalNoise, deviceParams.getAbnormalNoiseEnable() == 1);
        }
        if (deviceParams.getSoundDetEnable() == 1) {
            layoutSensitivity.setVisibility(View.VISIBLE);
        } else {
            layoutSensitivity.setVisibility(View.GONE);
        }
    }

    /**
     * The presenter calls this after a sound-switch request. initStatus runs on success and
     * failure alike, so afterwards the switch and sensitivity row match the cached params.
     */
    @Override
    public void showSwitchSoundEnable(boolean isSuccess) {
        dismissLoading();
        initStatus();
        if (isSuccess) {
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    @Override
    public void showSetSoundSensitivity(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {
            showToast(getString(R.string.toast_set_success));
        } else {
            // On failure the bar goes back to the stop of the presenter's current item, using the
            // same lookup and spacing as initPirLevel2. With 3 items and a match at index 2 that
            // is 100 / 2 * 2 = 100.
            List<SettingItemInfo> settingItemInfoList = presenter.getSettingItemInfoList();
            int id = 0;
            for (int i = 0; i < settingItemInfoList.size(); i++) {
                if (settingItemInfoList.get(i).getValue() == presenter.getSettingItemInfo().getValue()) {
                    id = i;
                }
            }
            seek_bar_noise_sensitivity.setProgress(100 / (settingItemInfoList.size() - 1) * id);
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    @Override
    public void showSetAbnormalNoiseEnable(boolean isSuccess) {
        // Works like showSwitchSoundEnable, but for the abnormal-noise switch.
        dismissLoading();
        initStatus();
        if (isSuccess) {
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    @Override
    public void finish() {
        // Every exit through finish reports RESULT_OK to the caller, whether or not a setting
        // changed.
        setResult(RESULT_OK);
        super.finish();
    }
}
