/*
 * Scans for Bluetooth LE devices, filters them by device type and lets the user pick one to
 * continue network setup. Once the views are built, the fragment asks for Bluetooth permissions
 * and then starts a timed scan. Found devices go into a list shared with the adapter, and a UI
 * state (-1 unset, 0 initial, 1 scanning, 2 results) decides which panel is shown. A delayed task
 * and the scan's finish callback both move to the results state, which reports empty or non-empty
 * results to the host through UiStateCallback. A broadcast receiver restarts the flow when
 * Bluetooth comes on and reports the initial state when it goes off.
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
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.adapter.BtAdapter;
import com.elvifen.module_add_device.config.BtAddConfig;
import com.elvifen.module_add_device.utils.DeviceBleHelper;
import com.fenrofen.base.base.NewBaseFragment;
import com.fenrofen.base.ble.FenrofenBleDeviceUtils;
import com.fenrofen.base.common.Distribution;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.ble.DeviceNetConfigBle;
import com.fenrofen.sdk.ble.DeviceScanCallback;
import com.fenrofen.sdk.ble.FenrofenBleDevice;
import com.fenrofen.sdk.callback.IGetTokenCallback;
import com.fenrofen.sdk.utils.Logger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class BleSearchDeviceFragment extends NewBaseFragment {

    private static final String TAG = "BleSearchDeviceFragment";

    /**
     * The results panel appears after 5 s even though the scan itself may run up to 20 s, so
     * devices found later keep being added to the list already on screen.
     */
    private static final int SCAN_UI_TIME_MS = 5000;
    private static final int SCAN_TIME_MS = 20000;

    private BtAdapter btAdapter;
    private View scanningV;
    private View scanResultV;
    private DeviceNetConfigBle deviceNetConfigBle;
    /**
     * Handed to the adapter in initScanResultV, so every change here must be followed by
     * notifyDataSetChanged to reach the list view.
     */
    private ArrayList<FenrofenBleDevice> deviceList = new ArrayList<>();
    private BlueToothStateReceiver blueToothStateReceiver;
    private String token;
    private Handler handler;
    /**
     * Stays -1 until initView runs; updateState gives 0, 1 and 2 their meaning.
     */
    private int state = -1;
    private UiStateCallback uiStateCallback;
    /**
     * -1 means no type filter; otherwise only devices of this type pass checkBtDevice.
     */
    private int mDeviceTypeId = -1;

    public static BleSearchDeviceFragment newInstance(Bundle args) {
        BleSearchDeviceFragment fragment = new BleSearchDeviceFragment();
        if (null != args) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    public void setUiStateCallback(UiStateCallback uiStateCallback) {
        this.uiStateCallback = uiStateCallback;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_ble_search_device;
    }

    @Override
    protected void initData() {
        // With Bluetooth off at this point nothing is set up, not even the state receiver, so the
        // fragment will not react to Bluetooth being turned on later.
        if (!DeviceNetConfigBle.bleEnable()) {
            Logger.i(TAG, "ble close!");
            return;
        }
        Bundle bundle = getArguments();
        if (null != bundle) {
            mDeviceTypeId = bundle.getInt("deviceTypeID", -1);
        }
        deviceNetConfigBle = DeviceBleHelper.getInstance().getDeviceNetConfigBle();
        listenBluetoothState();
    }

    @Override
    protected void initView() {
        // Same check as in initData, but here the host is also told to fall back to its initial
        // state (0) instead of the scan panels being built.
        if (!DeviceNetConfigBle.bleEnable()) {
            Logger.i(TAG, "ble close!");
            if (null != uiStateCallback) {
                uiStateCallback.onStateChanged(0);
            }
            return;
        }
        initInitialV();
        initScanningV();
        initScanResultV();
        updateState(0);
        // State is 0 at this point, which is the only state in which btOn restarts the flow.
        checkPermission();
    }

    private void initScanResultV() {
        scanResultV = getView().findViewById(R.id.ui_scan_result);
        scanResultV.findViewById(R.id.tv_no_device).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != uiStateCallback) {
                            uiStateCallback.onStateChanged(0);
                        }
                    }
                }
        );

        RecyclerView recyclerView = scanResultV.findViewById(R.id.recycler_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        btAdapter = new BtAdapter(R.layout.item_bt_device_1);
        btAdapter.setNewInstance(deviceList);
        recyclerView.setAdapter(btAdapter);

        btAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The clicked device is passed on as a parcelable together with the Bluetooth
                // distribution type, and finish() follows the launch.
                FenrofenBleDevice bleDevice = (FenrofenBleDevice) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", bleDevice);
                bundle.putInt("DistributionType", Distribution.DISTRIBUTION_BT);
                startActivity(AddDeviceGetWifiListActivity.class, bundle);
                finish();
            }
        });
    }

    private void initInitialV() {
    }

    private void initScanningV() {
        scanningV = getView().findViewById(R.id.ui_scanning);
    }

    private void listenBluetoothState() {
        blueToothStateReceiver = new BlueToothStateReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        context.registerReceiver(blueToothStateReceiver, filter);
    }

    private class BlueToothStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                // Defaults to 0, which matches neither case, so an intent without the extra is
                // ignored.
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                switch (blueState) {
                    case BluetoothAdapter.STATE_ON:
                        //蓝牙已打开
                        btOn();
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        //蓝牙已关闭
                        btOff();
                        break;
                }
            }
        }
    }

    private void btOff() {
        Logger.i(TAG, "ble close by user!");
        if (null != uiStateCallback) {
            uiStateCallback.onStateChanged(0);
        }
    }

    private void btOn() {
        // Reacts only in state 0, so Bluetooth coming on while the scanning or results panel is
        // shown does not start a second scan.
        if (0 != state) {
            return;
        }
        getToken();
        checkPermission();
    }

    /**
     * 获取token.
     */
    private void getToken() {
        // A fetched token is kept for the fragment's lifetime; an error only shows a toast and
        // leaves the token null, so a later call tries again.
        if (null != token) {
            return;
        }
        FenrofenUser.getInstance().getToken(new IGetTokenCallback() {
            @Override
            public void onSuccess(String token, int userId, int requestTime) {
                BleSearchDeviceFragment.this.token = token;
            }

            @Override
            public void onError(int error, String message) {
                BleSearchDeviceFragment.this.showToast(message);
            }
        });
    }

    private void checkPermission() {
        String[] permissions;
        // From Android 12 (API 31), Bluetooth access needs the runtime CONNECT and SCAN
        // permissions; earlier versions need the legacy Bluetooth permission plus fine location
        // for scanning.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            permissions = new String[]{
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.ACCESS_FINE_LOCATION
            };
        }
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                startScan();
            }

            @Override
            public void permissionDenied() {
                // On denial the user can close the screen with OK, or dismiss the dialog with
                // cancel and stay on a screen with no scan.
                CommonUtils.showDlg(context, getString(R.string.alert_tips), getString(R.string.tip_no_ble_permission),
                        getString(R.string.com_ok), new DialogInterface.OnClickListener() {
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
        }, permissions);
    }

    private void startScan() {
        // If the adapter is off, this asks to turn it on and returns; the receiver's STATE_ON then
        // calls btOn, which runs the permission check and this method again.
        if (!DeviceNetConfigBle.bleEnable()) {
            DeviceNetConfigBle.enable(true);
            return;
        }
        if (null == handler) {
            handler = new Handler(Looper.getMainLooper());
        }
        // Shows the results panel after 5 s whether or not the scan is done; if the state is still
        // 2 when finish arrives, updateState ignores that second move.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateState(2);
            }
        }, SCAN_UI_TIME_MS);


        if (null != uiStateCallback) {
            uiStateCallback.onScanChanged(true);
        }

        deviceNetConfigBle.setScanDeviceTimeoutMs(SCAN_TIME_MS);
        deviceNetConfigBle.scanDevice(new DeviceScanCallback() {
            @Override
            public void finish(Set<FenrofenBleDevice> deviceSet) {
                if (null != uiStateCallback) {
                    uiStateCallback.onScanChanged(false);
                }
                // The final set replaces the list built during the scan, so devices seen in
                // scanning() but absent from deviceSet disappear; coming from a HashSet, the order
                // may differ from discovery order.
                deviceList.clear();
                Set<FenrofenBleDevice> bTDeviceList = checkBtDevice(deviceSet);
                if (null != bTDeviceList) {
                    deviceList.addAll(bTDeviceList);
                }
                btAdapter.notifyDataSetChanged();
                updateState(2);
            }

            @Override
            public void scanning(FenrofenBleDevice fenrofenBleDevice) {
                // Duplicates are rejected through contains, so this relies on FenrofenBleDevice
                // equality. Before state 2 new devices are only collected; after that each is also
                // reported to the callback.
                if (!deviceList.contains(fenrofenBleDevice) && checkBtDevice(fenrofenBleDevice)) {
                    deviceList.add(fenrofenBleDevice);
                    btAdapter.notifyDataSetChanged();
                    if (2 == state) {
                        if (null != uiStateCallback) {
                            uiStateCallback.onDeviceSearched(fenrofenBleDevice);
                        }
                    }
                }
            }

            @Override
            public void onScanStarted(boolean repeatScan) {
                // A repeated scan shows the scanning panel (1); a first scan stays in the initial
                // state (0).
                updateState(repeatScan ? 1 : 0);
            }
        });
    }

    /**
     * Returns null, not an empty set, when the input is null or empty or when nothing passes the
     * filter, so callers must check for null.
     */
    private Set<FenrofenBleDevice> checkBtDevice(Set<FenrofenBleDevice> deviceSet) {
        Set<FenrofenBleDevice> filterSet = null;
        if (null != deviceSet && !deviceSet.isEmpty()) {
            for (FenrofenBleDevice fenrofenBleDevice : deviceSet) {
                if (checkBtDevice(fenrofenBleDevice)) {
                    if (null == filterSet) {
                        filterSet = new HashSet<>();
                    }
                    filterSet.add(fenrofenBleDevice);
                }
            }
        }
        return filterSet;
    }

    private boolean checkBtDevice(FenrofenBleDevice fenrofenBleDevice) {
        // Example: with mDeviceTypeId 5, a device of type 7 is logged and rejected, and a device
        // of type 5 passes only if BtAddConfig supports 5. A device whose type resolves to -1 is
        // always rejected.
        int deviceTypeId = FenrofenBleDeviceUtils.getDeviceType(fenrofenBleDevice);
        if (-1 == deviceTypeId) {
            return false;
        }

        if (-1 != mDeviceTypeId) {
            if (deviceTypeId != mDeviceTypeId) {
                Logger.i(TAG, "not wanted deviceTypeId! " + deviceTypeId);
                return false;
            }
        }

        return BtAddConfig.support(deviceTypeId);
    }

    private void updateState(int newState) {
        // A call with the current state does nothing, so the host is not notified twice for state
        // 2.
        if (newState == state) {
            return;
        }
        // First hides the panel of the state being left, then shows the panel of the new one;
        // states 0 and -1 have no panel of their own.
        switch (state) {
            case 0:
                break;
            case 1:
                scanningV.setVisibility(View.GONE);
                break;
            case 2:
                scanResultV.setVisibility(View.GONE);
                break;
            case -1:
            default:
                break;
        }
        state = newState;
        switch (state) {
            case 0:
                break;
            case 1:
                scanningV.setVisibility(View.VISIBLE);
                break;
            case 2:
                scanResultV.setVisibility(View.VISIBLE);
                // An empty result tells the host to show its initial view (0); a non-empty one
                // tells it to show its results view (1).
                if (deviceList.isEmpty()) {
                    if (null != uiStateCallback) {
                        uiStateCallback.onStateChanged(0);
                    }
                } else {
                    if (null != uiStateCallback) {
                        uiStateCallback.onStateChanged(1);
                    }
                }
            case -1:
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The receiver is registered only if Bluetooth was on in initData, hence the null check.
        if (null != blueToothStateReceiver) {
            context.unregisterReceiver(blueToothStateReceiver);
        }
        if (null != handler) {
            // Drops the pending 5 s results task so it cannot touch views after destruction.
            handler.removeCallbacksAndMessages(null);
        }
        // Goes through the helper because deviceNetConfigBle stays null when Bluetooth was off at
        // creation.
        DeviceBleHelper.getInstance().getDeviceNetConfigBle().stopScan();
        super.onDestroy();
    }

    public interface UiStateCallback {
        /**
         * 界面状态改变.
         *
         * @param state 0:初始界面;1: 搜索结果界面
         */
        void onStateChanged(int state);

        // 搜索到设备
        void onDeviceSearched(FenrofenBleDevice bluetoothDevice);

        /**
         * 开始/结束 扫描设备.
         *
         * @param scanning true: 开始;false:结束
         */
        void onScanChanged(boolean scanning);
    }
}
