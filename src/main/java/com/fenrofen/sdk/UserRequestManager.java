/*
 * Client for the SDK's server API: each public wrapper names an endpoint and passes alternating
 * key and value arguments to request, which builds RequestParams under ServerUrl.API_PATH. send
 * posts the params through OkGo with token, app-key and language headers, and tries apiUrlRetry
 * once when the first reply is a network error. Every reply goes through handle, which reports
 * failures and raises an other-device event once per expired token. On success handle stores any
 * user, MQTT and IoT data found in the reply and then hands the result to CallbackInvoker. The
 * signed-in user and both MQTT records sit in singleton fields backed by encrypted MMKV storage,
 * loaded on first use and cleared together after logout or account deletion.
 */
package com.fenrofen.sdk;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenrofen.sdk.bean.MqttInfo;
import com.fenrofen.sdk.bean.MqttIotInfo;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.common.ServerUrl;
import com.fenrofen.sdk.http.CallbackInvoker;
import com.fenrofen.sdk.http.HttpRequestCallback;
import com.fenrofen.sdk.http.OkGo;
import com.fenrofen.sdk.http.RequestParams;
import com.fenrofen.sdk.http.ResponseData;
import com.fenrofen.sdk.mqtt.MqttMessageHandler;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.utils.SdkUtils;
import com.alibaba.fastjson.TypeReference;
import com.fenrofen.sdk.bean.AlexaInfo;
import com.fenrofen.sdk.bean.Announcement;
import com.fenrofen.sdk.bean.AppConfigInfo;
import com.fenrofen.sdk.bean.AppUpdateVersion1;
import com.fenrofen.sdk.bean.BaseDeviceInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.CameraIotsInfo;
import com.fenrofen.sdk.bean.CustomerInfo;
import com.fenrofen.sdk.bean.CustomerMessage;
import com.fenrofen.sdk.bean.DeviceJingleMsg;
import com.fenrofen.sdk.bean.DevicePermission;
import com.fenrofen.sdk.bean.DevicesWithNewestMsg;
import com.fenrofen.sdk.bean.FamilyMemberToAdd;
import com.fenrofen.sdk.bean.FamilyShareMsg;
import com.fenrofen.sdk.bean.FenrofenFamilyToJoin;
import com.fenrofen.sdk.bean.FenrofenRoom;
import com.fenrofen.sdk.bean.FoodShortageDetectionData;
import com.fenrofen.sdk.bean.IoTDeviceBindingInfo;
import com.fenrofen.sdk.bean.NVRInfo;
import com.fenrofen.sdk.bean.NewDeviceBindingInfo;
import com.fenrofen.sdk.bean.PetInfoBean;
import com.fenrofen.sdk.bean.PetWarningBean;
import com.fenrofen.sdk.bean.ResetSceneData;
import com.fenrofen.sdk.bean.RoiInfo;
import com.fenrofen.sdk.bean.ScenarioTable;
import com.fenrofen.sdk.bean.SceneData;
import com.fenrofen.sdk.bean.TopicCanBean;
import com.fenrofen.sdk.bean.TopicDetailBean;
import com.fenrofen.sdk.bean.TopicMsgListBean;
import com.fenrofen.sdk.bean.WatchPosition;
import com.fenrofen.sdk.bean.WifiBean;
import com.fenrofen.sdk.bean.iot.NewIoTDeviceInfo;
import com.fenrofen.sdk.callback.CheckVerification;
import com.fenrofen.sdk.callback.IAddDeviceCallback;
import com.fenrofen.sdk.callback.IAdvertGet;
import com.fenrofen.sdk.callback.IAdvertMark;
import com.fenrofen.sdk.callback.IAiSearchMessagesCallback;
import com.fenrofen.sdk.callback.IAiSearchStatusCallback;
import com.fenrofen.sdk.callback.IAllDeviceServiceCallback;
import com.fenrofen.sdk.callback.IAvatarCallback;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.scene.bean.SceneAppearance;
import com.fenrofen.sdk.scene.bean.SceneBean;
import com.fenrofen.sdk.scene.bean.SceneLogResBean;
import com.fenrofen.sdk.scene.bean.TaskListBean;
import com.fenrofen.sdk.callback.IBatchIotInfoCallback;
import com.fenrofen.sdk.callback.IBindDeviceCallback;
import com.fenrofen.sdk.callback.ICanBindDeviceCallback;
import com.fenrofen.sdk.callback.ICheckAppVersionCallback;
import com.fenrofen.sdk.callback.ICheckDeviceOnlineCallback;
import com.fenrofen.sdk.callback.ICheckNewFirmwareForDevCallback;
import com.fenrofen.sdk.callback.ICloudAlarmMessageTimeCallback;
import com.fenrofen.sdk.callback.ICloudDeviceIdListCallback;
import com.fenrofen.sdk.callback.ICloudGetShortVideoCallback;
import com.fenrofen.sdk.callback.ICloudGetVideoCallback;
import com.fenrofen.sdk.callback.ICloudHaveVideoDaysCallback;
import com.fenrofen.sdk.callback.ICloudPackageCallback;
import com.fenrofen.sdk.callback.ICloudServiceCallback;
import com.fenrofen.sdk.callback.ICloudServicePackageCallback;
import com.fenrofen.sdk.callback.ICloudShortVideoTimeRecordCallback;
import com.fenrofen.sdk.callback.ICloudVideoTimeRecordCallback;
import com.fenrofen.sdk.callback.ICouponCallback;
import com.fenrofen.sdk.callback.ICreateQRCodeCallback;
import com.fenrofen.sdk.callback.ICustomAiListCallback;
import com.fenrofen.sdk.callback.IDealSystemCallback;
import com.fenrofen.sdk.callback.IDevListCallback;
import com.fenrofen.sdk.callback.IDeviceAlarmMessageTimeCallback;
import com.fenrofen.sdk.callback.IDeviceAlarmMessageTimeCallbackNew;
import com.fenrofen.sdk.callback.IDeviceAlarmMessagesCallback;
import com.fenrofen.sdk.callback.IDeviceMessageStatusCallback;
import com.fenrofen.sdk.callback.IDeviceSavedWifiListCallback;
import com.fenrofen.sdk.callback.IDeviceScanWifiListCallback;
import com.fenrofen.sdk.callback.IDeviceStatusCallback;
import com.fenrofen.sdk.callback.IDeviceWifiConnectStateCallback;
import com.fenrofen.sdk.callback.IDownloadFileCallback;
import com.fenrofen.sdk.callback.IEnjoyInfoCallback;
import com.fenrofen.sdk.callback.IFamilyListCallback;
import com.fenrofen.sdk.callback.IFamilyMemberListCallback;
import com.fenrofen.sdk.callback.IGetBindDeviceList;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IGetDeviceStatusCallback;
import com.fenrofen.sdk.callback.IGetFaceListCallback;
import com.fenrofen.sdk.callback.IGetFriendCallback;
import com.fenrofen.sdk.callback.IGetMusicListCallback;
import com.fenrofen.sdk.callback.IGetPresetListListCallback;
import com.fenrofen.sdk.callback.IGetTokenCallback;
import com.fenrofen.sdk.callback.IGetVoiceMailListCallback;
import com.fenrofen.sdk.callback.ILoginCallback;
import com.fenrofen.sdk.callback.ILogoutCallback;
import com.fenrofen.sdk.callback.INVRAddCallback;
import com.fenrofen.sdk.callback.INVRSearchCallback;
import com.fenrofen.sdk.callback.INVRStatusCallback;
import com.fenrofen.sdk.callback.INonCoreInfoCallback;
import com.fenrofen.sdk.callback.IOnlineHelpCallback;
import com.fenrofen.sdk.callback.IOrderInfoCallback;
import com.fenrofen.sdk.callback.IOrderStatusCallback;
import com.fenrofen.sdk.callback.IPayCallback;
import com.fenrofen.sdk.callback.IProduct2Callback;
import com.fenrofen.sdk.callback.IProductCallback;
import com.fenrofen.sdk.callback.IPropertyCallback;
import com.fenrofen.sdk.callback.IPushStatusCallback;
import com.fenrofen.sdk.callback.IQueryDeviceListForFriendCallback;
import com.fenrofen.sdk.callback.IQueryFriendListForDeviceCallback;
import com.fenrofen.sdk.callback.IRecommendAiListCallback;
import com.fenrofen.sdk.callback.IRedirectCallback;
import com.fenrofen.sdk.callback.IRegisterCallback;
import com.fenrofen.sdk.callback.IRemoveBindDeviceCallback;
import com.fenrofen.sdk.callback.IRequestDeviceShareCallback;
import com.fenrofen.sdk.callback.IResetPasswordCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISearchUserCallback;
import com.fenrofen.sdk.callback.IServiceDeviceListCallback;
import com.fenrofen.sdk.callback.IServicePackageCallback;
import com.fenrofen.sdk.callback.IServicePackageTrialCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IShareDeviceListCallback;
import com.fenrofen.sdk.callback.IShareFamilyDeviceListCallback;
import com.fenrofen.sdk.callback.IShareForDevCallback;
import com.fenrofen.sdk.callback.IShareMessageCallback;
import com.fenrofen.sdk.callback.IShareUserListCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.callback.ISystemMessageCallback;
import com.fenrofen.sdk.callback.IThitdLoginStatusCallback;
import com.fenrofen.sdk.callback.ITraffic4gInfoCallback;
import com.fenrofen.sdk.callback.ITrialStatusCallback;
import com.fenrofen.sdk.callback.IUploadAudioCallback;
import com.fenrofen.sdk.callback.IUploadFaceInfoCallback;
import com.fenrofen.sdk.callback.IUploadVoiceMailCallback;
import com.fenrofen.sdk.callback.IValidateCallback;
import com.fenrofen.sdk.callback.IVisitorMessageCallback;
import com.fenrofen.sdk.json.BaseJSONObject;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * The cached records and expiredToken live in one shared instance, so all callers in the process
 * see the same session state.
 */
public class UserRequestManager {
    /**
     * Base server address, tried before FenrofenSmartSdk.apiServer; an empty value means apiServer
     * is used. It is public and static, so a change takes effect on the next send without any
     * notification.
     */
    public static String apiUrl = "";
    /**
     * Fallback address, posted to once when the first attempt answers with
     * ServerUrl.NETWORK_ERROR. It is skipped when empty or when it equals the address that just
     * failed.
     */
    public static String apiUrlRetry = "";
    /**
     * Encrypted MMKV key holding the signed-in user as JSON; an empty string stored here reads
     * back as no user.
     */
    private static final String KEY_USER = "fenrofen_user_info";
    /**
     * Key for the MQTT record taken from the mqttInfo object of any successful reply.
     */
    private static final String KEY_MQTT = "fenrofen_mqtt_info";
    /**
     * Key for the IoT MQTT record taken from a reply's mqttIotInfo object.
     */
    private static final String KEY_MQTT_IOT = "fenrofen_mqtt_iot_info";
    /**
     * Endpoint names for which handle passes true as the last argument of CallbackInvoker.success;
     * every other name gets false. Matching is exact and case-sensitive. For example
     * get4GDeviceFlow and get4GDeviceFlowV3 are in the set, while get4GDeviceFlowV2 is not.
     */
    private static final Set<String> INNER_RESULT = new HashSet<>(Arrays.asList(
            "add4GDeviceNew", "addRoom", "capturePaymentOrder", "createPaymentOrder", "get4GDeviceDisCountFlowV3", "get4GDeviceFlow", "get4GDeviceFlowV3",
            "get4GStatus", "getAlarmFrequentlyInfo", "getAlarmVoiceList", "getApnInfo", "getCommonDpValue", "getCustomerAdvert",
            "getCustomerAdvertTransfer", "getDeviceAbility", "getDeviceStatus", "getDeviceTypeIconByDeviceId", "getDiscountsInfo",
            "getICCIDStatus", "getJinglePlan", "getMrdaMonitorData", "getMrdaMovementData", "getMrdaMovementWeekData",
            "getMrdaSleepWeekData", "getNewSearchHas", "getPromotion", "getSimInfo", "getTrafficNumber", "getTrafficOrderList",
            "getTrafficReminder", "getVlogList", "getVoicePetMailList", "getWeChartToken", "getWeChartUserInfo", "orderRequestRefund",
            "postImgValidateCodeNew", "setPushSound", "uploadAlarmVoice", "uploadPetVoiceMail"));
    /**
     * Shared instance, created on the first getInstance call.
     */
    private static UserRequestManager mInstance;
    /**
     * In-memory copy of the stored user. Null means either not loaded yet or nothing stored, and
     * in both cases the next getUserInfo reads storage again.
     */
    private UserInfo userInfo;
    /**
     * Cached MQTT record, filled on demand by getMqttInfo or written by saveMqttInfo.
     */
    private MqttInfo mqttInfo;
    /**
     * Cached IoT MQTT record, filled on demand by getMqttIotInfo or written by saveMqttIotInfo.
     */
    private MqttIotInfo mqttIotInfo;
    /**
     * Last token already reported as expired, so handle raises the other-device login event only
     * once per token. removeUser does not reset it.
     */
    private String expiredToken;

    /**
     * synchronized makes the null check and the creation one atomic step, so two first callers on
     * different threads still share one instance.
     */
    public static synchronized UserRequestManager getInstance() {
        if (mInstance == null) {
            mInstance = new UserRequestManager();
        }
        return mInstance;
    }

    /**
     * True only when a user exists, in memory or in storage, and its token is non-empty. A stored
     * user with a blank token counts as logged out.
     */
    public boolean isLogin() {
        UserInfo user = getUserInfo();
        return user != null && !TextUtils.isEmpty(user.getUserToken());
    }

    /**
     * Memory and storage are updated together. Passing null stores an empty string, which load
     * turns back into null. Only the user record changes; the MQTT records stay.
     */
    public void saveUser(UserInfo userInfo) {
        this.userInfo = userInfo;
        MMKVUtil.setEncryptData(KEY_USER, userInfo == null ? "" : JSON.toJSONString(userInfo));
    }

    /**
     * Storage is read only while the cache is null. Once a user is cached, later direct changes to
     * the storage entry are not seen until the cache is cleared.
     */
    public UserInfo getUserInfo() {
        if (userInfo == null) userInfo = load(KEY_USER, UserInfo.class);
        return userInfo;
    }

    /**
     * Loads first, so a user that exists only in storage is still reported, and returns true when
     * one existed. It then clears all three caches and all three storage keys. handle calls it
     * after a successful logout or deleteAccount.
     */
    public boolean removeUser() {
        boolean had = getUserInfo() != null;
        userInfo = null;
        mqttInfo = null;
        mqttIotInfo = null;
        MMKVUtil.deleteEncryptData(KEY_USER);
        MMKVUtil.deleteEncryptData(KEY_MQTT);
        MMKVUtil.deleteEncryptData(KEY_MQTT_IOT);
        return had;
    }

    /**
     * Same pattern as saveUser: null clears the cache and writes an empty string, which later
     * reads back as null.
     */
    public void saveMqttInfo(MqttInfo mqttInfo) {
        this.mqttInfo = mqttInfo;
        MMKVUtil.setEncryptData(KEY_MQTT, mqttInfo == null ? "" : JSON.toJSONString(mqttInfo));
    }

    /**
     * Loads from storage on the first call, and again on every call while nothing usable is
     * stored.
     */
    public MqttInfo getMqttInfo() {
        if (mqttInfo == null) mqttInfo = load(KEY_MQTT, MqttInfo.class);
        return mqttInfo;
    }

    /**
     * Writes the IoT MQTT record; handle calls it whenever a successful reply contains
     * mqttIotInfo.
     */
    public void saveMqttIotInfo(MqttIotInfo mqttIotInfo) {
        this.mqttIotInfo = mqttIotInfo;
        MMKVUtil.setEncryptData(KEY_MQTT_IOT, mqttIotInfo == null ? "" : JSON.toJSONString(mqttIotInfo));
    }

    /**
     * Lazy reader for the IoT MQTT record; it returns null when the entry is absent or cannot be
     * parsed.
     */
    public MqttIotInfo getMqttIotInfo() {
        if (mqttIotInfo == null) mqttIotInfo = load(KEY_MQTT_IOT, MqttIotInfo.class);
        return mqttIotInfo;
    }

    /**
     * Blanks six static connection fields on FenrofenSmartSdk. The cached MqttInfo and MqttIotInfo
     * are not touched, so a full reset also needs removeUser or the save methods called with null.
     */
    public void clearRedirectAndFenrofenIotCache() {
        FenrofenSmartSdk.fenrofenMqttHost = "";
        FenrofenSmartSdk.fenrofenMqttPort = "";
        FenrofenSmartSdk.fenrofenMqttSignature = "";
        FenrofenSmartSdk.fenrofenPlatAccessId = "";
        FenrofenSmartSdk.fenrofenPlatAccessKey = "";
        FenrofenSmartSdk.fenrofenPlatOpenApiServer = "";
    }

    /**
     * A null tag is ignored. Wrappers that pass a null tag can therefore be stopped only by
     * cancelAllRequest.
     */
    public void cancelRequest(Object tag) {
        if (tag != null) OkGo.getInstance().cancelTag(tag);
    }

    /**
     * Cancels every request tracked by the shared OkGo instance, not only those sent from this
     * class.
     */
    public void cancelAllRequest() {
        OkGo.getInstance().cancelAll();
    }

    /**
     * Cancels only requests whose tag is the UserRequestManager class object itself.
     */
    public void cancelDisposal() {
        OkGo.getInstance().cancelTag(UserRequestManager.class);
    }

    /**
     * Returns null for a missing or empty entry and for JSON that fastjson cannot parse. A damaged
     * entry therefore behaves like an absent one instead of throwing to the caller.
     */
    private <T> T load(String key, Class<T> type) {
        String json = MMKVUtil.getEncryptData(key);
        if (TextUtils.isEmpty(json)) return null;
        try {
            return JSON.parseObject(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * Built fresh for each attempt, so a retry carries the token current at retry time. With no
     * user the token header value is null. The app key falls back to SdkUtils.getAppkey when
     * FenrofenSmartSdk.mAppKey is empty.
     */
    private Map<String, String> headers() {
        Map<String, String> headers = new HashMap<>();
        UserInfo user = getUserInfo();
        headers.put(ServerUrl.HEADER_TOKEN, user == null ? null : user.getUserToken());
        headers.put(ServerUrl.HEADER_APP_KEY, TextUtils.isEmpty(FenrofenSmartSdk.mAppKey) ? SdkUtils.getAppkey() : FenrofenSmartSdk.mAppKey);
        headers.put(ServerUrl.HEADER_LANG, SdkUtils.getLangType(FenrofenSdk.getInstance().getContext()));
        return headers;
    }

    /**
     * Inserts a slash only when base lacks a trailing one. Base "srv" with path "api/x" gives
     * "srv/api/x", and base "srv/" gives the same. A path that itself starts with a slash is not
     * trimmed.
     */
    private static String url(String base, String path) {
        return base.endsWith("/") ? base + path : base + "/" + path;
    }

    /**
     * Package-private sender behind every wrapper. With no base address it calls the callback at
     * once, on the caller's thread, with a network-error response. Otherwise the inner lambda
     * inspects the reply before the caller sees it. A retried post hands its reply straight to the
     * original callback, so a failing retry is never retried again.
     */
    void send(final RequestParams params, final Object tag, final int requestCode, final HttpRequestCallback callback) {
        // apiUrl takes priority over the SDK's apiServer; if both are empty, the check below ends
        // the request.
        final String base = TextUtils.isEmpty(apiUrl) ? FenrofenSmartSdk.apiServer : apiUrl;
        if (TextUtils.isEmpty(base)) {
            callback.callback(ResponseData.networkError("No server configured"), requestCode);
            return;
        }
        OkGo.getInstance().post(url(base, params.getPath()), headers(), params, tag, requestCode, (data, code) -> {
            // Comparing against base avoids reposting to the server that just failed. Example:
            // apiUrl "a", apiUrlRetry "b", first reply NETWORK_ERROR, so a second post goes to
            // "b". If apiUrlRetry were also "a", the error would go straight to the caller.
            if (data.getCode() == ServerUrl.NETWORK_ERROR && !TextUtils.isEmpty(apiUrlRetry) && !apiUrlRetry.equals(base)) {
                OkGo.getInstance().post(url(apiUrlRetry, params.getPath()), headers(), params, tag, requestCode, callback);
            } else {
                callback.callback(data, code);
            }
        });
    }

    /**
     * keyValues alternates keys and values: ("did", "x1", "type", 3) puts did=x1 and type=3. The
     * loop runs while i + 1 < length, so an odd trailing element is dropped silently, and a
     * non-String key throws ClassCastException. The request code is always 0, and the endpoint
     * name is passed on to handle, where it selects the special cases.
     */
    void request(final String name, final Object callback, final Type type, Object tag, Object... keyValues) {
        RequestParams params = new RequestParams(ServerUrl.API_PATH + name);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            params.put((String) keyValues[i], keyValues[i + 1]);
        }
        send(params, tag, 0, (data, code) -> handle(name, data, callback, type));
    }

    /**
     * Shared post-processing for every reply. Failures go to CallbackInvoker.failure. On success
     * it first reads session data from a JSONObject result, then clears the session for logout and
     * deleteAccount, and only then calls CallbackInvoker.success. Because of that order, a success
     * callback can already read the freshly saved user and MQTT records.
     */
    private void handle(String name, ResponseData data, Object callback, Type type) {
        if (data.isErrorCaught()) {
            // Fires only when logged in and the current token differs from the last one reported.
            // Repeated expired replies for one token raise the event once, and a later login with
            // a new token arms it again.
            if (data.getCode() == ServerUrl.TOKEN_EXPIRED && isLogin() && !getUserInfo().getUserToken().equals(expiredToken)) {
                // Recorded before the notifications below, so another expired reply arriving while
                // they run is already seen as reported.
                expiredToken = getUserInfo().getUserToken();
                FenrofenSmartSdk.isOffsiteLogin = true;
                MqttMessageHandler.getInstance().loginOnOtherDevices();
            }
            // Expired-token replies still reach the caller's failure callback after the event,
            // with the server's code and message.
            CallbackInvoker.failure(callback, data.getCode(), data.getMsg());
            return;
        }
        // The result may be any type; only a JSONObject is inspected for session keys, so array or
        // string results skip that step.
        Object result = data.getResultData();
        if (result instanceof JSONObject) {
            JSONObject json = (JSONObject) result;
            // Any name starting with login, except loginTuYa, replaces the stored user with the
            // whole result object. login2, login3, loginWithUid2, loginWithThird and
            // loginWithExternalData qualify; authorizedLogin does not, because it starts
            // differently.
            if (name.startsWith("login") && !name.equals("loginTuYa")) {
                UserInfo user = json.toJavaObject(UserInfo.class);
                saveUser(user);
            }
            // These keys are checked on every successful object reply, not just on login, so any
            // endpoint that returns them refreshes the stored records.
            if (json.containsKey("mqttInfo")) saveMqttInfo(json.getObject("mqttInfo", MqttInfo.class));
            if (json.containsKey("mqttIotInfo")) saveMqttIotInfo(json.getObject("mqttIotInfo", MqttIotInfo.class));
            // fastjson's getIntValue gives 0 for a null value, so a present but null aliIotEnable
            // sets the flag to 0.
            if (json.containsKey("aliIotEnable")) FenrofenSmartSdk.aliIotEnable = json.getIntValue("aliIotEnable");
        }
        // Runs only on success; a failed logout leaves the session in place. The records are
        // removed before the caller's success callback, so isLogin is already false inside it.
        if (name.equals("logout") || name.equals("deleteAccount")) {
            removeUser();
        }
        // The flag is true only for names in INNER_RESULT. type is null for most wrappers and a
        // TypeReference type for the IBaseModelCallback ones.
        CallbackInvoker.success(callback, data, type, INNER_RESULT.contains(name));
    }

    /**
     * Takes a registerAccount2 reply along with the request arguments and gives only the reply to
     * handle. Registration thus gets the same error and token handling as other endpoints. Its
     * name does not start with login, so no user is stored from its result.
     */
    public void _lambda$registerAccount2$21$com_fenrofen_sdk_UserRequestManager(String clientId, String areaCode, String phone, String email, String password, String verifyCode, String flag, int langId, int subId, IRegisterCallback callback, Object tag, ResponseData responseData, int requestCode) {
        handle("registerAccount2", responseData, callback, null);
    }

    /**
     * Builds its own RequestParams and calls send directly, not request, passing a
     * RegisterAccountCallback constructed from every argument. The tag reaches send, so
     * cancelRequest(tag) can stop it.
     */
    public void registerAccount2(String clientId, String areaCode, String phone, String email, String password, String verifyCode, String flag, int langId, int subId, IRegisterCallback callback, Object tag) {
        RequestParams params = new RequestParams(ServerUrl.API_PATH + "registerAccount2");
        params.put("clientId", clientId).put("areaCode", areaCode).put("phone", phone).put("email", email).put("password", password)
                .put("nickName", verifyCode).put("verifyCode", flag).put("promotion", langId).put("registerType", subId);
        send(params, tag, 0, new RegisterAccountCallback(this, clientId, areaCode, phone, email, password, verifyCode, flag, langId, subId, callback, tag));
    }

    /**
     * Overload of the cached getUserInfo accessor that asks the server instead. It uses a null tag
     * and does not replace the stored user, because its name lacks the login prefix.
     */
    public void getUserInfo(IStringResultCallback callback) {
        request("getUserInfo", callback, null, null);
    }

    /**
     * The name starts with login, so a successful object reply replaces the stored user, and may
     * refresh the MQTT records, before the callback runs.
     */
    public void loginWithUid2(String account, String password, String timeZone, ILoginCallback callback, Object tag) {
        request("loginWithUid2", callback, null, tag, "account", account, "password", password, "timeZone", timeZone);
    }

    /**
     * The returned user is stored on success, as for the other login endpoints. The tag is null,
     * so only cancelAllRequest stops it.
     */
    public void loginWithExternalData(String externalId, String externalData, ILoginCallback callback) {
        request("loginWithExternalData", callback, null, null, "externalId", externalId, "externalData", externalData);
    }

    /**
     * On success handle deletes the stored user and both MQTT records before calling back; on
     * failure nothing is cleared. Only clientId is sent; the token travels in the header.
     */
    public void logout(String clientId, ILogoutCallback callback, Object tag) {
        request("logout", callback, null, tag, "clientId", clientId);
    }

    /**
     * Sends the three arguments under their own names. The reply gets no session handling beyond
     * the shared expired-token check.
     */
    public void getValidateCode(String countryCode, String uid, String flag, IValidateCallback callback, Object tag) {
        request("getValidateCode", callback, null, tag, "countryCode", countryCode, "uid", uid, "flag", flag);
    }

    /**
     * Sends four values, adding extra to what getValidateCode carries.
     */
    public void getValidateCodeNew(String countryCode, String uid, String flag, String extra, IValidateCallback callback, Object tag) {
        request("getValidateCodeNew", callback, null, tag, "countryCode", countryCode, "phoneCode", uid, "account", flag, "extra", extra);
    }

    /**
     * Listed in INNER_RESULT, so its success callback gets the flag set to true.
     */
    public void postImgValidateCodeNew(String imgCode, String countryCode, String uid, IStringResultCallback callback, Object tag) {
        request("postImgValidateCodeNew", callback, null, tag, "imgCode", imgCode, "countryCode", countryCode, "uid", uid);
    }

    /**
     * Only account and extra are sent; unlike the other code requests, no country code goes along.
     */
    public void getValidateCodeTransfer(String account, String extra, IValidateCallback callback, Object tag) {
        request("getValidateCodeTransfer", callback, null, tag, "account", account, "extra", extra);
    }

    /**
     * time_zone is a boolean sent under that exact key. A successful object reply becomes the
     * stored user because the name starts with login.
     */
    public void login2(String clientId, String areaCode, String accountType, String account, String password, boolean time_zone, ILoginCallback callback, Object tag) {
        request("login2", callback, null, tag, "clientId", clientId, "areaCode", areaCode, "accountType", accountType, "account", account, "password", password, "time_zone", time_zone);
    }

    /**
     * Code-based login; type goes out as an int, and a successful reply is stored as the user.
     */
    public void login3(String countryCode, String account, String validateCode, int type, ILoginCallback callback, Object tag) {
        request("login3", callback, null, tag, "countryCode", countryCode, "account", account, "validateCode", validateCode, "type", type);
    }

    /**
     * The tag comes before the callback here, unlike most wrappers. Eight strings are sent, and a
     * successful reply replaces the stored user.
     */
    public void loginWithThird(String clientId, String platId, String plat, String accessToken, String userName, String avatarUrl, String countryCode, String phoneCode, Object tag, ILoginCallback callback) {
        request("loginWithThird", callback, null, tag, "clientId", clientId, "platId", platId, "plat", plat, "accessToken", accessToken, "userName", userName, "avatarUrl", avatarUrl, "countryCode", countryCode, "phoneCode", phoneCode);
    }

    /**
     * Phone and email are both put into params, whichever one the caller filled. handle does not
     * change the stored session for this name.
     */
    public void resetAccountPassword2(String clientId, String countryCode, String phone, String email, String verifyCode, String newPassword, IResetPasswordCallback callback, Object tag) {
        request("resetAccountPassword2", callback, null, tag, "clientId", clientId, "countryCode", countryCode, "phone", phone, "email", email, "verifyCode", verifyCode, "newPassword", newPassword);
    }

    /**
     * The file list is one params value named files; how it is encoded for the post depends on
     * RequestParams.
     */
    public void uploadUserAvatar(List<File> files, IAvatarCallback callback, Object tag) {
        request("uploadUserAvatar", callback, null, tag, "files", files);
    }

    /**
     * Same as uploadUserAvatar, plus a targetId value.
     */
    public void uploadOtherAvatar(List<File> files, String targetId, IAvatarCallback callback, Object tag) {
        request("uploadOtherAvatar", callback, null, tag, "files", files, "targetId", targetId);
    }

    /**
     * handle does not update the cached UserInfo for this name, so its nickname keeps the old
     * value until a login reply or saveUser replaces it.
     */
    public void renameNickname(String nickName, IResultCallback callback, Object tag) {
        request("renameNickname", callback, null, tag, "nickName", nickName);
    }

    /**
     * flag is used as the request tag, not sent as a parameter. On success handle clears the
     * stored user and MQTT data, exactly as after logout.
     */
    public void deleteAccount(Object flag, IStringResultCallback callback) {
        request("deleteAccount", callback, null, flag);
    }

    /**
     * Only deviceId is sent; the reply goes to a plain result callback.
     */
    public void remoteWakeUp(String deviceId, IResultCallback callback, Object tag) {
        request("remoteWakeUp", callback, null, tag, "deviceId", deviceId);
    }

    /**
     * Sends the stat string and the files together in one request.
     */
    public void uploadStat(String statCasts, List<File> files, Object tag, IStringResultCallback callback) {
        request("uploadStat", callback, null, tag, "statCasts", statCasts, "files", files);
    }

    /**
     * flag is sent as a parameter while the tag is null, so this request cannot be cancelled by
     * tag.
     */
    public void redirect(String DevUid, String plat, String countryCode, IRedirectCallback callback, Object flag) {
        request("redirect", callback, null, null, "DevUid", DevUid, "plat", plat, "countryCode", countryCode, "flag", flag);
    }

    /**
     * Takes no parameters; a reply carrying mqttInfo, mqttIotInfo or aliIotEnable updates the
     * stored values before the callback.
     */
    public void getIotInfo(IResultCallback callback, Object tag) {
        request("getIotInfo", callback, null, tag);
    }

    /**
     * getIotInfoTag is sent as a parameter, not used as the tag, which is null; mqotty_server goes
     * out as an int.
     */
    public void getIotInfoV2(IResultCallback callback, int mqotty_server, String getIotInfoTag) {
        request("getIotInfoV2", callback, null, null, "mqotty_server", mqotty_server, "getIotInfoTag", getIotInfoTag);
    }

    /**
     * lang and flag both travel as parameters; the tag is null.
     */
    public void getOnlineHelpUrl(String lang, Object flag, IOnlineHelpCallback callback) {
        request("getOnlineHelpUrl", callback, null, null, "lang", lang, "flag", flag);
    }

    /**
     * Takes no parameters beyond the headers.
     */
    public void getIotToken(Object tag, IStringResultCallback callback) {
        request("getIotToken", callback, null, tag);
    }

    /**
     * Single desc_1 value sent as given.
     */
    public void getIntercomOssToken(String desc_1, IStringResultCallback callback, Object tag) {
        request("getIntercomOssToken", callback, null, tag, "desc_1", desc_1);
    }

    /**
     * Registers a push token together with its int type and the clientId.
     */
    public void postPushToken(String clientId, int type, String token, IResultCallback callback, Object tag) {
        request("postPushToken", callback, null, tag, "clientId", clientId, "type", type, "token", token);
    }

    /**
     * Identifies the token only by its int type; no token string is sent.
     */
    public void removePushToken(int type, IResultCallback callback, Object tag) {
        request("removePushToken", callback, null, tag, "type", type);
    }

    /**
     * Posts the URL and two signatures to the API path. Nothing is written to disk in this method.
     */
    public void downloadFile(String fileUrl, String fileSign, String macSign, IDownloadFileCallback callback, Object tag) {
        request("downloadFile", callback, null, tag, "fileUrl", fileUrl, "fileSign", fileSign, "macSign", macSign);
    }

    /**
     * Same shape as downloadFile, with hashSign in place of fileSign.
     */
    public void downloadSignatureFile(String fileUrl, String macSign, String hashSign, IDownloadFileCallback callback, Object tag) {
        request("downloadSignatureFile", callback, null, tag, "fileUrl", fileUrl, "macSign", macSign, "hashSign", hashSign);
    }

    /**
     * Only did is sent; the online state comes back through the typed callback.
     */
    public void checkDeviceOnline(String did, ICheckDeviceOnlineCallback callback, Object tag) {
        request("checkDeviceOnline", callback, null, tag, "did", did);
    }

    /**
     * Six strings plus a file list in one post, with the tag before the callback.
     */
    public void uploadFeedback(String sn, String email, String question, String content, String lightStatus, String systemModel, List<File> files, Object tag, IStringResultCallback callback) {
        request("uploadFeedback", callback, null, tag, "sn", sn, "email", email, "question", question, "content", content, "lightStatus", lightStatus, "systemModel", systemModel, "files", files);
    }

    /**
     * Sends an ossUrl instead of files, unlike uploadFeedback. question is an int and is4G a
     * boolean.
     */
    public void uploadProblemFeedback(String sn, String tp, String content, int question, String ossUrl, String deviceName, String email, String buildDefault, boolean is4G, Object tag, IStringResultCallback callback) {
        request("uploadProblemFeedback", callback, null, tag, "sn", sn, "tp", tp, "content", content, "question", question, "ossUrl", ossUrl, "deviceName", deviceName, "email", email, "buildDefault", buildDefault, "is4G", is4G);
    }

    /**
     * Four strings; snake_case keys such as problem_type are sent exactly as written.
     */
    public void uploadOtherProblemFeedback(String contact, String content, String problem_type, String camera_name, Object tag, IStringResultCallback callback) {
        request("uploadOtherProblemFeedback", callback, null, tag, "contact", contact, "content", content, "problem_type", problem_type, "camera_name", camera_name);
    }

    /**
     * Listed in INNER_RESULT, so success is reported with the flag set.
     */
    public void setPushSound(int sound, Object tag, IStringResultCallback callback) {
        request("setPushSound", callback, null, tag, "sound", sound);
    }

    /**
     * No parameters; the reply goes to a string callback.
     */
    public void getAddDeviceVideoUrl(Object tag, IStringResultCallback callback) {
        request("getAddDeviceVideoUrl", callback, null, tag);
    }

    /**
     * Sends both uids; handle does not alter the local session afterwards.
     */
    public void migrateData(String originUid, String targetUid, Object tag, IStringResultCallback callback) {
        request("migrateData", callback, null, tag, "originUid", originUid, "targetUid", targetUid);
    }

    /**
     * In INNER_RESULT; code is sent under that key.
     */
    public void getWeChartToken(String code, Object tag, IStringResultCallback callback) {
        request("getWeChartToken", callback, null, tag, "code", code);
    }

    /**
     * In INNER_RESULT; accessToken is sent as a body parameter in addition to the usual header
     * token.
     */
    public void getWeChartUserInfo(String accessToken, Object tag, IStringResultCallback callback) {
        request("getWeChartUserInfo", callback, null, tag, "accessToken", accessToken);
    }

    /**
     * phoneType is the only parameter.
     */
    public void checkAppVersion(String phoneType, Object tag, ICheckAppVersionCallback callback) {
        request("checkAppVersion", callback, null, tag, "phoneType", phoneType);
    }

    /**
     * Excluded by name in handle, so despite the login prefix its reply never replaces the stored
     * user. mqttInfo or mqttIotInfo keys in the reply are still saved.
     */
    public void loginTuYa(Object tag, IStringResultCallback callback) {
        request("loginTuYa", callback, null, tag);
    }

    /**
     * No parameters; the reply is handed to the string callback.
     */
    public void check1023(IStringResultCallback callback, Object tag) {
        request("check1023", callback, null, tag);
    }

    /**
     * Only did is sent.
     */
    public void getCloudServiceInfo(String did, ICloudServiceCallback callback, Object tag) {
        request("getCloudServiceInfo", callback, null, tag, "did", did);
    }

    /**
     * Starts a trial for did; the result callback receives success or failure.
     */
    public void freeTrialCloudService(String did, IResultCallback callback, Object tag) {
        request("freeTrialCloudService", callback, null, tag, "did", did);
    }

    /**
     * Counterpart of freeTrialCloudService with the same single parameter.
     */
    public void cancelTrialCloudService(String did, IResultCallback callback, Object tag) {
        request("cancelTrialCloudService", callback, null, tag, "did", did);
    }

    /**
     * Looks up one order by orderId.
     */
    public void getOrderInfo(String orderId, IOrderInfoCallback callback, Object tag) {
        request("getOrderInfo", callback, null, tag, "orderId", orderId);
    }

    /**
     * Same shape as getOrderInfo, under a separate endpoint name.
     */
    public void getAiOrderInfo(String orderId, IOrderInfoCallback callback, Object tag) {
        request("getAiOrderInfo", callback, null, tag, "orderId", orderId);
    }

    /**
     * All eight fields are strings, including totalFee, and no amount formatting happens here.
     */
    public void postPayOrder(String orderId, String subject, String body, String totalFee, String goodId, String ext, String nonce, String action, IPayCallback callback, Object tag) {
        request("postPayOrder", callback, null, tag, "orderId", orderId, "subject", subject, "body", body, "totalFee", totalFee, "goodId", goodId, "ext", ext, "nonce", nonce, "action", action);
    }

    /**
     * No parameters beyond the headers.
     */
    public void getPayPalToken(IStringResultCallback callback, Object tag) {
        request("getPayPalToken", callback, null, tag);
    }

    /**
     * Both ids are longs and p2 is a boolean, all sent under those keys.
     */
    public void dealFriend(long myId, long friendId, boolean p2, IDealSystemCallback callback, Object tag) {
        request("dealFriend", callback, null, tag, "myId", myId, "friendId", friendId, "p2", p2);
    }

    /**
     * Same pattern as dealFriend, plus a deviceId, with p3 as the boolean.
     */
    public void dealShareDevice(long myId, long friendId, long deviceId, boolean p3, IDealSystemCallback callback, Object tag) {
        request("dealShareDevice", callback, null, tag, "myId", myId, "friendId", friendId, "deviceId", deviceId, "p3", p3);
    }

    /**
     * Returns the friend list through IGetFriendCallback.
     */
    public void getFriendList(IGetFriendCallback callback, Object tag) {
        request("getFriendList", callback, null, tag);
    }

    /**
     * A single account string identifies the friend.
     */
    public void addFriend(String account, IResultCallback callback, Object tag) {
        request("addFriend", callback, null, tag, "account", account);
    }

    /**
     * Key is strAccount, matching the argument name.
     */
    public void deleteFriend(String strAccount, IResultCallback callback, Object tag) {
        request("deleteFriend", callback, null, tag, "strAccount", strAccount);
    }

    /**
     * userId is an int here, while the share calls below use long ids.
     */
    public void queryDeviceListForFriend(int userId, String status, IQueryDeviceListForFriendCallback callback, Object tag) {
        request("queryDeviceListForFriend", callback, null, tag, "userId", userId, "status", status);
    }

    /**
     * friendId is a String here, unlike the numeric ids of dealFriend.
     */
    public void renameFriendMark(String friendId, String mark, IResultCallback callback, Object tag) {
        request("renameFriendMark", callback, null, tag, "friendId", friendId, "mark", mark);
    }

    /**
     * Four values; friendId is an int.
     */
    public void addShareUserForDev(int friendId, String devId, String nickName, String msg, IShareForDevCallback callback, Object tag) {
        request("addShareUserForDev", callback, null, tag, "friendId", friendId, "devId", devId, "nickName", nickName, "msg", msg);
    }

    /**
     * share_ticket keeps its snake_case key.
     */
    public void removeShareUserForDev(int friendId, String devId, String shareContent, String share_ticket, IShareForDevCallback callback, Object tag) {
        request("removeShareUserForDev", callback, null, tag, "friendId", friendId, "devId", devId, "shareContent", shareContent, "share_ticket", share_ticket);
    }

    /**
     * userId as int plus devId.
     */
    public void queryFriendListForDevice(int userId, String devId, IQueryFriendListForDeviceCallback callback, Object tag) {
        request("queryFriendListForDevice", callback, null, tag, "userId", userId, "devId", devId);
    }

    /**
     * No parameters; the tag comes first in this group of share methods.
     */
    public void getShareDeviceList(Object tag, IShareDeviceListCallback callback) {
        request("getShareDeviceList", callback, null, tag);
    }

    /**
     * Key deviceID uses a capital D, spelled as here.
     */
    public void getShareList(Object tag, String deviceID, IShareUserListCallback callback) {
        request("getShareList", callback, null, tag, "deviceID", deviceID);
    }

    /**
     * Same shape as getShareList, with the key deviceId.
     */
    public void getShareContactList(Object tag, String deviceId, IShareUserListCallback callback) {
        request("getShareContactList", callback, null, tag, "deviceId", deviceId);
    }

    /**
     * Two overloads share this endpoint; this one sends two keys.
     */
    public void deleteHistoricalContact(Object tag, String account, String deviceId, IResultCallback callback) {
        request("deleteHistoricalContact", callback, null, tag, "account", account, "deviceId", deviceId);
    }

    /**
     * Adds shareTicket, so the server receives three keys instead of two.
     */
    public void deleteHistoricalContact(Object tag, String account, String deviceId, String shareTicket, IResultCallback callback) {
        request("deleteHistoricalContact", callback, null, tag, "account", account, "deviceId", deviceId, "shareTicket", shareTicket);
    }

    /**
     * Searches by content within devId.
     */
    public void searchShareContactInfo(Object tag, String content, String devId, ISearchUserCallback callback) {
        request("searchShareContactInfo", callback, null, tag, "content", content, "devId", devId);
    }

    /**
     * Adds shareTicket to the two keys of the shorter overload.
     */
    public void searchShareContactInfo(Object tag, String content, String devId, String shareTicket, ISearchUserCallback callback) {
        request("searchShareContactInfo", callback, null, tag, "content", content, "devId", devId, "shareTicket", shareTicket);
    }

    /**
     * Three overloads share the shareDevice endpoint and differ only in the extra key: none here,
     * channel or shareTicket below.
     */
    public void shareDevice(Object tag, String content, String devId, IResultCallback callback) {
        request("shareDevice", callback, null, tag, "content", content, "devId", devId);
    }

    /**
     * channel is an int and is the only difference from the two-key form.
     */
    public void shareDevice(Object tag, String content, String devId, int channel, IResultCallback callback) {
        request("shareDevice", callback, null, tag, "content", content, "devId", devId, "channel", channel);
    }

    /**
     * The shareTicket string is the extra value; Java chooses between this and the int overload by
     * argument type.
     */
    public void shareDevice(Object tag, String content, String devId, String shareTicket, IResultCallback callback) {
        request("shareDevice", callback, null, tag, "content", content, "devId", devId, "shareTicket", shareTicket);
    }

    /**
     * userId is a long and channel an int.
     */
    public void updateSharePermission(Object tag, long userId, String deviceId, int channel, IResultCallback callback) {
        request("updateSharePermission", callback, null, tag, "userId", userId, "deviceId", deviceId, "channel", channel);
    }

    /**
     * Same parameters as updateSharePermission, sent to a separate endpoint.
     */
    public void updateSharePermissionNew(Object tag, long userId, String deviceId, int channel, IResultCallback callback) {
        request("updateSharePermissionNew", callback, null, tag, "userId", userId, "deviceId", deviceId, "channel", channel);
    }

    /**
     * Sends content and devId.
     */
    public void cancelShare(Object tag, String content, String devId, IResultCallback callback) {
        request("cancelShare", callback, null, tag, "content", content, "devId", devId);
    }

    /**
     * Sends userId instead of content, plus shareTicket, to the same cancelShare endpoint.
     */
    public void cancelShare(Object tag, String userId, String devId, String shareTicket, IResultCallback callback) {
        request("cancelShare", callback, null, tag, "userId", userId, "devId", devId, "shareTicket", shareTicket);
    }

    /**
     * Four overloads share dealShareMessage: messageId as long or String, with or without ticket.
     * The argument types decide which keys go out.
     */
    public void dealShareMessage(Object tag, long messageId, int accept, IResultCallback callback) {
        request("dealShareMessage", callback, null, tag, "messageId", messageId, "accept", accept);
    }

    /**
     * String id variant; the key is messageId in both forms.
     */
    public void dealShareMessage(Object tag, String messageId, int accept, IResultCallback callback) {
        request("dealShareMessage", callback, null, tag, "messageId", messageId, "accept", accept);
    }

    /**
     * Adds an int ticket to the long-id form.
     */
    public void dealShareMessage(Object tag, long messageId, int accept, int ticket, IResultCallback callback) {
        request("dealShareMessage", callback, null, tag, "messageId", messageId, "accept", accept, "ticket", ticket);
    }

    /**
     * String id with ticket.
     */
    public void dealShareMessage(Object tag, String messageId, int accept, int ticket, IResultCallback callback) {
        request("dealShareMessage", callback, null, tag, "messageId", messageId, "accept", accept, "ticket", ticket);
    }

    /**
     * The whole BaseDeviceInfo object is a single params value.
     */
    public void dealSharePassive(Object tag, BaseDeviceInfo cameraInfo, IResultCallback callback) {
        request("dealSharePassive", callback, null, tag, "cameraInfo", cameraInfo);
    }

    /**
     * No parameters; the string callback receives the reply.
     */
    public void getMessageHas(Object tag, IStringResultCallback callback) {
        request("getMessageHas", callback, null, tag);
    }

    /**
     * Lists accepted shares through IShareMessageCallback.
     */
    public void getShareAcceptList(Object tag, IShareMessageCallback callback) {
        request("getShareAcceptList", callback, null, tag);
    }

    /**
     * The id list travels as one value named messageIds.
     */
    public void deleteShareAccept(Object tag, List<String> messageIds, IResultCallback callback) {
        request("deleteShareAccept", callback, null, tag, "messageIds", messageIds);
    }

    /**
     * No parameters; the system messages come back through the typed callback.
     */
    public void getSystemMessage(ISystemMessageCallback callback, Object tag) {
        request("getSystemMessage", callback, null, tag);
    }

    /**
     * Deletes by a list of String ids.
     */
    public void deleteSystemMessage(List<String> messageIds, IResultCallback callback, Object tag) {
        request("deleteSystemMessage", callback, null, tag, "messageIds", messageIds);
    }

    /**
     * No parameters; the status is per device in the reply.
     */
    public void getAlarmMessageStatusForDev(IDeviceMessageStatusCallback callback, Object tag) {
        request("getAlarmMessageStatusForDev", callback, null, tag);
    }

    /**
     * Device ids here are Longs, unlike the String ids used elsewhere.
     */
    public void deleteDevicesAlarmMessage(List<Long> deviceIds, IResultCallback callback, Object tag) {
        request("deleteDevicesAlarmMessage", callback, null, tag, "deviceIds", deviceIds);
    }

    /**
     * One long devId.
     */
    public void getAlarmMessagesForDev(long devId, IDeviceAlarmMessagesCallback callback, Object tag) {
        request("getAlarmMessagesForDev", callback, null, tag, "devId", devId);
    }

    /**
     * Marks the messages of one long devId.
     */
    public void markDevicesAlarmMessage(long devId, IResultCallback callback, Object tag) {
        request("markDevicesAlarmMessage", callback, null, tag, "devId", devId);
    }

    /**
     * The NVRInfo list is one params value.
     */
    public void checkNvrStatus(List<NVRInfo> nvrInfos, INVRStatusCallback callback, Object tag) {
        request("checkNvrStatus", callback, null, tag, "nvrInfos", nvrInfos);
    }

    /**
     * A single NVRInfo object is sent.
     */
    public void addNvrDevice(NVRInfo nvrInfo, IAddDeviceCallback callback, Object tag) {
        request("addNvrDevice", callback, null, tag, "nvrInfo", nvrInfo);
    }

    /**
     * Sends the device object under cameraInfo.
     */
    public void requestDeviceShare(BaseDeviceInfo cameraInfo, IRequestDeviceShareCallback callback, Object tag) {
        request("requestDeviceShare", callback, null, tag, "cameraInfo", cameraInfo);
    }

    /**
     * snNum is the only key.
     */
    public void getBindDeviceList(String snNum, IGetBindDeviceList callback, Object tag) {
        request("getBindDeviceList", callback, null, tag, "snNum", snNum);
    }

    /**
     * Pairs snNum with one dockingSnNum.
     */
    public void bindDevice(String snNum, String dockingSnNum, IBindDeviceCallback callback, Object tag) {
        request("bindDevice", callback, null, tag, "snNum", snNum, "dockingSnNum", dockingSnNum);
    }

    /**
     * Takes a list of docking serials under the same key that bindDevice uses for a single one.
     */
    public void unBindDevice(String snNum, List<String> dockingSnNum, IRemoveBindDeviceCallback callback, Object tag) {
        request("unBindDevice", callback, null, tag, "snNum", snNum, "dockingSnNum", dockingSnNum);
    }

    /**
     * The name differs from unBindDevice only in letter case. handle and INNER_RESULT compare
     * names exactly, so these are two separate endpoints.
     */
    public void unbindDevice(int limit, List<String> dockingSnNum, IResultCallback callback, Object tag) {
        request("unbindDevice", callback, null, tag, "limit", limit, "dockingSnNum", dockingSnNum);
    }

    /**
     * Sends the serial and the shadow name.
     */
    public void getDeviceShadow(String snNum, String shadow, IStringResultCallback callback, Object tag) {
        request("getDeviceShadow", callback, null, tag, "snNum", snNum, "shadow", shadow);
    }

    /**
     * The BaseJSONObject is passed whole under json.
     */
    public void setDeviceShadowDesired(String snNum, String shadow, BaseJSONObject json, IStringResultCallback callback, Object tag) {
        request("setDeviceShadowDesired", callback, null, tag, "snNum", snNum, "shadow", shadow, "json", json);
    }

    /**
     * pageNum is an int and is passed through unchanged.
     */
    public void requestVisitorMessage(String snNum, int pageNum, IVisitorMessageCallback callback, Object tag) {
        request("requestVisitorMessage", callback, null, tag, "snNum", snNum, "pageNum", pageNum);
    }

    /**
     * visitorMsg is a single string value.
     */
    public void updateMsgStatus(String visitorMsg, IResultCallback callback, Object tag) {
        request("updateMsgStatus", callback, null, tag, "visitorMsg", visitorMsg);
    }

    /**
     * Deletes by groupId.
     */
    public void deleteVisitorMessage(String groupId, IResultCallback callback, Object tag) {
        request("deleteVisitorMessage", callback, null, tag, "groupId", groupId);
    }

    /**
     * Uses key sn rather than snNum.
     */
    public void deleteAllVisitorMsg(String sn, IResultCallback callback, Object tag) {
        request("deleteAllVisitorMsg", callback, null, tag, "sn", sn);
    }

    /**
     * Token request scoped by snNum.
     */
    public void getOssToken(String snNum, IStringResultCallback callback, Object tag) {
        request("getOssToken", callback, null, tag, "snNum", snNum);
    }

    /**
     * action is an int selector sent as is.
     */
    public void getToken(int action, IGetTokenCallback callback, Object tag) {
        request("getToken", callback, null, tag, "action", action);
    }

    /**
     * No parameters, unlike getToken.
     */
    public void getToken2(IGetTokenCallback callback, Object tag) {
        request("getToken2", callback, null, tag);
    }

    /**
     * Sends sn and token under those keys.
     */
    public void addDeviceServerSendToken(String sn, String token, IStringResultCallback callback, Object tag) {
        request("addDeviceServerSendToken", callback, null, tag, "sn", sn, "token", token);
    }

    /**
     * p1 is a boolean sent under the key p1.
     */
    public void getChimeToken(IGetTokenCallback callback, boolean p1, Object tag) {
        request("getChimeToken", callback, null, tag, "p1", p1);
    }

    /**
     * Builds the QR image locally, with no network call, and calls onSuccess synchronously with a
     * 500 by 500 image. The content format is s:"ssid",p:"password",t:"devId"; for example "home",
     * "pw1" and "d9" give s:"home",p:"pw1",t:"d9". Quote characters inside the values are not
     * escaped.
     */
    public void createQRCode(String ssid, String password, String devId, ICreateQRCodeCallback callback, boolean positive) {
        callback.onSuccess(com.fenrofen.sdk.zxing.CodeUtils.createImage(String.format("s:\"%s\",p:\"%s\",t:\"%s\"", ssid, password, devId), 500, 500, null));
    }

    /**
     * Unlike createQRCode, this one goes to the server. The tag is null, and positive is sent as a
     * boolean.
     */
    public void createSecretQRCode(String ssid, String password, String devId, ICreateQRCodeCallback callback, boolean positive) {
        request("createSecretQRCode", callback, null, null, "ssid", ssid, "password", password, "devId", devId, "positive", positive);
    }

    /**
     * Same four values as createSecretQRCode, under a separate endpoint.
     */
    public void createSecretCanNullQRCode(String ssid, String password, String devId, ICreateQRCodeCallback callback, boolean positive) {
        request("createSecretCanNullQRCode", callback, null, null, "ssid", ssid, "password", password, "devId", devId, "positive", positive);
    }

    /**
     * Sends only ssid; the tag is null.
     */
    public void createSecretAPNQRCode(String ssid, ICreateQRCodeCallback callback) {
        request("createSecretAPNQRCode", callback, null, null, "ssid", ssid);
    }

    /**
     * Local QR: the ssid string itself becomes the 500 by 500 image content, and onSuccess is
     * called on the caller's thread.
     */
    public void createNvrTokenQRCode(String ssid, ICreateQRCodeCallback callback) {
        callback.onSuccess(com.fenrofen.sdk.zxing.CodeUtils.createImage(ssid, 500, 500, null));
    }

    /**
     * Server-side QR from three strings; the tag is null.
     */
    public void createNvrKeyQRCode(String ssid, String wifiSSID, String wifiPwd, ICreateQRCodeCallback callback) {
        request("createNvrKeyQRCode", callback, null, null, "ssid", ssid, "wifiSSID", wifiSSID, "wifiPwd", wifiPwd);
    }

    /**
     * The camera list and pageSize go out as given; no paging loop runs here.
     */
    public void checkDeviceStatus(List<CameraInfo> cameraInfoList, int pageSize, IDeviceStatusCallback iDeviceStatusCallback, Object tag) {
        request("checkDeviceStatus", iDeviceStatusCallback, null, tag, "cameraInfoList", cameraInfoList, "pageSize", pageSize);
    }

    /**
     * Same parameters as checkDeviceStatus under the New endpoint.
     */
    public void checkDeviceStatusNew(List<CameraInfo> cameraInfoList, int pageSize, IDeviceStatusCallback iDeviceStatusCallback, Object tag) {
        request("checkDeviceStatusNew", iDeviceStatusCallback, null, tag, "cameraInfoList", cameraInfoList, "pageSize", pageSize);
    }

    /**
     * One CameraInfo plus pageSize.
     */
    public void addDevice(CameraInfo cameraInfo, int pageSize, IAddDeviceCallback callback, Object tag) {
        request("addDevice", callback, null, tag, "cameraInfo", cameraInfo, "pageSize", pageSize);
    }

    /**
     * Adds by devId only; replies with IAddDeviceCallback.
     */
    public void add4GDevice(String devId, IAddDeviceCallback callback, Object tag) {
        request("add4GDevice", callback, null, tag, "devId", devId);
    }

    /**
     * In INNER_RESULT, so its success flag is true, unlike add4GDevice.
     */
    public void add4GDeviceNew(String devId, IStringResultCallback callback, Object tag) {
        request("add4GDeviceNew", callback, null, tag, "devId", devId);
    }

    /**
     * In INNER_RESULT; sends devId and iccId.
     */
    public void getICCIDStatus(String devId, String iccId, IStringResultCallback callback, Object tag) {
        request("getICCIDStatus", callback, null, tag, "devId", devId, "iccId", iccId);
    }

    /**
     * In INNER_RESULT; only devId is sent.
     */
    public void getDeviceStatus(String devId, IStringResultCallback callback, Object tag) {
        request("getDeviceStatus", callback, null, tag, "devId", devId);
    }

    /**
     * Only devId; not in INNER_RESULT.
     */
    public void get4GDeviceBindMsg(String devId, IStringResultCallback callback, Object tag) {
        request("get4GDeviceBindMsg", callback, null, tag, "devId", devId);
    }

    /**
     * Sends the whole CameraInfo.
     */
    public void deleteDevice(CameraInfo cameraInfo, IResultCallback callback, Object tag) {
        request("deleteDevice", callback, null, tag, "cameraInfo", cameraInfo);
    }

    /**
     * limit is an int sent alongside the new name.
     */
    public void renameDevice(String dev_id, int limit, String newName, IResultCallback callback, Object tag) {
        request("renameDevice", callback, null, tag, "dev_id", dev_id, "limit", limit, "newName", newName);
    }

    /**
     * No parameters; returns the device list through IDevListCallback.
     */
    public void getDeviceList_1(Object tag, IDevListCallback callback) {
        request("getDeviceList_1", callback, null, tag);
    }

    /**
     * date is a caller-formatted string and channelId an int.
     */
    public void getDeviceAlarmMessageTimeForDate(String devId, String date, int channelId, IDeviceAlarmMessageTimeCallback callback, Object tag) {
        request("getDeviceAlarmMessageTimeForDate", callback, null, tag, "devId", devId, "date", date, "channelId", channelId);
    }

    /**
     * year and month are ints and the time zone a string, all sent as given.
     */
    public void getCloudHaveVideoDaysInMonth(String awsCloudCompat, String devId, int year, int month, String timeZone, Object tag, ICloudHaveVideoDaysCallback callback) {
        request("getCloudHaveVideoDaysInMonth", callback, null, tag, "awsCloudCompat", awsCloudCompat, "devId", devId, "year", year, "month", month, "timeZone", timeZone);
    }

    /**
     * Adds day to the monthly query's parameters.
     */
    public void getCloudVideoTimeRecordInDay(String awsCloudCompat, String devId, int year, int month, int day, String timeZone, Object tag, ICloudVideoTimeRecordCallback callback) {
        request("getCloudVideoTimeRecordInDay", callback, null, tag, "awsCloudCompat", awsCloudCompat, "devId", devId, "year", year, "month", month, "day", day, "timeZone", timeZone);
    }

    /**
     * index picks one recording within the day, by the same year, month and day fields.
     */
    public void getCloudVideo(String awsCloudCompat, String devId, int year, int month, int day, int index, String timeZone, Object tag, ICloudGetVideoCallback callback) {
        request("getCloudVideo", callback, null, tag, "awsCloudCompat", awsCloudCompat, "devId", devId, "year", year, "month", month, "day", day, "index", index, "timeZone", timeZone);
    }

    /**
     * date and timeZone are both strings.
     */
    public void getCloudAlarmMessageTimeForDate(String devId, String date, String timeZone, ICloudAlarmMessageTimeCallback callback, Object tag) {
        request("getCloudAlarmMessageTimeForDate", callback, null, tag, "devId", devId, "date", date, "timeZone", timeZone);
    }

    /**
     * Sends the current firmware version with devId and tp.
     */
    public void checkNewFirmwareForDev(String devVersion, String devId, String tp, ICheckNewFirmwareForDevCallback callback, Object tag) {
        request("checkNewFirmwareForDev", callback, null, tag, "devVersion", devVersion, "devId", devId, "tp", tp);
    }

    /**
     * status is an int passed through unchanged.
     */
    public void closeDeviceAlarmPush(String devId, int status, IPushStatusCallback callback, Object tag) {
        request("closeDeviceAlarmPush", callback, null, tag, "devId", devId, "status", status);
    }

    /**
     * No parameters; the list arrives through IGetMusicListCallback.
     */
    public void getMusicList(IGetMusicListCallback callback, Object tag) {
        request("getMusicList", callback, null, tag);
    }

    /**
     * Name and files go out in one post.
     */
    public void uploadAudioWord(String devId, String name, List<File> files, IUploadAudioCallback callback, Object tag) {
        request("uploadAudioWord", callback, null, tag, "devId", devId, "name", name, "files", files);
    }

    /**
     * Same shape as uploadAudioWord with a different callback type.
     */
    public void uploadVoiceMail(String devId, String name, List<File> files, IUploadVoiceMailCallback callback, Object tag) {
        request("uploadVoiceMail", callback, null, tag, "devId", devId, "name", name, "files", files);
    }

    /**
     * In INNER_RESULT; index is an int slot value.
     */
    public void uploadPetVoiceMail(String devId, String name, int index, List<File> files, IStringResultCallback callback, Object tag) {
        request("uploadPetVoiceMail", callback, null, tag, "devId", devId, "name", name, "index", index, "files", files);
    }

    /**
     * Deletes by audioId alone.
     */
    public void deleteAudioWord(String audioId, IResultCallback callback, Object tag) {
        request("deleteAudioWord", callback, null, tag, "audioId", audioId);
    }

    /**
     * devId plus mailId.
     */
    public void deleteVoiceMail(String devId, String mailId, IResultCallback callback, Object tag) {
        request("deleteVoiceMail", callback, null, tag, "devId", devId, "mailId", mailId);
    }

    /**
     * Adds the int index used by uploadPetVoiceMail.
     */
    public void deletePetVoiceMail(String devId, String mailId, int index, IResultCallback callback, Object tag) {
        request("deletePetVoiceMail", callback, null, tag, "devId", devId, "mailId", mailId, "index", index);
    }

    /**
     * Only devId is sent.
     */
    public void postHangUpBell(String devId, IResultCallback callback, Object tag) {
        request("postHangUpBell", callback, null, tag, "devId", devId);
    }

    /**
     * No callback is supplied, so the caller learns nothing about the outcome.
     */
    public void postSendBellHeartBeat(String devId, Object tag) {
        request("postSendBellHeartBeat", null, null, tag, "devId", devId);
    }

    /**
     * Three strings including clientId and version.
     */
    public void postAnswerBell(String clientId, String devId, String version, IStringResultCallback callback, Object tag) {
        request("postAnswerBell", callback, null, tag, "clientId", clientId, "devId", devId, "version", version);
    }

    /**
     * api is sent as a parameter value.
     */
    public void getOssImageToken(String api, IStringResultCallback callback, Object tag) {
        request("getOssImageToken", callback, null, tag, "api", api);
    }

    /**
     * No parameters.
     */
    public void getAvatarOssImageToken(IStringResultCallback callback, Object tag) {
        request("getAvatarOssImageToken", callback, null, tag);
    }

    /**
     * Pairs a geofence id with the current BSSID.
     */
    public void bindGeofenceWifi(String geoFenceId, String currentBssid, Object tag, IStringResultCallback callback) {
        request("bindGeofenceWifi", callback, null, tag, "geoFenceId", geoFenceId, "currentBssid", currentBssid);
    }

    /**
     * latAndLng is one string and is not split here.
     */
    public void setGeofence(String id, String latAndLng, Object tag, IStringResultCallback callback) {
        request("setGeofence", callback, null, tag, "id", id, "latAndLng", latAndLng);
    }

    /**
     * Two overloads post getIotProperty with the same three parameter types before the tag. The
     * callback type selects the overload: this one sends propertyCode.
     */
    public void getIotProperty(int iotType, String awsThingName, String propertyCode, Object tag, IPropertyCallback callback) {
        request("getIotProperty", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "propertyCode", propertyCode);
    }

    /**
     * This overload sends the third string as snNum instead of propertyCode.
     */
    public void getIotProperty(int iotType, String awsThingName, String snNum, Object tag, IGetDeviceParamsCallback callback) {
        request("getIotProperty", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum);
    }

    /**
     * cardType is an int.
     */
    public void setSdRecordType(int iotType, String awsThingName, String propertyCode, int cardType, Object tag, IStringResultCallback callback) {
        request("setSdRecordType", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "propertyCode", propertyCode, "cardType", cardType);
    }

    /**
     * Thing-based form; the overload below uses snNum and formatType.
     */
    public void formatSdcard(int iotType, String awsThingName, String propertyCode, Object tag, IStringResultCallback callback) {
        request("formatSdcard", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "propertyCode", propertyCode);
    }

    /**
     * Second formatSdcard form with a null tag; formatType is an int.
     */
    public void formatSdcard(String snNum, int formatType, IStringResultCallback callback) {
        request("formatSdcard", callback, null, null, "snNum", snNum, "formatType", formatType);
    }

    /**
     * The firmware URL is a string parameter.
     */
    public void upgradeFirmware(int iotType, String awsThingName, String propertyCode, String url, Object tag, IStringResultCallback callback) {
        request("upgradeFirmware", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "propertyCode", propertyCode, "url", url);
    }

    /**
     * sleepMode is an int.
     */
    public void setSleepMode(int iotType, String awsThingName, String propertyCode, int sleepMode, Object tag, IStringResultCallback callback) {
        request("setSleepMode", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "propertyCode", propertyCode, "sleepMode", sleepMode);
    }

    /**
     * propertyList is a List of strings sent as one value.
     */
    public void refreshProperty(int iotType, String awsThingName, String snNum, List<String> propertyList, Object tag, IStringResultCallback callback) {
        request("refreshProperty", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "propertyList", propertyList);
    }

    /**
     * status is an int toggle value.
     */
    public void setMechanicalChimeEnable(int iotType, String awsThingName, String propertyCode, int status, Object tag, IStringResultCallback callback) {
        request("setMechanicalChimeEnable", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "propertyCode", propertyCode, "status", status);
    }

    /**
     * Same shape as setMechanicalChimeEnable.
     */
    public void setWirelessChimeEnable(int iotType, String awsThingName, String propertyCode, int status, Object tag, IStringResultCallback callback) {
        request("setWirelessChimeEnable", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "propertyCode", propertyCode, "status", status);
    }

    /**
     * Key lingCodes is spelled as written.
     */
    public void requestActive(String deviceId, String lingCodes, IResultCallback callback, Object tag) {
        request("requestActive", callback, null, tag, "deviceId", deviceId, "lingCodes", lingCodes);
    }

    /**
     * Key linkCodes.
     */
    public void requestActiveAi(String deviceId, String linkCodes, IResultCallback callback, Object tag) {
        request("requestActiveAi", callback, null, tag, "deviceId", deviceId, "linkCodes", linkCodes);
    }

    /**
     * Three strings.
     */
    public void getTrafficCode(String nation, String linkCodes, String deviceId, IStringResultCallback callback, Object tag) {
        request("getTrafficCode", callback, null, tag, "nation", nation, "linkCodes", linkCodes, "deviceId", deviceId);
    }

    /**
     * Six values with int type and channel.
     */
    public void requestActiveService(int type, String codes, String deviceId, String cloudProductID, int channel, IStringResultCallback callback, Object tag) {
        request("requestActiveService", callback, null, tag, "type", type, "deviceId", deviceId, "codes", codes, "cloudProductID", cloudProductID, "channel", channel);
    }

    /**
     * thingName is the only key.
     */
    public void getVoiceMailList(String thingName, Object tag, IGetVoiceMailListCallback callback) {
        request("getVoiceMailList", callback, null, tag, "thingName", thingName);
    }

    /**
     * In INNER_RESULT; mediaType is an int.
     */
    public void getVoicePetMailList(String deviceId, int mediaType, Object tag, IStringResultCallback callback) {
        request("getVoicePetMailList", callback, null, tag, "deviceId", deviceId, "mediaType", mediaType);
    }

    /**
     * Sends the audio URL for thingName.
     */
    public void sendVoiceMail(String thingName, String audioUrl, Object tag, IResultCallback callback) {
        request("sendVoiceMail", callback, null, tag, "thingName", thingName, "audioUrl", audioUrl);
    }

    /**
     * No parameters.
     */
    public void getChimeAdditableSubDevices(Object tag, IStringResultCallback callback) {
        request("getChimeAdditableSubDevices", callback, null, tag);
    }

    /**
     * The anonymous TypeReference subclass keeps List<CameraInfo> at runtime so the result can be
     * converted to that shape; a plain Class object could not express the element type.
     */
    public void getChimeAddedSubDevices(Object tag, String snNum, IBaseModelCallback<List<CameraInfo>> callback) {
        request("getChimeAddedSubDevices", callback, new TypeReference<List<CameraInfo>>() {}.getType(), tag, "snNum", snNum);
    }

    /**
     * Only snNum.
     */
    public void getChimeStatus(Object tag, String snNum, IStringResultCallback callback) {
        request("getChimeStatus", callback, null, tag, "snNum", snNum);
    }

    /**
     * No parameters.
     */
    public void bindChimeSubDevices(Object tag, IStringResultCallback callback) {
        request("bindChimeSubDevices", callback, null, tag);
    }

    /**
     * Sends the parent and sub serials.
     */
    public void unbindChimeSubDevices(Object tag, String snNum, String subSnNum, IStringResultCallback callback) {
        request("unbindChimeSubDevices", callback, null, tag, "snNum", snNum, "subSnNum", subSnNum);
    }

    /**
     * Only snNum.
     */
    public void getChimeRings(Object tag, String snNum, IStringResultCallback callback) {
        request("getChimeRings", callback, null, tag, "snNum", snNum);
    }

    /**
     * Plain result callback.
     */
    public void removeChime(Object tag, String snNum, IResultCallback callback) {
        request("removeChime", callback, null, tag, "snNum", snNum);
    }

    /**
     * Three setIotProperty overloads share the endpoint; this one sends minutes as an int.
     */
    public void setIotProperty(int iotType, String awsThingName, String snNum, String propertyCode, int minutes, Object tag, IStringResultCallback callback) {
        request("setIotProperty", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "propertyCode", propertyCode, "minutes", minutes);
    }

    /**
     * Sends uri as a string in place of minutes.
     */
    public void setIotProperty(int iotType, String awsThingName, String snNum, String propertyCode, String uri, Object tag, IStringResultCallback callback) {
        request("setIotProperty", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "propertyCode", propertyCode, "uri", uri);
    }

    /**
     * Shorter form with a null tag; sends timeZoneInt.
     */
    public void setIotProperty(String snNum, String propertyCode, int timeZoneInt, IStringResultCallback callback) {
        request("setIotProperty", callback, null, null, "snNum", snNum, "propertyCode", propertyCode, "timeZoneInt", timeZoneInt);
    }

    /**
     * The CameraIotsInfo list is one value.
     */
    public void setCamerasIots(List<CameraIotsInfo> cameraIotsInfoList, Object tag, IStringResultCallback callback) {
        request("setCamerasIots", callback, null, tag, "cameraIotsInfoList", cameraIotsInfoList);
    }

    /**
     * Same list shape as setCamerasIots.
     */
    public void getCamerasIots(List<CameraIotsInfo> cameraIotsInfoList, Object tag, IStringResultCallback callback) {
        request("getCamerasIots", callback, null, tag, "cameraIotsInfoList", cameraIotsInfoList);
    }

    /**
     * Both the CameraInfo and the separate identifiers are sent, with pan and tilt speeds plus p6
     * as ints.
     */
    public void startPTZ(CameraInfo cameraInfo, int iotType, String awsThingName, String snNum, int panSpeed, int tiltSpeed, int p6, Object tag, IStringResultCallback callback) {
        request("startPTZ", callback, null, tag, "cameraInfo", cameraInfo, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "panSpeed", panSpeed, "tiltSpeed", tiltSpeed, "p6", p6);
    }

    /**
     * Same identifiers as startPTZ, without speeds.
     */
    public void stopPTZ(CameraInfo cameraInfo, int iotType, String awsThingName, String snNum, Object tag, IStringResultCallback callback) {
        request("stopPTZ", callback, null, tag, "cameraInfo", cameraInfo, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum);
    }

    /**
     * channel is an int and the tag is null.
     */
    public void getNvrChannelIotProperty(int channel, String snNum, IGetDeviceParamsCallback callback) {
        request("getNvrChannelIotProperty", callback, null, null, "channel", channel, "snNum", snNum);
    }

    /**
     * Null tag; only snNum.
     */
    public void getDeviceStatusGet(String snNum, IGetDeviceStatusCallback callback) {
        request("getDeviceStatusGet", callback, null, null, "snNum", snNum);
    }

    /**
     * Sends the CameraInfo together with the thing identifiers.
     */
    public void getSDCardInfo(CameraInfo cameraInfo, int iotType, String awsThingName, String snNum, Object tag, IStringResultCallback callback) {
        request("getSDCardInfo", callback, null, tag, "cameraInfo", cameraInfo, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum);
    }

    /**
     * enable is an int.
     */
    public void setSdRecordVideoEnable(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setSdRecordVideoEnable", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    /**
     * type and retentionDays are ints.
     */
    public void setPlaybackRecordVideo(int iotType, String awsThingName, String snNum, int type, int retentionDays, Object tag, IStringResultCallback callback) {
        request("setPlaybackRecordVideo", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "type", type, "retentionDays", retentionDays);
    }

    /**
     * The BaseJSONObject goes whole under object; the tag is null.
     */
    public void setSmartDetection(int type, int iotType, String snNum, BaseJSONObject object, IStringResultCallback callback) {
        request("setSmartDetection", callback, null, null, "type", type, "iotType", iotType, "snNum", snNum, "object", object);
    }

    /**
     * Null tag; enable is an int.
     */
    public void setSmartDetectionFrameEnable(int type, int iotType, String snNum, int enable, IStringResultCallback callback) {
        request("setSmartDetectionFrameEnable", callback, null, null, "type", type, "iotType", iotType, "snNum", snNum, "enable", enable);
    }

    /**
     * sensitivity is an int sent as given.
     */
    public void setSmartDetectionSensitivity(int type, int iotType, String snNum, int sensitivity, IStringResultCallback callback) {
        request("setSmartDetectionSensitivity", callback, null, null, "type", type, "iotType", iotType, "snNum", snNum, "sensitivity", sensitivity);
    }

    /**
     * time is one string and the tag is null.
     */
    public void setDeploymentTime(int type, int iotType, String snNum, String time, IStringResultCallback callback) {
        request("setDeploymentTime", callback, null, null, "type", type, "iotType", iotType, "snNum", snNum, "time", time);
    }

    /**
     * The key is mirrorEnable, matching the argument.
     */
    public void setRotateEnable(int iotType, String awsThingName, String snNum, int mirrorEnable, Object tag, IStringResultCallback callback) {
        request("setRotateEnable", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "mirrorEnable", mirrorEnable);
    }

    /**
     * ledEnable is an int.
     */
    public void setLedEnable(int iotType, String awsThingName, String snNum, int ledEnable, Object tag, IStringResultCallback callback) {
        request("setLedEnable", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "ledEnable", ledEnable);
    }

    /**
     * antiJammingEnable is an int.
     */
    public void setAntiJamming(int iotType, String awsThingName, String snNum, int antiJammingEnable, Object tag, IStringResultCallback callback) {
        request("setAntiJamming", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "antiJammingEnable", antiJammingEnable);
    }

    /**
     * No extra value beyond the three identifiers.
     */
    public void removeIpcFromNvr(int iotType, String awsThingName, String snNum, Object tag, IStringResultCallback callback) {
        request("removeIpcFromNvr", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum);
    }

    /**
     * Null tag; channelNum and ledEnable are ints.
     */
    public void setNvrChannelLED(String snNum, int channelNum, int ledEnable, IStringResultCallback callback) {
        request("setNvrChannelLED", callback, null, null, "snNum", snNum, "channelNum", channelNum, "ledEnable", ledEnable);
    }

    /**
     * enable is an int.
     */
    public void setUpdate(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setUpdate", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    /**
     * mode is an int.
     */
    public void setDayNightMode(int iotType, String awsThingName, String snNum, int mode, Object tag, IStringResultCallback callback) {
        request("setDayNightMode", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "mode", mode);
    }

    /**
     * Start and end are strings, not parsed here.
     */
    public void setTiming(int iotType, String awsThingName, String snNum, String startTime, String endTime, Object tag, IStringResultCallback callback) {
        request("setTiming", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "startTime", startTime, "endTime", endTime);
    }

    /**
     * mode is an int.
     */
    public void setFullColorMode(int iotType, String awsThingName, String snNum, int mode, Object tag, IStringResultCallback callback) {
        request("setFullColorMode", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "mode", mode);
    }

    /**
     * timeList is a preformatted string.
     */
    public void setSleepTimeList(int iotType, String awsThingName, String snNum, String timeList, Object tag, IStringResultCallback callback) {
        request("setSleepTimeList", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "timeList", timeList);
    }

    /**
     * bellPhone is a string.
     */
    public void setBellPhone(int iotType, String awsThingName, String snNum, String bellPhone, Object tag, IStringResultCallback callback) {
        request("setBellPhone", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "bellPhone", bellPhone);
    }

    /**
     * timeList is a string built by the caller.
     */
    public void setAlarmPlanList(int iotType, String awsThingName, String snNum, String timeList, Object tag, IStringResultCallback callback) {
        request("setAlarmPlanList", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "timeList", timeList);
    }

    /**
     * Same timeList form.
     */
    public void setTimingRecordTimes(int iotType, String awsThingName, String snNum, String timeList, Object tag, IStringResultCallback callback) {
        request("setTimingRecordTimes", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "timeList", timeList);
    }

    /**
     * WatchPosition goes as an object value.
     */
    public void setWatchPosition(int iotType, String awsThingName, String snNum, WatchPosition watchPosition, Object tag, IStringResultCallback callback) {
        request("setWatchPosition", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "watchPosition", watchPosition);
    }

    /**
     * timeList string.
     */
    public void setChimePlanList(int iotType, String awsThingName, String snNum, String timeList, Object tag, IStringResultCallback callback) {
        request("setChimePlanList", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "timeList", timeList);
    }

    /**
     * timeList string.
     */
    public void setLightingPlanList(int iotType, String awsThingName, String snNum, String timeList, Object tag, IStringResultCallback callback) {
        request("setLightingPlanList", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "timeList", timeList);
    }

    /**
     * enable is an int; password is sent in the body.
     */
    public void setOnvif(int iotType, String awsThingName, String snNum, int enable, String password, Object tag, IStringResultCallback callback) {
        request("setOnvif", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable, "password", password);
    }

    /**
     * type is an int.
     */
    public void setH265Enable(int iotType, String awsThingName, String snNum, int type, Object tag, IStringResultCallback callback) {
        request("setH265Enable", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "type", type);
    }

    /**
     * Enable flag and sensitivity go out together.
     */
    public void setMotionDetection(int iotType, String awsThingName, String snNum, int motionDetEnable, int motionDetSensitivity, Object tag, IStringResultCallback callback) {
        request("setMotionDetection", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "motionDetEnable", motionDetEnable, "motionDetSensitivity", motionDetSensitivity);
    }

    /**
     * Same paired form as setMotionDetection.
     */
    public void setPirDetection(int iotType, String awsThingName, String snNum, int pirDetEnable, int pirDetSensitivity, Object tag, IStringResultCallback callback) {
        request("setPirDetection", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "pirDetEnable", pirDetEnable, "pirDetSensitivity", pirDetSensitivity);
    }

    /**
     * Enable only.
     */
    public void setPirDetEnable(int iotType, String awsThingName, String snNum, int pirDetEnable, Object tag, IStringResultCallback callback) {
        request("setPirDetEnable", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "pirDetEnable", pirDetEnable);
    }

    /**
     * Sensitivity only.
     */
    public void setPirDetSensitivity(int iotType, String awsThingName, String snNum, int pirDetSensitivity, Object tag, IStringResultCallback callback) {
        request("setPirDetSensitivity", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "pirDetSensitivity", pirDetSensitivity);
    }

    /**
     * The int argument goes out under the key pirDetSensitivity.
     */
    public void setHumanDetectionSensitivity(int iotType, String awsThingName, String snNum, int pirDetSensitivity, Object tag, IStringResultCallback callback) {
        request("setHumanDetectionSensitivity", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "pirDetSensitivity", pirDetSensitivity);
    }

    /**
     * The int argument is sent under pirDetSensitivity.
     */
    public void setAnimalDetectionSensitivity(int iotType, String awsThingName, String snNum, int pirDetSensitivity, Object tag, IStringResultCallback callback) {
        request("setAnimalDetectionSensitivity", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "pirDetSensitivity", pirDetSensitivity);
    }

    /**
     * RoiInfo goes as an object value.
     */
    public void setAlarmArea(int iotType, String awsThingName, String snNum, RoiInfo roiInfo, Object tag, IStringResultCallback callback) {
        request("setAlarmArea", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "roiInfo", roiInfo);
    }

    /**
     * alarmFrequency is an int.
     */
    public void setAlarmFrequency(int iotType, String awsThingName, String snNum, int alarmFrequency, Object tag, IStringResultCallback callback) {
        request("setAlarmFrequency", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "alarmFrequency", alarmFrequency);
    }

    /**
     * Enable and sensitivity are paired.
     */
    public void setSoundDetection(int iotType, String awsThingName, String snNum, int soundDetEnable, int soundDetSensitivity, Object tag, IStringResultCallback callback) {
        request("setSoundDetection", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "soundDetEnable", soundDetEnable, "soundDetSensitivity", soundDetSensitivity);
    }

    /**
     * cryDetEnable is an int.
     */
    public void setCryDetEnable(int iotType, String awsThingName, String snNum, int cryDetEnable, Object tag, IStringResultCallback callback) {
        request("setCryDetEnable", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "cryDetEnable", cryDetEnable);
    }

    /**
     * enable is an int.
     */
    public void setAbnormalNoiseInspection(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setAbnormalNoiseInspection", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    /**
     * workmode is an int.
     */
    public void setWorkMode(int iotType, String awsThingName, String snNum, int workmode, Object tag, IStringResultCallback callback) {
        request("setWorkMode", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "workmode", workmode);
    }

    /**
     * Same key as setWorkMode under a separate endpoint.
     */
    public void setAOVWorkMode(int iotType, String awsThingName, String snNum, int workmode, Object tag, IStringResultCallback callback) {
        request("setAOVWorkMode", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "workmode", workmode);
    }

    /**
     * Same workmode key.
     */
    public void setLocatorWorkMode(int iotType, String awsThingName, String snNum, int workmode, Object tag, IStringResultCallback callback) {
        request("setLocatorWorkMode", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "workmode", workmode);
    }

    /**
     * antiflicker is an int.
     */
    public void setAntiflicker(int iotType, String awsThingName, String snNum, int antiflicker, Object tag, IStringResultCallback callback) {
        request("setAntiflicker", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "antiflicker", antiflicker);
    }

    /**
     * pwd is sent in the body.
     */
    public void setVidePwd(int iotType, String awsThingName, String snNum, String pwd, Object tag, IStringResultCallback callback) {
        request("setVidePwd", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "pwd", pwd);
    }

    /**
     * No value beyond the identifiers.
     */
    public void setVidePwdSwitch(int iotType, String awsThingName, String snNum, Object tag, IStringResultCallback callback) {
        request("setVidePwdSwitch", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum);
    }

    /**
     * ssid and password are sent in the body.
     */
    public void switchWifi(int iotType, String awsThingName, String snNum, String ssid, String password, Object tag, IStringResultCallback callback) {
        request("switchWifi", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "ssid", ssid, "password", password);
    }

    /**
     * volume is an int.
     */
    public void setBaseSound(int iotType, String awsThingName, String snNum, int volume, Object tag, IStringResultCallback callback) {
        request("setBaseSound", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "volume", volume);
    }

    /**
     * microphone is an int.
     */
    public void setMicroPhone(int iotType, String awsThingName, String snNum, int microphone, Object tag, IStringResultCallback callback) {
        request("setMicroPhone", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "microphone", microphone);
    }

    /**
     * speaker is an int.
     */
    public void setSpeaker(int iotType, String awsThingName, String snNum, int speaker, Object tag, IStringResultCallback callback) {
        request("setSpeaker", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "speaker", speaker);
    }

    /**
     * The int argument uses the key speaker.
     */
    public void setRae(int iotType, String awsThingName, String snNum, int speaker, Object tag, IStringResultCallback callback) {
        request("setRae", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "speaker", speaker);
    }

    /**
     * humanDetEnable is an int.
     */
    public void setHumanDetEnable(int iotType, String awsThingName, String snNum, int humanDetEnable, Object tag, IStringResultCallback callback) {
        request("setHumanDetEnable", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "humanDetEnable", humanDetEnable);
    }

    /**
     * The int argument uses the key humanDetEnable.
     */
    public void setAnimalDetection(int iotType, String awsThingName, String snNum, int humanDetEnable, Object tag, IStringResultCallback callback) {
        request("setAnimalDetection", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "humanDetEnable", humanDetEnable);
    }

    /**
     * enable is an int.
     */
    public void setHumanDetDay(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setHumanDetDay", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    /**
     * Night counterpart of setHumanDetDay.
     */
    public void setHumanDetNight(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setHumanDetNight", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    /**
     * humanFrameEnable is an int.
     */
    public void setHumanFrameEnable(int iotType, String awsThingName, String snNum, int humanFrameEnable, Object tag, IStringResultCallback callback) {
        request("setHumanFrameEnable", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "humanFrameEnable", humanFrameEnable);
    }

    /**
     * humanTrackEnable is an int.
     */
    public void setHumanTrackEnable(int iotType, String awsThingName, String snNum, int humanTrackEnable, Object tag, IStringResultCallback callback) {
        request("setHumanTrackEnable", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "humanTrackEnable", humanTrackEnable);
    }

    /**
     * volume is an int.
     */
    public void setSpeakVolume(int iotType, String awsThingName, String snNum, int volume, Object tag, IStringResultCallback callback) {
        request("setSpeakVolume", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "volume", volume);
    }

    /**
     * No extra value.
     */
    public void unlockBattery(int iotType, String awsThingName, String snNum, Object tag, IStringResultCallback callback) {
        request("unlockBattery", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum);
    }

    /**
     * mode is an int.
     */
    public void sendLocatorMode(int iotType, String awsThingName, String snNum, int mode, Object tag, IStringResultCallback callback) {
        request("sendLocatorMode", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "mode", mode);
    }

    /**
     * Scene and volume are both ints.
     */
    public void sendLocatorSound(int iotType, String awsThingName, String snNum, int ringtoneScene, int volume, Object tag, IStringResultCallback callback) {
        request("sendLocatorSound", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "ringtoneScene", ringtoneScene, "volume", volume);
    }

    /**
     * Scene and duration are ints.
     */
    public void sendLocatorLight(int iotType, String awsThingName, String snNum, int lightScene, int lightTime, Object tag, IStringResultCallback callback) {
        request("sendLocatorLight", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "lightScene", lightScene, "lightTime", lightTime);
    }

    /**
     * scene is an int.
     */
    public void sendLocatorBle(int iotType, String awsThingName, String snNum, int scene, Object tag, IStringResultCallback callback) {
        request("sendLocatorBle", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "scene", scene);
    }

    /**
     * enable is an int.
     */
    public void sendSelectSim(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("sendSelectSim", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    /**
     * No extra value.
     */
    public void bindWirelessChime(int iotType, String awsThingName, String snNum, Object tag, IStringResultCallback callback) {
        request("bindWirelessChime", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum);
    }

    /**
     * No extra value.
     */
    public void unbindWirelessChime(int iotType, String awsThingName, String snNum, Object tag, IStringResultCallback callback) {
        request("unbindWirelessChime", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum);
    }

    /**
     * volume is an int.
     */
    public void setWirelessChimeVolume(int iotType, String awsThingName, String snNum, int volume, Object tag, IStringResultCallback callback) {
        request("setWirelessChimeVolume", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "volume", volume);
    }

    /**
     * songName is a string.
     */
    public void setWirelessChimeSelectSong(int iotType, String awsThingName, String snNum, String songName, Object tag, IStringResultCallback callback) {
        request("setWirelessChimeSelectSong", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "songName", songName);
    }

    /**
     * enable is an int.
     */
    public void setCloudUploadEnable(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setCloudUploadEnable", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    /**
     * volume is an int.
     */
    public void setMusicVolume(int iotType, String awsThingName, String snNum, int volume, Object tag, IStringResultCallback callback) {
        request("setMusicVolume", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "volume", volume);
    }

    /**
     * musicID and p4 are strings.
     */
    public void playMusicControl(int iotType, String awsThingName, String snNum, String musicID, String p4, Object tag, IStringResultCallback callback) {
        request("playMusicControl", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "musicID", musicID, "p4", p4);
    }

    /**
     * p3 is a boxed Integer, so a null argument is passed to params as null.
     */
    public void setMusicPlayMode(int iotType, String awsThingName, String snNum, Integer p3, Object tag, IStringResultCallback callback) {
        request("setMusicPlayMode", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "p3", p3);
    }

    /**
     * status is an int.
     */
    public void setFlightLightStatus(int iotType, String awsThingName, String snNum, int status, Object tag, IStringResultCallback callback) {
        request("setFlightLightStatus", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "status", status);
    }

    /**
     * enable is an int.
     */
    public void setFlightSirenEnable(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setFlightSirenEnable", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    /**
     * enable is an int.
     */
    public void setFlightPirEnable(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setFlightPirEnable", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    /**
     * duration is an int.
     */
    public void setFlightPirDuration(int iotType, String awsThingName, String snNum, int duration, Object tag, IStringResultCallback callback) {
        request("setFlightPirDuration", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "duration", duration);
    }

    /**
     * enable plus the from and to strings.
     */
    public void setFlightSchedule(int iotType, String awsThingName, String snNum, int enable, String from, String to, Object tag, IStringResultCallback callback) {
        request("setFlightSchedule", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable, "from", from, "to", to);
    }

    /**
     * brightness is an int.
     */
    public void setFlightBrightness(int iotType, String awsThingName, String snNum, int brightness, Object tag, IStringResultCallback callback) {
        request("setFlightBrightness", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "brightness", brightness);
    }

    /**
     * duration is an int.
     */
    public void setFlightManualLightingDuration(int iotType, String awsThingName, String snNum, int duration, Object tag, IStringResultCallback callback) {
        request("setFlightManualLightingDuration", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "duration", duration);
    }

    /**
     * enable is an int.
     */
    public void setFlightLinkSirenEnable(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setFlightLinkSirenEnable", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    /**
     * enable is an int.
     */
    public void setPetAlarmEnable(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setPetAlarmEnable", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    /**
     * num is an int.
     */
    public void setLowThresholdNum(int iotType, String awsThingName, String snNum, int num, Object tag, IStringResultCallback callback) {
        request("setLowThresholdNum", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "num", num);
    }

    /**
     * num is an int.
     */
    public void setFrameRate(int iotType, String awsThingName, String snNum, int num, Object tag, IStringResultCallback callback) {
        request("setFrameRate", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "num", num);
    }

    /**
     * num is an int.
     */
    public void setAOVFrameRate(int iotType, String awsThingName, String snNum, int num, Object tag, IStringResultCallback callback) {
        request("setAOVFrameRate", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "num", num);
    }

    /**
     * num is an int.
     */
    public void setAOVRecordDelay(int iotType, String awsThingName, String snNum, int num, Object tag, IStringResultCallback callback) {
        request("setAOVRecordDelay", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "num", num);
    }

    /**
     * num is an int.
     */
    public void setAovComplementaryDistance(int iotType, String awsThingName, String snNum, int num, Object tag, IStringResultCallback callback) {
        request("setAovComplementaryDistance", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "num", num);
    }

    /**
     * num is an int.
     */
    public void setAovNightMode(int iotType, String awsThingName, String snNum, int num, Object tag, IStringResultCallback callback) {
        request("setAovNightMode", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "num", num);
    }

    /**
     * num is an int.
     */
    public void setMusicTime(int iotType, String awsThingName, String snNum, int num, Object tag, IStringResultCallback callback) {
        request("setMusicTime", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "num", num);
    }

    /**
     * num is an int.
     */
    public void setMusicCyclical(int iotType, String awsThingName, String snNum, int num, Object tag, IStringResultCallback callback) {
        request("setMusicCyclical", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "num", num);
    }

    /**
     * type is an int.
     */
    public void setImageQuality(int iotType, String awsThingName, String snNum, int type, Object tag, IStringResultCallback callback) {
        request("setImageQuality", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "type", type);
    }

    /**
     * type is an int.
     */
    public void setAlarmMode(int iotType, String awsThingName, String snNum, int type, Object tag, IStringResultCallback callback) {
        request("setAlarmMode", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "type", type);
    }

    /**
     * type is an int.
     */
    public void setPhotoRatio(int iotType, String awsThingName, String snNum, int type, Object tag, IStringResultCallback callback) {
        request("setPhotoRatio", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "type", type);
    }

    /**
     * type is an int.
     */
    public void setPhotoNum(int iotType, String awsThingName, String snNum, int type, Object tag, IStringResultCallback callback) {
        request("setPhotoNum", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "type", type);
    }

    /**
     * type is an int.
     */
    public void setImageRate(int iotType, String awsThingName, String snNum, int type, Object tag, IStringResultCallback callback) {
        request("setImageRate", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "type", type);
    }

    /**
     * type is an int.
     */
    public void setDeviceResolution(int iotType, String awsThingName, String snNum, int type, Object tag, IStringResultCallback callback) {
        request("setDeviceResolution", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "type", type);
    }

    /**
     * type is an int.
     */
    public void setAovMode2(int iotType, String awsThingName, String snNum, int type, Object tag, IStringResultCallback callback) {
        request("setAovMode2", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "type", type);
    }

    /**
     * type is an int.
     */
    public void setWifiFrequency(int iotType, String awsThingName, String snNum, int type, Object tag, IStringResultCallback callback) {
        request("setWifiFrequency", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "type", type);
    }

    /**
     * json is a preserialized string.
     */
    public void setOnvifIp(int iotType, String awsThingName, String snNum, String json, Object tag, IStringResultCallback callback) {
        request("setOnvifIp", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "json", json);
    }

    /**
     * delay is an int.
     */
    public void setBellSleepDelay(int iotType, String awsThingName, String snNum, int delay, Object tag, IStringResultCallback callback) {
        request("setBellSleepDelay", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "delay", delay);
    }

    /**
     * faceInfo is a String array sent as one value.
     */
    public void setIotPropertyFace(int iotType, String awsThingName, String snNum, String propertyCode, String[] faceInfo, Object tag, IStringResultCallback callback) {
        request("setIotPropertyFace", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "propertyCode", propertyCode, "faceInfo", faceInfo);
    }

    /**
     * Null tag; enable is an int.
     */
    public void setNvrConnectable(int iotType, String snNum, int enable, IStringResultCallback callback) {
        request("setNvrConnectable", callback, null, null, "iotType", iotType, "snNum", snNum, "enable", enable);
    }

    /**
     * Null tag; starts the search, whose result is read by nvrGetSearchResult.
     */
    public void nvrStartSearchDevice(int iotType, String snNum, IStringResultCallback callback) {
        request("nvrStartSearchDevice", callback, null, null, "iotType", iotType, "snNum", snNum);
    }

    /**
     * Null tag; reads the results of the search started by nvrStartSearchDevice.
     */
    public void nvrGetSearchResult(int iotType, String snNum, INVRSearchCallback callback) {
        request("nvrGetSearchResult", callback, null, null, "iotType", iotType, "snNum", snNum);
    }

    /**
     * Credentials are sent in the body; the tag is null.
     */
    public void nvrAddDevice(int iotType, int type, String snNum, String deviceId, String userName, String pwd, INVRAddCallback callback) {
        request("nvrAddDevice", callback, null, null, "iotType", iotType, "type", type, "snNum", snNum, "deviceId", deviceId, "userName", userName, "pwd", pwd);
    }

    /**
     * ossUrl plus a display name.
     */
    public void postFaceInfo(Object tag, String ossUrl, String name, IUploadFaceInfoCallback callback) {
        request("postFaceInfo", callback, null, tag, "ossUrl", ossUrl, "name", name);
    }

    /**
     * No parameters.
     */
    public void getFaceList(Object tag, IGetFaceListCallback callback) {
        request("getFaceList", callback, null, tag);
    }

    /**
     * No parameters.
     */
    public void getFaceOssToken(Object tag, IStringResultCallback callback) {
        request("getFaceOssToken", callback, null, tag);
    }

    /**
     * ossUrl plus uuid.
     */
    public void faceRecognition(Object tag, String ossUrl, String uuid, IStringResultCallback callback) {
        request("faceRecognition", callback, null, tag, "ossUrl", ossUrl, "uuid", uuid);
    }

    /**
     * A list of face ids as one value.
     */
    public void removeFace(Object tag, List<String> faceIds, IResultCallback callback) {
        request("removeFace", callback, null, tag, "faceIds", faceIds);
    }

    /**
     * faceInfo and name are strings.
     */
    public void updateFaceName(Object tag, String faceInfo, String name, IResultCallback callback) {
        request("updateFaceName", callback, null, tag, "faceInfo", faceInfo, "name", name);
    }

    /**
     * enable is an int.
     */
    public void setFlightSoundLightAlarmEnable(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setFlightSoundLightAlarmEnable", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    /**
     * enable is an int.
     */
    public void setLightShineEnable(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setLightShineEnable", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    /**
     * type is an int.
     */
    public void setFlightSoundLightAlarmType(int iotType, String awsThingName, String snNum, int type, Object tag, IStringResultCallback callback) {
        request("setFlightSoundLightAlarmType", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "type", type);
    }

    /**
     * status is an int.
     */
    public void setDoublePirStatus(int iotType, String awsThingName, String snNum, int status, Object tag, IStringResultCallback callback) {
        request("setDoublePirStatus", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "status", status);
    }

    /**
     * enable is an int.
     */
    public void setRelayEnable(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setRelayEnable", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    /**
     * status is an int.
     */
    public void setRelayStatus(int iotType, String awsThingName, String snNum, int status, Object tag, IStringResultCallback callback) {
        request("setRelayStatus", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "status", status);
    }

    /**
     * enable is an int.
     */
    public void setWatermarkSwitch(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setWatermarkSwitch", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    /**
     * enable is an int.
     */
    public void setMarkTime(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setMarkTime", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    /**
     * enable is an int.
     */
    public void setMarkTemperature(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setMarkTemperature", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    /**
     * enable is an int.
     */
    public void setMarkMoon(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setMarkMoon", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    /**
     * enable is an int.
     */
    public void setTimeBgSwitch(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setTimeBgSwitch", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    /**
     * enable is an int.
     */
    public void setNightEyeStrongSwitch(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setNightEyeStrongSwitch", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    /**
     * The int argument is named enable and sent under that key.
     */
    public void setSdMaxDays(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setSdMaxDays", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    /**
     * enable is an int.
     */
    public void setStaticEyeStrongSwitch(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setStaticEyeStrongSwitch", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    /**
     * gid is an int.
     */
    public void getConfigurations(int gid, IStringResultCallback callback, Object tag) {
        request("getConfigurations", callback, null, tag, "gid", gid);
    }

    /**
     * p0 is a string.
     */
    public void postTimeFormat(String p0, IResultCallback callback, Object tag) {
        request("postTimeFormat", callback, null, tag, "p0", p0);
    }

    /**
     * No parameters.
     */
    public void getS3Token(IStringResultCallback callback, Object tag) {
        request("getS3Token", callback, null, tag);
    }

    /**
     * snNum scopes the token.
     */
    public void getS3DeviceToken(IStringResultCallback callback, String snNum, Object tag) {
        request("getS3DeviceToken", callback, null, tag, "snNum", snNum);
    }

    /**
     * p0 is an int.
     */
    public void postCallRing(int p0, IResultCallback callback, Object tag) {
        request("postCallRing", callback, null, tag, "p0", p0);
    }

    /**
     * p0 is an int.
     */
    public void switchPromotion(int p0, IResultCallback resultCallback, Object tag) {
        request("switchPromotion", resultCallback, null, tag, "p0", p0);
    }

    /**
     * timezone is a string.
     */
    public void postTimeZone(String timezone, IResultCallback callback, Object tag) {
        request("postTimeZone", callback, null, tag, "timezone", timezone);
    }

    /**
     * siid is the only key.
     */
    public void getDeviceFirmwareVersion(String siid, IStringResultCallback callback, Object tag) {
        request("getDeviceFirmwareVersion", callback, null, tag, "siid", siid);
    }

    /**
     * data is a string.
     */
    public void setAddResult(String data, IStringResultCallback callback, Object tag) {
        request("setAddResult", callback, null, tag, "data", data);
    }

    /**
     * deviceID is a long and channel an int.
     */
    public void getAlertMsg(long deviceID, int channel, String date, IDeviceAlarmMessagesCallback callback, Object tag) {
        request("getAlertMsg", callback, null, tag, "deviceID", deviceID, "channel", channel, "date", date);
    }

    /**
     * The TypeReference gives handle the Announcement target type for conversion.
     */
    public void getCurrentAnnouncement(IBaseModelCallback<Announcement> iBaseModelCallback, Object tag) {
        request("getCurrentAnnouncement", iBaseModelCallback, new TypeReference<Announcement>() {}.getType(), tag);
    }

    /**
     * token is sent as a body parameter.
     */
    public void getFileNameFromTp(String token, IStringResultCallback iStringResultCallback, Object tag) {
        request("getFileNameFromTp", iStringResultCallback, null, tag, "token", token);
    }

    /**
     * The result is typed as List<String>; time is a long and voice an int.
     */
    public void getAlertMsgHas(long time, int voice, IBaseModelCallback<List<String>> callback, Object tag) {
        request("getAlertMsgHas", callback, new TypeReference<List<String>>() {}.getType(), tag, "time", time, "voice", voice);
    }

    /**
     * No parameters.
     */
    public void getCloudSourceOssToken(Object tag, IStringResultCallback callback) {
        request("getCloudSourceOssToken", callback, null, tag);
    }

    /**
     * uid scopes the token.
     */
    public void getPresetPointOssToken(String uid, Object tag, IStringResultCallback callback) {
        request("getPresetPointOssToken", callback, null, tag, "uid", uid);
    }

    /**
     * removeProtectAlertEnable is an int.
     */
    public void setRemoveProtectAlert(int iotType, String awsThingName, String snNum, int removeProtectAlertEnable, Object tag, IStringResultCallback callback) {
        request("setRemoveProtectAlert", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "removeProtectAlertEnable", removeProtectAlertEnable);
    }

    /**
     * No extra value.
     */
    public void setDevicesReboot(int iotType, String awsThingName, String snNum, Object tag, IStringResultCallback callback) {
        request("setDevicesReboot", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum);
    }

    /**
     * No extra value.
     */
    public void startPatrol(int iotType, String awsThingName, String snNum, Object tag, IStringResultCallback callback) {
        request("startPatrol", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum);
    }

    /**
     * timeList string.
     */
    public void setTimedPatrol(int iotType, String awsThingName, String snNum, String timeList, Object tag, IStringResultCallback callback) {
        request("setTimedPatrol", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "timeList", timeList);
    }

    /**
     * value is an int.
     */
    public void setAllAlarms(int iotType, String awsThingName, String snNum, int value, Object tag, IStringResultCallback callback) {
        request("setAllAlarms", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "value", value);
    }

    /**
     * p3 is an int.
     */
    public void setPetFeed(int iotType, String awsThingName, String snNum, int p3, Object tag, IStringResultCallback callback) {
        request("setPetFeed", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "p3", p3);
    }

    /**
     * times is an int.
     */
    public void setPetFeed2(int iotType, String awsThingName, String snNum, int times, Object tag, IStringResultCallback callback) {
        request("setPetFeed2", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "times", times);
    }

    /**
     * The result is typed as CustomerInfo; forceRefresh is a boolean.
     */
    public void getCustomerServiceInfo2(Object tag, String sign, String region, boolean forceRefresh, IBaseModelCallback<CustomerInfo> callback) {
        request("getCustomerServiceInfo2", callback, new TypeReference<CustomerInfo>() {}.getType(), tag, "sign", sign, "region", region, "forceRefresh", forceRefresh);
    }

    /**
     * orderNum is the only key.
     */
    public void setCustomerJudge(Object tag, String orderNum, IStringResultCallback callback) {
        request("setCustomerJudge", callback, null, tag, "orderNum", orderNum);
    }

    /**
     * The result is typed as List<CustomerMessage>.
     */
    public void getCustomerMsgList(Object tag, IBaseModelCallback<List<CustomerMessage>> iBaseModelCallback) {
        request("getCustomerMsgList", iBaseModelCallback, new TypeReference<List<CustomerMessage>>() {}.getType(), tag);
    }

    /**
     * Same target type as getCustomerMsgList.
     */
    public void getNewCustomerMsgList(Object tag, IBaseModelCallback<List<CustomerMessage>> iBaseModelCallback) {
        request("getNewCustomerMsgList", iBaseModelCallback, new TypeReference<List<CustomerMessage>>() {}.getType(), tag);
    }

    /**
     * The result is typed as List<TopicMsgListBean>.
     */
    public void getTopicMsgList(Object tag, String topicId, String orderId, IBaseModelCallback<List<TopicMsgListBean>> iBaseModelCallback) {
        request("getTopicMsgList", iBaseModelCallback, new TypeReference<List<TopicMsgListBean>>() {}.getType(), tag, "topicId", topicId, "orderId", orderId);
    }

    /**
     * The result is typed as TopicCanBean.
     */
    public void getJudge(Object tag, String topicId, String orderId, IBaseModelCallback<TopicCanBean> iBaseModelCallback) {
        request("getJudge", iBaseModelCallback, new TypeReference<TopicCanBean>() {}.getType(), tag, "topicId", topicId, "orderId", orderId);
    }

    /**
     * The result is typed as TopicDetailBean.
     */
    public void getTopicDetailMsgList(Object tag, String topicId, String orderId, IBaseModelCallback<TopicDetailBean> iBaseModelCallback) {
        request("getTopicDetailMsgList", iBaseModelCallback, new TypeReference<TopicDetailBean>() {}.getType(), tag, "topicId", topicId, "orderId", orderId);
    }

    /**
     * The TypeReference targets String.
     */
    public void setTopicFinish(Object tag, String orderId, IBaseModelCallback<String> iBaseModelCallback) {
        request("setTopicFinish", iBaseModelCallback, new TypeReference<String>() {}.getType(), tag, "orderId", orderId);
    }

    /**
     * The TypeReference targets TopicCanBean; three strings are sent.
     */
    public void getBatteryWifi(Object tag, String ist, String admin, String bindFamilyId, IBaseModelCallback<TopicCanBean> iBaseModelCallback) {
        request("getBatteryWifi", iBaseModelCallback, new TypeReference<TopicCanBean>() {}.getType(), tag, "ist", ist, "admin", admin, "bindFamilyId", bindFamilyId);
    }

    /**
     * rgbLightSwitch is an int.
     */
    public void switchRgbLight(int iotType, String awsThingName, String snNum, int rgbLightSwitch, Object tag, IStringResultCallback callback) {
        request("switchRgbLight", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "rgbLightSwitch", rgbLightSwitch);
    }

    /**
     * The arguments go out under rgbLightTiming-prefixed keys, not their own names.
     */
    public void setRgbLightTiming(int iotType, String awsThingName, String snNum, int enable, String from, String to, Object tag, IStringResultCallback callback) {
        request("setRgbLightTiming", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "rgbLightTimingEnable", enable, "rgbLightTimingFrom", from, "rgbLightTimingTo", to);
    }

    /**
     * mode and color are sent as rgbLightMode and rgbLightColor.
     */
    public void setRgbLightMode(int iotType, String awsThingName, String snNum, int mode, String color, Object tag, IStringResultCallback callback) {
        request("setRgbLightMode", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "rgbLightMode", mode, "rgbLightColor", color);
    }

    /**
     * color is sent as rgbLightColor.
     */
    public void setRgbLightColor(int iotType, String awsThingName, String snNum, String color, Object tag, IStringResultCallback callback) {
        request("setRgbLightColor", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "rgbLightColor", color);
    }

    /**
     * warmLightBri is an int.
     */
    public void setWarmLightBri(int iotType, String awsThingName, String snNum, int warmLightBri, Object tag, IStringResultCallback callback) {
        request("setWarmLightBri", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "warmLightBri", warmLightBri);
    }

    /**
     * laserBrightness is an int.
     */
    public void setLaserBrightness(int iotType, String awsThingName, String snNum, int laserBrightness, Object tag, IStringResultCallback callback) {
        request("setLaserBrightness", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "laserBrightness", laserBrightness);
    }

    /**
     * enable is an int.
     */
    public void setHomekitEnable(int iotType, String awsThingName, String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setHomekitEnable", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "enable", enable);
    }

    /**
     * Reply goes to the CheckVerification callback.
     */
    public void getAuditCheck(String countryName, String phoneNumber, String flag, CheckVerification checkVerification, Object tag) {
        request("getAuditCheck", checkVerification, null, tag, "countryName", countryName, "phoneNumber", phoneNumber, "flag", flag);
    }

    /**
     * No parameters.
     */
    public void getProductList(IProductCallback productCallback, Object tag) {
        request("getProductList", productCallback, null, tag);
    }

    /**
     * Same callback type as getMainAddProductList.
     */
    public void getProductList2(IProduct2Callback productCallback, Object tag) {
        request("getProductList2", productCallback, null, tag);
    }

    /**
     * No parameters.
     */
    public void getMainAddProductList(IProduct2Callback productCallback, Object tag) {
        request("getMainAddProductList", productCallback, null, tag);
    }

    /**
     * No parameters.
     */
    public void getAdvertGet(IAdvertGet iAdvertGet, Object tag) {
        request("getAdvertGet", iAdvertGet, null, tag);
    }

    /**
     * advertId and type are strings.
     */
    public void getAdvertMark(String advertId, String type, IAdvertMark iAdvertMark, Object tag) {
        request("getAdvertMark", iAdvertMark, null, tag, "advertId", advertId, "type", type);
    }

    /**
     * Adds codeToCheck to the getAuditCheck fields.
     */
    public void checkVerification(String countryName, String phoneNumber, String flag, String codeToCheck, CheckVerification checkVerification, Object tag) {
        request("checkVerification", checkVerification, null, tag, "countryName", countryName, "phoneNumber", phoneNumber, "flag", flag, "codeToCheck", codeToCheck);
    }

    /**
     * token is a body value.
     */
    public void checkVerificationByToken(String token, IValidateCallback validateCallback, Object tag) {
        request("checkVerificationByToken", validateCallback, null, tag, "token", token);
    }

    /**
     * The result is typed as SceneData.
     */
    public void getSceneDatas(String deviceid, IBaseModelCallback<SceneData> callback, Object tag) {
        request("getSceneDatas", callback, new TypeReference<SceneData>() {}.getType(), tag, "deviceid", deviceid);
    }

    /**
     * The result is typed as ResetSceneData.
     */
    public void resetSceneDatas(String devid, String blackList, IBaseModelCallback<ResetSceneData> callback, Object tag) {
        request("resetSceneDatas", callback, new TypeReference<ResetSceneData>() {}.getType(), tag, "devid", devid, "blackList", blackList);
    }

    /**
     * ScenarioTable goes as an object value.
     */
    public void updateSceneDatas(String devid, ScenarioTable table, IStringResultCallback callback, Object tag) {
        request("updateSceneDatas", callback, null, tag, "devid", devid, "table", table);
    }

    /**
     * userAccount is a string.
     */
    public void setPreviewUserAccount(int iotType, String awsThingName, String snNum, String userAccount, Object tag, IStringResultCallback callback) {
        request("setPreviewUserAccount", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "userAccount", userAccount);
    }

    /**
     * familyId is a string.
     */
    public void getFamilyList(String familyId, IFamilyListCallback callback, Object tag) {
        request("getFamilyList", callback, null, tag, "familyId", familyId);
    }

    /**
     * The room list goes as one value.
     */
    public void createFamily(String familyName, String address, List<FenrofenRoom> rooms, IStringResultCallback callback, Object tag) {
        request("createFamily", callback, null, tag, "familyName", familyName, "address", address, "rooms", rooms);
    }

    /**
     * Three strings.
     */
    public void updateFamily(String familyId, String familyName, String address, IStringResultCallback callback, Object tag) {
        request("updateFamily", callback, null, tag, "familyId", familyId, "familyName", familyName, "address", address);
    }

    /**
     * A list of family ids.
     */
    public void joinFamily(List<String> familyList, Object tag, IResultCallback resultCallback) {
        request("joinFamily", resultCallback, null, tag, "familyList", familyList);
    }

    /**
     * acceptFamilyId is a string.
     */
    public void getJoinFamilyDeviceList(String acceptFamilyId, Object tag, IShareFamilyDeviceListCallback callback) {
        request("getJoinFamilyDeviceList", callback, null, tag, "acceptFamilyId", acceptFamilyId);
    }

    /**
     * familyId is the only key.
     */
    public void deleteFamily(String familyId, IStringResultCallback callback, Object tag) {
        request("deleteFamily", callback, null, tag, "familyId", familyId);
    }

    /**
     * familyId is the only key.
     */
    public void getFamilyMemberList(String familyId, IFamilyMemberListCallback callback, Object tag) {
        request("getFamilyMemberList", callback, null, tag, "familyId", familyId);
    }

    /**
     * Four strings.
     */
    public void updateFamilyMemberNickname(String familyId, String memberId, String relation, String nickName, IStringResultCallback callback, Object tag) {
        request("updateFamilyMemberNickname", callback, null, tag, "familyId", familyId, "memberId", memberId, "relation", relation, "nickName", nickName);
    }

    /**
     * The permission list goes as one value.
     */
    public void addMemberToFamily(String familyId, String account, List<DevicePermission> deviceInfos, Object tag, IResultCallback callback) {
        request("addMemberToFamily", callback, null, tag, "familyId", familyId, "account", account, "deviceInfos", deviceInfos);
    }

    /**
     * Two strings.
     */
    public void removeMemberFromFamily(String familyId, String userId, IStringResultCallback callback, Object tag) {
        request("removeMemberFromFamily", callback, null, tag, "familyId", familyId, "userId", userId);
    }

    /**
     * Two strings.
     */
    public void revokeMemberInvitation(String familyId, String userId, Object tag, IResultCallback callback) {
        request("revokeMemberInvitation", callback, null, tag, "familyId", familyId, "userId", userId);
    }

    /**
     * familyId is the only key.
     */
    public void leaveFamily(String familyId, IResultCallback callback, Object tag) {
        request("leaveFamily", callback, null, tag, "familyId", familyId);
    }

    /**
     * The permissions list goes as one value.
     */
    public void modifyMemberDevicePermission(String homeId, String memberId, List<DevicePermission> permissions, Object tag, IResultCallback callback) {
        request("modifyMemberDevicePermission", callback, null, tag, "homeId", homeId, "memberId", memberId, "permissions", permissions);
    }

    /**
     * In INNER_RESULT; the second argument goes out under the key deviceName.
     */
    public void addRoom(String homeId, String deviceName, IStringResultCallback callback, Object tag) {
        request("addRoom", callback, null, tag, "homeId", homeId, "deviceName", deviceName);
    }

    /**
     * The id list goes under deviceIds.
     */
    public void deleteRoom(String homeId, List<String> deviceIds, IStringResultCallback callback, Object tag) {
        request("deleteRoom", callback, null, tag, "homeId", homeId, "deviceIds", deviceIds);
    }

    /**
     * Three strings.
     */
    public void updateRoom(String homeId, String roomId, String newName, IStringResultCallback callback, Object tag) {
        request("updateRoom", callback, null, tag, "homeId", homeId, "roomId", roomId, "newName", newName);
    }

    /**
     * The camera list goes as one value.
     */
    public void addDeviceToRoom(String homeId, String roomId, List<CameraInfo> cameraInfoList, IStringResultCallback callback, Object tag) {
        request("addDeviceToRoom", callback, null, tag, "homeId", homeId, "roomId", roomId, "cameraInfoList", cameraInfoList);
    }

    /**
     * Same shape as addDeviceToRoom.
     */
    public void removeDeviceFromRoom(String homeId, String roomId, List<CameraInfo> cameraInfoList, IStringResultCallback callback, Object tag) {
        request("removeDeviceFromRoom", callback, null, tag, "homeId", homeId, "roomId", roomId, "cameraInfoList", cameraInfoList);
    }

    /**
     * Two string lists.
     */
    public void getIotInfoBatch(List<String> device_ids, List<String> propertyKeyList, IBatchIotInfoCallback callback, Object tag) {
        request("getIotInfoBatch", callback, null, tag, "device_ids", device_ids, "propertyKeyList", propertyKeyList);
    }

    /**
     * The uuid list goes as one value.
     */
    public void deleteDeviceBatch(List<String> uuidList, IResultCallback callback, Object tag) {
        request("deleteDeviceBatch", callback, null, tag, "uuidList", uuidList);
    }

    /**
     * The result is typed as List<FamilyShareMsg>.
     */
    public void getHomeShareMessages(Object tag, IBaseModelCallback<List<FamilyShareMsg>> callback) {
        request("getHomeShareMessages", callback, new TypeReference<List<FamilyShareMsg>>() {}.getType(), tag);
    }

    /**
     * The id list goes under id.
     */
    public void deleteHomeShareMessage(Object tag, List<String> id, IResultCallback callback) {
        request("deleteHomeShareMessage", callback, null, tag, "id", id);
    }

    /**
     * type is an int.
     */
    public void dealHomeShareMessage(Object tag, List<String> id, int type, IResultCallback callback) {
        request("dealHomeShareMessage", callback, null, tag, "id", id, "type", type);
    }

    /**
     * homeId is the only key.
     */
    public void getHomeInvitedContactList(Object tag, String homeId, IShareUserListCallback callback) {
        request("getHomeInvitedContactList", callback, null, tag, "homeId", homeId);
    }

    /**
     * The result is typed as FenrofenFamilyToJoin.
     */
    public void searchContactForJoinHome(Object tag, String searchValue, IBaseModelCallback<FenrofenFamilyToJoin> callback) {
        request("searchContactForJoinHome", callback, new TypeReference<FenrofenFamilyToJoin>() {}.getType(), tag, "searchValue", searchValue);
    }

    /**
     * The result is typed as FamilyMemberToAdd.
     */
    public void searchContactForAddHomeMember(Object tag, String homeId, String searchValue, IBaseModelCallback<FamilyMemberToAdd> callback) {
        request("searchContactForAddHomeMember", callback, new TypeReference<FamilyMemberToAdd>() {}.getType(), tag, "homeId", homeId, "searchValue", searchValue);
    }

    /**
     * The result is typed as List<DevicesWithNewestMsg>.
     */
    public void getAllDeviceAlarmListWithNewestMsg(Object tag, IBaseModelCallback<List<DevicesWithNewestMsg>> callback) {
        request("getAllDeviceAlarmListWithNewestMsg", callback, new TypeReference<List<DevicesWithNewestMsg>>() {}.getType(), tag);
    }

    /**
     * In INNER_RESULT; the device id list goes as one value.
     */
    public void getPromotion(List<String> deviceIds, Object tag, IStringResultCallback callback) {
        request("getPromotion", callback, null, tag, "deviceIds", deviceIds);
    }

    /**
     * In INNER_RESULT; the IMEI list goes as one value.
     */
    public void get4GStatus(List<String> imeis, Object tag, IStringResultCallback callback) {
        request("get4GStatus", callback, null, tag, "imeis", imeis);
    }

    /**
     * The result is typed as AppUpdateVersion1.
     */
    public void checkAppVersion1(Object tag, IBaseModelCallback<AppUpdateVersion1> callback) {
        request("checkAppVersion1", callback, new TypeReference<AppUpdateVersion1>() {}.getType(), tag);
    }

    /**
     * No parameters.
     */
    public void getUserOssToken(Object tag, IStringResultCallback callback) {
        request("getUserOssToken", callback, null, tag);
    }

    /**
     * The result is typed as List<DeviceJingleMsg>.
     */
    public void getDeviceAllDayMsgList(Object tag, String uuid, String requestId, IBaseModelCallback<List<DeviceJingleMsg>> callback) {
        request("getDeviceAllDayMsgList", callback, new TypeReference<List<DeviceJingleMsg>>() {}.getType(), tag, "uuid", uuid, "requestId", requestId);
    }

    /**
     * The result is typed as DeviceJingleMsg.
     */
    public void getDeviceNewestMsg(Object tag, String uuid, IBaseModelCallback<DeviceJingleMsg> callback) {
        request("getDeviceNewestMsg", callback, new TypeReference<DeviceJingleMsg>() {}.getType(), tag, "uuid", uuid);
    }

    /**
     * projects is a string.
     */
    public void updateAiProjects(String projects, String deviceId, Object tag, IStringResultCallback callback) {
        request("updateAiProjects", callback, null, tag, "projects", projects, "deviceId", deviceId);
    }

    /**
     * enable is a string, not a boolean.
     */
    public void updateAiTotalSwitch(String enable, String deviceId, Object tag, IStringResultCallback callback) {
        request("updateAiTotalSwitch", callback, null, tag, "enable", enable, "deviceId", deviceId);
    }

    /**
     * deviceId is the only key.
     */
    public void getAiProjects(String deviceId, Object tag, IStringResultCallback callback) {
        request("getAiProjects", callback, null, tag, "deviceId", deviceId);
    }

    /**
     * deviceId is the only key.
     */
    public void getAiInfo(String deviceId, Object tag, IStringResultCallback callback) {
        request("getAiInfo", callback, null, tag, "deviceId", deviceId);
    }

    /**
     * deviceId is the only key.
     */
    public void getAiTrial(String deviceId, Object tag, IStringResultCallback callback) {
        request("getAiTrial", callback, null, tag, "deviceId", deviceId);
    }

    /**
     * regionCode is the only key.
     */
    public void getTimeZoneList(String regionCode, Object tag, IStringResultCallback callback) {
        request("getTimeZoneList", callback, null, tag, "regionCode", regionCode);
    }

    /**
     * Four strings.
     */
    public void feedbackAlarmImage(String deviceID, String msgID, String feedback, String remark, Object tag, IStringResultCallback callback) {
        request("feedbackAlarmImage", callback, null, tag, "deviceID", deviceID, "msgID", msgID, "feedback", feedback, "remark", remark);
    }

    /**
     * Null tag; volume is an int.
     */
    public void setJingleVolume(String deviceId, int volume, IStringResultCallback callback) {
        request("setJingleVolume", callback, null, null, "deviceId", deviceId, "volume", volume);
    }

    /**
     * Null tag; enable is a boolean.
     */
    public void setJinglePlanEnable(String deviceId, boolean enable, IStringResultCallback callback) {
        request("setJinglePlanEnable", callback, null, null, "deviceId", deviceId, "enable", enable);
    }

    /**
     * plan is an untyped Object value.
     */
    public void setJinglePlan(String deviceId, Object plan, IStringResultCallback callback) {
        request("setJinglePlan", callback, null, null, "deviceId", deviceId, "plan", plan);
    }

    /**
     * In INNER_RESULT; the tag is null.
     */
    public void getJinglePlan(String deviceId, IStringResultCallback callback) {
        request("getJinglePlan", callback, null, null, "deviceId", deviceId);
    }

    /**
     * userPlug is the only key.
     */
    public void getJingleInfo(String userPlug, IStringResultCallback callback) {
        request("getJingleInfo", callback, null, null, "userPlug", userPlug);
    }

    /**
     * The tag comes first.
     */
    public void jingleUnbind(Object tag, String userPlug, IStringResultCallback callback) {
        request("jingleUnbind", callback, null, tag, "userPlug", userPlug);
    }

    /**
     * uuid and iotId are strings.
     */
    public void IoTDeviceBindDevice(Object tag, String uuid, String iotId, IStringResultCallback callback) {
        request("IoTDeviceBindDevice", callback, null, tag, "uuid", uuid, "iotId", iotId);
    }

    /**
     * The result is typed as IoTDeviceBindingInfo.
     */
    public void getIoTDeviceBindingInfo(Object tag, String iotId, IBaseModelCallback<IoTDeviceBindingInfo> callback) {
        request("getIoTDeviceBindingInfo", callback, new TypeReference<IoTDeviceBindingInfo>() {}.getType(), tag, "iotId", iotId);
    }

    /**
     * The result is typed as List<NewIoTDeviceInfo>.
     */
    public void getIoTDeviceList(Object tag, IBaseModelCallback<List<NewIoTDeviceInfo>> callback) {
        request("getIoTDeviceList", callback, new TypeReference<List<NewIoTDeviceInfo>>() {}.getType(), tag);
    }

    /**
     * dateTime is a string.
     */
    public void deleteCloudVideoByDay(Object tag, String uuid, String dateTime, IStringResultCallback callback) {
        request("deleteCloudVideoByDay", callback, null, tag, "uuid", uuid, "dateTime", dateTime);
    }

    /**
     * day and fileKey are strings.
     */
    public void deleteCloudVideo(Object tag, String uuid, String day, String fileKey, IStringResultCallback callback) {
        request("deleteCloudVideo", callback, null, tag, "uuid", uuid, "day", day, "fileKey", fileKey);
    }

    /**
     * No parameters.
     */
    public void getAccountMoveStatus(Object tag, IStringResultCallback callback) {
        request("getAccountMoveStatus", callback, null, tag);
    }

    /**
     * No parameters.
     */
    public void setAccountMove(Object tag, IStringResultCallback callback) {
        request("setAccountMove", callback, null, tag);
    }

    /**
     * email is the only key.
     */
    public void checkThirdLoginEmailStatus(String email, Object tag, IThitdLoginStatusCallback callback) {
        request("checkThirdLoginEmailStatus", callback, null, tag, "email", email);
    }

    /**
     * Sends email, pwd and code.
     */
    public void bindThirdLoginEmail(String email, String code, String pwd, Object tag, IStringResultCallback callback) {
        request("bindThirdLoginEmail", callback, null, tag, "email", email, "pwd", pwd, "code", code);
    }

    /**
     * Sends email and pwd.
     */
    public void checkThirdLoginEmailPwd(String email, String pwd, Object tag, IStringResultCallback callback) {
        request("checkThirdLoginEmailPwd", callback, null, tag, "email", email, "pwd", pwd);
    }

    /**
     * Sends email and code.
     */
    public void checkThirdLoginEmailCode(String email, String code, Object tag, IStringResultCallback callback) {
        request("checkThirdLoginEmailCode", callback, null, tag, "email", email, "code", code);
    }

    /**
     * The result is typed as AppConfigInfo; productId is an int.
     */
    public void getAppConfig(Object tag, int productId, IBaseModelCallback<AppConfigInfo> callback) {
        request("getAppConfig", callback, new TypeReference<AppConfigInfo>() {}.getType(), tag, "productId", productId);
    }

    /**
     * msgTypes and msgTags are arrays, each sent as one value.
     */
    public void getAlertMsgWithVideo(long transId, String deviceId, String token, int page, int pageSize, int[] msgTypes, String[] msgTags, int mode, IDeviceAlarmMessagesCallback callback, Object tag) {
        request("getAlertMsgWithVideo", callback, null, tag, "transId", transId, "deviceId", deviceId, "token", token, "page", page, "pageSize", pageSize, "msgTypes", msgTypes, "msgTags", msgTags, "mode", mode);
    }

    /**
     * The result is typed as List<DevicesWithNewestMsg>.
     */
    public void getAllDeviceAlarmListWithNewestMsgNew(Object tag, IBaseModelCallback<List<DevicesWithNewestMsg>> callback) {
        request("getAllDeviceAlarmListWithNewestMsgNew", callback, new TypeReference<List<DevicesWithNewestMsg>>() {}.getType(), tag);
    }

    /**
     * Raw IBaseModelCallback with a null type.
     */
    public void getAlertListRed(String deviceId, String tags, IBaseModelCallback callback, Object tag) {
        request("getAlertListRed", callback, null, tag, "deviceId", deviceId, "tags", tags);
    }

    /**
     * No parameters.
     */
    public void getAlertRed(IStringResultCallback callback, Object tag) {
        request("getAlertRed", callback, null, tag);
    }

    /**
     * The result is typed as List<DevicesWithNewestMsg>.
     */
    public void getAlertMsgNew(IBaseModelCallback<List<DevicesWithNewestMsg>> callback, Object tag) {
        request("getAlertMsgNew", callback, new TypeReference<List<DevicesWithNewestMsg>>() {}.getType(), tag);
    }

    /**
     * The event id list goes as one value.
     */
    public void delAlertEventByIndex(String uuid, List<String> eventIds, IResultCallback callback, Object tag) {
        request("delAlertEventByIndex", callback, null, tag, "uuid", uuid, "eventIds", eventIds);
    }

    /**
     * uuid is the only key.
     */
    public void delAlertEventByDevice(String uuid, IResultCallback callback, Object tag) {
        request("delAlertEventByDevice", callback, null, tag, "uuid", uuid);
    }

    /**
     * Start and end are strings.
     */
    public void delAlertEventByPart(String uuid, String startTime, String endTime, IResultCallback callback, Object tag) {
        request("delAlertEventByPart", callback, null, tag, "uuid", uuid, "startTime", startTime, "endTime", endTime);
    }

    /**
     * startTime is a string.
     */
    public void delAlertEventByDay(String uuid, String startTime, IResultCallback callback, Object tag) {
        request("delAlertEventByDay", callback, null, tag, "uuid", uuid, "startTime", startTime);
    }

    /**
     * propertyCode is the only key.
     */
    public void getCloudStoragePackageInfo(String propertyCode, IServicePackageCallback callback, Object tag) {
        request("getCloudStoragePackageInfo", callback, null, tag, "propertyCode", propertyCode);
    }

    /**
     * packageType is an int.
     */
    public void getCloud1PackageInfo(int packageType, String region, ICloudPackageCallback callback, Object tag) {
        request("getCloud1PackageInfo", callback, null, tag, "packageType", packageType, "region", region);
    }

    /**
     * serverType and packageType are ints.
     */
    public void getServerPackageInfo(int serverType, int packageType, String region, IServicePackageCallback callback, Object tag) {
        request("getServerPackageInfo", callback, null, tag, "serverType", serverType, "packageType", packageType, "region", region);
    }

    /**
     * Six values.
     */
    public void getAllServerPackageInfo(int packageType, String productId, int serverType, String region, String currency, String language, IServicePackageCallback callback, Object tag) {
        request("getAllServerPackageInfo", callback, null, tag, "packageType", packageType, "productId", productId, "serverType", serverType, "region", region, "currency", currency, "language", language);
    }

    /**
     * trialDays is an int.
     */
    public void trialServerPackage(int serviceType, String deviceId, String productId, int trialDays, IStringResultCallback callback, Object tag) {
        request("trialServerPackage", callback, null, tag, "serviceType", serviceType, "deviceId", deviceId, "productId", productId, "trialDays", trialDays);
    }

    /**
     * Two strings.
     */
    public void getTrialServerPackageInfo(String deviceId, String productId, IServicePackageTrialCallback callback, Object tag) {
        request("getTrialServerPackageInfo", callback, null, tag, "deviceId", deviceId, "productId", productId);
    }

    /**
     * deviceId is the only key.
     */
    public void getTrialServerPackageStatus(String deviceId, ITrialStatusCallback callback, Object tag) {
        request("getTrialServerPackageStatus", callback, null, tag, "deviceId", deviceId);
    }

    /**
     * Two strings.
     */
    public void get4gTrafficInfo(String deviceId, String imei, ITraffic4gInfoCallback callback, Object tag) {
        request("get4gTrafficInfo", callback, null, tag, "deviceId", deviceId, "imei", imei);
    }

    /**
     * No parameters.
     */
    public void getEnjoyOrderInfo(IEnjoyInfoCallback callback, Object tag) {
        request("getEnjoyOrderInfo", callback, null, tag);
    }

    /**
     * No parameters.
     */
    public void getNonCoreInfo(INonCoreInfoCallback callback, Object tag) {
        request("getNonCoreInfo", callback, null, tag);
    }

    /**
     * In INNER_RESULT; no parameters.
     */
    public void getAlarmFrequentlyInfo(IStringResultCallback callback, Object tag) {
        request("getAlarmFrequentlyInfo", callback, null, tag);
    }

    /**
     * The camera list goes as one value.
     */
    public void setAlarmStatus(List<CameraInfo> cameras, IStringResultCallback callback, Object tag) {
        request("setAlarmStatus", callback, null, tag, "cameras", cameras);
    }

    /**
     * serviceType is an int.
     */
    public void getCloudCouponInfo(int serviceType, String deviceId, ICouponCallback callback, Object tag) {
        request("getCloudCouponInfo", callback, null, tag, "serviceType", serviceType, "deviceId", deviceId);
    }

    /**
     * In INNER_RESULT; eleven values, with price as a string.
     */
    public void createPaymentOrder(int packageType, String price, int payType, int months, String packageId, List<String> deviceIdList, String currency, String uuid, String creditCard, String yooPayType, String saleId, IStringResultCallback callback, Object tag) {
        request("createPaymentOrder", callback, null, tag, "packageType", packageType, "price", price, "payType", payType, "months", months, "packageId", packageId, "deviceIdList", deviceIdList, "currency", currency, "uuid", uuid, "creditCard", creditCard, "yooPayType", yooPayType, "saleId", saleId);
    }

    /**
     * In INNER_RESULT; the ids are ints.
     */
    public void capturePaymentOrder(int productPackageId, String uuid, int paymentType, String tradeNo, IStringResultCallback callback, Object tag) {
        request("capturePaymentOrder", callback, null, tag, "productPackageId", productPackageId, "uuid", uuid, "paymentType", paymentType, "tradeNo", tradeNo);
    }

    /**
     * pageShutDown is an int.
     */
    public void closeOrder(int productPackageId, int pageShutDown, String tradeNo, IStringResultCallback callback, Object tag) {
        request("closeOrder", callback, null, tag, "productPackageId", productPackageId, "pageShutDown", pageShutDown, "tradeNo", tradeNo);
    }

    /**
     * The camera list goes as one value.
     */
    public void getOrderDealStatus(List<CameraInfo> cameras, IOrderStatusCallback callback, Object tag) {
        request("getOrderDealStatus", callback, null, tag, "cameras", cameras);
    }

    /**
     * The package ids are ints.
     */
    public void switchingPackage(int productPackageId, String uuid, int newPackageId, String productId, IServicePackageCallback callback, Object tag) {
        request("switchingPackage", callback, null, tag, "productPackageId", productPackageId, "uuid", uuid, "newPackageId", newPackageId, "productId", productId);
    }

    /**
     * Fifteen values, with price a string and count an int.
     */
    public void createOrder(int deviceNum, List<String> deviceIdList, String tradeNo, int payPlatform, String packageId, String price, int count, String nonNull1, String nonNull2, String jsonObject, String p10, int packageType, String currency, String payload, String saleId, IPayCallback callback, Object tag) {
        request("createOrder", callback, null, tag, "deviceNum", deviceNum, "deviceIdList", deviceIdList, "tradeNo", tradeNo, "payPlatform", payPlatform, "packageId", packageId, "price", price, "count", count, "nonNull1", nonNull1, "nonNull2", nonNull2, "jsonObject", jsonObject, "p10", p10, "packageType", packageType, "currency", currency, "payload", payload, "saleId", saleId);
    }

    /**
     * Two overloads post postTrafficPayOrderV2; this one sends seven values and replies with
     * IPayCallback.
     */
    public void postTrafficPayOrderV2(List<String> deviceIdList, String uuid, String packageId, String price, String currency, String paySourceCode, String saleId, IPayCallback callback, Object tag) {
        request("postTrafficPayOrderV2", callback, null, tag, "deviceIdList", deviceIdList, "uuid", uuid, "packageId", packageId, "price", price, "currency", currency, "paySourceCode", paySourceCode, "saleId", saleId);
    }

    /**
     * The same endpoint with a different key set and a string callback.
     */
    public void postTrafficPayOrderV2(List<String> cardCode, String serviceNumber, String productId, String vendorKey, String activityCode, String timezone, String paySourceCode, String service_device_number, String from, IStringResultCallback callback, Object tag) {
        request("postTrafficPayOrderV2", callback, null, tag, "cardCode", cardCode, "serviceNumber", serviceNumber, "productId", productId, "vendorKey", vendorKey, "activityCode", activityCode, "timezone", timezone, "paySourceCode", paySourceCode, "service_device_number", service_device_number, "from", from);
    }

    /**
     * Raw IBaseModelCallback with a null type; param1 to param11 are sent under those names.
     */
    public void createWebOrder(String param1, String param2, String param3, String param4, String param5, String param6, String param7, String param8, String param9, String param10, String param11, IBaseModelCallback callback, Object tag) {
        request("createWebOrder", callback, null, tag, "param1", param1, "param2", param2, "param3", param3, "param4", param4, "param5", param5, "param6", param6, "param7", param7, "param8", param8, "param9", param9, "param10", param10, "param11", param11);
    }

    /**
     * No parameters.
     */
    public void getAllDeviceCloudStorageInfo(IAllDeviceServiceCallback callback, Object tag) {
        request("getAllDeviceCloudStorageInfo", callback, null, tag);
    }

    /**
     * region is the only key.
     */
    public void getAllDeviceCloudStorageInfoNew(String region, IAllDeviceServiceCallback callback, Object tag) {
        request("getAllDeviceCloudStorageInfoNew", callback, null, tag, "region", region);
    }

    /**
     * No parameters.
     */
    public void getAllDeviceServiceInfo(IAllDeviceServiceCallback callback, Object tag) {
        request("getAllDeviceServiceInfo", callback, null, tag);
    }

    /**
     * Four values.
     */
    public void oneDeviceOrderRebind(int packageType, String orderNum, String deviceId, String toDeviceId, IStringResultCallback callback, Object tag) {
        request("oneDeviceOrderRebind", callback, null, tag, "packageType", packageType, "orderNum", orderNum, "deviceId", deviceId, "toDeviceId", toDeviceId);
    }

    /**
     * deviceIdList is a string here.
     */
    public void multiDevicesOrderRebind(int packageType, String orderNum, String deviceIdList, String deviceOps, IStringResultCallback callback, Object tag) {
        request("multiDevicesOrderRebind", callback, null, tag, "packageType", packageType, "orderNum", orderNum, "deviceIdList", deviceIdList, "deviceOps", deviceOps);
    }

    /**
     * In INNER_RESULT; packageType is an int.
     */
    public void orderRequestRefund(int packageType, String orderNum, String reason, IStringResultCallback callback, Object tag) {
        request("orderRequestRefund", callback, null, tag, "packageType", packageType, "orderNum", orderNum, "reason", reason);
    }

    /**
     * orderNo is the only key.
     */
    public void orderRevokeRefund(String orderNo, IStringResultCallback callback, Object tag) {
        request("orderRevokeRefund", callback, null, tag, "orderNo", orderNo);
    }

    /**
     * productPackageId is an int.
     */
    public void cancelPaypalSubscription(int productPackageId, String orderNo, String deviceId, IStringResultCallback callback, Object tag) {
        request("cancelPaypalSubscription", callback, null, tag, "productPackageId", productPackageId, "orderNo", orderNo, "deviceId", deviceId);
    }

    /**
     * No parameters.
     */
    public void getCanBindDevice(ICanBindDeviceCallback callback, Object tag) {
        request("getCanBindDevice", callback, null, tag);
    }

    /**
     * groupId is an int; uuidList goes as one value.
     */
    public void serviceBindDevice(int groupId, String uuid, List<String> uuidList, IStringResultCallback callback, Object tag) {
        request("serviceBindDevice", callback, null, tag, "groupId", groupId, "uuid", uuid, "uuidList", uuidList);
    }

    /**
     * No parameters.
     */
    public void getAllDeviceAiInfo(IAllDeviceServiceCallback callback, Object tag) {
        request("getAllDeviceAiInfo", callback, null, tag);
    }

    /**
     * type is a string.
     */
    public void getAllDeviceAiInfoNew(String type, IAllDeviceServiceCallback serviceDeviceListCallback, Object tag) {
        request("getAllDeviceAiInfoNew", serviceDeviceListCallback, null, tag, "type", type);
    }

    /**
     * The ICCID list goes as one value.
     */
    public void deviceBindOrder(String sn, List<String> iccidList, int groupId, IResultCallback callback, Object tag) {
        request("deviceBindOrder", callback, null, tag, "sn", sn, "iccidList", iccidList, "groupId", groupId);
    }

    /**
     * operation is an int.
     */
    public void getCanBindOrder(String serviceOrder, int operation, ICloudDeviceIdListCallback callback, Object tag) {
        request("getCanBindOrder", callback, null, tag, "serviceOrder", serviceOrder, "operation", operation);
    }

    /**
     * groupId and continueState are ints.
     */
    public void getCanBindDeviceList(int groupId, String deviceSn, int continueState, IServiceDeviceListCallback serviceDeviceListCallback, Object tag) {
        request("getCanBindDeviceList", serviceDeviceListCallback, null, tag, "groupId", groupId, "deviceSn", deviceSn, "continueState", continueState);
    }

    /**
     * No parameters.
     */
    public void getCloudServerPackageList(ICloudServicePackageCallback callback, Object tag) {
        request("getCloudServerPackageList", callback, null, tag);
    }

    /**
     * nvrChannelId is an int.
     */
    public void getDeviceAlarmMessageTimeForDate2(String timezone, String countryCode, int nvrChannelId, IDeviceAlarmMessageTimeCallbackNew deviceAlarmMessageTimeCallbackNew, Object tag) {
        request("getDeviceAlarmMessageTimeForDate2", deviceAlarmMessageTimeCallbackNew, null, tag, "timezone", timezone, "countryCode", countryCode, "nvrChannelId", nvrChannelId);
    }

    /**
     * year and month are ints.
     */
    public void getCloudHaveShortVideoDaysInMonth(String deviceId, int year, int month, Object tag, ICloudHaveVideoDaysCallback callback) {
        request("getCloudHaveShortVideoDaysInMonth", callback, null, tag, "deviceId", deviceId, "year", year, "month", month);
    }

    /**
     * The page, part and time stamp values are ints.
     */
    public void getCloudShortVideoTimeRecordInDay(String deviceId, int nPageNo, int nPartNo, int timeStamp, Object tag, ICloudShortVideoTimeRecordCallback shortVideoTimeRecordCallback) {
        request("getCloudShortVideoTimeRecordInDay", shortVideoTimeRecordCallback, null, tag, "deviceId", deviceId, "nPageNo", nPageNo, "nPartNo", nPartNo, "timeStamp", timeStamp);
    }

    /**
     * record_format and the time stamps are ints.
     */
    public void getCloudShortVideo(String deviceId, int record_format, int page_no, int startTimeStamp, int endTimeStamp, Object tag, ICloudGetShortVideoCallback getShortVideoCallback) {
        request("getCloudShortVideo", getShortVideoCallback, null, tag, "deviceId", deviceId, "record_format", record_format, "page_no", page_no, "startTimeStamp", startTimeStamp, "endTimeStamp", endTimeStamp);
    }

    /**
     * Null tag; receptacleState is a boolean.
     */
    public void switchReceptacle(String sn, boolean receptacleState, IStringResultCallback callback) {
        request("switchReceptacle", callback, null, null, "sn", sn, "receptacleState", receptacleState);
    }

    /**
     * Null tag; sn is the only key.
     */
    public void getReceptacleInfo(String sn, IStringResultCallback callback) {
        request("getReceptacleInfo", callback, null, null, "sn", sn);
    }

    /**
     * The TypeReference targets String.
     */
    public void remindCustomer(Object tag, String statusJsonObj, IBaseModelCallback<String> callback) {
        request("remindCustomer", callback, new TypeReference<String>() {}.getType(), tag, "statusJsonObj", statusJsonObj);
    }

    /**
     * In INNER_RESULT.
     */
    public void getVlogList(String deviceId, String yearMonth, IStringResultCallback callback, Object tag) {
        request("getVlogList", callback, null, tag, "deviceId", deviceId, "yearMonth", yearMonth);
    }

    /**
     * In INNER_RESULT.
     */
    public void get4GDeviceFlow(String deviceSN, String serviceNumber, IStringResultCallback callback, Object tag) {
        request("get4GDeviceFlow", callback, null, tag, "deviceSN", deviceSN, "serviceNumber", serviceNumber);
    }

    /**
     * Not in INNER_RESULT, unlike the plain and V3 forms; sends province.
     */
    public void get4GDeviceFlowV2(String deviceSN, String serviceNumber, String province, IStringResultCallback callback, Object tag) {
        request("get4GDeviceFlowV2", callback, null, tag, "deviceSN", deviceSN, "serviceNumber", serviceNumber, "province", province);
    }

    /**
     * In INNER_RESULT; sends deviceMode.
     */
    public void get4GDeviceFlowV3(String deviceSN, String serviceNumber, String deviceMode, IStringResultCallback callback, Object tag) {
        request("get4GDeviceFlowV3", callback, null, tag, "deviceSN", deviceSN, "serviceNumber", serviceNumber, "deviceMode", deviceMode);
    }

    /**
     * In INNER_RESULT.
     */
    public void get4GDeviceDisCountFlowV3(String deviceSN, String serviceNumber, String deviceMode, IStringResultCallback callback, Object tag) {
        request("get4GDeviceDisCountFlowV3", callback, null, tag, "deviceSN", deviceSN, "serviceNumber", serviceNumber, "deviceMode", deviceMode);
    }

    /**
     * In INNER_RESULT.
     */
    public void getTrafficNumber(String deviceSN, String measureNumber, IStringResultCallback callback, Object tag) {
        request("getTrafficNumber", callback, null, tag, "deviceSN", deviceSN, "measureNumber", measureNumber);
    }

    /**
     * In INNER_RESULT.
     */
    public void getTrafficReminder(String serviceIccid, IStringResultCallback callback, Object tag) {
        request("getTrafficReminder", callback, null, tag, "serviceIccid", serviceIccid);
    }

    /**
     * Not in INNER_RESULT.
     */
    public void getTrafficTrial(String sn, String deviceId, IStringResultCallback callback, Object tag) {
        request("getTrafficTrial", callback, null, tag, "sn", sn, "deviceId", deviceId);
    }

    /**
     * In INNER_RESULT.
     */
    public void getTrafficOrderList(String serviceNumber, String timezone, IStringResultCallback callback, Object tag) {
        request("getTrafficOrderList", callback, null, tag, "serviceNumber", serviceNumber, "timezone", timezone);
    }

    /**
     * Six strings.
     */
    public void postTrafficPayOrder(String serviceNumber, String goodNumber, String activityCode, String timezone, String propertyCode, String paySourceCode, IStringResultCallback callback, Object tag) {
        request("postTrafficPayOrder", callback, null, tag, "serviceNumber", serviceNumber, "goodNumber", goodNumber, "activityCode", activityCode, "timezone", timezone, "propertyCode", propertyCode, "paySourceCode", paySourceCode);
    }

    /**
     * The result is typed as AlexaInfo.
     */
    public void getAlexaInfo(Object tag, IBaseModelCallback<AlexaInfo> callback) {
        request("getAlexaInfo", callback, new TypeReference<AlexaInfo>() {}.getType(), tag);
    }

    /**
     * linkcode is the only key.
     */
    public void linkAlexa(Object tag, String linkcode, IResultCallback callback) {
        request("linkAlexa", callback, null, tag, "linkcode", linkcode);
    }

    /**
     * No parameters.
     */
    public void unlinkAlexa(Object tag, IResultCallback callback) {
        request("unlinkAlexa", callback, null, tag);
    }

    /**
     * In INNER_RESULT.
     */
    public void getCustomerAdvert(String sn, Object tag, IStringResultCallback callback) {
        request("getCustomerAdvert", callback, null, tag, "sn", sn);
    }

    /**
     * In INNER_RESULT.
     */
    public void getCustomerAdvertTransfer(String advertisingInfoId, String media, Object tag, IStringResultCallback callback) {
        request("getCustomerAdvertTransfer", callback, null, tag, "advertisingInfoId", advertisingInfoId, "media", media);
    }

    /**
     * No parameters.
     */
    public void getCustomerAdvertChat(Object tag, IStringResultCallback callback) {
        request("getCustomerAdvertChat", callback, null, tag);
    }

    /**
     * Two strings.
     */
    public void getCustomerAdvertNoInterest(String sn, String iotVideoId, Object tag, IStringResultCallback callback) {
        request("getCustomerAdvertNoInterest", callback, null, tag, "sn", sn, "iotVideoId", iotVideoId);
    }

    /**
     * In INNER_RESULT; no parameters.
     */
    public void getNewSearchHas(Object tag, IStringResultCallback callback) {
        request("getNewSearchHas", callback, null, tag);
    }

    /**
     * serial_no is the only key.
     */
    public void getNewSearchMark(String serial_no, Object tag, IStringResultCallback callback) {
        request("getNewSearchMark", callback, null, tag, "serial_no", serial_no);
    }

    /**
     * Null tag; hasEnableSupport is a boolean.
     */
    public void setUploadVideoEnable(String snNum, boolean hasEnableSupport, IStringResultCallback callback) {
        request("setUploadVideoEnable", callback, null, null, "snNum", snNum, "hasEnableSupport", hasEnableSupport);
    }

    /**
     * polygonList is a string.
     */
    public void setPolygonRoi(int iotType, String awsThingName, String snNum, String polygonList, Object tag, IStringResultCallback callback) {
        request("setPolygonRoi", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "polygonList", polygonList);
    }

    /**
     * type is an int.
     */
    public void setSmartPolygonRoi(int type, int iotType, String awsThingName, String snNum, String polygonList, Object tag, IStringResultCallback callback) {
        request("setSmartPolygonRoi", callback, null, tag, "type", type, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "polygonList", polygonList);
    }

    /**
     * polygonList is a string.
     */
    public void setPolygonPrivacy(int iotType, String awsThingName, String snNum, String polygonList, Object tag, IStringResultCallback callback) {
        request("setPolygonPrivacy", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "polygonList", polygonList);
    }

    /**
     * selectSong is an int.
     */
    public void setSoundLightSelectSong(int iotType, String awsThingName, String snNum, int selectSong, Object tag, IStringResultCallback callback) {
        request("setSoundLightSelectSong", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "selectSong", selectSong);
    }

    /**
     * alarmTimes is a string.
     */
    public void setSoundLightAlarmPlanList(int iotType, String awsThingName, String snNum, String alarmTimes, Object tag, IStringResultCallback callback) {
        request("setSoundLightAlarmPlanList", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "alarmTimes", alarmTimes);
    }

    /**
     * Does not start with login, so handle stores no user from its reply.
     */
    public void authorizedLogin(String timezone, Object tag, IStringResultCallback callback) {
        request("authorizedLogin", callback, null, tag, "timezone", timezone);
    }

    /**
     * Null tag.
     */
    public void setVoiceSetting(int iotType, String snNum, String content, IStringResultCallback callback) {
        request("setVoiceSetting", callback, null, null, "iotType", iotType, "snNum", snNum, "content", content);
    }

    /**
     * Null tag.
     */
    public void setVoiceCalling(int iotType, String snNum, String content, IStringResultCallback callback) {
        request("setVoiceCalling", callback, null, null, "iotType", iotType, "snNum", snNum, "content", content);
    }

    /**
     * Null tag.
     */
    public void setAlarmSoundLightSetting(int iotType, String snNum, String content, IStringResultCallback callback) {
        request("setAlarmSoundLightSetting", callback, null, null, "iotType", iotType, "snNum", snNum, "content", content);
    }

    /**
     * The int argument is sent under ledEnable.
     */
    public void setFeedSoundEnable(int iotType, String awsThingName, String snNum, int ledEnable, Object tag, IStringResultCallback callback) {
        request("setFeedSoundEnable", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "ledEnable", ledEnable);
    }

    /**
     * feedPlanList is a string.
     */
    public void setFeedPlanList(int iotType, String awsThingName, String snNum, String feedPlanList, Object tag, IStringResultCallback callback) {
        request("setFeedPlanList", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "feedPlanList", feedPlanList);
    }

    /**
     * status is an int.
     */
    public void startFeedCall(int iotType, String awsThingName, String snNum, int status, Object tag, IStringResultCallback callback) {
        request("startFeedCall", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "status", status);
    }

    /**
     * petAlarmEnable is an int.
     */
    public void setPetDogAlarmEnable(int iotType, String awsThingName, String snNum, int petAlarmEnable, Object tag, IStringResultCallback callback) {
        request("setPetDogAlarmEnable", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "petAlarmEnable", petAlarmEnable);
    }

    /**
     * petAlarmEnable is an int.
     */
    public void setPetCatAlarmEnable(int iotType, String awsThingName, String snNum, int petAlarmEnable, Object tag, IStringResultCallback callback) {
        request("setPetCatAlarmEnable", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "petAlarmEnable", petAlarmEnable);
    }

    /**
     * The food shortage data goes as an object value.
     */
    public void setPetFoodAlarmEnable(int iotType, String awsThingName, String snNum, FoodShortageDetectionData foodShortageDetectionData, Object tag, IStringResultCallback callback) {
        request("setPetFoodAlarmEnable", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "foodShortageDetectionData", foodShortageDetectionData);
    }

    /**
     * The result is typed as NewDeviceBindingInfo.
     */
    public void getNewDeviceBindingInfo(Object tag, String SN, IBaseModelCallback<NewDeviceBindingInfo> callback) {
        request("getNewDeviceBindingInfo", callback, new TypeReference<NewDeviceBindingInfo>() {}.getType(), tag, "SN", SN);
    }

    /**
     * customerGroupId is the only key.
     */
    public void getDeviceToken(Object tag, String customerGroupId, IStringResultCallback callback) {
        request("getDeviceToken", callback, null, tag, "customerGroupId", customerGroupId);
    }

    /**
     * language is the only key.
     */
    public void setChangeLanguage(Object tag, String language, IStringResultCallback callback) {
        request("setChangeLanguage", callback, null, tag, "language", language);
    }

    /**
     * Null tag; remoteAwake is an int.
     */
    public void setRemoteAwake(String deviceSn, int remoteAwake, IStringResultCallback callback) {
        request("setRemoteAwake", callback, null, null, "deviceSn", deviceSn, "remoteAwake", remoteAwake);
    }

    /**
     * Null tag; producePara is the only key.
     */
    public void startJingleAutoAddDeviceMode(String producePara, IStringResultCallback callback) {
        request("startJingleAutoAddDeviceMode", callback, null, null, "producePara", producePara);
    }

    /**
     * In INNER_RESULT.
     */
    public void getDeviceAbility(String capKey, String deviceSn, IStringResultCallback callback, Object tag) {
        request("getDeviceAbility", callback, null, tag, "capKey", capKey, "deviceSn", deviceSn);
    }

    /**
     * paramObject is a string.
     */
    public void setDeviceAbility(String snNum, String capKey, String paramObject, IStringResultCallback callback, Object tag) {
        request("setDeviceAbility", callback, null, tag, "snNum", snNum, "capKey", capKey, "paramObject", paramObject);
    }

    /**
     * In INNER_RESULT.
     */
    public void getDeviceTypeIconByDeviceId(Object tag, String deviceId, IStringResultCallback callback) {
        request("getDeviceTypeIconByDeviceId", callback, null, tag, "deviceId", deviceId);
    }

    /**
     * aeid and type are strings.
     */
    public void getAlertMsgByEventTime(Object tag, String aeid, String type, IDeviceAlarmMessagesCallback callback) {
        request("getAlertMsgByEventTime", callback, null, tag, "aeid", aeid, "type", type);
    }

    /**
     * account is the only key.
     */
    public void changeEmailVerificationStatus(String account, Object tag, IStringResultCallback callback) {
        request("changeEmailVerificationStatus", callback, null, tag, "account", account);
    }

    /**
     * account is the only key.
     */
    public void transferVerificationStatus(String account, Object tag, IStringResultCallback callback) {
        request("transferVerificationStatus", callback, null, tag, "account", account);
    }

    /**
     * Null tag; cameraControl is the only key.
     */
    public void setPtzCalibration(String cameraControl, IStringResultCallback callback) {
        request("setPtzCalibration", callback, null, null, "cameraControl", cameraControl);
    }

    /**
     * No parameters.
     */
    public void getMusicListNew(IGetMusicListCallback callback, Object tag) {
        request("getMusicListNew", callback, null, tag);
    }

    /**
     * Null tag.
     */
    public void getDeviceScanWifiList(String deviceSn, IDeviceScanWifiListCallback callback) {
        request("getDeviceScanWifiList", callback, null, null, "deviceSn", deviceSn);
    }

    /**
     * Null tag.
     */
    public void getDeviceSavedWifiList(String deviceSn, IDeviceSavedWifiListCallback callback) {
        request("getDeviceSavedWifiList", callback, null, null, "deviceSn", deviceSn);
    }

    /**
     * Null tag.
     */
    public void getWifiConnectState(String deviceSn, IDeviceWifiConnectStateCallback callback) {
        request("getWifiConnectState", callback, null, null, "deviceSn", deviceSn);
    }

    /**
     * Null tag.
     */
    public void getDeviceHdState(String deviceSn, IStringResultCallback callback) {
        request("getDeviceHdState", callback, null, null, "deviceSn", deviceSn);
    }

    /**
     * The WifiBean and the WifiBean list go as object values.
     */
    public void switchDeviceWifi(String deviceSn, WifiBean configWifi, List<WifiBean> wifiList, ISetDeviceParamsCallback callback) {
        request("switchDeviceWifi", callback, null, null, "deviceSn", deviceSn, "configWifi", configWifi, "wifiList", wifiList);
    }

    /**
     * Null tag; the password is sent in the body.
     */
    public void setSafePwd(String deviceSn, String password, IStringResultCallback callback) {
        request("setSafePwd", callback, null, null, "deviceSn", deviceSn, "password", password);
    }

    /**
     * In INNER_RESULT; isNeedValue is a boolean.
     */
    public void getCommonDpValue(String getKey, String snNum, boolean isNeedValue, IStringResultCallback callback) {
        request("getCommonDpValue", callback, null, null, "getKey", getKey, "snNum", snNum, "isNeedValue", isNeedValue);
    }

    /**
     * channelId is an int.
     */
    public void getPresetPointList(String deviceId, int channelId, Object tag, IGetPresetListListCallback callback) {
        request("getPresetPointList", callback, null, tag, "deviceId", deviceId, "channelId", channelId);
    }

    /**
     * The tag sits before uniqueSn.
     */
    public void savePresetPointList(String deviceSn, int channelId, Object tag, String uniqueSn, IResultCallback callback) {
        request("savePresetPointList", callback, null, tag, "deviceSn", deviceSn, "channelId", channelId, "uniqueSn", uniqueSn);
    }

    /**
     * In INNER_RESULT; the Set goes as one value.
     */
    public void getDiscountsInfo(Set<String> productKeys, IStringResultCallback callback) {
        request("getDiscountsInfo", callback, null, null, "productKeys", productKeys);
    }

    /**
     * Two trialDiscounts overloads; this one sends a camera list.
     */
    public void trialDiscounts(String trialStatus, List<CameraInfo> cameraInfo, IStringResultCallback callback) {
        request("trialDiscounts", callback, null, null, "trialStatus", trialStatus, "cameraInfo", cameraInfo);
    }

    /**
     * This overload sends productType, productKey and a device list.
     */
    public void trialDiscounts(String trialStatus, int productType, String productKey, List<String> deviceList, IStringResultCallback callback) {
        request("trialDiscounts", callback, null, null, "trialStatus", trialStatus, "productType", productType, "productKey", productKey, "deviceList", deviceList);
    }

    /**
     * switchStauts is sent under that key.
     */
    public void setJingleVoiceStatus(String deviceSn, int switchStauts, IStringResultCallback callback) {
        request("setJingleVoiceStatus", callback, null, null, "deviceSn", deviceSn, "switchStauts", switchStauts);
    }

    /**
     * Null tag; status is an int.
     */
    public void setTemHumidityAlarm(String deviceSn, int status, IStringResultCallback callback) {
        request("setTemHumidityAlarm", callback, null, null, "deviceSn", deviceSn, "status", status);
    }

    /**
     * The int value is sent as given.
     */
    public void setTemperatureMax(String deviceSn, int temperatureMax, IStringResultCallback callback) {
        request("setTemperatureMax", callback, null, null, "deviceSn", deviceSn, "temperatureMax", temperatureMax);
    }

    /**
     * The int value is sent as given.
     */
    public void setTemperatureMin(String deviceSn, int temperatureMin, IStringResultCallback callback) {
        request("setTemperatureMin", callback, null, null, "deviceSn", deviceSn, "temperatureMin", temperatureMin);
    }

    /**
     * The int value is sent as given.
     */
    public void setHumidityMax(String deviceSn, int humidityMax, IStringResultCallback callback) {
        request("setHumidityMax", callback, null, null, "deviceSn", deviceSn, "humidityMax", humidityMax);
    }

    /**
     * The int value is sent as given.
     */
    public void setHumidityMin(String deviceSn, int humidityMin, IStringResultCallback callback) {
        request("setHumidityMin", callback, null, null, "deviceSn", deviceSn, "humidityMin", humidityMin);
    }

    /**
     * Null tag.
     */
    public void setCameraControl(String deviceSn, String cameraControlPreset, IStringResultCallback callback) {
        request("setCameraControl", callback, null, null, "deviceSn", deviceSn, "cameraControlPreset", cameraControlPreset);
    }

    /**
     * presetJson is a string.
     */
    public void setPresetPosition(String deviceSn, String presetJson, IStringResultCallback callback) {
        request("setPresetPosition", callback, null, null, "deviceSn", deviceSn, "presetJson", presetJson);
    }

    /**
     * Null tag.
     */
    public void setCameraLinkage(String deviceSn, String cameraLinkage, IStringResultCallback callback) {
        request("setCameraLinkage", callback, null, null, "deviceSn", deviceSn, "cameraLinkage", cameraLinkage);
    }

    /**
     * Null tag.
     */
    public void uploadDeviceUpgradeLog(String moduleVersion, IStringResultCallback callback) {
        request("uploadDeviceUpgradeLog", callback, null, null, "moduleVersion", moduleVersion);
    }

    /**
     * Null tag.
     */
    public void uploadAppLog(String appVersion, IStringResultCallback callback) {
        request("uploadAppLog", callback, null, null, "appVersion", appVersion);
    }

    /**
     * errorInfo is the only key.
     */
    public void reportError(String errorInfo, IStringResultCallback callback, Object tag) {
        request("reportError", callback, null, tag, "errorInfo", errorInfo);
    }

    /**
     * In INNER_RESULT; client is used as the tag.
     */
    public void getAlarmVoiceList(String deviceId, Object client, IStringResultCallback callback) {
        request("getAlarmVoiceList", callback, null, client, "deviceId", deviceId);
    }

    /**
     * In INNER_RESULT; the files go under sounds.
     */
    public void uploadAlarmVoice(String deviceId, String channelId, List<File> sounds, IStringResultCallback callback, Object tag) {
        request("uploadAlarmVoice", callback, null, tag, "deviceId", deviceId, "channelId", channelId, "sounds", sounds);
    }

    /**
     * deviceId and uuid.
     */
    public void deleteAlarmVoice(String deviceId, String uuid, IResultCallback callback, Object tag) {
        request("deleteAlarmVoice", callback, null, tag, "deviceId", deviceId, "uuid", uuid);
    }

    /**
     * Null tag.
     */
    public void setLocalAiSwitch(String snNum, String data, IStringResultCallback callback) {
        request("setLocalAiSwitch", callback, null, null, "snNum", snNum, "data", data);
    }

    /**
     * Null tag; both passwords are sent in the body.
     */
    public void updateAiPassword(String oldPsk, String newPsk, String snNum, IStringResultCallback callback) {
        request("updateAiPassword", callback, null, null, "oldPsk", oldPsk, "newPsk", newPsk, "snNum", snNum);
    }

    /**
     * Null tag; no parameters.
     */
    public void getStoreUrl(IStringResultCallback callback) {
        request("getStoreUrl", callback, null, null);
    }

    /**
     * Null tag; clicked is a boolean.
     */
    public void logStoreClick(boolean clicked, IStringResultCallback callback) {
        request("logStoreClick", callback, null, null, "clicked", clicked);
    }

    /**
     * In INNER_RESULT; the tag is null.
     */
    public void getApnInfo(String userId, String version, IStringResultCallback callback) {
        request("getApnInfo", callback, null, null, "userId", userId, "version", version);
    }

    /**
     * In INNER_RESULT.
     */
    public void getMrdaMonitorData(String deviceId, String time, String iccid, Object tag, IStringResultCallback callback) {
        request("getMrdaMonitorData", callback, null, tag, "deviceId", deviceId, "time", time, "iccid", iccid);
    }

    /**
     * In INNER_RESULT.
     */
    public void getMrdaMovementData(String deviceId, String iccid, Object tag, IStringResultCallback callback) {
        request("getMrdaMovementData", callback, null, tag, "deviceId", deviceId, "iccid", iccid);
    }

    /**
     * In INNER_RESULT.
     */
    public void getMrdaSleepWeekData(String deviceId, String startDay, String endDay, Object tag, IStringResultCallback callback) {
        request("getMrdaSleepWeekData", callback, null, tag, "deviceId", deviceId, "startDay", startDay, "endDay", endDay);
    }

    /**
     * In INNER_RESULT.
     */
    public void getMrdaMovementWeekData(String deviceId, String startDay, String endDay, Object tag, IStringResultCallback callback) {
        request("getMrdaMovementWeekData", callback, null, tag, "deviceId", deviceId, "startDay", startDay, "endDay", endDay);
    }

    /**
     * deviceId and iccid.
     */
    public void getLatestLocation(String deviceId, String iccid, IStringResultCallback callback, Object tag) {
        request("getLatestLocation", callback, null, tag, "deviceId", deviceId, "iccid", iccid);
    }

    /**
     * deviceId and iccid.
     */
    public void getLatestWifiFenceList(String deviceId, String iccid, IStringResultCallback callback, Object tag) {
        request("getLatestWifiFenceList", callback, null, tag, "deviceId", deviceId, "iccid", iccid);
    }

    /**
     * op is an int.
     */
    public void updateLatestWifiFenceList(int op, String deviceId, String iccid, String data, IStringResultCallback callback, Object tag) {
        request("updateLatestWifiFenceList", callback, null, tag, "op", op, "deviceId", deviceId, "iccid", iccid, "data", data);
    }

    /**
     * deviceId and iccid.
     */
    public void getLatestLocationFenceList(String deviceId, String iccid, IStringResultCallback callback, Object tag) {
        request("getLatestLocationFenceList", callback, null, tag, "deviceId", deviceId, "iccid", iccid);
    }

    /**
     * data is a string.
     */
    public void updateLatestLocationFenceList(String deviceId, String iccid, String data, IStringResultCallback callback, Object tag) {
        request("updateLatestLocationFenceList", callback, null, tag, "deviceId", deviceId, "iccid", iccid, "data", data);
    }

    /**
     * time is a string.
     */
    public void getLatestSportList(String deviceId, String iccid, String time, IStringResultCallback callback, Object tag) {
        request("getLatestSportList", callback, null, tag, "deviceId", deviceId, "iccid", iccid, "time", time);
    }

    /**
     * num is a string.
     */
    public void getLatestHistoryList(String deviceId, String iccid, String startTime, String endTime, String num, IStringResultCallback callback, Object tag) {
        request("getLatestHistoryList", callback, null, tag, "deviceId", deviceId, "iccid", iccid, "startTime", startTime, "endTime", endTime, "num", num);
    }

    /**
     * deviceId and iccid.
     */
    public void getLatestPetInfo(String deviceId, String iccid, IStringResultCallback callback, Object tag) {
        request("getLatestPetInfo", callback, null, tag, "deviceId", deviceId, "iccid", iccid);
    }

    /**
     * deviceId and iccid.
     */
    public void getWarningList(String deviceId, String iccid, IStringResultCallback callback, Object tag) {
        request("getWarningList", callback, null, tag, "deviceId", deviceId, "iccid", iccid);
    }

    /**
     * PetInfoBean goes as an object value.
     */
    public void updateLatestPetInfo(String deviceId, String iccid, PetInfoBean petInfoBean, IStringResultCallback callback, Object tag) {
        request("updateLatestPetInfo", callback, null, tag, "deviceId", deviceId, "iccid", iccid, "petInfoBean", petInfoBean);
    }

    /**
     * PetWarningBean goes as an object value.
     */
    public void updateWarningList(String deviceId, String iccid, PetWarningBean petWarningBean, IStringResultCallback callback, Object tag) {
        request("updateWarningList", callback, null, tag, "deviceId", deviceId, "iccid", iccid, "petWarningBean", petWarningBean);
    }

    /**
     * detEnable is an int.
     */
    public void setCoverDetEnable(int iotType, String awsThingName, String snNum, int detEnable, Object tag, IStringResultCallback callback) {
        request("setCoverDetEnable", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "detEnable", detEnable);
    }

    /**
     * detEnable is an int.
     */
    public void setDownDetEnable(int iotType, String awsThingName, String snNum, int detEnable, Object tag, IStringResultCallback callback) {
        request("setDownDetEnable", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "detEnable", detEnable);
    }

    /**
     * Null tag.
     */
    public void setLaserSwitch(String snNum, int laserSwitch, IStringResultCallback callback) {
        request("setLaserSwitch", callback, null, null, "snNum", snNum, "laserSwitch", laserSwitch);
    }

    /**
     * Null tag.
     */
    public void setTeaseMode(String snNum, int teaseMode, IStringResultCallback callback) {
        request("setTeaseMode", callback, null, null, "snNum", snNum, "teaseMode", teaseMode);
    }

    /**
     * No extra value.
     */
    public void getLaserAndTeaseMode(int iotType, String awsThingName, String snNum, Object tag, IStringResultCallback callback) {
        request("getLaserAndTeaseMode", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum);
    }

    /**
     * Null tag.
     */
    public void setTeaseDuration(String snNum, int duration, IStringResultCallback callback) {
        request("setTeaseDuration", callback, null, null, "snNum", snNum, "duration", duration);
    }

    /**
     * teasePlan is a string.
     */
    public void setTeasePlan(int iotType, String awsThingName, String snNum, String teasePlan, Object tag, IStringResultCallback callback) {
        request("setTeasePlan", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "teasePlan", teasePlan);
    }

    /**
     * deviceId and iccid.
     */
    public void getTransferQRtoken(String deviceId, String iccid, Object tag, IStringResultCallback callback) {
        request("getTransferQRtoken", callback, null, tag, "deviceId", deviceId, "iccid", iccid);
    }

    /**
     * mobile is a string.
     */
    public void getDeviceTransfer(String snNum, String mobile, Object tag, IStringResultCallback callback) {
        request("getDeviceTransfer", callback, null, tag, "snNum", snNum, "mobile", mobile);
    }

    /**
     * iccid and deviceId.
     */
    public void getTransferStatus(String iccid, String deviceId, Object tag, IStringResultCallback callback) {
        request("getTransferStatus", callback, null, tag, "iccid", iccid, "deviceId", deviceId);
    }

    /**
     * snNum is the only key.
     */
    public void getTransferCheck(String snNum, Object tag, IStringResultCallback callback) {
        request("getTransferCheck", callback, null, tag, "snNum", snNum);
    }

    /**
     * In INNER_RESULT.
     */
    public void getSimInfo(String deviceId, String iccid, Object tag, IStringResultCallback callback) {
        request("getSimInfo", callback, null, tag, "deviceId", deviceId, "iccid", iccid);
    }

    /**
     * snNum is the only key.
     */
    public void getAutoConfig(String snNum, Object tag, IStringResultCallback callback) {
        request("getAutoConfig", callback, null, tag, "snNum", snNum);
    }

    /**
     * enable is an int.
     */
    public void setAutoConfig(String snNum, int enable, Object tag, IStringResultCallback callback) {
        request("setAutoConfig", callback, null, tag, "snNum", snNum, "enable", enable);
    }

    /**
     * snNum is the only key.
     */
    public void getCustomAiList(String snNum, Object tag, ICustomAiListCallback callback) {
        request("getCustomAiList", callback, null, tag, "snNum", snNum);
    }

    /**
     * tagName is a string.
     */
    public void checkCustomAiTag(String snNum, String tagName, Object tag, IRecommendAiListCallback callback) {
        request("checkCustomAiTag", callback, null, tag, "snNum", snNum, "tagName", tagName);
    }

    /**
     * tagName is a string.
     */
    public void addCustomAiTag(String snNum, String tagName, Object tag, IStringResultCallback callback) {
        request("addCustomAiTag", callback, null, tag, "snNum", snNum, "tagName", tagName);
    }

    /**
     * The id list goes as one value.
     */
    public void removeCustomAiTag(String snNum, List<String> ids, Object tag, IStringResultCallback callback) {
        request("removeCustomAiTag", callback, null, tag, "snNum", snNum, "ids", ids);
    }

    /**
     * dayTime is a string.
     */
    public void getHuntAlbListInfo(String snNum, String deviceId, String dayTime, Object tag, IStringResultCallback callback) {
        request("getHuntAlbListInfo", callback, null, tag, "snNum", snNum, "deviceId", deviceId, "dayTime", dayTime);
    }

    /**
     * No extra value.
     */
    public void getBabyStatus(int iotType, String awsThingName, String snNum, Object tag, IStringResultCallback callback) {
        request("getBabyStatus", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum);
    }

    /**
     * status is an int.
     */
    public void setBellRingSwitch(int iotType, String awsThingName, String snNum, int status, Object tag, IStringResultCallback callback) {
        request("setBellRingSwitch", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "status", status);
    }

    /**
     * soundLightDuration is an int.
     */
    public void setSoundLightDuration(int iotType, String awsThingName, String snNum, int soundLightDuration, Object tag, IStringResultCallback callback) {
        request("setSoundLightDuration", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "soundLightDuration", soundLightDuration);
    }

    /**
     * snNum is the only key.
     */
    public void getSearchBoxStatus(String snNum, IStringResultCallback callback, Object tag) {
        request("getSearchBoxStatus", callback, null, tag, "snNum", snNum);
    }

    /**
     * threshold is a double and the page values are ints.
     */
    public void searchAiMessage(String keyword, int sortType, int pageNum, String deviceIDs, String eigenvalues, double threshold, int removeNum, String msgId, IAiSearchMessagesCallback callback, Object tag) {
        request("searchAiMessage", callback, null, tag, "keyword", keyword, "sortType", sortType, "pageNum", pageNum, "deviceIDs", deviceIDs, "eigenvalues", eigenvalues, "threshold", threshold, "removeNum", removeNum, "msgId", msgId);
    }

    /**
     * No parameters.
     */
    public void getAiSearchStatus(IAiSearchStatusCallback callback, Object tag) {
        request("getAiSearchStatus", callback, null, tag);
    }

    /**
     * No parameters.
     */
    public void openAiSearch(IStringResultCallback callback, Object tag) {
        request("openAiSearch", callback, null, tag);
    }

    /**
     * indexName is the only key.
     */
    public void deleteAiSearch(String indexName, IStringResultCallback callback, Object tag) {
        request("deleteAiSearch", callback, null, tag, "indexName", indexName);
    }

    /**
     * Four strings.
     */
    public void getDeviceWeather(String deviceID, String snNum, String startTime, String endTime, Object tag, IStringResultCallback callback) {
        request("getDeviceWeather", callback, null, tag, "deviceID", deviceID, "snNum", snNum, "startTime", startTime, "endTime", endTime);
    }

    /**
     * type is an int.
     */
    public void getPetBreedInfoList(int type, IStringResultCallback callback, Object tag) {
        request("getPetBreedInfoList", callback, null, tag, "type", type);
    }

    /**
     * No parameters.
     */
    public void getPetInfoList(IStringResultCallback callback, Object tag) {
        request("getPetInfoList", callback, null, tag);
    }

    /**
     * Ten strings.
     */
    public void savePetInfo(String breedId, String gender, String petName, String year, String month, String day, String weight, String neutered, String headIcon, String petId, IStringResultCallback callback, Object tag) {
        request("savePetInfo", callback, null, tag, "breedId", breedId, "gender", gender, "petName", petName, "year", year, "month", month, "day", day, "weight", weight, "neutered", neutered, "headIcon", headIcon, "petId", petId);
    }

    /**
     * eventTime is a long.
     */
    public void savePetCase(String petId, String code, String content, String fileName, long eventTime, IStringResultCallback callback, Object tag) {
        request("savePetCase", callback, null, tag, "petId", petId, "code", code, "content", content, "fileName", fileName, "eventTime", eventTime);
    }

    /**
     * uid and abnormal.
     */
    public void removePetInfo(String uid, String abnormal, IStringResultCallback callback, Object tag) {
        request("removePetInfo", callback, null, tag, "uid", uid, "abnormal", abnormal);
    }

    /**
     * newFeedPlan is a string.
     */
    public void setNewFeedPlan(int iotType, String awsThingName, String snNum, String newFeedPlan, Object tag, IStringResultCallback callback) {
        request("setNewFeedPlan", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "newFeedPlan", newFeedPlan);
    }

    /**
     * Same key as setNewFeedPlan.
     */
    public void setNewTodayFeedPlan(int iotType, String awsThingName, String snNum, String newFeedPlan, Object tag, IStringResultCallback callback) {
        request("setNewTodayFeedPlan", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "newFeedPlan", newFeedPlan);
    }

    /**
     * desiccantInfo is a string.
     */
    public void setDesiccantInfo(int iotType, String awsThingName, String snNum, String desiccantInfo, Object tag, IStringResultCallback callback) {
        request("setDesiccantInfo", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "desiccantInfo", desiccantInfo);
    }

    /**
     * lensSwitchStatus is an int.
     */
    public void setLensSwitchStatus(int iotType, String awsThingName, String snNum, int lensSwitchStatus, Object tag, IStringResultCallback callback) {
        request("setLensSwitchStatus", callback, null, tag, "iotType", iotType, "awsThingName", awsThingName, "snNum", snNum, "lensSwitchStatus", lensSwitchStatus);
    }

    /**
     * The result is typed as List<SceneBean>.
     */
    public void getSceneList(String familyId, Object tag, IBaseModelCallback<List<SceneBean>> callback) {
        request("getSceneList", callback, new TypeReference<List<SceneBean>>() {}.getType(), tag, "familyId", familyId);
    }

    /**
     * The result is typed as SceneLogResBean.
     */
    public void getSceneLogs(String familyId, int pageNum, int pageSize, Object tag, IBaseModelCallback<SceneLogResBean> callback) {
        request("getSceneLogs", callback, new TypeReference<SceneLogResBean>() {}.getType(), tag, "familyId", familyId, "pageNum", pageNum, "pageSize", pageSize);
    }

    /**
     * The result is typed as SceneAppearance.
     */
    public void getSceneAppearances(Object tag, IBaseModelCallback<SceneAppearance> callback) {
        request("getSceneAppearances", callback, new TypeReference<SceneAppearance>() {}.getType(), tag);
    }

    /**
     * The result is typed as SceneBean.
     */
    public void createScene(String familyId, SceneBean scene, Object tag, IBaseModelCallback<SceneBean> callback) {
        request("createScene", callback, new TypeReference<SceneBean>() {}.getType(), tag, "familyId", familyId, "scene", scene);
    }

    /**
     * The result is typed as SceneBean.
     */
    public void modifyScene(String familyId, SceneBean scene, Object tag, IBaseModelCallback<SceneBean> callback) {
        request("modifyScene", callback, new TypeReference<SceneBean>() {}.getType(), tag, "familyId", familyId, "scene", scene);
    }

    /**
     * operate becomes the endpoint name itself, so it also drives handle's special cases. Passing
     * "logout" here would clear the stored session on success.
     */
    public void sceneOperate(String operate, String sceneId, Object tag, IResultCallback callback) {
        request(operate, callback, null, tag, "sceneId", sceneId);
    }

    /**
     * The boolean picks the endpoint: true posts getSceneConditionDevList, false posts
     * getSceneTaskDevList. Both parse to List<CameraInfo>.
     */
    public void getSceneDeviceList(String familyId, boolean condition, Object tag, IBaseModelCallback<List<CameraInfo>> callback) {
        request(condition ? "getSceneConditionDevList" : "getSceneTaskDevList", callback, new TypeReference<List<CameraInfo>>() {}.getType(), tag, "familyId", familyId);
    }

    /**
     * The result is typed as List<TaskListBean>.
     */
    public void getDeviceConditionOperationList(String deviceId, Object tag, IBaseModelCallback<List<TaskListBean>> callback) {
        request("getDeviceConditionOperationList", callback, new TypeReference<List<TaskListBean>>() {}.getType(), tag, "deviceId", deviceId);
    }
}
