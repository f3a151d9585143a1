/*
 * Takes the device from the "camearInfo" extra in initData, then initView finds the views, starts
 * the one-second countdown and connects through DeviceNetConfigBle. onCreate must call
 * DeviceNetConfigBle.init before initData constructs the instance, and initData must precede
 * initView because initView reads bleDevice. A successful connect removes the pending tick, which
 * stops the countdown. Disconnect and failure only hide the loading and toast, so the countdown
 * keeps running toward the failure page.
 */
package com.elvifen.module_add_device.view.hunt;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.view.SearchDeviceFailedActivity;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Distribution;
import com.fenrofen.sdk.ble.DeviceNetConfigBle;
import com.fenrofen.sdk.ble.FenrofenBleCallback;
import com.fenrofen.sdk.ble.FenrofenBleDevice;

/**
 * Connects to the BLE device passed as "camearInfo" via DeviceNetConfigBle. It shows a 130 s
 * countdown that ends on the failure page unless the device connects first.
 */
public class HuntDevLinkActivity extends BaseActivity {
    private TextView mTvTime;
    private ImageView iv_scan;
    private ImageView mIvLittleSearch;
    private ImageView mIvLittleCloud;
    private ImageView mIvLittleInit;
    private TextView tv_connect_wifi;
    private TextView tv_connect_init;
    /**
     * Remaining seconds. It is decremented before each check, so the countdown ends on the tick
     * that reaches 0.
     */
    private int time = 130;
    private FenrofenBleDevice bleDevice;
    private DeviceNetConfigBle deviceNetConfigBle;

    /**
     * Ticks once per second. At 0 it opens the failure page; a successful connect stops the
     * countdown before that.
     */
    private Handler listHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            //计时完之后自动跳转页面
            if (message.what == 300) {
                time--;
                mTvTime.setText(getTime());
                // The failure page opens with device type 16 and the QR distribution type, and no
                // further tick is queued.
                if (time > 130 || time <= 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("deviceTypeID", 16);
                    bundle.putInt("DistributionType", Distribution.DISTRIBUTION_QR);
                    start2Activity(SearchDeviceFailedActivity.class, bundle);
                } else {
                    listHandler.sendEmptyMessageDelayed(300, 1000);
                }

            }
            return false;
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hunt_dev_link);
        DeviceNetConfigBle.init(getApplication());
        initData();
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_add_hunting_bluetooth));
        viewFindId();
        //倒计时
        listHandler.sendEmptyMessageDelayed(300, 1000);
        if (bleDevice != null) {
            connectDevice(bleDevice);
        }
    }

    private void viewFindId() {
        mTvTime = findViewById(R.id.tv_time);
        iv_scan = findViewById(R.id.iv_scan);
        mIvLittleSearch = findViewById(R.id.iv_little_search);
        mIvLittleCloud = findViewById(R.id.iv_little_cloud);
        mIvLittleInit = findViewById(R.id.iv_little_init);
        tv_connect_wifi = findViewById(R.id.tv_connect_wifi);
        tv_connect_init = findViewById(R.id.tv_connect_init);
    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                bleDevice = (FenrofenBleDevice) getIntent().getExtras().getSerializable("camearInfo");
                // The config instance is created only when extras exist, and connectDevice runs
                // only when bleDevice is non-null, which requires extras.
                deviceNetConfigBle = new DeviceNetConfigBle();
            }
        }
    }

    private void connectDevice(FenrofenBleDevice bleDevice) {
        showLoading(getString(R.string.device_connecting));
        deviceNetConfigBle.startConnectByDevice(bleDevice, new FenrofenBleCallback() {
            @Override
            public void connect() {
                // Removing the pending tick stops the countdown, so the failure page is never
                // opened after a successful connect.
                listHandler.removeMessages(300);
                dismissLoading();
            }

            @Override
            public void disconnect() {
                // Neither this nor failed touches the timer, so the countdown continues.
                dismissLoading();
                showToast("设备蓝牙断开连接");
            }

            @Override
            public void failed(String s) {
                dismissLoading();
                showToast(R.string.toast_connect_fail);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Pending ticks are cleared before the base teardown so no tick updates the views
        // afterwards.
        listHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Same zero-padded mm:ss format as the search screen, for example 130 gives "02:10" and 59
     * gives "00:59".
     */
    private String getTime() {
        int m = time / 60;
        int s = time % 60;
        StringBuilder time = new StringBuilder();
        if (m < 10) {
            if (s < 10) {
                time.append("0").append(m).append(":0").append(s);
            } else {
                time.append("0").append(m).append(":").append(s);
            }
        } else {
            if (s < 10) {
                time.append(m).append(":0").append(s);
            } else {
                time.append(m).append(":").append(s);
            }
        }
        return time.toString();
    }
}
