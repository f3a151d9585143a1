/*
 * Serializable pair of a device id string and an int evt. The no-argument constructor leaves
 * deviceId null and evt 0, so both are filled through setters or reflection.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * A device id and whether its event history is on.
 */
public class DeviceIdAndHistoryEnable implements Serializable {

    public DeviceIdAndHistoryEnable() {
    }

    private String deviceId;
    private int evt;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getEvt() {
        return evt;
    }

    public void setEvt(int evt) {
        this.evt = evt;
    }
}
