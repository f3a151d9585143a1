/*
 * Serializable carrier of four strings, brand, customerId, msgId and woNo, passed between screens
 * as one object. No constructor sets them, so each stays null until its setter runs, and the class
 * checks none of the values.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * A customer-service advert handed to the chat screen.
 */
public class GetCustomerAdverTransferBean implements Serializable {

    private String brand;
    private String customerId;
    private String msgId;
    private String woNo;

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

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getWoNo() {
        return woNo;
    }

    public void setWoNo(String woNo) {
        this.woNo = woNo;
    }
}
