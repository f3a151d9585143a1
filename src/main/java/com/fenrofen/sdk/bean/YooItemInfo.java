/*
 * Serializable, mutable holder for one item: display name, icon number, check and enable flags,
 * tag, cai, deviceID and allServerEndTime. Each field has a plain getter and setter, and none of
 * them validates its input.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class YooItemInfo implements Serializable {
    private String name;
    private int iconRes;
    /**
     * check and enable are independent and both start false; setting one never changes the other.
     */
    private boolean check;
    private boolean enable;
    private String tag;
    private String cai;
    private String deviceID;
    /**
     * Starts at 0 until set; nothing here fixes its unit or checks its range.
     */
    private long allServerEndTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public boolean isCheck() {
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

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getCai() {
        return cai;
    }

    public void setCai(String cai) {
        this.cai = cai;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public long getAllServerEndTime() {
        return allServerEndTime;
    }

    public void setAllServerEndTime(long allServerEndTime) {
        this.allServerEndTime = allServerEndTime;
    }
}
