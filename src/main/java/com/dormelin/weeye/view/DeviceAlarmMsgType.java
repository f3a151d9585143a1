/*
 * Groups the integer codes that identify device alarm message kinds as plain int constants with no
 * behavior; callers compare a message's type field against them.
 */
package com.dormelin.weeye.view;

/**
 * 设备消息告警类型
 */
public class DeviceAlarmMsgType {
    /**
     * Grouped by kind rather than by number, so values are not in order; for example TYPE_MOVE is
     * 2 but is listed after TYPE_VISIT, which is 3.
     */
    public static final int TYPE_PIR = 1;
    public static final int TYPE_VISIT = 3;
    public static final int TYPE_MOVE = 2;
    public static final int TYPE_TEAR = 10;
    public static final int TYPE_HUMAN = 11;
    public static final int TYPE_DET_FACE = 12;
    public static final int TYPE_PET_BARK = 14;
    public static final int TYPE_SMART_CAT = 17; // 智能宠物(猫)
    public static final int TYPE_SMART_PET = 18; // 智能宠物
    public static final int TYPE_SMART_PACKAGE = 19; // 智能包裹
    public static final int TYPE_SMART_PERSON = 20; // 智能成人
    public static final int TYPE_SD_CARD_REMOVE = 21; // SD卡移除

    //sound
    public static final int TYPE_CRY = 7;
    /**
     * Sound-related codes follow TYPE_CRY above.
     */
    public static final int TYPE_CALL = 9;
    public static final int TYPE_NOISE = 6;
    public static final int TYPE_FACE = 8;
    public static final int TYPE_SOUND = 22;


    /**
     * Environment readings for temperature and humidity.
     */
    public static final int TYPE_HIGH_TEMP = 22;
    public static final int TYPE_LOW_TEMP = 23;
    public static final int TYPE_AIR_DRY = 24;
    public static final int TYPE_AIR_HUMID = 25;

    /**
     * Later smart-detection codes, whose numbers are not contiguous, for example 29 followed by
     * 38.
     */
    public static final int TYPE_PET_FEED = 27; // 智能喂食
    public static final int TYPE_COVER_FACE = 28; // 遮挡面部
    public static final int TYPE_LIE_DOWN = 29; // 躺倒
    public static final int TYPE_NO_FACE = 38; // 无面部
    public static final int TYPE_SMART_FIRE = 39;
    public static final int TYPE_BABY_DANGER_AREA = 40;
    public static final int TYPE_PET_MEOW = 41; //宠物猫叫
}
