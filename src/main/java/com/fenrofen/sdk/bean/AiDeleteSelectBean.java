/*
 * Holds a device ID and an event time that Gson maps under the keys "deviceID" and "eventTime".
 * The annotations fix those keys, so renaming the Java fields leaves the JSON unchanged.
 */
package com.fenrofen.sdk.bean;

import com.google.gson.annotations.SerializedName;

public class AiDeleteSelectBean {
    /**
     * deviceID: string, 设备ID
     * eventTime: string, 事件时间
     */
    @SerializedName("deviceID")
    private String deviceID;
    @SerializedName("eventTime")
    private String eventTime;

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getEventTime() {
        return eventTime;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }
}
