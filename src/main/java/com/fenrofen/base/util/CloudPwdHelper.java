package com.fenrofen.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenrofen.base.app.FenrofenApplication;

import java.util.HashSet;
import java.util.Set;

/**
 * The video-encryption passwords the user entered, per device (serial or licence id); every one tried
 * is kept so older recordings can still be opened.
 */
public class CloudPwdHelper {

    private static SharedPreferences prefs() {
        return FenrofenApplication.getInstance().getSharedPreferences("cloud_pwd", Context.MODE_PRIVATE);
    }

    public static void savePwd(String deviceKey, String pwd) {
        if (deviceKey == null || pwd == null) {
            return;
        }
        Set<String> set = new HashSet<>(getAllPwd(deviceKey));
        set.add(pwd);
        prefs().edit().putStringSet(deviceKey, set).apply();
    }

    public static Set<String> getAllPwd(String deviceKey) {
        return new HashSet<>(prefs().getStringSet(String.valueOf(deviceKey), new HashSet<>()));
    }

    public static void clearAllPwd() {
        prefs().edit().clear().apply();
    }
}
