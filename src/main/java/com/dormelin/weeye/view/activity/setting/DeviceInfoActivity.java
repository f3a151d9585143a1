package com.dormelin.weeye.view.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.dormelin.weeye.R;
import com.dormelin.weeye.presenter.setting.DeviceInfoContract;
import com.dormelin.weeye.presenter.setting.DeviceInfoPresenter;

public class DeviceInfoActivity extends BaseActivity implements DeviceInfoContract.View {

    public static final String[] timeZoneArray = {"GMT-12:00", "GMT-11:00", "GMT-10:00", "GMT-09:00", "GMT-08:00", "GMT-07:00", "GMT-06:00", "GMT-05:00", "GMT-04:00", "GMT-03:00", "GMT-02:00", "GMT-01:00", "GMT+00:00", "GMT+01:00", "GMT+02:00", "GMT+03:00", "GMT+04:00", "GMT+05:00", "GMT+06:00", "GMT+07:00", "GMT+08:00", "GMT+09:00", "GMT+10:00", "GMT+11:00", "GMT+12:00", "GMT+13:00", "GMT+14:00"};

    DeviceInfoPresenter presenter;

    View layoutWifiName;
    View rl_ip;
    View rl_mac;
    View rl_wifi_type;
    View layoutSignalStrength;
    TextView tvWifiName;
    TextView tvSignalStrength;
    TextView tvSn;
    TextView tvIp;
    TextView tvMac;
    TextView tvTimeZone;
    TextView tvDeviceName;
    TextView tv_platform;
    TextView tv_version;
    TextView tv_title_ip;
    TextView tv_title_mac;
    TextView tv_f;
    ImageView iv_arrow_wifi;
    TextView tv_wifi_name_title;
    ImageView iv_arrow_wifi2;
    TextView tv_wifi_name_title2;
    ImageView ivUpdateRedDot;
    View layoutFirmwareVersion;
    TextView tvRoomName;
    View layoutLocationManager;
    TextView tv_sim1;
    TextView tv_sim2;
    TextView tv_select_sim;
    View layout_select_sim;
    View layoutWifiName2;
    TextView tvWifiName2;
    TextView tv_tip;
    TextView tv_single_sim;
    View layout_sim1;
    View layout_sim2;
    View group_sim;
    View ll_single_sim;

    private int wifiStrength;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createContentView());
        presenter = new DeviceInfoPresenter(this);
        Bundle bundle = getIntent().getExtras();
        presenter.initData(this, bundle);
        if (bundle != null) {
            wifiStrength = bundle.getInt("wifiStrength", 0);
        }
        setTitle(getString(R.string.device_setting_info));
        showDeviceInfo();
        presenter.getDeviceParams();
    }

    private View createContentView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(getLayoutInflater().inflate(com.fenrofen.base.R.layout.activity_actionbar, root, false));
        addRow(root, new LinearLayout(this), R.id.layout_wifi_name);
        addRow(root, new LinearLayout(this), R.id.rl_ip);
        addRow(root, new LinearLayout(this), R.id.rl_mac);
        addRow(root, new LinearLayout(this), R.id.rl_wifi_type);
        addRow(root, new LinearLayout(this), R.id.layout_signal_strength);
        addRow(root, new TextView(this), R.id.tv_wifi_name);
        addRow(root, new TextView(this), R.id.tv_signal_strength);
        addRow(root, new TextView(this), R.id.tv_sn);
        addRow(root, new TextView(this), R.id.tv_ip);
        addRow(root, new TextView(this), R.id.tv_mac);
        addRow(root, new TextView(this), R.id.tv_time_zone);
        addRow(root, new TextView(this), R.id.tv_device_name);
        addRow(root, new TextView(this), R.id.tv_platform);
        addRow(root, new TextView(this), R.id.tv_version);
        addRow(root, new TextView(this), R.id.tv_title_ip);
        addRow(root, new TextView(this), R.id.tv_title_mac);
        addRow(root, new TextView(this), R.id.tv_f);
        addRow(root, new ImageView(this), R.id.iv_arrow_wifi);
        addRow(root, new TextView(this), R.id.tv_wifi_name_title);
        addRow(root, new ImageView(this), R.id.iv_arrow_wifi2);
        addRow(root, new TextView(this), R.id.tv_wifi_name_title2);
        addRow(root, new ImageView(this), R.id.iv_update_red_dot);
        addRow(root, new LinearLayout(this), R.id.layout_firmware_version);
        addRow(root, new TextView(this), R.id.tv_room_name);
        addRow(root, new LinearLayout(this), R.id.layout_location_manager);
        addRow(root, new TextView(this), R.id.tv_sim1);
        addRow(root, new TextView(this), R.id.tv_sim2);
        addRow(root, new TextView(this), R.id.tv_select_sim);
        addRow(root, new LinearLayout(this), R.id.layout_select_sim);
        addRow(root, new LinearLayout(this), R.id.layout_wifi_name2);
        addRow(root, new TextView(this), R.id.tv_wifi_name2);
        addRow(root, new TextView(this), R.id.tv_tip);
        addRow(root, new TextView(this), R.id.tv_single_sim);
        addRow(root, new LinearLayout(this), R.id.layout_sim1);
        addRow(root, new LinearLayout(this), R.id.layout_sim2);
        addRow(root, new LinearLayout(this), R.id.group_sim);
        addRow(root, new LinearLayout(this), R.id.ll_single_sim);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(root);
        return scrollView;
    }

    private static void addRow(LinearLayout root, View view, int id) {
        view.setId(id);
        root.addView(view);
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
        tvSignalStrength.setText(wifiStrength + "%");
        DeviceParams params = presenter.getCacheDeviceParams();
        if (params != null) {
            setIfPresent(tvIp, params.getIp());
            setIfPresent(tvMac, params.getMac());
            setIfPresent(tvWifiName, params.getWifiName());
            setIfPresent(tv_version, params.getFirmwareVersion());
            setIfPresent(tv_platform, params.getPlatformCode());
            String timeZone = params.getTimeZone();
            if (cameraInfo != null && cameraInfo.getTz() > 0 && params.getTimeZoneInt() >= 0 && params.getTimeZoneInt() < timeZoneArray.length) {
                timeZone = timeZoneArray[params.getTimeZoneInt()];
            }
            setIfPresent(tvTimeZone, timeZone);
            boolean hasSim = !TextUtils.isEmpty(params.getSim1Operators()) || !TextUtils.isEmpty(params.getSim2Operators());
            group_sim.setVisibility(hasSim ? View.VISIBLE : View.GONE);
            tv_sim1.setText(params.getSim1Operators());
            tv_sim2.setText(params.getSim2Operators());
        } else {
            group_sim.setVisibility(View.GONE);
        }
        ll_single_sim.setVisibility(View.GONE);
        layout_select_sim.setVisibility(View.GONE);
        layoutWifiName2.setVisibility(View.GONE);
        ivUpdateRedDot.setVisibility(View.GONE);
    }

    private static void setIfPresent(TextView textView, String value) {
        if (!TextUtils.isEmpty(value)) {
            textView.setText(value);
        }
    }

    @Override
    public void ShowGetDeviceParams(boolean success) {
        if (success) {
            showDeviceInfo();
        }
    }
}
