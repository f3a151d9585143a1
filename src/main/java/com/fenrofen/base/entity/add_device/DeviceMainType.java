/*
 * Serializable pair of a type number and a display name. The no-argument constructor leaves type
 * at 0 and name null for later filling; the two-argument one sets both at once.
 */
package com.fenrofen.base.entity.add_device;

import java.io.Serializable;

/**
 * A device category of the add-device list, by type number.
 */
public class DeviceMainType implements Serializable {

    public DeviceMainType() {
    }

    public DeviceMainType(int type, String name) {
        this.type = type;
        this.name = name;
    }

    private int type;
    private String name;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
