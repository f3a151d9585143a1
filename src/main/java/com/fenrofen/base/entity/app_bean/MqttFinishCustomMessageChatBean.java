/*
 * Serializable pair of strings, msgid and workOrderNo, built empty and filled by setters. Both
 * stay null until set, and nothing ties one value to the other.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * MQTT: a customer-service chat was closed.
 */
public class MqttFinishCustomMessageChatBean implements Serializable {

    public MqttFinishCustomMessageChatBean() {
    }

    private String msgid;
    private String workOrderNo;

    public String getMsgid() {
        return msgid;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public String getWorkOrderNo() {
        return workOrderNo;
    }

    public void setWorkOrderNo(String workOrderNo) {
        this.workOrderNo = workOrderNo;
    }
}
