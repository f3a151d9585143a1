/*
 * One selectable row of the bind screen, holding a device's identity and display fields.
 */
package com.fenrofen.device.common.entity;

import java.io.Serializable;

public class DeviceToBind implements Serializable {
    public String sn;
    public String deviceId;
    public String deviceIcon;
    public String roomName;
    public String name;
    /**
     * Public and mutable: the view model flips it in place, and the adapter shows it as the
     * checkbox state.
     */
    public boolean selected;

    public DeviceToBind(String sn, String deviceId, String deviceIcon, String roomName, String name, boolean selected) {
        this.sn = sn;
        this.deviceId = deviceId;
        this.deviceIcon = deviceIcon;
        this.roomName = roomName;
        this.name = name;
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
