/*
 * Groups a current and an old CameraInfo with a list of alarm messages, which starts as an empty
 * ArrayList rather than null.
 */
package com.fenrofen.sdk.bean;

import java.util.ArrayList;
import java.util.List;
import java.io.Serializable;

public class CameraAlertInfo implements Serializable {
    public CameraInfo cameraInfo;
    public List<DeviceAlarmMessage> deviceAlarmMessage = new ArrayList<>();
    public CameraInfo cameraInfoOld;
}
