/*
 * Holds two app-wide state checks behind a single process-wide instance. checkMqttIotInfo logs the
 * user out when the stored MQTT credentials are incomplete. It then shows a dialog whose button
 * opens the login screen in a fresh task. checkVersion asks the server for the newest version and
 * decides between the update dialog, a toast, or nothing. The dialog's ignore button saves that
 * version code in common preferences, and later checks read it to hold back prompts that are not
 * forced.
 */
package com.dormelin.weeye.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.fenrofen.base.common.Preference;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.AppUpdateUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.AppUpdateVersion1;
import com.fenrofen.sdk.bean.MqttIotInfo;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.ILogoutCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.pop.VersionUpdateTipDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 全局性APP状态检查
 */
public class AppCheckUtil {

    private static AppCheckUtil mInstance;

    private AppCheckUtil() {
    }

    /**
     * Created lazily under the class lock, so concurrent callers all get the same instance.
     */
    public static synchronized AppCheckUtil getInstance() {
        if (mInstance == null) {
            mInstance = new AppCheckUtil();
        }
        return mInstance;
    }

    /**
     * mqtt异常，登录态过期
     * @param context context
     */
    public void checkMqttIotInfo(Context context) {
        MqttIotInfo info = FenrofenUser.getInstance().getMqttIotInfo();
        // Acts only when the info exists but the access key or access id is empty; a null info
        // does nothing.
        if (info != null && (TextUtils.isEmpty(info.getAccessKey()) || TextUtils.isEmpty(info.getAccessId()))) {
            //you need to do somethings(logout) to make user relogin
            FenrofenUser.getInstance().logout(new ILogoutCallback() {
                @Override
                public void onSuccess(int resultCode) {
                    // After a successful logout, this shows the dialog, records the result code in
                    // statistics, disconnects the MQTT service and clears the auto-login data; a
                    // failed logout shows nothing.
                    showExpiredDialog(context);
                    Map<String, String> map = new HashMap<>();
                    map.put("resultcode", String.valueOf(resultCode));
                    StatInterface.getInstance().addData(map, "010301");
                    FenrofenUser.getInstance().disConnectMqttService();
                    CommonUtils.clearAutoLoginData();
                }

                @Override
                public void onError(int errorCode, String errMsg) {
                    //handle your error if needed
                }
            });
        }
    }

    private void showExpiredDialog(Context context) {
        CommonUtils.showDialog(context, context.getString(R.string.alert_user_need_logout),
                (dialog, which) -> {
                    dialog.dismiss();
                    Bundle bundle = new Bundle();
                    // NEW_TASK together with CLEAR_TASK removes the existing activity stack, so
                    // Back cannot return to screens from the expired session.
                    bundle.putBoolean("token", false);
                    bundle.putInt("loginType", 1);
                    ARouterUtil.goActivity("/app/login/activity",
                            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, bundle);
                }, false);
    }

    /**
     * 检查App版本
     */
    public void checkVersion(Activity activity, boolean isForceDialogWhenNeedUpdate,
                             boolean enableToastWhenNoUpdateOrFail) {
        FenrofenUser.getInstance().checkAppVersion1(new IBaseModelCallback<AppUpdateVersion1>() {
            @Override
            public void onSuccess(AppUpdateVersion1 appUpdateVersion) {
                // The answer can arrive after the activity is gone; returning here keeps toasts
                // and dialogs off a destroyed activity.
                if (activity.isDestroyed()) {
                    return;
                }
                if (appUpdateVersion == null) {
                    //toast
                    if (enableToastWhenNoUpdateOrFail) {
                        Toast.makeText(activity, R.string.toast_up_to_date, Toast.LENGTH_SHORT).show();
                    }
                    return;
                }

                // A null result and an isUpgrade other than 1 both count as up to date; the toast
                // appears only when the caller asked for it.
                if (appUpdateVersion.isUpgrade != 1) {
                    //toast
                    if (enableToastWhenNoUpdateOrFail) {
                        Toast.makeText(activity, R.string.toast_up_to_date, Toast.LENGTH_SHORT).show();
                    }
                    return;
                }

                // The order decides the dialog. A forced update always shows it. Otherwise the
                // caller's flag can force it. Otherwise it shows only when the ignored code is
                // below the server code. Example: ignored 12 and server 12 gives
                // compareTwoVersion(12, 12) true, so no dialog; server 13 shows it. The default of
                // -1 means any code of 0 or more shows.
                if (ServerConstant.StringFlagOfBool.isTrue(appUpdateVersion.isForceUpdate)) {
                    showUpdateDialog(activity, appUpdateVersion);
                } else {
                    if (isForceDialogWhenNeedUpdate) {
                        showUpdateDialog(activity, appUpdateVersion);
                    } else {
                        if (!compareTwoVersion(getIgnoreVersion(), appUpdateVersion.versionCode)) {
                            showUpdateDialog(activity, appUpdateVersion);
                        }
                    }
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                //toast
                if (activity.isDestroyed()) {
                    return;
                }
                if (enableToastWhenNoUpdateOrFail) {
                    Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void showUpdateDialog(Activity activity, AppUpdateVersion1 newestInfo) {
        // Captured so that the ignore button saves the code of the version this dialog actually
        // shows.
        final int ignore = newestInfo.versionCode;

        VersionUpdateTipDialog versionUpdateTipDialog = new VersionUpdateTipDialog(activity, newestInfo,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (activity.isDestroyed()) {
                            return;
                        }
                        // Opens the app store page, unless the activity was destroyed while the
                        // dialog was up.
                        AppUpdateUtil.goAppStore(activity);

                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        saveIgnoreVersion(ignore);
                    }
                });
        versionUpdateTipDialog.show();
    }

    private int getIgnoreVersion() {
        // Returns -1 when no version has been ignored yet.
        return Preference.getPreference().getCommonPreferences().getInt("version_ignore_1", -1);
    }

    private void saveIgnoreVersion(int ignoreVersion) {
        Preference.getPreference().getCommonPreferences().edit().putInt("version_ignore_1", ignoreVersion).apply();
    }

    /**
     * True when the first code is at least the second, meaning the ignored version already covers
     * the one offered.
     */
    private boolean compareTwoVersion(int currentJudging, int nextJudging) {
        return currentJudging >= nextJudging;
    }
}
