/*
 * Carries four values that Gson maps to and from the JSON keys v_id, ptz2, bps2 and ptz_l through
 * @SerializedName; each one has a plain getter and setter with no checks.
 */
package com.fenrofen.sdk.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MscInfo implements Serializable {

    /**
     * The field is a boxed Integer, so it stays null when the JSON lacks the key; a primitive
     * would read 0 instead.
     */
    @SerializedName("v_id")
    private Integer vId;
    @SerializedName("ptz2")
    private Integer ptz2;
    @SerializedName("bps2")
    private String bps2;
    @SerializedName("ptz_l")
    private Integer ptzL;

    public Integer getVId() {
        return vId;
    }

    public void setVId(Integer vId) {
        this.vId = vId;
    }

    public Integer getPtz2() {
        return ptz2;
    }

    public void setPtz2(Integer ptz2) {
        this.ptz2 = ptz2;
    }

    public String getBps2() {
        return bps2;
    }

    public void setBps2(String bps2) {
        this.bps2 = bps2;
    }

    public Integer getPtzL() {
        return ptzL;
    }

    public void setPtzL(Integer ptzL) {
        this.ptzL = ptzL;
    }
}
