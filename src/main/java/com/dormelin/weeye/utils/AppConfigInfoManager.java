/*
 * Caches app configuration per key in a static map backed by a key-value store holding a JSON
 * array. An entry is a version number plus user-agreement and privacy-policy fields, and a key is
 * built from language, country code and phone code. get can run a server redirect first, then
 * reads the local entry and sends its version to the server. A newer server version replaces and
 * persists the entry; otherwise the local entry is returned. Results and failures go to the
 * caller's callback.
 */
package com.dormelin.weeye.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.fenrofen.sdk.FenrofenSdk;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.AppConfigInfo;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IRedirectCallback;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.weeye.bean.AppConfig;
import com.dormelin.weeye.bean.AppConfigData;
import com.dormelin.weeye.bean.AppConfigKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * app相关的地址信息，后台设置的。
 */
public class AppConfigInfoManager {
    private final static String APP_CONFIG_INFO = "app_config_info";

    // app版本信息存储到本地
    // 本地存储格式：[{key:fas,data:fs}]
    private static HashMap<AppConfigKey, AppConfigData> sAppConfigMap;

    static {
        sAppConfigMap = new HashMap<>();
        getAllFromSp();
    }

    /**
     * Serializes every entry in the map, not just the one passed in, so the stored array always
     * mirrors the whole map.
     */
    private static void saveToSp(AppConfigKey appConfigKey, AppConfigData appConfigData) {
        List<AppConfig> list = new ArrayList<>();
        for (Map.Entry<AppConfigKey, AppConfigData> entry : sAppConfigMap.entrySet()) {
            AppConfig config = new AppConfig(entry.getKey(), entry.getValue());
            list.add(config);
        }
        MMKVUtil.setData(APP_CONFIG_INFO, JSON.toJSONString(list));
    }

    /**
     * A missing or empty stored string leaves the map empty; when a key appears twice in the
     * array, the later entry wins.
     */
    private static void getAllFromSp() {
        String string = MMKVUtil.getData(APP_CONFIG_INFO);
        if (!TextUtils.isEmpty(string)) {
            List<AppConfig> appConfigList = JSONArray.parseArray(string, AppConfig.class);
            if (appConfigList != null && !appConfigList.isEmpty()) {
                for (AppConfig config : appConfigList) {
                    sAppConfigMap.put(config.key, config.data);
                }
            }
        }
    }

    private static void getFromSp(AppConfigKey appConfigKey) {
    }

    /**
     * On a miss, a placeholder with version 0 and null fields is put in the map but not persisted.
     * The server request then sends version 0, so any positive server version replaces it.
     */
    private static AppConfigData getFromLocal(AppConfigKey appConfigKey) {
        getFromSp(appConfigKey);
        AppConfigData data = sAppConfigMap.get(appConfigKey);
        if (data == null) {
            data = new AppConfigData(0, null, null);
            sAppConfigMap.put(appConfigKey, data);
        }
        return data;
    }

    private static void saveToLocal(AppConfigKey appConfigKey, AppConfigData appConfigData) {
        // Keys whose getKey() is null are neither cached nor persisted, but the caller still
        // receives the data.
        if (appConfigKey.getKey() == null) {
            return;
        }
        sAppConfigMap.put(appConfigKey, appConfigData);
        saveToSp(appConfigKey, appConfigData);
    }

    /**
     * The class lock covers only issuing the request; the callbacks run later, outside it.
     * Redirect and IoT caches are cleared before every call.
     */
    public synchronized static void get(boolean needRedirect, Object tag, String countryCode, String phoneCode, IBaseModelCallback<AppConfigData> callback) {
        FenrofenUser.getInstance().clearRedirectAndFenrofenIotCache();
        String langType = SdkUtils.getLangType(FenrofenSdk.getInstance().getContext());
        if (needRedirect) {
            FenrofenUser.getInstance().redirect(tag, countryCode, phoneCode, "a", new IRedirectCallback() {
                @Override
                public void onSuccess() {
                    AppConfigKey appConfigKey = new AppConfigKey(langType, countryCode, phoneCode);
                    AppConfigData fromLocal = getFromLocal(appConfigKey);
                    getFromServer(tag, fromLocal, appConfigKey, callback);
                }

                @Override
                public void onError(int code, String message) {
                    callback.onFailed(code, message);
                }
            });
        } else {
            AppConfigKey appConfigKey = new AppConfigKey(langType, countryCode, phoneCode);
            AppConfigData fromLocal = getFromLocal(appConfigKey);
            getFromServer(tag, fromLocal, appConfigKey, callback);
        }
    }

    private static void getFromServer(Object tag, AppConfigData fromLocal, AppConfigKey appConfigKey, IBaseModelCallback<AppConfigData> callback) {
        FenrofenUser.getInstance().getAppConfig(tag, fromLocal.version, new IBaseModelCallback<AppConfigInfo>() {
            @Override
            public void onSuccess(AppConfigInfo appConfigInfo) {
                AppConfigData data;
                // Example: local version 3 and server version 5 means the new data is saved and
                // returned; a server version of 3 or a null response returns the local entry
                // unchanged.
                if (appConfigInfo != null && appConfigInfo.version > fromLocal.version) {
                    data = new AppConfigData(appConfigInfo.version, appConfigInfo.userAgreement, appConfigInfo.privacyPolicy);
                    saveToLocal(appConfigKey, data);
                } else {
                    data = fromLocal;
                }
                callback.onSuccess(data);
            }

            @Override
            public void onFailed(int code, String message) {
                callback.onFailed(code, message);
            }
        });
    }

    /**
     * Cancels whatever request is still pending for the same tag that was passed to get.
     */
    public static void cancel(Object tag) {
        FenrofenUser.getInstance().cancelRequest(tag);
    }
}
