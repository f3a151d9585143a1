/*
 * Serializable holder for a single coupon string, null until its setter is called.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class CloudCouponInfo implements Serializable {
    private String coupon;

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }
}
