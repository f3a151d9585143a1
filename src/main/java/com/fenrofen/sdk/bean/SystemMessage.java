/*
 * Holds a system notice: an int type id, a long device id, a string message id, an image URL, a
 * device name and an update time.
 */
package com.fenrofen.sdk.bean;

import java.util.Date;
import java.io.Serializable;

public class SystemMessage implements Serializable {
    private int msgTypeID;
    /**
     * A long here, while the share types keep device ids as strings; an unset value reads 0.
     */
    private long deviceID;
    private String msgID;
    private String imageUrl;
    private String deviceName;
    /**
     * Held as a java.util.Date; getUpdateDate returns the same mutable object, so changing that
     * object changes this message's date.
     */
    private Date updateDate;

    public int getMsgTypeID() {
        return msgTypeID;
    }

    public void setMsgTypeID(int msgTypeID) {
        this.msgTypeID = msgTypeID;
    }

    public long getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(long deviceID) {
        this.deviceID = deviceID;
    }

    public String getMsgID() {
        return msgID;
    }

    public void setMsgID(String msgID) {
        this.msgID = msgID;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }
}
