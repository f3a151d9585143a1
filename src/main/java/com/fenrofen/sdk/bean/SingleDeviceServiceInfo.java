/*
 * Holds one device's service row: name and icon strings plus a long end time that reads 0 until
 * set. No unit is fixed for the end time here; it keeps whatever value the source supplies.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class SingleDeviceServiceInfo implements Serializable {
    private String deviceName;
    private long endTime;
    private String deviceIcon;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getDeviceIcon() {
        return deviceIcon;
    }

    public void setDeviceIcon(String deviceIcon) {
        this.deviceIcon = deviceIcon;
    }
}
