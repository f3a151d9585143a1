/*
 * Describes one recorded segment by start and end hour, minute and second, with a recordType code
 * matched against the TYPE constants. Records sort by start time, computed as seconds since
 * midnight, so the end time never affects order.
 */
package com.fenrofen.sdk.bean;

public class VideoTimeRecord implements Comparable<VideoTimeRecord> {
    // ---------------云存----------------------
    public static int TYPE_PIR = 1;  //dvr
    /**
     * The first nine codes are static but not final, so code can reassign them at runtime and the
     * compiler does not treat them as constants, for example in switch labels; the final ones from
     * TYPE_PERSON down are fixed.
     */
    public static int TYPE_MOVE = 2;
    public static int TYPE_VISIT = 3;
    public static int TYPE_NOISE = 6;//sound
    public static int TYPE_CRY = 7;
    public static int TYPE_CALL = 9;
    public static int TYPE_TEAR = 10;
    public static int TYPE_PET_BARK = 14;
    public static int TYPE_FACE = 12; // 脸
    public static final int TYPE_PERSON = 21;   // 人形
    public static final int TYPE_SMART_CAT = 17; // 新增AI透传给H5命令  0x20
    public static final int TYPE_SMART_PET = 18; // 新增AI透传给H5命令   0x20
    public static final int TYPE_SMART_PERSON = 20; // 新增AI透传给H5命令   0x20
    public static final int TYPE_SMART_PACKAGE = 19; // 包裹不是人形 0x13

    // ---------------雏形----------------------
    public static final int TYPE_COVER_FACE = 28; // 人脸（遮挡）
    public static final int TYPE_LIE_DOWN = 29; // 躺下
    public static final int TYPE_NO_FACE = 38; // 非人脸
    public static final int TYPE_FIRE = 39; // 火焰
    public static final int TYPE_BABY_DANGER_AREA = 40; // 宝宝危险区域
    public static final int TYPE_PET_MEOW = 41;  // 宠物猫喵

    public int StartHour;
    public int StartMinute;

    public int StartSecond;
    public int EndHour;

    public int EndMinute;

    public int EndSecond;

    /**
     * An int, not a boolean, despite the b prefix; callers compare it against numbers.
     */
    public int bHasVideo;

    /**
     * Defaults to false and is set only from outside this class.
     */
    public boolean bInit;

    public int recordType; // 录像类型//看是否人形，宠物判断

    @Override
    public String toString() {
        return "VideoTimeRecord{" +
                "StartHour=" + StartHour +
                ", StartMinute=" + StartMinute +
                ", StartSecond=" + StartSecond +
                ", EndHour=" + EndHour +
                ", EndMinute=" + EndMinute +
                ", EndSecond=" + EndSecond +
                ", bHasVideo=" + bHasVideo +
                ", bInit=" + bInit +
                ", recordType=" + recordType +
                '}';
    }

    @Override
    public int compareTo(VideoTimeRecord another) {
        return ((StartHour * 60 * 60) + (StartMinute * 60) + StartSecond) - ((another.StartHour * 60 * 60) + (another.StartMinute * 60) + another.StartSecond);
    }

}
