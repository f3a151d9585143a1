/*
 * Extracts single bits from an int; for example, bit 2 of 6 (binary 110) is 1.
 */
package com.fenrofen.sdk.utils;

public class IntegerUtil {
    public static int getIntegerBitValue(int value, int bit) {
        return (value >> bit) & 1;
    }
}
