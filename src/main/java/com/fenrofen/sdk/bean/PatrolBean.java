/*
 * Serializable holder for a string t and an int enable, each behind a plain getter and setter.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class PatrolBean implements Serializable {
    private String t;
    private int enable;

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }
}
