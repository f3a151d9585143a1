/*
 * Wraps Android Base64 and a simple null-text check. getDecodeString decodes Base64 text to UTF-8
 * and falls back to the input when it is empty or not valid Base64.
 */
package com.fenrofen.base.util;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 texts and empty checks.
 */
public class BaseUtils {

    public static boolean isNull(String s) {
        // Unlike AppUtil.isNull, this does not trim, so " " and " null" count as not empty.
        return TextUtils.isEmpty(s) || "null".equalsIgnoreCase(s);
    }

    public static byte[] decode(String s) {
        // The DEFAULT flag accepts Base64 with line breaks and throws IllegalArgumentException on
        // bad input.
        return Base64.decode(s, Base64.DEFAULT);
    }

    public static String encode(byte[] data) {
        // NO_WRAP returns the whole encoding on one line with no line breaks.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static String getDecodeString(String s) {
        // Null and empty input are returned unchanged.
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        try {
            return new String(decode(s), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }
}
