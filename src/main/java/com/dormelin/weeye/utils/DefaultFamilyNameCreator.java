/*
 * Builds a default family name by formatting a localized string resource with the user name; if
 * formatting throws, the plain user name is returned.
 */
package com.dormelin.weeye.utils;

import com.fenrofen.base.app.FenrofenApplication;
import com.dormelin.weeye.R;

import java.util.Locale;

public class DefaultFamilyNameCreator {

    public static String getDefaultFamilyName(String userName) {
        String s = FenrofenApplication.getInstance().getResources().getString(R.string.device_home_default_name_android);
        try {
            userName = String.format(Locale.getDefault(), s, userName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return userName;
    }
}
