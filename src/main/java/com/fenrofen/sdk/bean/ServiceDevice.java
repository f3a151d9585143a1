/*
 * Holds a per-device service record: id, name and icon strings, four flags, and start and end
 * pairs for three services. It stores data only, and no method compares the times or derives one
 * flag from another. Callers must therefore keep these fields consistent themselves. Unset fields
 * keep Java defaults: null for strings, false for flags and 0 for times.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class ServiceDevice implements Serializable {
    private String deviceId;
    private String deviceName;
    private String deviceIcon;
    /**
     * The check flag is the only field with two readers: isCheck and getCheck both return it, and
     * setCheck writes it.
     */
    private boolean check;
    private boolean enable;
    private boolean binded;
    /**
     * This flag is independent of binded: both are separate booleans, and neither setter changes
     * the other.
     */
    private boolean unbindable;
    /**
     * Each service has its own start and end pair; nothing here checks that start comes before
     * end.
     */
    private long cloudServerStartTime;
    private long cloudServerEndTime;
    private long aiServerStartTime;
    private long aiServerEndTime;
    private long flow4gServerStartTime;
    private long flow4gServerEndTime;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceIcon() {
        return deviceIcon;
    }

    public void setDeviceIcon(String deviceIcon) {
        this.deviceIcon = deviceIcon;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * A second reader for the same field as isCheck, so code or bean tools that look for either
     * name see one value.
     */
    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isBinded() {
        return binded;
    }

    public void setBinded(boolean binded) {
        this.binded = binded;
    }

    public boolean isUnbindable() {
        return unbindable;
    }

    public void setUnbindable(boolean unbindable) {
        this.unbindable = unbindable;
    }

    public long getCloudServerStartTime() {
        return cloudServerStartTime;
    }

    public void setCloudServerStartTime(long cloudServerStartTime) {
        this.cloudServerStartTime = cloudServerStartTime;
    }

    public long getCloudServerEndTime() {
        return cloudServerEndTime;
    }

    public void setCloudServerEndTime(long cloudServerEndTime) {
        this.cloudServerEndTime = cloudServerEndTime;
    }

    public long getAiServerStartTime() {
        return aiServerStartTime;
    }

    public void setAiServerStartTime(long aiServerStartTime) {
        this.aiServerStartTime = aiServerStartTime;
    }

    public long getAiServerEndTime() {
        return aiServerEndTime;
    }

    public void setAiServerEndTime(long aiServerEndTime) {
        this.aiServerEndTime = aiServerEndTime;
    }

    public long getFlow4gServerStartTime() {
        return flow4gServerStartTime;
    }

    public void setFlow4gServerStartTime(long flow4gServerStartTime) {
        this.flow4gServerStartTime = flow4gServerStartTime;
    }

    public long getFlow4gServerEndTime() {
        return flow4gServerEndTime;
    }

    public void setFlow4gServerEndTime(long flow4gServerEndTime) {
        this.flow4gServerEndTime = flow4gServerEndTime;
    }
}
