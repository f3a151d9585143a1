/*
 * Serializable pair of an exploreID string and a hasNewExplore flag. Both start at their defaults,
 * null and false, so a bean that is never filled reads as having nothing new.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * Whether the explore tab has something new.
 */
public class MainSearchNewBean implements Serializable {

    private String exploreID;
    private boolean hasNewExplore;

    public String getExploreID() {
        return exploreID;
    }

    public void setExploreID(String exploreID) {
        this.exploreID = exploreID;
    }

    public boolean isHasNewExplore() {
        return hasNewExplore;
    }

    public void setHasNewExplore(boolean hasNewExplore) {
        this.hasNewExplore = hasNewExplore;
    }
}
