/*
 * Holds an int state plus total, free and used values as strings.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class NvrNeutralDisk implements Serializable {
    private int state;
    /**
     * These three are strings with no arithmetic between them, so nothing checks that used plus
     * free equals total; callers must parse them to compare.
     */
    private String total;
    private String free;
    private String used;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getFree() {
        return free;
    }

    public void setFree(String free) {
        this.free = free;
    }

    public String getUsed() {
        return used;
    }

    public void setUsed(String used) {
        this.used = used;
    }
}
