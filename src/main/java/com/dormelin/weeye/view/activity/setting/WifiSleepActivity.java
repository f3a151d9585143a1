/*
 * Screen for binding a Wi-Fi network to the camera. It shows the camera's bound Wi-Fi name and the
 * network from the cached device parameters, plus a bind button. Dagger injects the presenter in
 * onCreate before initData and initView, both of which use it. Tapping bind requests location
 * permissions that vary by Android version and, once they are granted, calls presenter.bindWifi;
 * the presenter reports back through showBindWifi.
 */
package com.dormelin.weeye.view.activity.setting;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.receiver.GlobalPhoneReceiver;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DeviceMangerUtils;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.sdk.bean.DeviceParams;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.di.components.setting.DaggerWifiSleepComponent;
import com.dormelin.weeye.di.modules.setting.WifiSleepModule;
import com.dormelin.weeye.presenter.setting.WifiSleepContract;
import com.dormelin.weeye.presenter.setting.WifiSleepPresenter;

import javax.inject.Inject;

public class WifiSleepActivity extends BaseActivity implements WifiSleepContract.View {

    @BindView(R2.id.tv_wifi_bind)
    TextView tvWifiBind;

    @BindView(R2.id.tv_wifi_device)
    TextView tvWifiDevice;

    @BindView(R2.id.btn_bind)
    TextView btnBind;

    /**
     * Set by the injector during onCreate and null before that call.
     */
    @Inject
    WifiSleepPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_sleep);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Injection has to come before initData, which calls the presenter.
        DaggerWifiSleepComponent.builder().wifiSleepModule(new WifiSleepModule(this)).build().inject(this);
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
        setTitle(getString(R.string.device_geo_fencing_off));
        // A non-empty bound name disables the button, so it cannot be tapped while a binding
        // exists. An empty name enables it.
        if (!TextUtils.isEmpty(presenter.getCameraInfo().getWifiName())) {
            tvWifiBind.setText(presenter.getCameraInfo().getWifiName());
            btnBind.setBackgroundResource(R.drawable.img_geofence_binded);
            btnBind.setText(R.string.device_setting_geo_already_bind);
            btnBind.setEnabled(false);
        } else {
            tvWifiBind.setText(R.string.device_not_setting);
            btnBind.setBackgroundResource(R.drawable.img_geofence_bind);
            btnBind.setText(R.string.device_setting_geo_bind);
            btnBind.setEnabled(true);
        }
        DeviceParams params = presenter.getCacheDeviceParams();
        // Without cached params, the device network label stays blank and the button gets no
        // listener, so tapping it does nothing.
        if (params == null) {
            return;
        }
        tvWifiDevice.setText(params.getWifiName());
        btnBind.setOnClickListener(v -> {
            // On API 30 and above, background location is granted separately. If it is missing, an
            // explanatory dialog comes first and then all three permissions are requested. If it
            // is already granted, binding starts at once.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if(ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    CommonUtils.showDlg(this, getString(R.string.alert_tips),
                            "在系统设置中，位置权限需要选择始终允许，否则无法正常使用此功能", getString(R.string.com_ok), (dialog, which) -> {
                                dialog.dismiss();
                                String[] permissions = new String[]{
                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.ACCESS_COARSE_LOCATION,
                                        Manifest.permission.ACCESS_BACKGROUND_LOCATION};
                                requestPermission(new PermissionCallBack() {
                                    @Override
                                    public void permissionGranted() {
                                        showLoading();
                                        presenter.bindWifi();
                                    }

                                    // Denial does nothing: no toast is shown, and the loading
                                    // indicator was never started.
                                    @Override
                                    public void permissionDenied() {

                                    }
                                }, permissions);

                            }, getString(R.string.com_cancel), (dialog, which) -> {
                                dialog.dismiss();

                            }, true);

                } else {
                    showLoading();
                    presenter.bindWifi();
                }

            } else if(Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                String[] permissions = new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION};
                requestPermission(new PermissionCallBack() {
                    @Override
                    public void permissionGranted() {
                        showLoading();
                        presenter.bindWifi();
                    }

                    @Override
                    public void permissionDenied() {

                    }
                }, permissions);

            } else {
                String[] permissions = new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION};
                requestPermission(new PermissionCallBack() {
                    @Override
                    public void permissionGranted() {
                        showLoading();
                        presenter.bindWifi();
                    }

                    @Override
                    public void permissionDenied() {

                    }
                }, permissions);

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showBindWifi(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {

            tvWifiBind.setText(presenter.getCacheDeviceParams().getWifiName());
            btnBind.setBackgroundResource(R.drawable.img_geofence_binded);
            btnBind.setText(R.string.device_setting_geo_already_bind);
            btnBind.setEnabled(false);
            GlobalPhoneReceiver.getInstance().setTriggerType("3");
            DeviceMangerUtils.getInstance().changeCameraInfo(presenter.getCameraInfo());
            GlobalPhoneReceiver.getInstance().changeWifi(NetUtil.getConnectWifiInfo(this));
            showToast(R.string.toast_set_success);
        } else {
            showToast(R.string.toast_setting_fail);
        }
    }

    @Override
    public void finish() {
        // Every exit reports RESULT_OK, whether or not a bind took place.
        setResult(RESULT_OK);
        super.finish();
    }
}
