/*
 * Holds an order's int status, package type and pay status plus a long time value.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class OrderStatus implements Serializable {
    private int status;
    private int packageType;
    private int payStatus;
    /**
     * time is a long, unlike the string dates in OrderInfo, and defaults to 0; the class assigns
     * it no unit.
     */
    private long time;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPackageType() {
        return packageType;
    }

    public void setPackageType(int packageType) {
        this.packageType = packageType;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
