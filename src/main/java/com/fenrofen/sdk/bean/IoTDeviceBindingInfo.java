/*
 * Serializable holder for a single device id string, read and written through one getter and
 * setter.
 */
package com.fenrofen.sdk.bean;

import java.io.Serializable;

public class IoTDeviceBindingInfo implements Serializable {
    private String deviceID;

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }
}
