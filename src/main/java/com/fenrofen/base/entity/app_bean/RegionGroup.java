/*
 * Serializable bucket holding one key string and a list of RegionInfo that starts empty and grows
 * through the list returned by getRegions.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The regions under one first letter.
 */
public class RegionGroup implements Serializable {

    public RegionGroup(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    private String firstLetter;

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    /**
     * The list is created once and never replaced, and callers change its contents through
     * getRegions.
     */
    private final List<RegionInfo> regions = new ArrayList<>();

    public List<RegionInfo> getRegions() {
        return regions;
    }
}
