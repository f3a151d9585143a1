/*
 * Keeps SDK-wide configuration mostly in public static fields. The two init methods store the
 * context together with either a key and secret or a partner id. The partner-id path also sets the
 * singleton's init type to 1. The lazily created singleton holds the few instance values: the
 * multi-login flag, the init type and a server-URL map looked up by key and secret.
 */
package com.fenrofen.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Locale;

/**
 * Static holder for keys, partner id and server settings. Most fields are public statics written
 * by FenrofenSdk and read elsewhere.
 */
public class FenrofenSmartSdk {

    public static final String ttid = "a";
    public static boolean DEBUG = true;

    public static String mAppKey;
    public static String mAppSecret;

    private static volatile FenrofenSmartSdk mInstance;
    private static Context mContext;
    /**
     * Keys have the form "appKey:appSecret". getServerUrl reads from the map, getServerHash
     * exposes it for writing, and nothing in this class adds entries.
     */
    private static HashMap<String, String> mUrlServerHash = new HashMap<String, String>();

    /**
     * Stays "-1" until init(context, partnerId) replaces it with the number as a string.
     */
    public static String partnerId = "-1";
    public static String apiServer = "";
    public static String logServer = "";
    public static String logServerNew = "";
    public static String logConfig = "";
    public static String audioServer = "";
    public static int supportClient = 0;
    public static int pushPriority= 0;

    public static String fenrofenPlatOpenApiServer = "";
    public static String fenrofenPlatDomain = "iotcloud.example";
    public static String fenrofenPlatSignature = "UHk4V0M5OGdoMzFzakFHa3J3bGtxb1VrTUxMdk5jY0Q";
    public static String fenrofenPlatAccessId = "";
    public static String fenrofenPlatAccessKey = "";
    public static int aliIotEnable= 0;

    public static String fenrofenMqttHost= "";
    public static String fenrofenMqttPort= "";
    public static String fenrofenMqttSignature= "";

    public static int devVersionCache = 7200;
    public static boolean isOffsiteLogin = false;

    /**
     * 设置程序自身是否支持美睿iot
     */
    public static boolean isSupportFenrofenIot = true;

    private boolean isSupportMultiLogin;

    static {
        // These Netty system properties are set when this class is first loaded, so they take
        // effect only if that happens before Netty reads them.
        System.setProperty("io.netty.allocator.type", "pooled");
        System.setProperty("io.netty.noUnsafe", "true");
    }

    public boolean isSupportMultiLogin() {
        // The partner id can turn this on regardless of the flag: after init(context, 137), this
        // returns true even if setSupportMultiLogin(false) was called.
        return isSupportMultiLogin || partnerId.equals("1") || partnerId.equals("137") ;
    }

    public void setSupportMultiLogin(boolean supportMultiLogin) {
        this.isSupportMultiLogin = supportMultiLogin;
    }

    /**
     * 0 by default and 1 after partner-id init; the key-and-secret init leaves it unchanged.
     */
    private int mInitType = 0;

    public static FenrofenSmartSdk getInstance() {
        if (mInstance == null) {
            synchronized (FenrofenSmartSdk.class) {
                if (mInstance == null) {
                    mInstance = new FenrofenSmartSdk();
                }
            }
        }
        return mInstance;
    }

    public static void init(Context context, String appKey, String appSecret) {
        mContext = context;
        mAppKey = appKey;
        mAppSecret = appSecret;
    }

    /**
     * 初始化
     */
    public static void init(Context context, int partnerId) {
        mContext = context;
        FenrofenSmartSdk.partnerId = String.valueOf(partnerId);
        FenrofenSmartSdk.getInstance().setInitType(1);
    }

    public static void setDebugMode(boolean debug) {
        DEBUG = debug;
    }

    public static Context getContext() {
        return mContext;
    }

    public static void addUserServerUrl(String appKey, String appSecret, String serverUrl) {

    }

    public static void destroy() {
    }

    public String getServerUrl(String appKey, String appSecret) {
        if (mUrlServerHash != null) {
            // For example, key "k" and secret "s" look up "k:s"; a missing entry returns null from
            // HashMap.get.
            return mUrlServerHash.get(String.format(Locale.CHINA, "%s:%s", appKey, appSecret));
        }
        return null;
    }


    public HashMap<String, String> getServerHash() {
        // Recreates the map if it is null, so callers always get a non-null map to fill.
        if (mUrlServerHash == null) {
            mUrlServerHash = new HashMap<String, String>();
        }
        return mUrlServerHash;
    }

    public int getInitType() {
        return mInitType;
    }

    public void setInitType(int initType) {
        this.mInitType = initType;
    }
}
