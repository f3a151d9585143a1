/*
 * Serializable set of two int codes (type, mode) and three address strings (ip, mask, gw), built
 * empty and filled by setters.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * The IP settings of an ONVIF camera.
 */
public class OnvifIpConfigBean implements Serializable {

    public OnvifIpConfigBean() {
    }

    /**
     * type and mode are bare ints with no range check, and they read as 0 until set.
     */
    private int type;
    private int mode;
    /**
     * The address strings are stored exactly as given, with no parsing or format check.
     */
    private String ip;
    private String mask;
    private String gw;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getMask() {
        return mask;
    }

    public void setMask(String mask) {
        this.mask = mask;
    }

    public String getGw() {
        return gw;
    }

    public void setGw(String gw) {
        this.gw = gw;
    }
}
