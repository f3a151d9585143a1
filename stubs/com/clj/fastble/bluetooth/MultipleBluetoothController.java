// Stand-in for FastBle (com.clj.fastble): the connections in progress and the connected devices.
package com.clj.fastble.bluetooth;

import com.clj.fastble.data.BleDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class MultipleBluetoothController {
    /**
     * A plain map with no size limit; FastBle caps connected devices at its maximum connect count
     * and disconnects the oldest one when that cap is passed.
     */
    private final LinkedHashMap<String, BleBluetooth> bleLruHashMap = new LinkedHashMap<>();
    private final HashMap<String, BleBluetooth> bleTempHashMap = new HashMap<>();

    public synchronized BleBluetooth buildConnectingBle(BleDevice bleDevice) {
        BleBluetooth bleBluetooth = new BleBluetooth(bleDevice);
        bleTempHashMap.put(bleBluetooth.getDeviceKey(), bleBluetooth);
        return bleBluetooth;
    }

    public synchronized void removeConnectingBle(BleBluetooth bleBluetooth) {
        if (bleBluetooth != null) bleTempHashMap.remove(bleBluetooth.getDeviceKey());
    }

    public synchronized void addBleBluetooth(BleBluetooth bleBluetooth) {
        if (bleBluetooth != null) bleLruHashMap.put(bleBluetooth.getDeviceKey(), bleBluetooth);
    }

    public synchronized void removeBleBluetooth(BleBluetooth bleBluetooth) {
        if (bleBluetooth != null) bleLruHashMap.remove(bleBluetooth.getDeviceKey());
    }

    public synchronized boolean isContainDevice(BleDevice bleDevice) {
        return bleDevice != null && bleLruHashMap.containsKey(bleDevice.getKey());
    }

    public synchronized BleBluetooth getBleBluetooth(BleDevice bleDevice) {
        return bleDevice == null ? null : bleLruHashMap.get(bleDevice.getKey());
    }

    public synchronized void disconnect(BleDevice bleDevice) {
        BleBluetooth b = getBleBluetooth(bleDevice);
        if (b != null) b.disconnect();
    }

    public synchronized void disconnectAllDevice() {
        for (BleBluetooth b : new ArrayList<>(bleLruHashMap.values())) b.disconnect();
        bleLruHashMap.clear();
    }

    public synchronized void destroy() {
        for (BleBluetooth b : new ArrayList<>(bleLruHashMap.values())) b.destroy();
        bleLruHashMap.clear();
        for (BleBluetooth b : new ArrayList<>(bleTempHashMap.values())) b.destroy();
        bleTempHashMap.clear();
    }

    public synchronized List<BleDevice> getDeviceList() {
        List<BleDevice> list = new ArrayList<>();
        for (BleBluetooth b : bleLruHashMap.values()) list.add(b.getDevice());
        return list;
    }
}
