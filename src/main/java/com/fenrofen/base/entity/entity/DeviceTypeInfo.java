/*
 * Pairs a device type's display name with an int image id in a serializable bean whose fields
 * start as 0 and null.
 */
package com.fenrofen.base.entity.entity;

import java.io.Serializable;

/**
 * A device type and its picture.
 */
public class DeviceTypeInfo implements Serializable {

    public DeviceTypeInfo() {
    }

    /**
     * This is an int id for a picture, and a value of 0 means it was never set.
     */
    private int deviceImageId;
    private String name;

    public int getDeviceImageId() {
        return deviceImageId;
    }

    public void setDeviceImageId(int deviceImageId) {
        this.deviceImageId = deviceImageId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
