/*
 * Serializable entry with a name, an int type and an opened flag. The no-argument constructor
 * leaves name null, type 0 and opened false, so each value must be set afterwards.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * One baby-monitor alarm on a home card and whether it is on.
 */
public class HomeCardBabyBean implements Serializable {

    public HomeCardBabyBean() {
    }

    private String name;
    private int type;
    private boolean opened;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
    }
}
