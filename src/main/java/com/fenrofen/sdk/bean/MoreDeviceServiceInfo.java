/*
 * Serializable holder for a list of ServiceDevice entries together with an end time and an order
 * number, both strings.
 */
package com.fenrofen.sdk.bean;

import java.util.List;
import java.io.Serializable;

public class MoreDeviceServiceInfo implements Serializable {
    /**
     * Null until set; the getter returns the same list the setter received, so edits through
     * either reference are shared.
     */
    private List<ServiceDevice> deviceList;
    private String endTime;
    private String orderNum;

    public List<ServiceDevice> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<ServiceDevice> deviceList) {
        this.deviceList = deviceList;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }
}
