/*
 * Shows how a device is powered, its battery percent and an estimated remaining time, using device
 * parameters that a Dagger-injected presenter supplies. onCreate injects the presenter, hands it
 * the launch extras, then draws once from the presenter's cached parameters and asks it for fresh
 * ones. The presenter reports back through ShowGetDeviceParams, which redraws only on success.
 * Closing the screen always returns RESULT_OK to the caller.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.bean.DeviceParams;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.di.components.setting.DaggerPowerManagerComponent;
import com.dormelin.weeye.di.modules.setting.PowerManagerModule;
import com.dormelin.weeye.presenter.setting.PowerManagerContract;
import com.dormelin.weeye.presenter.setting.PowerManagerPresenter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.inject.Inject;

public class PowerManageActivity extends BaseActivity implements PowerManagerContract.View {

    @BindView(R2.id.tv_power_type)
    TextView tvPowerType;
    @BindView(R2.id.tv_battery_percent)
    TextView tvPowerPercent;
    @BindView(R2.id.layout_battery_percent)
    View layoutBatteryPercent;
    @BindView(R2.id.tv_remaining_day)
    TextView tvRemainingDay;

    @Inject
    PowerManagerPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_power_manage);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Injection has to come before initData, because initData and initView both call the
        // presenter, which is null until Dagger assigns it here.
        DaggerPowerManagerComponent.builder().powerManagerModule(new PowerManagerModule(this)).build().inject(this);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        // The presenter receives the extras before any other presenter call, so the cached-params
        // read in initView sees whatever initData set up.
        presenter.initData(this, getIntent().getExtras());
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_power_manager));
        // The first draw uses cached values so the screen is filled at once; the call below
        // fetches current values, and its answer arrives later in ShowGetDeviceParams.
        initStatus();
        presenter.getDeviceParams();
    }

    private void initStatus() {
        DeviceParams deviceParams = presenter.getCacheDeviceParams();
        // With no cached params every view keeps its layout default, and the same path is taken
        // again when a fetch succeeds.
        if (deviceParams == null)
            return;
        int powerType = deviceParams.getPowerType();
        String percentText = deviceParams.getBatteryPercent() + "%";
        String powerText;
        // Type 1 hides both battery views, and type 2 hides only the remaining-time line. Any
        // other type shows the battery-powered label with the percent and the remaining time.
        switch (powerType) {
            case 1://有线接口
                powerText = getString(R.string.device_setting_wire_power);
                layoutBatteryPercent.setVisibility(View.GONE); // 有线接口，电池相关信息均不显示
                tvRemainingDay.setVisibility(View.GONE);       // 有线接口，电池相关信息均不显示
                break;
            case 2://充电电池
                powerText = getString(R.string.device_setting_battery_powered);
                tvRemainingDay.setVisibility(View.GONE);
                // A charge status of 2 shows a full battery and 0 keeps the reported percent. Every
                // other status shows the charging text instead of the reported percent.
                if (deviceParams.getChargeStatus() == 2) {
                    percentText = "100%";
                } else if (deviceParams.getChargeStatus() != 0) {
                    percentText = getString(R.string.device_charge);
                }
                break;
            // An unknown power type is treated as battery powered and shows the reported percent
            // unchanged.
            default:
                powerText = getString(R.string.device_setting_battery_powered);
                break;
        }
        tvPowerType.setText(powerText);

        // The remaining-time text is still computed and set below, even when the switch above has
        // hidden that view.
        tvPowerPercent.setText(percentText);
        int remaining = deviceParams.getBatteryRemaining();
        // 数字格式化
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(Locale.CHINA);
        DecimalFormat decimalFormat = new DecimalFormat("0.0", symbols);
        String text = getString(R.string.device_setting_power_remain);
        // The value is divided by 1440 and shown with one decimal, for example 2880 gives 2.0 and
        // 720 gives 0.5. Zero or negative values skip formatting and show a plain "0".
        if (remaining > 0) {
            text = String.format(Locale.CHINA, text, decimalFormat.format(remaining / 1440.0F));
        } else {
            text =  String.format(Locale.CHINA, text, "0");
        }
        tvRemainingDay.setText(text);
    }

    @Override
    public void ShowGetDeviceParams(boolean isSuccess) {
        // The loading indicator is cleared on both outcomes; on failure the previously drawn
        // values stay on screen.
        dismissLoading();
        if (isSuccess) {
            initStatus();
        }
    }

    @Override
    public void finish() {
        // Setting RESULT_OK on every exit lets the caller refresh whether or not anything changed
        // here.
        setResult(RESULT_OK);
        super.finish();
    }
}
