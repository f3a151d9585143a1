/*
 * Serializable record whose fields are public and written directly, with no accessors.
 * imageAlertType is a boxed Integer, so unlike the int evt it can hold null.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class DevicesWithNewestMsg implements Serializable {
    public String channel;
    public String deviceName;
    public long deviceID;
    public boolean isShare;
    public String devLocalTime;
    public String hasMsgFlag;
    public String deviceImg;
    public Integer imageAlertType;
    public int evt;
    public String callbackUser;
    public String deviceUUID;
}
