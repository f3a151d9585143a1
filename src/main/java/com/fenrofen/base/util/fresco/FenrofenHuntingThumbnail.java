package com.fenrofen.base.util.fresco;

import com.fenrofen.sdk.PrtpDeviceController;

/**
 * Fresco caller context of a hunting camera's thumbnail, read from the camera over its connection.
 */
public class FenrofenHuntingThumbnail {

    PrtpDeviceController deviceController;

    public FenrofenHuntingThumbnail(PrtpDeviceController deviceController) {
        this.deviceController = deviceController;
    }
}
