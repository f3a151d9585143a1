/*
 * Holds one order's payment link, dates, number, amount, service times, user and device ids,
 * storage time, pay status, package type, bound device count, subscription flag and currency
 * symbol. The class only stores and returns these values; no method computes or checks anything
 * between them.
 */
package com.fenrofen.sdk.bean;

import java.math.BigDecimal;
import java.io.Serializable;

public class OrderInfo implements Serializable {
    private String payUrl;
    private String leastTime;
    /**
     * createDate and payDate are strings while serverStartTime and serverEndTime are longs;
     * nothing here converts between the two forms.
     */
    private String createDate;
    private String orderNum;
    /**
     * BigDecimal keeps the amount exact; its equals also compares scale, so 1.0 and 1.00 are
     * unequal there while compareTo treats them as equal.
     */
    private BigDecimal payMoney;
    /**
     * serverTime and storageTime are plain ints with no unit or range enforced here.
     */
    private int serverTime;
    private long serverStartTime;
    private String mealType;
    private long serverEndTime;
    /**
     * userID is a String here, whereas NVRInfo stores its userID as a long.
     */
    private String userID;
    private int storageTime;
    private String deviceID;
    private int payStatus;
    private int packageAiType;
    private int bindDeviceNum;
    /**
     * subscription defaults to false and payMoney to null until their setters run.
     */
    private boolean subscription;
    private String payDate;
    private String currencySymbol;

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public String getLeastTime() {
        return leastTime;
    }

    public void setLeastTime(String leastTime) {
        this.leastTime = leastTime;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public BigDecimal getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(BigDecimal payMoney) {
        this.payMoney = payMoney;
    }

    public int getServerTime() {
        return serverTime;
    }

    public void setServerTime(int serverTime) {
        this.serverTime = serverTime;
    }

    public long getServerStartTime() {
        return serverStartTime;
    }

    public void setServerStartTime(long serverStartTime) {
        this.serverStartTime = serverStartTime;
    }

    public String getMealType() {
        return mealType;
    }

    public void setMealType(String mealType) {
        this.mealType = mealType;
    }

    public long getServerEndTime() {
        return serverEndTime;
    }

    public void setServerEndTime(long serverEndTime) {
        this.serverEndTime = serverEndTime;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public int getStorageTime() {
        return storageTime;
    }

    public void setStorageTime(int storageTime) {
        this.storageTime = storageTime;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public int getPackageAiType() {
        return packageAiType;
    }

    public void setPackageAiType(int packageAiType) {
        this.packageAiType = packageAiType;
    }

    public int getBindDeviceNum() {
        return bindDeviceNum;
    }

    public void setBindDeviceNum(int bindDeviceNum) {
        this.bindDeviceNum = bindDeviceNum;
    }

    public boolean isSubscription() {
        return subscription;
    }

    public void setSubscription(boolean subscription) {
        this.subscription = subscription;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }
}
