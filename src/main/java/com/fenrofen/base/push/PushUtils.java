/*
 * Decides which push channel the phone can use. Each vendor check needs both that push SDK's own
 * support query and a ROM or brand test from RomUtil or Build.BRAND. Google Play support is probed
 * by reflection, and any failure to load or call the class gives false.
 */
package com.fenrofen.base.push;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.heytap.msp.push.HeytapPushManager;
import com.fenrofen.base.util.RomUtil;
import com.fenrofen.sdk.utils.Logger;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.lang.reflect.Method;

public class PushUtils {

    /**
     * 当前手机谷歌推送是否可用
     */
    public static boolean isSupportGooglePlay(Context context){
        try{
            // Reflection lets this run in builds without that service class. NoClassDefFoundError
            // is caught beside Exception because a missing dependency surfaces as an Error, not an
            // Exception.
            Class<?> services = Class.forName("com.fenrofen.base.push.MyFirebaseMessagingService");
            Method method = services.getMethod("isSupportGooglePlay", Context.class);
            // The target is static, so the receiver is null; the cast unboxes the returned
            // Boolean.
            return (boolean)(method.invoke(null,context));
        }catch (NoClassDefFoundError | Exception e){
            Logger.e("isSupportGooglePlay", e.getMessage());
        }
        return false;
    }

    /**
     * Hms Core 版本是否符合华为推送条件
     */
    private static boolean isEnableVersion(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo("com.huawei.hwid", 0);
            if (pi != null) {
                // getLongVersionCode exists only from API 28, so older systems read the int
                // versionCode. The test is strictly greater-than, so a version equal to the
                // constant is rejected.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    return pi.getLongVersionCode() > 20503300;
                } else {
                    return pi.versionCode > 20503300;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // An uninstalled package lands here and the method returns false.
            Logger.e(PushUtils.class.getName(), e.getMessage());
        }
        return false;
    }

    public static boolean isSuportHuaweiPush(Context context) {
        return isEnableVersion(context);

    }

    public static boolean isSupportXiaomiPush(Context context) {
        return MiPushClient.shouldUseMIUIPush(context) && RomUtil.isMiui();
    }

    public static boolean isSupportOppoPush(Context context) {
        // SDK support is required first, then either the ROM test or one of the two brand names,
        // compared ignoring case.
        return HeytapPushManager.isSupportPush(context) && (RomUtil.isOppo() || "OnePlus".equalsIgnoreCase(Build.BRAND)||"realme".equalsIgnoreCase(Build.BRAND));
    }

    public static boolean isSupportVivoPush(Context context) {
        return PushClient.getInstance(context).isSupport() && RomUtil.isVivo();
    }
}
