/*
 * Carries three separately kept lists of ServicePackageBean for granted or trial packages. As in
 * ServicePackageInfo, each list starts empty so getters return a non-null list until a setter
 * stores null, and each getter hands back the live list.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ServicePackageTrialInfo implements Serializable {
    /**
     * Separate from the two server lists below; nothing here merges them, so callers that want
     * every grant must read all three.
     */
    private List<ServicePackageBean> trialPackageList = new ArrayList<>();
    private List<ServicePackageBean> serverPackageList = new ArrayList<>(); // 服务端赠送
    private List<ServicePackageBean> promotionServerPackageList = new ArrayList<>(); // 服务端赠送（针对单个设备）

    public List<ServicePackageBean> getTrialPackageList() {
        return trialPackageList;
    }

    public void setTrialPackageList(List<ServicePackageBean> trialPackageList) {
        this.trialPackageList = trialPackageList;
    }

    public List<ServicePackageBean> getServerPackageList() {
        return serverPackageList;
    }

    public void setServerPackageList(List<ServicePackageBean> serverPackageList) {
        this.serverPackageList = serverPackageList;
    }

    public List<ServicePackageBean> getPromotionServerPackageList() {
        return promotionServerPackageList;
    }

    public void setPromotionServerPackageList(List<ServicePackageBean> promotionServerPackageList) {
        this.promotionServerPackageList = promotionServerPackageList;
    }
}
