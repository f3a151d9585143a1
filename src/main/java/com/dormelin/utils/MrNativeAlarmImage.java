/*
 * Holds an image byte array, a source value and a flag telling whether that source is an alarm
 * source.
 */
package com.dormelin.utils;

public class MrNativeAlarmImage {
    public byte[] data;
    public int sourceValue;
    public boolean isAlarmSource;

    public MrNativeAlarmImage(byte[] data, int sourceValue, boolean isAlarmSource) {
        this.data = data;
        this.sourceValue = sourceValue;
        this.isAlarmSource = isAlarmSource;
    }
}
