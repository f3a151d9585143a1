/*
 * Joins any number of float arrays into one new array in argument order, skipping null entries; it
 * returns null only when no arrays are given or every one is null.
 */
package com.dormelin.ppsplayer;

class ArrayUtils {
    /**
     * 合并多个float[]数组.支持传入null
     */
    public static float[] concat(float[]... allArrays) {
        final int len = allArrays.length;
        boolean isNull = true;
        int totalLength = 0;
        for (float[] item : allArrays) {
            if (item != null) {
                isNull = false;
                totalLength += item.length;
            }
        }
        // If at least one entry is a non-null empty array, the result is a zero-length array
        // rather than null.
        if (isNull) {
            return null;
        }
        float[] result = new float[totalLength];
        int destPos = 0;
        for (int i = 0; i < len; i++) {
            float[] temp = allArrays[i];
            if (temp != null) {
                System.arraycopy(temp, 0, result, destPos, temp.length);
                destPos += temp.length;
            }
        }
        return result;
    }
}
