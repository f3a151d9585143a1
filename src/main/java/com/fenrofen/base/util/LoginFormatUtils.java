/*
 * Validates account input as an e-mail address or a phone number with regular expressions. Empty
 * or null input is always rejected.
 */
package com.fenrofen.base.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks of what the user types as an account: an e-mail address or a phone number.
 */
public class LoginFormatUtils {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}$");

    public static boolean isEmail(String s) {
        return !TextUtils.isEmpty(s) && EMAIL.matcher(s.trim()).matches();
    }

    public static boolean isMobileNOs(String s, String countryCode) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        String number = s.trim();
        // Numbers for China must be 11 digits starting with 1. Other countries, including a null
        // code, accept 5 to 15 digits with no plus sign or spaces.
        if ("CN".equalsIgnoreCase(countryCode)) {
            return number.matches("^1\\d{10}$");
        }
        return number.matches("^\\d{5,15}$");
    }

    public static boolean isNumeric(String s) {
        return !TextUtils.isEmpty(s) && s.matches("\\d+");
    }
}
