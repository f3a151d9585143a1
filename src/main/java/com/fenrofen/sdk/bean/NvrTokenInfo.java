/*
 * Serializable holder for three strings, s, p and t, each with a plain getter and setter and no
 * other logic.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class NvrTokenInfo implements Serializable {
    private String s;
    private String p;
    private String t;

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }

    public String getP() {
        return p;
    }

    public void setP(String p) {
        this.p = p;
    }

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }
}
