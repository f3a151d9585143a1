/*
 * Turns a device's wireless chime on or off through a presenter that Dagger injects. The screen
 * first shows the presenter's cached state, then sends each user toggle to the presenter with
 * loading shown. The presenter's answer arrives in showSwitchRadioCharmEnable, which redraws the
 * switch from the cache and shows a toast for success or failure. Closing the screen always
 * returns RESULT_OK.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.bean.DeviceParams;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.di.components.setting.DaggerRadioSignalComponent;
import com.dormelin.weeye.di.modules.setting.RadioSignalModule;
import com.dormelin.weeye.presenter.setting.RadioSignalContract;
import com.dormelin.weeye.presenter.setting.RadioSignalPresenter;

import javax.inject.Inject;

public class RadioSignalActivity extends BaseActivity implements RadioSignalContract.View {

    @BindView(R2.id.switch_radio_signal)
    SwitchButton switch_radio_signal;
    @Inject
    RadioSignalPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radio_signal);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Injection has to come before initData and initView, because both call the presenter.
        DaggerRadioSignalComponent.builder().radioSignalModule(new RadioSignalModule(this)).build().inject(this);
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
        setTitle(getString(R.string.device_setting_bell_radio));
        // The switch is set from the cache before the listener is registered, so this first set
        // cannot send a request to the device.
        initStatus();
        switch_radio_signal.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only changes made while the button is enabled send a request, as 1 for on and 0 for
            // off.
            if (buttonView.isEnabled()) {
                showLoading();
                presenter.switchRadioCharmEnable(isChecked ? 1 : 0);
            }
        });
    }

    private void initStatus() {
        DeviceParams deviceParams = presenter.getCacheDeviceParams();
        // With no cached params the switch keeps its layout default state.
        if (deviceParams == null)
            return;
        // Only 1 counts as enabled; any other stored value shows the switch as off.
        setSwitch(switch_radio_signal, deviceParams.getWirelessChimeEnable() == 1);
    }


    @Override
    public void showSwitchRadioCharmEnable(boolean isSuccess) {
        dismissLoading();
        // Redrawing from the cache on both outcomes puts the switch back to the stored state when
        // the change failed and the cache kept the old value.
        initStatus();
        if (isSuccess) {
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
    }

    @Override
    public void finish() {
        // The caller always gets RESULT_OK, so it can reread the settings even if nothing changed.
        setResult(RESULT_OK);
        super.finish();
    }
}
