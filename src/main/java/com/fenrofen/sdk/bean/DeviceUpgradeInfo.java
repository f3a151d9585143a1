/*
 * Serializable description of an upgrade, carrying version strings, download locations, a status
 * code and two flags. Each getter returns exactly what its setter stored, so the object holds data
 * without deciding anything itself.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class DeviceUpgradeInfo implements Serializable {
    /**
     * A long with no unit given in this class; it starts at zero, so a caller checking its age
     * must treat zero as never set.
     */
    private long cacheTime;
    private String upgradeDescription;
    /**
     * Versions are kept as strings, so any comparison against a current version has to be done by
     * the caller; none happens here.
     */
    private String newVersion;
    private String upgradeUrl;
    private String fourGModeUrl;
    private String fourGModeVersion;
    private String appProtocolVer;
    /**
     * Both boolean flags default to false and read false unless their setters are called.
     */
    private boolean forceUpgrade;
    /**
     * Plain int with no range check; any value passed to the setter is kept, and an unset one
     * reads as zero.
     */
    private int upgradeStatus;
    private boolean closeRemind;

    public long getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public String getUpgradeDescription() {
        return upgradeDescription;
    }

    public void setUpgradeDescription(String upgradeDescription) {
        this.upgradeDescription = upgradeDescription;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public String getUpgradeUrl() {
        return upgradeUrl;
    }

    public void setUpgradeUrl(String upgradeUrl) {
        this.upgradeUrl = upgradeUrl;
    }

    public String getFourGModeUrl() {
        return fourGModeUrl;
    }

    public void setFourGModeUrl(String fourGModeUrl) {
        this.fourGModeUrl = fourGModeUrl;
    }

    public String getFourGModeVersion() {
        return fourGModeVersion;
    }

    public void setFourGModeVersion(String fourGModeVersion) {
        this.fourGModeVersion = fourGModeVersion;
    }

    public String getAppProtocolVer() {
        return appProtocolVer;
    }

    public void setAppProtocolVer(String appProtocolVer) {
        this.appProtocolVer = appProtocolVer;
    }

    public boolean isForceUpgrade() {
        return forceUpgrade;
    }

    public void setForceUpgrade(boolean forceUpgrade) {
        this.forceUpgrade = forceUpgrade;
    }

    public int getUpgradeStatus() {
        return upgradeStatus;
    }

    public void setUpgradeStatus(int upgradeStatus) {
        this.upgradeStatus = upgradeStatus;
    }

    public boolean isCloseRemind() {
        return closeRemind;
    }

    public void setCloseRemind(boolean closeRemind) {
        this.closeRemind = closeRemind;
    }
}
