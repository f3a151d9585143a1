package com.fenrofen.base.util;

import android.os.Build;

/**
 * Which phone maker's system the app runs on, from the build's manufacturer and brand.
 */
public class RomUtil {

    private static boolean is(String... names) {
        for (String name : names) {
            if (name.equalsIgnoreCase(Build.MANUFACTURER) || name.equalsIgnoreCase(Build.BRAND)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isMiui() {
        return is("Xiaomi", "Redmi", "POCO");
    }

    public static boolean isOppo() {
        return is("OPPO");
    }

    public static boolean isVivo() {
        return is("vivo");
    }
}
