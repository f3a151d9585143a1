/*
 * Turns doorbell call payloads into a full-screen call activity and a high-priority notification.
 * Local broadcasts with action "fenrofen.bell.call" are reposted on RxBus as DoorEvent. The RxBus
 * subscription then hands each JSON payload, on the main thread, to dealWakeUp, which drops
 * repeats, wakes and unlocks the screen, starts BellCallActivity and posts a notification whose id
 * is the message id. A ClearDoorNotification event cancels every id recorded since the last clear.
 * Both subscriptions sit in a static CompositeDisposable that onCreate fills and that onDestroy or
 * clearDisposable empties.
 */
package com.dormelin.weeye.service;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jcminarro.philology.Philology;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.NotificationUtil;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.view.activity.device.BellCallActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BellCallService extends Service {
    private final String TAG = this.getClass().getSimpleName();
    /**
     * Static and shared by instances. The subscriptions are disposed in onDestroy and through
     * clearDisposable.
     */
    private static CompositeDisposable compositeDisposable = new CompositeDisposable();
    public static SoundPool soundPool;
    public static int soundID = 0;

    private Disposable cancelNotifyDisposable;
    private Disposable cancelVirateCancel;

    private RxBus rxBus = RxBus.getInstance();

    private NotificationManager notificationManager;
    /**
     * Request code for the next notification PendingIntent, starting at 1000 and raised after each
     * call so each call gets its own PendingIntent; with FLAG_UPDATE_CURRENT a reused code would
     * overwrite the bellInfo extra of an earlier notification.
     */
    int requestCode = 1000;
    /**
     * msgID and platIot of the last payload that passed the repeat check; platIot stays -1 until
     * the first one, so the first payload is never dropped.
     */
    private int msgID = -1;
    private int platIot = -1;
    /**
     * Notification ids posted since the last clear; an id can be recorded twice when a msgID
     * repeats, and cancelling it again has no effect.
     */
    private final List<Integer> notificationList = new ArrayList<>();
    /**
     * Payloads without a "bellInfo" string extra are dropped here; the rest go through RxBus so
     * they reach dealWakeUp the same way as DoorEvents posted elsewhere.
     */
    private final BroadcastReceiver bellCallReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String bellInfo = intent.getStringExtra("bellInfo");
            if (bellInfo != null) rxBus.post(new RxEvent.DoorEvent(bellInfo));
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // clearDisposable leaves the static container null, so a service created after it needs a
        // new one before subscribing.
        if (compositeDisposable == null) compositeDisposable = new CompositeDisposable();
        registerDoorEvent();
        clearDoorNotification();
        // Paired with the unregister in onDestroy; only broadcasts sent through
        // LocalBroadcastManager in this process reach the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(bellCallReceiver, new IntentFilter("fenrofen.bell.call"));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void registerDoorEvent() {
        //接收门钟来电的事件
        compositeDisposable.add(rxBus.toObservable(RxEvent.DoorEvent.class)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(doorEvent -> doorEvent.bellInfo)
                        .subscribe(this::dealWakeUp)
        );
    }

    private void clearDoorNotification(){
        //清除门钟通知栏
        compositeDisposable.add(rxBus.toObservable(RxEvent.ClearDoorNotification.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(clearDoorNotification -> clearDoorNotification.isClear)
                .subscribe(this::clearNotification));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Philology and ViewPump so resources looked up through this
        // service, such as the getString calls in dealWakeUp, go through those wrappers.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(Philology.INSTANCE.wrap(newBase)));
    }

    /**
     * Invalid JSON is logged and the call returns with no activity or notification; missing
     * "msgID" or "platIot" keys read as 0.
     */
    private void dealWakeUp(String bellInfo) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(bellInfo);
        } catch (JSONException e) {
            Logger.e(getClass().getName(),e.getMessage());
        }
        if(jsonObject == null)return;

        int nmsgID = jsonObject.optInt("msgID", 0);

        int nplatIot = jsonObject.optInt("platIot", 0);
        // Drops a payload only when its msgID matches the previous one and its platIot differs
        // from a previous platIot that was set. Example: last accepted msgID 7 with platIot 1;
        // msgID 7 with platIot 2 is dropped, while msgID 7 with platIot 1, or msgID 8 with any
        // platIot, goes through and becomes the new last pair.
        if(msgID == nmsgID&&platIot != -1&& platIot != nplatIot)
            return;
        msgID = nmsgID;
        platIot = nplatIot;
        // Runs before startActivity, so the keyguard is already disabled and the screen on when
        // BellCallActivity starts.
        wakeUpAndUnlock(getApplicationContext());
        Intent intent1 = new Intent(this, BellCallActivity.class);
        // NEW_TASK is needed to start an activity from a service context; EXCLUDE_FROM_RECENTS
        // keeps the call screen out of the recents list.
        intent1.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putString("bellInfo", bellInfo);
        intent1.putExtras(bundle);
        startActivity(intent1);

        NotificationUtil.clearNotification(BellCallService.this);

        String CHANNEL_ID = CommonFunction.CHANNEL_BELL_CALL_ID;   //唯一定义
        String CHANNEL_NAME = getString(R.string.user_call_ringtone);
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Separate intent for the notification tap, carrying the same payload, so a tap reopens
        // BellCallActivity for this call.
        Intent notifyIntent = new Intent(this, BellCallActivity.class);
        Bundle notifyBundle = new Bundle();
        notifyBundle.putString("bellInfo", bellInfo);
        notifyIntent.putExtras(notifyBundle);
        int flag;
        // From Android 12 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        } else {
            flag = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(this, requestCode, notifyIntent, flag);
        String callMessage = getString(R.string.com_return_answer_page);
        // Reads a separate lowercase "msgid" key; the value 201 switches the text to the
        // someone-calling string, while any other or absent value keeps the answer string.
        if (jsonObject.optInt("msgid", 0) == 201) {
            callMessage = getString(R.string.com_return_someone_call_page);
        }

        // On Android 8 and up the builder in NotificationUtils is used with the bundled dingdong
        // sound; it reads the channel id from its static fields, so they are set just before.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Uri uri = Uri.parse("android.resource://"+ getPackageName() +"/"+ R.raw.dingdong);
            NotificationUtils.CHANNEL_ID_CALL = CHANNEL_ID;
            NotificationUtils.CHANNEL_NAME_CALL = CHANNEL_NAME;
            Notification notification = NotificationUtils.getCallNotification(this, getString(R.string.real_app_name),callMessage, pendingIntent, R.drawable.icon_incoming_call,uri);
            // Posting under the message id means a later call with the same msgID replaces this
            // notification instead of adding one; the id is kept for clearNotification.
            notificationManager.notify(nmsgID,notification);
            notificationList.add(nmsgID);
        } else {
            // Below Android 8 there are no channels, so DEFAULT_ALL supplies the platform sound,
            // vibration and lights, and PRIORITY_HIGH sets the importance.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
            Notification notification = builder.setChannelId(CHANNEL_ID)
                    .setContentTitle(getString(R.string.real_app_name))
                    .setContentText(callMessage)
                    .setSmallIcon(R.mipmap.ic_small_app)
                    .setTicker(getString(R.string.real_app_name))
                    .setDefaults(Notification.DEFAULT_ALL).setPriority(Notification.PRIORITY_HIGH).setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_incoming_call)).build();
            notificationManager.notify(nmsgID,notification);
            notificationList.add(nmsgID);
        }
        requestCode++;
        if (cancelVirateCancel != null) {
            cancelVirateCancel.dispose();
        }
        if (BellCallActivity.getInstance()==null){
            Logger.i(TAG, "BellCall-BellCallActivity为空");
        }
    }

    /**
     * Cancels every recorded id and empties the list when isClear is true; false does nothing.
     * notificationManager is set only in dealWakeUp, which is also the only place ids are
     * recorded, so with an empty list the loop never touches it.
     */
    private void  clearNotification(boolean isClear){
        if(isClear){
            for(Integer id : notificationList){
                notificationManager.cancel(id);
            }
            notificationList.clear();
        }
    }

    /**
     * Disables the keyguard through a KeyguardLock, then acquires a screen wake lock and releases
     * it straight away; ACQUIRE_CAUSES_WAKEUP turns the screen on at acquire time.
     */
    private void wakeUpAndUnlock(Context context) {
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        KeyguardManager.KeyguardLock kl = km.newKeyguardLock("unLock");
        //解锁
        kl.disableKeyguard();
        //获取电源管理器对象
        @SuppressWarnings("deprecation")
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        //获取PowerManager.WakeLock对象,后面的参数|表示同时传入两个值,最后的是调试用的Tag
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_DIM_WAKE_LOCK, "com.dormelin.weeye:bright");
        //点亮屏幕
        wl.acquire();
        //释放
        wl.release();
    }

    @Override
    public void onDestroy() {
        // The RxBus subscriptions are kept in the static container and are disposed here.
        super.onDestroy();
        if (compositeDisposable != null) compositeDisposable.clear();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(bellCallReceiver);
        if(cancelNotifyDisposable!=null)cancelNotifyDisposable.dispose();
    }

    /**
     * Empties the shared container and nulls it, so the RxBus subscriptions stop even while a
     * service instance lives; onCreate of a later instance builds a new container.
     */
    public static void clearDisposable(){
        compositeDisposable.clear();
        compositeDisposable = null;
    }

    /**
     * Builds call notifications for the channel whose id is held in CHANNEL_ID_CALL, which
     * dealWakeUp overwrites before each use.
     */
    private static class NotificationUtils {

        // 渠道id
        private static String CHANNEL_ID_CALL = "bell-call";
        // 渠道名
        private static String CHANNEL_NAME_CALL = "call";

        /**
         * Adds the given sound and a large icon decoded from the icon resource to the shared base
         * builder.
         */
        public static Notification getCallNotification(Context context, String title, String content,
                                                       PendingIntent intent, int icon, Uri sound) {
            NotificationCompat.Builder builder = getFullScreenBuilder(context, title, content, sound,intent);
            // 设置声音
            builder.setSound(sound);
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), icon));
            return builder.build();
        }

        public static Notification getCallNotification(Context context, String title, String content,
                                                       PendingIntent intent, int icon) {
            return getCallNotification(context, title, content, intent, icon, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        }

        //全屏线下通知builder
        private static NotificationCompat.Builder getFullScreenBuilder(Context context, String title, String content,
                                                                       Uri sound, PendingIntent intent) {
            // The builder is bound to whatever CHANNEL_ID_CALL holds at call time; it sets light
            // and vibration defaults, high priority, and auto-cancel so a tap dismisses it.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID_CALL);
            //设置系统默认闪光和震动
            builder.setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_VIBRATE);
            builder.setContentTitle(title);
            // 只能用alpha通道起作用
            builder.setSmallIcon(R.mipmap.ic_small_app);
            builder.setContentText(content);
            builder.setTicker(content);
            builder.setAutoCancel(true);
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);

            // CATEGORY_CALL exists from API 21, hence the check.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                builder.setCategory(Notification.CATEGORY_CALL);
            }
            // A null intent leaves the notification without a tap action.
            if (intent != null) {
                builder.setContentIntent(intent);
            }
            return builder;
        }

        public static void fitAndroidO(NotificationManager notificationManager, Uri sound) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (notificationManager.getNotificationChannel(CHANNEL_ID_CALL) == null) {
                    NotificationChannel channel = new NotificationChannel(CHANNEL_ID_CALL, CHANNEL_NAME_CALL, NotificationManager.IMPORTANCE_HIGH);
                    channel.enableLights(true);
                    channel.enableVibration(true);
                    channel.setShowBadge(false);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        channel.setAllowBubbles(true);
                    }
                    channel.setBypassDnd(true);
                    AudioAttributes audioAttributes = new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_REQUEST) // audio stream type
                            .build();
                    channel.setSound(sound, audioAttributes);
                    notificationManager.createNotificationChannel(channel);
                } else {
                    Log.i("notification---", "fitAndroidO: not null ");
                }
            }
        }
    }
}
