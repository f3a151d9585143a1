/*
 * Shows advanced camera settings: an encoding switch sent as H.265 enable, and a link to ONVIF
 * settings. onCreate injects the presenter, and initData passes it the intent extras. initView
 * hides the rows the camera lacks, then initStatus syncs the switch and the ONVIF row from the
 * cached params. Turning the switch on goes through a confirm dialog first. Both directions call
 * switchH265Enable, whose result arrives in showSwitchH265Enable and redraws the state.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.bean.DeviceParams;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.di.components.setting.DaggerAdvancedSettingsComponent;
import com.dormelin.weeye.di.modules.setting.AdvancedSettingsModule;
import com.dormelin.weeye.presenter.setting.AdvancedSettingsContract;
import com.dormelin.weeye.presenter.setting.AdvancedSettingsPresenter;

import javax.inject.Inject;

public class AdvancedSettingsActivity extends BaseActivity implements AdvancedSettingsContract.View {

    /**
     * 高级设置
     * 1.编码方式
     * 2.onvif
     */

    @Inject
    public AdvancedSettingsPresenter presenter;
    @BindView(R2.id.layout_encode_mode)
    View layoutEncodeMode;
    @BindView(R2.id.layout_onvif_settings)
    View layoutOnvifSettings;
    @BindView(R2.id.switch_encode_mode)
    SwitchButton switchEncodeMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomUiManager.setAdvancedView(this);
        DaggerAdvancedSettingsComponent.builder().advancedSettingsModule(new AdvancedSettingsModule(this)).build().inject(this);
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
        setTitle(getString(R.string.device_setting_advanced));
        // A getVec of zero or less hides the encoding row; a getSvc of zero or less likewise hides
        // the ONVIF row.
        if (presenter.getCameraInfo().getVec() <= 0) {
            layoutEncodeMode.setVisibility(View.GONE);
        }
        if (presenter.getCameraInfo().getSvc() <= 0) {
            layoutOnvifSettings.setVisibility(View.GONE);
        }
        layoutOnvifSettings.setOnClickListener(v -> {
            // Opens the ONVIF screen for result with request code 67.
            startActivityForResult(new Intent(this, OnvifSettingActivity.class), 67);
        });
        // After the listener, which makes the row clickable, so initStatus can grey it out.
        initStatus();
        // Changes only act while the switch is enabled, which the existing comment treats as a
        // user action. Turning the switch off sends 0 right away; turning it on goes through
        // showAlarm.
        switchEncodeMode.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isEnabled()) { //人为触发
                if (isChecked) { //打开快速编码
                    showAlarm();
                } else {
                    showLoading();
                    presenter.switchH265Enable(0);
                }
            }
        });
    }

    /**
     * Does nothing until params are cached. When H.265 is on and getOvf is below 1, the ONVIF row
     * is greyed, its arrow is hidden and it stops taking clicks; otherwise all three are restored.
     * For example, H265Enable 1 with Ovf 0 disables the row, while Ovf 1 keeps it usable.
     */
    private void initStatus() {
        DeviceParams deviceParams = presenter.getCacheDeviceParams();
        if (deviceParams == null) return;
        setSwitch(switchEncodeMode, deviceParams.getH265Enable() == 1);
        if (deviceParams.getH265Enable() == 1 && presenter.getCameraInfo().getOvf() < 1) {
            TextView textView = findViewById(R.id.tv_onvif);
            textView.setTextColor(ContextCompat.getColor(this, R.color.font_light));
            findViewById(R.id.iv_arrow).setVisibility(View.GONE);
            layoutOnvifSettings.setClickable(false);
        } else {
            TextView textView = findViewById(R.id.tv_onvif);
            textView.setTextColor(ContextCompat.getColor(this, R.color.font_dark));
            findViewById(R.id.iv_arrow).setVisibility(View.VISIBLE);
            layoutOnvifSettings.setClickable(true);
        }

    }

    private void showAlarm() {
        CommonUtils.showDlg(this, getString(R.string.alert_tips),
                getString(R.string.alert_speed_mode),
                getString(R.string.com_ok),
                (dialog, which) -> {
                    dialog.dismiss();
                    showLoading();
                    presenter.switchH265Enable(1);
                }, getString(R.string.com_cancel),
                (dialog, which) -> {
                    dialog.dismiss();
                    // Cancel sets the switch back to off without sending a request.
                    setSwitch(switchEncodeMode, false);
                }, false);
    }


    @Override
    public void showSwitchH265Enable(boolean isSuccess) {
        dismissLoading();
        // The switch and the ONVIF row are redrawn from the presenter's cached params after both
        // success and failure.
        initStatus();
        if (isSuccess) {
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }
}
