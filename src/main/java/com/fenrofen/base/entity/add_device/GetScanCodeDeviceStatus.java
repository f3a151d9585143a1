/*
 * Holds the status returned for a device identified by scanning a code, including ownership, model
 * details, reset support and a nested capability block. The class implements Serializable.
 * Capability and Caps are inner classes, not static ones, so each instance keeps a hidden
 * reference to its enclosing object. Creating one therefore needs an outer instance, and Java
 * serialization writes that enclosing object along with it.
 */
package com.fenrofen.base.entity.add_device;

import java.io.Serializable;

public class GetScanCodeDeviceStatus implements Serializable {
    private String sn;
    private String model;
    private String licenseID;
    private String deviceTypeName;
    private String firmID;
    private int status;
    private String userAccount;
    private String nickName;
    private int deviceType;

    private int deviceMode;
    private int supportBase;
    private String fullModel;//完整型号
    private String useFactorySimCard;//是否使用物联网卡
    private int hardReset;// 1：表示硬复位可以接口，0：无法
    private Capability capability;

    /**
     * Leaves every field at its default: null references and 0 for ints.
     */
    public GetScanCodeDeviceStatus() {
    }


    /**
     * The parameter order differs from the field order: status and deviceType come after nickName,
     * and model comes last. deviceMode, supportBase, fullModel, useFactorySimCard, hardReset and
     * capability keep their defaults.
     */
    public GetScanCodeDeviceStatus(String sn, String licenseID, String deviceTypeName, String firmID, String userAccount, String nickName, int status, int deviceType, String model) {
        this.sn = sn;
        this.licenseID = licenseID;
        this.deviceTypeName = deviceTypeName;
        this.firmID = firmID;
        this.userAccount = userAccount;
        this.nickName = nickName;
        this.status = status;
        this.deviceType = deviceType;
        this.model = model;
    }

    public Capability getCapability() {
        return capability;
    }

    public void setCapability(Capability capability) {
        this.capability = capability;
    }

    public int getHardReset() {
        return hardReset;
    }

    public void setHardReset(int hardReset) {
        this.hardReset = hardReset;
    }

    public int getSupportBase() {
        return supportBase;
    }

    public void setSupportBase(int supportBase) {
        this.supportBase = supportBase;
    }

    public int getDeviceMode() {
        return deviceMode;
    }

    public void setDeviceMode(int deviceMode) {
        this.deviceMode = deviceMode;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getLicenseID() {
        return licenseID;
    }

    public void setLicenseID(String licenseID) {
        this.licenseID = licenseID;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public String getFirmID() {
        return firmID;
    }

    public void setFirmID(String firmID) {
        this.firmID = firmID;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Reads the deviceType field; there is no getDeviceType, so by bean naming this property is
     * devTypeID.
     */
    public int getDevTypeID() {
        return deviceType;
    }

    /**
     * Writes the same deviceType field that the nine-argument constructor sets.
     */
    public void setDevTypeID(int devTypeID) {
        this.deviceType = devTypeID;
    }

    public String getFullModel() {
        return fullModel;
    }

    public void setFullModel(String fullModel) {
        this.fullModel = fullModel;
    }

    /**
     * Returned as a String, not a boolean.
     */
    public String getUseFactorySimCard() {
        return useFactorySimCard;
    }

    public void setUseFactorySimCard(String useFactorySimCard) {
        this.useFactorySimCard = useFactorySimCard;
    }


    /**
     * Its fields are public and also have getters and setters, so callers can use either way.
     */
    public  class  Capability implements Serializable{
        public int ver;
        public Caps caps;

        public int getVer() {
            return ver;
        }

        public void setVer(int ver) {
            this.ver = ver;
        }

        public Caps getCaps() {
            return caps;
        }

        public void setCaps(Caps caps) {
            this.caps = caps;
        }
        public class  Caps implements Serializable{
            /**
             * Stays 0 unless set.
             */
            public int fme = 0;

            public int getFme() {
                return fme;
            }

            public void setFme(int fme) {
                this.fme = fme;
            }
        }

    }

}
