/*
 * Carries a set of device status readings, each a plain int with a getter and setter.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

/**
 * 刷新 信息实体
 */
public class RefreshInfo implements Serializable {
    /**
     * Every field starts at -1 rather than 0, so a reading that was never set stays distinct from
     * a real 0. A new field added here needs the same -1 start to keep that rule.
     */
    private int wifiStrength = -1;  //WiFi信号强度
    private int fourGStrength = -1;  //4G信号强度
    private int lightStatus = -1;  //灯光状态
    private int sirenTimeout = -1;  //警笛剩余时长
    private int rgbLightStatus = -1;  //rgb灯光状态
    /**
     * simIndex also starts at -1, so an unset value never matches index 0.
     */
    private int simIndex = -1;  //正在使用的流量卡

    public int getWifiStrength() {
        return wifiStrength;
    }

    public void setWifiStrength(int wifiStrength) {
        this.wifiStrength = wifiStrength;
    }

    public int getFourGStrength() {
        return fourGStrength;
    }

    public void setFourGStrength(int fourGStrength) {
        this.fourGStrength = fourGStrength;
    }

    public int getLightStatus() {
        return lightStatus;
    }

    public void setLightStatus(int lightStatus) {
        this.lightStatus = lightStatus;
    }

    public int getSirenTimeout() {
        return sirenTimeout;
    }

    public void setSirenTimeout(int sirenTimeout) {
        this.sirenTimeout = sirenTimeout;
    }

    public int getRgbLightStatus() {
        return rgbLightStatus;
    }

    public void setRgbLightStatus(int rgbLightStatus) {
        this.rgbLightStatus = rgbLightStatus;
    }

    public int getSimIndex() {
        return simIndex;
    }

    public void setSimIndex(int simIndex) {
        this.simIndex = simIndex;
    }
}
