/*
 * Serializable holder of five strings and one int. It is created empty and filled through setters,
 * and no constructor takes values, so every string starts null and cloudType starts 0 until set.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * MQTT: a customer-service chat started for a work order.
 */
public class MqttCustomMessageChatBean implements Serializable {

    public MqttCustomMessageChatBean() {
    }

    private String msgid;
    private String brand;
    private String customerId;
    private String workOrderNo;
    private String snNum;
    /**
     * Plain int rather than Integer, so an unset cloudType reads back as 0 and cannot be told
     * apart from a real 0.
     */
    private int cloudType;

    public String getMsgid() {
        return msgid;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getWorkOrderNo() {
        return workOrderNo;
    }

    public void setWorkOrderNo(String workOrderNo) {
        this.workOrderNo = workOrderNo;
    }

    public String getSnNum() {
        return snNum;
    }

    public void setSnNum(String snNum) {
        this.snNum = snNum;
    }

    public int getCloudType() {
        return cloudType;
    }

    public void setCloudType(int cloudType) {
        this.cloudType = cloudType;
    }
}
