/*
 * Array helpers: byte-array concatenation that skips null parts, double-array concatenation, and
 * in-place reversal of a double array.
 */
package com.fenrofen.sdk.utils;

import java.util.List;

public class ArraysUtil {
    /**
     * Example: concat({1,2}, null, {3}) gives {1,2,3}; called with no arguments it returns an
     * empty array.
     */
    public static byte[] concat(byte[]... arrays) {
        int len = 0;
        for (byte[] a : arrays) {
            len += a == null ? 0 : a.length;
        }
        byte[] out = new byte[len];
        int pos = 0;
        for (byte[] a : arrays) {
            if (a != null) {
                System.arraycopy(a, 0, out, pos, a.length);
                pos += a.length;
            }
        }
        return out;
    }

    public static byte[] concat(List<byte[]> list) {
        return concat(list.toArray(new byte[0][]));
    }

    public static double[] concat(double[] first, double[] second) {
        // Both null gives null, and one null gives a clone of the other, so the result never
        // shares storage with an input.
        if (first == null) return second == null ? null : second.clone();
        if (second == null) return first.clone();
        double[] out = new double[first.length + second.length];
        System.arraycopy(first, 0, out, 0, first.length);
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }

    public static void reverse(double[] array) {
        // Swaps from both ends inward; an odd length leaves the middle element in place, and a
        // length of 0 or 1 does nothing.
        for (int i = 0, j = array.length - 1; i < j; i++, j--) {
            double t = array[i];
            array[i] = array[j];
            array[j] = t;
        }
    }
}
