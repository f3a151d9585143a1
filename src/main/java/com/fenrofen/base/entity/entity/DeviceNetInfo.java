/*
 * Holds one device's 4G network mode as a plain serializable value with a single int field that
 * starts at 0.
 */
package com.fenrofen.base.entity.entity;

import java.io.Serializable;

/**
 * The network modes of a device.
 */
public class DeviceNetInfo implements Serializable {

    public DeviceNetInfo() {
    }

    /**
     * It has no range check, so any int given to the setter is kept as is.
     */
    private int network_mode_4G;

    public int getNetwork_mode_4G() {
        return network_mode_4G;
    }

    public void setNetwork_mode_4G(int network_mode_4G) {
        this.network_mode_4G = network_mode_4G;
    }
}
