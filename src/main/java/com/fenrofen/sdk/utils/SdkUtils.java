/*
 * SDK helpers that read app metadata and package details, describe the screen and locale, and
 * normalise serial and UUID strings. They also map light durations to selector positions and pick
 * an activity entry to show. Metadata lookups share getMetaData, which yields an empty string on
 * any failure, so callers test for emptiness instead of catching errors.
 */
package com.fenrofen.sdk.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import com.fenrofen.sdk.FenrofenSdk;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.NonCoreInfo;

import org.json.JSONArray;

import java.util.List;
import java.util.Locale;

public class SdkUtils {
    public static boolean isEncrypt = false;

    /**
     * Reads a manifest meta-data value as text. A null context, no metadata bundle, a missing key
     * or any lookup exception gives "". Non-string values such as numbers are converted with
     * String.valueOf.
     */
    private static String getMetaData(Context context, String key) {
        if (context == null) {
            return "";
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null ? null : metaData.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Uses the SDK singleton's context; if that context is null, the key comes back empty.
     */
    public static String getAppkey() {
        return getMetaData(FenrofenSdk.getInstance().getContext(), "FENROFEN_APP_KEY");
    }

    public static String getAppSecret() {
        return getMetaData(FenrofenSdk.getInstance().getContext(), "FENROFEN_APP_SECRET");
    }

    public static String getAppStoreChannel(Context context) {
        String channel = getMetaData(context, "APP_STORE_CHANNEL");
        // Falls back to "google" when the channel metadata is absent or empty.
        return TextUtils.isEmpty(channel) ? "google" : channel;
    }

    private static PackageInfo getPackageInfo(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    public static String getAppVersionName(Context context) {
        try {
            return getPackageInfo(context).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns the integer versionCode as text, or "0" when the package lookup fails.
     */
    public static String getAppVersionCode(Context context) {
        try {
            return String.valueOf(getPackageInfo(context).versionCode);
        } catch (Exception e) {
            return "0";
        }
    }

    /**
     * True for the large and xlarge screen-size classes; the mask isolates the size bits from the
     * other layout flags.
     */
    public static boolean isPad(Context context) {
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Returns the language of the first configured locale, or of the default locale when no
     * context is given. Chinese is split by region: TW, HK and MO give "zh-TW", and any other
     * region gives "zh". For example, zh-CN gives "zh" and en-US gives "en".
     */
    public static String getLangType(Context context) {
        Locale locale = context == null ? Locale.getDefault()
                : context.getResources().getConfiguration().getLocales().get(0);
        String language = locale.getLanguage();
        if ("zh".equals(language)) {
            String country = locale.getCountry();
            return "TW".equals(country) || "HK".equals(country) || "MO".equals(country) ? "zh-TW" : "zh";
        }
        return language;
    }

    public static String formatSn(String sn) {
        return sn == null ? "" : sn.trim();
    }

    public static String formatLicenceId(String licenceId) {
        return licenceId == null ? "" : licenceId.trim();
    }

    /**
     * Accepts a bare id or text containing "uuid=". In the second case it returns the part after
     * the first "uuid=", up to the next '&'. Example: "x?uuid=ABC&k=1" gives "ABC". A bare id
     * comes back trimmed, and null gives "".
     */
    public static String dealUUiD(String uuid) {
        if (uuid == null) {
            return "";
        }
        String id = uuid.trim();
        int index = id.indexOf("uuid=");
        if (index >= 0) {
            id = id.substring(index + 5);
            int end = id.indexOf('&');
            if (end >= 0) {
                id = id.substring(0, end);
            }
        }
        return id;
    }

    /**
     * Treats an id as new-format when it is longer than 16 characters and its characters at
     * indexes 13, 14 and 15 are all digits.
     */
    public static boolean dealUUiDisNew(String uuid) {
        String id = dealUUiD(uuid);
        return id.length() > 16 && TextUtils.isDigitsOnly(id.substring(13, 16));
    }

    public static boolean dealUUiDisMatchNew(String uuid) {
        return dealUUiDisNew(uuid);
    }

    public static double getTemperature(double value) {
        return value;
    }

    /**
     * Maps a duration to a position from 0 to 3 in steps of twenty. 0–19 gives 0, 45 gives 2, 60
     * or more gives 3, and negative values give 0.
     */
    public static int lightDurationToPosition(int duration) {
        return Math.max(0, Math.min(3, duration / 20));
    }

    /**
     * The same mapping shifted down by one with a floor of 0: 0–39 gives 0, 40–59 gives 1, and 60
     * or more gives 2.
     */
    public static int lightDurationToPosition2(int duration) {
        return Math.max(0, lightDurationToPosition(duration) - 1);
    }

    /**
     * Inverse of lightDurationToPosition for exact multiples, so position 2 gives 40.
     */
    public static int positionToLightDuration(int position) {
        return position * 20;
    }

    /**
     * Returns the tags 0 to 3 whatever camera is passed.
     */
    public static int[] getMultiCameraTags(CameraInfo cameraInfo) {
        return new int[]{0, 1, 2, 3};
    }

    /**
     * True only when the text parses as a JSON array with at least one element. Empty text, a JSON
     * object or malformed text gives false.
     */
    public static boolean supportArrayCapability(String capability) {
        if (TextUtils.isEmpty(capability)) {
            return false;
        }
        try {
            return new JSONArray(capability).length() > 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Prefers the first entry flagged for display, else the first entry in the list. A null bean,
     * or a null or empty list, gives null.
     */
    public static NonCoreInfo.NonCoreBean.ActBean getPriorityActBean(NonCoreInfo.NonCoreBean nonCoreBean) {
        if (nonCoreBean == null) {
            return null;
        }
        List<NonCoreInfo.NonCoreBean.ActBean> list = nonCoreBean.getActCodeActivityList();
        if (list == null || list.isEmpty()) {
            return null;
        }
        for (NonCoreInfo.NonCoreBean.ActBean bean : list) {
            if (bean.isDisplay()) {
                return bean;
            }
        }
        return list.get(0);
    }
}
