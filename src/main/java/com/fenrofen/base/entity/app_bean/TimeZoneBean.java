package com.fenrofen.base.entity.app_bean;

import java.io.Serializable;

/**
 * One time zone of the device's list: its shown name (key) and the value sent to the device.
 */
public class TimeZoneBean implements Serializable {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
