package com.fenrofen.base.util;

import android.text.TextUtils;

/**
 * Empty checks of texts, where "null" counts as empty.
 */
public class StrUtil {

    public static boolean isNull(String s) {
        return TextUtils.isEmpty(s) || "null".equalsIgnoreCase(s);
    }

    public static boolean isNotNull(String s) {
        return !isNull(s);
    }
}
