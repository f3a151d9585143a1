/*
 * Defines device categories as int codes, plus one check that treats the two cellular camera codes
 * as one group. Nothing validates a code, so callers compare ints against these fields.
 */
package com.fenrofen.sdk.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DeviceType {
    public  final static int  NVR = 1 ;
    public  final static int  IPC = 2 ;
    public  final static int  BABY_MONITOR = 3 ;
    public  final static int  DOORBELL = 4 ;
    public  final static int  BATTERY_CAMERA = 5 ;
    public  final static int  VOICEBELL = 6 ;
    public  final static int  CAMERA_4G = 7 ;
    public  final static int  FLIGHT_CAMERA = 8 ;
    public  final static int  CHIME = 9 ;//门铃配套音响
    public  final static int  NVR_NEUTRAL = 11 ;
    public  final static int  JINGLE4 = 12 ;
    public  final static int  JINGLE5 = 13 ;
    public  final static int  WIFI_RECEPTACLE = 14 ;//智能排插

    public  final static int  JINGLE6 = 21 ;

    /**
     * Same value as WIFI_RECEPTACLE, so comparing against 14 matches both, and a switch cannot
     * list both as case labels.
     */
    public  final static int  NVR_NEUTRAL_ADD_DEVICE = 14 ;

    public  final static int  PICTURE_DOOR_BELL = 15 ;//图像门铃



    public  final static int  HUNTING_CAMERA = 16 ;//狩猎相机
    public  final static int  BASE = 17 ;//基站
    public  final static int  CELLULAR_4G = 18 ;//蜂窝摄像头
    public  final static int  LOCATOR = 19 ;//定位器


    /**
     * Derived from BASE: 17 * 3 + 50 = 101, and the next five add 51 to 55, giving 102 to 106.
     * Changing BASE moves all six.
     */
    public  final static int  BABY_IPC = BASE *3 + 50 ;
    public  final static int  NVR_CHANNEL = BASE *3 + 51 ;
    public  final static int  PET_CAMERA = BASE *3 + 52 ;
    public  final static int  WIRE_POE_IPC = BASE *3 + 53 ;

    public  final static int  BULB_IPC = BASE *3 + 54 ;

    public  final static int  PAIR_VIDEO = BASE *3 + 55 ;
    public  final static int  DOOR_BELL_CHILD = 107 ;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Device {
    }

    /**
     * True only for 7 or 18; every other code, including unknown ones, gives false.
     */
    public static boolean is4GCamera(int deviceType) {
        return deviceType == CAMERA_4G || deviceType == CELLULAR_4G;
    }

}
