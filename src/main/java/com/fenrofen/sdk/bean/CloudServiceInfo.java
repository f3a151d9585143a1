/*
 * Bundles a storageTime, a dueDate string, the trial fields tryUnit and tryTime, two
 * CloudPriceInfo tables for event and continue plans, and a currency symbol and code. The two
 * price tables are separate objects, so each holds its own six prices and either may be null
 * independently.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class CloudServiceInfo implements Serializable {
    /**
     * storageTime and tryTime are ints that default to 0 when never set, so here 0 cannot be told
     * apart from a missing value.
     */
    private int storageTime;
    /**
     * dueDate is kept as a raw string; this class does no date parsing or format check.
     */
    private String dueDate;
    /**
     * tryUnit is a string paired with the int tryTime, and nothing checks that the two agree.
     */
    private String tryUnit;
    private int tryTime;
    private CloudPriceInfo eventCloudPriceInfo;
    private CloudPriceInfo continueCloudPriceInfo;
    private String currencySymbol;
    private String currencyCode;

    public int getStorageTime() {
        return storageTime;
    }

    public void setStorageTime(int storageTime) {
        this.storageTime = storageTime;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getTryUnit() {
        return tryUnit;
    }

    public void setTryUnit(String tryUnit) {
        this.tryUnit = tryUnit;
    }

    public int getTryTime() {
        return tryTime;
    }

    public void setTryTime(int tryTime) {
        this.tryTime = tryTime;
    }

    public CloudPriceInfo getEventCloudPriceInfo() {
        return eventCloudPriceInfo;
    }

    public void setEventCloudPriceInfo(CloudPriceInfo eventCloudPriceInfo) {
        this.eventCloudPriceInfo = eventCloudPriceInfo;
    }

    public CloudPriceInfo getContinueCloudPriceInfo() {
        return continueCloudPriceInfo;
    }

    public void setContinueCloudPriceInfo(CloudPriceInfo continueCloudPriceInfo) {
        this.continueCloudPriceInfo = continueCloudPriceInfo;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}
