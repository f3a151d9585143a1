/*
 * Boots the SDK and keeps process-wide settings in one lazily created singleton. All three init
 * overloads run the same steps in the same order. They set up MMKV storage and import the saved
 * user, then store the context. Next they make the shared MqttMessageHandler both the holder of
 * the MQTT callback and this object's IMessageCallback. Then they pass credentials or a partner id
 * to FenrofenSmartSdk and create FenrofenUser. Last, they start audio and ZXing setup on a
 * background thread, register a broadcast receiver and create the IoT controller. Most setters
 * below write static fields of FenrofenSmartSdk and UserRequestManager, so their values are shared
 * across the process rather than held by this instance.
 */
package com.fenrofen.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.fenrofen.sdk.callback.IMessageCallback;
import com.fenrofen.sdk.http.OkGo;
import com.fenrofen.sdk.mqtt.MqttMessageCallback;
import com.fenrofen.sdk.mqtt.MqttMessageHandler;
import com.fenrofen.sdk.receiver.FenrofenReceiver;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.fenrofen.sdk.zxing.ZXingLibrary;
import com.dormelin.DeviceSdkContext;
import com.dormelin.ppsplayer.FenrofenIotLoginStatusListener;
import com.dormelin.ppsplayer.Memng;
import com.dormelin.ppsplayer.fenrofenLog;
import com.tencent.mmkv.MMKV;
import com.vc.audio.MwAudioListener;
import com.vc.audio.MwAudioSdk;

public class FenrofenSdk {

    /**
     * Holds the context exactly as passed to setContext; setContext also forwards the same context
     * to DeviceSdkContext.
     */
    private Context mContext;

    /**
     * Each init overload sets this to the same MqttMessageHandler object held in
     * mqttMessageHandler, so both getters return one instance unless setCallback is called later.
     */
    private IMessageCallback mCallback;
    private MqttMessageHandler mqttMessageHandler;

    /**
     * volatile is what makes the double-checked locking in getInstance work, so another thread
     * never sees a partly built instance.
     */
    private static volatile FenrofenSdk mInstance;

    private boolean isDebug = false;
    /**
     * Defaults to 2; this class only stores and returns the value and never reads it itself.
     */
    private int loginType = 2; //登录方式

    public static FenrofenSdk getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both passed the outer check from creating two instances.
        if (mInstance == null) {
            synchronized (FenrofenSdk.class) {
                if (mInstance == null) {
                    mInstance = new FenrofenSdk();
                }
            }
        }
        return mInstance;
    }

    public static void init(final Context context, MqttMessageCallback mqttMessageCallback) {
        // MMKV must be initialised before any MMKV storage is opened, so this stays ahead of
        // importFenrofenUser.
        MMKV.initialize(context);
        MMKVUtil.importFenrofenUser(context);
        FenrofenSdk.getInstance().setContext(context);
        // The handler must be set before the next line, which reads it back through the getter;
        // swapping the two lines would dereference null on the first init.
        FenrofenSdk.getInstance().setMqttMessageHandler(MqttMessageHandler.getInstance());
        FenrofenSdk.getInstance().getMqttMessageHandler().setMqttMessageCallback(mqttMessageCallback);
        FenrofenSdk.getInstance().setCallback(FenrofenSdk.getInstance().getMqttMessageHandler());

        // This overload takes the key and secret from SdkUtils rather than from the caller.
        String appkey = SdkUtils.getAppkey();
        String appSecret = SdkUtils.getAppSecret();

        FenrofenSmartSdk.init(context, appkey, appSecret);

        //初始化MeariUser
        FenrofenUser.getInstance();
        // This check runs after FenrofenSmartSdk has already stored the key and secret. An empty
        // value throws here, so the audio/ZXing thread, the receiver and the IoT controller are
        // not set up.
        if(TextUtils.isEmpty(appkey) || TextUtils.isEmpty(appSecret)){
            throw new RuntimeException("appkey and appSecret cannot be null ");
        }

        // Audio and ZXing setup runs off the calling thread, so init returns before it finishes.
        // Both listener methods are empty, so nothing reports whether audio setup worked.
        new Thread(() -> {
            MwAudioSdk.sdkInit(context, new MwAudioListener() {
                @Override
                public void PPSuccessHandler(String s) {
                }

                @Override
                public void PPFailureError(int i, String s) {
                }
            });
            ZXingLibrary.initDisplayOpinion(context);
        }).start();
        // Every call to an init overload registers another receiver, so calling init twice leaves
        // two receivers registered.
        initFenrofenReceiver(context);
        // Called only for its side effect of creating the controller singleton.
        FenrofenIotController.getInstance();
    }

    /**
     * sdk 初始化
     * @param context
     * @param appKey
     * @param appSecret
     */
    public static void init(final Context context, String appKey, String appSecret, MqttMessageCallback mqttMessageCallback) {
        MMKV.initialize(context);
        MMKVUtil.importFenrofenUser(context);
        FenrofenSdk.getInstance().setContext(context);
        FenrofenSdk.getInstance().setMqttMessageHandler(MqttMessageHandler.getInstance());
        FenrofenSdk.getInstance().getMqttMessageHandler().setMqttMessageCallback(mqttMessageCallback);
        FenrofenSdk.getInstance().setCallback(FenrofenSdk.getInstance().getMqttMessageHandler());
        FenrofenSmartSdk.init(context, appKey, appSecret);

        //初始化MeariUser
        FenrofenUser.getInstance();
        // Same late check as the SdkUtils overload: the context, handler, FenrofenSmartSdk fields
        // and FenrofenUser are already set when an empty key or secret throws.
        if(TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appSecret)){
            throw new RuntimeException("appkey and appSecret cannot be null ");
        }

        new Thread(() -> {
            MwAudioSdk.sdkInit(context, new MwAudioListener() {
                @Override
                public void PPSuccessHandler(String s) {
                }

                @Override
                public void PPFailureError(int i, String s) {
                }
            });
            ZXingLibrary.initDisplayOpinion(context);
        }).start();
        initFenrofenReceiver(context);
        FenrofenIotController.getInstance();
    }

    /**
     * 按 partnerId 初始化
     * @param context
     * @param partnerId
     */
    public static void init(final Context context, int partnerId, MqttMessageCallback mqttMessageCallback) {
        // This overload does no key/secret check. It stores partnerId and sets the FenrofenSmartSdk
        // init type to 1 instead.
        MMKV.initialize(context);
        MMKVUtil.importFenrofenUser(context);
        FenrofenSdk.getInstance().setContext(context);
        FenrofenSdk.getInstance().setMqttMessageHandler(MqttMessageHandler.getInstance());
        FenrofenSdk.getInstance().getMqttMessageHandler().setMqttMessageCallback(mqttMessageCallback);
        FenrofenSdk.getInstance().setCallback(FenrofenSdk.getInstance().getMqttMessageHandler());
        // The partner id is stored as a string, e.g. 137 becomes "137", which is the form
        // FenrofenSmartSdk.isSupportMultiLogin compares against.
        FenrofenSmartSdk.init(context, partnerId);
        //初始化MeariUser
        FenrofenUser.getInstance();
        new Thread(() -> {
            MwAudioSdk.sdkInit(context, new MwAudioListener() {
                @Override
                public void PPSuccessHandler(String s) {
                }

                @Override
                public void PPFailureError(int i, String s) {
                }
            });
            ZXingLibrary.initDisplayOpinion(context);
        }).start();
        initFenrofenReceiver(context);
        FenrofenIotController.getInstance();
    }

    /**
     * Listens for screen on, screen off and connectivity-change broadcasts. The receiver object is
     * not kept, so nothing in this class can unregister it.
     */
    private static void initFenrofenReceiver(Context context){
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(Intent.ACTION_SCREEN_ON);
        mIntentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        mIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        FenrofenReceiver receiver = new FenrofenReceiver();
        context.registerReceiver(receiver, mIntentFilter);

    }


    public boolean isDebug(){
        return isDebug;
    }

    /**
     * 设置debug模块，true的时候会打印log
     * @param bEnable
     */
    public void setDebug(boolean bEnable) {
        // One flag drives this class, Memng, DeviceSdkContext and the fenrofenLog level. Set debug
        // only through here so they stay in step.
        isDebug = bEnable;
        Memng.setDebug(bEnable);
        DeviceSdkContext.getInstance().setDebug(bEnable);
        // Debug mode passes level 1 to fenrofenLog; non-debug passes 4.
        if(isDebug){
            fenrofenLog.getInstance().setlevel(1);
        }else {
            fenrofenLog.getInstance().setlevel(4);
        }
    }

    /**
     * 设置私有云地址
     * @param url
     */
    public void setPrivateCloudUrl(String url) {
        // Sets the primary and retry URLs to the same value. Unlike setConfigApiServer, there is
        // no empty check here, and FenrofenSmartSdk.apiServer is left unchanged.
        UserRequestManager.apiUrl = url;
        UserRequestManager.apiUrlRetry = url;
    }

    public IMessageCallback getCallback() {
        return mCallback;
    }

    public void setCallback(IMessageCallback callback) {
        mCallback = callback;
    }

    public MqttMessageHandler getMqttMessageHandler() {
        return mqttMessageHandler;
    }

    public void setMqttMessageHandler(MqttMessageHandler mqttMessageHandler) {
        this.mqttMessageHandler = mqttMessageHandler;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * 初始化context
     * @param context
     */
    public void setContext(Context context) {
        // Forwarding to DeviceSdkContext keeps both holders pointing at the same context.
        mContext = context;
        DeviceSdkContext.getInstance().setContext(context);
    }

    /**
     * 调整扬声器
     * @param speaker true扬声器，false听筒
     */
    public void setSpeakerOn(boolean speaker) {
        // The success and failure callbacks are empty, so the caller gets no sign of whether the
        // switch took effect.
        MwAudioSdk.setPlayoutSpeaker(speaker, new MwAudioListener() {
            @Override
            public void PPSuccessHandler(String s) {

            }

            @Override
            public void PPFailureError(int i, String s) {

            }
        });
    }

    /**
     * 获取登录账号方式
     * @return
     */
    public int getLoginType() {
        return loginType;
    }

    /**
     * 设置登录方式
     * @param loginType
     */
    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }


    /**
     * 根据tag取消http请求
     * @param tag
     */
    public void cancelRequestByTag(Object tag) {
        // A null tag returns early and never reaches OkGo.
        if (tag == null) {
            return;
        }
        OkGo.getInstance().cancelTag(tag);
    }

    /**
     * 取消所有请求
     */
    public void cancelAllRequest() {
        OkGo.getInstance().cancelAll();
    }


    /**
     * 根据配置获取的地址
     */
    private String configApiServer = "";
    private String configLogServer = "";

    /**
     * 获取根据配置获取的地址
     * @return
     */
    public String getConfigApiServer() {
        return configApiServer;
    }

    /**
     * 设置地址
     * @param configApiServer
     */
    public void setConfigApiServer(String configApiServer) {
        this.configApiServer = configApiServer;
        // FenrofenSmartSdk.apiServer is always overwritten, even with an empty value.
        FenrofenSmartSdk.apiServer = configApiServer;
        // Only a non-empty value replaces the request URLs. For example, setConfigApiServer("")
        // clears apiServer but keeps any URL set earlier by setPrivateCloudUrl.
        if(!TextUtils.isEmpty(configApiServer)){
            UserRequestManager.apiUrl = configApiServer;
            UserRequestManager.apiUrlRetry = configApiServer;
        }
    }

    public String getConfigLogServer() {
        return configLogServer;
    }

    public void setConfigLogServer(String configLogServer) {
        this.configLogServer = configLogServer;
        // No empty check here: an empty string is written to FenrofenSmartSdk.logServer as is.
        FenrofenSmartSdk.logServer = configLogServer;
    }

    /**
     * 设置程序自身是否支持美睿iot
     *
     * @param isSupportFenrofenIot
     */
    public void setSupportFenrofenIot(boolean isSupportFenrofenIot) {
        FenrofenSmartSdk.isSupportFenrofenIot = isSupportFenrofenIot;
    }

    /**
     * 设置美睿物联登录状态监听
     *
     * @param fenrofenIotLoginStatusListener
     */
    public void setFenrofenIotLoginStatusListener(FenrofenIotLoginStatusListener fenrofenIotLoginStatusListener) {
        // The listener is stored on the controller singleton, not in this class.
        FenrofenIotController.getInstance().setFenrofenIotLoginStatusListener(fenrofenIotLoginStatusListener);
    }
}
