/*
 * Runs a step-by-step Bluetooth setup screen for a camera. Once Bluetooth permissions are granted,
 * it scans for devices and places each one as a tappable view around a centre view. It then
 * connects to the tapped device and sends it a Wi-Fi name, password and account token. An int step
 * (0 idle, 1 scanning, 2 scan over, 3 connected, 4 sending, 5 failed, 6 done) is changed only
 * through updateState, which swaps the visible panel. SDK callbacks, clicks, a Bluetooth broadcast
 * receiver and the back key move that step, while the shared handler runs the send timeout and
 * retry loop.
 */
package com.elvifen.module_add_device.view;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.R2;
import com.elvifen.module_add_device.bean.ViewCirPosition;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Distribution;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.view.recyclerview.BaseQuickAdapter;
import com.fenrofen.base.view.recyclerview.BaseViewHolder;
import com.fenrofen.base.view.widget.CustomEditDialog;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.ble.DeviceNetConfigBle;
import com.fenrofen.sdk.ble.DeviceScanCallback;
import com.fenrofen.sdk.ble.DeviceWifi;
import com.fenrofen.sdk.ble.FenrofenBleCallback;
import com.fenrofen.sdk.ble.FenrofenBleDevice;
import com.fenrofen.sdk.ble.FenrofenBleOpCallback;
import com.fenrofen.sdk.callback.IGetTokenCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class BleDeviceAndWifiScanActivity extends BaseActivity {

    /**
     * Milliseconds that state 4 may last before the timeout runnable moves the screen to state 5
     * (20 s).
     */
    private static final long TIME_WAIT_RESULT = 20000;

    @BindView(R2.id.statusTv)
    TextView statusTv;

    @BindView(R2.id.scanning_parent)
    ConstraintLayout scanningDeviceParent;

    @BindView(R2.id.deviceTv)
    TextView deviceTv;

    @BindView(R2.id.wifiList)
    RecyclerView wifiListView;

    @BindView(R2.id.pwdEdit)
    EditText pwdEdit;

    @BindView(R2.id.nameEdit)
    EditText nameEdit;

    @BindView(R2.id.setWifiInfoTv)
    TextView setWifiInfoTv;

    @BindView(R2.id.initial_layout)
    View initialV;
    @BindView(R2.id.scanning_layout)
    View scanningV;
    /**
     * Not bound from the layout: initScanOverV points it at scanningV, so states 1 and 2 show the
     * same panel.
     */
    View scanOverV;
    @BindView(R2.id.scanning_wifi_layout)
    View scanningWifiV;
    @BindView(R2.id.setting_wifi_layout)
    View settingWifiV;
    @BindView(R2.id.setting_wifi_error)
    View settingWifiError;

    private DeviceNetConfigBle deviceNetConfigBle;
    /**
     * Every device reported during a scan, in arrival order; it can grow past the eight devices
     * that get a view on screen.
     */
    private ArrayList<FenrofenBleDevice> deviceList = new ArrayList<>();
    private ArrayList<DeviceWifi> wifiList = new ArrayList<>();
    private MyWifiAdapter wifiAdapter;

    /**
     * Current step, 0 to 6 as handled in updateState; click handlers and callbacks check it to
     * ignore input that does not fit the step.
     */
    private int state = 0;
    /**
     * Device chosen in connectDevice; set before connecting, so it is non-null whenever state 3 or
     * 4 reads it.
     */
    private FenrofenBleDevice curDevice;
    private BlueToothStateReceiver blueToothStateReceiver;
    /**
     * Filled asynchronously by getToken and passed to the device together with the Wi-Fi name and
     * password.
     */
    private String token;
    private String wifiName;
    private String wifiPwd;
    private Runnable setWifiInfoTimeoutRunnable;
    private Runnable setWifiInfoRunnable;
    /**
     * Last code from a failed send, shown in the state-5 status text.
     */
    private int errorCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Initialises the BLE helper with the application context before the base activity set-up
        // runs.
        DeviceNetConfigBle.init(getApplication());

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ble_device_and_wifi_scan);
        // initData comes before initView: it creates the BLE helper and computes the slot
        // positions that scanning relies on.
        initData();
        initView();
        // Scanning starts straight away when the permissions are already granted.
        checkPermission();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.com_connect_camera));
        initInitialV();
        initScanningV();
        initScanOverV();
        initScanningWifiV();
        initSettingWifiV();
        initSettingWifiErrorV();
        initDeviceList();
        initWifiList();
        // The step already starts at 0, so this call returns at once and the initial panel's
        // visibility comes from the layout.
        updateState(0);
    }

    private void initSettingWifiErrorV() {

    }

    private void initSettingWifiV() {

    }

    private void initScanningV() {

    }

    private void initScanOverV() {
        // From here on, hiding or showing the scan-over panel acts on the scanning panel.
        scanOverV = scanningV;
        findViewById(R.id.btn_restart_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks during an active scan are ignored, so a second scan is not started on top
                // of the first.
                if (state == 1) {
                    return;
                }
                // Requests a token only if none has arrived yet, then re-checks permissions, which
                // starts a new scan when they are granted.
                getToken();
                checkPermission();
            }
        });
    }

    private void initInitialV() {
        findViewById(R.id.btn_start_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state == 1) {
                    return;
                }
                getToken();
                checkPermission();
            }
        });
    }

    private void initScanningWifiV() {
        findViewById(R.id.btn_restart_scan_wifi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only acts on the Wi-Fi panel of state 3.
                if (state != 3) {
                    return;
                }
                scanDeviceWifi();
            }
        });

    }

    private void initWifiList() {
        wifiListView.setLayoutManager(new LinearLayoutManager(this));
        wifiAdapter = new MyWifiAdapter(R.layout.item_bt_wifi, wifiList);
        wifiAdapter.bindToRecyclerView(wifiListView);

        wifiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<DeviceWifi>() {
            @Override
            public void onItemClick(BaseQuickAdapter<DeviceWifi, ? extends BaseViewHolder> adapter, View view, int position) {
                // Name and password are read from the two edit fields, not from the tapped entry.
                DeviceWifi deviceWifi = adapter.getItem(position);
                String ssid = nameEdit.getText().toString().trim();
                String pwd = pwdEdit.getText().toString().trim();
                showConfirmDialog(ssid, pwd);
            }
        });
    }

    private void showConfirmDialog(String ssid, String pwd) {
        new AlertDialog.Builder(this).setMessage("wifi：" + ssid + "\npwd：" + pwd)
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Stores the values that setWifiInfo sends. The state then changes to 4
                        // before the send starts, because setWifiInfo returns at once in any other
                        // state.
                        wifiName = ssid;
                        wifiPwd = pwd;
                        updateState(4);
                        startWaitResult();
                        setWifiInfo();
                    }
                }).setCancelable(true).show();
    }

    private void showPwdDialog(String wifiName) {
        final CustomEditDialog.Builder builder = new CustomEditDialog.Builder(this);
        builder.setTitle(wifiName)
                .setMessageHint(R.string.com_camera_enter_wifi);
        builder.setPositiveButton(R.string.com_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                dialog.dismiss();
                final String input = ((CustomEditDialog) dialog).getMessage();
                // An empty entry only shows a toast; the state stays unchanged.
                if (TextUtils.isEmpty(input)) {
                    CommonUtils.showToast(R.string.device_cloud_activation_empty);
                } else {
                    dialog.dismiss();

                    // input may carry both values as "ssid___password"
                    String[] wifiInfo = input.split("___");
                    // "home___secret" gives name "home" and password "secret". "a___b___c" splits
                    // into three parts, so the dialog title becomes the name and the whole entry
                    // the password. "home___" splits into one part, since trailing empty strings
                    // are dropped, and is also treated as a password.
                    if (wifiInfo.length == 2) {
                        BleDeviceAndWifiScanActivity.this.wifiName = wifiInfo[0];
                        BleDeviceAndWifiScanActivity.this.wifiPwd = wifiInfo[1];
                    } else {
                        BleDeviceAndWifiScanActivity.this.wifiName = wifiName;
                        BleDeviceAndWifiScanActivity.this.wifiPwd = input;
                    }
                    // Same order as in the confirm dialog: state 4 first, so the timeout and the
                    // send loop see it.
                    updateState(4);
                    startWaitResult();
                    setWifiInfo();
                }

            }
        });
        builder.setNegativeButton(R.string.com_cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        final CustomEditDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Starts or restarts the 20-second window; the runnable is created once and reused so that
     * removeCallbacks can find it.
     */
    private void startWaitResult() {
        if (setWifiInfoTimeoutRunnable == null) {
            setWifiInfoTimeoutRunnable = new Runnable() {
                @Override
                public void run() {
                    // Moves to the failure step only if nothing left state 4 first, such as a
                    // success or the back key.
                    if (state == 4) {
                        updateState(5);
                    }
                }
            };
        }
        // Removing before posting keeps a single pending timeout per call, so a repeated start
        // resets the window instead of adding a second one.
        handler.removeCallbacks(setWifiInfoTimeoutRunnable);
        handler.postDelayed(setWifiInfoTimeoutRunnable, TIME_WAIT_RESULT);
    }

    private void stopWaitResult() {
        if (setWifiInfoTimeoutRunnable != null) {
            handler.removeCallbacks(setWifiInfoTimeoutRunnable);
        }
    }

    private void setWifiInfo() {

        // This check ends the retry loop: a timeout (state 5), success (state 6) or back (state 3)
        // leaves state 4, and the next retry returns here.
        if (state != 4) {
            return;
        }

        // One runnable is reused so that the success path and the next pass can cancel a retry
        // that is still pending.
        if (setWifiInfoRunnable == null) {
            setWifiInfoRunnable = new Runnable() {
                @Override
                public void run() {
                    setWifiInfo();
                }
            };
        }

        // Drops any queued retry before sending, so each pass issues one request.
        handler.removeCallbacks(setWifiInfoRunnable);


        // retried every 100 ms on failure until success or the wait times out
        deviceNetConfigBle.setWifiInfo(wifiName, wifiPwd, token, new FenrofenBleOpCallback() {
            @Override
            public void onFail(int i, String s) {
                // Keeps the latest failure code for the state-5 text and tries again 100 ms later
                // while the 20-second window lasts.
                errorCode = i;
                handler.postDelayed(setWifiInfoRunnable, 100);
            }

            @Override
            public void onSuccess() {
                // Enters state 6, then cancels both the timeout and any queued retry, so neither
                // acts after success.
                updateState(6);
                stopWaitResult();
                handler.removeCallbacks(setWifiInfoRunnable);

            }
        });

    }

    private void updateState(int state) {
        // Re-entering the current step does nothing, so the clear and show work below runs only on
        // a real change.
        if (state == this.state) {
            return;
        }
        int preState = this.state;
        // Hides the panel of the step being left. Step 6 has no panel, so leaving it hides
        // nothing.
        if (preState == 0) {
            initialV.setVisibility(View.GONE);
        } else if (preState == 1) {
            scanningV.setVisibility(View.GONE);
        } else if (preState == 2) {
            scanOverV.setVisibility(View.GONE);
        } else if (preState == 3) {
            scanningWifiV.setVisibility(View.GONE);
        } else if (preState == 4) {
            settingWifiV.setVisibility(View.GONE);
        } else if (preState == 5) {
            settingWifiError.setVisibility(View.GONE);
        }

        this.state = state;

        if (state == 0) {
            statusTv.setText("请点击开启式扫描");
            initialV.setVisibility(View.VISIBLE);
            // Returning to idle drops the found devices, their views and the Wi-Fi entries.
            clearDeviceList();
            clearWifiList();
        } else if (state == 1) {
            statusTv.setText("扫描中》》》，请等deng");
            scanningV.setVisibility(View.VISIBLE);
            // A new scan starts with an empty device list and no device views.
            clearDeviceList();
            clearWifiList();
        } else if (state == 2) {
            // Device views are not cleared here, so going back from state 3 shows the earlier scan
            // result again.
            if (deviceList.isEmpty()) {
                showToast("没扫描到设备，请确认设备的操作步骤");
                statusTv.setText("没扫描到设备，请确认设备的操作步骤.enable device ble on.然后点击重新扫描设备");
            } else {
                statusTv.setText("扫描 设备结束，请选择 要添加的设备");
            }
            scanOverV.setVisibility(View.VISIBLE);
        } else if (state == 3) {
            statusTv.setText("扫描wifi》》》，请等deng");
            clearWifiList();
            scanningWifiV.setVisibility(View.VISIBLE);

            // Relies on curDevice, set in connectDevice before its connect callback leads here.
            deviceTv.setText(curDevice.toString());
            setTitle(curDevice.getName());
        } else if (state == 4) {
            statusTv.setText("配网中---wifi:" + wifiName + "_pwd:" + wifiPwd + "》》》，请等deng");
            settingWifiV.setVisibility(View.VISIBLE);

            // Shows the chosen device and the exact name and password being sent.
            setWifiInfoTv.setText(curDevice.toString() + "\n" + "wifi:" + wifiName + "_pwd:" + wifiPwd);
        } else if (state == 5) {
            statusTv.setText("配网失败" + errorCode);
            settingWifiError.setVisibility(View.VISIBLE);

        } else if (state == 6) {
            statusTv.setText("配网成功");
            showToast("成功了");
        }
    }

    /**
     * Watches the adapter state so that switching Bluetooth on resumes the flow; switching it off
     * is only logged.
     */
    private class BlueToothStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) { //状态改变的广播
                // A missing extra reads as 0, which matches neither case, so it is ignored.
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                switch (blueState) {
                    case BluetoothAdapter.STATE_ON: { //蓝牙已开启
                        Log.e(TAG, "onReceive: onnnnnnnnnnnn");
                        btOn();
                        break;
                    }
                    case BluetoothAdapter.STATE_OFF: {
                        Log.e(TAG, "onReceive: fffffffffffff");
                        break;
                    } //蓝牙已关闭
                }
            }
        }

    }

    @Override
    public void initData() {
        // The helper is created before getToken and listenBluetoothState, because the receiver's
        // callbacks lead to scans that use it.
        deviceNetConfigBle = new DeviceNetConfigBle();
        getToken();
        allPosition();
        // Registered here and unregistered in onDestroy.
        listenBluetoothState();
    }

    private void btOn() {
        // Restarts only from idle. This covers the case where startScan asked the user to enable
        // Bluetooth and the adapter then turns on.
        if (state == 0) {
            checkPermission();
        }
    }

    private void listenBluetoothState() {
        blueToothStateReceiver = new BlueToothStateReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(blueToothStateReceiver, intentFilter);

    }

    private void checkPermission() {
        String[] permissions;
        // From API 31 (S) the runtime permissions are BLUETOOTH_CONNECT and BLUETOOTH_SCAN; older
        // versions ask for BLUETOOTH and fine location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = new String[]{Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN};
        } else {
            permissions = new String[]{Manifest.permission.BLUETOOTH, Manifest.permission.ACCESS_FINE_LOCATION};
        }
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                startScan();
            }

            @Override
            public void permissionDenied() {
                // On denial both buttons only close the dialog, so the step stays at 0 until a
                // scan button is pressed again.
                CommonUtils.showDlg(BleDeviceAndWifiScanActivity.this, getString(R.string.alert_tips), getString(R.string.tip_no_ble_permission), "确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, false);
            }
        }, permissions);
    }


    private void getToken() {
        // Requests a token only while none is stored; a failed request leaves it null, so later
        // scan-button taps try again.
        if (token != null) {
            return;
        }
        FenrofenUser.getInstance().getToken(new IGetTokenCallback() {
            @Override
            public void onSuccess(String s, int i, int i1) {
                token = s;
            }

            @Override
            public void onError(int i, String s) {
                showToast(s);
            }
        });
    }

    private void scanDeviceWifi() {
        // Appends one fixed entry without querying the device. The list is cleared only on
        // entering states 0, 1 or 3, so each tap on the restart button adds one more.
        DeviceWifi dw = new DeviceWifi("点击链接", 1, -20, "");
        wifiList.add(dw);
        wifiAdapter.notifyDataSetChanged();

    }
    private void toSearchFailed() {

    }

    private void startScan() {
        // When Bluetooth is off, this only asks the user to enable it; the receiver's STATE_ON
        // case calls back in through btOn while still in state 0.
        if (!DeviceNetConfigBle.bleEnable()) {
            startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
            return;
        }

        deviceNetConfigBle.scanDevice(new DeviceScanCallback() {
            @Override
            public void finish(Set<FenrofenBleDevice> set) {
                Toast.makeText(BleDeviceAndWifiScanActivity.this, "扫描结束", Toast.LENGTH_SHORT).show();
                // Moves to state 2 only if the scan is still current; the back key may already
                // have reset the step to 0.
                if (state == 1) {
                    updateState(2);
                }
            }

            @Override
            public void scanning(FenrofenBleDevice fenrofenBleDevice) {
                int l = deviceList.size();
                // Every device joins deviceList, but addDevice gives it a view only while one of
                // the eight slots is free.
                deviceList.add(fenrofenBleDevice);
                addDevice(fenrofenBleDevice);
            }

            @Override
            public void onScanStarted(boolean b) {
                // The step changes only after the SDK reports whether the scan actually began.
                if (b) {
                    updateState(1);
                } else {
                    updateState(0);
                }
            }
        });
    }


    private void stopScan() {

        // Used both for back during a scan and in onDestroy.
        deviceNetConfigBle.stopConnect();
    }

    private void connectDevice(FenrofenBleDevice fenrofenBleDevice) {
        showLoading(getString(R.string.device_connecting));

        this.curDevice = fenrofenBleDevice;
        deviceNetConfigBle.startConnectByDevice(fenrofenBleDevice, new FenrofenBleCallback() {
            @Override
            public void connect() {
                dismissLoading();
                // The state changes before the list is filled, because entering state 3 clears the
                // Wi-Fi list.
                updateState(3);
                scanDeviceWifi();
            }

            @Override
            public void disconnect() {
                // Disconnect and failure only close the loading indicator and show a toast; the
                // step stays where it was.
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


    /**
     * Slot each device's view occupies; cleared with the device list so the slots become free
     * again.
     */
    private final HashMap<FenrofenBleDevice, ViewCirPosition> deviceLocation = new HashMap<>(16);
    private final Set<ViewCirPosition> allLocation = new HashSet<>();

    private void allPosition() {
        // Width 1080 px gives (1080 - 200) >> 1 = 440, with 200 being the size of a device view.
        int halfScreenWidth = (DisplayUtil.getDisplayPxWidth(this) - 200) >> 1;
        int radius = 0;
        // Builds eight positions whose second argument steps 0, 45, 90 … 315.
        for (int i = 0; i < 8; i++) {
            allLocation.add(new ViewCirPosition(halfScreenWidth, radius));
            radius += 45;
        }
    }

    /**
     * Returns any slot not yet used, or null once all eight are taken. Values in deviceLocation
     * are the same objects held in allLocation, so the removal matches them.
     */
    private ViewCirPosition newPosition() {
        Collection<ViewCirPosition> positions = deviceLocation.values();
        Set<ViewCirPosition> allLocationCopy = new HashSet<>(allLocation);
        for (ViewCirPosition outLocation : positions) {
            allLocationCopy.remove(outLocation);
        }
        // HashSet iteration has no defined order, so which free slot is picked is not fixed.
        for (ViewCirPosition next : allLocationCopy) {
            return next;
        }
        return null;
    }

    private void addDevice(FenrofenBleDevice fenrofenBleDevice) {
        ViewCirPosition viewCirPosition = newPosition();
        // A ninth or later device gets no view.
        if (viewCirPosition == null) {
            return;
        }
        View root = getLayoutInflater().inflate(R.layout.item_bt_device, null);
        ImageView imageView = root.findViewById(R.id.iv_pic);
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.ic_default_ipc)
                .placeholder(R.drawable.ic_default_ipc)
                .optionalCenterCrop();
        Glide.with(imageView).load(FenrofenUser.getInstance().getDeviceImageUrl(fenrofenBleDevice.getSn())).apply(requestOptions).into(imageView);
        TextView nameTv = root.findViewById(R.id.tv_name);
        nameTv.setText(fenrofenBleDevice.getName());
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                connectDevice(fenrofenBleDevice);
            }
        });
        // Each device view is 200 by 200 px and placed by a circle constraint around the centre
        // scan view, using the slot's angle and radius.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(200, 200);
        layoutParams.circleConstraint = R.id.iv_scan;
        layoutParams.circleAngle = viewCirPosition.angle;
        layoutParams.circleRadius = viewCirPosition.radius;
        scanningDeviceParent.addView(root, layoutParams);
        // Marks the slot as taken so that newPosition skips it.
        deviceLocation.put(fenrofenBleDevice, viewCirPosition);
    }

    private void initDeviceList() {
    }

    private void clearDeviceList() {
        deviceList.clear();
        deviceLocation.clear();
        // the first two children are fixed; the rest are device views
        scanningDeviceParent.removeViews(2, scanningDeviceParent.getChildCount() - 2);

    }

    private void clearWifiList() {
        wifiList.clear();
        wifiAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // back() handles the intermediate steps; only states 0 and 6 fall through to the default
        // behaviour.
        if (!back()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onBackClick(View v) {
        if (!back()) {
            super.onBackClick(v);
        }
    }

    /**
     * Returns true when back was handled here. In state 0 the default back runs. Leaving state 4
     * or 5 for 3 stops the retry loop, since setWifiInfo checks the state. In state 6 the default
     * back runs as well.
     */
    private boolean back() {
        if (state <= 0 || state == 6) {
            return false;
        }
        if (state == 1 || state == 2) {
            stopScan();
            updateState(0);
        } else if (state == 3) {
            // Returns to the scan result; the device views are still in place because state 2 does
            // not clear them.
            updateState(2);
        } else if (state == 4 || state == 5) {
            updateState(3);
        }
        return true;
    }

    private void toAddOk(CameraInfo cameraInfo) {
        // Packs device type 1, the Bluetooth setup type and the camera info into a bundle.
        Bundle bundle = new Bundle();
        bundle.putInt("deviceTypeID", 1);
        bundle.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
        bundle.putSerializable("cameraInfo", cameraInfo);
    }

    @Override
    protected void onDestroy() {
        // Stops any scan or connection and removes the receiver registered in initData before the
        // activity goes away.
        stopScan();
        unregisterReceiver(blueToothStateReceiver);
        super.onDestroy();
    }

    private static class MyWifiAdapter extends BaseQuickAdapter<DeviceWifi, BaseViewHolder> {
        public MyWifiAdapter(int layoutResId, ArrayList<DeviceWifi> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DeviceWifi item) {
            // The lock icon shows for any non-zero security value; the strength icon is always the
            // same drawable.
            helper.setVisible(R.id.iv_pwd, item.getSecurity() != 0);
            helper.setText(R.id.tv_name, item.getSsid());
            helper.setImageResource(R.id.iv_wifi_strength, R.drawable.ic_mode_selected);
        }
    }

}
