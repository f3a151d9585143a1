/*
 * Builds analytics events from fixed event-ID templates plus named fields and sends them through
 * StatInterface. Every helper funnels into record(), which serializes the event once and hands the
 * JSON to the template's persist store, when it has one, before reporting it. Only templates
 * created with MMKVEventPersist.getInstance(), and every event built by recordData, are stored;
 * those stored events are later sent as one batch by uploadLog through FenrofenUser.uploadAppLog.
 * uploadLog runs when the app is created, the main screen or device messages are entered, a
 * firmware update is recorded, or recordEnterMainStart is called. init must run first, because
 * uploadLog reads the eventPersist field that only init assigns.
 */
package com.fenrofen.base.statistic;

import android.text.TextUtils;

import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.util.statistic.StatInterface;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static state: one shared ReportedData template per event ID and the cached persist
 * store used for uploads.
 */
public class EventRecorder {
    /**
     * Every template from here through ACTION_4G_INPUT_APN is created with an ID only, except
     * ACTION_UPDATE_DEVICE_FIRMWARE, so record() reports these events without persisting them, and
     * uploadLog never sends them.
     */
    @Deprecated
    private static final ReportedData ENTER_LOGIN = ReportedData.create("010101");
    /**
     * Filled by recordActionLogin with the login type, a joined zone and number code, the account
     * and a result code.
     */
    private static final ReportedData ACTION_LOGIN = ReportedData.create("010102");
    private static final ReportedData ENTER_REGISTER = ReportedData.create("010201");
    @Deprecated
    private static final ReportedData ACTION_GET_AUTH_CODE = ReportedData.create("010202");
    private static final ReportedData ACTION_REGISTER = ReportedData.create("010203");
    private static final ReportedData ACTION_LOGOUT = ReportedData.create("010301");
    /**
     * Reported as-is by recordEnterSelectDeviceToAdd, with no fields added.
     */
    private static final ReportedData ENTER_SELECT_DEVICE_ADD = ReportedData.create("020101");
    private static final ReportedData ACTION_SELECT_DEVICE_ADD = ReportedData.create("020102");
    private static final ReportedData ENTER_POWER_ON = ReportedData.create("020201");
    @Deprecated
    private static final ReportedData ACTION_WATCH_DEVICE_ADD_VIDEO = ReportedData.create("020202");
    private static final ReportedData ACTION_SELECT_DEVICE_ADD_WAY = ReportedData.create("020203");
    private static final ReportedData ENTER_RESET_DEVICE = ReportedData.create("020301");
    private static final ReportedData ENTER_ROUTER_WIFI = ReportedData.create("020401");
    private static final ReportedData ACTION_ROUTER_WIFI_NEXT = ReportedData.create("020402");
    private static final ReportedData ENTER_QR_SCAN_GUIDE = ReportedData.create("020501");
    private static final ReportedData ENTER_QR_SHOW_DEVICE_ADD = ReportedData.create("020601");
    private static final ReportedData ACTION_GET_QR_TOKEN_DEVICE_ADD = ReportedData.create("020603");
    /**
     * This group (020701 to 020703) and the group starting at ENTER_DEVICE_ADD_ING_1 (020801 to
     * 020803) carry identical field layouts; callers pick a group by choosing the plain or the "1"
     * helper.
     */
    private static final ReportedData ENTER_DEVICE_ADD_ING = ReportedData.create("020701");
    private static final ReportedData ACTION_SEARCH_DEVICE = ReportedData.create("020702");
    private static final ReportedData ACTION_ADD_DEVICE = ReportedData.create("020703");
    private static final ReportedData ENTER_DEVICE_ADD_ING_1 = ReportedData.create("020801");
    private static final ReportedData ACTION_SEARCH_DEVICE_1 = ReportedData.create("020802");
    private static final ReportedData ACTION_ADD_DEVICE_1 = ReportedData.create("020803");
    /**
     * Used only by recordActionReceivedMqttAddDevice, which adds a message ID alongside the serial
     * number.
     */
    private static final ReportedData ACTION_ADD_DEVICE_MQTT = ReportedData.create("020804");
    private static final ReportedData ENTER_AP_CONFIG = ReportedData.create("020901");
    private static final ReportedData ENTER_AP_CONFIG_FAIL = ReportedData.create("020903");
    private static final ReportedData ENTER_ADD_DEVICE_ROOM_SET = ReportedData.create("021101");
    private static final ReportedData ACTION_ADD_DEVICE_SET_ROOM = ReportedData.create("021102");
    /**
     * Not persisted, so the event recorded by recordEnterMain is reported immediately but is not
     * part of the batch that recordEnterMain then uploads.
     */
    private static final ReportedData ENTER_MAIN = ReportedData.create("030102");
    private static final ReportedData ENTER_DEVICE_MSG = ReportedData.create("030103");
    private static final ReportedData ACTION_SUBSCRIBE_IOT_DEVICE = ReportedData.create("030104");
    private static final ReportedData ACTION_BEFORE_CONNECT_DEVICE = ReportedData.create("030105");
    private static final ReportedData ACTION_CONNECT_DEVICE = ReportedData.create("070201");
    private static final ReportedData ACTION_PREVIEW_DEVICE = ReportedData.create("070202");
    private static final ReportedData ACTION_REPLAY_DEVICE_LOCAL = ReportedData.create("070203");
    private static final ReportedData ACTION_GET_SD = ReportedData.create("070204");
    private static final ReportedData ACTION_SEARCH_LOCAL_MONTH_VIDEO = ReportedData.create("070205");
    private static final ReportedData ACTION_SEARCH_LOCAL_DAY_VIDEO = ReportedData.create("070206");
    private static final ReportedData ACTION_START_SD_PLAYBACK_VIDEO = ReportedData.create("070207");
    /**
     * The only persisted template in this block, so firmware-update events are stored and included
     * in later uploadLog batches.
     */
    private static final ReportedData ACTION_UPDATE_DEVICE_FIRMWARE = ReportedData.create("070208", MMKVEventPersist.getInstance());
    private static final ReportedData ACTION_LOGIN_ON_OTHER_DEVICE = ReportedData.create("070301");
    private static final ReportedData ACTION_GET_CLOUD_STORAGE_STATE = ReportedData.create("070501");
    private static final ReportedData ACTION_TRY_OUT_CLOUD_STORAGE = ReportedData.create("070502");
    private static final ReportedData ACTION_ACTIVE_CLOUD_STORAGE = ReportedData.create("070503");
    private static final ReportedData ACTION_CLOUD_STORAGE_SELECT_SERVICE_TYPE = ReportedData.create("070504");
    private static final ReportedData ACTION_CLOUD_STORAGE_CREATE_ORDER = ReportedData.create("070505");
    private static final ReportedData ACTION_CLOUD_STORAGE_ORDER_PAY = ReportedData.create("070506");
    private static final ReportedData ACTION_CLOUD_STORAGE_ORDER_PAY_RESULT = ReportedData.create("070507");
    private static final ReportedData ACTION_CLOUD_STORAGE_GET_SERVICE_INFO = ReportedData.create("070508");
    private static final ReportedData ACTION_CLOUD_STORAGE_GOOGLE_QUERY = ReportedData.create("070509");
    private static final ReportedData ACTION_GET_PUSH_TOKEN = ReportedData.create("080101");
    private static final ReportedData ACTION_UPLOAD_PUSH_TOKEN = ReportedData.create("080102");
    private static final ReportedData ACTION_ALIBABA_MQTT_CONNECT = ReportedData.create("080201");
    private static final ReportedData ACTION_RECEIVED_BELL_MSG = ReportedData.create("080401");
    private static final ReportedData ENTER_BELL_CALL = ReportedData.create("080402");
    private static final ReportedData ACTION_FENROFEN_IOT_CONNECT = ReportedData.create("080501");
    private static final ReportedData ACTION_NET_CHANGE = ReportedData.create("080502");
    /**
     * Not persisted, like ENTER_MAIN; recordActionAppCreated reports it and then uploads whatever
     * earlier persisted events are stored.
     */
    private static final ReportedData ACTION_APP_CREATE = ReportedData.create("080601");
    private static final ReportedData ACTION_SCAN_DEVICE_CODE = ReportedData.create("090101");
    private static final ReportedData ACTION_4G_DEVICE_STATUS = ReportedData.create("090201");
    private static final ReportedData ACTION_4G_INPUT_SIM_ID = ReportedData.create("090301");
    private static final ReportedData ACTION_4G_QUERY_SIM_ID_RESULT = ReportedData.create("090302");
    private static final ReportedData ACTION_4G_TEST_SIM_IN_PONE_RESULT = ReportedData.create("090401");
    private static final ReportedData ACTION_4G_INPUT_APN = ReportedData.create("090501");

    //订单提交
    private static final ReportedData ACTION_SUBMIT_ORDER = ReportedData.create("070701",MMKVEventPersist.getInstance());
    //订单提交失败
    private static final ReportedData ACTION_SUBMIT_ORDER_FAILD = ReportedData.create("070702",MMKVEventPersist.getInstance());
    //开始支付
    private static final ReportedData ACTION_START_PAY = ReportedData.create("070703",MMKVEventPersist.getInstance());
    //支付错误
    private static final ReportedData ACTION_PAY_FAILD = ReportedData.create("070704",MMKVEventPersist.getInstance());

    //弹出折扣弹框
    private static final ReportedData ACTION_SHOW_DISCOUNT_DIALOG = ReportedData.create("070801",MMKVEventPersist.getInstance());
    //折扣弹框后退
    private static final ReportedData ACTION_DISCOUNT_DEVICE_BACK = ReportedData.create("070802",MMKVEventPersist.getInstance());
    //折扣Banner状态
    private static final ReportedData ACTION_DISCOUNT_BANNER_STATUS = ReportedData.create("070803",MMKVEventPersist.getInstance());
    //基础云选择
    private static final ReportedData ACTION_BASE_CLOUD_SWITCH = ReportedData.create("070804",MMKVEventPersist.getInstance());

    //进入H5折扣页面
    private static final ReportedData ACTION_ENTER_H5_DISCOUNT_PAGE = ReportedData.create("070805",MMKVEventPersist.getInstance());

    //进入我的页面
    private static final ReportedData ACTION_ENTER_MINE_PAGE = ReportedData.create("100101",MMKVEventPersist.getInstance());
    //进入服务计划页面
    private static final ReportedData ACTION_ENTER_SERVICE_PLAN_PAGE = ReportedData.create("100102",MMKVEventPersist.getInstance());
    //问卷调查
    private static final ReportedData ACTION_QUESTIONNAIRE = ReportedData.create("100103",MMKVEventPersist.getInstance());
    /**
     * Persisted like the payment and discount templates above, so package clicks end up in the
     * uploadLog batch.
     */
    private static final ReportedData ACTION_CLICK_PACKAGE = ReportedData.create("100104",MMKVEventPersist.getInstance());
    /**
     * Shares the field layout of ACTION_CLICK_PACKAGE: service page, package ID, sale ID and UI
     * type.
     */
    private static final ReportedData ACTION_CONFIRM_OPEN = ReportedData.create("100105",MMKVEventPersist.getInstance());


    /**
     * Single sink for every helper; it does not look at the event ID, only at whether the data
     * carries a persist store.
     */
    static void record(ReportedData data) {
        // Serialized once so the stored copy and the reported copy are the same string.
        String json = data.toJson();
        // Templates built without a persist store return null here and skip storage entirely.
        if(data.getPersist()!=null){
            data.getPersist().persist(json);
        }
        // Reporting happens for every event, persisted or not, and after the persist call.
        StatInterface.getInstance().report(json);
    }

    /**
     * Each with() call adds one key, so the event carries devid, orderid, prodid and paytype,
     * taken from the arguments in that order.
     */
    public static void recordCreateOrder(String ds, String orderid, String prodid, int paytype){
        record(ACTION_SUBMIT_ORDER.copy().with("devid", ds).with("orderid", orderid).with("prodid", prodid).with("paytype", paytype));
    }

    /**
     * Same fields as recordCreateOrder plus errcode, reported under the separate failure template.
     */
    public static void recordCreateOrderFailed(String ds, String orderid, String prodid, int paytype, int errcode){
        record(ACTION_SUBMIT_ORDER_FAILD.copy().with("devid", ds).with("orderid", orderid).with("prodid", prodid).with("paytype", paytype).with("errcode", errcode));
    }

    /**
     * Same field layout as recordCreateOrder, under the start-pay template.
     */
    public static void recordStartPay(String ds, String orderid, String prodid, int paytype){
        record(ACTION_START_PAY.copy().with("devid", ds).with("orderid", orderid).with("prodid", prodid).with("paytype", paytype));
    }

    /**
     * Mirrors recordCreateOrderFailed for the payment step: the same four fields plus errcode.
     */
    public static void recordPayFailed(String ds, String orderid, String prodid, int paytype, int errcode){
        record(ACTION_PAY_FAILD.copy().with("devid", ds).with("orderid", orderid).with("prodid", prodid).with("paytype", paytype).with("errcode", errcode));
    }

    /**
     * The with() overload taking an int is used here; seltype is stored as a number, not a string.
     */
    public static void recordShowDiscountDialog(int seltype){
        record(ACTION_SHOW_DISCOUNT_DIALOG.copy().with("seltype", seltype));
    }

    /**
     * Adds the service page number under serpage, the same key the service-plan helpers use.
     */
    public static void recordDiscountDeviceBack(int serpage){
        record(ACTION_DISCOUNT_DEVICE_BACK.copy().with("serpage", serpage));
    }

    /**
     * Reuses the seltype key from recordShowDiscountDialog under its own banner template.
     */
    public static void recordDiscountBannerStatus(int seltype){
        record(ACTION_DISCOUNT_BANNER_STATUS.copy().with("seltype", seltype));
    }

    /**
     * Adds the device ID under devid, the key the order helpers use, plus the chosen opentype.
     */
    public static void recordBaseCloudSwitch(String ds, int opentype){
        record(ACTION_BASE_CLOUD_SWITCH.copy().with("devid", ds).with("opentype", opentype));
    }

    /**
     * Only the entry source is recorded, under the key from.
     */
    public static void recordEnterH5DiscountPage(int from){
        record(ACTION_ENTER_H5_DISCOUNT_PAGE.copy().with("from", from));
    }

    /**
     * Builds a fresh persisted template from the caller's ID on each call instead of using a
     * constant, so any event ID can be stored and uploaded with no extra fields.
     */
    public static void recordData(String eventId){
        record(ReportedData.create(eventId, MMKVEventPersist.getInstance()));
    }

    /**
     * copy() is still taken even though no fields are added, unlike the unpersisted helpers that
     * pass their constant directly.
     */
    public static void recordEnterMinePage(){
        record(ACTION_ENTER_MINE_PAGE.copy());
    }

    /**
     * Shares its template with recordEnterServicePlanPage2, so both produce the same event ID and
     * differ only in which keys are present.
     */
    public static void recordEnterServicePlanPage(int serpage){
        record(ACTION_ENTER_SERVICE_PLAN_PAGE.copy().with("serpage", serpage));
    }

    /**
     * Adds from and uitype on top of serpage; reports from the two helpers can be told apart by
     * whether those keys exist.
     */
    public static void recordEnterServicePlanPage2(int serpage, int from, int uiType){
        record(ACTION_ENTER_SERVICE_PLAN_PAGE.copy().with("serpage", serpage).with("from", from).with("uitype", uiType));
    }

    /**
     * packageId and saleId are strings while serpage and uiType are numbers, each passed to the
     * matching with() overload.
     */
    public static void recordClickPackage(int serpage, String packageId, String saleId, int uiType){
        record(ACTION_CLICK_PACKAGE.copy().with("serpage", serpage).with("packageid", packageId).with("saleid", saleId).with("uitype", uiType));
    }

    /**
     * Same layout as recordClickPackage under the confirm template, so a click and its
     * confirmation can be matched by packageid and saleid.
     */
    public static void recordConfirmOpen(int serpage, String packageId, String saleId, int uiType){
        record(ACTION_CONFIRM_OPEN.copy().with("serpage", serpage).with("packageid", packageId).with("saleid", saleId).with("uitype", uiType));
    }

    /**
     * The answers are passed as a BaseJSONArray through a separate with() overload alongside the
     * devid and topic strings.
     */
    public static void recordQuestionnaire(String ds, String topic, BaseJSONArray content){
        record(ACTION_QUESTIONNAIRE.copy().with("devid", ds).with("topic", topic).with("content", content));
    }

    /**
     * The code field joins both parts with a hyphen: zoneCode "1" and deviceNum "5550100" give
     * "1-5550100"; a null part becomes the text "null" through string concatenation, for example
     * "null-5550100".
     */
    public static void recordActionLogin(String loginType, String zoneCode, String deviceNum, String account, int resultCode, String errorMsg) {
        record(ACTION_LOGIN.copy().with("logintype", loginType).with("code", zoneCode + "-" + deviceNum).with("account", account).with("resultCode", resultCode).with("token", errorMsg));
    }

    public static void recordActionRegister(String zoneCode, String deviceNum, String account, String verificationCode, String userName, int resultCode) {
        record(ACTION_REGISTER.copy().with("verificationcode", userName).with("code", zoneCode + "-" + deviceNum).with("account", account).with("resultCode", resultCode));
    }

    public static void recordActionLogout(int logoutWay) {
        record(ACTION_LOGOUT.copy().with("resultCode", logoutWay));
    }

    /**
     * No fields are added, so the shared constant is passed to record() without copy().
     */
    public static void recordEnterSelectDeviceToAdd() {
        record(ENTER_SELECT_DEVICE_ADD);
    }

    /**
     * The selected type is stored as an int under selectdevicetype.
     */
    public static void recordActionSelectDeviceToAdd(int deviceType) {
        record(ACTION_SELECT_DEVICE_ADD.copy().with("selectdevicetype", deviceType));
    }

    public static void recordEnterPowerOn() {
        record(ENTER_POWER_ON);
    }

    /**
     * The chosen add method is passed through as a string under the key type.
     */
    public static void recordActionSelectDeviceAddWay(String deviceAddWay){
        record(ACTION_SELECT_DEVICE_ADD_WAY.copy().with("type", deviceAddWay));
    }

    public static void recordEnterResetDevice() {
        record(ENTER_RESET_DEVICE);
    }

    public static void recordEnterRouterWifi(){
        record(ENTER_ROUTER_WIFI);
    }

    public static void recordActionRouterWifiNext(String routerWifiSsid, String routerWifiPwd) {
        record(ACTION_ROUTER_WIFI_NEXT.copy().with("ssid", routerWifiSsid));
    }

    public static void recordEnterQRScanGuide() {
        record(ENTER_QR_SCAN_GUIDE);
    }

    public static void recordEnterQRShowToAddDevice(){
        record(ENTER_QR_SHOW_DEVICE_ADD);
    }

    /**
     * The token goes under qrcode and the outcome under resultcode.
     */
    public static void recordActionGetQrTokenToAddDevice(String qrToken, int getResultCode){
        record(ACTION_GET_QR_TOKEN_DEVICE_ADD.copy().with("qrcode", qrToken).with("resultcode", getResultCode));
    }

    public static void recordEnterDeviceAdd(){
        record(ENTER_DEVICE_ADD_ING);
    }

    /**
     * autoBind is stored as an int under autobind, next to the device serial number.
     */
    public static void recordActionSearchDevice(String sn, int autoBind){
        record(ACTION_SEARCH_DEVICE.copy().with("sn", sn).with("autobind", autoBind));
    }

    public static void recordActionAddDevice(String sn, String adminId, int resultCode){
        record(ACTION_ADD_DEVICE.copy().with("sn", sn).with("type", adminId).with("resultcode", resultCode));
    }

    public static void recordEnterDeviceAdd1(){
        record(ENTER_DEVICE_ADD_ING_1);
    }

    /**
     * Same fields as recordActionSearchDevice, but reported under the 020802 template.
     */
    public static void recordActionSearchDevice1(String sn, int autoBind){
        record(ACTION_SEARCH_DEVICE_1.copy().with("sn", sn).with("autobind", autoBind));
    }

    public static void recordActionAddDevice1(String sn, String adminId, int resultCode){
        record(ACTION_ADD_DEVICE_1.copy().with("sn", sn).with("type", adminId).with("resultcode", resultCode));
    }

    public static void recordActionReceivedMqttAddDevice(String sn, String msgId, String adminId){
        record(ACTION_ADD_DEVICE_MQTT.copy().with("sn", sn).with("msgid", msgId).with("requestid", adminId));
    }

    public static void recordEnterApConfigToAddDevice(){
        record(ENTER_AP_CONFIG);
    }

    public static void recordEnterApConfigFailToAddDevice(){
        record(ENTER_AP_CONFIG_FAIL);
    }

    public static void recordEnterRoomSetInAddDevice(){
        record(ENTER_ADD_DEVICE_ROOM_SET);
    }

    /**
     * The family ID is stored under the key homeid, next to sn, roomid and resultcode.
     */
    public static void recordActionSetRoomInAddDevice(String sn, String roomId, String familyId, int setRoomResultCode){
        record(ACTION_ADD_DEVICE_SET_ROOM.copy().with("sn", sn).with("roomid", roomId).with("homeid", familyId).with("resultcode", setRoomResultCode));
    }

    public static void recordActionConnectDevice(String sn, int p2pFactoryType, int isClientConnect, String connectTime, String connectResult){
        record(ACTION_CONNECT_DEVICE.copy().with("sn", sn).with("p2pfactory", p2pFactoryType).with("p2ptype", isClientConnect).with("times", connectTime).with("result", connectResult));
    }

    /**
     * The stream type is stored as an int under mode, while the time and result stay strings as
     * given.
     */
    public static void recordActionPreviewDevice(String sn, int streamType, String previewTime, String previewResult){
        record(ACTION_PREVIEW_DEVICE.copy().with("sn", sn).with("mode", streamType).with("times", previewTime).with("result", previewResult));
    }

    public static void recordReplayDeviceLocalVideo(String sn, String replayTime, String replayTexture, String replayResult){
        record(ACTION_REPLAY_DEVICE_LOCAL.copy().with("sn", sn).with("recordtime", replayTime).with("times", replayTexture).with("result", replayResult));
    }

    /**
     * The result is passed through as a string rather than a numeric code.
     */
    public static void recordActionGetSDInfo(String sn, String getSDInfoResult){
        record(ACTION_GET_SD.copy().with("sn", sn).with("result", getSDInfoResult));
    }

    /**
     * The month and day searches use the same keys, reqtime and result, and are told apart only by
     * template.
     */
    public static void recordActionSearchLocalVideoByMonth(String sn, String searchDate, String searchResult){
        record(ACTION_SEARCH_LOCAL_MONTH_VIDEO.copy().with("sn", sn).with("reqtime", searchDate).with("result", searchResult));
    }

    public static void recordActionSearchLocalVideoByDay(String sn, String searchDay, String searchResult){
        record(ACTION_SEARCH_LOCAL_DAY_VIDEO.copy().with("sn", sn).with("reqtime", searchDay).with("result", searchResult));
    }

    /**
     * Only the requested playback time is added under reqtime; there is no result field.
     */
    public static void recordActionStartPlaybackSD(String sn, String playbackTime){
        record(ACTION_START_SD_PLAYBACK_VIDEO.copy().with("sn", sn).with("reqtime", playbackTime));
    }

    public static void recordActionLoginOnOtherDevice(int logoutWay, String loginTime, String logoutMsg){
        record(ACTION_LOGIN_ON_OTHER_DEVICE.copy().with("invalidtype", logoutWay).with("logintime", loginTime).with("url", logoutMsg));
    }

    public static void recordActionGetCloudStorageState(String deviceId, String state, String endDate){
        record(ACTION_GET_CLOUD_STORAGE_STATE.copy().with("status", deviceId).with("expiredata", state).with("deviceid", endDate));
    }

    public static void recordActionTryOutCloudStorage(String deviceId, String state, String endDate, int resultCode){
        record(ACTION_TRY_OUT_CLOUD_STORAGE.copy().with("status", deviceId).with("expiredata", state).with("deviceid", endDate).with("result", resultCode));
    }

    public static void recordActionActiveCloudStorage(String activityCode, String deviceId, int resultCode){
        record(ACTION_ACTIVE_CLOUD_STORAGE.copy().with("activationcode", activityCode).with("deviceid", deviceId).with("resultcode", resultCode));
    }

    public static void recordActionGetCloudStorageInfo(int resultCode, int type, int isDeviceHaveSorage, String deviceId, String productId) {
        record(ACTION_CLOUD_STORAGE_GET_SERVICE_INFO.copy().with("serverType", resultCode).with("payType", type).with("resultCode", isDeviceHaveSorage).with("result", deviceId).with("errorMessage", productId));
    }

    public static void recordActionGetCloudStorageGoogleQuery(String googleResult, int queryResult, String queryProductId) {
        record(ACTION_CLOUD_STORAGE_GOOGLE_QUERY.copy().with("billing", googleResult).with("size", queryResult).with("info", queryProductId));
    }

    public static void recordActionSelectCloudStorageServiceType(String deviceId, String expiredData, int dataLength){
        record(ACTION_CLOUD_STORAGE_SELECT_SERVICE_TYPE.copy().with("serverTime", deviceId).with("payMoney", expiredData).with("storagetype", dataLength));
    }

    public static void recordActionCreateOrderCloudStorage(int payType, String paySource, String country, int price){
        record(ACTION_CLOUD_STORAGE_CREATE_ORDER.copy().with("payType", payType).with("payMoney", paySource).with("deviceid", country).with("resultcode", price));
    }

    public static void recordActionPayCloudStorageOrder(String payType, String payTime, String payToken, String userId){
        record(ACTION_CLOUD_STORAGE_ORDER_PAY.copy().with("payerror", payType).with("paynonce", payTime).with("payaccount", userId));
    }

    public static void recordActionPayResultCloudStorage(String payResult, String payPrice){
        record(ACTION_CLOUD_STORAGE_ORDER_PAY_RESULT.copy().with("result", payResult).with("reason", payPrice));
    }

    /**
     * Get and upload events share this exact field layout and differ only by template.
     */
    public static void recordActionGetPushToken(String userId, String type, String token, int errorCode){
        record(ACTION_GET_PUSH_TOKEN.copy().with("userid", userId).with("type", type).with("token", token).with("result", errorCode));
    }

    public static void recordActionUploadPushToken(String userId, String type, String token, int errorCode){
        record(ACTION_UPLOAD_PUSH_TOKEN.copy().with("userid", userId).with("type", type).with("token", token).with("result", errorCode));
    }

    public static void recordActionAlibabaMqttConnect(String status, String iotId, String userId, int activityCount, String connectResult){
        record(ACTION_ALIBABA_MQTT_CONNECT.copy().with("status", status).with("result", connectResult).with("activityCount", activityCount).with("userid", userId).with("iotid", iotId));
    }

    /**
     * Unlike recordEnterBellCall, this rewrites the bell JSON first so nested capability data
     * arrives as real JSON objects instead of escaped strings.
     */
    public static void recordActionReceivedBellMsg(String event, String userId, int isUploadImage, int isExpire) {
        // A null or empty event skips the rewrite and is recorded as given.
        if (!TextUtils.isEmpty(event)){//特殊处理caps Json,格式
            // Each level is read as a string and parsed again:
            // {"capability":"{\"caps\":\"{\\\"a\\\":1}\"}"} becomes
            // {"capability":{"caps":{"a":1}}}.
            try {
                JSONObject jsonObject = new JSONObject(event);
                String capability = jsonObject.getString("capability");
                JSONObject capabilityJSONObject = new JSONObject(capability);
                String caps = capabilityJSONObject.getString("caps");
                JSONObject capsObject = new JSONObject(caps);
                // The parsed caps object replaces its string form inside capability before
                // capability itself is put back into the outer object.
                capabilityJSONObject.put("caps", capsObject);
                jsonObject.put("capability", capabilityJSONObject);
                // event is reassigned only after every step succeeds, so a failure at any level
                // leaves the original string intact.
                event = jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        record(ACTION_RECEIVED_BELL_MSG.copy().with("bellJson", event).with("userid", userId).with("isUpdateScreenshot", isUploadImage).with("isExpire", isExpire));
    }

    /**
     * The bell JSON is recorded exactly as received, with no caps rewriting.
     */
    public static void recordEnterBellCall(String event, String userId) {
        record(ENTER_BELL_CALL.copy().with("bellJson", event).with("userid", userId));
    }

    public static void recordActionFenrofenIotConnect(String userId, String status, int isConnectedOrDisconnected){
        record(ACTION_FENROFEN_IOT_CONNECT.copy().with("userid", userId).with("status", status).with("activityCount", isConnectedOrDisconnected));
    }

    /**
     * The network state string is stored under net.
     */
    public static void recordActionNetChanged(String netState){
        record(ACTION_NET_CHANGE.copy().with("net", netState));
    }

    /**
     * The record call comes first, then the upload of previously stored events; since this
     * template is not persisted, the app-create event itself is never in that batch.
     */
    public static void recordActionAppCreated() {
        record(ACTION_APP_CREATE);
        uploadLog();
    }

    /**
     * Each visit to the main screen also triggers an upload attempt of the stored events.
     */
    public static void recordEnterMain() {
        record(ENTER_MAIN);
        uploadLog();
    }

    /**
     * Same record-then-upload pattern as recordEnterMain, under the device-message template.
     */
    public static void recordEnterDeviceMsg(){
        record(ENTER_DEVICE_MSG);
        uploadLog();
    }

    public static void recordActionSubscribeIoTDevices(String subscribeIoTResult){
        record(ACTION_SUBSCRIBE_IOT_DEVICE.copy().with("sn", subscribeIoTResult));
    }

    public static void recordActionBeforeConnectDevice(String sn, String deviceIoTState){
        record(ACTION_BEFORE_CONNECT_DEVICE.copy().with("sn", sn).with("status", deviceIoTState));
    }

    /**
     * The template is persisted and record() runs before uploadLog, so the persist call for this
     * event has already been made when the stored data is read for upload.
     */
    public static void recordActionUpdateDeviceFirmware(String sn, String lastVersion, String currentVersion){
        record(ACTION_UPDATE_DEVICE_FIRMWARE.copy().with("licenseId", sn).with("firmware", lastVersion).with("status", currentVersion));
        uploadLog();
    }

    public static void recordActionScanDeviceCode(String code, String resultCode){
        record(ACTION_SCAN_DEVICE_CODE.copy().with("content", code).with("result", resultCode));
    }

    /**
     * The 4G helpers all store the serial number under licenseId plus one step-specific field.
     */
    public static void recordAction4GDeviceStatus(String sn, String devce4GState){
        record(ACTION_4G_DEVICE_STATUS.copy().with("licenseId", sn).with("status", devce4GState));
    }

    /**
     * The SIM ID is stored under iccid.
     */
    public static void recordAction4GInputSimId(String sn, String simId){
        record(ACTION_4G_INPUT_SIM_ID.copy().with("licenseId", sn).with("iccid", simId));
    }

    public static void recordAction4GQuerySimIdResult(String sn, String querySimResult){
        record(ACTION_4G_QUERY_SIM_ID_RESULT.copy().with("licenseId", sn).with("result", querySimResult));
    }

    public static void recordActionUpdate4GTestSimInPhoneResult(String sn, String testResult){
        record(ACTION_4G_TEST_SIM_IN_PONE_RESULT.copy().with("licenseId", sn).with("result", testResult));
    }

    /**
     * The APN name is stored under apn.
     */
    public static void recordAction4GInputAPN(String sn, String apnName){
        record(ACTION_4G_INPUT_APN.copy().with("licenseId", sn).with("apn", apnName));
    }

    /**
     * Records no event of its own; it only triggers an upload attempt of stored events.
     */
    public static void recordEnterMainStart(){
        uploadLog();
    }

    /* MMKVEventPersist */

    private static IEventPersist eventPersist;

    /**
     * Must run before any path that reaches uploadLog, since eventPersist stays null until here
     * and uploadLog dereferences it directly.
     */
    public static void init(FenrofenApplication application) {
        MMKVEventPersist.init(application, new IMMKVInit() {
            @Override
            public void init() {

            }
        });
        // The cached store is the one uploadLog reads and syncs.
        eventPersist = MMKVEventPersist.getInstance();
    }

    /**
     * Lets the record helpers start an upload without handling the outcome; both callback methods
     * ignore what they receive.
     */
    private static void uploadLog(){
        uploadLog(new IStringResultCallback() {
            @Override
            public void onSuccess(String successMsg) {

            }

            @Override
            public void onError(int code, String error) {

            }
        });
    }

    @SuppressWarnings("unchecked")
    public static void uploadLog(final IStringResultCallback callback){
        final List<MMKVEventPersist.Data> list = (List<MMKVEventPersist.Data>) eventPersist.getData();
        // An empty store ends the upload before any request, reporting code 0 with the message "no
        // data".
        if(list == null || list.isEmpty()){
            callback.onError(0,"no data");
            return;
        }
        try {
            BaseJSONObject jsonObject = new BaseJSONObject();
            // The stored items are converted by DataUtils.toJson and placed under info, giving a
            // body shaped like {"info":[...]}.
            jsonObject.put("info",new BaseJSONArray(MMKVEventPersist.DataUtils.toJson(list)));
            // the payload may hold account data and tokens, so only its size is logged
            Logger.i("uploadLog", "count=" + list.size());
            // The same list object is captured for both outcomes, so only the items read above are
            // marked or synced; anything stored after getData() stays outside this batch.
            FenrofenUser.getInstance().uploadAppLog(jsonObject.toString(), new IStringResultCallback() {
                @Override
                public void onSuccess(String successMsg) {
                    // The caller is told about success before items are marked, so an exception
                    // thrown by the callback would skip marking and syncing.
                    callback.onSuccess(successMsg);
                    // Every uploaded item is marked for removal, then the whole list is handed
                    // back to the store in one call.
                    for(int i=0;i<list.size();i++){
                        list.get(i).markRemove();
                    }
                    eventPersist.syncDataStatus(list);
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onError(errorCode, error);
                    // On failure the items are synced without being marked, so the store receives
                    // them in the same state they were read.
                    eventPersist.syncDataStatus(list);
                }
            });

        } catch (JSONException e) {
            // Uses the same code 0 as the empty-store case; callers can tell the two apart only by
            // the message text.
            callback.onError(0,"JSONException");
            Logger.i("uploadLog", "exception=" + e.getMessage());
        }
    }
}
