/*
 * Serializable holder of three strings (type, name, desc) and an int tag, built empty and filled
 * by setters.
 */
package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * One way of sleep mode of a device.
 */
public class SleepMethodInfo implements Serializable {

    public SleepMethodInfo() {
    }

    /**
     * type is a string while tag is an int, and neither is checked against any set of values here.
     */
    private String type;
    private String name;
    private String desc;
    private int tag;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
