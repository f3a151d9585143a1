/*
 * Receives callbacks from the SDK's MQTT client and turns each message into app-side effects:
 * events on the RxBus, local broadcasts that screens listen for, dialogs shown through the
 * application object, and statistics records. Most callbacks relay one message in one step;
 * otherMessage parses the JSON payload and dispatches on a numeric code, and bellAnswered also
 * raises a system notification. Being logged in elsewhere starts a teardown that finishes the bell
 * screen, logs out, disconnects MQTT and push, and stops any connected device controller, partly
 * through a Handler posted on the calling thread. Broadcast actions and extra keys such as
 * "bellInfo", "jsonObject", "deviceID" and "state" are the contract with the receivers.
 */
package com.fenrofen.base.common;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fenrofen.base.R;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.base.activity.BaseAppCompatActivity;
import com.fenrofen.base.entity.app_bean.MqttAlarmFrequentlyBean;
import com.fenrofen.base.entity.app_bean.MqttAlarmFrequentlyPirBean;
import com.fenrofen.base.entity.app_bean.MqttCustomMessageBean;
import com.fenrofen.base.entity.app_bean.MqttCustomMessageChatBean;
import com.fenrofen.base.entity.app_bean.MqttFinishCustomMessageChatBean;
import com.fenrofen.base.entity.app_bean.MqttPushMessage;
import com.fenrofen.base.entity.app_bean.MqttScreenConnectStatusBean;
import com.fenrofen.base.entity.app_bean.TrafficAlarmBean;
import com.fenrofen.base.entity.entity.DistributionInfo;
import com.fenrofen.base.push.FenrofenPushManager;
import com.fenrofen.base.route_name.route_interface.AppInterface;
import com.fenrofen.base.route_name.route_interface.BellCallActivitynterface;
import com.fenrofen.base.statistic.EventRecorder;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.Announcement;
import com.fenrofen.sdk.bean.FamilyMqttMsg;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.mqtt.MqttMessageCallback;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.MMKVUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;

/**
 * 处理MQTT消息
 */
public class MyMessageHandler implements MqttMessageCallback {
    /**
     * Bus instance fetched once in the constructor; several methods call RxBus.getInstance()
     * directly instead of using this field.
     */
    private RxBus rxBus;
    //系统公告
    private static final int CODE_SYSTEM_ANNOUNCEMENT = 200;
    //群推消息
    private static final int CODE_MQTTPUSH_MSG = 189;

    public MyMessageHandler() {
        rxBus = RxBus.getInstance();
    }

    @Override
    public void loginOnOtherDevices() {
        // Both route lookups are used without a null check, so these calls rely on
        // ARouterUtil.getActivity returning an object for these paths.
        final BellCallActivitynterface bellCallActivity = (BellCallActivitynterface) ARouterUtil.getActivity("/app/bell/activity/finish");
        final AppInterface appInterface = (AppInterface) ARouterUtil.getActivity("/app/app/activity/take");
        // When the bell call screen is present it is finished first, and dealLout schedules a
        // second round of teardown 1000 ms later; otherwise only the posted round below runs.
        if (bellCallActivity.isNotNull()) {
            bellCallActivity.finish();
            dealLout(1000);
        }
        // Stopping playback and logging out happen synchronously, before the posted runnable runs.
        appInterface.setSingleVideoPlayActivityStopPlay();
        appInterface.setLoginOut();

        // new Handler() binds to the calling thread's Looper, so this callback must arrive on a
        // thread that has one; the runnable runs after the current message finishes.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // The token-change dialog is shown only if the tracked current context is a
                // BaseAppCompatActivity.
                if (CommonData.mNowContext instanceof BaseAppCompatActivity) {
                    ((BaseAppCompatActivity) CommonData.mNowContext).showTokenChangeDialog();
                }

                // Disconnects MQTT and releases push before stopping the device link; the
                // controller is stopped only if it exists and is connected, and both listener
                // methods are empty, so the stop result is not checked.
                FenrofenUser.getInstance().disConnectMqttService();
                FenrofenPushManager.getInstance().releasePush(FenrofenApplication.getInstance());
                final FenrofenDeviceController controller = FenrofenUser.getInstance().getController();
                if (controller != null && controller.isConnected()) {
                    controller.stopConnect(new FenrofenDeviceListener() {
                        @Override
                        public void onSuccess(String s) {
                        }

                        @Override
                        public void onFailed(String s) {

                        }
                    });
                }
            }
        });

        // Auto-login data is cleared and the event recorded immediately, before the posted
        // runnable executes; getUserInfo() must be non-null here for the login time.
        CommonUtils.clearAutoLoginData();
        EventRecorder.recordActionLoginOnOtherDevice(0, FenrofenUser.getInstance().getUserInfo().getLoginTime(), null);
    }

    @Override
    public void onCancelSharingDevice(String devID, String userName) {
        //取消设备拉黑
        if (FenrofenApplication.getInstance() != null)
            FenrofenApplication.getInstance().showCancelShareChange(userName, devID);
    }

    @Override
    public void deviceUnbundled() {
        //强制设备遣出
        RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
    }

    @Override
    public void onDoorbellCall(String info, boolean isUploadImage) {
        // A message is stale when it is at least 2 minutes (120000 ms) old: with current 1,000,000
        // ms and message 880,000 ms the difference is exactly 120000, so isout is true.
        long currentTime = System.currentTimeMillis();
        long messageTime = CommonUtils.getMessageTime(info);
        Logger.i("onDoorbellCall", "curTime=" + currentTime + " timestamp=" + messageTime);
        boolean isout = (currentTime - messageTime) >= (2 * 60 * 1000);
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        // An absent user gives an empty user ID rather than a null in the record.
        String userID = userInfo != null ? (userInfo.getUserID() + "") : "";
        EventRecorder.recordActionReceivedBellMsg(info, userID, isUploadImage ? 1 : 0, isout ? 1 : 0);
        // Stale calls are still recorded but nothing is delivered to the UI.
        if (isout) return;
        Bundle bundle = new Bundle();
        bundle.putString("bellInfo", info);
        // An image update goes out as a sticky RefreshImage, and a plain call goes out as the
        // fenrofen.bell.call broadcast. The fenrofen.bell.callcall broadcast is sent in both cases.
        if (isUploadImage) {
            RxBus.getInstance().postSticky(new RxEvent.RefreshImage(info));
        } else {
            Intent intent = new Intent();
            intent.setAction("fenrofen.bell.call");
            intent.putExtras(bundle);
            LocalBroadcastManager.getInstance(FenrofenApplication.getInstance()).sendBroadcast(intent);
        }

        Intent intent = new Intent();
        intent.setAction("fenrofen.bell.callcall");
        intent.putExtras(bundle);
        LocalBroadcastManager.getInstance(FenrofenApplication.getInstance()).sendBroadcast(intent);
    }

    @Override
    public void onVoiceDoorbellCall(String info) {
        //语音门铃
        Bundle bundle = new Bundle();
        // Sends only the bell.call broadcast, with no sticky image event and no bell.callcall
        // broadcast as in onDoorbellCall.
        bundle.putString("bellInfo", info);
        Intent intent = new Intent();
        intent.setAction("fenrofen.bell.call");
        intent.putExtras(bundle);
        LocalBroadcastManager.getInstance(FenrofenApplication.getInstance()).sendBroadcast(intent);
    }

    @Override
    public void addDeviceSuccess(String jsonObject) {
        //绑定设备成功
        DistributionInfo info = GsonUtil.fromJson(jsonObject, DistributionInfo.class);
        // Listeners get the success event with the parsed info before the device list refresh is
        // posted; info must parse to a non-null object with data for the record call.
        rxBus.post(new RxEvent.Distribution(true, info));
        EventRecorder.recordActionReceivedMqttAddDevice(info.getData().getSnNum(),
                "170", info.getRequestID());

        RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
    }

    @Override
    public void addDeviceFailed(String jsonObject) {
        //绑定设备失败
        rxBus.post(new RxEvent.Distribution(false));
        DistributionInfo info = GsonUtil.fromJson(jsonObject, DistributionInfo.class);
        EventRecorder.recordActionReceivedMqttAddDevice(null, "171", null != info ? info.getRequestID() : null);
    }

    @Override
    public void addDeviceFailedUnbundled(String jsonObject) {
        //设备已经被绑定，需要提醒用户
        Bundle bundle = new Bundle();
        // Carries the raw JSON under "jsonObject" on the camera.p2pallready action, the same
        // action and key used by addDeviceFailedNoMatchAreas, so a receiver can only tell the two
        // apart from the JSON content.
        bundle.putString("jsonObject", jsonObject);
        Intent intent = new Intent();
        intent.setAction("fenrofen.camera.p2pallready");
        intent.putExtras(bundle);
        LocalBroadcastManager.getInstance(FenrofenApplication.getInstance()).sendBroadcast(intent);

    }

    @Override
    public void addDeviceFailedNoMatchAreas(String jsonObject) {
        Bundle bundle = new Bundle();
        bundle.putString("jsonObject", jsonObject);
        Intent intent = new Intent();
        intent.setAction("fenrofen.camera.p2pallready");
        intent.putExtras(bundle);
        LocalBroadcastManager.getInstance(FenrofenApplication.getInstance()).sendBroadcast(intent);
    }

    @Override
    public void onChimeDeviceLimit(String jsonObject) {
        // Posted sticky so a subscriber that registers after the message arrives still receives
        // the serial number.
        DistributionInfo info = GsonUtil.fromJson(jsonObject, DistributionInfo.class);
        rxBus.postSticky(new RxEvent.ChimeLimitEvent(info.getData().getSnNum()));
    }

    @Override
    public void ReceivedDevice(String snNum) {
        //接收设备
        RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
    }

    @Override
    public void requestReceivingDevice(String groupID, String requestID, String userName, String avatarUrl) {
        //接收设备
        if (FenrofenApplication.getInstance() != null)
            FenrofenApplication.getInstance().showAcceptShareDialog(true, groupID, requestID, userName, avatarUrl);
    }

    @Override
    public void requestShareDevice(String groupID, String requestID, String userName, String avatarUrl) {
        //分享设备
        if (FenrofenApplication.getInstance() != null)
            FenrofenApplication.getInstance().showAcceptShareDialog(false, groupID, requestID, userName, avatarUrl);
    }

    @Override
    public void onFamilyMessage(FamilyMqttMsg msg) {
        //群推消息
        rxBus.post(msg);
    }

    @Override
    public void onCloudServiceDis() {
        Logger.i("cloudServicel", "rxbux发送");
        RxBus.getInstance().post(new RxEvent.CloudServiceDiscount());
    }

    @Override
    public void onPermissionChanged(String jsonObject) {
        RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
    }

    @Override
    public void otherMessage(int code, String jsonObject) {
        try {
            // The whole payload is parsed before the switch, so malformed JSON throws here, is
            // caught below and dispatches nothing. Codes without a case are ignored.
            BaseJSONObject obj = new BaseJSONObject(jsonObject);
            switch (code) {
                case 188:
                    bellAnswered(obj);
                    break;
                case CODE_MQTTPUSH_MSG:
                case 232:
                case 233:
                    // Codes 189, 232 and 233 share this path: the parsed push message is posted,
                    // then a statistics entry with the user ID (or "") and the raw JSON is added.
                    MqttPushMessage msg = GsonUtil.fromJson(jsonObject, MqttPushMessage.class);
                    rxBus.post(msg);
                    UserInfo info = FenrofenUser.getInstance().getUserInfo();
                    String user = info != null ? (info.getUserID() + "") : "";
                    Map<String, String> param = new HashMap<>();
                    param.put("userid", user);
                    param.put("message", jsonObject);
                    StatInterface.getInstance().addData(param, "080403");
                    break;
                // 101 and 102 share the fenrofen.camera.status action and differ only in the state
                // flag: 101 sends true and 102 sends false.
                case 102:
                    // The device ID is read from the nested "data" object, defaulting to "" if the
                    // key is absent.
                    BaseJSONObject object = obj.optBaseJSONObject("data");
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("deviceID", object.optString("deviceID", ""));
                    bundle.putBoolean("state", false);
                    intent.putExtras(bundle);
                    intent.setAction("fenrofen.camera.status");
                    if (FenrofenApplication.getInstance() != null)
                        LocalBroadcastManager.getInstance(FenrofenApplication.getInstance()).sendBroadcast(intent);
                    break;
                case 101:
                    BaseJSONObject object2 = obj.optBaseJSONObject("data");
                    Intent intent2 = new Intent();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("deviceID", object2.optString("deviceID", ""));
                    bundle2.putBoolean("state", true);
                    intent2.putExtras(bundle2);
                    intent2.setAction("fenrofen.camera.status");
                    if (FenrofenApplication.getInstance() != null)
                        LocalBroadcastManager.getInstance(FenrofenApplication.getInstance()).sendBroadcast(intent2);
                    break;
                case CODE_SYSTEM_ANNOUNCEMENT:
                    Announcement jpushMessage = GsonUtil.fromJson(jsonObject, Announcement.class);
                    rxBus.post(jpushMessage);
                    break;
                case 241://10分钟触发次数
                case 280://10分钟触发次数
                    // The code travels as a string and the device name comes from the top-level
                    // payload, defaulting to "".
                    MqttAlarmFrequentlyPirBean rxAlarmFrequentlyPirBean = new MqttAlarmFrequentlyPirBean(code + "", obj.optString("deviceName", ""));
                    rxBus.post(rxAlarmFrequentlyPirBean);
                    break;
                case 261:
                    // The status is read from the nested "data" object; optInt yields 0 when the
                    // key is absent.
                    int status = obj.optBaseJSONObject("data").optInt("status");
                    MqttScreenConnectStatusBean rxAlarmScreenStatusBean = new MqttScreenConnectStatusBean(code + "", status);
                    rxBus.post(rxAlarmScreenStatusBean);
                    break;
                case 225:
                    MqttCustomMessageBean rxAlarmPirBean = GsonUtil.fromJson(jsonObject, MqttCustomMessageBean.class);
                    rxBus.post(rxAlarmPirBean);
                    break;
                case 226:
                    MqttCustomMessageChatBean messageChatBean = GsonUtil.fromJson(jsonObject, MqttCustomMessageChatBean.class);
                    rxBus.post(messageChatBean);
                    break;
                case 227:
                    MqttFinishCustomMessageChatBean finish = GsonUtil.fromJson(jsonObject, MqttFinishCustomMessageChatBean.class);
                    rxBus.post(finish);
                    break;
                case 228:
                case 229:
                    // Codes 228 and 229 share this path; the end time is saved per user and serial
                    // number under a key built from the MMKV prefix, the user ID and snNum, and
                    // the posted bean carries type "228" for both codes.
                    String snNum = obj.optString("snNum", "");
                    long endTime = obj.optLong("endTime", 0);
                    long t = obj.optLong("t", 0);
                    MMKVUtil.setData(MMKVUtil.MMKV_MQTT_ALARM_FREQUENTLY + FenrofenUser.getInstance().getUserInfo().getUserID() + snNum, endTime);
                    MqttAlarmFrequentlyBean rxAlarmFrequentlyBean = new MqttAlarmFrequentlyBean("228", snNum, t, endTime);
                    rxBus.post(rxAlarmFrequentlyBean);
                    break;
                case 250: //流量满额或即将用完通知
                case 251:
                    // Missing fields fall back to defaults: deviceID 0, isForce true and a
                    // 5-second countdown.
                    TrafficAlarmBean trafficAlarmBean = new TrafficAlarmBean("" + code,
                            obj.optString("deviceName", ""),
                            obj.optLong("deviceID", 0),
                            obj.optString("pushType", ""),
                            obj.optString("deviceUrl", ""),
                            obj.optBoolean("isForce", true),
                            obj.optInt("countDownSecond", 5));
                    rxBus.post(trafficAlarmBean);
                    break;
                case 290: //语义搜索入口开启通知弹窗
                    rxBus.post(new RxEvent.ShowAiSearchDialog(true));
                    break;
                case 252: //修改安全密码通知
                    rxBus.post(new RxEvent.SafePwd(false));
                    break;
                case 281: //查看是否有希望接收的分享
                    String sn = obj.optString("snNum");
                    // The serial number is posted as a plain String, so subscribers must filter by
                    // String type to receive it.
                    rxBus.post(sn);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理门铃已被接听的消息
     */
    private void bellAnswered(BaseJSONObject obj) {
        // Builds the text from the resource format with two arguments, the formatted message time
        // and the answering user's name, filled in below.
        BellCallActivitynterface bellCallActivity = (BellCallActivitynterface) ARouterUtil.getActivity("/app/bell/activity/finish");
        String toastFormat = CommonUtils.getString(R.string.com_call_has_been_answer);
        SimpleDateFormat format = new SimpleDateFormat("MM/dd HH:mm:ss", Locale.CHINA);
        long t = obj.optLong("t");
        String timeStr = format.format(new Date(t));
        BaseJSONObject object2 = obj.optBaseJSONObject("data");
        String userName = object2.optString("userName");
        String mid = object2.optString("msgID");
        String snNum = object2.optString("deviceID");
        // Only when the bell screen is present does the data object gain "t" and "acceptUser" and
        // go out on the bell.callcall action for that screen; the toast and notification below are
        // shown either way.
        if (bellCallActivity.isNotNull()) {
            object2.put("t", t);
            object2.put("acceptUser", userName);
            Bundle bundle = new Bundle();
            bundle.putString("bellInfo", object2.toString());
            Intent intent = new Intent();
            intent.setAction("fenrofen.bell.callcall");
            intent.putExtras(bundle);
            LocalBroadcastManager.getInstance(FenrofenApplication.getInstance()).sendBroadcast(intent);
        }

        String toastMsg = String.format(Locale.CHINA, toastFormat, timeStr, userName);
        CommonUtils.showToast(toastMsg);
        Logger.i("tag", "--->toast:" + toastMsg);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(toastMsg);
        // The tap intent targets an explicit main-activity component and starts it in a new task.
        ComponentName cn = new ComponentName("com.dormelin.weeye.view.activity", "com.dormelin.weeye.view.activity.MainActivity");
        Intent intent = new Intent();
        intent.setComponent(cn);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        String channelId = CommonFunction.CHANNEL_BELL_CALL_ID;
        int flags = 0;
        Context context = FenrofenApplication.getInstance();
        // Android 12 (API 31) and later require a PendingIntent to declare mutability, so
        // FLAG_IMMUTABLE is set there and 0 is used on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_IMMUTABLE;
        }
        // The notification is silent: no sound, zeroed lights and a one-entry vibrate pattern of
        // 0. It is posted with the fixed id 100, so a newer answered-call notice replaces the
        // previous one.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setContentIntent(PendingIntent.getActivity(context, 0, intent, flags))
                .setAutoCancel(true).setSmallIcon(R.mipmap.ic_small_app).setSound(null)
                .setContentTitle(CommonUtils.getString(R.string.real_app_name))
                .setOngoing(false).setLights(0, 0, 0)
                .setVibrate(new long[]{0L}).setColor(ContextCompat.getColor(context, R.color.color_main))
                .setDefaults(8).setContentText(toastMsg).setStyle(bigTextStyle);
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(100, builder.build());
        // Stores the message ID, serial number and time joined by "-" as the latest answered-call
        // record.
        PreferenceUtils.getInstance().setBellAcceptMsg(mid + "-" + snNum + "-" + t);
    }


    /**
     * Delayed teardown used when the bell screen was open; it clears stored MQTT data through
     * CommonUtils.clearMqttData instead of calling disConnectMqttService, and the delay is in
     * milliseconds.
     */
    private void dealLout(int delayed) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (CommonData.mNowContext instanceof BaseAppCompatActivity) {
                    ((BaseAppCompatActivity) CommonData.mNowContext).showTokenChangeDialog();
                }
                CommonUtils.clearMqttData();
                FenrofenPushManager.getInstance().releasePush(FenrofenApplication.getInstance());
                final FenrofenDeviceController controller = FenrofenUser.getInstance().getController();
                if (controller != null && controller.isConnected()) {
                    controller.stopConnect(new FenrofenDeviceListener() {
                        @Override
                        public void onSuccess(String s) {
                        }

                        @Override
                        public void onFailed(String s) {

                        }
                    });
                }
            }
        }, delayed);
    }

    /**
     * The three-argument request overloads do nothing; only the four-argument versions above show
     * the share dialog.
     */
    @Override
    public void requestReceivingDevice(String groupID, String requestID, String userName) {
    }

    @Override
    public void requestShareDevice(String groupID, String requestID, String userName) {
    }
}
