/*
 * Groups feed-plan entries under one repeat value and one enable value, storing whatever callers
 * or a parser set, with no checks between fields.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PetNewFeedPlanList implements Serializable {
    private int repeat;
    /**
     * Starts at 1 rather than Java's default 0, so an instance built here and never set carries
     * enable 1.
     */
    private int enable = 1;
    /**
     * Starts as an empty list, so getList stays non-null until setList is given null; the list is
     * handed out and stored by reference, not copied.
     */
    private List<PetNewFeedPlanInfo> list = new ArrayList<>();

    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public List<PetNewFeedPlanInfo> getList() {
        return list;
    }

    public void setList(List<PetNewFeedPlanInfo> list) {
        this.list = list;
    }
}
