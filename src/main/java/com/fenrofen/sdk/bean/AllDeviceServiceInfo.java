/*
 * Wraps a list of ServiceOrderInfo entries; the getter returns the stored list itself, which is
 * null until setOrderList is called.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.List;

public class AllDeviceServiceInfo implements Serializable {
    private List<ServiceOrderInfo> orderList;

    public List<ServiceOrderInfo> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<ServiceOrderInfo> orderList) {
        this.orderList = orderList;
    }
}
