/*
 * Holds one entry of today's feed plan: a time string, an enable value kept as an int rather than
 * a boolean, and a count, all stored as given with no validation.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class PetTodayFeedPlanData implements Serializable {
    private String time;
    private int enable;
    private int count;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
