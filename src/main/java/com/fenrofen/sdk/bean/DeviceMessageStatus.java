/*
 * Serializable holder of one device's message state, mixing numeric and text identifiers. Fields
 * are set one by one through setters and read back unchanged, with no validation or derived
 * values.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class DeviceMessageStatus implements Serializable {
    /**
     * Numeric fields start at zero and text fields at null until a setter runs, so a stored zero
     * cannot be told apart from a value never set.
     */
    private int channel;
    private String deviceName;
    /**
     * The numeric id is a long, and deviceUUID is a separate string; the two are stored
     * independently and nothing keeps them consistent.
     */
    private long deviceID;
    private String deviceUUID;
    private int evt;
    private String deviceIcon;
    /**
     * Stored as a string rather than a boolean, so callers compare text; no set of allowed values
     * is enforced here.
     */
    private String hasMessageFlag;
    private String snNum;
    private String userAccount;

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public long getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(long deviceID) {
        this.deviceID = deviceID;
    }

    public String getDeviceUUID() {
        return deviceUUID;
    }

    public void setDeviceUUID(String deviceUUID) {
        this.deviceUUID = deviceUUID;
    }

    public int getEvt() {
        return evt;
    }

    public void setEvt(int evt) {
        this.evt = evt;
    }

    public String getDeviceIcon() {
        return deviceIcon;
    }

    public void setDeviceIcon(String deviceIcon) {
        this.deviceIcon = deviceIcon;
    }

    public String getHasMessageFlag() {
        return hasMessageFlag;
    }

    public void setHasMessageFlag(String hasMessageFlag) {
        this.hasMessageFlag = hasMessageFlag;
    }

    public String getSnNum() {
        return snNum;
    }

    public void setSnNum(String snNum) {
        this.snNum = snNum;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
