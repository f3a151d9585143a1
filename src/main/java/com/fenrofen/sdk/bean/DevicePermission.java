/*
 * Pairs a string device id with an integer permission value. It is built either empty and filled
 * through setters, or filled at once through the two-argument constructor.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class DevicePermission implements Serializable {
    private String deviceID;
    private int permission;

    /**
     * The no-argument form leaves deviceID null and permission zero.
     */
    public DevicePermission() {
    }

    public DevicePermission(String deviceID, int permission) {
        this.deviceID = deviceID;
        this.permission = permission;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public int getPermission() {
        return permission;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }
}
