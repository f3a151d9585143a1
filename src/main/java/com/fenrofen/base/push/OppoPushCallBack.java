/*
 * Receives OPPO push SDK results from the register call in FenrofenPushManager.enableOppoPush. A
 * successful registration uploads the register ID as the OPPO token through the shared manager;
 * every other callback only logs. A static helper separately creates an OPPO notification channel.
 */
package com.fenrofen.base.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.heytap.msp.push.callback.ICallBackResultService;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.sdk.utils.Logger;

public class OppoPushCallBack implements ICallBackResultService {
    /**
     * Uses the manager's class name so OPPO logs share its tag.
     */
    private final static String TAG = FenrofenPushManager.class.getSimpleName();

    @Override
    public void onRegister(int code, String s) {
        // Code 0 means success, and s is the register ID; upload retries are handled inside
        // uploadToken.
        if (code == 0) {
            Logger.i(TAG, "push-oppo-注册开始: code: " + code + "--RegisterID: " + s);
            FenrofenPushManager.getInstance().uploadToken(FenrofenApplication.getInstance(), s, FenrofenPushManager.PushType.OPPO);
            Logger.i(TAG, "push-oppo-注册成功: code: " + code + "--RegisterID: " + s);
        } else {
            Logger.i(TAG, "push-oppo-注册失败: code: " + code + "--s: " + s);
        }
    }

    @Override
    public void onUnRegister(int code) {
        if (code == 0) {
            Logger.i(TAG, "push-oppo-注销成功: code=" + code);
        } else {
            Logger.i(TAG, "push-oppo-注销失败: code=" + code);
        }
    }

    @Override
    public void onGetPushStatus(int code, int status) {
        // Status counts as normal only when both code and status are 0.
        if (code == 0 && status == 0) {
            Logger.i(TAG, "push-oppo-Push状态正常: code=" + code + ",status=" + status);
        } else {
            Logger.i(TAG, "push-oppo-Push状态错误: code=" + code + ",status=" + status);
        }
    }

    @Override
    public void onGetNotificationStatus(int code, int status) {
        if (code == 0 && status == 0) {
            Logger.i(TAG, "push-oppo-通知状态正常: code=" + code + ",status=" + status);
        } else {
            Logger.i(TAG, "push-oppo-通知状态错误: code=" + code + ",status=" + status);
        }
    }

    @Override
    public void onError(int code, String s) {
        Logger.i(TAG, "push-oppo-onError: code=" + code + ",result:" + s);
    }

    @Override
    public void onSetPushTime(int code, String s) {
        Logger.i(TAG, "push-oppo-SetPushTime: code=" + code + ",result:" + s);
    }


    /**
     * Creates one high-importance channel with the fixed ID "push_oppo_channel" on Android 8 and
     * later; it is separate from the manager's three channels.
     */
    public static void createChannel(Context context){
        NotificationManager notificationManager= (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel androidChannel = new NotificationChannel("push_oppo_channel",
                    "OPPO推送", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(androidChannel);
        }


    }
}
