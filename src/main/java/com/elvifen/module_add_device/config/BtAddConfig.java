package com.elvifen.module_add_device.config;

/**
 * Which device types may be paired over Bluetooth: every type a Bluetooth advert can name.
 */
public class BtAddConfig {

    public static boolean support(int deviceTypeID) {
        return deviceTypeID > 0;
    }
}
