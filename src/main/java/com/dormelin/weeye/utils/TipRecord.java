/*
 * Keeps an in-memory record of which devices have already been shown a given tip, such as a
 * low-battery or weak Wi-Fi prompt, so callers can show each one once per device. Records live in
 * a static SparseArray keyed by tip ID, each holding a set of device IDs. Nothing is persisted, so
 * the record is empty again in a new process. The named helpers only fix the tip ID passed to
 * isTipShowed and saveTip.
 */
package com.dormelin.weeye.utils;

import android.util.SparseArray;

import java.util.HashSet;

/**
 * @Description: 各种tip的记录
 */
public class TipRecord {

    public static final int TIP_LOW_BATTERY_20 = 0;   // 低电量20%时弹窗提示过的记录
    public static final int TIP_BAD_WIFI_SIGNAL = 1;
    public static final int TIP_LOW_BATTERY_10 = 2;   // 低电量10%时弹窗提示过的记录

    /**
     * Initial capacity of 8; a tip's set is created only when saveTip first stores a device for
     * it.
     */
    private static SparseArray<HashSet<String>> sTipRecord = new SparseArray<>(8);

    /**
     * Returns false when the tip has no set yet or the device was never saved under it.
     */
    public static boolean isTipShowed(int tip, String deviceId) {
        boolean showed = false;
        HashSet<String> set = sTipRecord.get(tip);
        if (set != null) showed = set.contains(deviceId);
        return showed;
    }

    /**
     * Saving a device twice has no effect, because the set ignores duplicates.
     */
    public static void saveTip(int tip, String deviceId) {
        HashSet<String> set = sTipRecord.get(tip);
        if (set == null) {
            set = new HashSet<>();
            sTipRecord.put(tip, set);
        }
        set.add(deviceId);
    }

    public static boolean isLowBatteryTipShowed20(String deviceId) {
        return isTipShowed(TIP_LOW_BATTERY_20, deviceId);
    }

    public static boolean isLowBatteryTipShowed10(String deviceId) {
        return isTipShowed(TIP_LOW_BATTERY_10, deviceId);
    }

    public static boolean isBadWifiSignalTipShowed(String deviceId) {
        return isTipShowed(TIP_BAD_WIFI_SIGNAL, deviceId);
    }

    public static void saveLowBatteryTipShowed20(String deviceId) {
        saveTip(TIP_LOW_BATTERY_20, deviceId);
    }

    public static void saveLowBatteryTipShowed10(String deviceId) {
        saveTip(TIP_LOW_BATTERY_10, deviceId);
    }
    
    public static void saveBadWifiSignalTipShowed(String deviceId) {
        saveTip(TIP_BAD_WIFI_SIGNAL, deviceId);
    }
}
