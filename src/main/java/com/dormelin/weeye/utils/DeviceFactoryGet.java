/*
 * Maps a camera to a factory code: IoT type 3 gives 10, otherwise device type ID 1 gives 3,
 * otherwise it uses the camera's own factory value.
 */
package com.dormelin.weeye.utils;

import com.fenrofen.sdk.bean.CameraInfo;

public class DeviceFactoryGet {

    public static int  getDeviceFactory(CameraInfo deviceInfo){
        int factory;

        if (deviceInfo.getIotType()==3){
            factory=10;
        }else if (deviceInfo.getDevTypeID()==1){
            factory=3;
        }else {
            factory=deviceInfo.getFactory();
        }

        return factory;
    }
}
