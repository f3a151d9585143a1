/*
 * Holds a long t and two ints, bt and wifi; each reads 0 until its setter is called, and no value
 * is validated.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class BatteryManagerItemInfoBean implements Serializable {
    private long t;
    private int bt;
    private int wifi;

    public long getT() {
        return t;
    }

    public void setT(long t) {
        this.t = t;
    }

    public int getBt() {
        return bt;
    }

    public void setBt(int bt) {
        this.bt = bt;
    }

    public int getWifi() {
        return wifi;
    }

    public void setWifi(int wifi) {
        this.wifi = wifi;
    }
}
