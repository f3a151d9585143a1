/*
 * Shows and changes a device's power protection value, working directly on the device parameters
 * that the SDK user singleton holds in its cache. The screen closes itself at once if no cached
 * parameters exist. Tapping the setting row opens a selection dialog; a value different from the
 * current one is sent to the device with the serial number, and the cache and labels change only
 * after the device confirms.
 */
package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IResultCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.view.pop.PowerProtectionDialog;

public class PowerProtectionActivity extends BaseActivity {
    @BindView(R2.id.switch_power_protection)
    SwitchButton switchButton;
    @BindView(R2.id.tv_des)
    TextView desTv;
    @BindView(R2.id.tv_power)
    TextView powerTv;

    /**
     * Stays non-null after onCreate, because a null value finishes the activity before initView
     * runs. The click and callback code rely on that.
     */
    private DeviceParams cachedDeviceParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_power_protection);
        cachedDeviceParams = FenrofenUser.getInstance().getCachedDeviceParams();
        // The early return skips initView, so the labels are never filled on this path.
        if (cachedDeviceParams == null) {
            finish();
            return;
        }
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        updatePowerUi(cachedDeviceParams.getPowerProtection());
    }

    private void updatePowerUi(int power) {
        // The value is put into the description after "2200W-" and also shown alone with a "W"
        // suffix; for example 300 gives "...2200W-300" and "300W".
        String des = String.format("“功率保护”开启后，当功率大于2200W-%d", power);
        desTv.setText(des);
        powerTv.setText(power + "W");
    }

    @OnClick(R2.id.layout_power_protection_setting)
    public void onPowerProtectionSettingClick() {
        // The dialog reports the user's choice through onSelected; the 0 passed here is a dialog
        // argument and not the current power value.
        new PowerProtectionDialog(this, 0, new PowerProtectionDialog.OnSelectedListener() {

            @Override
            public void onSelected(int value) {
                if (cachedDeviceParams.getPowerProtection() != value) {
                    setPowerProtection(value);   //用户选中的值不同于已设置的值
                }
            }
        }).show();
    }

    private void setPowerProtection(int value) {
        showLoading();
        FenrofenUser.getInstance().setPowerProtection(cachedDeviceParams.getSnNum(), value, new IResultCallback() {
            @Override
            public void onSuccess() {
                dismissLoading();
                // The cached value changes only on success, so later selections are compared
                // against the last confirmed value.
                cachedDeviceParams.setPowerProtection(value);
                updatePowerUi(value);
            }

            @Override
            public void onError(int errorCode, String error) {
                dismissLoading();
                // On failure neither the cache nor the labels change, so the screen keeps showing
                // the previous value.
                showToast(error);
            }
        });
    }
}
