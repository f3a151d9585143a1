/*
 * Holds one feed-plan entry as a time string and an int count, read and written through plain
 * accessors with no checks on either value.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class PetNewFeedPlanInfo implements Serializable {
    private String time;
    private int count;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
