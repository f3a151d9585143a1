/*
 * Records a SIM's data packages: a SIM id, a redirect string, the current package and a list of
 * other packages, each a PackageInfo. The nested type holds int flags, an expiry time, a group
 * string, three quota strings, a quantity and a package name. All of it is plain state, stored and
 * returned as set.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Traffic4gInfo implements Serializable {
    private String simID;
    private String redirectUri;

    public String getRedirectUri() {
        return redirectUri;
    }

    public void setRedirectUri(String redirectUri) {
        this.redirectUri = redirectUri;
    }
    /**
     * Null until set, while prePackageInfoList starts as an empty list, so callers must handle the
     * two different defaults.
     */
    private PackageInfo currentPackageInfo;
    /**
     * Starts empty, so getPrePackageInfoList stays non-null until setPrePackageInfoList is given
     * null; the list is shared by reference, not copied.
     */
    private List<PackageInfo> prePackageInfoList = new ArrayList<>();

    public String getSimID() {
        return simID;
    }

    public void setSimID(String simID) {
        this.simID = simID;
    }

    public PackageInfo getCurrentPackageInfo() {
        return currentPackageInfo;
    }

    public void setCurrentPackageInfo(PackageInfo currentPackageInfo) {
        this.currentPackageInfo = currentPackageInfo;
    }

    public List<PackageInfo> getPrePackageInfoList() {
        return prePackageInfoList;
    }

    public void setPrePackageInfoList(List<PackageInfo> prePackageInfoList) {
        this.prePackageInfoList = prePackageInfoList;
    }

    public static class PackageInfo implements Serializable {
        /**
         * unlimited and the three type fields are ints rather than booleans, and each reads 0 when
         * unset.
         */
        private int unlimited;
        private int trialType;
        private int cloudType;
        private int aiType;
        /**
         * A long that reads 0 when unset; no unit is fixed here.
         */
        private long expireTime;
        private String groupFlag;
        /**
         * The quota figures are Strings, so any arithmetic on value, consumption or balance
         * requires the caller to parse them, and non-numeric text is kept as is.
         */
        private String qtavalue;
        private String qtaconsumption;
        private String qtabalance;
        /**
         * An int count stored beside the string quota fields; nothing ties it to them.
         */
        private int quantity;
        private String trafficPackage;

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public String getTrafficPackage() {
            return trafficPackage;
        }

        public void setTrafficPackage(String trafficPackage) {
            this.trafficPackage = trafficPackage;
        }

        public int getUnlimited() {
            return unlimited;
        }

        public void setUnlimited(int unlimited) {
            this.unlimited = unlimited;
        }

        public int getTrialType() {
            return trialType;
        }

        public void setTrialType(int trialType) {
            this.trialType = trialType;
        }

        public int getCloudType() {
            return cloudType;
        }

        public void setCloudType(int cloudType) {
            this.cloudType = cloudType;
        }

        public int getAiType() {
            return aiType;
        }

        public void setAiType(int aiType) {
            this.aiType = aiType;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public String getGroupFlag() {
            return groupFlag;
        }

        public void setGroupFlag(String groupFlag) {
            this.groupFlag = groupFlag;
        }

        public String getQtavalue() {
            return qtavalue;
        }

        public void setQtavalue(String qtavalue) {
            this.qtavalue = qtavalue;
        }

        public String getQtaconsumption() {
            return qtaconsumption;
        }

        public void setQtaconsumption(String qtaconsumption) {
            this.qtaconsumption = qtaconsumption;
        }

        public String getQtabalance() {
            return qtabalance;
        }

        public void setQtabalance(String qtabalance) {
            this.qtabalance = qtabalance;
        }
    }
}
