/*
 * Holds a list of device identifiers as strings; the getter returns the stored list, which is null
 * until set.
 */
package com.fenrofen.sdk.bean;

import java.util.List;
import java.io.Serializable;

public class AlarmFrequentlyBean implements Serializable {
    private List<String> deviceList;

    public List<String> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<String> deviceList) {
        this.deviceList = deviceList;
    }
}
