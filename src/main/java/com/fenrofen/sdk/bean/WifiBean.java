/*
 * Describes a Wi-Fi entry: SSID and password strings plus int values for security, level,
 * frequency and state, all stored as given.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class WifiBean implements Serializable {
    private String ssid;
    private String pwd;
    /**
     * wpa, level, frequency and state are ints with no range checks, and each reads 0 until it is
     * set.
     */
    private int wpa;
    private int level;
    private int frequency;
    private int state;

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public int getWpa() {
        return wpa;
    }

    public void setWpa(int wpa) {
        this.wpa = wpa;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
