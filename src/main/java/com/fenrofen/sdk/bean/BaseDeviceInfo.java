/*
 * Base bean for device identity and display data, holding ids, keys, a name, an icon and several
 * int and boolean flags. CameraInfo extends it and inherits all of these. Each of the sixteen
 * private fields has one getter and one setter that store or return the value with no checks or
 * conversion.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

/**
 * Because this class implements Serializable, subclasses such as CameraInfo are serializable
 * through it.
 */
public class BaseDeviceInfo implements Serializable {
    private int factory;
    private String deviceUUID;
    private String initstring;
    private String snNum;
    private String p2p;
    private String hostKey;
    /**
     * deviceID is a String; CameraInfo.convertMessage parses it with Long.parseLong and maps null
     * or empty to 0.
     */
    private String deviceID;
    private String deviceName;
    private String tp;
    private int devTypeID;
    /**
     * check is separate from the public isChecked field declared in CameraInfo, and setting one
     * does not change the other.
     */
    private boolean check;
    private int ttp;
    private int cst;
    private String deviceIcon;
    private boolean state;
    private boolean isRotate;

    public int getFactory() {
        return factory;
    }

    public void setFactory(int factory) {
        this.factory = factory;
    }

    public String getDeviceUUID() {
        return deviceUUID;
    }

    public void setDeviceUUID(String deviceUUID) {
        this.deviceUUID = deviceUUID;
    }

    public String getInitstring() {
        return initstring;
    }

    public void setInitstring(String initstring) {
        this.initstring = initstring;
    }

    public String getSnNum() {
        return snNum;
    }

    public void setSnNum(String snNum) {
        this.snNum = snNum;
    }

    public String getP2p() {
        return p2p;
    }

    public void setP2p(String p2p) {
        this.p2p = p2p;
    }

    public String getHostKey() {
        return hostKey;
    }

    public void setHostKey(String hostKey) {
        this.hostKey = hostKey;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getTp() {
        return tp;
    }

    public void setTp(String tp) {
        this.tp = tp;
    }

    public int getDevTypeID() {
        return devTypeID;
    }

    public void setDevTypeID(int devTypeID) {
        this.devTypeID = devTypeID;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getTtp() {
        return ttp;
    }

    public void setTtp(int ttp) {
        this.ttp = ttp;
    }

    public int getCst() {
        return cst;
    }

    public void setCst(int cst) {
        this.cst = cst;
    }

    public String getDeviceIcon() {
        return deviceIcon;
    }

    public void setDeviceIcon(String deviceIcon) {
        this.deviceIcon = deviceIcon;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    /**
     * The field is named isRotate, so its accessors are getIsRotate and setIsRotate rather than
     * the isRotate and setRotate forms used for a field named rotate.
     */
    public boolean getIsRotate() {
        return isRotate;
    }

    public void setIsRotate(boolean isRotate) {
        this.isRotate = isRotate;
    }
}
