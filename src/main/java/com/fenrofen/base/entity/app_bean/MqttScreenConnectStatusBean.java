/*
 * Serializable pair of a msgid string and an int status. It has no no-argument constructor, so it
 * is built with both values at once, and the setters can still change either value afterwards.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * MQTT: the screen-connection status of a device.
 */
public class MqttScreenConnectStatusBean implements Serializable {

    public MqttScreenConnectStatusBean(String msgid, int status) {
        this.msgid = msgid;
        this.status = status;
    }

    private String msgid;
    private int status;

    public String getMsgid() {
        return msgid;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
