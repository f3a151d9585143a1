// Stand-in for FastBle (com.clj.fastble): one device's GATT connection, with its notify, write and MTU requests.
package com.clj.fastble.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.GattException;
import com.clj.fastble.exception.OtherException;
import com.clj.fastble.exception.TimeoutException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

@SuppressWarnings("MissingPermission")
public class BleBluetooth {
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final BleDevice bleDevice;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, BleNotifyCallback> notifyCallbacks = new HashMap<>();
    private BleGattCallback bleGattCallback;
    /**
     * One write callback serves every characteristic, so a write started before the last one is
     * answered takes over its callback; FastBle keeps its write callbacks per characteristic UUID.
     */
    private BleWriteCallback writeCallback;
    private BleMtuChangedCallback mtuChangedCallback;
    private BluetoothGatt bluetoothGatt;
    private boolean isActiveDisconnect;
    private boolean connected;

    public BleBluetooth(BleDevice bleDevice) {
        this.bleDevice = bleDevice;
    }

    public BleDevice getDevice() {
        return bleDevice;
    }

    public String getDeviceKey() {
        return bleDevice.getKey();
    }

    public BluetoothGatt getBluetoothGatt() {
        return bluetoothGatt;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * FastBle can retry a failed connect a set number of times; this stub makes one attempt and
     * reports the first failure.
     */
    public synchronized BluetoothGatt connect(Context context, boolean autoConnect, long overTime, BleGattCallback callback) {
        bleGattCallback = callback;
        isActiveDisconnect = false;
        if (callback != null) callback.onStartConnect();
        BluetoothDevice device = bleDevice.getDevice();
        bluetoothGatt = device == null ? null : device.connectGatt(context, autoConnect, coreGattCallback, BluetoothDevice.TRANSPORT_LE);
        if (bluetoothGatt == null) {
            if (callback != null) callback.onConnectFail(bleDevice, new OtherException("GATT connect exception occurred!"));
            BleManagerAccess.controller().removeConnectingBle(this);
        } else {
            mainHandler.postDelayed(() -> {
                if (!connected && bleGattCallback != null) {
                    disconnectGatt();
                    BleManagerAccess.controller().removeConnectingBle(this);
                    bleGattCallback.onConnectFail(bleDevice, new TimeoutException());
                }
            }, overTime);
        }
        return bluetoothGatt;
    }

    public synchronized void disconnect() {
        isActiveDisconnect = true;
        if (bluetoothGatt != null) bluetoothGatt.disconnect();
    }

    private void disconnectGatt() {
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
            bluetoothGatt.close();
        }
    }

    public synchronized void destroy() {
        connected = false;
        disconnectGatt();
        bluetoothGatt = null;
        notifyCallbacks.clear();
        writeCallback = null;
        mtuChangedCallback = null;
        bleGattCallback = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    private BluetoothGattCharacteristic characteristic(String serviceUuid, String charaUuid) {
        if (bluetoothGatt == null || serviceUuid == null || charaUuid == null) return null;
        BluetoothGattService service = bluetoothGatt.getService(UUID.fromString(serviceUuid));
        return service == null ? null : service.getCharacteristic(UUID.fromString(charaUuid));
    }

    public void enableCharacteristicNotify(String serviceUuid, String notifyUuid, BleNotifyCallback callback) {
        BluetoothGattCharacteristic c = characteristic(serviceUuid, notifyUuid);
        if (c == null || !bluetoothGatt.setCharacteristicNotification(c, true)) {
            if (callback != null) callback.onNotifyFailure(new OtherException("this characteristic not support notify!"));
            return;
        }
        notifyCallbacks.put(notifyUuid.toLowerCase(), callback);
        BluetoothGattDescriptor descriptor = c.getDescriptor(CLIENT_CONFIG);
        // Without the client configuration descriptor this stub reports notify success, where
        // FastBle reports a notify failure.
        if (descriptor == null) {
            if (callback != null) callback.onNotifySuccess();
            return;
        }
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        if (!bluetoothGatt.writeDescriptor(descriptor) && callback != null) {
            callback.onNotifyFailure(new OtherException("gatt writeDescriptor fail"));
        }
    }

    public boolean disableCharacteristicNotify(String serviceUuid, String notifyUuid) {
        BluetoothGattCharacteristic c = characteristic(serviceUuid, notifyUuid);
        notifyCallbacks.remove(notifyUuid == null ? "" : notifyUuid.toLowerCase());
        return c != null && bluetoothGatt.setCharacteristicNotification(c, false);
    }

    /**
     * Unlike FastBle, no operation timeout is set here, so a write, notify or MTU request that
     * gets no GATT answer never calls back.
     */
    public void writeCharacteristic(String serviceUuid, String writeUuid, byte[] data, BleWriteCallback callback) {
        BluetoothGattCharacteristic c = characteristic(serviceUuid, writeUuid);
        if (c == null) {
            if (callback != null) callback.onWriteFailure(new OtherException("this characteristic not support write!"));
            return;
        }
        writeCallback = callback;
        c.setValue(data);
        if (!bluetoothGatt.writeCharacteristic(c)) {
            writeCallback = null;
            if (callback != null) callback.onWriteFailure(new OtherException("gatt writeCharacteristic fail"));
        }
    }

    public void setMtu(int requiredMtu, BleMtuChangedCallback callback) {
        mtuChangedCallback = callback;
        if (bluetoothGatt == null || !bluetoothGatt.requestMtu(requiredMtu)) {
            mtuChangedCallback = null;
            if (callback != null) callback.onSetMTUFailure(new OtherException("gatt requestMtu fail"));
        }
    }

    private final BluetoothGattCallback coreGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                boolean wasConnected = connected;
                connected = false;
                BleGattCallback cb = bleGattCallback;
                mainHandler.post(() -> {
                    BleManagerAccess.controller().removeConnectingBle(BleBluetooth.this);
                    BleManagerAccess.controller().removeBleBluetooth(BleBluetooth.this);
                    if (cb == null) return;
                    if (wasConnected) cb.onDisConnected(isActiveDisconnect, bleDevice, gatt, status);
                    else cb.onConnectFail(bleDevice, new GattException(status));
                });
                gatt.close();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            mainHandler.post(() -> {
                BleManagerAccess.controller().removeConnectingBle(BleBluetooth.this);
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    connected = true;
                    BleManagerAccess.controller().addBleBluetooth(BleBluetooth.this);
                    if (bleGattCallback != null) bleGattCallback.onConnectSuccess(bleDevice, gatt, status);
                } else {
                    disconnectGatt();
                    if (bleGattCallback != null) bleGattCallback.onConnectFail(bleDevice, new GattException(status));
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            BleNotifyCallback cb = notifyCallbacks.get(characteristic.getUuid().toString().toLowerCase());
            byte[] value = characteristic.getValue();
            if (cb != null) mainHandler.post(() -> cb.onCharacteristicChanged(value));
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            BleNotifyCallback cb = notifyCallbacks.get(descriptor.getCharacteristic().getUuid().toString().toLowerCase());
            if (cb == null) return;
            mainHandler.post(() -> {
                if (status == BluetoothGatt.GATT_SUCCESS) cb.onNotifySuccess();
                else cb.onNotifyFailure(new GattException(status));
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            BleWriteCallback cb = writeCallback;
            writeCallback = null;
            byte[] value = characteristic.getValue();
            if (cb == null) return;
            mainHandler.post(() -> {
                if (status == BluetoothGatt.GATT_SUCCESS) cb.onWriteSuccess(1, 1, value);
                else cb.onWriteFailure(new GattException(status));
            });
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            BleMtuChangedCallback cb = mtuChangedCallback;
            mtuChangedCallback = null;
            if (cb == null) return;
            mainHandler.post(() -> {
                if (status == BluetoothGatt.GATT_SUCCESS) cb.onMtuChanged(mtu);
                else cb.onSetMTUFailure(new GattException(status));
            });
        }
    };
}
