/*
 * Shows details for the camera passed in the intent under "cameraInfo": the name, serial and time
 * zone come from that object when the view is built, while the MAC, IP and firmware version come
 * from a device-parameter fetch on each resume. Tapping the name row opens HuntDeviceNameActivity
 * for a result with request code 89. On RESULT_OK this screen posts a device-list refresh and
 * re-reads the stored name for this serial.
 */
package com.fenrofen.device.hunting.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.device.R;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;

public class HuntDevInfoActivity extends BaseActivity {
    private CameraInfo cameraInfo;
    private TextView tv_device_name, tv_sn, tv_time_zone, tv_mac, tv_ip, tv_platform, tv_version,mcu_version;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hunt_dev_info);

        initData();
        initView();
    }


    @Override
    public void initData() {
        super.initData();
        // cameraInfo must be present, since initView dereferences it right away.
        cameraInfo = (CameraInfo) getIntent().getSerializableExtra("cameraInfo");

    }


    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_info));
        findViewById(R.id.layout_device_name).setOnClickListener(view -> {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return;
            }
            Bundle bundle = new Bundle();
            Intent intent = new Intent();
            bundle.putSerializable("cameraInfo", cameraInfo);
            intent.setClass(HuntDevInfoActivity.this, HuntDeviceNameActivity.class);
            intent.putExtras(bundle);
            // Request code 89 must match the check in onActivityResult, or the renamed name is
            // never shown.
            startActivityForResult(intent, 89);
        });
        //device_name_info
        tv_device_name =  findViewById(R.id.tv_device_name);
        //device_sn_info
        tv_sn = (TextView) findViewById(R.id.tv_sn);
        //device_tz_info
        tv_time_zone = (TextView) findViewById(R.id.tv_time_zone);
        //device_mac_info
        tv_mac = (TextView) findViewById(R.id.tv_mac);
        //device_ip_info
        tv_ip = (TextView) findViewById(R.id.tv_ip);
        //device_platform_info
        tv_platform = (TextView) findViewById(R.id.tv_platform);
        //device_ver_info
        tv_version = (TextView) findViewById(R.id.tv_version);
        //mcu_version
        mcu_version =  findViewById(R.id.mcu_version);

        // These three fields are set once here and are not refreshed by the parameter fetch.
        tv_device_name.setText(cameraInfo.getDeviceName());
        tv_sn.setText(cameraInfo.getSnNum());
        tv_time_zone.setText(cameraInfo.getTimeZone());
        // Placeholder text shown until the parameters arrive. Only the firmware version, MAC and IP
        // are filled in later.
        tv_platform.setText("--");
        tv_version.setText("--");
        mcu_version.setText("--");

    }

    @Override
    protected void onResume() {
        super.onResume();
        getDeviceParam();
    }

    /**
     * Refetches on every resume and fills the MAC, IP and firmware version on the UI handler. Without
     * a handler the result is dropped.
     */
    private void getDeviceParam() {
        FenrofenUser.getInstance().getPrtpDeviceController().getDpImpl("0", new IGetDeviceParamsCallback() {
            @Override
            public void onFailed(int i, String s) {
                showToast(s);
            }

            @Override
            public void onSuccess(DeviceParams deviceParams) {
                if (deviceParams == null) return;
                if (handler == null) return;
                Logger.i("PrtpDeviceController", GsonUtil.toJson(deviceParams));
                handler.post(() -> {
                    tv_mac.setText(deviceParams.getMac());
                    tv_ip.setText(deviceParams.getIp());
                    String ver = deviceParams.getFirmwareVersion();
                    if(!TextUtils.isEmpty(ver)){
                        // show only the last "-" separated part of the firmware version
                        String[] str = ver.split("-");
                        // The array is empty only when the version is made entirely of dashes;
                        // then the raw string is shown. For "V1-2.0.3", "2.0.3" is shown.
                        if(str.length==0){
                            tv_version.setText(ver);
                        }else{
                        tv_version.setText(str[str.length-1]);
                    }
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the displayed name unchanged.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 89) {
            // The device-list refresh is posted before the null check, so it happens even when
            // cameraInfo is missing.
            RxBus.getInstance().post(new RxEvent.RefreshDevices(false));
            if (cameraInfo == null) {
                return;
            }
            String dName= CommonUtils.getHuntDeviceName(cameraInfo.getSnNum());
            if(!TextUtils.isEmpty(dName)){
                cameraInfo.setDeviceName(dName);
                tv_device_name.setText(dName);
            }
        }
    }

}
