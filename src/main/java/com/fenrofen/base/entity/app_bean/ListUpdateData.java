/*
 * Bundles four lists (device params, cloud info, 4G status entries and non-core entries) with one
 * AlarmFrequentlyBean in a single object. Every field starts as an empty ArrayList or a new bean,
 * so a fresh instance returns non-null values until a setter replaces them. Setters store the
 * reference they are given, null included.
 */
package com.fenrofen.base.entity.app_bean;

import com.fenrofen.sdk.bean.AlarmFrequentlyBean;
import com.fenrofen.sdk.bean.CloudInfoBean;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.Get4GStatusBean;
import com.fenrofen.sdk.bean.NonCoreInfo;

import java.util.ArrayList;
import java.util.List;

public class ListUpdateData {

    private List<DeviceParams> deviceParamsList  = new ArrayList<>();
    private List<CloudInfoBean> cloudInfoBeanList = new ArrayList<>();
    private List<Get4GStatusBean.StatusListDTO> statusListDTOS = new ArrayList<>();

    private List<NonCoreInfo.NonCoreBean> nonCoreInfoList = new ArrayList<>();

    /**
     * Built eagerly with the no-argument constructor, so getAlarmFrequentlyBean never returns null
     * unless setAlarmFrequentlyBean(null) is called.
     */
    private AlarmFrequentlyBean alarmFrequentlyBean = new AlarmFrequentlyBean();

    /**
     * Returns the stored list itself, so a caller adding to it changes this object's contents. The
     * same holds for every list getter here.
     */
    public List<DeviceParams> getDeviceParamsList() {
        return deviceParamsList;
    }

    /**
     * A null argument replaces the empty default, and the getter then returns null.
     */
    public void setDeviceParamsList(List<DeviceParams> deviceParamsList) {
        this.deviceParamsList = deviceParamsList;
    }

    public List<CloudInfoBean> getCloudInfoBeanList() {
        return cloudInfoBeanList;
    }

    public void setCloudInfoBeanList(List<CloudInfoBean> cloudInfoBeanList) {
        this.cloudInfoBeanList = cloudInfoBeanList;
    }

    public List<Get4GStatusBean.StatusListDTO> getStatusListDTOS() {
        return statusListDTOS;
    }

    public void setStatusListDTOS(List<Get4GStatusBean.StatusListDTO> statusListDTOS) {
        this.statusListDTOS = statusListDTOS;
    }

    public List<NonCoreInfo.NonCoreBean> getNonCoreInfoList() {
        return nonCoreInfoList;
    }

    public void setNonCoreInfoList(List<NonCoreInfo.NonCoreBean> nonCoreInfoList) {
        this.nonCoreInfoList = nonCoreInfoList;
    }

    public AlarmFrequentlyBean getAlarmFrequentlyBean() {
        return alarmFrequentlyBean;
    }

    public void setAlarmFrequentlyBean(AlarmFrequentlyBean alarmFrequentlyBean) {
        this.alarmFrequentlyBean = alarmFrequentlyBean;
    }
}
