/*
 * Serializable bean that stores a message summary: workOrderNo, brand, device icon and name,
 * message text, a CustomerMsgType, a long time, and further identifier strings. It only stores
 * values. A type string from elsewhere can be mapped with CustomerMsgType.fromString before it is
 * passed to setMsgType.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class CustomerMessage implements Serializable {
    private String workOrderNo;
    private String brand;
    /**
     * showRedDot reads false until set.
     */
    private boolean showRedDot;
    private String deviceIcon;
    private String deviceName;
    private String message;
    /**
     * Held as the enum rather than a string. It is null until set, so code that switches on it
     * must check for null first or it will throw NullPointerException.
     */
    private CustomerMsgType msgType;
    /**
     * time is a long that defaults to 0. This class neither fills it nor checks it against any
     * other value.
     */
    private long time;
    private String customerNo;
    /**
     * cloudType is a String here, unlike the int cloudType in CustomerInfo.
     */
    private String cloudType;
    private String licenseId;
    private String tp;

    public String getWorkOrderNo() {
        return workOrderNo;
    }

    public void setWorkOrderNo(String workOrderNo) {
        this.workOrderNo = workOrderNo;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public boolean isShowRedDot() {
        return showRedDot;
    }

    public void setShowRedDot(boolean showRedDot) {
        this.showRedDot = showRedDot;
    }

    public String getDeviceIcon() {
        return deviceIcon;
    }

    public void setDeviceIcon(String deviceIcon) {
        this.deviceIcon = deviceIcon;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public CustomerMsgType getMsgType() {
        return msgType;
    }

    public void setMsgType(CustomerMsgType msgType) {
        this.msgType = msgType;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public String getCloudType() {
        return cloudType;
    }

    public void setCloudType(String cloudType) {
        this.cloudType = cloudType;
    }

    public String getLicenseId() {
        return licenseId;
    }

    public void setLicenseId(String licenseId) {
        this.licenseId = licenseId;
    }

    public String getTp() {
        return tp;
    }

    public void setTp(String tp) {
        this.tp = tp;
    }
}
