/*
 * Stores one boolean per serial number in MMKV under a shared key prefix. The value reads back as
 * false when nothing has been saved for that serial number.
 */
package com.fenrofen.device.jingle;

import com.fenrofen.sdk.utils.MMKVUtil;

public class JingleUtil {

    private static final String KEY_HAS_NEW_BIND_DEVICE = "jingle_has_new_bind_device_";

    public static void saveJingleHasNewBindDevice(String sn, boolean hasNew) {
        MMKVUtil.setData(KEY_HAS_NEW_BIND_DEVICE + sn, hasNew);
    }

    public static boolean getJingleHasNewBindDevice(String sn) {
        return MMKVUtil.getDataBool(KEY_HAS_NEW_BIND_DEVICE + sn, false);
    }
}
