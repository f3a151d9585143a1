/*
 * Scans for nearby BLE devices for up to 130 seconds and lists each one, then connects to the row
 * the user taps or, when opened from the QR scan page, to the device whose SN matches the "SN"
 * extra. A self-rescheduling handler message (what 300) counts the shown time down once per
 * second; if it reaches zero with no devices found, it stops the scan and opens the failure page.
 * Once connected, the registered FenrofenBleCallback asks the device for its AP Wi-Fi name and
 * password and passes them to HuntApActivity, along with the token received earlier and the chosen
 * device. Scanning starts only after permissions are granted: on create, on resume after a
 * restart, or when Bluetooth turns on. onRestart resets the countdown and the device list for that
 * rescan.
 */
package com.elvifen.module_add_device.view.hunt;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Animatable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.adapter.HuntSearchDevAdapter;
import com.elvifen.module_add_device.view.SearchDeviceFailedActivity;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Distribution;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.util.ToastUtils;
import com.fenrofen.sdk.ble.DeviceScanCallback;
import com.fenrofen.sdk.ble.FenrofenBleCallback;
import com.fenrofen.sdk.ble.FenrofenBleCommon;
import com.fenrofen.sdk.ble.FenrofenBleDevice;
import com.fenrofen.sdk.ble.FenrofenBleRequestCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.Logger;

import java.util.ArrayList;
import java.util.Set;

import org.json.JSONException;

public class HuntBleSearchActivity extends BaseActivity {
    private String TAG = "HuntBleSearchActivity-log";
    private TextView mTvTime;
    private LinearLayout llChooseAddDev;
    private RecyclerView recyclerView;
    //拼装一个list来显示listView
    private HuntSearchDevAdapter dapter;
    private SimpleDraweeView loading;
    /**
     * Remaining seconds of the countdown. It matches the 130 s scan timeout set in startScan and
     * is reset to 130 in onRestart.
     */
    private int time = 130;
    private boolean isFromScan;//是否是从扫码页面过来的
    private String sn;
    private FenrofenBleCommon fenrofenBleCommon;
    /**
     * Grows by one entry for each scanning report and is the list handed to the adapter. It is
     * cleared only in onRestart.
     */
    private ArrayList<FenrofenBleDevice> deviceList = new ArrayList<>();
    /**
     * Device being connected. Once non-null it stops the SN auto-connect search in scanning, and
     * it is forwarded to HuntApActivity as "choose_ble_dev_info".
     */
    private FenrofenBleDevice currentBleDev;
    /**
     * onCreate already calls checkPermission, so onResume re-checks only after onRestart has set
     * this to false. This keeps the first resume from starting a second scan.
     */
    private boolean firstStart = true;
    /**
     * Set by tokenCallback and forwarded as the "token" extra. It is still null if the Wi-Fi info
     * arrives before any token callback.
     */
    private String token1;
    private FenrofenBleCallback stateCallback;
    private BlueToothStateReceiver blueToothStateReceiver;

    /**
     * Each what=300 message decrements time and refreshes the label. The callback then either
     * queues the next tick or ends the countdown, so exactly one chain of ticks runs while
     * startScan keeps it single.
     */
    private Handler listHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            //计时完之后自动跳转页面
            if (message.what == 300) {
                time--;
                mTvTime.setText(getTime());
                // time starts at 130 and is decremented before this check, so the countdown ends
                // on the tick that brings it to 0, about 130 s after startScan.
                if (time > 130 || time <= 0) {
                    // No device was seen in the whole window, so the scan and the animation stop
                    // and the failure page opens with device type 16 and the QR distribution type.
                    if (deviceList.size() <= 0) {
                        updateScanningLoading(false);
                        fenrofenBleCommon.stopScan();
                        Bundle bundle = new Bundle();
                        bundle.putInt("deviceTypeID", 16);
                        bundle.putInt("DistributionType", Distribution.DISTRIBUTION_QR);
                        start2Activity(SearchDeviceFailedActivity.class, bundle);
                    } else {
                        updateScanningLoading(false);
                        // Devices were found but, in the QR flow, none matched the SN. The loading
                        // shown since initData is hidden so the user can pick from the list.
                        if (isFromScan && currentBleDev == null) {
                            dismissLoading();
                        }
                    }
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
        setContentView(R.layout.activity_hunt_ble_search);
        setToolBarColorWhite();
        // initData must run first because it creates fenrofenBleCommon. checkPermission runs last
        // because scan callbacks touch views and the adapter set up by initView.
        initData();
        initView();
        checkPermission();
    }

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // Without extras, isFromScan stays false and sn stays null. The SN match in scanning is
        // skipped in that case.
        if (bundle != null) {
            isFromScan = bundle.getBoolean("isFromScan", false);
            sn = bundle.getString("SN", "");
        }
        // In the QR flow the loading stays up until a connect result arrives or the countdown
        // ends.
        if (isFromScan) {
            showLoading(false);
        }
        // The receiver is unregistered in onDestroy.
        listenBluetoothState();
        // The static init must precede constructing the instance, and registerBle needs that
        // instance.
        FenrofenBleCommon.init(getApplication());
        fenrofenBleCommon = new FenrofenBleCommon(true);
        registerBle();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_add_hunting_bluetooth));
        mTvTime = findViewById(R.id.tv_time);
        llChooseAddDev = findViewById(R.id.ll_choose_add_dev);
        recyclerView = findViewById(R.id.recyclerViewDev);
        loading = findViewById(R.id.loading);
        initRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!firstStart) {
            checkPermission();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Restarts the animation and resets time, the list and the selected device. The onResume
        // that follows calls checkPermission, which starts a fresh scan.
        updateScanningLoading(true);
        firstStart = false;
        time = 130;
        deviceList.clear();
        currentBleDev = null;
    }

    private void listenBluetoothState() {
        blueToothStateReceiver = new BlueToothStateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(blueToothStateReceiver, filter);
    }

    /**
     * check the bluetooth permission
     */
    private void checkPermission() {
        String[] permissionCheck;
        // Android 12 and later need BLUETOOTH_CONNECT and BLUETOOTH_SCAN. Earlier levels need
        // BLUETOOTH plus fine location to receive scan results.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissionCheck = new String[]{Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN};
        } else {
            permissionCheck = new String[]{Manifest.permission.BLUETOOTH, Manifest.permission.ACCESS_FINE_LOCATION};
        }
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                Logger.i(TAG, "蓝牙已经开启了，倒计时开始");

                startScan();
            }

            @Override
            public void permissionDenied() {
                // OK finishes the activity. Cancel only closes the dialog, leaving the screen open
                // with no scan running.
                CommonUtils.showDlg(HuntBleSearchActivity.this, getString(R.string.alert_tips), getString(R.string.tip_no_ble_permission), getString(R.string.com_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                        dialog.dismiss();
                    }
                }, getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, false);
            }
        }, permissionCheck);
    }

    protected void initRecyclerView() {
        // Starts with no data; rows arrive through setNewData as the scan reports devices.
        dapter = new HuntSearchDevAdapter(R.layout.item_single_hunt_device, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(dapter);
        dapter.setOnItemClickListener(bleInfo ->
        {
            //点击之后开始连接
            showLoading(false);
            // isOnline runs off the main thread, and both outcomes post back through handler.
            // currentBleDev is set before connecting so the SN search in scanning stops.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (isOnline()) {
                        handler.post(() -> {
                            currentBleDev = bleInfo;
                            fenrofenBleCommon.startConnectByDevice(bleInfo, null);
                        });
                    } else {
                        handler.post(() -> {
                            dismissLoading();
                            ToastUtils.getInstance().showToast(getString(R.string.toast_network_error));
                        });
                    }
                }
            }).start();
        });
    }

    private void registerBle() {
        // Connection events for every connect attempt in this screen, whether from a tap or from
        // an SN match.
        stateCallback = new FenrofenBleCallback() {
            @Override
            public void tokenCallback(String token) {
                Logger.i("hhmblex", "tokenCallback:" + token);
                token1 = token;
            }

            @Override
            public void connect() {
                Logger.i("hhmble", "connect:连接上了");
                // Dismissing and then showing again keeps one loading visible while the Wi-Fi info
                // request runs.
                dismissLoading();
                showLoading(false);
                //连接成功之后，需要获取当前设备，波束连接的wifi名称，密码
                fenrofenBleCommon.getDeviceApWifiInfo(new FenrofenBleRequestCallback() {
                    @Override
                    public void onSuccess(String data) {
                        //激活wifi请求回调
                        Logger.i("hhmble 激活wifi:", data);
                        BaseJSONObject cmdInfo = null;
                        try {
                            cmdInfo = new BaseJSONObject(data);
                            // rsp 200 marks success, with "s" holding the Wi-Fi name and "p" the
                            // password. For example, {"rsp":200,"s":"X","p":"Y"} forwards X and Y;
                            // any other rsp, or unparsable data, shows the data-not-exist toast.
                            int rsp = cmdInfo.optInt("rsp");
                            if (rsp == 200) {
                                String deviceWifiName = cmdInfo.optString("s");
                                String deviceWifiPassword = cmdInfo.optString("p");
                                Bundle bundle = new Bundle();
                                bundle.putString("WIFINAME", deviceWifiName);
                                bundle.putString("WIFIPWD", deviceWifiPassword);
                                bundle.putString("token", token1);
                                bundle.putSerializable("choose_ble_dev_info", currentBleDev);
                                //跳转页面
                                startActivity(HuntApActivity.class, bundle);
                                dismissLoading();
                            } else {
                                dismissLoading();
                                showToast(R.string.toast_data_not_exist);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            dismissLoading();
                            showToast(R.string.toast_data_not_exist);
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        //激活wifi请求失败
                        dismissLoading();
                    }
                });
            }

            @Override
            public void disconnect() {
                dismissLoading();
                Logger.i("hhmble", "disconnect:断开了");
            }

            @Override
            public void failed(String error) {
                dismissLoading();
                showToast(getString(R.string.toast_connect_fail));
                Logger.i("hhmble", "failed:连接失败 " + error);
            }
        };
        //传reference一定要记得释放
        fenrofenBleCommon.registerBlueStateCallback(stateCallback);
    }

    private void getWifeData() {
        if (NetUtil.isConnected(this)) {
            NetUtil.getConnectWifiInfo(this);
        } else {
            Logger.i(TAG, "没有连接");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        listHandler.removeMessages(300);
    }

    /**
     * start scan the ble device
     */
    private void startScan() {
        // If Bluetooth is off, the user is asked to enable it and the method returns before the
        // countdown starts. When the adapter then reports STATE_ON, the receiver calls
        // checkPermission, which comes back here.
        if (!FenrofenBleCommon.bleEnable()) {
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            intent.putExtra(Intent.EXTRA_PACKAGE_NAME, this.getPackageName());
            startActivity(intent);
            return;
        }
        //倒计时
        listHandler.removeMessages(300);
        listHandler.sendEmptyMessageDelayed(300, 1000);
        //扫描
        fenrofenBleCommon.stopScan();
        fenrofenBleCommon.setScanDeviceTimeoutMs(130 * 1000);//2分钟10秒
        fenrofenBleCommon.scanDevice(new DeviceScanCallback() {
            @Override
            public void finish(Set<FenrofenBleDevice> set) {
                // The end of the scan only stops scanning; the countdown handler decides what the
                // screen shows next.
                fenrofenBleCommon.stopScan();
            }

            @Override
            public void onScanStarted(boolean b) {
            }

            @Override
            public void scanning(FenrofenBleDevice bleInfo) {
                Logger.i("hhmble",GsonUtil.toJson(bleInfo));
                deviceList.add(bleInfo);
                // The device section is revealed on the first reported device.
                if (llChooseAddDev.getVisibility() == View.GONE) {
                    llChooseAddDev.setVisibility(View.VISIBLE);
                }
                dapter.setNewData(deviceList);
                // In the QR flow, every collected device is compared with sn until one matches.
                // The first match is recorded and connected on the main thread, and the return
                // ends the loop.
                if (isFromScan && currentBleDev == null) {
                    //从扫码过来,按sn查找设备并直接连接
                    for (FenrofenBleDevice device : deviceList) {
                        if (device.getSn().equals(sn)) {
                            currentBleDev = device;
                            handler.post(() -> {
                                fenrofenBleCommon.startConnectByDevice(device, null);
                            });
                            return;
                        }
                    }
                }
            }
        });
    }

    private void updateScanningLoading(boolean start) {
        // The animation is toggled only when the controller and its animatable both exist.
        // Otherwise the call does nothing.
        DraweeController controller = loading.getController();
        if (controller != null) {
            Animatable anim = controller.getAnimatable();
            if (anim != null) {
                if (start) {
                    anim.start();
                } else {
                    anim.stop();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (listHandler != null) {
            // Pending ticks are dropped so that no countdown message runs after the activity is
            // gone.
            listHandler.removeCallbacksAndMessages(null);
            listHandler = null;
        }
        if (blueToothStateReceiver != null) {
            unregisterReceiver(blueToothStateReceiver);
            blueToothStateReceiver = null;
        }
        // Must run before fenrofenBleCommon is nulled, because unregisterBle dereferences it.
        unregisterBle();
        if (fenrofenBleCommon != null) {
            // Ends any BLE connection the screen opened.
            fenrofenBleCommon.stopConnect();
            fenrofenBleCommon = null;
        }
    }

    private void unregisterBle() {
        // Pairs with registerBlueStateCallback in registerBle and uses the same callback instance.
        fenrofenBleCommon.unregisterBlueStateCallback(stateCallback);
    }

    private class BlueToothStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                // Only a transition to STATE_ON restarts the permission check and scan. A missing
                // extra reads as 0 and is ignored.
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                if (state == BluetoothAdapter.STATE_ON) {
                    checkPermission();
                }
            }
        }
    }

    /**
     * Splits time into minutes and seconds and zero-pads each to two digits, for example 130 gives
     * "02:10", 65 gives "01:05" and 9 gives "00:09". The local builder shadows the field only
     * after m and s are computed.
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

    public static boolean isOnline() {
        // 联网去判断是否在线，耗时操作，建议放到线程里面！！！
        // 省略，，
        return true;
    }

}
