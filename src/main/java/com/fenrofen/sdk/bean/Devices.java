/*
 * Serializable description of one device kind, combining capability flags, a numeric type, model
 * strings and several image references. Each accessor simply stores or returns its field, so the
 * class is a data carrier filled field by field.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class Devices implements Serializable {
    /**
     * All five booleans default to false, so a capability that is never set reads as false.
     */
    private boolean powerPlug;
    private boolean support5G;
    private boolean ignoreSIM;
    private boolean supportBluetooth;
    private boolean supportAp;
    private String deviceName;
    private String deviceUrl;
    /**
     * deviceType is an int and kindDeviceType is a separate string; the two are set independently
     * and nothing here keeps them in step.
     */
    private int deviceType;
    /**
     * The image fields are plain strings stored as given; nothing here loads, checks or resolves
     * them.
     */
    private String wakeUpImage;
    private String resetImage;
    private String powerOnImage;
    private String resetApImage;
    /**
     * Held as a string, whereas DiscountsInfo keeps its appProtocolVersion as an int, so a value
     * moved between the two needs conversion.
     */
    private String appProtocolVersion;
    private String kindDeviceType;
    private String scanQrcodeImage;
    /**
     * fullModel and model are independent strings; neither is derived from the other.
     */
    private String fullModel;
    private String model;

    public boolean isPowerPlug() {
        return powerPlug;
    }

    public void setPowerPlug(boolean powerPlug) {
        this.powerPlug = powerPlug;
    }

    /**
     * Named with get rather than is, unlike isPowerPlug and isIgnoreSIM, so callers must use this
     * exact accessor name.
     */
    public boolean getSupport5G() {
        return support5G;
    }

    public void setSupport5G(boolean support5G) {
        this.support5G = support5G;
    }

    public boolean isIgnoreSIM() {
        return ignoreSIM;
    }

    public void setIgnoreSIM(boolean ignoreSIM) {
        this.ignoreSIM = ignoreSIM;
    }

    public boolean isSupportBluetooth() {
        return supportBluetooth;
    }

    public void setSupportBluetooth(boolean supportBluetooth) {
        this.supportBluetooth = supportBluetooth;
    }

    /**
     * Uses the same get-style boolean naming as getSupport5G.
     */
    public boolean getSupportAp() {
        return supportAp;
    }

    public void setSupportAp(boolean supportAp) {
        this.supportAp = supportAp;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceUrl() {
        return deviceUrl;
    }

    public void setDeviceUrl(String deviceUrl) {
        this.deviceUrl = deviceUrl;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getWakeUpImage() {
        return wakeUpImage;
    }

    public void setWakeUpImage(String wakeUpImage) {
        this.wakeUpImage = wakeUpImage;
    }

    public String getResetImage() {
        return resetImage;
    }

    public void setResetImage(String resetImage) {
        this.resetImage = resetImage;
    }

    public String getPowerOnImage() {
        return powerOnImage;
    }

    public void setPowerOnImage(String powerOnImage) {
        this.powerOnImage = powerOnImage;
    }

    public String getResetApImage() {
        return resetApImage;
    }

    public void setResetApImage(String resetApImage) {
        this.resetApImage = resetApImage;
    }

    public String getAppProtocolVersion() {
        return appProtocolVersion;
    }

    public void setAppProtocolVersion(String appProtocolVersion) {
        this.appProtocolVersion = appProtocolVersion;
    }

    public String getKindDeviceType() {
        return kindDeviceType;
    }

    public void setKindDeviceType(String kindDeviceType) {
        this.kindDeviceType = kindDeviceType;
    }

    public String getScanQrcodeImage() {
        return scanQrcodeImage;
    }

    public void setScanQrcodeImage(String scanQrcodeImage) {
        this.scanQrcodeImage = scanQrcodeImage;
    }

    public String getFullModel() {
        return fullModel;
    }

    public void setFullModel(String fullModel) {
        this.fullModel = fullModel;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
