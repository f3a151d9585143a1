/*
 * Serializable wrapper around a CameraInfo plus a boolean flag for the device kind. The
 * no-argument constructor leaves the CameraInfo null and the flag false.
 */
package com.fenrofen.base.entity.app_bean;

import com.fenrofen.sdk.bean.CameraInfo;
import java.io.Serializable;

/**
 * A device of the current family as offered to scenes.
 */
public class HomeDevice implements Serializable {
    private CameraInfo cameraInfo;
    private boolean tuyaDevice;

    public HomeDevice() {
    }

    public HomeDevice(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public void setCameraInfo(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    public boolean isTuyaDevice() {
        return tuyaDevice;
    }

    public void setTuyaDevice(boolean tuyaDevice) {
        this.tuyaDevice = tuyaDevice;
    }

    /**
     * Reads the id through the wrapped CameraInfo, and returns null rather than throwing when none
     * is set, as after the no-argument constructor.
     */
    public String getDeviceID() {
        return cameraInfo == null ? null : cameraInfo.getDeviceID();
    }
}
