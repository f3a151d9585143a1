/*
 * Holds a named group of device descriptions. The getter and setter pass the list reference
 * straight through, so a change made through either one shows in the other.
 */
package com.fenrofen.sdk.bean;

import java.util.List;
import java.io.Serializable;

public class DeviceData implements Serializable {
    private String deviceSubName;
    private List<Devices> devices;

    public String getDeviceSubName() {
        return deviceSubName;
    }

    public void setDeviceSubName(String deviceSubName) {
        this.deviceSubName = deviceSubName;
    }

    public List<Devices> getDevices() {
        return devices;
    }

    public void setDevices(List<Devices> devices) {
        this.devices = devices;
    }
}
