package com.fenrofen.base.util;

/**
 * Firmware version names: the server gives "model-...-version", the last part is the version shown.
 */
public class VersionUtils {

    public static String getSerVersionName(String version) {
        if (version == null) {
            return "";
        }
        String[] split = version.split("-");
        return split.length == 0 ? "" : split[split.length - 1];
    }
}
