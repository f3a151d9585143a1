/*
 * Serializable holder of four strings (msgid, deviceID, snNum, content), built only through the
 * no-argument constructor and then filled by setters. No field is checked or derived from another,
 * so any of them may be null when read.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * MQTT: an alarm message of a device.
 */
public class MqttPushMessage implements Serializable {

    public MqttPushMessage() {
    }

    private String msgid;
    private String deviceID;
    private String snNum;
    private String content;

    public String getMsgid() {
        return msgid;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getSnNum() {
        return snNum;
    }

    public void setSnNum(String snNum) {
        this.snNum = snNum;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
