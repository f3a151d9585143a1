/*
 * Shows a device's name, serial, room, network details, firmware, platform, time zone and SIM
 * operators. A presenter given the intent extras supplies the camera info and the cached device
 * parameters. showDeviceInfo fills the views from the camera info, then overrides them with any
 * non-empty cached parameter values. It runs at creation, after a successful parameter fetch and
 * whenever a child screen returns RESULT_OK. Tapping the name row opens the rename screen, and
 * tapping the firmware row opens the update screen.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.route_name.AppSkip;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.setting.DeviceInfoContract;
import com.dormelin.weeye.presenter.setting.DeviceInfoPresenter;

public class DeviceInfoActivity extends BaseActivity implements DeviceInfoContract.View {

    /**
     * Whole-hour UTC offsets from -12 to +14, 27 entries in all, indexed by the device's numeric
     * time zone. For example, index 12 is GMT+00:00.
     */
    public static final String[] timeZoneArray = {"GMT-12:00", "GMT-11:00", "GMT-10:00", "GMT-09:00", "GMT-08:00", "GMT-07:00", "GMT-06:00", "GMT-05:00", "GMT-04:00", "GMT-03:00", "GMT-02:00", "GMT-01:00", "GMT+00:00", "GMT+01:00", "GMT+02:00", "GMT+03:00", "GMT+04:00", "GMT+05:00", "GMT+06:00", "GMT+07:00", "GMT+08:00", "GMT+09:00", "GMT+10:00", "GMT+11:00", "GMT+12:00", "GMT+13:00", "GMT+14:00"};

    DeviceInfoPresenter presenter;

    @BindView(R.id.layout_wifi_name) View layoutWifiName;
    @BindView(R.id.rl_ip) View rl_ip;
    @BindView(R.id.rl_mac) View rl_mac;
    @BindView(R.id.rl_wifi_type) View rl_wifi_type;
    @BindView(R.id.layout_signal_strength) View layoutSignalStrength;
    @BindView(R.id.tv_wifi_name) TextView tvWifiName;
    @BindView(R.id.tv_signal_strength) TextView tvSignalStrength;
    @BindView(R.id.tv_sn) TextView tvSn;
    @BindView(R.id.tv_ip) TextView tvIp;
    @BindView(R.id.tv_mac) TextView tvMac;
    @BindView(R.id.tv_time_zone) TextView tvTimeZone;
    @BindView(R.id.tv_device_name) TextView tvDeviceName;
    @BindView(R.id.tv_platform) TextView tv_platform;
    @BindView(R.id.tv_version) TextView tv_version;
    @BindView(R.id.tv_title_ip) TextView tv_title_ip;
    @BindView(R.id.tv_title_mac) TextView tv_title_mac;
    @BindView(R.id.tv_f) TextView tv_f;
    @BindView(R.id.iv_arrow_wifi) ImageView iv_arrow_wifi;
    @BindView(R.id.tv_wifi_name_title) TextView tv_wifi_name_title;
    @BindView(R.id.iv_arrow_wifi2) ImageView iv_arrow_wifi2;
    @BindView(R.id.tv_wifi_name_title2) TextView tv_wifi_name_title2;
    @BindView(R.id.iv_update_red_dot) ImageView ivUpdateRedDot;
    @BindView(R.id.layout_firmware_version) View layoutFirmwareVersion;
    @BindView(R.id.tv_room_name) TextView tvRoomName;
    @BindView(R.id.layout_location_manager) View layoutLocationManager;
    @BindView(R.id.tv_sim1) TextView tv_sim1;
    @BindView(R.id.tv_sim2) TextView tv_sim2;
    @BindView(R.id.tv_select_sim) TextView tv_select_sim;
    @BindView(R.id.layout_select_sim) View layout_select_sim;
    @BindView(R.id.layout_wifi_name2) View layoutWifiName2;
    @BindView(R.id.tv_wifi_name2) TextView tvWifiName2;
    @BindView(R.id.tv_tip) TextView tv_tip;
    @BindView(R.id.tv_single_sim) TextView tv_single_sim;
    @BindView(R.id.layout_sim1) View layout_sim1;
    @BindView(R.id.layout_sim2) View layout_sim2;
    @BindView(R.id.group_sim) View group_sim;
    @BindView(R.id.ll_single_sim) View ll_single_sim;

    /**
     * Signal strength passed in the "wifiStrength" extra and shown as a percentage. It is 0 when
     * the extra is absent.
     */
    private int wifiStrength;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_info);
        presenter = new DeviceInfoPresenter(this);
        Bundle bundle = getIntent().getExtras();
        // The presenter must receive the extras before showDeviceInfo asks it for the camera info.
        presenter.initData(this, bundle);
        if (bundle != null) {
            wifiStrength = bundle.getInt("wifiStrength", 0);
        }
        setTitle(getString(R.string.device_setting_info));
        showDeviceInfo();
        // Requests fresh parameters after the first fill from cached data.
        presenter.getDeviceParams();
    }

    @Override
    public void showDeviceInfo() {
        CameraInfo cameraInfo = presenter.getCameraInfo();
        if (cameraInfo != null) {
            tvDeviceName.setText(cameraInfo.getDeviceName());
            tvSn.setText(cameraInfo.getSnNum());
            tvRoomName.setText(cameraInfo.getRoomName());
            tvIp.setText(cameraInfo.getIp());
            tvMac.setText(cameraInfo.getMac());
            tvWifiName.setText(cameraInfo.getWifiName());
            tv_version.setText(cameraInfo.getVersion());
        }
        // This is set even without camera info, so the view reads "0%" when no strength was
        // passed.
        tvSignalStrength.setText(wifiStrength + "%");
        DeviceParams params = presenter.getCacheDeviceParams();
        // Cached values replace camera-info values only when non-empty. For example, an empty
        // cached IP keeps the camera's IP.
        if (params != null) {
            setIfPresent(tvIp, params.getIp());
            setIfPresent(tvMac, params.getMac());
            setIfPresent(tvWifiName, params.getWifiName());
            setIfPresent(tv_version, params.getFirmwareVersion());
            setIfPresent(tv_platform, params.getPlatformCode());
            String timeZone = params.getTimeZone();
            // The numeric zone replaces the text zone only when the camera info has a positive tz
            // and the number indexes the table. For example, 20 gives GMT+08:00, while 27 or -1
            // keeps the text value.
            if (cameraInfo != null && cameraInfo.getTz() > 0 && params.getTimeZoneInt() >= 0 && params.getTimeZoneInt() < timeZoneArray.length) {
                timeZone = timeZoneArray[params.getTimeZoneInt()];
            }
            setIfPresent(tvTimeZone, timeZone);
            // The SIM group is shown when at least one operator is non-empty.
            boolean hasSim = !TextUtils.isEmpty(params.getSim1Operators()) || !TextUtils.isEmpty(params.getSim2Operators());
            group_sim.setVisibility(hasSim ? View.VISIBLE : View.GONE);
            tv_sim1.setText(params.getSim1Operators());
            tv_sim2.setText(params.getSim2Operators());
        } else {
            group_sim.setVisibility(View.GONE);
        }
        // These four views are hidden in every case, whatever the parameters hold.
        ll_single_sim.setVisibility(View.GONE);
        layout_select_sim.setVisibility(View.GONE);
        layoutWifiName2.setVisibility(View.GONE);
        ivUpdateRedDot.setVisibility(View.GONE);
    }

    /**
     * Keeps the view's current text when value is null or empty.
     */
    private static void setIfPresent(TextView textView, String value) {
        if (!TextUtils.isEmpty(value)) {
            textView.setText(value);
        }
    }

    @OnClick({R.id.layout_device_name, R.id.layout_firmware_version})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("cameraInfo", presenter.getCameraInfo());
        if (view.getId() == R.id.layout_device_name) {
            // Uses request code 12. onActivityResult refreshes on any RESULT_OK without checking
            // the code.
            start2ActivityForResult(DeviceNameActivity.class, bundle, 12);
        } else {
            // The update screen is opened without asking for a result, so closing it does not
            // refresh this screen.
            ARouterUtil.goActivity(AppSkip.SET_DEVICE_UPDATE_ACTIVITY, bundle);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            showDeviceInfo();
        }
    }

    @Override
    public void ShowGetDeviceParams(boolean success) {
        if (success) {
            showDeviceInfo();
        }
    }
}
