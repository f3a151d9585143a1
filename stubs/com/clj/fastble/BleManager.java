// Stand-in for FastBle (com.clj.fastble): scans, connects and talks to BLE devices over Android's Bluetooth API.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.bluetooth.BleBluetooth;
import com.clj.fastble.bluetooth.MultipleBluetoothController;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanAndConnectCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.OtherException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("MissingPermission")
public class BleManager {
    private static final BleManager INSTANCE = new BleManager();

    private Application context;
    private BluetoothAdapter bluetoothAdapter;
    private final MultipleBluetoothController multipleBluetoothController = new MultipleBluetoothController();
    private BleScanRuleConfig bleScanRuleConfig = new BleScanRuleConfig.Builder().build();
    private long connectOverTime = 10000;
    private int reConnectCount;
    private boolean enableLog;
    private BleScanState scanState = BleScanState.STATE_IDLE;
    private ScanCallback currentScan;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        if (app == null || app == context) return;
        context = app;
        scanState = BleScanState.STATE_IDLE;
        currentScan = null;
        BluetoothManager manager = (BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE);
        if (manager != null) bluetoothAdapter = manager.getAdapter();
    }

    public Context getContext() {
        return context;
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return bluetoothAdapter;
    }

    public MultipleBluetoothController getMultipleBluetoothController() {
        return multipleBluetoothController;
    }

    public void initScanRule(BleScanRuleConfig config) {
        bleScanRuleConfig = config;
    }

    public BleScanRuleConfig getScanRuleConfig() {
        return bleScanRuleConfig;
    }

    public BleManager setConnectOverTime(long time) {
        connectOverTime = time <= 0 ? 100 : time;
        return this;
    }

    /**
     * The count is stored but nothing here reads it, so connect never retries, while FastBle
     * retries a failed connection up to that count.
     */
    public BleManager setReConnectCount(int count) {
        reConnectCount = Math.max(0, Math.min(10, count));
        return this;
    }

    /**
     * Only stored in this stub, while FastBle switches its log output on or off.
     */
    public BleManager enableLog(boolean enable) {
        enableLog = enable;
        return this;
    }

    public boolean isBlueEnable() {
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    public void enableBluetooth() {
        if (bluetoothAdapter != null) bluetoothAdapter.enable();
    }

    public void disableBluetooth() {
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) bluetoothAdapter.disable();
    }

    public BleScanState getScanSate() {
        return scanState;
    }

    private interface Found {
        boolean onFound(BleDevice device);
    }

    private boolean startScan(Found found, Runnable finished) {
        if (!isBlueEnable() || scanState == BleScanState.STATE_SCANNING) return false;
        BluetoothLeScanner scanner = bluetoothAdapter.getBluetoothLeScanner();
        if (scanner == null) return false;
        final BleScanRuleConfig rule = bleScanRuleConfig;
        currentScan = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                BleDevice device = new BleDevice(result.getDevice(), result.getRssi(),
                        result.getScanRecord() == null ? null : result.getScanRecord().getBytes(), result.getTimestampNanos());
                if (!rule.accepts(device.getName())) return;
                mainHandler.post(() -> {
                    if (scanState == BleScanState.STATE_SCANNING && found.onFound(device)) stopScan(finished);
                });
            }
        };
        scanState = BleScanState.STATE_SCANNING;
        scanner.startScan(currentScan);
        if (rule.getScanTimeOut() > 0) mainHandler.postDelayed(() -> stopScan(finished), rule.getScanTimeOut());
        return true;
    }

    private void stopScan(Runnable finished) {
        if (scanState != BleScanState.STATE_SCANNING) return;
        scanState = BleScanState.STATE_IDLE;
        mainHandler.removeCallbacksAndMessages(null);
        BluetoothLeScanner scanner = bluetoothAdapter == null ? null : bluetoothAdapter.getBluetoothLeScanner();
        if (scanner != null && currentScan != null) scanner.stopScan(currentScan);
        currentScan = null;
        if (finished != null) finished.run();
    }

    public void scan(final BleScanCallback callback) {
        final List<BleDevice> results = new ArrayList<>();
        boolean started = startScan(device -> {
            // onLeScan fires once per new device here, while FastBle calls it for every matching
            // result and calls onScanning only for new devices.
            for (BleDevice d : results) if (d.getKey().equals(device.getKey())) return false;
            results.add(device);
            if (callback != null) {
                callback.onLeScan(device);
                callback.onScanning(device);
            }
            return false;
        }, () -> {
            if (callback != null) callback.onScanFinished(results);
        });
        if (callback != null) callback.onScanStarted(started);
    }

    public void scanAndConnect(final BleScanAndConnectCallback callback) {
        final BleDevice[] hit = new BleDevice[1];
        boolean started = startScan(device -> {
            hit[0] = device;
            if (callback != null) callback.onLeScan(device);
            return true;
        }, () -> {
            if (callback != null) callback.onScanFinished(hit[0]);
            if (hit[0] != null) connect(hit[0], callback);
            else if (callback != null) callback.onConnectFail(null, new OtherException("no device found"));
        });
        if (callback != null) callback.onScanStarted(started);
    }

    public void cancelScan() {
        // Passing null means onScanFinished is not called after a cancel, unlike FastBle, which
        // reports the results found so far.
        stopScan(null);
    }

    public BluetoothGatt connect(BleDevice bleDevice, BleGattCallback bleGattCallback) {
        if (!isBlueEnable() || bleDevice == null || bleDevice.getDevice() == null) {
            if (bleGattCallback != null) bleGattCallback.onConnectFail(bleDevice, new OtherException("Bluetooth not enable or device is null!"));
            return null;
        }
        BleBluetooth bleBluetooth = multipleBluetoothController.buildConnectingBle(bleDevice);
        return bleBluetooth.connect(context, bleScanRuleConfig.isAutoConnect(), connectOverTime, bleGattCallback);
    }

    public BluetoothGatt connect(String mac, BleGattCallback bleGattCallback) {
        // A malformed address fails through onConnectFail here, while FastBle passes it to
        // getRemoteDevice, which throws IllegalArgumentException.
        if (bluetoothAdapter == null || mac == null || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            if (bleGattCallback != null) bleGattCallback.onConnectFail(null, new OtherException("bad mac " + mac));
            return null;
        }
        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(mac);
        return connect(new BleDevice(device, 0, null, 0), bleGattCallback);
    }

    public void disconnect(BleDevice bleDevice) {
        multipleBluetoothController.disconnect(bleDevice);
    }

    public void disconnectAllDevice() {
        multipleBluetoothController.disconnectAllDevice();
    }

    public void destroy() {
        cancelScan();
        multipleBluetoothController.destroy();
    }

    public boolean isConnected(BleDevice bleDevice) {
        // Checks only the controller's record here, while FastBle asks the system BluetoothManager
        // for the GATT connection state.
        return multipleBluetoothController.isContainDevice(bleDevice);
    }

    public void notify(BleDevice bleDevice, String uuidService, String uuidNotify, BleNotifyCallback callback) {
        BleBluetooth b = multipleBluetoothController.getBleBluetooth(bleDevice);
        if (b == null) {
            if (callback != null) callback.onNotifyFailure(new OtherException("This device not connect!"));
            return;
        }
        b.enableCharacteristicNotify(uuidService, uuidNotify, callback);
    }

    public boolean stopNotify(BleDevice bleDevice, String uuidService, String uuidNotify) {
        BleBluetooth b = multipleBluetoothController.getBleBluetooth(bleDevice);
        return b != null && b.disableCharacteristicNotify(uuidService, uuidNotify);
    }

    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data, boolean split, BleWriteCallback callback) {
        if (data == null) {
            if (callback != null) callback.onWriteFailure(new OtherException("data is Null!"));
            return;
        }
        BleBluetooth b = multipleBluetoothController.getBleBluetooth(bleDevice);
        if (b == null) {
            if (callback != null) callback.onWriteFailure(new OtherException("This device not connect!"));
            return;
        }
        // The split flag is ignored and the whole array goes out in one write, while FastBle cuts
        // longer data into packets when split is true.
        b.writeCharacteristic(uuidService, uuidWrite, data, callback);
    }

    public void setMtu(BleDevice bleDevice, int mtu, BleMtuChangedCallback callback) {
        if (mtu > 512 || mtu < 23) {
            if (callback != null) callback.onSetMTUFailure(new OtherException("requiredMtu should be 23..512"));
            return;
        }
        BleBluetooth b = multipleBluetoothController.getBleBluetooth(bleDevice);
        if (b == null) {
            if (callback != null) callback.onSetMTUFailure(new OtherException("This device not connect!"));
            return;
        }
        b.setMtu(mtu, callback);
    }
}
