/*
 * Derives device facts from a device ID: which pairing (network setup) modes it supports, its
 * serial number and its type code. Each parser first normalizes the ID with SdkUtils.dealUUiD and
 * reads it only when the result is longer than 16 characters. The three characters at positions
 * 13–15 encode up to three pairing options, and dealLocal turns each into a DISTRIBUTION_*
 * constant while fromLocal maps most constants back. The two bit helpers at the end test and set
 * flags in an integer mask and do not touch the ID.
 */
package com.fenrofen.base.common;

import android.text.TextUtils;

import com.fenrofen.base.util.AppUtil;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.SdkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 各种配网方式
 *
 */

public class Distribution {
    /**
     * Values returned by dealLocal; it only ever produces 1, 2, 5, 6, 8 and 9, so 0, 3, 4 and 7
     * never come out of ID parsing.
     */
    public static final int DISTRIBUTION_SMART = 0; //一键配网
    public static final int DISTRIBUTION_QR = 1; //二维码配网
    public static final int DISTRIBUTION_AP = 2; //AP热点配网
    public static final int DISTRIBUTION_4G = 3;
    public static final int DISTRIBUTION_CHIME = 4;
    public static final int DISTRIBUTION_WIRED = 5;
    public static final int DISTRIBUTION_BT = 6;
    public static final int DISTRIBUTION_DEVICE_AUTO = 7;
    public static final int DISTRIBUTION_SCAN = 8;
    public static final int DISTRIBUTION_SOUND = 9;

    //获取配网方式
    public static int dealUUiDistribution(String devID, int mode) {
        // Picks the pairing mode to try after the current one: the slot whose mapped value equals
        // mode hands over to the next slot in the cycle 1→2→3→1 whose raw digit is non-zero, or
        // keeps its own value if both others are zero.
        String realID = SdkUtils.dealUUiD(devID);
        Logger.i("TAG", "--->getDeviceStatus---2222-----" + realID);
        if (!TextUtils.isEmpty(realID) && realID.length() > 16) {
            Logger.i("TAG", "--->getDeviceStatus---3333-----" + realID);
            // The length check guarantees indexes 13 to 15 exist, so this always yields three
            // characters.
            String temp = realID.substring(13, 16);
            Logger.i("TAG", "--->getDeviceStatus---" + temp + "-----" + realID);
            // A non-digit in the three characters skips all parsing and ends at the QR fallback
            // below.
            if (AppUtil.isNumeric(temp)) {
                int configOne = AppUtil.toInt(temp.substring(0, 1));
                int configTwo = AppUtil.toInt(temp.substring(1, 2));
                int configThree = AppUtil.toInt(temp.substring(2, 3));
                // A mode of -1 means there is no current mode, so the first slot's mapped value is
                // returned directly.
                if (mode == -1) return Distribution.dealLocal(configOne);

                int distribution1 = dealLocal(configOne);
                int distribution2 = dealLocal(configTwo);
                int distribution3 = dealLocal(configThree);

                // Example "130": the slots map to 2 (AP), 5 (WIRED) and 1 (QR). mode 2 matches
                // slot one and slot two's digit is non-zero, so the result is 5; mode 5 matches
                // slot two, slot three's digit is 0, so it returns 2. Checks run in slot order, so
                // if two slots map to the same value the earlier slot wins.
                if (mode == distribution1) {
                    if (configTwo != 0) return distribution2;
                    if (configThree != 0) return distribution3;
                    return distribution1;
                } else if (mode == distribution2) {
                    if (configThree != 0) return distribution3;
                    if (configOne != 0) return distribution1;
                    return distribution2;
                } else if (mode == distribution3) {
                    if (configOne != 0) return distribution1;
                    if (configTwo != 0) return distribution2;
                    return distribution3;
                }
            }
        }
        // Short, empty or non-numeric IDs, and a mode matching no slot, all end here.
        return Distribution.DISTRIBUTION_QR;
    }


    /**
     * True when any of the three raw digits equals 2; short or non-numeric IDs give false.
     */
    public static boolean isSupportQR(String devID) {
        boolean isSupport = false;
        String realID = SdkUtils.dealUUiD(devID);
        Logger.i("TAG", "--->getDeviceStatus---2222-----" + realID);
        if (!TextUtils.isEmpty(realID) && realID.length() > 16) {
            Logger.i("TAG", "--->getDeviceStatus---3333-----" + realID);
            String temp = realID.substring(13, 16);
            Logger.i("TAG", "--->getDeviceStatus---" + temp + "-----" + realID);
            if (AppUtil.isNumeric(temp)) {
                int configOne = AppUtil.toInt(temp.substring(0, 1));
                int configTwo = AppUtil.toInt(temp.substring(1, 2));
                int configThree = AppUtil.toInt(temp.substring(2, 3));
                // raw config code that dealLocal maps to DISTRIBUTION_QR
                int distribution = 2;
                if (configOne == distribution || configTwo == distribution || configThree == distribution) {
                    isSupport = true;
                }
            }
        }
        return isSupport;
    }

    //获取全部配网方式
    public static List<Integer> dealUUiDistribution(String devID) {
        // Returns three entries in slot order, or an empty list if the ID is too short or the
        // digits are not numeric.
        List<Integer> modeList = new ArrayList<>();
        String realID = SdkUtils.dealUUiD(devID);
        if (!TextUtils.isEmpty(realID) && realID.length() > 16) {
            String temp = realID.substring(13, 16);
            Logger.i("TAG", "--->getDeviceStatus---" + temp + "-----" + realID);
            if (AppUtil.isNumeric(temp)) {
                int configOne = AppUtil.toInt(temp.substring(0, 1));
                int configTwo = AppUtil.toInt(temp.substring(1, 2));
                int configThree = AppUtil.toInt(temp.substring(2, 3));

                // A zero digit is stored as a literal 0 rather than passed through dealLocal
                // (which would give 1), so each position keeps its slot and an unused slot stays
                // recognizable.
                if (configOne > 0)
                    modeList.add(dealLocal(configOne));
                else
                    modeList.add(0);
                if (configTwo > 0)
                    modeList.add(dealLocal(configTwo));
                else
                    modeList.add(0);
                if (configThree > 0)
                    modeList.add(dealLocal(configThree));
                else
                    modeList.add(0);
            }
        }
        return modeList;
    }

    /**
     * Serial number is the nine characters at indexes 4–12; too short an ID gives "".
     */
    public static String getSn(String devID) {
        String realID = SdkUtils.dealUUiD(devID);
        if (!TextUtils.isEmpty(realID) && realID.length() > 16) {
            return realID.substring(4, 13);
        }
        return "";
    }

    /**
     * Type code is the first three characters; too short an ID gives "".
     */
    public static String getDeviceType(String devId) {
        String realID = SdkUtils.dealUUiD(devId);
        if (!TextUtils.isEmpty(realID) && realID.length() > 16) {
            return realID.substring(0, 3);
        }
        return "";
    }

    /**
     * Maps a raw ID digit to a DISTRIBUTION_* value: 0→1, 1→2, 3→5, 4→6, 5→8, 6→9; any other
     * digit, including 2, falls back to 1 (QR).
     */
    public static int dealLocal(int type) {
        switch (type) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 3:
                return 5;
            case 4:
                return 6;
            case 5:
                return 8;
            case 6:
                return 9;
        }
        return 1;
    }

    /**
     * Maps a DISTRIBUTION_* value back to a raw digit for 2, 5, 6, 8 and 9; QR (1) maps to 2, and
     * anything unlisted gives 2.
     */
    public static int fromLocal(int type) {
        switch (type) {
            case 1:
                return 2;
            case 2:
                return 1;
            case 5:
                return 3;
            case 6:
                return 4;
            case 8:
                return 5;
            case 9:
                return 6;
        }
        return 2;
    }

    /**
     * Tests bit index of config; with config 5 (binary 101), index 2 gives 5>>2 = 1, so true,
     * while index 1 gives 2 & 1 = 0, so false.
     */
    public static boolean isSupport(int config, int index) {
        int i = config >> index;
        return (1 & i) == 1;
    }

    /**
     * Returns config with bit index set, e.g. support(5, 1) = 7; Java masks the shift count to its
     * low five bits, so index 32 acts like 0.
     */
    public static int support(int config, int index) {
        return config | (1 << index);
    }

}
