/*
 * Collects RegionInfo items into RegionGroup buckets keyed by a letter string. addRegion reuses
 * the bucket whose key is equal or appends a new one, so groups keep the order in which their keys
 * first arrived. getinitialsNames reads those keys back in that same order.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * All regions grouped by first letter, in the order the letters came.
 */
public class RegionBean implements Serializable {

    public RegionBean() {
    }


    private final List<RegionGroup> regionGroupList = new ArrayList<>();

    public void addRegion(String firstLetter, RegionInfo regionInfo) {
        for (RegionGroup group : regionGroupList) {
            if (group.getFirstLetter().equals(firstLetter)) {
                group.getRegions().add(regionInfo);
                return;
            }
        }
        RegionGroup group = new RegionGroup(firstLetter);
        group.getRegions().add(regionInfo);
        regionGroupList.add(group);
    }

    public List<RegionGroup> getRegionGroupList() {
        return regionGroupList;
    }

    public String[] getinitialsNames() {
        // One slot per group: adds under "B", "A", "B" give ["B", "A"].
        String[] names = new String[regionGroupList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = regionGroupList.get(i).getFirstLetter();
        }
        return names;
    }
}
