/*
 * Serializable holder of two strings and two ints, built empty or through a three-argument
 * constructor; the getters and setters do no checks.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class DeviceWifiListBean implements Serializable {
    private String s;
    private int q;
    private String b;
    private int a;

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }

    public int getQ() {
        return q;
    }

    public void setQ(int q) {
        this.q = q;
    }

    public String getB() {
        return b;
    }

    public void setB(String b) {
        this.b = b;
    }

    public int getA() {
        return a;
    }

    public void setA(int a) {
        this.a = a;
    }

    public DeviceWifiListBean() {
    }

    /**
     * Sets s, q and a only, so b stays null until setB is called.
     */
    public DeviceWifiListBean(String s, int q, int a) {
        this.s = s;
        this.q = q;
        this.a = a;
    }
}
