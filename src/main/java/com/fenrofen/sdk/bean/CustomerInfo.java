/*
 * Plain serializable holder for a customerId, a woNo, a brand string and an int cloudType, each
 * changed only through its own setter. Here cloudType is an int, but in CustomerMessage it is a
 * String, so values passed between the two need converting.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class CustomerInfo implements Serializable {
    private String customerId;
    private String woNo;
    private int cloudType;
    private String brand;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getWoNo() {
        return woNo;
    }

    public void setWoNo(String woNo) {
        this.woNo = woNo;
    }

    public int getCloudType() {
        return cloudType;
    }

    public void setCloudType(int cloudType) {
        this.cloudType = cloudType;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }
}
