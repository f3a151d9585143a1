/*
 * Builds three kinds of status-bar notifications: a ringing call alert, an ordinary message and a
 * silent low-priority one. It also checks whether the app may post notifications. Each public
 * getter calls a private builder, which first gets NotificationManager and runs fitAndroidO to
 * create the needed channel on Android 8 and later. It then creates a NotificationCompat.Builder
 * on the ID from getChannelId, so the channel exists before anything is posted. Callers receive a
 * built Notification and post it themselves; no method here calls notify.
 */
package com.fenrofen.base.util;

import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.fenrofen.base.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * @ClassName NotificationUtils
 */
public class NotificationUtils {

    /**
     * Channel type codes taken by fitAndroidO and getChannelId; fitAndroidO treats any value other
     * than CHANNEL_CALL or CHANNEL_MSG as the no-tip channel.
     */
    public static final int CHANNEL_NO_TIP = 0;
    public static final int CHANNEL_MSG = 1;
    public static final int CHANNEL_CALL = 2;

    private static final String CHANNEL_ID_NO_TIP = "";
    private static final String CHANNEL_NAME_NO_TIP = "";

    private static final String CHANNEL_ID_MSG = "";
    private static final String CHANNEL_NAME_MSG = "";

    private static final String CHANNEL_ID_CALL = "bell-call";
    private static final String CHANNEL_NAME_CALL = "velrizo-call";


    // 全屏
    public static Notification getCallNotificationWithLargeICON(Context context, String feedTag, PendingIntent pendingIntent, int iconRes) {
        NotificationCompat.Builder builder = getFullScreenBuilder(context, feedTag, pendingIntent);
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        // Runs after getFullScreenBuilder, so this icon replaces the incoming-call large icon set
        // there.
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), iconRes));
        return builder.build();
    }

    // 全屏
    public static Notification getCallNotification(Context context, String feedTag, PendingIntent pendingIntent) {
        NotificationCompat.Builder builder = getFullScreenBuilder(context, feedTag, pendingIntent);
        // The builder's sound is used below Android 8; from Android 8 on, the ringtone set on the
        // call channel in fitAndroidO applies instead.
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        return builder.build();
    }

    private static NotificationCompat.Builder getFullScreenBuilder(Context context, String feedTag, PendingIntent pendingIntent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        fitAndroidO(manager, CHANNEL_CALL);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, getChannelId(CHANNEL_CALL));
        // Sound is left out of the defaults because DEFAULT_SOUND would make the system play the
        // default sound instead of the ringtone the callers set.
        builder.setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE);
        builder.setContentTitle(context.getString(R.string.android_app_name));
        builder.setSmallIcon(R.mipmap.ic_small_app);
        builder.setContentText(feedTag);
        builder.setTicker(feedTag);
        builder.setAutoCancel(true);
        // Max priority and the call category rank the alert as urgent before Android 8; from
        // Android 8 the channel's IMPORTANCE_HIGH decides.
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setCategory(NotificationCompat.CATEGORY_CALL);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_incoming_call));
        // A null intent is skipped, which leaves the notification with no tap action.
        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent);
        }

        return builder;
    }


    public static Notification getMsgNotification(Context context,
                                                  String feedTag, PendingIntent pendingIntent) {
        NotificationCompat.Builder builder = getBuilder(context, feedTag, pendingIntent);
        return builder.build();
    }

    private static NotificationCompat.Builder getBuilder(Context context,
                                                         String feedTag, PendingIntent pendingIntent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        fitAndroidO(manager, CHANNEL_MSG);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, getChannelId(CHANNEL_MSG));
        // DEFAULT_ALL gives devices below Android 8 the default sound, vibration and lights; from
        // Android 8 the message channel's settings decide.
        builder.setDefaults(Notification.DEFAULT_ALL);
        builder.setContentTitle(context.getString(R.string.android_app_name));
        builder.setSmallIcon(R.mipmap.ic_small_app);
        builder.setContentText(feedTag);
        builder.setTicker(feedTag);
        if (pendingIntent != null) {
            builder.setContentIntent(pendingIntent);
        }
        builder.setAutoCancel(true);
        return builder;
    }


    /**
     * 获取日常不可见的通知
     */
    public static Notification getMinNotification(Context context,
                                                  String feedTag, PendingIntent pendingIntent) {
        NotificationCompat.Builder builder = getMinBuilder(context, feedTag, pendingIntent);
        return builder.build();
    }

    /**
     * 获取日常不可见的通知
     */
    private static NotificationCompat.Builder getMinBuilder(Context context,
                                                            String feedTag, PendingIntent pendingIntent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        fitAndroidO(manager, CHANNEL_NO_TIP);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, getChannelId(CHANNEL_NO_TIP));
        // Vibration is a single zero-length step and the sound is cleared, so the notification
        // stays silent wherever the builder's own settings still apply.
        builder.setDefaults(8)
                .setVibrate(new long[]{0})
                .setSound(null);
        builder.setContentTitle(context.getString(R.string.android_app_name));
        builder.setSmallIcon(R.mipmap.ic_small_app);
        builder.setContentText(feedTag);

        builder.setContentIntent(pendingIntent);
        // Auto-cancel is off, so tapping does not dismiss this notification.
        builder.setAutoCancel(false);
        return builder;
    }

    public static String getChannelId(int channelType) {
        return channelType == CHANNEL_CALL ? CHANNEL_ID_CALL : CHANNEL_ID_NO_TIP;
    }

    public static void fitAndroidO(NotificationManager manager, int channel) {
        //创建Notification的时候把NotificationChannel的ID传进去
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (channel == CHANNEL_CALL) {
                NotificationChannel channel1 = null;
                // A channel is created only when its ID is not yet registered, and an existing one
                // is left as it is. Android keeps a channel's sound, vibration and importance as
                // first created, so editing them here does not change channels already on a
                // device.
                if (manager.getNotificationChannel(CHANNEL_ID_CALL) == null) {
                    channel1 = new NotificationChannel(CHANNEL_ID_CALL, CHANNEL_NAME_CALL, NotificationManager.IMPORTANCE_HIGH);
                    channel1.enableLights(true);
                    channel1.setShowBadge(false);
                    channel1.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                    channel1.enableVibration(true);
                    // The channel carries the ringtone itself because from Android 8 the builder's
                    // setSound is ignored.
                    channel1.setSound(
                            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE),
                            new AudioAttributes.Builder()
                                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_REQUEST)
                                    .build());
                    manager.createNotificationChannel(channel1);
                } else {
                    Log.i("notification---", "fitAndroidO: not null ");
                }

            } else if (channel == CHANNEL_MSG) {
                NotificationChannel channel1 = null;
                if (manager.getNotificationChannel(CHANNEL_ID_MSG) == null) {
                    channel1 = new NotificationChannel(CHANNEL_ID_MSG, CHANNEL_NAME_MSG, NotificationManager.IMPORTANCE_HIGH);
                    channel1.enableLights(true);
                    channel1.setShowBadge(false);
                    channel1.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                    channel1.enableVibration(true);
                    manager.createNotificationChannel(channel1);
                } else {
                    Log.i("notification---", "fitAndroidO: not null ");
                }
            } else {
                NotificationChannel channel1 = null;
                if (manager.getNotificationChannel(CHANNEL_ID_NO_TIP) == null) {
                    // IMPORTANCE_MIN, with lights and badge off, keeps this channel unobtrusive
                    // for the silent notifications from getMinBuilder.
                    channel1 = new NotificationChannel(CHANNEL_ID_NO_TIP, CHANNEL_NAME_NO_TIP, NotificationManager.IMPORTANCE_MIN);
                    channel1.enableLights(false);
                    channel1.setShowBadge(false);
                    manager.createNotificationChannel(channel1);
                }
            }

        }
    }

    /**
     * 检测通知是否开启
     */
    public static boolean isNotificationEnabled(Context mContext) {
        boolean isOpened;
        NotificationManager mNotificationManager = (NotificationManager)
                mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            isOpened = mNotificationManager.areNotificationsEnabled();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            isOpened = mNotificationManager.areNotificationsEnabled();
        } else {
            // Before Android 7, the permission to post is read from app ops by reflection, because
            // checkOpNoThrow and OP_POST_NOTIFICATION are hidden APIs.
            AppOpsManager mAppOps = (AppOpsManager) mContext.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo mAppInfo = mContext.getApplicationInfo();
            String pkg = mContext.getApplicationContext().getPackageName();
            int uid = mAppInfo.uid;
            Class<?> appOpsClass = null;
            try {
                appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE,
                        Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

                int value = (int) opPostNotificationValue.get(Integer.class);
                // Enabled only when the op mode is MODE_ALLOWED; any other mode reports false.
                return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid,
                        pkg) == AppOpsManager.MODE_ALLOWED);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Reached only when the reflection throws; the check then assumes notifications are
            // enabled.
            isOpened = true;
        }
        return isOpened;
    }

    public static boolean isNotificationEnabled2(Context context) {
        // NotificationManagerCompat picks the right check for the Android version itself, so no
        // SDK branching is needed here.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }


}
