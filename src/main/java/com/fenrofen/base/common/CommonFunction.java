/*
 * Holds build-wide constants only: an int app id, on/off feature switches, string keys and fixed
 * channel ids. Because they are static final primitives and strings, they are inlined wherever
 * they are read, so changing one needs a rebuild of every module that uses it.
 */
package com.fenrofen.base.common;

/**
 * The build's brand (source app id sent to the cloud) and its feature switches: 1 shows a feature.
 */
public class CommonFunction {

    public static final int SOURCEAPP = 998;

    public static final int FUC_GOOGLE_PAY_SHOW = 1;
    public static final int FUC_WECHAT_PAY_SHOW = 0;
    public static final int FUC_LOGIN_WECHART = 0;
    public static final int FUC_QR_WITH_SMART_WIFI = 0;
    public static final int SHOW_6S_SWITCH = 0;
    public static final int SHOW_SCAN_EXCHANGR = 0;
    public static final int SHOW_CONFIG_ADD_DEVICE = 1;
    public static final int SHOW_CHIME_PAIR_VIDEO = 0;
    public static final int SHOW_APN_VIDEO = 0;

    public static final String FUC_BUGLY_KEY = "";
    public static final String FUC_XIAOMI_APPID = "";
    public static final String FUC_XIAOMI_APPKEY = "";

    public static final String CHANNEL_BELL_CALL_ID = "channel_bell_call";
    public static final String CHANNEL_ALARM_MESSAGE_ID = "channel_alarm_message";
    public static final String CHANNEL_USER_INFORMATION_ID = "channel_user_information";
}
