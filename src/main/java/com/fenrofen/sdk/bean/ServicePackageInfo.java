/*
 * Groups the package lists returned for a device together with whether the device exists, whether
 * it matched a discount, and when that discount ends. Each list starts as an empty ArrayList so a
 * fresh object never returns null from its getters, though a setter given null replaces that.
 * Getters return the live list, so adding to a returned list changes this object.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ServicePackageInfo implements Serializable {
    /**
     * Uses a get prefix rather than is, unlike isDeviceExists, so code that looks accessors up by
     * name must use getDiscountSale.
     */
    private boolean discountSale;// 设备中是否命中策略
    private boolean deviceExists;
    /**
     * A long with no unit stated in this class; compare it only against values of the same source.
     */
    private long discountExpirationDate;// 折扣到期时间
    private List<ServicePackageBean> packageList = new ArrayList<>();
    private List<ServicePackageBean> discountsPackageList = new ArrayList<>();
    private List<ServicePackageBean> trialPackageList = new ArrayList<>(); // 云存储赠送套餐列表
    private List<Integer> notSupportPayList = new ArrayList<Integer>();  //不支持的付款方式

    public boolean getDiscountSale() {
        return discountSale;
    }

    public void setDiscountSale(boolean discountSale) {
        this.discountSale = discountSale;
    }

    public boolean isDeviceExists() {
        return deviceExists;
    }

    public void setDeviceExists(boolean deviceExists) {
        this.deviceExists = deviceExists;
    }

    public long getDiscountExpirationDate() {
        return discountExpirationDate;
    }

    public void setDiscountExpirationDate(long discountExpirationDate) {
        this.discountExpirationDate = discountExpirationDate;
    }

    public List<ServicePackageBean> getPackageList() {
        return packageList;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show
     * through this object.
     */
    public void setPackageList(List<ServicePackageBean> packageList) {
        this.packageList = packageList;
    }

    public List<ServicePackageBean> getDiscountsPackageList() {
        return discountsPackageList;
    }

    public void setDiscountsPackageList(List<ServicePackageBean> discountsPackageList) {
        this.discountsPackageList = discountsPackageList;
    }

    public List<ServicePackageBean> getTrialPackageList() {
        return trialPackageList;
    }

    public void setTrialPackageList(List<ServicePackageBean> trialPackageList) {
        this.trialPackageList = trialPackageList;
    }

    public List<Integer> getNotSupportPayList() {
        return notSupportPayList;
    }

    public void setNotSupportPayList(List<Integer> notSupportPayList) {
        this.notSupportPayList = notSupportPayList;
    }
}
