/*
 * Picks one push service per device from a configured, ordered list, registers with it, and
 * reports the resulting token to the server, retrying failed steps on timers; it also routes taps
 * on push messages to app screens. initPush fills a queue from the configured names and calls
 * pollPush, which takes entries until one enable method reports support. Each enable method either
 * fetches and uploads a token itself or leaves that to a vendor callback such as OppoPushCallBack.
 * Retry delays, counters and the disposable set are shared by token fetching and uploading and are
 * reset only by releasePush, which also cancels pending timers and unregisters the current
 * service.
 */
package com.fenrofen.base.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.heytap.msp.push.HeytapPushManager;
import com.fenrofen.base.R;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.route_name.route_interface.BellCallActivitynterface;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.DeviceMessageStatus;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.vivo.push.PushClient;
import com.vivo.push.util.VivoPushException;
import com.xiaomi.mipush.sdk.MiPushClient;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

/**
 * 推送管理类
 */
public class FenrofenPushManager {

    private static final String TAG = FenrofenPushManager.class.getSimpleName();
    /**
     * Created eagerly; the constructor is private, so getInstance is the only way to reach this
     * shared state.
     */
    private static FenrofenPushManager manager = new FenrofenPushManager();

    /**
     * Candidates in configured priority order; poll removes each entry, so each one is tried at
     * most once per initPush.
     */
    private Queue<PushType> pushTypeQueue = new LinkedList<>();
    /**
     * Seconds to wait before the next FCM token retry; it starts at 0, so the first retry fires at
     * once, then grows by intervalTime: 0, 5, 10, 15, 20.
     */
    private int getTokenRetryTime = 0;// getToken重试间隔时间
    /**
     * Same growing delay for re-posting a failed upload, kept separate from the token-fetch delay.
     */
    private int uploadTokenRetryTime = 0;// sendTokenToServer重试间隔时间
    private int intervalTime = 5;//间隔时间(s)
    /**
     * Each retry counter stops at this cap on its own, so fetching and uploading can each retry
     * five times.
     */
    private int maxRetryCount = 5;// 最大重试次数
    private int getTokenRetryCount = 0;// 已重试次数
    private int uploadTokenRetryCount = 0;// 已重试次数
    private Context mContext;
    /**
     * Holds the Huawei token job and every retry timer so that releasePush can cancel them
     * together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private List<String> pushConfig;
    /**
     * Stays GOOGLE until initPush runs a poll; once the queue is empty, poll returns null and this
     * becomes null.
     */
    private PushType currentPushType = PushType.GOOGLE;
    /**
     * An upload error with this code is never retried, whatever the retry count.
     */
    private static final int CODE_LOGINOUT = 1023; // 该错误码不再重试上传


    /**
     * 推送类型
     */
    public enum PushType {
        GOOGLE, HUAWEI, XIAOMI, OPPO, VIVO, JPUSH;

        /**
         * Server-side code for each service, sent with the token by uploadToken; it does not
         * follow declaration order, for example VIVO maps to 7 and JPUSH to 0.
         */
        int getType() {
            int type = 1;
            switch (this) {
                case GOOGLE:
                    type = 1;
                    break;
                case HUAWEI:
                    type = 2;
                    break;
                case XIAOMI:
                    type = 3;
                    break;
                case OPPO:
                    type = 4;
                    break;
                case VIVO:
                    type = 7;
                    break;
                case JPUSH:
                    type = 0;
                    break;
            }
            return type;
        }
    }

    private static final String CODE_CN = "CN"; //国内版


    private FenrofenPushManager() {

    }

    /**
     * 获取实例
     */
    public static FenrofenPushManager getInstance() {
        return manager;
    }

    /**
     * 得到当前的推送 加载日志
     */
    public String getCurrentPush() {
        // Returns the service name for logs, or an empty string when every candidate was exhausted
        // and currentPushType is null.
        String push = "";
        if (currentPushType != null) {
            switch (currentPushType) {
                case GOOGLE:
                    push = "GOOGLE";
                    break;
                case HUAWEI:
                    push = "HUAWEI";
                    break;
                case XIAOMI:
                    push = "XIAOMI";
                    break;
                case OPPO:
                    push = "OPPO";
                    break;
                case VIVO:
                    push = "VIVO";
                    break;
                case JPUSH:
                    push = "JPUSH";
                    break;
            }
        }
        return push;
    }

    /**
     * 初始化推送
     */
    public void initPush(Context context) {

        // Must be set before createChannel, which reads mContext, and is later used by
        // bindVivoAlias.
        mContext = context;
        // Cleared so that a second initPush does not append to entries left over from the first.
        pushTypeQueue.clear();
        // The list order becomes the priority order; for example ["Huawei", "Google"] tries Huawei
        // first.
        pushConfig = CustomUiManager.getPushConfig(context);
        createChannel();
        if (pushConfig != null) {
            for (int i = 0; i < pushConfig.size(); i++) {
                String pushType = pushConfig.get(i);
                // Names match case-sensitively; unknown names are skipped and a repeated name is
                // queued twice.
                switch (pushType) {
                    case "Google":
                        pushTypeQueue.add(PushType.GOOGLE);
                        break;
                    case "Huawei":
                        pushTypeQueue.add(PushType.HUAWEI);
                        break;
                    case "Xiaomi":
                        pushTypeQueue.add(PushType.XIAOMI);
                        break;
                    case "Oppo":
                        pushTypeQueue.add(PushType.OPPO);
                        break;
                    case "Vivo":
                        pushTypeQueue.add(PushType.VIVO);
                        break;
                    case "Jpush":
                        pushTypeQueue.add(PushType.JPUSH);
                        break;
                }
            }
            // Runs only when a config exists; with null config nothing is registered and
            // currentPushType keeps its previous value.
            pollPush(context);
        }

    }

    /**
     * 创建通知栏
     */
    private void createChannel() {
        // On Android 8 and later, creates three high-importance channels; only the bell-call
        // channel gets the custom sound, lights, vibration and Do Not Disturb bypass. Older
        // versions create nothing.
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CommonFunction.CHANNEL_BELL_CALL_ID,
                    mContext.getString(R.string.user_call_ringtone), NotificationManager.IMPORTANCE_HIGH);
            //设置提示音音频路径、属性
            Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + mContext.getPackageName() + "/" + R.raw.dingdong);
            notificationChannel.enableLights(true); //是否开启指示灯
            notificationChannel.enableVibration(true);  //是否允许震动

            // Bubbles are only available from Android 10.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                notificationChannel.setAllowBubbles(true);
            }
            notificationChannel.setBypassDnd(true); //设置为true，勿扰模式时依然可以接收通知
            // The sound URI built above points at the raw ringtone resource inside this package.
            notificationChannel.setSound(uri, new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_REQUEST).build());

            manager.createNotificationChannel(notificationChannel);

            manager.createNotificationChannel(new NotificationChannel(CommonFunction.CHANNEL_ALARM_MESSAGE_ID,
                    mContext.getString(R.string.msg_alarm_messages), NotificationManager.IMPORTANCE_HIGH));
            manager.createNotificationChannel(new NotificationChannel(CommonFunction.CHANNEL_USER_INFORMATION_ID,
                    mContext.getString(R.string.user_information), NotificationManager.IMPORTANCE_HIGH));
        }
    }

    /**
     * Takes the next candidate and recurses whenever its enable method returns false, so it stops
     * at the first service that starts registration or when the queue runs dry. JPUSH has no case
     * here, so it leaves suport false and is skipped. Example: on a China account with ["Google",
     * "Huawei"], GOOGLE returns false and HUAWEI is tried next.
     */
    private void pollPush(Context context) {
        boolean suport = false;
        currentPushType = pushTypeQueue.poll();
        Logger.i(TAG, "push-PushType: " + currentPushType);
        if (currentPushType != null) {
            switch (currentPushType) {
                case GOOGLE:
                    suport = enableGooglePush(context);
                    break;
                case HUAWEI:
                    suport = enableHuaweiPush(context);
                    break;
                case XIAOMI:
                    suport = enableXiaomiPush(context);
                    break;
                case OPPO:
                    suport = enableOppoPush(context);
                    break;
                case VIVO:
                    suport = enableVivoiPush(context);
                    break;
            }
            // True means registration was started, not that a token arrived; getFcmRetry calls
            // this again later if FCM keeps failing.
            if (!suport) {
                pollPush(context);
            }
        }
    }

    /**
     * 华为推送token 防止warp类未找到
     * @return 华为TOKEN
     */
    public String getHuaweiPushToken(Context context) {
        // Calls the static getToken by reflection so a build without that class gives null instead
        // of a crash; any error also yields null.
        String token = null;
        try {
            Method method = Class.forName("com.fenrofen.base.push.HuaweiPushService").getMethod("getToken", Context.class);
            token = (String) method.invoke(null, context);
        } catch (NoClassDefFoundError | Exception error) {
            Logger.e("FenrofenPushManager huawei token", error.getMessage());
        }
        return token;
    }

    /**
     * 华为删除token
     */
    public void deleteHuaweiPushToken(Context context) {
        try {
            // Same reflective call for deleteToken; failures are only logged.
            Method method = Class.forName("com.fenrofen.base.push.HuaweiPushService").getMethod("deleteToken", Context.class);
            method.invoke(null, context);
        } catch (NoClassDefFoundError | Exception error) {
            Logger.e("FenrofenPushManager huawei delete", error.getMessage());
        }
    }

    /**
     * 启用华为推送
     */
    private boolean enableHuaweiPush(Context context) {
        // Fetches the token on an io thread and uploads it only when non-empty. An empty token
        // uploads nothing and does not fall back, since true was already returned.
        if (PushUtils.isSuportHuaweiPush(context)) {
            // Added to the disposable set so releasePush can cancel the job before it runs.
            compositeDisposable.add(Observable.just(0).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                    .subscribe(integer -> {
                        String token = getHuaweiPushToken(context);
                        Logger.i(TAG, "get huawei token:" + token);
                        if (!TextUtils.isEmpty(token)) {
                            uploadToken(context, token, PushType.HUAWEI);
                        }
                    }));
            return true;
        }
        return false;
    }

    /**
     * 启用谷歌推送
     */
    private boolean enableGooglePush(Context context) {
        // 开启谷歌推送，在国内版不支持
        if (FenrofenUser.getInstance().isChinaAccount()) {
            // China accounts skip Google entirely, so pollPush moves on to the next candidate.
            return false;
        }
        if (PushUtils.isSupportGooglePlay(context)) {
            // The token comes back asynchronously through the callback in getFCMToken, so true is
            // returned before any token exists.
            getFCMToken(context);
            return true;
        }
        return false;
    }


    /**
     * 启用小米推送
     */
    private boolean enableXiaomiPush(Context context) {
        if (PushUtils.isSupportXiaomiPush(context)) {
            // Returns true as soon as registration is requested; no token is uploaded here.
            MiPushClient.registerPush(context, CommonFunction.FUC_XIAOMI_APPID, CommonFunction.FUC_XIAOMI_APPKEY);
            return true;
        }
        return false;
    }

    /**
     * 启用OPPO推送
     */
    private boolean enableOppoPush(Context mContext) {
        // Initialization runs before the support check, so it happens even on devices that then
        // report no support.
        HeytapPushManager.init(mContext, true);
        if (PushUtils.isSupportOppoPush(mContext)) {
            Logger.i(TAG, "push-oppo-支持oppo推送");
            try {
                // The register ID arrives later in OppoPushCallBack.onRegister, which uploads it
                // with the OPPO type.
                HeytapPushManager.register(mContext,
                        CommonUtils.getStringMateData("com.oppo.push.api_key", mContext),
                        CommonUtils.getStringMateData("com.oppo.push.app_secret", mContext), new OppoPushCallBack());
                Logger.i(TAG, "push-oppo-初始化中: : ");
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                // If register throws, the method falls through to false and pollPush tries the
                // next service.
                Logger.i(TAG, "push-oppo-初始化失败: e: " + e.getLocalizedMessage());
            }
        } else {
            Logger.i(TAG, "push-oppo-不支持oppo推送");
        }
        return false;
    }

    /**
     * 启用VIVO推送
     */
    private boolean enableVivoiPush(Context context) {
        if (PushUtils.isSupportVivoPush(context)) {
            try {
                // An initialize failure is only printed; the upload and turnOnPush below still
                // run.
                PushClient.getInstance(context).initialize();
            } catch (VivoPushException e) {
                e.printStackTrace();
            }
            // Reports VIVO as the active service with an empty token; the reg ID obtained later is
            // only logged, and the user is tied to the device by alias instead.
            uploadToken(context, "", PushType.VIVO);
            PushClient.getInstance(context).turnOnPush(code -> {
                //code:0:成功
                if (code == 0) {
                    Logger.i(TAG, "push-vivo-turnOnPush-success: " + code);
                    //获取RegId
                    Logger.i(TAG, "push-vivo-turnOnPush-RegId: " + PushClient.getInstance(context).getRegId());
                    // Goes through the singleton, which is this same object; bindVivoAlias needs
                    // mContext from initPush.
                    getInstance().bindVivoAlias();
                } else {
                    Logger.i(TAG, "push-vivo-turnOnPush-failed: " + code);
                }
            });
            return true;
        }
        return false;
    }


    /**
     * Looks up the FCM helper by reflection; success uploads the token with the GOOGLE type and
     * failure schedules a retry. If the class is missing, the error is swallowed and nothing
     * further happens, because enableGooglePush has already returned true.
     */
    private void getFCMToken(Context context) {
        try {
            // 通过反射获取FCM token，防止类未找到
            Method method = Class.forName("com.fenrofen.base.push.MyFirebaseMessagingService").getMethod("getFCMToken", FcmTokenCallback.class);
            method.invoke(null, new FcmTokenCallback() {
                @Override
                public void onSuccess(String token) {
                    uploadToken(context, token, PushType.GOOGLE);
                }

                @Override
                public void onError() {
                    getFcmRetry(context);
                }
            });
        } catch (NoClassDefFoundError | Exception ex) {
            // 获取失败时忽略
        }
    }


    /**
     * Allows five retries after the first attempt, waiting 0, 5, 10, 15 and 20 seconds. Once
     * getTokenRetryCount reaches maxRetryCount, the next failure falls back to the next configured
     * service through pollPush.
     */
    private void getFcmRetry(Context context) {
        if (getTokenRetryCount < maxRetryCount) {
            compositeDisposable.add(Observable.timer(getTokenRetryTime, TimeUnit.SECONDS, Schedulers.io())
                    .doAfterNext(aLong -> {
                        // Runs after the subscriber has issued the retry, so the delay and count
                        // grow only once each retry has been sent.
                        getTokenRetryTime += intervalTime;
                        getTokenRetryCount++;
                    })
                    .subscribe(aLong -> getFCMToken(context)));
        } else {
            pollPush(context);
        }
    }


    /**
     * 上传到服务器
     */
    public void uploadToken(Context context, String pushToken, PushType type) {
        // Posts the token under the numeric code from getType. On error it re-posts after the
        // growing uploadTokenRetryTime delay until the count hits maxRetryCount. Success does not
        // reset the counters, so the retry budget is shared by every upload until releasePush. The
        // logout code stops retries at once.
        int pushType = type.getType();
        FenrofenUser.getInstance().postPushToken(pushType, pushToken, new IResultCallback() {
            @Override
            public void onSuccess() {
                Logger.i(TAG, "push-上传Token成功 Token: " + pushToken + "\n type:" + pushType);
            }

            @Override
            public void onError(int code, String error) {
                Logger.i(TAG, "push-上传Token失败 type:" + pushType);
                if (code != CODE_LOGINOUT && uploadTokenRetryCount < maxRetryCount) {
                    compositeDisposable.add(Observable.timer(uploadTokenRetryTime, TimeUnit.SECONDS, Schedulers.io())
                            .doAfterNext(aLong -> {
                                uploadTokenRetryTime += intervalTime;
                                uploadTokenRetryCount++;
                            })
                            .subscribe(aLong -> uploadToken(context, pushToken, type)));
                }
            }
        });
    }

    /**
     * Binds the logged-in user's alias to this VIVO device, and does nothing when there is no user
     * info; it uses mContext, so initPush must run first.
     */
    public void bindVivoAlias() {
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        Logger.i("tag", "push-Vivo-bindAlias: ");
        PushClient.getInstance(mContext).bindAlias(userInfo.getJpushAlias(), code -> {
            if (code == 0) {
                Logger.i("tag", "push-Vivo-bindAlias-success: " + code);
            } else {
                Logger.i("tag", "push-Vivo-bindAlias-failed: " + code);
            }
        });
    }

    /**
     * 消息被点击
     */
    public void onMessageClick(Context context, String jsonString) {
        // Parses the tapped message's JSON payload; invalid JSON returns without any navigation.
        BaseJSONObject jsonObject = null;
        try {
            jsonObject = new BaseJSONObject(jsonString);
        } catch (JSONException e) {
            Logger.e(getClass().getName(), e.getMessage());
        }
        if (jsonObject == null) {
            return;
        }
        System.out.println("=====json:" + jsonObject);
        // Absent keys keep these defaults; a missing msgType leaves actionType empty, which ends
        // up in the final else branch and opens the splash screen.
        Iterator<String> jsonKeys = jsonObject.keys();
        //获取推送服务器发过来的推送属性，根据推送信息会有相应的key-value状态对
        String actionStatus = "-1";
        String actionType = "";
        String actionMsgId = "0";
        String actionMsgTime = "";
        String actionDeviceID = "";
        String actionDeviceUUID = "";
        long timeStamp = 0;
        long deviceId = 0;
        String actionDeviceImg = "";
        String actionDeviceName = "";
        String actionName = "";
        String actionIntent = "";
        String aiPasswordStatus = "";
        String licenseID = "";
        String channel = "";
        while (jsonKeys.hasNext()) {
            String key = jsonKeys.next();
            switch (key) {
                case "evt":
                    actionStatus = jsonObject.optString("evt");
                    break;
                case "t":
                    timeStamp = jsonObject.optLong(key, 0);
                    break;
                case "msgType":
                    actionType = jsonObject.optString(key, "0");
                    break;
                case "msgID":
                    actionMsgId = jsonObject.optString(key, "0");
                    break;
                case "msgDate":
                    actionMsgTime = jsonObject.optString("msgDate");
                    break;
                case "uuid":
                    actionDeviceUUID = jsonObject.optString(key, "");
                    break;
                case "deviceID":
                    // The device ID is read twice: as a long for DeviceMessageStatus and as a
                    // string for the dialogs and MMKV.
                    deviceId = jsonObject.optLong(key, 0);
                    actionDeviceID = jsonObject.optString(key, "");
                    break;
                case "deviceIcon":
                    actionDeviceImg = jsonObject.optString(key, "");
                    break;
                case "deviceName":
                    actionDeviceName = jsonObject.optString(key, "");
                    break;
                case "actionName":
                    actionName = jsonObject.optString("actionName");
                    break;
                case "actionIntent":
                    actionIntent = jsonObject.optString("actionIntent");
                    break;
                case "aiPasswordStatus":
                    // The integer is turned into a string; "1" selects the authorization dialog
                    // for type 41, and any other value selects the update dialog.
                    aiPasswordStatus = jsonObject.optInt(key, 0) + "";
                    break;
                case "licenseID":
                    licenseID = jsonObject.optString(key, "");
                    break;
                case "channel":
                    channel = jsonObject.optString(key, "");
                    break;

            }
        }

        // Logged-out users are sent to login and the message is dropped.
        if (!FenrofenUser.getInstance().isLogin()) {
            ARouterUtil.goActivity("/app/login/activity", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            return;
        }

        // A bell call is detected by substring on the raw JSON and needs a timeStamp or msgTime
        // key. The time is compared with currentTimeMillis in milliseconds, so a time 20000 ms old
        // exceeds 15000 and only shows the expired toast.
        if (jsonString != null && jsonString.contains("bellVoice")) {
            if (jsonString.contains("timeStamp") || jsonString.contains("msgTime")) {
                long time = 0L;
                if (jsonString.contains("timeStamp")) {
                    time = jsonObject.getLong("timeStamp");
                } else {
                    time = Long.valueOf(jsonObject.getString("msgTime"));
                    jsonObject.put("timeStamp", time);
                }
                if (System.currentTimeMillis() - time >= 15000) {
                    CommonUtils.showToast(context.getString(R.string.alert_visitor_message_expired));
                    return;
                }
                // Closes any open bell-call screen through its route service before opening a new
                // one with the raw JSON.
                BellCallActivitynterface bellservice = (BellCallActivitynterface) ARouter.getInstance().build("/app/bell/activity/finish").navigation();
                bellservice.finish();
                //直接进入BellCall页面
                Bundle bundle = new Bundle();
                bundle.putString("bellInfo", jsonString);
                ARouterUtil.goActivityWithFalgs("/app/bell/activity", bundle);
                return;
            }
        }

        // Type "0" opens the device message screen; evt and channel are parsed as ints. Any
        // exception, such as a non-numeric channel, silently skips the navigation.
        if (actionType.equals("0")) {
            try {
                DeviceMessageStatus deviceMessageStatusMessagePush = new DeviceMessageStatus();
                deviceMessageStatusMessagePush.setDeviceName(actionDeviceName);
                deviceMessageStatusMessagePush.setDeviceID(deviceId);
                deviceMessageStatusMessagePush.setDeviceUUID(actionDeviceUUID);
                deviceMessageStatusMessagePush.setEvt(Integer.parseInt(actionStatus));
                Bundle bundle = new Bundle();
                if (!TextUtils.isEmpty(channel)) {
                    deviceMessageStatusMessagePush.setChannel(Integer.parseInt(channel));
                    bundle.putInt("CHANNEL_ID", Integer.parseInt(channel));
                }
                bundle.putSerializable("msgInfo", deviceMessageStatusMessagePush);
                //跳转到设备消息页面
                ARouterUtil.goActivity("/app/message/device", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP, bundle);
            } catch (Exception e) {
            }
            return;
        } else if (actionType.equals("1") || actionType.equals("3")) {
            Bundle bundle = new Bundle();
            bundle.putString("msgType", actionType);
            ARouterUtil.goActivity("/app/splash/activity", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP, bundle);
        } else if (actionType.equals("8")) {
            Bundle bundle = new Bundle();
            bundle.putString("msgType", actionType);
            ARouterUtil.goActivity("/app/splash/activity", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, bundle);
        } else if (actionType.equals("30") || actionType.equals("31")) {
            Bundle bundle = new Bundle();
            bundle.putString("msgType", "30");
            MMKVUtil.setData(MMKVUtil.MMKV_PUSH_ALARM_FREQUENTLY, actionDeviceID);
            ARouterUtil.goActivity("/app/splash/activity", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, bundle);
        } else if (actionType.equals("28") || actionType.equals("29")) {
            Bundle bundle = new Bundle();
            bundle.putInt("servicePackageType", 0);
            ARouterUtil.goActivity("/app/cloud/select/device", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP, bundle);
        } else if (actionType.equals("32") || actionType.equals("33")) {
            Bundle bundle = new Bundle();
            bundle.putInt("servicePackageType", 1);
            ARouterUtil.goActivity("/app/cloud/select/device", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP, bundle);
        } else if (actionType.equals("34") || actionType.equals("35")) {
            Bundle bundle = new Bundle();
            if (actionType.equals("34")) {
                bundle.putInt("servicePackageType", 0);
            } else {
                bundle.putInt("servicePackageType", 1);
            }
            ARouterUtil.goActivity("/app/setting/cloud/order", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP, bundle);
        } else if (actionType.equals("41")) {
            if (aiPasswordStatus.equals("1")) {
                FenrofenApplication.getInstance().showPwdAuthorizationDialog(actionDeviceID, licenseID, actionDeviceImg, actionDeviceName);
            } else {
                FenrofenApplication.getInstance().showPwdUpdateDialog(actionDeviceID, licenseID, actionDeviceImg, actionDeviceName);
            }
            // If no activity is open, the main activity is started.
            if (FenrofenApplication.getInstance().activities.isEmpty()) {
                ARouterUtil.goActivity("/app/main/activity");
            }
        } else if (actionType.equals("52")) {
            Bundle bundle = new Bundle();
            bundle.putString("WEBVIEW_FILENAME", actionIntent);
            bundle.putString("WEBVIEW_TITLE", actionName);
            bundle.putInt("WEBVIEW_TYPE", 1);
            bundle.putInt("WEBVIEW_SHOW_TYPE", 0);
            ARouterUtil.goActivity("/app/activity/webview", bundle);
        } else {
            // Every other type, including an empty one, goes to splash with msgType; type 53 first
            // resets SN_ALARM_FREQUENTLY_TIME to 0.
            Bundle bundle = new Bundle();
            bundle.putString("msgType", actionType);
            if (actionType.equals("53")) {
                MMKVUtil.setData("SN_ALARM_FREQUENTLY_TIME", 0);
            }
            ARouterUtil.goActivity("/app/splash/activity", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP, bundle);
        }
    }

    public void releasePush(Context context){
        // Cancels pending retries and the Huawei token job first. When currentPushType is null,
        // every candidate was exhausted and the method returns without resetting the counters.
        compositeDisposable.clear();
        if(currentPushType == null){
            return;
        }
        // Resets the retry state so that a later initPush starts with zero delay and the full
        // retry budget.
        getTokenRetryTime = 0;
        uploadTokenRetryTime = 0;
        getTokenRetryCount = 0;
        uploadTokenRetryCount = 0;
        switch (currentPushType){
            case GOOGLE:
                // These deletion jobs are not added to compositeDisposable, so a later clear does
                // not cancel them; OPPO and VIVO have no teardown here.
                Observable.just(0).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                        .subscribe(integer -> {
                            try {
                                Method method = Class.forName("com.fenrofen.base.push.MyFirebaseMessagingService").getMethod("deleteInstanceId", Context.class);
                                method.invoke(null,context);
                            } catch (NoClassDefFoundError | Exception ex) {
                                ex.printStackTrace();
                            }
                        });
                break;
            case HUAWEI:
                Observable.just(0).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                        .subscribe(integer -> deleteHuaweiPushToken(context));
                break;
            case XIAOMI:
                MiPushClient.unregisterPush(context);
                break;
        }
    }
}
