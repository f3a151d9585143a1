/*
 * Records a share notice: state, message id, sharer name, device name and date, each kept as a
 * String.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class ShareMessage implements Serializable {
    /**
     * A String, so state values are compared as text rather than as numeric codes.
     */
    private String state;
    private String msgID;
    private String shareName;
    private String deviceName;
    /**
     * Kept as text rather than a Date, so parsing and formatting are left to callers; string order
     * matches time order only if every value uses the same layout.
     */
    private String date;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMsgID() {
        return msgID;
    }

    public void setMsgID(String msgID) {
        this.msgID = msgID;
    }

    public String getShareName() {
        return shareName;
    }

    public void setShareName(String shareName) {
        this.shareName = shareName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
