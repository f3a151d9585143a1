/*
 * Lazily creates one process-wide helper and, inside it, one DeviceNetConfigBle that every caller
 * shares; neither is replaced once created.
 */
package com.elvifen.module_add_device.utils;

import com.fenrofen.sdk.ble.DeviceNetConfigBle;

/**
 * One shared Bluetooth pairing controller for every add-device screen.
 */
public class DeviceBleHelper {

    /**
     * volatile lets the double-checked creation in getInstance hand out only a fully built object.
     */
    private static volatile DeviceBleHelper instance;
    private DeviceNetConfigBle deviceNetConfigBle;

    private DeviceBleHelper() {
    }

    public static DeviceBleHelper getInstance() {
        if (instance == null) {
            synchronized (DeviceBleHelper.class) {
                if (instance == null) {
                    instance = new DeviceBleHelper();
                }
            }
        }
        return instance;
    }

    /**
     * synchronized so concurrent first calls cannot create two controllers.
     */
    public synchronized DeviceNetConfigBle getDeviceNetConfigBle() {
        if (deviceNetConfigBle == null) {
            deviceNetConfigBle = new DeviceNetConfigBle();
        }
        return deviceNetConfigBle;
    }
}
