/*
 * Plain serializable record of four text fields with matching getters and setters. Every field
 * starts null and is stored exactly as given, with no parsing or checks.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class DeviceJingleMsg implements Serializable {
    private String id;
    private String deviceId;
    /**
     * Kept as a string, so any time format is left to whoever reads it; nothing here converts or
     * validates it.
     */
    private String devLocalTime;
    private String typeName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDevLocalTime() {
        return devLocalTime;
    }

    public void setDevLocalTime(String devLocalTime) {
        this.devLocalTime = devLocalTime;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
