/*
 * Groups package lists for one response: allPackageList, an event family and a continue family, a
 * list of SubscriptionStatus entries and a list of Integer codes in notSupportPayList. Every list
 * starts null and is only replaced whole by its setter. The getters return the stored reference,
 * so a caller that edits a returned list changes this object. Nothing in the class links the
 * lists: a package placed in allPackageList is not copied into the split lists, and keeping them
 * consistent rests with whoever fills them.
 */
package com.fenrofen.sdk.bean;

import java.util.List;
import java.io.Serializable;

public class CloudPackageInfo implements Serializable {
    /**
     * Holds Integer values only. As a List it can hold the same code more than once, and it stays
     * null rather than empty when never set.
     */
    private List<Integer> notSupportPayList;
    private List<ServicePackageBean> allPackageList;
    private List<SubscriptionStatus> subscriptionStatusList;
    /**
     * The event group runs from this field through eventYearList, and the continue group repeats
     * the same subscribe, month, quarter and year split. Each of the eight is an independent
     * reference, so setting one leaves the other seven as they were.
     */
    private List<ServicePackageBean> eventSubscribeList;
    private List<ServicePackageBean> eventMonthList;
    private List<ServicePackageBean> eventQuarterList;
    private List<ServicePackageBean> eventYearList;
    private List<ServicePackageBean> continueSubscribeList;
    private List<ServicePackageBean> continueMonthList;
    private List<ServicePackageBean> continueQuarterList;
    private List<ServicePackageBean> continueYearList;

    public List<Integer> getNotSupportPayList() {
        return notSupportPayList;
    }

    public void setNotSupportPayList(List<Integer> notSupportPayList) {
        this.notSupportPayList = notSupportPayList;
    }

    /**
     * Returns null, not an empty list, until setAllPackageList has been called.
     */
    public List<ServicePackageBean> getAllPackageList() {
        return allPackageList;
    }

    public void setAllPackageList(List<ServicePackageBean> allPackageList) {
        this.allPackageList = allPackageList;
    }

    public List<SubscriptionStatus> getSubscriptionStatusList() {
        return subscriptionStatusList;
    }

    public void setSubscriptionStatusList(List<SubscriptionStatus> subscriptionStatusList) {
        this.subscriptionStatusList = subscriptionStatusList;
    }

    public List<ServicePackageBean> getEventSubscribeList() {
        return eventSubscribeList;
    }

    public void setEventSubscribeList(List<ServicePackageBean> eventSubscribeList) {
        this.eventSubscribeList = eventSubscribeList;
    }

    public List<ServicePackageBean> getEventMonthList() {
        return eventMonthList;
    }

    public void setEventMonthList(List<ServicePackageBean> eventMonthList) {
        this.eventMonthList = eventMonthList;
    }

    public List<ServicePackageBean> getEventQuarterList() {
        return eventQuarterList;
    }

    public void setEventQuarterList(List<ServicePackageBean> eventQuarterList) {
        this.eventQuarterList = eventQuarterList;
    }

    public List<ServicePackageBean> getEventYearList() {
        return eventYearList;
    }

    public void setEventYearList(List<ServicePackageBean> eventYearList) {
        this.eventYearList = eventYearList;
    }

    public List<ServicePackageBean> getContinueSubscribeList() {
        return continueSubscribeList;
    }

    public void setContinueSubscribeList(List<ServicePackageBean> continueSubscribeList) {
        this.continueSubscribeList = continueSubscribeList;
    }

    public List<ServicePackageBean> getContinueMonthList() {
        return continueMonthList;
    }

    public void setContinueMonthList(List<ServicePackageBean> continueMonthList) {
        this.continueMonthList = continueMonthList;
    }

    public List<ServicePackageBean> getContinueQuarterList() {
        return continueQuarterList;
    }

    public void setContinueQuarterList(List<ServicePackageBean> continueQuarterList) {
        this.continueQuarterList = continueQuarterList;
    }

    public List<ServicePackageBean> getContinueYearList() {
        return continueYearList;
    }

    public void setContinueYearList(List<ServicePackageBean> continueYearList) {
        this.continueYearList = continueYearList;
    }
}
