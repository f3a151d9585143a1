/*
 * Serializable holder for a failed join answer: a device serial in sn, a numeric rsp and a nested
 * Err that carries a code string.
 */
package com.fenrofen.base.entity.add_device;

import java.io.Serializable;

/**
 * The answer of a device hotspot that could not join the network.
 */
public class ApConnectGetFailBean implements Serializable {

    private String sn;
    private Err err;
    private int rsp;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public Err getErr() {
        return err;
    }

    public void setErr(Err err) {
        this.err = err;
    }

    public int getRsp() {
        return rsp;
    }

    public void setRsp(int rsp) {
        this.rsp = rsp;
    }

    /**
     * Err has a getter but no setter for its private code. So code can be filled only by
     * reflective field access such as deserialization, and otherwise stays null.
     */
    public static class Err implements Serializable {
        private String code;

        public String getCode() {
            return code;
        }
    }
}
