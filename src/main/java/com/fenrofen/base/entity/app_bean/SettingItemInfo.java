/*
 * Serializable option holding an int value, a name, two description strings and an int enable. It
 * is built empty or with only value and name, in which case des and des2 stay null and enable
 * stays 0 until set.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * One option of a setting: its value, its name and descriptions.
 */
public class SettingItemInfo implements Serializable {

    public SettingItemInfo() {
    }

    public SettingItemInfo(int value, String name) {
        this.value = value;
        this.name = name;
    }

    private int value;
    private String name;
    private String des;
    private String des2;
    /**
     * enable is an int, not a boolean, and no range is enforced on it.
     */
    private int enable;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getDes2() {
        return des2;
    }

    public void setDes2(String des2) {
        this.des2 = des2;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }
}
