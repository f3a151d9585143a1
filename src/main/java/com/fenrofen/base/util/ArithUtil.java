/*
 * Performs BigDecimal arithmetic on numbers given as strings and returns plain-notation strings.
 * Every operand goes through of, so null or non-numeric text silently counts as 0 instead of
 * throwing.
 */
package com.fenrofen.base.util;

import java.math.BigDecimal;

/**
 * Exact arithmetic on number texts (prices, data amounts); a text that is not a number counts as 0.
 */
public class ArithUtil {

    private static BigDecimal of(String s) {
        try {
            // The text is trimmed before parsing. Null or bad text throws inside the try block and
            // becomes ZERO.
            return new BigDecimal(s.trim());
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    public static int compareNumber(String a, String b) {
        return of(a).compareTo(of(b));
    }

    public static String subtraction(String a, String b) {
        // toPlainString avoids exponent notation, so "0.00001" stays "0.00001" and is not shown as
        // "1E-5".
        return of(a).subtract(of(b)).toPlainString();
    }

    public static String division(String a, String b, int scale, int roundingMode) {
        BigDecimal divisor = of(b);
        // A zero divisor returns 0 at the requested scale, for example "0.00" for scale 2, instead
        // of throwing ArithmeticException.
        if (divisor.signum() == 0) {
            return BigDecimal.ZERO.setScale(scale).toPlainString();
        }
        return of(a).divide(divisor, scale, roundingMode).toPlainString();
    }

    public static String multiplication(String a, String b, int scale, int roundingMode) {
        // The product is rounded to the given scale using the given BigDecimal rounding mode.
        return of(a).multiply(of(b)).setScale(scale, roundingMode).toPlainString();
    }

    public static int multiplicationNumber3(String value) {
        // The value is rounded away from zero to a whole number, then up to the next multiple of
        // 3, with a floor of 3. For example, "4.2" gives 5 and then 6, "6" stays 6, and "0" or any
        // negative value gives 3.
        int n = of(value).setScale(0, BigDecimal.ROUND_UP).intValue();
        int r = (n + 2) / 3 * 3;
        return Math.max(3, r);
    }
}
