/*
 * Extends CameraInfo with one extra bindDeviceID string, which stays null until setBindDeviceID is
 * called.
 */
package com.fenrofen.sdk.bean.iot;

import com.fenrofen.sdk.bean.CameraInfo;

public class NewIoTDeviceInfo extends CameraInfo {
    private String bindDeviceID;

    public String getBindDeviceID() {
        return bindDeviceID;
    }

    public void setBindDeviceID(String bindDeviceID) {
        this.bindDeviceID = bindDeviceID;
    }
}
