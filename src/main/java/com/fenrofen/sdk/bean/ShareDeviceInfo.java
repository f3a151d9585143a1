/*
 * Summarizes a shared device: icon, name and id strings plus a list of user strings, all stored as
 * given.
 */
package com.fenrofen.sdk.bean;

import java.util.List;
import java.io.Serializable;

public class ShareDeviceInfo implements Serializable {
    private String deviceIcon;
    private String deviceName;
    /**
     * Null until set; setShareUserList stores the given reference and getShareUserList returns it,
     * so changes made through the getter affect the held list.
     */
    private List<String> shareUserList;
    /**
     * Spelled deviceID, not deviceId as in ServiceDevice, and the accessors follow that spelling.
     */
    private String deviceID;

    public String getDeviceIcon() {
        return deviceIcon;
    }

    public void setDeviceIcon(String deviceIcon) {
        this.deviceIcon = deviceIcon;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public List<String> getShareUserList() {
        return shareUserList;
    }

    public void setShareUserList(List<String> shareUserList) {
        this.shareUserList = shareUserList;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }
}
