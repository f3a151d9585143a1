/*
 * Lists the devices and sub-packages offered for a service purchase, together with a boolean flag
 * and a list of payment values that are not supported. Every list starts empty, and the getters
 * and setters pass list references in and out as they are.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：服务套餐可以购买的信息
 */
public class ServiceDeviceCanBePurchased implements Serializable {
    private List<CameraInfo> deviceList = new ArrayList<>();
    private boolean tenOrder;
    private List<ServicePackageBean> subPackageList = new ArrayList<>();
    /**
     * Every element in these three lists must be Serializable, and so must any list a setter puts
     * in place, or Java serialization of this object fails.
     */
    private List<Integer> notSupportPayList = new ArrayList<>();

    public boolean isTenOrder() {
        return tenOrder;
    }

    public void setTenOrder(boolean tenOrder) {
        this.tenOrder = tenOrder;
    }

    public List<CameraInfo> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<CameraInfo> deviceList) {
        this.deviceList = deviceList;
    }

    public List<ServicePackageBean> getSubPackageList() {
        return subPackageList;
    }

    public void setSubPackageList(List<ServicePackageBean> subPackageList) {
        this.subPackageList = subPackageList;
    }

    public List<Integer> getNotSupportPayList() {
        return notSupportPayList;
    }

    public void setNotSupportPayList(List<Integer> notSupportPayList) {
        this.notSupportPayList = notSupportPayList;
    }
}
