package com.fenrofen.sdk;

import android.app.Application;
import android.text.TextUtils;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.bean.MqttInfo;
import com.fenrofen.sdk.bean.MqttIotInfo;
import com.fenrofen.sdk.bean.PetInfoBean;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.bean.WifiData;
import com.fenrofen.sdk.callback.IAvatarCallback;
import com.fenrofen.sdk.callback.ICheckAppVersionCallback;
import com.fenrofen.sdk.callback.ICheckDeviceOnlineCallback;
import com.fenrofen.sdk.callback.ICloudServiceCallback;
import com.fenrofen.sdk.callback.IDownloadFileCallback;
import com.fenrofen.sdk.callback.ILoginCallback;
import com.fenrofen.sdk.callback.ILogoutCallback;
import com.fenrofen.sdk.callback.IMqttLogCallback;
import com.fenrofen.sdk.callback.IOnlineHelpCallback;
import com.fenrofen.sdk.callback.IOrderInfoCallback;
import com.fenrofen.sdk.callback.IPayCallback;
import com.fenrofen.sdk.callback.IRedirectCallback;
import com.fenrofen.sdk.callback.IRegisterCallback;
import com.fenrofen.sdk.callback.IResetPasswordCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.callback.IValidateCallback;
import com.fenrofen.sdk.mqtt.MqttMangerUtils;
import com.fenrofen.sdk.utils.DeviceUuidFactory;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.SdkUtils;
import com.dormelin.utils.FenrofenExecutors;

import java.io.File;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.fenrofen.sdk.bean.AiModel;
import com.fenrofen.sdk.bean.AlexaInfo;
import com.fenrofen.sdk.bean.Announcement;
import com.fenrofen.sdk.bean.AppConfigInfo;
import com.fenrofen.sdk.bean.AppUpdateVersion1;
import com.fenrofen.sdk.bean.BabyVitalSignsData;
import com.fenrofen.sdk.bean.BaseDeviceInfo;
import com.fenrofen.sdk.bean.CameraIotsInfo;
import com.fenrofen.sdk.bean.CustomerInfo;
import com.fenrofen.sdk.bean.CustomerMessage;
import com.fenrofen.sdk.bean.DeviceJingleMsg;
import com.fenrofen.sdk.bean.DevicePermission;
import com.fenrofen.sdk.bean.DevicesWithNewestMsg;
import com.fenrofen.sdk.bean.FamilyMemberToAdd;
import com.fenrofen.sdk.bean.FamilyShareMsg;
import com.fenrofen.sdk.bean.FenrofenFamilyToJoin;
import com.fenrofen.sdk.bean.FenrofenMusic;
import com.fenrofen.sdk.bean.FenrofenRoom;
import com.fenrofen.sdk.bean.FoodShortageDetectionData;
import com.fenrofen.sdk.bean.IoTDeviceBindingInfo;
import com.fenrofen.sdk.bean.NVRInfo;
import com.fenrofen.sdk.bean.NewDeviceBindingInfo;
import com.fenrofen.sdk.bean.NvrConnectableInfo;
import com.fenrofen.sdk.bean.PetWarningBean;
import com.fenrofen.sdk.bean.RefreshInfo;
import com.fenrofen.sdk.bean.ResetSceneData;
import com.fenrofen.sdk.bean.RoiInfo;
import com.fenrofen.sdk.bean.SDCardInfo;
import com.fenrofen.sdk.bean.ScenarioTable;
import com.fenrofen.sdk.bean.SceneData;
import com.fenrofen.sdk.bean.TopicCanBean;
import com.fenrofen.sdk.bean.TopicDetailBean;
import com.fenrofen.sdk.bean.TopicMsgListBean;
import com.fenrofen.sdk.bean.WatchPosition;
import com.fenrofen.sdk.bean.WifiBean;
import com.fenrofen.sdk.bean.iot.NewIoTDeviceInfo;
import com.fenrofen.sdk.bean.iot.TimingModeTimeInfo;
import com.fenrofen.sdk.ble.FenrofenBleCommon;
import com.fenrofen.sdk.callback.CheckVerification;
import com.fenrofen.sdk.callback.IAddDeviceCallback;
import com.fenrofen.sdk.common.IotConstants;
import com.fenrofen.sdk.callback.IAdvertGet;
import com.fenrofen.sdk.callback.IAdvertMark;
import com.fenrofen.sdk.callback.IAiSearchMessagesCallback;
import com.fenrofen.sdk.callback.IAiSearchStatusCallback;
import com.fenrofen.sdk.callback.IAllDeviceServiceCallback;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IBatchIotInfoCallback;
import com.fenrofen.sdk.callback.IBindDeviceCallback;
import com.fenrofen.sdk.callback.ICanBindDeviceCallback;
import com.fenrofen.sdk.callback.ICheckNewFirmwareForDevCallback;
import com.fenrofen.sdk.callback.ICloudAlarmMessageTimeCallback;
import com.fenrofen.sdk.callback.ICloudDeviceIdListCallback;
import com.fenrofen.sdk.callback.ICloudGetShortVideoCallback;
import com.fenrofen.sdk.callback.ICloudGetVideoCallback;
import com.fenrofen.sdk.callback.ICloudHaveVideoDaysCallback;
import com.fenrofen.sdk.callback.ICloudPackageCallback;
import com.fenrofen.sdk.callback.ICloudServicePackageCallback;
import com.fenrofen.sdk.callback.ICloudShortVideoTimeRecordCallback;
import com.fenrofen.sdk.callback.ICloudVideoTimeRecordCallback;
import com.fenrofen.sdk.callback.IControlMusicCallback;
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
import com.fenrofen.sdk.callback.IDeviceUpgradeAllPercentCallback;
import com.fenrofen.sdk.callback.IDeviceUpgradeCallback;
import com.fenrofen.sdk.callback.IDeviceUpgradePercentCallback;
import com.fenrofen.sdk.callback.IDeviceWifiConnectStateCallback;
import com.fenrofen.sdk.callback.IEnjoyInfoCallback;
import com.fenrofen.sdk.callback.IFamilyListCallback;
import com.fenrofen.sdk.callback.IFamilyMemberListCallback;
import com.fenrofen.sdk.callback.IGetBindDeviceList;
import com.fenrofen.sdk.callback.IGetCapabilityCallback;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IGetDeviceStatusCallback;
import com.fenrofen.sdk.callback.IGetFaceListCallback;
import com.fenrofen.sdk.callback.IGetFriendCallback;
import com.fenrofen.sdk.callback.IGetMusicListCallback;
import com.fenrofen.sdk.callback.IGetMusicVolumeCallback;
import com.fenrofen.sdk.callback.IGetPresetListListCallback;
import com.fenrofen.sdk.callback.IGetRefreshInfoCallback;
import com.fenrofen.sdk.callback.IGetTokenCallback;
import com.fenrofen.sdk.callback.IGetVoiceMailListCallback;
import com.fenrofen.sdk.callback.IIntegerPropertyCallback;
import com.fenrofen.sdk.callback.INVRAddCallback;
import com.fenrofen.sdk.callback.INVRGetAddResultCallback;
import com.fenrofen.sdk.callback.INVRSearchCallback;
import com.fenrofen.sdk.callback.INVRStatusCallback;
import com.fenrofen.sdk.callback.INonCoreInfoCallback;
import com.fenrofen.sdk.callback.INvrConnectableCallback;
import com.fenrofen.sdk.callback.IOrderStatusCallback;
import com.fenrofen.sdk.callback.IProduct2Callback;
import com.fenrofen.sdk.callback.IProductCallback;
import com.fenrofen.sdk.callback.IProgressCallback;
import com.fenrofen.sdk.callback.IPropertyCallback;
import com.fenrofen.sdk.callback.IPtzPropertyCallback;
import com.fenrofen.sdk.callback.IPushStatusCallback;
import com.fenrofen.sdk.callback.IQueryDeviceListForFriendCallback;
import com.fenrofen.sdk.callback.IQueryFriendListForDeviceCallback;
import com.fenrofen.sdk.callback.IRecommendAiListCallback;
import com.fenrofen.sdk.callback.IRefreshBabyStatusCallback;
import com.fenrofen.sdk.callback.IRefreshFlightCallback;
import com.fenrofen.sdk.callback.IRefreshLaserAndTeaseModeCallback;
import com.fenrofen.sdk.callback.IRefreshMusicStatusCallback;
import com.fenrofen.sdk.callback.IRefreshTempAndHumCallback;
import com.fenrofen.sdk.callback.IRefreshVitalSignDataCallback;
import com.fenrofen.sdk.callback.IRefreshWifiCallback;
import com.fenrofen.sdk.callback.IRemoveBindDeviceCallback;
import com.fenrofen.sdk.callback.IRequestDeviceShareCallback;
import com.fenrofen.sdk.callback.ISDCardFormatCallback;
import com.fenrofen.sdk.callback.ISDCardFormatPercentCallback;
import com.fenrofen.sdk.callback.ISDCardInfoCallback;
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
import com.fenrofen.sdk.callback.IStringPropertyCallback;
import com.fenrofen.sdk.callback.ISystemMessageCallback;
import com.fenrofen.sdk.callback.IThitdLoginStatusCallback;
import com.fenrofen.sdk.callback.ITraffic4gInfoCallback;
import com.fenrofen.sdk.callback.ITrialStatusCallback;
import com.fenrofen.sdk.callback.IUploadAudioCallback;
import com.fenrofen.sdk.callback.IUploadFaceInfoCallback;
import com.fenrofen.sdk.callback.IUploadVoiceMailCallback;
import com.fenrofen.sdk.callback.IVisitorMessageCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.BaseUtils;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.JsonUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;
import java.util.ArrayList;
import java.util.Random;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 这是SDK类.
 */
public class FenrofenUser {
    /**
     * Computed from the runtime class, so a subclass logs under its own name.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * Used only by the non-iothub paths. When it is null those paths report error 101 and send
     * nothing.
     */
    private FenrofenDeviceController controller;
    /**
     * Separate controller used only by setRelayStatusInCall, which checks it for null on its own.
     */
    private FenrofenDeviceController bellController;
    /**
     * The current camera, read by createNvrKeyQRCode, the alarm-time channel lookup and the cloud
     * video queries. All of these except the alarm-time lookup need it non-null.
     */
    private CameraInfo cameraInfo;
    private PetInfoBean petInfoBean;
    /**
     * Holds the latest list from getDeviceList. It is overwritten on each success and left
     * untouched on error.
     */
    private FenrofenDevice fenrofenDevice;
    PrtpDeviceController prtpDeviceController;
    private WifiData wifiData;
    private static FenrofenUser mInstance;
    /**
     * Cached device parameters. This may be null until getMusicVolume stores a fetched copy, so
     * every update below checks for null first. Setters write to it only from a success callback,
     * so a failed request leaves the cached value as it was.
     */
    private DeviceParams mDeviceParams;
    private boolean isError = false;

    private FenrofenUser() {
        // Java runs field initializers before the constructor body, so timer and timerTask are
        // already set here even though they are declared further down. The first run comes 10 s
        // after the singleton is created, then one every 10 s. new Timer() starts a non-daemon
        // background thread.
        timer.schedule(timerTask, 10000, 10000);
    }

    /**
     * Synchronized so concurrent first calls still create one instance. Creating the instance also
     * schedules the polling task, so this guard also keeps a second timer from being started.
     */
    public static synchronized FenrofenUser getInstance() {
        if (mInstance == null) {
            mInstance = new FenrofenUser();
        }
        return mInstance;
    }

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public void setCameraInfo(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    public PetInfoBean getPetInfoBean() {
        return petInfoBean;
    }

    public void setPetInfoBean(PetInfoBean petInfoBean) {
        this.petInfoBean = petInfoBean;
    }

    public FenrofenDevice getFenrofenDevice() {
        return fenrofenDevice;
    }

    public void setFenrofenDevice(FenrofenDevice fenrofenDevice) {
        this.fenrofenDevice = fenrofenDevice;
    }

    public FenrofenDeviceController getController() {
        return controller;
    }

    public FenrofenDeviceController getBellController() {
        return bellController;
    }

    public void setBellController(FenrofenDeviceController bellController) {
        this.bellController = bellController;
    }

    public void setController(FenrofenDeviceController controller) {
        // A null controller is ignored, so this cannot clear the current one. cameraInfo is
        // replaced with the new controller's, and that is the value isIothub() reads.
        if (controller != null) {
            this.controller = controller;
            this.cameraInfo = controller.getCameraInfo();
        }
    }

    private boolean isIothub() {
        return isIothub(this.cameraInfo);
    }

    /**
     * 是否国内账号
     * @return
     */
    public boolean isChinaAccount() {
        UserInfo userInfo = FenrofenUser.getInstance().getUserInfo();
        if (userInfo != null) {
            // The match is exact and case-sensitive. With no saved user the result is false.
            if ("CN".equals(userInfo.getCountryCode())) return true;
        }
        return false;
    }

    /**
     * 判断接入的是自研平台还是阿里，默认返回true阿里平台
     * @param cameraInfo
     * @return
     */
    public boolean isIothub(CameraInfo cameraInfo) {
        // A null cameraInfo yields true. Otherwise the order of checks matters: devTypeID 6
        // returns true before the protocol check, protocolVersion below 4 gives false, and only
        // protocol 4 or above looks at ver and spp. Example: protocolVersion 3 with devTypeID 6 is
        // true, but protocolVersion 3 with devTypeID 2 is false.
        boolean result = true;
        if (cameraInfo != null) {
            // Only the ver-below-15 branch reads this value. cameraInfo is non-null here, so the
            // call cannot fail on it.
            boolean flag = isLowPowerDevice(cameraInfo);
            int devTypeID = cameraInfo.getDevTypeID();
            if (devTypeID == 6) {
                return true;
            }
            int protocolVersion = cameraInfo.getProtocolVersion();
            if (protocolVersion >= 4) {
                if (cameraInfo.getVer() >= 15) {
                    int spp = cameraInfo.getSpp();
                    // 不存在，使用阿里平台；存在，判断有无bit1标识，有则使用阿里平台，没有使用自研平台
                    result = !(spp != -1 && 2 != (spp & 2));
                } else {
                    // With protocol 4 or above and ver below 15, low-power devices go to the self
                    // platform and the rest go to Ali. Example: ver 10 with pwm 1 is low power, so
                    // the result is false.
                    result = !flag;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * 是否为低功耗设备
     * @param cameraInfo
     * @return 是低功耗返回true，否则为false
     */
    public boolean isLowPowerDevice(CameraInfo cameraInfo) {
        // cameraInfo must be non-null. From ver 6 on, pwm above 0 or devTypeID 6 means low power;
        // before ver 6, only devTypeID 4 or 5 counts. Example: ver 5 with devTypeID 6 is not low
        // power, but ver 6 with devTypeID 6 is.
        int devTypeID = cameraInfo.getDevTypeID();
        int version = cameraInfo.getVer();
        if (version >= 6) {
            return (cameraInfo.getPwm() > 0 || devTypeID == 6) ? true : false;
        } else {
            return (devTypeID == 4 || devTypeID == 5) ? true : false;
        }
    }

    /**
     * 是否为无状态设备
     * @param cameraInfo
     * @return 无状态设备返回true，否则为false
     */
    public boolean isNoStatusDevice(CameraInfo cameraInfo) {
        // cameraInfo must be non-null; only devTypeID 19 counts.
        int devTypeID = cameraInfo.getDevTypeID();
        return (devTypeID == 19);
    }

    /**
     * 获取app的version名称
     * @return
     */
    public String getAppVersionName() {
        return SdkUtils.getAppVersionName(FenrofenSdk.getInstance().getContext());
    }

    /**
     * 获取app的version code
     * @return
     */
    public String getAppVersionCode() {
        return SdkUtils.getAppVersionCode(FenrofenSdk.getInstance().getContext());
    }

    /**
     * 获取应用商店渠道
     * @return
     */
    public String getAppStoreChannel() {
        return SdkUtils.getAppStoreChannel(FenrofenSdk.getInstance().getContext());
    }

    /**
     * 获取终端类型信息，始终返回a
     * @return
     */
    public String getPhoneType() {
        SdkUtils.isPad(FenrofenSdk.getInstance().getContext());
        return "a";
    }

    public boolean isLogin() {
        return UserRequestManager.getInstance().isLogin();
    }

    /**
     * 保存用户信息
     * @param userInfo 用户信息
     */
    public void saveUser(UserInfo userInfo) {
        UserRequestManager.getInstance().saveUser(userInfo);
    }

    /**
     * 保存IOT信息
     * @param mqttIotInfo IOT信息
     */
    public void saveMqttIotInfo(MqttIotInfo mqttIotInfo) {
        UserRequestManager.getInstance().saveMqttIotInfo(mqttIotInfo);
    }

    /**
     * 获取用户信息
     * @return
     */
    public UserInfo getUserInfo() {
        return UserRequestManager.getInstance().getUserInfo();
    }

    /**
     * 账号退出删除保存的对象
     */
    public void removeUserInfo(){
        boolean b = UserRequestManager.getInstance().removeUser();
        Logger.i(TAG, "--->removeUserInfo: "+b);
    }

    /**
     * 获取MQTT信息
     * @return
     */
    public MqttInfo getMqttInfo() {
        return UserRequestManager.getInstance().getMqttInfo();
    }

    /**
     * 获取获取IOT信息
     * @return
     */
    public MqttIotInfo getMqttIotInfo() {
        return UserRequestManager.getInstance().getMqttIotInfo();
    }

    /**
     * MQTT连接状态（1：阿里, 3:自研）
     * @param type
     * @return
     */
    public boolean isMqttConnected(int type) {
        // Reports false once the MQTT manager is in its logged-out state, even if
        // isConnected(type) is true. Type 1 is Ali, type 3 the self platform.
        return MqttMangerUtils.getInstance().isConnected(type) && !MqttMangerUtils.getInstance().isLoginOut();
    }

    /**
     * 连接mqtt server
     * @param application
     */
    public void connectMqttServer(Application application) {
        // The login type picks the MQTT path. Type 0 connects with the user alone. Type 1 also
        // needs a saved MqttInfo with a non-empty hostname. Type 2 handles the Ali IoT link (type
        // 1) and the self-platform link (type 3). Any other value does nothing.
        int loginType = FenrofenSdk.getInstance().getLoginType();
        if (loginType == 0) {
            UserInfo userInfo = getUserInfo();
            if (userInfo == null) return;
            //如果登录成功
            if (getUserInfo().getUserID() != 0) {
                // A connection that exists and is connected is left alone, so repeated calls do
                // not open a second one. A non-zero user id is required first.
                if (!(MqttMangerUtils.getInstance().getConnection() != null && MqttMangerUtils.getInstance().getConnection().isConnected())) {
                    MqttMangerUtils.getInstance().addConnect(1, getUserInfo(), null, application);
                }
            }
        } else if (loginType == 1) {
            MqttInfo mqttInfo = FenrofenUser.getInstance().getMqttInfo();
            if (mqttInfo == null || getUserInfo() == null) return;
            //如果登录成功
            if (getUserInfo().getUserID() != 0 && !mqttInfo.getHostname().equals("")) {
                // Same rule as type 0, but the saved MqttInfo is passed to the connection.
                if (!(MqttMangerUtils.getInstance().getConnection() != null && MqttMangerUtils.getInstance().getConnection().isConnected())) {
                    MqttMangerUtils.getInstance().addConnect(1, getUserInfo(), mqttInfo, application);
                }
            }
        } else if (loginType == 2) {
            // The Ali part below never returns early. The self-platform part after it always runs
            // next, so with aliIotEnable 1 both the type 1 and type 3 connections can be open at
            // once.
            if (FenrofenSmartSdk.aliIotEnable == 1) { //1：使用阿里
                // Each check below runs only if the previous ones passed, so mqttIotInfo is known
                // to be non-null before getHost is read.
                boolean is = false;
                if (getUserInfo() != null && getUserInfo().getUserID()>0){
                    is = false;
                }else {
                    Logger.i(TAG, "mqttIot服务--停止登录--UserInfo为空");
                    is = true;
                }
                MqttIotInfo mqttIotInfo = getMqttIotInfo();
                if (!is && mqttIotInfo == null){
                    Logger.i(TAG, "mqttIot服务--停止登录--MqttIotInfo为空");
                    is = true;
                }
                // The literal text "null" as host is treated the same as an empty host.
                if (!is && (TextUtils.isEmpty(mqttIotInfo.getHost())||mqttIotInfo.getHost().equals("null"))){
                    Logger.i(TAG, "mqttIot服务--停止登录--阿里IOT信息为空");
                    is = true;
                }
                if (!is){
                    if (!isMqttConnected(1)){
                        MqttMangerUtils.getInstance().addConnectIot(1, getUserInfo(), mqttIotInfo, application);
                    }else {
                        Logger.i(TAG, "mqttIot服务--停止登录--阿里IOT已连接");
                    }
                }
            } else {//0：关闭，使用自研
                // With Ali IoT turned off, an existing type 1 connection is closed instead of
                // being left open.
                if (isMqttConnected(1)){
                    MqttMangerUtils.getInstance().disConnectService(1);
                }
            }
            // 自研平台
            if (getUserInfo() != null && getUserInfo().getUserID()>0){
                MqttIotInfo mqttIotInfo = getMqttIotInfo();
                if (mqttIotInfo == null){
                    Logger.i(TAG, "fenrofen mqttIot服务--停止登录--MqttIotInfo为空");
                    return;
                }
                // If any of these four self-platform values is empty, the redirect and Fenrofen IoT
                // cache is cleared and no type 3 connection is tried.
                if (TextUtils.isEmpty(FenrofenSmartSdk.fenrofenMqttHost)
                        || TextUtils.isEmpty(FenrofenSmartSdk.fenrofenMqttPort)
                        || TextUtils.isEmpty(FenrofenSmartSdk.fenrofenMqttSignature)
                        || TextUtils.isEmpty(FenrofenSmartSdk.fenrofenPlatAccessId)){
                    UserRequestManager.getInstance().clearRedirectAndFenrofenIotCache();
                    Logger.i(TAG, "fenrofen mqttIot服务--停止登录--自研IOT信息为空");
                    return;
                }
                if (!isMqttConnected(3)){
                    MqttMangerUtils.getInstance().addConnectIot(3, getUserInfo(), mqttIotInfo, application);
                }else {
                    Logger.i(TAG, "fenrofen mqttIot服务--停止登录--自研IOT已连接");
                }
            }else {
                Logger.i(TAG, "fenrofen mqttIot服务--停止登录--UserInfo为空");
            }
        }
    }

    /**
     * 断开MQTT连接服务
     */
    public void disConnectMqttService() {
        // Closes the MQTT connections first, then logs out of Fenrofen IoT.
        MqttMangerUtils.getInstance().disConnectService();
        FenrofenIotController.getInstance().logoutFenrofenIot();
    }

    /**
     * mqtt协议运行日志 IOT型
     *
     * @param callback IMqttLogCallback
     */
    public void addMqttLogCallback(final IMqttLogCallback callback) {
        MqttMangerUtils.getInstance().setLogCallBack(callback);
    }

    /**
     * 清除mqtt协议运行日志 IOT型
     */
    public void clearMqttLogCallback() {
        MqttMangerUtils.getInstance().setLogCallBack(null);
    }

    /**
     * 通过邮箱或者手机号登录用户
     * @param account
     * @param password
     * @param timeZone
     * @param callback
     */
    public void loginWithUid(String account, String password, String timeZone, ILoginCallback callback) {
        UserRequestManager.getInstance().loginWithUid2(account, password, timeZone, callback, this);
    }

    /**
     * 跳转登陆
     * @param externalId
     * @param externalData 外部数据，密文
     * @param callback
     */
    public void loginWithExternalData(String externalId, String externalData, ILoginCallback callback) {
        UserRequestManager.getInstance().loginWithExternalData(externalId, externalData, callback);
    }

    /**
     * 退出用户
     * @param callback
     */
    public void logout(ILogoutCallback callback) {
        //开放多账号登录，退出账号也是存登出的账号信息
        if (!FenrofenSmartSdk.getInstance().isSupportMultiLogin() || getUserInfo() == null) {
            // Without multi-login support, or with no saved user, a null clientId is sent;
            // otherwise the saved user's clientId is sent.
            logout(null, callback);
        } else {
            logout(getUserInfo().getClientId(), callback);
        }
    }

    /**
     * 退出用户
     * @param clientId 多账号登录登出的Id
     * @param callback
     */
    public void logout(String clientId, ILogoutCallback callback) {
        UserRequestManager.getInstance().logout(clientId, callback, this);
    }

    /**
     * 获取验证码只支持邮箱
     * @param countryCode
     * @param uid 邮箱
     * @param flag
     * @param callback
     */
    public void getValidateCodeWithAccount(String countryCode, String uid, String flag, IValidateCallback callback) {
        // flag is lowercased here, so a null flag throws. getValidateCodeNew passes its flag
        // unchanged.
        UserRequestManager.getInstance().getValidateCode(countryCode, uid, flag.toLowerCase(), callback, this);
    }

    /**
     * 获取验证码支持邮箱或者手机号
     * @param countryCode
     * @param uid
     * @param flag
     * @param callback
     */
    public void getValidateCodeNew(String countryCode, String uid, String flag, IValidateCallback callback) {
        // This overload sends an empty extra; getValidateCodeTransfer without extra sends null
        // instead.
        UserRequestManager.getInstance().getValidateCodeNew(countryCode, uid, flag, "", callback, this);
    }

    /**
     * 获取验证码支持邮箱或者手机号
     * @param countryCode
     * @param uid
     * @param flag
     * @param extra 外部数据，密文(跳转注册和跳转忘记密码)
     * @param callback
     */
    public void getValidateCodeNew(String countryCode, String uid, String flag, String extra, IValidateCallback callback) {
        UserRequestManager.getInstance().getValidateCodeNew(countryCode, uid, flag, extra, callback, this);
    }

    /**
     * 验证图形验证码
     * @param countryCode
     * @param uid
     * @param imgCode 图形验证码
     * @param callback
     */
    public void postImgValidateCodeNew(String countryCode, String uid, String imgCode, IStringResultCallback callback) {
        UserRequestManager.getInstance().postImgValidateCodeNew(imgCode, countryCode, uid, callback, this);
    }

    /**
     * 跳转获取验证码支持邮箱或者手机号
     * @param account 密文
     * @param callback
     */
    public void getValidateCodeTransfer(String account, IValidateCallback callback) {
        // extra is sent as null here, not as an empty string.
        UserRequestManager.getInstance().getValidateCodeTransfer(account, null, callback, this);
    }

    /**
     * 跳转获取验证码支持邮箱或者手机号
     * @param account 密文
     * @param extra 外部数据，密文(跳转注册和跳转忘记密码)
     * @param callback
     */
    public void getValidateCodeTransfer(String account, String extra, IValidateCallback callback) {
        UserRequestManager.getInstance().getValidateCodeTransfer(account, extra, callback, this);
    }

    /**
     * 用户注册
     * @param areaCode
     * @param phone
     * @param email
     * @param password
     * @param verifyCode
     * @param flag
     * @param langId
     * @param subId
     * @param callback
     */
    public void registerWithAccount(String areaCode, String phone, String email, String password, String verifyCode, String flag, int langId, int subId, IRegisterCallback callback) {
        if (FenrofenSmartSdk.getInstance().isSupportMultiLogin()) {
            // With multi-login, the device UUID is sent as the client id; otherwise null is sent.
            // email is lowercased, so it must be non-null even for a phone registration.
            UserRequestManager.getInstance().registerAccount2(new DeviceUuidFactory(FenrofenSmartSdk.getContext()).getDeviceUuid().toString(), areaCode, phone, email.toLowerCase(), password, verifyCode, flag, langId, subId, callback, this);
        } else {
            UserRequestManager.getInstance().registerAccount2(null, areaCode, phone, email.toLowerCase(), password, verifyCode, flag, langId, subId, callback, this);
        }
    }

    /**
     * 用户登录 邮箱或手机号码
     * @param areaCode
     * @param accountType 账号类型(邮箱：EMAIL；电话：PHONE)
     * @param account 账号
     * @param password    密码
     * @param time_zone   时区
     * @param callback
     */
    public void loginWithAccount(String areaCode, String accountType, String account, String password, boolean time_zone, ILoginCallback callback) {
        if (FenrofenSmartSdk.getInstance().isSupportMultiLogin()) {
            // account is lowercased, so it must be non-null. The client id follows the same
            // multi-login rule as registerWithAccount.
            UserRequestManager.getInstance().login2(new DeviceUuidFactory(FenrofenSmartSdk.getContext()).getDeviceUuid().toString(), areaCode, accountType, account.toLowerCase(), password, time_zone, callback, this);
        } else {
            UserRequestManager.getInstance().login2(null, areaCode, accountType, account.toLowerCase(), password, time_zone, callback, this);
        }
    }

    /**
     * 用户登录 邮箱或手机号码
     * @param countryCode
     * @param account
     * @param validateCode
     * @param type 0：账号登录,1:验证码登录
     * @param callback
     */
    @Deprecated
    public void loginWithAccount(String countryCode, String account, String validateCode, int type, ILoginCallback callback) {
        UserRequestManager.getInstance().login3(countryCode, account, validateCode, type, callback, this);
    }

    /**
     * 第三方登录
     * @param platId 第三方ID
     * @param plat 平台
     * @param accessToken token
     * @param userName 用户名
     * @param avatarUrl 头像链接地址
     * @param gender 用户性别
     * @param lang 登录语言
     * @param callback ILoginCallback
     */
    public void loginWithThird(String platId, String accessToken, String userName, String avatarUrl, String plat, String countryCode, String phoneCode, ILoginCallback callback) {
        if (FenrofenSmartSdk.getInstance().isSupportMultiLogin()) {
            // The client id follows the same multi-login rule as registerWithAccount.
            UserRequestManager.getInstance().loginWithThird(new DeviceUuidFactory(FenrofenSmartSdk.getContext()).getDeviceUuid().toString(), platId, plat, accessToken, userName, avatarUrl, countryCode, phoneCode, this, callback);
        } else {
            UserRequestManager.getInstance().loginWithThird(null, platId, plat, accessToken, userName, avatarUrl, countryCode, phoneCode, this, callback);
        }
    }

    /**
     * 重置密码
     * @param countryCode
     * @param phone
     * @param email
     * @param verifyCode
     * @param newPassword
     * @param callback
     */
    public void resetPasswordWithAccount(String countryCode, String phone, String email, String verifyCode, String newPassword, IResetPasswordCallback callback) {
        // The saved user's clientId is sent only when multi-login is on and a user exists;
        // otherwise null is sent.
        if (FenrofenSmartSdk.getInstance().isSupportMultiLogin() && getUserInfo() != null) {
            resetPasswordWithAccount(getUserInfo().getClientId(), countryCode, phone, email, verifyCode, newPassword, callback);
        } else {
            resetPasswordWithAccount(null, countryCode, phone, email, verifyCode, newPassword, callback);
        }
    }

    /**
     * 重置密码
     * @param clientId 多账号登录登出的Id
     * @param countryCode
     * @param phone
     * @param email
     * @param verifyCode
     * @param newPassword
     * @param callback
     */
    public void resetPasswordWithAccount(String clientId, String countryCode, String phone, String email, String verifyCode, String newPassword, IResetPasswordCallback callback) {
        // email is lowercased, so it must be non-null even when the reset is done by phone.
        UserRequestManager.getInstance().resetAccountPassword2(clientId, countryCode, phone, email.toLowerCase(), verifyCode, newPassword, callback, this);
    }

    /**
     * 上传用户头像
     * @param files
     * @param callback
     */
    public void uploadUserAvatar(List<File> files, IAvatarCallback callback) {
        UserRequestManager.getInstance().uploadUserAvatar(files, callback, this);
    }

    /**
     * 上传其它用户头像
     * @param files
     * @param targetId
     * @param callback
     */
    public void uploadOtherAvatar(List<File> files, String targetId, IAvatarCallback callback) {
        UserRequestManager.getInstance().uploadOtherAvatar(files, targetId, callback, this);
    }

    /**
     * 用户更换昵称
     * @param nickName
     * @param callback
     */
    public void renameNickname(String nickName, IResultCallback callback) {
        UserRequestManager.getInstance().renameNickname(nickName, new IResultCallback() {
            @Override
            public void onSuccess() {
                UserInfo userInfo = getUserInfo();
                if (userInfo != null) {
                    userInfo.setNickName(nickName);
                    saveUser(userInfo);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }
        }, this);
    }

    /**
     * 删除用户账号
     * @param flag
     * @param callback
     */
    public void deleteAccount(Object flag, IStringResultCallback callback) {
        UserRequestManager.getInstance().deleteAccount(flag, callback);
    }

    public void remoteWakeUp(String deviceId, IResultCallback callback) {
        // With no current cameraInfo this returns without calling the callback at all.
        if (getCameraInfo() == null) return;
        UserRequestManager.getInstance().remoteWakeUp(deviceId, callback, this);
    }

    /**
     * 上传投屏记录
     *
     * @param callback 返回字符串
     */
    public void uploadStat(String statCasts, List<File> files, IStringResultCallback callback) {
       UserRequestManager.getInstance().uploadStat(statCasts, files, this, callback);
    }

    /**
     * mqtt重定向接口
     *
     * @param DevUid   设备id
     * @param plat     平台
     * @param countryCode     国家/地区
     * @param callback 重定向回调
     */
    public void redirect(String DevUid, String plat, String countryCode, IRedirectCallback callback) {
        // countryCode must be non-null. It is lowercased here and again in the five-argument
        // overload, which has no further effect.
        redirect(this, DevUid, plat, countryCode.toLowerCase(), callback);
    }

    public void redirect(Object flag, String DevUid, String plat, String countryCode, IRedirectCallback callback) {
        // Resetting here turns back on the periodic IoT info polling that a 1023 error switched
        // off.
        isError = false;
        UserRequestManager.getInstance().redirect(DevUid, plat, countryCode.toLowerCase(), callback, flag);
    }

    /**
     * 通过用户uid+language获取Iot信息接口
     *
     * @param callback 回调
     */
    public void getIotInfo(final IResultCallback callback) {
        UserRequestManager.getInstance().getIotInfo(callback, this);
    }

    /**
     * 通过用户uid+language获取Iot信息接口
     *
     * @param flag Object
     * @param callback 回调
     */
    public void getIotInfo(final IResultCallback callback, Object flag) {
        UserRequestManager.getInstance().getIotInfo(callback, flag);
    }

    /**
     * getIotInfoV2 and the timer's cancelRequest both rely on this tag, so they must keep using
     * the same value.
     */
    private final String getIotInfoTag = "getIotInfoTag";

    /**
     * The timer calls this with 0 for mqotty_server.
     */
    public void getIotInfoV2(final IResultCallback callback, int mqotty_server) {
        UserRequestManager.getInstance().getIotInfoV2(callback, mqotty_server, getIotInfoTag);
    }

    private final Timer timer = new Timer();
    /**
     * Runs on the timer thread every 10 s and hands the request to the main thread. Polling
     * happens only while Fenrofen IoT is not connected, no open API server is set, a user is saved
     * and no 1023 error has been seen.
     */
    private final TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            // MQTT已连接时，不需要获取接口，不用在应用退出后继续调用接口，没有用户信息也不需要继续调用接口，某些情况接口调用会失败，不再进行额外接口调用
            if (!FenrofenIotController.isConnected && TextUtils.isEmpty(FenrofenSmartSdk.fenrofenPlatOpenApiServer) && getUserInfo() != null && !isError) {
                FenrofenExecutors.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // This is the same tag getIotInfoV2 sends with, so a request left from the
                        // previous tick is cancelled before the next one is issued.
                        cancelRequest(getIotInfoTag);
                        getIotInfoV2(new IResultCallback() {
                            @Override
                            public void onError(int code, String error) {
                                // Code 1023 stops the polling, and only redirect() clears isError
                                // again. Any other error leaves polling on, so it retries 10 s
                                // later.
                                if (code == 1023) {
                                    isError = true;
                                }
                            }

                            @Override
                            public void onSuccess() {

                            }
                        }, 0);
                    }
                });
            }
        }
    };

    /**
     * 获取在线帮助文档链接
     *
     * @param lang
     * @param flag
     * @param callback
     */
    public void getOnlineHelpUrl(String lang, Object flag, IOnlineHelpCallback callback) {
        UserRequestManager.getInstance().getOnlineHelpUrl(lang, flag, callback);
    }

    /**
     * AI获取服务器token
     *
     * @param callback String
     */
    public void getIotToken(final IStringResultCallback callback) {
        UserRequestManager.getInstance().getIotToken(this, callback);
    }

    /**
     * AI获取Ipc呼叫中心的oss的Token
     *
     * @param desc_1 描述
     * @param callback String
     */
    public void getIntercomOssToken(String desc_1, IStringResultCallback callback) {
        UserRequestManager.getInstance().getIntercomOssToken(desc_1, callback, this);
    }

    /**
     * 上传Push token
     *
     * @param type
     * @param token token
     * @param callback IResultCallback
     */
    public void postPushToken(int type, String token, IResultCallback callback) {
        //开放多账号登录，退出账号也是存登出的账号信息
        if (!FenrofenSmartSdk.getInstance().isSupportMultiLogin() || getUserInfo() == null) {
            // The clientId follows the same rule as logout(callback): null without multi-login or
            // a saved user.
            postPushToken(null, type, token, callback);
        } else {
            postPushToken(getUserInfo().getClientId(), type, token, callback);
        }
    }

    /**
     * 上传Push token
     *
     * @param clientId 多账号登录的Id
     * @param type 类型
     * @param token token
     * @param callback 回调IResultCallback
     */
    public void postPushToken(String clientId, int type, String token, IResultCallback callback) {
        UserRequestManager.getInstance().postPushToken(clientId, type, token, callback, this);
    }

    public void removePushToken(int type, IResultCallback callback) {
        UserRequestManager.getInstance().removePushToken(type, callback, this);
    }

    public void downloadFile(String fileUrl, String fileSign, String macSign, IDownloadFileCallback callback) {
        UserRequestManager.getInstance().downloadFile(fileUrl, fileSign, macSign, callback, this);
    }

    /**
     * 使用签名下载文件
     *
     * @param fileUrl      文件url
     * @param macSign      mac签名
     * @param hashSign     hash签名
     * @param callback     回调
     */
    public void downloadSignatureFile(String fileUrl, String macSign, String hashSign, IDownloadFileCallback callback) {
        UserRequestManager.getInstance().downloadSignatureFile(fileUrl, macSign, hashSign, callback, this);
    }

    /**
     * 返回设备是否在线
     *
     * @param did 设备ID
     * @param callback 回调
     */
    public void checkDeviceOnline(String did, ICheckDeviceOnlineCallback callback) {
        UserRequestManager.getInstance().checkDeviceOnline(did, callback, this);
    }

    /**
     * APP问题反馈
     * @param sn
     * @param email
     * @param question
     * @param content
     * @param lightStatus
     * @param systemModel
     * @param files
     * @param callback
     */
    public void uploadFeedback(String sn, String email, String question, String content, String lightStatus, String systemModel, List<File> files, IStringResultCallback callback) {
        UserRequestManager.getInstance().uploadFeedback(sn, email, question, content, lightStatus, systemModel, files, this, callback);
    }

    /**
     * 设备问题反馈
     * @param contact
     * @param content
     * @param device_uid
     * @param device_online
     * @param app_ver
     * @param model
     * @param os_ver
     * @param network
     * @param upload_log
     * @param callback
     */
    public void uploadProblemFeedback(String contact, String content, String device_uid, int device_online, String app_ver, String model, String os_ver, String network, boolean upload_log, IStringResultCallback callback) {
        UserRequestManager.getInstance().uploadProblemFeedback(contact, content, device_uid, device_online, app_ver, model, os_ver, network, upload_log, this, callback);
    }

    /**
     * 其他各类问题反馈
     */
    public void uploadOtherProblemFeedback(String contact, String content, String problem_type, String camera_name, IStringResultCallback callback) {
        UserRequestManager.getInstance().uploadOtherProblemFeedback(contact, content, problem_type, camera_name, this, callback);
    }

    /**
     * 服务器同步用户推送消息提示音
     *
     * @param sound    提示音设置
     * @param callback IStringResultCallback
     */
    public void setPushSound(int sound, IStringResultCallback callback) {
        UserRequestManager.getInstance().setPushSound(sound, this, callback);
    }

    /**
     * 获取添加设备指导界面视频列表接口
     *
     * @param callback String
     */
    public void getAddDeviceVideoUrl(IStringResultCallback callback) {
        UserRequestManager.getInstance().getAddDeviceVideoUrl(this, callback);
    }

    /**
     * 数据迁移
     *
     * @param originUid  源数据用户id
     * @param targetUid  目标用户id 数据迁移到哪个用户
     * @param callback   String
     */
    public void migrateData(String originUid, String targetUid, IStringResultCallback callback) {
        UserRequestManager.getInstance().migrateData(originUid, targetUid, this, callback);
    }

    /**
     * 通过微信获取token接口
     *
     * @param code     微信获取code之后生成的token
     * @param callback 通过微信获取token接口回调
     */
    public void getWeChartToken(String code, IStringResultCallback callback) {
        UserRequestManager.getInstance().getWeChartToken(code, this, callback);
    }

    /**
     * 通过微信获取用户信息
     *
     * @param accessToken 获取token接口返回的accessToken
     */
    public void getWeChartUserInfo(String accessToken, IStringResultCallback callback) {
        UserRequestManager.getInstance().getWeChartUserInfo(accessToken, this, callback);
    }

    /**
     * 获取当前的最新版本信息
     */
    public void checkAppVersion(String phoneType, ICheckAppVersionCallback callback) {
        UserRequestManager.getInstance().checkAppVersion(phoneType, this, callback);
    }

    /**
     * 登录tuya的RTC SDK
     *
     * @param callback 登录tuya的RTC SDK的回调
     */
    public void loginTuYa(IStringResultCallback callback) {
        UserRequestManager.getInstance().loginTuYa(this, callback);
    }

    /**
     * 验证账户邮箱的接口
     *
     * @param callback 验证账户邮箱的接口回调
     */
    public void check1023(IStringResultCallback callback) {
        UserRequestManager.getInstance().check1023(callback, this);
    }

    /**
     * 获取云服务信息
     *
     * @param did      设备ID
     * @param callback 回调
     */
    public void getCloudServiceInfo(String did, ICloudServiceCallback callback) {
        UserRequestManager.getInstance().getCloudServiceInfo(did, callback, this);
    }

    /**
     * 获取免费试用云服务
     *
     * @param did      设备id
     * @param callback 回调
     */
    public void freeTrialCloudService(String did, IResultCallback callback) {
        UserRequestManager.getInstance().freeTrialCloudService(did, callback, this);
    }

    /**
     * 取消试用云服务
     *
     * @param did      设备id
     * @param callback 回调
     */
    public void cancelTrialCloudService(String did, IResultCallback callback) {
        UserRequestManager.getInstance().cancelTrialCloudService(did, callback, this);
    }

    /**
     * 获取订单信息
     *
     * @param orderId  订单ID
     * @param callback 回调
     */
    public void getOrderInfo(String orderId, IOrderInfoCallback callback) {
        UserRequestManager.getInstance().getOrderInfo(orderId, callback, this);
    }

    /**
     * 获取AI订单信息
     *
     * @param orderId  订单ID
     * @param callback 回调
     */
    public void getAiOrderInfo(String orderId, IOrderInfoCallback callback) {
        UserRequestManager.getInstance().getAiOrderInfo(orderId, callback, this);
    }

    /**
     * 获取支付宝签名验证接口
     *
     * @param orderId    支付的订单id
     * @param subject    支付订单的标题
     * @param body       支付订单的描述
     * @param totalFee   支付的金额
     * @param goodId
     * @param ext        ext透传内容
     * @param callback   支付宝签名验证接口的回调
     */
    public void getAlipaySign(final String orderId, String subject, String body, String totalFee, String goodId, String ext, IPayCallback callback) {
        UserRequestManager.getInstance().postPayOrder(orderId, subject, body, totalFee, goodId, ext, "1", "", callback, this);
    }

    /**
     * A thin facade over the UserRequestManager singleton. Most calls pass this instance along as the
     * request tag, which is what lets cancelRequest() cancel them together. Methods that read the
     * cameraInfo field need it set beforehand.
     */
    /**
     * 创建 Braintree 的PayPal 订单
     *
     * @param goodsId     商品id（套餐id）
     * @param goodsType   商品所属服务id
     * @param amount      订单总金额
     * @param currencies  币种
     * @param deviceId    设备id
     * @param deviceName  设备名称
     * @param nonce       用于生产Braintree 支付码
     * @param action      操作类型
     * @param callback    回调
     */
    @Deprecated
    public void createPayPalOrder(String goodsId, String goodsType,
                                  String amount, String currencies,
                                  String deviceId, String deviceName,
                                  String nonce, String action, IPayCallback callback) {
        // All arguments, including action, are passed through unchanged.
        UserRequestManager.getInstance()
                .postPayOrder(goodsId, goodsType, amount, currencies,
                        deviceId, deviceName, nonce, action, callback,
                        this);


    }

    /**
     * 创建 Braintree 的Paypal 订单
     *
     * @param goodsId     商品id（套餐id）
     * @param goodsType   商品所属服务id
     * @param amount      订单总金额
     * @param currencies  币种
     * @param deviceId    设备id
     * @param deviceName  设备name
     * @param nonce       用于生产Braintree 支付码
     * @param callback    回调
     */
    @Deprecated
    public void createPayPalOrder(String goodsId, String goodsType,
                                  String amount, String currencies,
                                  String deviceId, String deviceName,
                                  String nonce, IPayCallback callback) {
        // Same request as the overload above, with action fixed to "2".
        UserRequestManager.getInstance()
                .postPayOrder(goodsId, goodsType, amount, currencies,
                        deviceId, deviceName, nonce, "2", callback,
                        this);

    }


    /**
     * 获取 PayPal Token
     */
    public void getPayPalToken(IStringResultCallback callback) {
        UserRequestManager.getInstance().getPayPalToken(callback, this);
    }


    /**
     * 同意好友请求
     *
     * @param myId     自己的id
     * @param friendId 好友的id
     * @param callback 回调
     */
    @Deprecated
    public void agreeFriend(long myId, long friendId, IDealSystemCallback callback) {
        // Agreeing and refusing share one dealFriend request and differ only in the boolean.
        UserRequestManager.getInstance().dealFriend(myId, friendId, true, callback, this);
    }

    /**
     * 拒绝好友请求
     *
     * @param myId     自己的id
     * @param friendId 好友的id
     * @param callback 回调
     */
    @Deprecated
    public void refuseFriend(long myId, long friendId, IDealSystemCallback callback) {
        UserRequestManager.getInstance().dealFriend(myId, friendId, false, callback, this);
    }

    /**
     * 同意分享设备请求
     *
     * @param myId     自己的id
     * @param friendId 好友id
     * @param deviceId 设备 id
     * @param callback 回调
     */
    @Deprecated
    public void agreeShareDevice(long myId, long friendId, long deviceId, IDealSystemCallback callback) {
        // Agreeing and refusing a device share share one request and differ only in the boolean.
        UserRequestManager.getInstance().dealShareDevice(myId, friendId, deviceId, true, callback, this);
    }


    /**
     * 拒绝分享设备请求
     *
     * @param myId     自己的id
     * @param friendId 好友id
     * @param deviceId 设备 id
     * @param callback 回调
     */

    @Deprecated
    public void refuseShareDevice(long myId, long friendId, long deviceId, IDealSystemCallback callback) {
        UserRequestManager.getInstance().dealShareDevice(myId, friendId, deviceId, false, callback, this);
    }


    /**
     * 获取好友列表
     *
     * @param callback 回调
     */
    @Deprecated
    public void getFriendList(final IGetFriendCallback callback) {
        UserRequestManager.getInstance().getFriendList(callback, this);
    }


    /**
     * 添加好友
     *
     * @param account  用户名
     * @param callback 回调
     */

    @Deprecated
    public void addFriend(String account, final IResultCallback callback) {
        // The account is lowercased before sending, so a null account throws NullPointerException.
        // toLowerCase() without a Locale follows the device's default locale.
        UserRequestManager.getInstance().addFriend(account.toLowerCase(), callback, this);
    }


    /**
     * 删除好友
     *
     * @param strAccount 好友用户名
     * @param callback   回调
     */
    @Deprecated
    public void deleteFriend(String strAccount, final IResultCallback callback) {
        // Unlike addFriend, the account is sent exactly as given, without lowercasing.
        UserRequestManager.getInstance().deleteFriend(strAccount, callback, this);
    }

    /**
     * 查询好友分享设备
     *
     * @param userId   好友Id
     * @param status   状态
     * @param callback 回调
     */
    @Deprecated
    public void queryDeviceListForFriend(int userId, String status, IQueryDeviceListForFriendCallback callback) {
        UserRequestManager.getInstance().queryDeviceListForFriend(userId, status, callback, this);
    }


    /**
     * 修改备注名称
     *
     * @param friendId 好友id
     * @param mark     备注名称
     * @param callback 回调
     */
    @Deprecated
    public void renameFriendMark(String friendId, String mark, final IResultCallback callback) {
        UserRequestManager.getInstance().renameFriendMark(friendId, mark, callback, this);
    }

    /**
     * 为好友分享设备
     *
     * @param friendId    好友Id
     * @param devId       设备Id
     * @param nickName    好友名字
     * @param msg         发送的消息
     * @param callback    回调
     */
    @Deprecated
    public void addShareUserForDev(int friendId, String devId,
                                   String nickName, String msg, final IShareForDevCallback callback) {
        UserRequestManager.getInstance()
                .addShareUserForDev(friendId, devId, nickName, msg, callback, this);
    }

    /**
     * 删除分享用户
     *
     * @param friendId     好友id
     * @param devId        设备id
     * @param shareContent 分享的内容
     * @param share_ticket ticket 口令
     * @param callback     回调
     */
    @Deprecated
    public void removeShareUserForDev(int friendId, String devId, String shareContent
            , String share_ticket, final IShareForDevCallback callback) {
        UserRequestManager.getInstance()
                .removeShareUserForDev(friendId, devId, shareContent, share_ticket, callback, this);
    }


    /**
     * 查询分享设备的好友列表
     *
     * @param userId
     * @param devId
     * @param callback
     */
    public void queryFriendListForDevice(int userId, String devId,
                                         final IQueryFriendListForDeviceCallback callback) {
        UserRequestManager.getInstance().queryFriendListForDevice(userId, devId, callback, this);
    }


    /**
     * 获取所有的分享设备
     *
     * @param callback
     * @return void
     */
    public void getAllDeviceShare(final IShareDeviceListCallback callback) {
        UserRequestManager.getInstance().getShareDeviceList(this, callback);
    }

    /**
     * 获取同设备分享列表
     *
     * @param deviceID
     * @param callback
     * @return void
     */
    public void getShareListForDevice(String deviceID, final IShareUserListCallback callback) {
        UserRequestManager.getInstance().getShareList(this, deviceID, callback);
    }


    /**
     * 获取历史好友分享的列表
     *
     * @return void
     */
    public void getHistoryShare(String deviceId
            , final IShareUserListCallback callback) {
        UserRequestManager.getInstance().getShareContactList(this, deviceId, callback);
    }

    /**
     * 删除历史好友分享(accouont或deviceId有效其中一个)
     *
     * @param account
     * @param deviceId
     * @param callback 好友信息
     * @return void
     */
    public void deleteHistoryShare(String account, String deviceId
            , final IResultCallback callback) {
        // The account must be non-null even when only deviceId is meant to identify the entry,
        // because toLowerCase() throws NullPointerException before any request.
        UserRequestManager.getInstance()
                .deleteHistoricalContact(this, account.toLowerCase(), deviceId, callback);
    }


    /**
     * 根据名称或id搜索查询好友分享
     *
     * @param content  用户名
     * @param callback 搜索好友
     * @return void
     */
    public void searchUser(String content, final String devId
            , final ISearchUserCallback callback) {
        // The search text is lowercased before sending, so a null content throws
        // NullPointerException.
        UserRequestManager.getInstance()
                .searchShareContactInfo(this, content.toLowerCase(), devId, callback);
    }


    /**
     * 删除历史好友分享(accouont或deviceId有效其中一个)
     *
     * @param account
     * @param deviceId
     * @param callback 好友信息
     * @return void
     */
    public void deleteHistoryShare(String account, String deviceId
            , String shareTicket, final IResultCallback callback) {
        // The account must be non-null here too, for the same reason: lowercasing throws on null
        // before the request is made.
        UserRequestManager.getInstance()
                .deleteHistoricalContact(this, account.toLowerCase()
                        , deviceId, shareTicket, callback);
    }


    /**
     * 搜索好友分享的设备
     *
     * @param content
     * @param callback
     * @return void
     */
    public void searchUser(String content, final String devId
            , String shareTicket, final ISearchUserCallback callback) {
        // The content is lowercased before sending and must not be null.
        UserRequestManager.getInstance()
                .searchShareContactInfo(this, content.toLowerCase()
                        , devId, shareTicket, callback);
    }

    /**
     * 同一设备下分享给指定好友
     *
     * @param content
     * @param callback
     * @return void
     */
    public void shareDevice(final String content, final String devId, final IResultCallback callback) {
        // The content is lowercased before sending, so a null value throws NullPointerException.
        UserRequestManager.getInstance().shareDevice(this, content.toLowerCase(), devId, callback);
    }

    /**
     * 分享设备给指定好友并设置分享权限
     */
    public void shareDevice(final String content, final String devId, final int channel, final IResultCallback callback) {
        // The content is lowercased and must be non-null. channel is passed through unchanged.
        UserRequestManager.getInstance().shareDevice(this, content.toLowerCase(), devId, channel, callback);
    }


    /**
     * 同一设备下分享给指定好友
     *
     * @param callback
     * @return void
     */
    public void shareDevice(final String content, final String devId, String shareTicket, final IResultCallback callback) {
        // The content is lowercased and must be non-null.
        UserRequestManager.getInstance().shareDevice(this, content.toLowerCase(), devId, shareTicket, callback);
    }

    /**
     * 更新分享权限
     */
    public void updateSharePermission(long userId, String deviceId, int channel, IResultCallback callback) {
        UserRequestManager.getInstance().updateSharePermission(this, userId, deviceId, channel, callback);
    }


    /**
     * 更新分享权限
     *
     * @param userId
     * @param deviceId
     * @param channel
     * @return void
     */
    public void updateSharePermissionNew(long userId, String deviceId, int channel, IResultCallback callback) {
        UserRequestManager.getInstance().updateSharePermissionNew(this, userId, deviceId, channel, callback);
    }


    /**
     * 取消分享设备
     *
     * @param content
     * @param callback
     * @return void
     */
    public void cancelShareDevice(final String content, final String devId, final IResultCallback callback) {
        // The content is lowercased and must be non-null.
        UserRequestManager.getInstance().cancelShare(this, content.toLowerCase(), devId, callback);
    }


    /**
     * 取消分享设备
     *
     * @param userId
     * @param callback
     * @return void
     */
    public void cancelShareDevice(final String userId, final String devId, String shareTicket
            , final IResultCallback callback) {
        // userId is lowercased like an account in the other overloads, so it must not be null.
        UserRequestManager.getInstance()
                .cancelShare(this, userId.toLowerCase(), devId, shareTicket, callback);
    }


    /**
     * 处理分享消息
     *
     * @param messageId
     * @param accept   接收，不接收
     * @return void
     */
    public void dealShareMessage(long messageId, int accept, IResultCallback callback) {
        UserRequestManager.getInstance().dealShareMessage(this, messageId, accept, callback);
    }

    /**
     * 处理分享消息
     *
     * @param messageId
     * @param accept   接收，不接收
     * @return void
     */
    public void dealShareMessage(String messageId, int accept, IResultCallback callback) {
        UserRequestManager.getInstance().dealShareMessage(this, messageId, accept, callback);
    }

    /**
     * 处理分享消息
     *
     * @param messageId
     * @param accept    接收，不接收
     * @param ticket
     * @return void
     */
    public void dealShareMessage(long messageId, int accept, int ticket, IResultCallback callback) {
        UserRequestManager.getInstance().dealShareMessage(this, messageId, accept, ticket, callback);
    }

    /**
     * 处理分享消息
     *
     * @param messageId
     * @param accept    接收，不接收
     * @param ticket
     * @return void
     */
    public void dealShareMessage(String messageId, int accept, int ticket, IResultCallback callback) {
        UserRequestManager.getInstance().dealShareMessage(this, messageId, accept, ticket, callback);
    }

    /**
     * 被动请求分享设备
     */
    public void requestShareDevice(BaseDeviceInfo cameraInfo, IResultCallback callback) {
        UserRequestManager.getInstance().dealSharePassive(this, cameraInfo, callback);
    }


    /**
     * 获取消息红点
     *
     * @return void
     */
    public void getMessageRedDot(IStringResultCallback callback) {
        UserRequestManager.getInstance().getMessageHas(this, callback);
    }


    /**
     * 获取分享消息
     *
     * @return void
     */
    public void getShareMessage(IShareMessageCallback callback) {
        UserRequestManager.getInstance().getShareAcceptList(this, callback);
    }


    /**
     * 删除分享消息
     *
     * @param messageIds
     * @return void
     */
    public void deleteShareMessage(List<String> messageIds, IResultCallback callback) {
        UserRequestManager.getInstance().deleteShareAccept(this, messageIds, callback);
    }


    /**
     * 获取系统消息
     *
     * @return void
     */
    public void getSystemMessage(final ISystemMessageCallback callback) {
        UserRequestManager.getInstance().getSystemMessage(callback, this);
    }

    /**
     * 删除系统消息
     *
     * @param messageIds
     * @return void
     */
    public void deleteSystemMessage(List<String> messageIds, IResultCallback callback) {
        UserRequestManager.getInstance().deleteSystemMessage(messageIds, callback, this);
    }

    /**
     * 获取有消息设备的状态列表
     */
    public void getDeviceMessageStatusList(final IDeviceMessageStatusCallback callback) {
        UserRequestManager.getInstance().getAlarmMessageStatusForDev(callback, this);
    }

    /**
     * 删除有消息设备的状态列表
     */
    public void deleteDevicesAlarmMessage(List<Long> deviceIds, IResultCallback callback) {
        UserRequestManager.getInstance().deleteDevicesAlarmMessage(deviceIds, callback, this);
    }


    /**
     * 获取有选中设备的报警详细信息列表
     */
    public void getAlarmMessagesForDev(final long devId, final IDeviceAlarmMessagesCallback callback) {

        UserRequestManager.getInstance().getAlarmMessagesForDev(devId, callback, this);

    }

    /**
     * 标记设备的报警信息为已读
     */
    public void markDevicesAlarmMessage(long devId, IResultCallback callback
    ) {
        UserRequestManager.getInstance().markDevicesAlarmMessage(devId, callback, this);
    }


    /**
     * 检查NVR的状态
     *
     * @param nvrInfos
     * @param callback
     * @return void
     */
    public void checkNvrStatus(final List<NVRInfo> nvrInfos, final INVRStatusCallback callback) {
        UserRequestManager.getInstance().checkNvrStatus(nvrInfos, callback, this);
    }


    /**
     * 添加NVR设备
     *
     * @param nvrInfo
     */
    public void addNvrDevice(NVRInfo nvrInfo, IAddDeviceCallback callback) {
        UserRequestManager.getInstance().addNvrDevice(nvrInfo, callback, this);
    }


    /**
     * 请求分享设备
     *
     * @param cameraInfo
     * @param callback
     * @return void
     */
    public void requestDeviceShare(BaseDeviceInfo cameraInfo, IRequestDeviceShareCallback callback) {
        UserRequestManager.getInstance().requestDeviceShare(cameraInfo, callback, this);
    }


    /**
     * 查询待绑定的docking列表
     */
    public void getBindDeviceList(final String snNum, IGetBindDeviceList callback) {
        UserRequestManager.getInstance().getBindDeviceList(snNum, callback, this);
    }

    /**
     * 绑定docking
     *
     * @param snNum
     * @param dockingSnNum
     * @param callback
     */
    public void bindDevice(final String snNum, final String dockingSnNum, IBindDeviceCallback callback) {
        UserRequestManager.getInstance().bindDevice(snNum, dockingSnNum, callback, this);
    }

    /**
     * 解绑docking
     *
     * @param snNum
     * @param dockingSnNum
     * @param callback
     */
    public void unBindDevice(final String snNum, final List<String> dockingSnNum, IRemoveBindDeviceCallback callback) {
        UserRequestManager.getInstance().unBindDevice(snNum, dockingSnNum, callback, this);
    }


    /**
     * 解绑设备
     *
     * @param limit
     * @param dockingSnNum
     * @param callback
     */
    public void unbindDevice(int limit, final List<String> dockingSnNum, IResultCallback callback) {
        UserRequestManager.getInstance().unbindDevice(limit, dockingSnNum, callback, this);
    }


    /**
     * 获取设备shadow
     * @param snNum
     * @return void
     */
    public void getDeviceShadow(final String snNum, String shadow, IStringResultCallback callback) {
        UserRequestManager.getInstance().getDeviceShadow(snNum, shadow, callback, this);
    }


    /**
     * 设置设备配置
     */
    public void setDeviceShadowDesired(final String snNum, String shadow, BaseJSONObject json
            , IStringResultCallback callback) {
        UserRequestManager.getInstance()
                .setDeviceShadowDesired(snNum, shadow, json, callback, this);
    }

    /**
     * 获取留言列表
     *
     * @param snNum
     * @param pageNum
     * @return void
     */
    public void getVisitorMessages(String snNum
            , final int pageNum
            , IVisitorMessageCallback callback) {
        UserRequestManager.getInstance()
                .requestVisitorMessage(snNum, pageNum, callback, this);
    }

    /**
     * 修改语音留言状态
     *
     * @param visitorMsg
     * @return void
     */
    public void updateVoiceMessageStatus(String visitorMsg, IResultCallback callback) {
        UserRequestManager.getInstance().updateMsgStatus(visitorMsg, callback, this);
    }


    /**
     * 删除语音留言
     *
     * @param callback 回调
     * @return void
     */
    public void deleteSingleVoiceMessage(String groupId
            , IResultCallback callback) {
        UserRequestManager.getInstance().deleteVisitorMessage(groupId, callback, this);
    }

    /**
     * 删除全部语音留言
     */
    public void deleteAllVoiceMessages(String sn, IResultCallback callback) {
        UserRequestManager.getInstance().deleteAllVisitorMsg(sn, callback, this);
    }

    /**
     * 获取语音留言 oss 暂时口令
     *
     * @return void
     */
    public void getVoiceOssToken(String snNum, IStringResultCallback callback) {
        UserRequestManager.getInstance().getOssToken(snNum, callback, this);
    }

    /**
     * 获取token
     *
     * @param action
     * @param callback
     */
    private void getTokenOld(int action, final IGetTokenCallback callback) {
        UserRequestManager.getInstance().getToken(action, callback, this);
    }
    /**
     * 获取token
     *
     * @param callback
     */
    public void getToken(final IGetTokenCallback callback) {
        UserRequestManager.getInstance().getToken2(callback, this);
    }

    /**
     * 通知云端生成ConfigServerUrl
     */
    public void addDeviceServerSendToken(String sn, IStringResultCallback callback) {
        // This overload sends an empty token. Use the three-argument form to pass a real one.
        UserRequestManager.getInstance().addDeviceServerSendToken(sn, "", callback, this);
    }
    public void addDeviceServerSendToken(String sn, String token, IStringResultCallback callback) {
        UserRequestManager.getInstance().addDeviceServerSendToken(sn, token, callback, this);
    }

    /**
     * 按设备类型获取token，类型 9 使用 chime token
     */
    public void getToken(IGetTokenCallback callback, int deviceType) {
        // Only device type 9 uses getChimeToken, with its flag set to false. Every other value,
        // including unknown types, falls back to getToken(callback).
        if (deviceType == 9) {
            UserRequestManager.getInstance().getChimeToken(callback, false, this);
        } else {
            getToken(callback);
        }
    }

    /**
     * 获取token
     */
    public void getToken(IGetTokenCallback callback, boolean hasDing) {
        getToken(callback);
    }

    /**
     * 生成配网二维码
     *
     * @param ssid     wifi ssid
     * @param password wifi 密码
     * @param devId    设备uuid
     */
    public void createQRCode(String ssid, String password, String devId
            , final ICreateQRCodeCallback callback) {
        // positive defaults to false in this overload.
        createQRCode(ssid, password, devId, callback, false);
    }

    public void createQRCode(String ssid, String password, String devId
            , final ICreateQRCodeCallback callback, boolean positive) {
        UserRequestManager.getInstance()
                .createQRCode(ssid, password, devId, callback, positive);
    }

    public void createSecretQRCode(String ssid, String password, String devId
            , final ICreateQRCodeCallback callback, boolean positive) {
        UserRequestManager.getInstance()
                .createSecretQRCode(ssid, password, devId, callback, positive);


    }

    // 生成允许空值的加密二维码
    public void createSecretCanNullQRCode(String ssid, String password, String devId
            , final ICreateQRCodeCallback callback, boolean positive) {
        UserRequestManager.getInstance()
                .createSecretCanNullQRCode(ssid, password, devId, callback, positive);
    }

    //创建AP网络互联模式下的二维码
    public void createSecretAPNQRCode(String ssid, final ICreateQRCodeCallback callback) {
        UserRequestManager.getInstance()
                .createSecretAPNQRCode(ssid, callback);
    }

    // NVR token 二维码
    public void createNvrTokenQRCode(String ssid, final ICreateQRCodeCallback callback) {
        UserRequestManager.getInstance()
                .createNvrTokenQRCode(ssid, callback);
    }

    // 设置当前设备配置后生成 NVR key 二维码
    public void createNvrKeyQRCode(String ssid, String wifiSSID, String wifiPwd, final ICreateQRCodeCallback callback) {
        // Two independent requests start here. A device config write goes out for cameraInfo's
        // serial number, and the NVR key QR code is requested straight after without waiting for
        // it. The QR result can therefore arrive before, after, or without the config write
        // succeeding.
        BaseJSONObject pObj = new BaseJSONObject();
        pObj.put(IotConstants.nvrRequestAddDevice, 1);
        // The serial comes from this object's cameraInfo field, not from the arguments, so
        // cameraInfo must be set first. If it is null, a NullPointerException is thrown here
        // before the QR request is sent. Both callback bodies are empty, so the outcome of the
        // config write never reaches the caller.
        FenrofenIotManager.getInstance().setDeviceConfig(cameraInfo.getSnNum(), pObj, new IStringResultCallback() {
            @Override
            public void onError(int errorCode, String error) {

            }

            @Override
            public void onSuccess(String data) {

            }
        });
        // The caller's callback sees only the QR code result, never the config write above.
        UserRequestManager.getInstance()
                .createNvrKeyQRCode(ssid, wifiSSID, wifiPwd, callback);
    }

    /**
     * 批量查询设备状态
     *
     * @param cameraInfoList 需要查询的设备对象
     * @param pageSize       每次查询设备数量
     * @param iDeviceStatusCallback
     * @return void
     */
    public void checkDeviceStatus(List<CameraInfo> cameraInfoList, final int pageSize
            , final IDeviceStatusCallback iDeviceStatusCallback) {
        UserRequestManager.getInstance()
                .checkDeviceStatus(cameraInfoList, pageSize, iDeviceStatusCallback, this);
    }


    /**
     * 批量查询设备状态
     *
     * @param cameraInfoList 需要查询的设备对象
     * @return void
     */
    public void checkDeviceStatusNew(List<CameraInfo> cameraInfoList, final int pageSize
            , final IDeviceStatusCallback iDeviceStatusCallback) {
        UserRequestManager.getInstance()
                .checkDeviceStatusNew(cameraInfoList, pageSize, iDeviceStatusCallback, this);
    }


    /**
     * 添加设备
     *
     * @param cameraInfo 要添加的摄像机
     * @param pageSize   每批数量
     */
    public void addDevice(final CameraInfo cameraInfo, int pageSize, final IAddDeviceCallback callback) {
        UserRequestManager.getInstance().addDevice(cameraInfo, pageSize, callback, this);
    }


    /**
     * 添加四g摄像机
     *
     * @param devId
     */
    public void add4GDevice(String devId, final IAddDeviceCallback callback) {
        UserRequestManager.getInstance().add4GDevice(devId, callback, this);
    }

    /**
     * 添加四g摄像机
     *
     * @param devId
     */
    public void add4GDeviceNew(String devId, final IStringResultCallback callback) {
        UserRequestManager.getInstance().add4GDeviceNew(devId, callback, this);
    }


    /**
     * 四g iccid
     *
     * @param devId          4G设备的id
     * @param iccId          4G 卡的唯一标志
     * @param callback
     * @return void
     */
    public void getICCIDStatus(String devId, String iccId, final IStringResultCallback callback) {
        UserRequestManager.getInstance().getICCIDStatus(devId, iccId, callback, this);
    }


    /**
     * 四g device status
     *
     * @param devId 4G设备的id
     * @return void
     */
    public void getDeviceStatus(String devId
            , final IStringResultCallback callback) {
        UserRequestManager.getInstance().getDeviceStatus(devId, callback, this);
    }


    /**
     * 四g 设备绑定消息
     *
     * @param devId
     * @param callback
     * @return void
     */
    public void get4GDeviceBindMsg(String devId
            , final IStringResultCallback callback) {
        UserRequestManager.getInstance().get4GDeviceBindMsg(devId, callback, this);
    }


    /**
     * 删除指定摄像机
     *
     * @param cameraInfo
     * @param callback  回调
     */
    public void deleteDevice(final CameraInfo cameraInfo
            , final IResultCallback callback) {

        UserRequestManager.getInstance().deleteDevice(cameraInfo, callback, this);
    }

    /**
     * 重命名指定的摄像机
     *
     * @param dev_id   需要重命名的设备
     * @param newName  新的名字
     * @param callback 回调
     */
    public void renameDevice(String dev_id, int limit, String newName
            , final IResultCallback callback) {
        UserRequestManager.getInstance().renameDevice(dev_id, limit, newName, callback, this);
    }


    /**
     * 获取设备列表
     *
     * @param callback 回调
     */
    public void getDeviceList(final IDevListCallback callback) {
        UserRequestManager.getInstance().getDeviceList_1(this, new IDevListCallback() {
            @Override
            public void onSuccess(FenrofenDevice device) {
                // The device is stored before the caller is notified, so code inside
                // callback.onSuccess that reads this instance already sees the new list.
                FenrofenUser.this.fenrofenDevice = device;
                // The caller runs before the subscription and the cache update below. If
                // callback.onSuccess throws, those lines are skipped and the subscriptions and
                // SdkCacheUtil keep the previous list. The callback must not be null.
                callback.onSuccess(device);
                FenrofenUser.this.subscribeDevice(device);
                // The cached device list is replaced on every successful fetch with the parsed
                // form of this response.
                SdkCacheUtil.getInstance().setMyDevices(FenrofenDeviceUtil.ParsingDevice(device));
            }

            @Override
            public void onError(int errorCode, String error) {
                // Errors are passed on unchanged. The stored device, the subscriptions and the
                // cache stay as they were.
                callback.onError(errorCode, error);
            }
        });
    }

    /**
     * 订阅 iot 类型为 3 的设备
     */
    private void subscribeDevice(FenrofenDevice device) {
        // device.getAllList() must return a non-null list, or the loop below throws
        // NullPointerException.
        List<CameraInfo> allList = device.getAllList();
        List<String> snList = new ArrayList<>();
        for (CameraInfo info : allList) {
            // Only devices with iot type 3 are collected, and other types are not subscribed here.
            // A serial that appears twice in the list is added twice.
            if (info.getIotType() == 3) {
                snList.add(info.getSnNum());
            }
        }
        // The subscribe call is skipped when nothing qualifies. For example, five cameras with
        // none of type 3 cause no call at all.
        if (snList.size() > 0) {
            FenrofenIotController.getInstance().subscribeDevice(snList);
        }
    }

    /**
     * 获取某天设备报警消息时间，NVR 通道取当前设备的通道号
     */
    public void getDeviceAlarmMessageTimeForDate(String devId, String date
            , final IDeviceAlarmMessageTimeCallback callback) {
        CameraInfo cameraInfo = this.cameraInfo;
        // The channel is taken from the cameraInfo field, not looked up from devId. It is the NVR
        // channel when cameraInfo is set and the channel is above 0, and 0 otherwise. For example,
        // channel 3 sends 3, channel 0 or -1 sends 0, and a null cameraInfo sends 0.
        int channelId = cameraInfo != null && cameraInfo.getNvrChannelId() > 0 ? this.cameraInfo.getNvrChannelId() : 0;
        // The channel worked out above is sent together with devId and date.
        UserRequestManager.getInstance().getDeviceAlarmMessageTimeForDate(devId, date, channelId, callback, this);
    }

    /**
     * The caller supplies the channel directly. The cameraInfo field is not read, and a zero or
     * negative value is sent as given.
     */
    public void getDeviceAlarmMessageTimeForDate(String devId, String date, int channelId
            , final IDeviceAlarmMessageTimeCallback callback) {
        UserRequestManager.getInstance().getDeviceAlarmMessageTimeForDate(devId, date, channelId, callback, this);
    }

    /**
     * 获取某月有云存视频的天数
     */
    public void getCloudHaveVideoDaysInMonth(String devId, int year, int month, String timeZone
            , final ICloudHaveVideoDaysCallback callback) {
        // The cloud compat flag comes from the cameraInfo field while devId is a separate
        // argument, so both must describe the same device for the flag to apply. A null cameraInfo
        // throws NullPointerException before any request.
        UserRequestManager.getInstance()
                .getCloudHaveVideoDaysInMonth(cameraInfo.getAwsCloudCompat(), devId, year, month, timeZone, this, callback);
    }

    /**
     * 获取某天云存视频时间记录
     */
    public void getCloudVideoTimeRecordInDay(String devId, int year, int month, int day, String timeZone
            , final ICloudVideoTimeRecordCallback callback) {
        // As with the monthly query, the cloud compat flag is read from the cameraInfo field,
        // which must be non-null and match devId.
        UserRequestManager.getInstance()
                .getCloudVideoTimeRecordInDay(cameraInfo.getAwsCloudCompat(), devId, year, month, day, timeZone, this, callback);
    }

    /**
     * 获取云存视频
     */
    public void getCloudVideo(String devId, int index, int year, int month, int day, String timeZone
            , final ICloudGetVideoCallback callback) {
        // The cloud compat flag is read from the cameraInfo field, which must be non-null and
        // describe the same device as devId.
        UserRequestManager.getInstance()
                .getCloudVideo(cameraInfo.getAwsCloudCompat(), devId, year, month, day, index, timeZone, this, callback);
    }

    /**
     * 取消当前对象的请求
     */
    public void cancelRequest() {
        // The methods here pass this instance as the request tag, so this call cancels every
        // pending request started through this FenrofenUser.
        UserRequestManager.getInstance().cancelRequest(this);
    }

    /**
     * Cancels requests filed under some other tag, such as a different FenrofenUser instance.
     */
    public void cancelRequest(Object tag) {
        UserRequestManager.getInstance().cancelRequest(tag);
    }

    /**
     * 获取某天云存报警消息时间
     */
    public void getCloudAlarmMessageTimeForDate(String devId, String date, String timeZone
            , final ICloudAlarmMessageTimeCallback callback) {
        UserRequestManager.getInstance().getCloudAlarmMessageTimeForDate(devId, date, timeZone, callback, this);
    }

    /**
     * 检查设备新固件
     */
    public void checkNewFirmwareForDev(String devVersion, String devId, String tp
            , final ICheckNewFirmwareForDevCallback callback) {
        UserRequestManager.getInstance().checkNewFirmwareForDev(devVersion, devId, tp, callback, this);
    }

    /**
     * 关闭设备报警推送
     */
    public void closeDeviceAlarmPush(String devId, int status, final IPushStatusCallback callback) {
        UserRequestManager.getInstance().closeDeviceAlarmPush(devId, status, callback, this);
    }

    /**
     * 获取音乐列表
     */
    public void getMusicList(final IGetMusicListCallback callback) {
        UserRequestManager.getInstance().getMusicList(callback, this);
    }

    /**
     * 上传语音
     */
    public void uploadAudioWord(String devId, String name, List<File> files, final IUploadAudioCallback callback) {
        UserRequestManager.getInstance().uploadAudioWord(devId, name, files, callback, this);
    }

    /**
     * 上传语音留言
     */
    public void uploadVoiceMail(String devId, String name, List<File> files, final IUploadVoiceMailCallback callback) {
        UserRequestManager.getInstance().uploadVoiceMail(devId, name, files, callback, this);
    }

    public void uploadPetVoiceMail(String devId, String name, int index, List<File> files
            , final IStringResultCallback callback) {
        UserRequestManager.getInstance().uploadPetVoiceMail(devId, name, index, files, callback, this);
    }

    /**
     * 删除语音
     */
    public void deleteAudioWord(String audioId, final IResultCallback callback) {
        UserRequestManager.getInstance().deleteAudioWord(audioId, callback, this);
    }

    /**
     * 删除语音留言
     */
    public void deleteVoiceMail(String devId, String mailId, final IResultCallback callback) {
        UserRequestManager.getInstance().deleteVoiceMail(devId, mailId, callback, this);
    }

    public void deletePetVoiceMail(String devId, String mailId, int index, final IResultCallback callback) {
        UserRequestManager.getInstance().deletePetVoiceMail(devId, mailId, index, callback, this);
    }

    /**
     * 挂断门铃
     */
    public void postHangUpBell(String devId, final IResultCallback callback) {
        UserRequestManager.getInstance().postHangUpBell(devId, callback, this);
    }

    /**
     * 发送门铃心跳
     */
    public void postSendBellHeartBeat(String devId) {
        // There is no callback, so the outcome of the heartbeat is never reported to the caller.
        UserRequestManager.getInstance().postSendBellHeartBeat(devId, this);
    }

    /**
     * 接听门铃，支持多端登录时带上 clientId
     */
    public void postAnswerBell(String devId, String version, final IStringResultCallback callback) {
        // A clientId is sent only when the SDK reports multi-login support and user info is
        // present. In every other case the request goes out with a null clientId.
        if (FenrofenSmartSdk.getInstance().isSupportMultiLogin() && getUserInfo() != null) {
            postAnswerBell(getUserInfo().getClientId(), devId, version, callback);
        } else {
            postAnswerBell(null, devId, version, callback);
        }
    }

    /**
     * clientId may be null and is passed through unchanged.
     */
    public void postAnswerBell(String clientId, String devId, String version, final IStringResultCallback callback) {
        UserRequestManager.getInstance().postAnswerBell(clientId, devId, version, callback, this);
    }

    /**
     * Facade that forwards account, chime, IoT property and PTZ requests to UserRequestManager. Most
     * calls read the iot type, thing name and serial number from the cameraInfo field, so that field
     * must be non-null before they run. mDeviceParams is the shared cache that the setter callbacks
     * below update.
     */
    public void getOssImageToken(String api, IStringResultCallback callback) {
        UserRequestManager.getInstance().getOssImageToken(api, callback, this);
    }

    public void getOssImageToken(Object object, String api, IStringResultCallback callback) {
        UserRequestManager.getInstance().getOssImageToken(api, callback, this);
    }

    public void getAvatarOssImageToken(IStringResultCallback callback) {
        UserRequestManager.getInstance().getAvatarOssImageToken(callback, this);
    }

    public void bindGeofenceWifi(String geoFenceId, String currentBssid, IStringResultCallback callback) {
        UserRequestManager.getInstance().bindGeofenceWifi(geoFenceId, currentBssid, this, callback);
    }

    public void setGeofence(String id, String latAndLng, IStringResultCallback callback) {
        UserRequestManager.getInstance().setGeofence(id, latAndLng, this, callback);
    }

    public void getIotProperty(String propertyCode, Object tag, IPropertyCallback callback) {
        UserRequestManager.getInstance().getIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), propertyCode, tag, callback);
    }

    public void setSdRecordType(String propertyCode, int cardType, Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().setSdRecordType(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), propertyCode, cardType, tag, callback);
    }

    public void formatSdcard(String propertyCode, Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().formatSdcard(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), propertyCode, tag, callback);
    }

    public void upgradeFirmware(String propertyCode, String url, Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().upgradeFirmware(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), propertyCode, url, tag, callback);
    }

    public void setSleepMode(String propertyCode, int sleepMode, Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().setSleepMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), propertyCode, sleepMode, tag, callback);
    }

    public void refreshProperty(CameraInfo cameraInfo, List<String> propertyList, Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().refreshProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), propertyList, tag, callback);
    }

    public void refreshSingleProperty(String property, IIntegerPropertyCallback callback) {
        refreshSingleProperty(cameraInfo, property, callback);
    }

    /**
     * Wraps one property in a list and takes that property's value out of the JSON response as an
     * integer. Errors are passed through unchanged.
     */
    public void refreshSingleProperty(CameraInfo cameraInfo, String property, IIntegerPropertyCallback callback) {
        List<String> propertyList = new ArrayList<>();
        propertyList.add(property);
        // This object is passed as the request tag.
        refreshProperty(cameraInfo, propertyList, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                callback.onSuccess(JsonUtil.getIntegerPropertyValue(s, property));
            }

            @Override
            public void onError(int error, String msg) {
                callback.onError(error, msg);
            }
        });
    }

    public void refreshSingleProperty(String property, IStringPropertyCallback callback) {
        refreshSingleProperty(cameraInfo, property, callback);
    }

    public void refreshSingleProperty(CameraInfo cameraInfo, String property, IStringPropertyCallback callback) {
        List<String> propertyList = new ArrayList<>();
        propertyList.add(property);
        refreshProperty(cameraInfo, propertyList, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                // The same single-property refresh, but the value is read as a string.
                callback.onSuccess(JsonUtil.getStringPropertyValue(s, property));
            }

            @Override
            public void onError(int error, String msg) {
                callback.onError(error, msg);
            }
        });
    }

    /**
     * Refreshes one property of the cameraInfo field and parses the response as PTZ data.
     */
    public void refreshPtzInfo(String property, IPtzPropertyCallback callback) {
        List<String> propertyList = new ArrayList<>();
        propertyList.add(property);
        refreshProperty(cameraInfo, propertyList, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                callback.onSuccess(JsonUtil.getPtzPropertyValue(s, property));
            }

            @Override
            public void onError(int error, String msg) {
                callback.onError(error, msg);
            }
        });
    }

    public void setMechanicalChimeEnable(String propertyCode, int status, Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().setMechanicalChimeEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), propertyCode, status, tag, callback);
    }

    public void setWirelessChimeEnable(String propertyCode, int status, Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().setWirelessChimeEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), propertyCode, status, tag, callback);
    }

    public void requestActive(String lingCodes, String deviceId, IResultCallback callback, Object tag) {
        UserRequestManager.getInstance().requestActive(deviceId, lingCodes, callback, tag);
    }

    public void requestActive(int type, String linkCodes, String deviceId, IResultCallback callback, Object tag) {
        // nation is passed as null, so a type 2 request made through this overload carries no
        // nation.
        requestActive(type, linkCodes, deviceId, null, callback, tag);
    }

    public void requestActive(int type, String linkCodes, String deviceId, String nation, IResultCallback callback, Object tag) {
        // Type 1 is AI activation and type 2 is a traffic-code request that uses nation. Any other
        // value falls back to the plain activation, the same as the four-argument overload.
        if (type == 1) {
            UserRequestManager.getInstance().requestActiveAi(deviceId, linkCodes, callback, tag);
        } else if (type == 2) {
            UserRequestManager.getInstance().getTrafficCode(nation, linkCodes, deviceId, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    // The traffic-code response string is dropped. Only success or failure reaches
                    // the caller.
                    callback.onSuccess();
                }

                @Override
                public void onError(int error, String msg) {
                    callback.onError(error, msg);
                }
            }, tag);
        } else {
            UserRequestManager.getInstance().requestActive(deviceId, linkCodes, callback, tag);
        }
    }

    public void requestActiveService(int type, String codes, String deviceId, String cloudProductID, int channel, IStringResultCallback callback) {
        UserRequestManager.getInstance().requestActiveService(type, codes, deviceId, cloudProductID, channel, callback, this);
    }

    public void getVoiceMailList(String thingName, Object tag, IGetVoiceMailListCallback callback) {
        UserRequestManager.getInstance().getVoiceMailList(thingName, tag, callback);
    }

    public void getVoicePetMailList(String deviceId, int mediaType, Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().getVoicePetMailList(deviceId, mediaType, tag,callback);
    }

    public void sendVoiceMail(String thingName, String audioUrl, Object tag, IResultCallback callback) {
        UserRequestManager.getInstance().sendVoiceMail(thingName, audioUrl, tag, callback);
    }

    public void getChimeAdditableSubDevices(IStringResultCallback callback) {
        UserRequestManager.getInstance().getChimeAdditableSubDevices(this, callback);
    }

    public void getChimeAddedSubDevices(String snNum, IBaseModelCallback<List<CameraInfo>> callback) {
        UserRequestManager.getInstance().getChimeAddedSubDevices(this, snNum, callback);
    }

    public void getChimeStatus(String snNum, IStringResultCallback callback) {
        UserRequestManager.getInstance().getChimeStatus(this, snNum, callback);
    }

    public void bindChimeSubDevices(Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().bindChimeSubDevices(tag, callback);
    }

    public void unbindChimeSubDevices(String snNum, String subSnNum, IStringResultCallback callback) {
        UserRequestManager.getInstance().unbindChimeSubDevices(this, snNum, subSnNum, callback);
    }

    public void getChimeRings(String snNum, IStringResultCallback callback) {
        UserRequestManager.getInstance().getChimeRings(this, snNum, callback);
    }

    public void removeChime(String snNum, IResultCallback callback) {
        UserRequestManager.getInstance().removeChime(this, snNum, callback);
    }

    public void setSnoozeInterval(String snNum, int minutes, IStringResultCallback callback) {
        UserRequestManager.getInstance().setIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), snNum, IotConstants.chimeProSnoozeInterval, minutes, this, new IStringResultCallback() {

            @Override
            public void onSuccess(String response) {
                // The cache is updated only after the device accepts the value. A failed write
                // leaves mDeviceParams unchanged, and a null cache is left as it is.
                if (mDeviceParams != null) {
                    mDeviceParams.setSnoozeInterval(minutes);
                }
                callback.onSuccess(response);
            }

            @Override
            public void onError(int error, String msg) {
                callback.onError(error, msg);
            }
        });
    }

    public void setRecordSwitch(String snNum, boolean isOn, IStringResultCallback callback) {
        // The boolean is sent as 1 for on and 0 for off. This setter, like setChimeSubRingType,
        // does not update the cached DeviceParams.
        UserRequestManager.getInstance().setIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), snNum, IotConstants.recordSwitch, isOn ? 1 : 0, this, callback);
    }

    public void setChimeRingUri(String snNum, String uri, IStringResultCallback callback) {
        UserRequestManager.getInstance().setIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), snNum, IotConstants.chimeProRingUri, uri, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String response) {
                // The cached ring URI changes only on success, so the cache never holds a value
                // the device rejected.
                if (mDeviceParams != null) {
                    mDeviceParams.setChimeRingUri(uri);
                }
                callback.onSuccess(response);
            }

            @Override
            public void onError(int error, String msg) {
                callback.onError(error, msg);
            }
        });
    }

    public void setChimeRingVolume(String snNum, int volume, IStringResultCallback callback) {
        UserRequestManager.getInstance().setIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), snNum, IotConstants.chimeProRingVolume, volume, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String response) {
                // The cached volume is stored exactly as passed. No range is applied on this side.
                if (mDeviceParams != null) {
                    mDeviceParams.setChimeRingVolume(volume);
                }
                callback.onSuccess(response);
            }

            @Override
            public void onError(int error, String msg) {
                callback.onError(error, msg);
            }
        });
    }

    public void setChimeMotionUri(String snNum, String uri, IStringResultCallback callback) {
        UserRequestManager.getInstance().setIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), snNum, IotConstants.chimeProMotionUri, uri, this, new IStringResultCallback() {

            @Override
            public void onSuccess(String response) {
                if (mDeviceParams != null) {
                    mDeviceParams.setChimeMotionUri(uri);
                }
                callback.onSuccess(response);
            }

            @Override
            public void onError(int error, String msg) {
                callback.onError(error, msg);
            }
        });
    }

    public void setChimeMotionVolume(String snNum, int volume, IStringResultCallback callback) {
        UserRequestManager.getInstance().setIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), snNum, IotConstants.chimeProMotionVolume, volume, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (mDeviceParams != null) {
                    mDeviceParams.setChimeMotionVolume(volume);
                }
                callback.onSuccess(response);
            }

            @Override
            public void onError(int error, String msg) {
                callback.onError(error, msg);
            }
        });
    }

    public void setChimeSubRingType(String snNum, int ringType, IStringResultCallback callback) {
        UserRequestManager.getInstance().setIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), snNum, IotConstants.chimeProRingType, ringType, this, callback);
    }

    public void setCamerasIots(Object tag, List<CameraIotsInfo> cameraIotsInfoList, IStringResultCallback callback) {
        UserRequestManager.getInstance().setCamerasIots(cameraIotsInfoList, tag, callback);
    }

    public void getCamerasIots(Object tag, List<CameraIotsInfo> cameraIotsInfoList, IStringResultCallback callback) {
        UserRequestManager.getInstance().getCamerasIots(cameraIotsInfoList, tag, callback);
    }

    /**
     * Returns the live cached instance, which the setters above mutate in place. It is null until
     * a fetch succeeds or a value is set.
     */
    public DeviceParams getCachedDeviceParams() {
        return mDeviceParams;
    }

    public void setCachedDeviceParamsNull() {
        // This resets to an empty DeviceParams rather than null, so the success callbacks and
        // setTimeZoneTime that write into the cache still have an object to write to.
        mDeviceParams =new DeviceParams();
    }

    public void setCachedDeviceParams(DeviceParams deviceParams) {
        mDeviceParams = deviceParams;
    }

    public String getTimeZoneTime() {
        return mDeviceParams == null ? null : mDeviceParams.getTimeZoneTime();
    }

    public void setTimeZoneTime(String timeZone) {
        // Writes only into the local cache. Nothing is sent to the device.
        mDeviceParams.setTimeZoneTime(timeZone);
    }

    public void startPTZControl(String state) {
        // For IoT hub devices, a direction string is turned into pan and tilt speeds. For example,
        // "left" sends pan -80 with tilt 0, and "up" sends pan 0 with tilt 20. Any other string
        // leaves both speeds at 0, but a request is still sent.
        if (isIothub()) {
            int panSpeed = 0;
            int tiltSpeed = 0;
            switch (state) {
                case "up":
                    tiltSpeed = 20;
                    break;
                case "down":
                    tiltSpeed = -20;
                    break;
                case "left":
                    panSpeed = -80;
                    break;
                case "right":
                    panSpeed = 80;
                    break;
            }
            // The request result is ignored. Both callbacks are empty, so the caller gets no
            // signal if the move fails.
            UserRequestManager.getInstance().startPTZ(cameraInfo, cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), panSpeed, tiltSpeed, 0, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String response) {


                }

                @Override
                public void onError(int error, String msg) {

                }
            });
        } else {
            // On the non-hub path, nothing happens when no controller is attached.
            if (controller == null) {
                return;
            }
            controller.startPTZControl(state);
        }
    }

    public void startPTZControl(FenrofenDeviceController deviceController, String state) {
        if (deviceController == null) {
            return;
        }
        // Both the controller and its CameraInfo must be present, because the hub check and the
        // request read from it.
        if (deviceController.getCameraInfo() == null) {
            return;
        }
        if (isIothub(deviceController.getCameraInfo())) {
            int panSpeed = 0;
            int tiltSpeed = 0;
            switch (state) {
                case "up":
                    tiltSpeed = 20;
                    break;
                case "down":
                    tiltSpeed = -20;
                    break;
                case "left":
                    panSpeed = -80;
                    break;
                case "right":
                    panSpeed = 80;
                    break;

            }
            UserRequestManager.getInstance().startPTZ(deviceController.getCameraInfo(), deviceController.getCameraInfo().getIotType(), deviceController.getCameraInfo().getAwsThingName(), deviceController.getCameraInfo().getSnNum(), panSpeed, tiltSpeed, 0, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String response) {


                }

                @Override
                public void onError(int error, String msg) {

                }
            });
        } else {
            if (deviceController == null) {
                return;
            }
            deviceController.startPTZControl(state);
        }
    }

    public void stopPTZControl() {
        if (isIothub()) {
            // Stopping on a hub device is a separate request. Its result is likewise ignored.
            UserRequestManager.getInstance().stopPTZ(cameraInfo, cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), this, new IStringResultCallback() {
                @Override
                public void onSuccess(String response) {


                }

                @Override
                public void onError(int error, String msg) {

                }
            });
        } else {
            if (controller == null) {
                return;
            }
            controller.stopPTZControl();
        }
    }

    public void stopPTZControl(FenrofenDeviceController deviceController) {
        if (deviceController == null) {
            return;
        }
        // Unlike startPTZControl(controller, state), this does not check whether getCameraInfo()
        // is null before the hub check and the request.
        if (isIothub(deviceController.getCameraInfo())) {
            UserRequestManager.getInstance().stopPTZ(deviceController.getCameraInfo(), deviceController.getCameraInfo().getIotType(), deviceController.getCameraInfo().getAwsThingName(), deviceController.getCameraInfo().getSnNum(), this, new IStringResultCallback() {
                @Override
                public void onSuccess(String response) {

                }

                @Override
                public void onError(int error, String msg) {

                }
            });
        } else {
            if (deviceController == null) {
                return;
            }
            deviceController.stopPTZControl();
        }
    }

    public void getDeviceParams(IGetDeviceParamsCallback callback) {
        if (cameraInfo == null || getUserInfo() == null) {
            return;
        }

        // Low-power devices without a relay license are woken up before the request
        if (FenrofenDeviceUtil.isLowPowerDevice(cameraInfo) && cameraInfo.getRelayLicenseID().isEmpty()) {

            // The wake-up result is not awaited. Both callbacks are empty, and the property
            // request below is sent straight away, whatever the outcome. getRelayLicenseID() must
            // be non-null here, because isEmpty() is called on it.
            FenrofenUser.getInstance().remoteWakeUp(cameraInfo.getDeviceID(), new IResultCallback() {

                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(int error, String msg) {

                }
            });


        }

        // IoT hub devices are read through the cloud property service. Other devices go through
        // the local FenrofenDeviceController.
        if (isIothub()) {

            UserRequestManager.getInstance().getIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), this, new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(DeviceParams params) {
                    // A null result is reported as failure code 101. This means a callback that
                    // receives success always gets a usable DeviceParams.
                    if (params == null) {
                        callback.onFailed(101, "Parse json error");
                    } else {
                        // On success the whole cache is replaced, not merged, so earlier local
                        // edits to mDeviceParams are discarded.
                        mDeviceParams = params;
                        callback.onSuccess(mDeviceParams);
                    }
                }

                @Override
                public void onFailed(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            // Only this branch reports a missing controller, using code 101 so callers see the
            // same code as a parse failure.
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.getDeviceParams(new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(DeviceParams params) {
                    if (params == null) {
                        callback.onFailed(101, "Parse json error");
                    } else {
                        mDeviceParams = params;
                        callback.onSuccess(mDeviceParams);
                    }
                }

                @Override
                public void onFailed(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }



    /**
     * 获取设备配置
     *
     * @param needCache 是否缓存设置
     */
    public void getDeviceParams(boolean needCache, CameraInfo cameraInfo, IGetDeviceParamsCallback callback) {
        if (cameraInfo == null || getUserInfo() == null) {
            return;
        }

        // The same wake-up rule applies as in getDeviceParams(callback): a low-power device with
        // an empty relay license ID is woken without waiting for the result.
        if (FenrofenDeviceUtil.isLowPowerDevice(cameraInfo) && cameraInfo.getRelayLicenseID().isEmpty()) {

            FenrofenUser.getInstance().remoteWakeUp(cameraInfo.getDeviceID(), new IResultCallback() {

                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(int error, String msg) {

                }
            });


        }

        // The route is chosen from the cameraInfo field's isIothub(), not from the cameraInfo
        // argument. The request itself uses the argument's iot type, thing name and serial number.
        if (isIothub()) {

            UserRequestManager.getInstance().getIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), this, new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(DeviceParams params) {
                    if (params == null) {
                        callback.onFailed(101, "Parse json error");
                    } else {
                        // The cache is only replaced when needCache is true. The caller always
                        // receives the freshly parsed params either way.
                        if (needCache) {
                            mDeviceParams = params;
                        }
                        callback.onSuccess(params);
                    }
                }

                @Override
                public void onFailed(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }


    /**
     * Defaults to caching the result, the same as the no-argument overload.
     */
    public void getDeviceParams(CameraInfo cameraInfo, IGetDeviceParamsCallback callback) {
        getDeviceParams(true, cameraInfo, callback);
    }

    public void getNrvChannelParams(int channel, IGetDeviceParamsCallback callback) {
        // The channel is sent together with the NVR's serial number taken from the cameraInfo
        // field.
        UserRequestManager.getInstance().getNvrChannelIotProperty(channel, this.cameraInfo.getSnNum(), callback);
    }

    public void getNrvParams(IGetDeviceParamsCallback callback) {
        // Channel 0 is used for the NVR's own parameters, as opposed to a specific channel.
        UserRequestManager.getInstance().getNvrChannelIotProperty(0, this.cameraInfo.getSnNum(), callback);
    }

    public void getDeviceStatusGet(String snNum, IGetDeviceStatusCallback callback) {
        UserRequestManager.getInstance().getDeviceStatusGet(snNum, callback);
    }

    public void getDeviceParams(FenrofenDeviceController deviceController, IGetDeviceParamsCallback callback) {

        // The route is decided by the given controller's CameraInfo, which is independent of the
        // cameraInfo field. The result still overwrites the shared cache.
        if (deviceController != null && isIothub(deviceController.getCameraInfo())) {

            UserRequestManager.getInstance().getIotProperty(deviceController.getCameraInfo().getIotType(), deviceController.getCameraInfo().getAwsThingName(), deviceController.getCameraInfo().getSnNum(), this, new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(DeviceParams params) {
                    if (params == null) {
                        callback.onFailed(101, "Parse json error");
                    } else {
                        mDeviceParams = params;
                        callback.onSuccess(mDeviceParams);
                    }
                }

                @Override
                public void onFailed(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (deviceController == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            deviceController.getDeviceParams(new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(DeviceParams params) {
                    if (params == null) {
                        callback.onFailed(101, "Parse json error");
                    } else {
                        mDeviceParams = params;
                        callback.onSuccess(mDeviceParams);
                    }
                }

                @Override
                public void onFailed(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * Routes each device request one of two ways. When isIothub() is true it goes through MQTT
     * property requests or UserRequestManager, and the reply arrives as a JSON string keyed by numeric
     * property IDs. Otherwise it goes through the local FenrofenDeviceController. Every local
     * precondition failure is reported with error code 101.
     */
    /**
     * Only the refresh-info and SD-card-info callbacks are cleared. The Wi-Fi, temperature,
     * vital-sign and progress callbacks stay registered. Nothing is done on the controller path.
     */
    public void clearRefreshableInfoCallback(){
        if(isIothub()){
            FenrofenSdk.getInstance().getMqttMessageHandler().setRefreshInfoCallback(null);
            FenrofenSdk.getInstance().getMqttMessageHandler().setSDCardInfoCallback(null);
        }
    }

    /**
     * 获取 WiFi 信号强度
     */
    public void getWifiStrength(IRefreshWifiCallback callback) {
        if (isIothub()) {
            // The callback is also registered on the MQTT handler, so property messages delivered
            // there can reach it as well as the direct reply below.
            FenrofenSdk.getInstance().getMqttMessageHandler().setRefreshWifiCallback(callback);
            ArrayList<String> list = new ArrayList<>();
            list.add(IotConstants.wifiStrength);
            getInstance().refreshProperty(cameraInfo, list, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String msg) {
                    try {
                        BaseJSONObject object = new BaseJSONObject(msg);
                        // If "1007" is missing, or the reply does not parse, neither onSuccess nor
                        // onFailed is called.
                        if (object.has(IotConstants.wifiStrength)) {
                            callback.onSuccess(object.optInt(IotConstants.wifiStrength));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode, errorMsg);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.getDeviceParams(new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(DeviceParams deviceParams) {
                    if (deviceParams == null) {
                        callback.onFailed(101, "Parse json error");
                    } else {
                        // The params are cached so the SD record setters below can keep this copy
                        // in step with what they change.
                        mDeviceParams = deviceParams;
                        callback.onSuccess(mDeviceParams.getWifiStrength());
                    }
                }
                @Override
                public void onFailed(int error_code, String error_msg) {
                    callback.onFailed(error_code, error_msg);
                }
            });
        }
    }

    /**
     * 获取可刷新的信息（WiFi、灯、警笛、RGB 灯、SIM 卡）
     */
    public void getRefreshInfo(IGetRefreshInfoCallback callback) {
        if (isIothub()) {
            FenrofenSdk.getInstance().getMqttMessageHandler().setRefreshInfoCallback(callback);
            ArrayList<String> list = new ArrayList<>();
            list.add(IotConstants.wifiStrength);
            // Device type 8 always requests "1010". For other types, from version 56 the request
            // needs control permission and a positive lgl or lgh. Below 56 it needs control
            // permission and a positive flt.
            if (cameraInfo.getDevTypeID() == 8) {
                list.add(IotConstants.flightLightStatus);

            } else {
                if(cameraInfo.getVer() >= 56){
                    if (cameraInfo.isAllowControl() && (cameraInfo.getLgl() > 0 || cameraInfo.getLgh() > 0)){
                        list.add(IotConstants.flightLightStatus);
                    }
                }else{
                    if (cameraInfo.isAllowControl() && cameraInfo.getFlt() > 0) {
                        list.add(IotConstants.flightLightStatus);
                    }
                }

            }
            // 警笛
            if(cameraInfo.getVer() >= 56){
                if (cameraInfo.isAllowControl() && cameraInfo.getSir() > 0) {
                    list.add(IotConstants.flightSirenDuration);
                }
            }else {
                if (cameraInfo.isAllowControl() && cameraInfo.getFlt() > 0) {
                    list.add(IotConstants.flightSirenDuration);
                }
            }
            if (cameraInfo.isAllowControl() && cameraInfo.getRgb() > 0) {
                list.add(IotConstants.rgbLightStatus);
            }
            // Key "269" is requested whenever ssc is positive, without the permission check used
            // for the light, siren and RGB keys.
            if(cameraInfo.getSsc()>0){
                list.add(IotConstants.simIndex);
            }
            getInstance().refreshProperty(cameraInfo, list, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String msg) {
                    try {
                        BaseJSONObject object = new BaseJSONObject(msg);
                        // A RefreshInfo is produced only when "1007" is present. The other keys
                        // are optional and, when absent, leave the RefreshInfo defaults.
                        if (object.has(IotConstants.wifiStrength)) {
                            RefreshInfo refreshInfo = new RefreshInfo();
                            refreshInfo.setWifiStrength(object.optInt(IotConstants.wifiStrength));
                            if (object.has(IotConstants.flightLightStatus)) {
                                refreshInfo.setLightStatus(object.optInt(IotConstants.flightLightStatus));
                            }
                            if (object.has(IotConstants.flightSirenDuration)) {
                                refreshInfo.setSirenTimeout(object.optInt(IotConstants.flightSirenDuration));
                            }

                            if (object.has(IotConstants.rgbLightStatus)) {
                                refreshInfo.setRgbLightStatus(object.optInt(IotConstants.rgbLightStatus));
                            }
                            if(object.has(IotConstants.simIndex)){
                               refreshInfo.setSimIndex(object.optInt(IotConstants.simIndex));
                            }
                            callback.onSuccess(refreshInfo);

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode, errorMsg);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.getRefreshInfo(new IGetRefreshInfoCallback() {
                @Override
                public void onSuccess(RefreshInfo refreshInfo) {
                    if (refreshInfo == null) {
                        callback.onFailed(101, "Parse json error");
                    } else {
                        callback.onSuccess(refreshInfo);
                    }
                }
                @Override
                public void onFailed(int error_code, String error_msg) {
                    callback.onFailed(error_code, error_msg);
                }
            });
        }
    }

    /**
     * 获取温湿度
     */
    public void getTemperatureHumidity(IRefreshTempAndHumCallback callback) {
        if (isIothub()) {
            FenrofenSdk.getInstance().getMqttMessageHandler().setRefreshTempAndHumCallback(callback);
            ArrayList<String> list = new ArrayList<>();
            list.add(IotConstants.temperature);
            list.add(IotConstants.humidity);
            getInstance().refreshProperty(cameraInfo, list, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String msg) {
                    try {
                        BaseJSONObject object = new BaseJSONObject(msg);
                        // Either key alone is enough. A missing reading is reported as 0.
                        // Temperature passes through SdkUtils.getTemperature, while humidity is
                        // reported as received.
                        if (object.has(IotConstants.temperature) || object.has(IotConstants.humidity)) {
                            float temp = 0;
                            if(object.has(IotConstants.temperature)){
                                temp = (float) SdkUtils.getTemperature(object.optDouble(IotConstants.temperature));
                            }
                            float hum = 0;
                            if(object.has(IotConstants.humidity)){
                                hum = (float) object.optDouble(IotConstants.humidity);
                            }
                            callback.onSuccess(temp, hum);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode, errorMsg);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.getTemperatureHumidity(callback);
        }
    }

    /**
     * 获取体征数据信息
     * @param callback
     */
    public void getVitalSignData(IRefreshVitalSignDataCallback callback) {
        // The connection check uses type 1 when Ali IoT is enabled and 3 otherwise. If MQTT is not
        // connected the method returns without calling either callback method.
        int sdkType;
        if (FenrofenSmartSdk.aliIotEnable == 1) { //Ali Iot
            sdkType = 1;
        } else {
            sdkType = 3;
        }
        if (!isMqttConnected(sdkType)) {
            return;
        }
        if (isIothub()) {
            // Vital-sign data is only requested when the device reports getMrda() > 0. The non-IoT
            // path has no fallback and always fails with 101.
            if (cameraInfo.getMrda() > 0) {
                FenrofenSdk.getInstance().getMqttMessageHandler().setRefreshVitalSignDataCallback(callback);
                ArrayList<String> list = new ArrayList<>();
                list.add(IotConstants.getMrdaVitalSignData);
                getInstance().refreshProperty(cameraInfo, list, this, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String msg) {
                        BabyVitalSignsData babyVitalSignsData = new BabyVitalSignsData();
                        try {
                            BaseJSONObject object = new BaseJSONObject(msg);
                            // The "1040" value is itself a JSON string, so it is parsed a second
                            // time to get the vital-sign fields.
                            BaseJSONObject vitalSigns = new BaseJSONObject(object.optString(IotConstants.getMrdaVitalSignData));
                            babyVitalSignsData.setSt(vitalSigns.optInt("st"));
                            babyVitalSignsData.setDst(vitalSigns.optInt("dst"));
                            babyVitalSignsData.setBh(vitalSigns.optInt("bh"));
                            BaseJSONArray bhwArr = vitalSigns.optBaseJSONArray("bhw");
                            ArrayList<Integer> breathRateRange = new ArrayList<>();
                            // Each array element goes through toString() and Integer.valueOf, so
                            // the elements must be integral text; a value such as 3.5 is rejected.
                            for (int i = 0; i < bhwArr.length(); i++) {
                                breathRateRange.add(Integer.valueOf(bhwArr.get(i).toString()));
                            }
                            babyVitalSignsData.setBhw(breathRateRange);
                            babyVitalSignsData.setHtb(vitalSigns.optInt("htb"));
                            BaseJSONArray htbwArr = vitalSigns.optBaseJSONArray("htbw");
                            ArrayList<Integer> heartRateRange = new ArrayList<>();
                            for (int i = 0; i < htbwArr.length(); i++) {
                                heartRateRange.add(Integer.valueOf(htbwArr.get(i).toString()));
                            }
                            babyVitalSignsData.setHtbw(heartRateRange);
                            babyVitalSignsData.setBsd(vitalSigns.optInt("bsd"));
                            babyVitalSignsData.setBmdd(vitalSigns.optInt("bmdd"));
                            callback.onSuccess(babyVitalSignsData);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        callback.onFailed(errorCode, errorMsg);
                    }
                });
            } else {
                callback.onFailed(101, "getMrda is false");
            }
        } else {
            callback.onFailed(101, "isIothub is false");
        }
    }

    /**
     * 获取 SD 卡中的相关数据
     * @param callback
     */
    public void getSDCardInfo(ISDCardInfoCallback callback) {
        if (cameraInfo == null) {
            callback.onFailed(101, "CameraInfo is null");
            return;
        }
        if (isIothub()) {
            FenrofenSdk.getInstance().getMqttMessageHandler().setSDCardInfoCallback(callback);
            UserRequestManager.getInstance().getSDCardInfo(cameraInfo, cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), this, new IStringResultCallback() {
                @Override
                public void onSuccess(String msg) {
                    try {
                        BaseJSONObject object = new BaseJSONObject(msg);
                        // Any one of the four keys is enough to build a result. Keys that are
                        // absent leave the optInt/optString defaults in place. If none is present,
                        // neither callback method runs.
                        if (object.has(IotConstants.sdStatus) || object.has(IotConstants.sdStatus2) || object.has(IotConstants.sdCapacity) || object.has(IotConstants.sdRemainingCapacity)) {
                            SDCardInfo sdCardInfo = new SDCardInfo();
                            // Extension-capable devices take status from the nested "290" object
                            // and remap it: 2 becomes 3 and 3 becomes 5. Because the branches are
                            // else-if, a 2 is not remapped a second time. Anything outside 0..5
                            // becomes 7, including the -1 default for a missing "status". For
                            // example, 4 stays 4, -1 becomes 7 and 9 becomes 7.
                            if(FenrofenDeviceUtil.isSupportSdCardExtension(cameraInfo)){
                                JSONObject jsonObject = object.optJSONObject(IotConstants.sdStatus2);
                                int sdStatus = jsonObject.optInt("status", -1);
                                if (sdStatus == 2){
                                    sdStatus = 3;
                                }else if (sdStatus ==3){
                                    sdStatus = 5;
                                }
                                if (sdStatus < 0 || sdStatus > 5) {
                                    sdStatus = 7;
                                }
                                sdCardInfo.setSdStatus(sdStatus);
                                sdCardInfo.setErrorNum(jsonObject.optInt("error_num"));

                            }else{
                                sdCardInfo.setSdStatus(object.optInt(IotConstants.sdStatus));
                            }
                            // Capacities are passed on as the raw strings from the reply and are
                            // not converted to numbers.
                            sdCardInfo.setSdCapacity(object.optString(IotConstants.sdCapacity));
                            sdCardInfo.setSdRemainingCapacity(object.optString(IotConstants.sdRemainingCapacity));
                            callback.onSuccess(sdCardInfo);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    Logger.d("sd--", errorMsg);
                    callback.onFailed(errorCode, errorMsg);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.getSDCardInfo(new ISDCardInfoCallback() {
                @Override
                public void onSuccess(SDCardInfo sdCardInfo) {
                    callback.onSuccess(sdCardInfo);
                }
                @Override
                public void onFailed(int error_code, String error_msg) {
                    callback.onFailed(error_code, error_msg);
                }
            });
        }
    }

    /**
     * 开始格式化 SD 卡
     * @param callback
     */
    public void startSDCardFormat(ISDCardFormatCallback callback) {
        if (isIothub()) {
            // Unlike getSDCardInfo, this request carries only the IoT type, thing name and serial
            // number, with no CameraInfo.
            UserRequestManager.getInstance().formatSdcard(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), this, new IStringResultCallback() {

                @Override
                public void onSuccess(String msg) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode, errorMsg);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.startSDCardFormat(new ISDCardFormatCallback() {
                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }
                @Override
                public void onFailed(int error_code, String error_msg) {
                    callback.onFailed(error_code, error_msg);
                }
            });
        }
    }

    /**
     * This overload skips both the isIothub() choice and the controller check. It always sends the
     * serial number and formatType through UserRequestManager.
     */
    public void startSDCardFormat(int formatType, ISDCardFormatCallback callback) {
        UserRequestManager.getInstance().formatSdcard(cameraInfo.getSnNum(), formatType, new IStringResultCallback() {
            @Override
            public void onSuccess(String msg) {
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onFailed(errorCode, errorMsg);
            }
        });
    }

    /**
     * 获取 SD 卡格式化的进度
     * @param callback
     */
    public void getSDCardFormatPercent(ISDCardFormatPercentCallback callback) {
        if (isIothub()) {
            // The handler's callback is replaced only when a different instance is passed, so
            // polling with the same callback keeps the existing registration. Only IoT type 3 also
            // issues an explicit progress query. Other IoT types rely on the registered handler
            // callback alone.
            if (FenrofenSdk.getInstance().getMqttMessageHandler().getsDCardFormatPercentCallback() != callback) {
                FenrofenSdk.getInstance().getMqttMessageHandler().setSDCardFormatPercentCallback(callback);
            }
            if (cameraInfo.getIotType() == 3) {
                FenrofenIotController.getInstance().getFormatSdcardPercent(cameraInfo.getSnNum(), callback);
            }
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.getSDCardFormatPercent(new ISDCardFormatPercentCallback() {
                @Override
                public void onSuccess(int percent) {
                    callback.onSuccess(percent);
                }
                @Override
                public void onFailed(int error_code, String error_msg) {
                    callback.onFailed(error_code, error_msg);
                }
            });
        }
    }

    /**
     * 开始设备升级
     * @param fileUrl
     * @param fileVersion
     * @param callback
     */
    public void startDeviceUpgrade(String fileUrl, String fileVersion, String fileUrl4g, String fileVersion4g, IDeviceUpgradeCallback callback) {
        if (isIothub()) {
            BaseJSONObject updateSend = new BaseJSONObject();
            updateSend.put("url", fileUrl);
            // The firmware name sent is the version plus a fixed suffix, for example "1.2.3"
            // becomes "1.2.3-upgrade.bin". The 4G fields are added only when both pass the
            // BaseUtils.isNull check.
            updateSend.put("version", fileVersion + "-upgrade.bin");

            if (!BaseUtils.isNull(fileUrl4g) && !BaseUtils.isNull(fileVersion4g)) {
                updateSend.put("url_4g", fileUrl4g);
                updateSend.put("version_4g", fileVersion4g);
            }
          UserRequestManager.getInstance()
              .upgradeFirmware(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                  updateSend.toString(), this, new IStringResultCallback() {

                      @Override
                      public void onSuccess(String msg) {
                          callback.onSuccess();
                      }

                      @Override
                      public void onError(int errorCode, String errorMsg) {
                          callback.onFailed(errorCode, errorMsg);
                      }
                  });
        }else{
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            // Only the main URL and version reach the controller; the 4G arguments are not used on
            // this path.
            controller.startDeviceUpgrade(fileUrl, fileVersion, new IDeviceUpgradeCallback() {
                @Override
                public void onSuccess() { callback.onSuccess(); }
                @Override
                public void onFailed(int error_code, String error_msg) {
                    callback.onFailed(error_code, error_msg);
                }
            });
        }
    }

    /**
     * 获取设备升级进度
     */
    public void getDeviceUpgradePercent(IDeviceUpgradePercentCallback callback) {
        if (isIothub()) {
            // This is a separate handler slot from the all-percent callback, so registering one
            // does not replace the other.
            if (FenrofenSdk.getInstance().getMqttMessageHandler().getDeviceUpgradePercentCallback() != callback) {
                FenrofenSdk.getInstance().getMqttMessageHandler().setDeviceUpgradePercentCallback(callback);
            }
            if (cameraInfo.getIotType() == 3) {
                FenrofenIotController.getInstance().getUpgradeFirmwarePercent(cameraInfo.getSnNum(), callback);
            }
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.getDeviceUpgradePercent(new IDeviceUpgradePercentCallback() {
                @Override
                public void onSuccess(int percent) {
                    callback.onSuccess(percent);
                }
                @Override
                public void onFailed(int error_code, String error_msg) {
                    callback.onFailed(error_code, error_msg);
                }
            });
        }
    }

    /**
     * 获取设备升级进度（下载、升级、总进度）
     */
    public void getDeviceUpgradePercent(IDeviceUpgradeAllPercentCallback callback) {
        if (isIothub()) {
            // Same pattern as the single-percent query, but it uses the handler slot for download,
            // upgrade and total progress.
            if (FenrofenSdk.getInstance().getMqttMessageHandler().getDeviceUpgradeAllPercentCallback() != callback) {
                FenrofenSdk.getInstance().getMqttMessageHandler().setDeviceUpgradeAllPercentCallback(callback);
            }
            if (cameraInfo.getIotType() == 3) {
                FenrofenIotController.getInstance().getUpgradeFirmwarePercent(cameraInfo.getSnNum(), callback);
            }
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.getDeviceUpgradeAllPercent(new IDeviceUpgradeAllPercentCallback() {
                @Override
                public void onSuccess(int downloadPercent, int upgradePercent, int sumPercent) {
                    callback.onSuccess(downloadPercent, upgradePercent, sumPercent);
                }
                @Override
                public void onFailed(int error_code, String error_msg) {
                    callback.onFailed(error_code, error_msg);
                }
            });
        }
    }

    /**
     * 设置 SD 卡录制开关
     * @param enable 0-不录制，1-录制
     */
    public void setSdRecordVideoEnable(int enable, ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setSdRecordVideoEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String msg) {
                    // The cached params are updated only after the device confirms the change, and
                    // only if an earlier getWifiStrength call filled the cache.
                    if (mDeviceParams != null) {
                        mDeviceParams.setSdRecordEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode, errorMsg);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setSdRecordVideoEnable(enable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    // Mirrors the MQTT path so the cache stays the same whichever route handled
                    // the request.
                    if (mDeviceParams != null) {
                        mDeviceParams.setSdRecordEnable(enable);
                    }
                    callback.onSuccess();
                }
                @Override
                public void onFailed(int error_code, String error_msg) {
                    callback.onFailed(error_code, error_msg);
                }
            });
        }
    }

    /**
     * 设置 SD 卡录制类型与录像时长
     * @param type SD 卡录制类型
     * @param retentionDays 录像时长
     */
    public void setPlaybackRecordVideo(int type, int retentionDays, ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setPlaybackRecordVideo(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), type, retentionDays, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String msg) {
                    // Type and retention days are both written to the cache together, after
                    // success only.
                    if (mDeviceParams != null) {
                        mDeviceParams.setSdRecordType(type);
                        mDeviceParams.setSdRecordDuration(retentionDays);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode, errorMsg);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setPlaybackRecordVideo(type, retentionDays, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setSdRecordType(type);
                        mDeviceParams.setSdRecordDuration(retentionDays);
                    }
                    callback.onSuccess();
                }
                @Override
                public void onFailed(int error_code, String error_msg) {
                    callback.onFailed(error_code, error_msg);
                }
            });
        }
    }

    /**
     * 设置 SD 卡录制类型
     * @param type SD 卡录制类型
     */
    public void setSdRecordType(int type, ISetDeviceParamsCallback callback) {
        // Unlike the setters above, this one has no controller path and always sends by serial
        // number.
        setSdRecordType(cameraInfo.getSnNum(), type, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String msg) {
                if (mDeviceParams != null) {
                    mDeviceParams.setSdRecordType(type);
                }
                callback.onSuccess();
            }
            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onFailed(errorCode, errorMsg);
            }
        });
    }

    /**
     * 设置智能侦测开关（类型 0）
     * @param enable 0-不检测，1-检测
     */
    public void setSmartDetectionFrontEnable(int enable, ISetDeviceParamsCallback callback) {
        // The front switch uses detection type 0, and the plain setter below uses type 1.
        setSmartDetectionEnable(0, enable, callback);
    }

    /**
     * 设置智能侦测开关（类型 1）
     * @param enable 0-不检测，1-检测
     */
    public void setSmartDetectionEnable(int enable, ISetDeviceParamsCallback callback) {
        setSmartDetectionEnable(1, enable, callback);
    }

    /**
     * Device settings for one camera. Each setter sends the change first. On success it copies the new
     * value into mDeviceParams and calls onSuccess. On error it passes the code and message on through
     * onFailed and leaves the cache unchanged. cameraInfo is dereferenced without a null check, so it
     * must be set before any setter runs.
     */
    //设置复合推送
    private void setSmartDetectionEnable(final int type, final int enable, final ISetDeviceParamsCallback callback){
        BaseJSONObject object = new BaseJSONObject();
        object.put("enable",enable);
        BaseJSONObject typeObject = new BaseJSONObject();
        // type 0 is the front camera and reads aid. Any other value takes the idt branch and the
        // non-front cached fields.
        if(type==0){//设置前摄复合推送
            final int aid = cameraInfo.getAid();
            // The -1 check must come before any bit test. -1 has every bit set, so 2 == (-1 & 2)
            // would be true and all four keys would be sent. A value of -1 therefore means no
            // model is listed. Bit 2 adds "person", 4 "pet", 8 "car" and 16 "package". Example:
            // aid = 6 (2 | 4) puts only "person" and "pet" into the type object.
            if(aid!=-1 && 2==(aid & 2)){
                typeObject.put("person",mDeviceParams.getSmartDetFrontPersonEnable());
            }
            if(aid!=-1 && 4==(aid & 4)){
                typeObject.put("pet",mDeviceParams.getSmartDetFrontPetEnable());
            }
            if(aid!=-1 && 8==(aid & 8)){
                typeObject.put("car",mDeviceParams.getSmartDetFrontCarEnable());
            }
            if(aid!=-1 && 16==(aid & 16)){
                typeObject.put("package",mDeviceParams.getSmartDetFrontPackageEnable());
            }
        }else{
            final int idt = cameraInfo.getIdt();
            // Same rule as the front branch, read from idt: -1 means none, and bits 2, 4, 8 and 16
            // add person, pet, car and package.
            if(idt!=-1 && 2==(idt & 2)){
                typeObject.put("person",mDeviceParams.getSmartDetPersonEnable());
            }
            if(idt!=-1 && 4==(idt & 4)){
                typeObject.put("pet",mDeviceParams.getSmartDetPetEnable());
            }
            if(idt!=-1 && 8==(idt & 8)){
                typeObject.put("car",mDeviceParams.getSmartDetCarEnable());
            }
            if(idt!=-1 && 16==(idt & 16)){
                typeObject.put("package",mDeviceParams.getSmartDetPackageEnable());
            }
        }
        object.put("type",typeObject);
        // Request body shape: {"enable": enable, "type": {model flags}}. The cache is written only
        // after this call succeeds, so a failure leaves mDeviceParams as it was.
        UserRequestManager.getInstance().setSmartDetection(type, cameraInfo.getIotType(), cameraInfo.getSnNum(), object, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                // mDeviceParams may be null here. The cache write is then skipped, but the caller
                // is still told of success.
                if(mDeviceParams!=null){
                    if(type==0){
                        mDeviceParams.setSmartDetFrontEnable(enable);
                    }else{
                        mDeviceParams.setSmartDetEnable(enable);
                    }
                }
                // callback is invoked without a null check, so callers must always pass one.
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String message) {
                callback.onFailed(errorCode, message);
            }
        });
    }

    //设置前摄某一个模型推送
    public void setSmartDetectionFrontModelEnable(AiModel model, int enable, ISetDeviceParamsCallback callback){
        setSmartDetectionModelEnable(0, model, enable, callback);
    }

    //设置后摄某一个模型推送
    public void setSmartDetectionModelEnable(AiModel model, int enable, ISetDeviceParamsCallback callback){
        setSmartDetectionModelEnable(1, model, enable, callback);
    }

    //设置某一个模型推送
    private void setSmartDetectionModelEnable(final int type, final AiModel model, final int enable, final ISetDeviceParamsCallback callback){
        BaseJSONObject object = new BaseJSONObject();
        // The payload is built straight from mDeviceParams, so it must be non-null when this runs,
        // even though the success handler checks it again.
        object.put("enable",type==0 ? mDeviceParams.getSmartDetFrontEnable() : mDeviceParams.getSmartDetEnable());
        BaseJSONObject typeObject = new BaseJSONObject();
        if(type==0){//设置前摄复合推送
            final int aid = cameraInfo.getAid();
            // Every model listed in aid is sent, not just the one being changed. The chosen model
            // gets the new enable and the others get their cached front values, so each request
            // carries the full set. An out-of-date mDeviceParams is therefore written back to the
            // device for the untouched models. Example: aid = 18 (2 | 16), tag "package", enable 0
            // sends {"person": cached, "package": 0}.
            if(aid!=-1 && 2==(aid & 2)){
                // The changed model is picked here by its local tag string, but the success
                // handler picks the cached field by the enum constant. Both must name the same
                // model, or the value sent and the value cached will differ.
                if("person".equals(model.getLocalTag())){
                    typeObject.put("person",enable);
                }else{
                    typeObject.put("person",mDeviceParams.getSmartDetFrontPersonEnable());
                }
            }
            if(aid!=-1 && 4==(aid & 4)){
                if("pet".equals(model.getLocalTag())){
                    typeObject.put("pet",enable);
                }else{
                    typeObject.put("pet",mDeviceParams.getSmartDetFrontPetEnable());
                }
            }
            if(aid!=-1 && 8==(aid & 8)){
                if("car".equals(model.getLocalTag())){
                    typeObject.put("car",enable);
                }else{
                    typeObject.put("car",mDeviceParams.getSmartDetFrontCarEnable());
                }
            }
            if(aid!=-1 && 16==(aid & 16)){
                if("package".equals(model.getLocalTag())){
                    typeObject.put("package",enable);
                }else{
                    typeObject.put("package",mDeviceParams.getSmartDetFrontPackageEnable());
                }
            }
            // Bit 256 adds "fire". Example: aid = 258 (2 | 256) sends "person" and "fire" only.
            if(aid!=-1 && 256==(aid & 256)){
                if("fire".equals(model.getLocalTag())){
                    typeObject.put("fire",enable);
                }else{
                    typeObject.put("fire",mDeviceParams.getSmartDetFrontFireEnable());
                }
            }
        }else{
            final int idt = cameraInfo.getIdt();
            // Same rule as the front branch, read from idt instead: -1 means none, and bits 2, 4,
            // 8, 16 and 256 add person, pet, car, package and fire.
            if(idt!=-1 && 2==(idt & 2)){
                if("person".equals(model.getLocalTag())){
                    typeObject.put("person",enable);
                }else{
                    typeObject.put("person",mDeviceParams.getSmartDetPersonEnable());
                }
            }
            if(idt!=-1 && 4==(idt & 4)){
                if("pet".equals(model.getLocalTag())){
                    typeObject.put("pet",enable);
                }else{
                    typeObject.put("pet",mDeviceParams.getSmartDetPetEnable());
                }
            }
            if(idt!=-1 && 8==(idt & 8)){
                if("car".equals(model.getLocalTag())){
                    typeObject.put("car",enable);
                }else{
                    typeObject.put("car",mDeviceParams.getSmartDetCarEnable());
                }
            }
            if(idt!=-1 && 16==(idt & 16)){
                if("package".equals(model.getLocalTag())){
                    typeObject.put("package",enable);
                }else{
                    typeObject.put("package",mDeviceParams.getSmartDetPackageEnable());
                }
            }
            if(idt!=-1 && 256==(idt & 256)){
                if("fire".equals(model.getLocalTag())){
                    typeObject.put("fire",enable);
                }else{
                    typeObject.put("fire",mDeviceParams.getSmartDetFireEnable());
                }
            }
        }
        object.put("type",typeObject);
        UserRequestManager.getInstance().setSmartDetection(type, cameraInfo.getIotType(), cameraInfo.getSnNum(), object, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if(mDeviceParams!=null){
                    // Only these five models update a cached field. Any other AiModel still
                    // reaches callback.onSuccess, and the cache stays as it was.
                    switch (model){
                        case PERSON:
                            if(type==0){
                                mDeviceParams.setSmartDetFrontPersonEnable(enable);
                            }else{
                                mDeviceParams.setSmartDetPersonEnable(enable);
                            }
                            break;
                        case PET:
                            if(type==0){
                                mDeviceParams.setSmartDetFrontPetEnable(enable);
                            }else{
                                mDeviceParams.setSmartDetPetEnable(enable);
                            }
                            break;
                        case CAR:
                            if(type==0){
                                mDeviceParams.setSmartDetFrontCarEnable(enable);
                            }else{
                                mDeviceParams.setSmartDetCarEnable(enable);
                            }
                            break;
                        case PACKAGE:
                            if(type==0){
                                mDeviceParams.setSmartDetFrontPackageEnable(enable);
                            }else{
                                mDeviceParams.setSmartDetPackageEnable(enable);
                            }
                            break;
                        case FIRE:
                            if(type==0){
                                mDeviceParams.setSmartDetFrontFireEnable(enable);
                            }else{
                                mDeviceParams.setSmartDetFireEnable(enable);
                            }
                            break;
                    }
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String message) {
                callback.onFailed(errorCode, message);
            }
        });
    }

    //设置前摄推送画框
    public void setSmartDetectionFrontFrameEnable(final int enable, final ISetDeviceParamsCallback callback){
        setSmartDetectionFrameEnable(0, enable, callback);
    }

    //设置推送画框
    public void setSmartDetectionFrameEnable(final int enable, final ISetDeviceParamsCallback callback){
        setSmartDetectionFrameEnable(1, enable, callback);
    }

    //设置推送画框
    private void setSmartDetectionFrameEnable(final int type, final int enable, final ISetDeviceParamsCallback callback){
        // Only the frame flag is sent. The model set is not resent, so the cached model flags are
        // unaffected.
        UserRequestManager.getInstance().setSmartDetectionFrameEnable(type, cameraInfo.getIotType(), cameraInfo.getSnNum(), enable, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if(mDeviceParams!=null){
                    if(type==0){
                        mDeviceParams.setSmartDetFrontFrameEnable(enable);
                    }else{
                        mDeviceParams.setSmartDetFrameEnable(enable);
                    }
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String message) {
                callback.onFailed(errorCode, message);
            }
        });
    }

    //设置前摄推送灵敏度
    public void setSmartDetectionFrontSensitivity(final int sensitivity, final ISetDeviceParamsCallback callback){
        setSmartDetectionSensitivity(0, sensitivity, callback);
    }

    //设置推送灵敏度
    public void setSmartDetectionSensitivity(final int sensitivity, final ISetDeviceParamsCallback callback){
        setSmartDetectionSensitivity(1, sensitivity, callback);
    }

    //设置推送灵敏度
    private void setSmartDetectionSensitivity(final int type, final int sensitivity, final ISetDeviceParamsCallback callback){
        // sensitivity is forwarded unchanged; no range is checked here.
        UserRequestManager.getInstance().setSmartDetectionSensitivity(type, cameraInfo.getIotType(), cameraInfo.getSnNum(), sensitivity, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if(mDeviceParams!=null){
                    if(type==0){
                        mDeviceParams.setSmartDetFrontSensitivity(sensitivity);
                    }else{
                        mDeviceParams.setSmartDetSensitivity(sensitivity);
                    }
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String message) {
                callback.onFailed(errorCode, message);
            }
        });
    }

    //设置前摄推送部署时刻
    public void setDeploymentTimeFront(final String time, final ISetDeviceParamsCallback callback){
        setDeploymentTime(0, time, callback);
    }

    //设置推送部署时刻
    public void setDeploymentTime(final String time, final ISetDeviceParamsCallback callback){
        setDeploymentTime(1, time, callback);
    }

    //设置推送部署时刻
    public void setDeploymentTime(final int type, final String time, final ISetDeviceParamsCallback callback){
        // Public with an explicit type. 0 writes the front deployment time and any other value the
        // non-front one. The time string is passed on as given.
        UserRequestManager.getInstance().setDeploymentTime(type, cameraInfo.getIotType(), cameraInfo.getSnNum(), time, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if(mDeviceParams!=null){
                    if(type==0){
                        mDeviceParams.setSmartDetFrontDeploymentTime(time);
                    }else{
                        mDeviceParams.setSmartDetDeploymentTime(time);
                    }
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String message) {
                callback.onFailed(errorCode, message);
            }
        });
    }

    //设置镜像
    public void setMirror(final int mirrorEnable, final ISetDeviceParamsCallback callback){
        // isIothub picks the route. When true, the change goes through UserRequestManager with the
        // thing name and serial number. When false, it goes to the local controller. Either way,
        // the cache is updated only on success.
        if (isIothub()){
            UserRequestManager.getInstance().setRotateEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), mirrorEnable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    if(mDeviceParams!=null){
                        mDeviceParams.setMirrorEnable(mirrorEnable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String message) {
                    callback.onFailed(errorCode, message);
                }
            });
        }else{
            // With no controller the call fails at once with code 101. Nothing is sent, and the
            // cache is unchanged.
            if(controller==null){
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setMirror(mirrorEnable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if(mDeviceParams!=null){
                        mDeviceParams.setMirrorEnable(mirrorEnable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String message) {
                    callback.onFailed(code, message);
                }
            });
        }
    }

    //设置灯光
    public void setLED(final int ledEnable, final ISetDeviceParamsCallback callback){
        if (isIothub()){
            UserRequestManager.getInstance().setLedEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), ledEnable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    if(mDeviceParams!=null){
                        mDeviceParams.setLedEnable(ledEnable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String message) {
                    callback.onFailed(errorCode, message);
                }
            });
        }else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setLED(ledEnable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setLedEnable(ledEnable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String message) {
                    callback.onFailed(code, message);
                }
            });
        }
    }


    //设置抗干扰
    public void setAntiJamming(final int antiJammingEnable, final ISetDeviceParamsCallback callback){
        if (isIothub()){
            UserRequestManager.getInstance().setAntiJamming(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), antiJammingEnable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    if(mDeviceParams!=null){
                        mDeviceParams.setAntiJamming(antiJammingEnable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String message) {
                    callback.onFailed(errorCode, message);
                }
            });
        }
    }


    /**
     * Nothing is cached on success; the caller only receives onSuccess.
     */
    public void removeIpcFromNvr(final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().removeIpcFromNvr(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String message) {
                    callback.onFailed(errorCode, message);
                }
            });
        }
    }

    //nvr设置ipc LED灯
    public void setNvrChannelLED(int ledEnable, int channelNum, final ISetDeviceParamsCallback callback){
        // Addressed by serial number and channel number with no isIothub check. Success changes no
        // cached field.
        UserRequestManager.getInstance().setNvrChannelLED(cameraInfo.getSnNum(), channelNum, ledEnable, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String message) {
                callback.onFailed(errorCode, message);
            }
        });
    }

    //更改自动更新设置
    public void setUpdate(final int enable, final ISetDeviceParamsCallback callback){
        if (isIothub()){
            UserRequestManager.getInstance().setUpdate(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    if(mDeviceParams!=null){
                        // The cached auto-update flag changes only after the server accepts the
                        // new value.
                        mDeviceParams.setAuto_update(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String message) {
                    callback.onFailed(errorCode, message);
                }
            });
        }
    }

    //设置机械铃铛
    public void setMechanicalChimeEnable(final int status, final ISetDeviceParamsCallback callback){
        if (isIothub()){
            UserRequestManager.getInstance().setMechanicalChimeEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), status, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    if(mDeviceParams!=null){
                        mDeviceParams.setMechanicalChimeEnable(status);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String message) {
                    callback.onFailed(errorCode, message);
                }
            });
        }else{
            if(controller==null){
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setMechanicalChimeEnable(status, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if(mDeviceParams!=null){
                        mDeviceParams.setMechanicalChimeEnable(status);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String message) {
                    callback.onFailed(code, message);
                }
            });
        }
    }

    //设置夜视模式
    public void setDayNightMode(final int mode, final ISetDeviceParamsCallback callback){
        if (isIothub()){
            UserRequestManager.getInstance().setDayNightMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), mode, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    if(mDeviceParams!=null){
                        mDeviceParams.setDayNightMode(mode);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String message) {
                    callback.onFailed(errorCode, message);
                }
            });
        }else{
            if(controller==null){
                callback.onFailed(101,  "FenrofenDeviceController is null");
                return;
            }
            controller.setDayNightMode(mode, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if(mDeviceParams!=null){
                        mDeviceParams.setDayNightMode(mode);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String message) {
                    callback.onFailed(code, message);
                }
            });
        }
    }


    public void setTiming(final String startTime, final String endTime, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setTiming(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), startTime, endTime, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    if(mDeviceParams!=null){
                        // Start and end are stored as a new TimingModeTimeInfo, which replaces the
                        // cached one. Both strings are passed through without parsing.
                        TimingModeTimeInfo modeInfo = new TimingModeTimeInfo(startTime, endTime);
                        mDeviceParams.setTimingModeTimeInfo(modeInfo);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String message) {
                    callback.onFailed(errorCode, message);
                }
            });
        }
    }

    public void setFullColorMode(final int mode, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setFullColorMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), mode, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    if(mDeviceParams!=null){
                        mDeviceParams.setFullColorMode(mode);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String message) {
                    callback.onFailed(errorCode, message);
                }
            });
        }else{
            if(controller==null){
                callback.onFailed(101,  "FenrofenDeviceController is null");
                return;
            }
            controller.setFullColorMode(mode, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if(mDeviceParams!=null){
                        mDeviceParams.setFullColorMode(mode);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String message) {
                    callback.onFailed(code, message);
                }
            });
        }
    }

    public void setSleepMode(final int mode, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setSleepMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), mode, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    if(mDeviceParams!=null){
                        mDeviceParams.setSleepMode(mode);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String message) {
                    callback.onFailed(errorCode, message);
                }
            });
        }else{
            if(controller==null){
                callback.onFailed(101,  "FenrofenDeviceController is null");
                return;
            }
            controller.setSleepMode(mode, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if(mDeviceParams!=null){
                        mDeviceParams.setSleepMode(mode);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String message) {
                    callback.onFailed(code, message);
                }
            });
        }
    }

    public void setSleepModeTimes(final String timeList, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setSleepTimeList(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), timeList, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    if(mDeviceParams!=null){
                        // The time list is cached in exactly the form it was sent.
                        mDeviceParams.setSleepTimeList(timeList);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String message) {
                    callback.onFailed(errorCode, message);
                }
            });
        }else{
            if(controller==null){
                callback.onFailed(101,  "FenrofenDeviceController is null");
                return;
            }
            controller.setSleepModeTimes(timeList, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if(mDeviceParams!=null){
                        mDeviceParams.setSleepTimeList(timeList);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String message) {
                    callback.onFailed(code, message);
                }
            });
        }
    }

    /**
     * Applies settings to one camera and keeps a local copy of them in step. Each setter picks its
     * transport. When isIothub() is true, the request goes through UserRequestManager, addressed by
     * the camera's iot type, thing name and serial number. Otherwise it goes through controller. On
     * success the cached mDeviceParams is updated before the caller's callback runs. On failure the
     * cache is left as it was, and the error code and message reach the caller unchanged.
     */
    /**
     * Sets the bell phone number.
     */
    public void setBellPhone(final String bellPhone, final ISetDeviceParamsCallback callback) {
        // Only the iothub path exists here. For other devices the method returns without sending
        // anything and without calling the callback, so a caller waiting on it gets no answer.
        if (isIothub()) {
            UserRequestManager.getInstance().setBellPhone(cameraInfo.getIotType(), 
                    cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), bellPhone, this, 
                    new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            // The cache changes only after the request succeeds, so a rejected
                            // value never replaces the stored one.
                            if (mDeviceParams != null) {
                                mDeviceParams.setBellPhone(bellPhone);
                            }
                            // Called after the cache write so the caller already sees the new
                            // value in mDeviceParams.
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            // The error is relayed as received. There is no retry, and the cached
                            // value stays as it was.
                            callback.onFailed(errorCode, errorMsg);
                        }
                    });
        }
    }

    /**
     * Sets the alarm schedule list.
     */
    public void setAlarmTimes(final String timeList, final ISetDeviceParamsCallback callback) {
        // Both transports store the schedule string as the alarm plan list exactly as given. It is
        // not parsed or checked here, so its format is whatever the receiving side expects.
        if (isIothub()) {
            UserRequestManager.getInstance().setAlarmPlanList(cameraInfo.getIotType(), 
                    cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), timeList, this, 
                    new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setAlarmPlanList(timeList);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            callback.onFailed(errorCode, errorMsg);
                        }
                    });
        } else {
            // Reports error 101 and returns at once, so the callback fires once with a failure and
            // no request is sent.
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            // The controller reports through the same callback type. This wrapper adds only the
            // cache update before relaying the result.
            controller.setAlarmTimes(timeList, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setAlarmPlanList(timeList);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode, errorMsg);
                }
            });
        }
    }

    /**
     * Sets the timing recording schedule.
     */
    public void setTimingRecordTimes(final String timeList, final ISetDeviceParamsCallback callback) {
        // Iothub only: for other devices nothing is sent and the callback is never called.
        if (isIothub()) {
            UserRequestManager.getInstance().setTimingRecordTimes(cameraInfo.getIotType(), 
                    cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), timeList, this, 
                    new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setTimingRecord(timeList);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            callback.onFailed(errorCode, errorMsg);
                        }
                    });
        }
    }

    /**
     * Sets the watch position slot configuration.
     */
    public void setWatchPosition(final WatchPosition watchPosition, 
                                 final ISetDeviceParamsCallback callback) {
        // Iothub only: for other devices nothing is sent and the callback is never called.
        if (isIothub()) {
            UserRequestManager.getInstance().setWatchPosition(cameraInfo.getIotType(), 
                    cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), watchPosition, this, 
                    new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setWatchSlot(watchPosition);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            callback.onFailed(errorCode, errorMsg);
                        }
                    });
        }
    }

    /**
     * Sets the chime plan list.
     */
    public void setChimePlan(final String timeList, final ISetDeviceParamsCallback callback) {
        // Unlike the other setters there is no isIothub check, so the chime plan always goes
        // through UserRequestManager whatever the device type. No controller fallback exists for
        // it.
        UserRequestManager.getInstance().setChimePlanList(cameraInfo.getIotType(), 
                cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), timeList, this, 
                new IStringResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (mDeviceParams != null) {
                            mDeviceParams.setChimePlanList(timeList);
                        }
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        callback.onFailed(errorCode, errorMsg);
                    }
                });
    }

    /**
     * Sets the lighting schedule list.
     */
    public void setLightingTimes(final String timeList, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setLightingPlanList(cameraInfo.getIotType(), 
                    cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), timeList, this, 
                    new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            if (mDeviceParams != null) {
                                // The lighting schedule is kept on the nested flightParams object
                                // rather than on a top-level field of mDeviceParams.
                                mDeviceParams.flightParams.setMultiSchedule(timeList);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            callback.onFailed(errorCode, errorMsg);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setLightingTimes(timeList, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.flightParams.setMultiSchedule(timeList);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode, errorMsg);
                }
            });
        }
    }

    /**
     * Enables or disables Onvif and sets its password.
     */
    public void setOnvif(final int enable, final String password, 
                         final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setOnvif(cameraInfo.getIotType(), 
                    cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, password, this, 
                    new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            if (mDeviceParams != null) {
                                // Enable flag and password were sent in one request, so the cache
                                // takes both together and never holds one new value beside an old
                                // one.
                                mDeviceParams.setOnvifEnable(enable);
                                mDeviceParams.setOnvifPwd(password);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            callback.onFailed(errorCode, errorMsg);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setOnvif(enable, password, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setOnvifEnable(enable);
                        mDeviceParams.setOnvifPwd(password);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode, errorMsg);
                }
            });
        }
    }

    /**
     * Sets video encoding format (H265/H264).
     */
    public void setVideoEncoding(final int type, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setH265Enable(cameraInfo.getIotType(), 
                    cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), type, this, 
                    new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            if (mDeviceParams != null) {
                                // The encoding type is stored through setH265Enable, so that field
                                // holds the raw type value that was sent.
                                mDeviceParams.setH265Enable(type);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            callback.onFailed(errorCode, errorMsg);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setVideoEncoding(type, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setH265Enable(type);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode, errorMsg);
                }
            });
        }
    }

    /**
     * Sets the motion detection function and detection level.
     */
    public void setMotionDetection(final int motionDetEnable, final int motionDetSensitivity, 
                                   final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setMotionDetection(cameraInfo.getIotType(), 
                    cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), motionDetEnable, 
                    motionDetSensitivity, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            // Enable and sensitivity were accepted as a pair, so both cached
                            // fields change together. A failure leaves both at their old values.
                            if (mDeviceParams != null) {
                                mDeviceParams.setMotionDetEnable(motionDetEnable);
                                mDeviceParams.setMotionDetSensitivity(motionDetSensitivity);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            callback.onFailed(errorCode, errorMsg);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            // The controller call is named setMotion but carries both enable and sensitivity, the
            // same pair the iothub request sends.
            controller.setMotion(motionDetEnable, motionDetSensitivity, 
                    new ISetDeviceParamsCallback() {
                        @Override
                        public void onSuccess() {
                            if (mDeviceParams != null) {
                                mDeviceParams.setMotionDetEnable(motionDetEnable);
                                mDeviceParams.setMotionDetSensitivity(motionDetSensitivity);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onFailed(int errorCode, String errorMsg) {
                            callback.onFailed(errorCode, errorMsg);
                        }
                    });
        }
    }

    /**
     * Sets the PIR detection function and detection level.
     */
    public void setPirDetection(final int pirDetEnable, final int pirDetSensitivity, 
                                final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setPirDetection(cameraInfo.getIotType(), 
                    cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), pirDetEnable, 
                    pirDetSensitivity, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setPirDetEnable(pirDetEnable);
                                mDeviceParams.setPirDetSensitivity(pirDetSensitivity);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            callback.onFailed(errorCode, errorMsg);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setPirDetection(pirDetEnable, pirDetSensitivity, 
                    new ISetDeviceParamsCallback() {
                        @Override
                        public void onSuccess() {
                            if (mDeviceParams != null) {
                                mDeviceParams.setPirDetEnable(pirDetEnable);
                                mDeviceParams.setPirDetSensitivity(pirDetSensitivity);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onFailed(int errorCode, String errorMsg) {
                            callback.onFailed(errorCode, errorMsg);
                        }
                    });
        }
    }

    /**
     * Sets the PIR enable switch.
     */
    public void setPirDetectionEnable(final int pirDetEnable, 
                                      final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setPirDetEnable(cameraInfo.getIotType(), 
                    cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), pirDetEnable, this, 
                    new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setPirDetEnable(pirDetEnable);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            callback.onFailed(errorCode, errorMsg);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            // Multi-level PIR devices accept the enable flag on its own. Other devices go through
            // the combined enable-and-sensitivity call in the else branch.
            if (FenrofenDeviceUtil.isSupportMultiLevelPir(cameraInfo)) {
                controller.setPirDetectionEnable(pirDetEnable, new ISetDeviceParamsCallback() {
                    @Override
                    public void onSuccess() {
                        if (mDeviceParams != null) {
                            mDeviceParams.setPirDetEnable(pirDetEnable);
                        }
                        callback.onSuccess();
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        callback.onFailed(errorCode, errorMsg);
                    }
                });
            } else {
                // Devices without multi-level PIR only take enable and sensitivity together, so
                // the cached sensitivity from mDeviceParams is sent back unchanged with the new
                // enable value. The cache must hold the device's current sensitivity, or this call
                // overwrites it on the device.
                controller.setPirDetection(pirDetEnable, mDeviceParams.getPirDetSensitivity(), 
                        new ISetDeviceParamsCallback() {
                            @Override
                            public void onSuccess() {
                                if (mDeviceParams != null) {
                                    mDeviceParams.setPirDetEnable(pirDetEnable);
                                }
                                callback.onSuccess();
                            }

                            @Override
                            public void onFailed(int errorCode, String errorMsg) {
                                callback.onFailed(errorCode, errorMsg);
                            }
                        });
            }
        }
    }

    /**
     * Sets the PIR motion detection sensitivity.
     */
    public void setPirDetectionSensitivity(final int pirDetSensitivity, 
                                           final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setPirDetSensitivity(cameraInfo.getIotType(), 
                    cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), pirDetSensitivity, 
                    this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setPirDetSensitivity(pirDetSensitivity);
                                // The iothub path stores the same value as both sensitivity and
                                // level, so either field reads back the new value whatever PIR
                                // mode the device uses.
                                mDeviceParams.setPirDetLevel(pirDetSensitivity);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            callback.onFailed(errorCode, errorMsg);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            // Multi-level PIR devices record the value only as the PIR level, and others record it
            // only as the PIR sensitivity. The iothub path above writes both, so code reading the
            // cache must pick the field that matches the device.
            if (FenrofenDeviceUtil.isSupportMultiLevelPir(cameraInfo)) {
                controller.setPirDetectionSensitivity(pirDetSensitivity, 
                        new ISetDeviceParamsCallback() {
                            @Override
                            public void onSuccess() {
                                if (mDeviceParams != null) {
                                    mDeviceParams.setPirDetLevel(pirDetSensitivity);
                                }
                                callback.onSuccess();
                            }

                            @Override
                            public void onFailed(int errorCode, String errorMsg) {
                                callback.onFailed(errorCode, errorMsg);
                            }
                        });
            } else {
                // The combined call also carries the enable state, so the current one is resent
                // unchanged. Devices with double PIR resend the double-PIR status, and others
                // resend the plain enable flag. Picking the wrong source would change the enable
                // state while only the sensitivity was meant to change.
                int pirType = FenrofenDeviceUtil.isSupportDoublePir(cameraInfo) 
                        ? mDeviceParams.getDoublePirStatus() 
                        : mDeviceParams.getPirDetEnable();
                controller.setPirDetection(pirType, pirDetSensitivity, 
                        new ISetDeviceParamsCallback() {
                            @Override
                            public void onSuccess() {
                                if (mDeviceParams != null) {
                                    mDeviceParams.setPirDetSensitivity(pirDetSensitivity);
                                }
                                callback.onSuccess();
                            }

                            @Override
                            public void onFailed(int errorCode, String errorMsg) {
                                callback.onFailed(errorCode, errorMsg);
                            }
                        });
            }
        }
    }

    /**
     * Sets the human detection level.
     */
    public void setHumanDetectionSensitivity(final int pirDetSensitivity, 
                                             final ISetDeviceParamsCallback callback) {
        // Iothub only: for other devices nothing is sent and the callback is never called. The
        // parameter named pirDetSensitivity is stored as the human detection level.
        if (isIothub()) {
            UserRequestManager.getInstance().setHumanDetectionSensitivity(cameraInfo.getIotType(), 
                    cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), pirDetSensitivity, 
                    this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setHumanDetLevel(pirDetSensitivity);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            callback.onFailed(errorCode, errorMsg);
                        }
                    });
        }
    }

    /**
     * Sets the animal detection level.
     */
    public void setAnimalDetectionSensitivity(final int pirDetSensitivity, 
                                              final ISetDeviceParamsCallback callback) {
        // Iothub only: for other devices nothing is sent and the callback is never called. The
        // parameter named pirDetSensitivity is stored as the animal detection level.
        if (isIothub()) {
            UserRequestManager.getInstance().setAnimalDetectionSensitivity(cameraInfo.getIotType(), 
                    cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), pirDetSensitivity, 
                    this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setAnimalDetLevel(pirDetSensitivity);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            callback.onFailed(errorCode, errorMsg);
                        }
                    });
        }
    }

    /**
     * Sets the alarm detection area.
     */
    public void setAlarmArea(final RoiInfo roiInfo, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setAlarmArea(cameraInfo.getIotType(), 
                    cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), roiInfo, this, 
                    new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            if (mDeviceParams != null) {
                                // The cache keeps the same RoiInfo object that was passed in.
                                // Later changes the caller makes to roiInfo therefore also show in
                                // mDeviceParams.roiInfo.
                                mDeviceParams.roiInfo = roiInfo;
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            callback.onFailed(errorCode, errorMsg);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setAlarmArea(roiInfo, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.roiInfo = roiInfo;
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode, errorMsg);
                }
            });
        }
    }

    /**
     * Sets the alarm frequency.
     */
    public void setAlarmFrequency(final int alarmFrequency, 
                                  final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setAlarmFrequency(cameraInfo.getIotType(), 
                    cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), alarmFrequency, this, 
                    new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setAlarmFrequency(alarmFrequency);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            callback.onFailed(errorCode, errorMsg);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setAlarmFrequency(alarmFrequency, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setAlarmFrequency(alarmFrequency);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode, errorMsg);
                }
            });
        }
    }

    /**
     * Sets the sound detection enable and level.
     */
    public void setSoundDetection(final int soundDetEnable, final int soundDetSensitivity, 
                                  final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setSoundDetection(cameraInfo.getIotType(), 
                    cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), soundDetEnable, 
                    soundDetSensitivity, this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            if (mDeviceParams != null) {
                                // Both fields were accepted as a pair and are updated together. A
                                // failure keeps the old enable and sensitivity.
                                mDeviceParams.setSoundDetEnable(soundDetEnable);
                                mDeviceParams.setSoundDetSensitivity(soundDetSensitivity);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            callback.onFailed(errorCode, errorMsg);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setSoundDetection(soundDetEnable, soundDetSensitivity, 
                    new ISetDeviceParamsCallback() {
                        @Override
                        public void onSuccess() {
                            if (mDeviceParams != null) {
                                mDeviceParams.setSoundDetEnable(soundDetEnable);
                                mDeviceParams.setSoundDetSensitivity(soundDetSensitivity);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onFailed(int errorCode, String errorMsg) {
                            callback.onFailed(errorCode, errorMsg);
                        }
                    });
        }
    }

    /**
     * Sets the cry detection switch.
     */
    public void setCryDetection(final int cryDetEnable, 
                                final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setCryDetEnable(cameraInfo.getIotType(), 
                    cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), cryDetEnable, this, 
                    new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setCryDetEnable(cryDetEnable);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            callback.onFailed(errorCode, errorMsg);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setCryDetection(cryDetEnable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setCryDetEnable(cryDetEnable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode, errorMsg);
                }
            });
        }
    }

    /**
     * Per-device settings front end. Each setter sends the value to the IoT hub through
     * UserRequestManager when isIothub() is true, and through the controller otherwise. On success it
     * copies the value into mDeviceParams and then calls the callback. Error codes and messages are
     * passed to the caller unchanged.
     */
    /*********************
     * 设备基础参数设置异常声音检测参数
     * @param callback 回调函数
     ****** **************************************************************************************************************************/
    public void setAbnormalNoiseInspection(final int enable, final ISetDeviceParamsCallback callback) {
        // Abnormal noise detection is handled on both paths. The enable value is cached through
        // setAbnormalNoiseEnable only after success.
        if (isIothub()) {
            // The response string from the hub is not read. Success alone triggers the cache
            // update.
            UserRequestManager.getInstance().setAbnormalNoiseInspection(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this,
                    new IStringResultCallback() {
                        @Override
                        public void onSuccess(String s) {
                            // The cache is written only after the device confirms, so
                            // mDeviceParams never takes a value the device rejected. If the cache
                            // is missing the write is skipped, but the caller is still told of
                            // success.
                            if (mDeviceParams != null)
                                mDeviceParams.setAbnormalNoiseEnable(enable);
                            // The cache is updated before the callback runs, so code inside the
                            // callback already sees the new value in mDeviceParams.
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            // The hub's onError is passed on as onFailed with the same code and
                            // message, so callers see one failure shape on both paths.
                            callback.onFailed(errorCode, message);
                        }
                    });
        } else {
            // This path needs a controller. Without one the caller gets error 101, nothing is sent
            // and the cache is left as it is.
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setAbnormalNoiseInspection(enable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null)
                        mDeviceParams.setAbnormalNoiseEnable(enable);
                    callback.onSuccess();
                }
                @Override
                public void onFailed(int errorCode, String message) {
                    callback.onFailed(errorCode, message);
                }
            });
        }
    }
    /*********************
     * 设置设备工作模式
     * @param callback 回调函数
     ******************************************************************************************************************************/
    public void setWorkMode(final int workmode, final ISetDeviceParamsCallback callback) {

        // The same work mode value goes to either transport and is cached through setWorkMode on
        // success.
        if (isIothub()) {
            UserRequestManager.getInstance().setWorkMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), workmode, this,
                    new IStringResultCallback() {
                        @Override
                        public void onSuccess(String s) {
                            if (mDeviceParams != null)
                                mDeviceParams.setWorkMode(workmode);
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            callback.onFailed(errorCode, message);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setWorkMode(workmode, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null)
                        mDeviceParams.setWorkMode(workmode);
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String message) {
                    callback.onFailed(errorCode, message);
                }
            });
        }
    }

    // aov模式，仅iothub设备
    public void setAOVWorkMode(final int workmode, final ISetDeviceParamsCallback callback) {
        // Hub devices only. For other devices the method returns without sending anything and
        // without calling the callback.
        if (isIothub()) {
            UserRequestManager.getInstance().setAOVWorkMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), workmode, this,
                    new IStringResultCallback() {
                        @Override
                        public void onSuccess(String s) {
                            if (mDeviceParams != null)
                                mDeviceParams.setAovWorkMode(workmode);
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            callback.onFailed(errorCode, message);
                        }
                    });
        }
    }

    // 定位器工作模式，仅iothub设备
    public void setLocatorWorkMode(final int workmode, final ISetDeviceParamsCallback callback) {
        // Hub devices only. For other devices the callback is never called.
        if (isIothub()) {
            UserRequestManager.getInstance().setLocatorWorkMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), workmode, this,
                    new IStringResultCallback() {
                        @Override
                        public void onSuccess(String s) {
                            if (mDeviceParams != null)
                                mDeviceParams.setAovWorkMode(workmode);
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            callback.onFailed(errorCode, message);
                        }
                    });
        }
    }

    /***********************
     * 设备基础参数设置频闪
     ******************************************************************************************************************************/
    public void setAntiflicker(final int antiflicker, final ISetDeviceParamsCallback callback) {

        // The antiflicker value is passed through unchanged. The cache is written only after a
        // successful reply.
        if (isIothub()) {
            UserRequestManager.getInstance().setAntiflicker(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), antiflicker, this,
                    new IStringResultCallback() {
                        @Override
                        public void onSuccess(String s) {
                            if (mDeviceParams != null)
                                mDeviceParams.setAntiflicker(antiflicker);
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            callback.onFailed(errorCode, message);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setAntiflicker(antiflicker, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null)
                        mDeviceParams.setAntiflicker(antiflicker);
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String message) {
                    callback.onFailed(errorCode, message);
                }
            });
        }

    }

    /***********************
     * 设置视频密码
     ******************************************************************************************************************************/
    public void setVidePwd(final String pwd, final ISetDeviceParamsCallback callback) {

        // Hub devices only. For other devices the callback is never called.
        if (isIothub()) {
            UserRequestManager.getInstance().setVidePwd(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), pwd, this,
                    new IStringResultCallback() {
                        @Override
                        public void onSuccess(String s) {
                            // The password and the flag value 1 are stored together, so the cache
                            // records both the new password and that one is set.
                            if (mDeviceParams != null) {
                                mDeviceParams.setVideoPwd(pwd);
                                mDeviceParams.setIsVideoSetPwd(1);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            callback.onFailed(errorCode, message);
                        }
                    });
        }
    }


    /***********************
     * 设置视频密码开关
     ******************************************************************************************************************************/
    public void setVidePwdSwitch(final ISetDeviceParamsCallback callback) {

        // Takes no value. On success it only sets the password flag in the cache to 0, and the
        // stored password string is left as it is.
        if (isIothub()) {
            UserRequestManager.getInstance().setVidePwdSwitch(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String s) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setIsVideoSetPwd(0);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            callback.onFailed(errorCode, message);
                        }
                    });
        }
    }


    /***********************
     * 设备切换wifi
     ******************************************************************************************************************************/
    public void switchWifi(String ssid, String password, final ISetDeviceParamsCallback callback) {

        // Hub devices only. The ssid and password are passed through as given, and no cached field
        // changes on success.
        if (isIothub()) {
            UserRequestManager.getInstance().switchWifi(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), ssid, password, this,
                    new IStringResultCallback() {
                        // Nothing is cached for a network switch. The caller is only notified.
                        @Override
                        public void onSuccess(String s) {
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            callback.onFailed(errorCode, message);
                        }
                    });
        }
    }


    /***********************
     * 设置音量
     ******************************************************************************************************************************/
    public void setBaseSound(final int volume, final ISetDeviceParamsCallback callback) {

        // Hub devices only. On success the value is cached through setBaseSound, separately from
        // the speak volume kept by setSpeakVolume.
        if (isIothub()) {
            UserRequestManager.getInstance().setBaseSound(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), volume, this,
                    new IStringResultCallback() {
                        @Override
                        public void onSuccess(String s) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setBaseSound(volume);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            callback.onFailed(errorCode, message);
                        }
                    });
        }

    }

    /***********************
     * 设置麦克风
     ******************************************************************************************************************************/
    public void setMicroPhone(final int microphone, final ISetDeviceParamsCallback callback) {

        // Both paths store the value through setMicrophone once the device accepts it.
        if (isIothub()) {
            UserRequestManager.getInstance().setMicroPhone(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), microphone, this,
                    new IStringResultCallback() {
                        @Override
                        public void onSuccess(String s) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setMicrophone(microphone);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            callback.onFailed(errorCode, message);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setMicroPhone(microphone, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null)
                        mDeviceParams.setMicrophone(microphone);
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String message) {
                    callback.onFailed(errorCode, message);
                }
            });
        }
    }

    /**
     * This variant addresses the device by the given IoT type, thing name and serial number
     * instead of cameraInfo. On the hub path the cached params are not updated. On the controller
     * path they are, as in the two-argument version.
     */
    public void setMicroPhone(final int microphone, int iottype, String thingname, String snnum, final ISetDeviceParamsCallback callback) {

        if (isIothub()) {
            UserRequestManager.getInstance().setMicroPhone(iottype, thingname, snnum, microphone, this,
                    new IStringResultCallback() {
                        @Override
                        public void onSuccess(String s) {
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            callback.onFailed(errorCode, message);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setMicroPhone(microphone, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null)
                        mDeviceParams.setMicrophone(microphone);
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String message) {
                    callback.onFailed(errorCode, message);
                }
            });
        }
    }

    /***********************
     * 设置扬声器
     ******************************************************************************************************************************/
    public void setSpeaker(final int speaker, final ISetDeviceParamsCallback callback) {

        // The new speaker value is cached on both paths after success.
        if (isIothub()) {
            UserRequestManager.getInstance().setSpeaker(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), speaker, this,
                    new IStringResultCallback() {
                        @Override
                        public void onSuccess(String s) {
                            if (mDeviceParams != null)
                                mDeviceParams.setSpeaker(speaker);
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            callback.onFailed(errorCode, message);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setSpeaker(speaker, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null)
                        mDeviceParams.setSpeaker(speaker);
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String message) {
                    callback.onFailed(errorCode, message);
                }
            });
        }
    }

    /**
     * This is the explicit-addressing variant for the speaker. Neither path writes the new value
     * into the cached params; the caller only learns of success or failure.
     */
    public void setSpeaker(final int speaker, int iottype, String thingname, String snnum, final ISetDeviceParamsCallback callback) {

        if (isIothub()) {
            UserRequestManager.getInstance().setSpeaker(iottype, thingname, snnum, speaker, this,
                    new IStringResultCallback() {
                        @Override
                        public void onSuccess(String s) {
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            callback.onFailed(errorCode, message);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setSpeaker(speaker, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String message) {
                    callback.onFailed(errorCode, message);
                }
            });
        }
    }

    /**
     * The parameter named speaker is the value stored through setRec_audio_en on either path.
     */
    public void setRae(final int speaker, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setRae(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), speaker, this,
                    new IStringResultCallback() {
                        @Override
                        public void onSuccess(String s) {
                            if (mDeviceParams != null)
                                mDeviceParams.setRec_audio_en(speaker);
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            callback.onFailed(errorCode, message);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setRae(speaker, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null)
                        mDeviceParams.setRec_audio_en(speaker);
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String message) {
                    callback.onFailed(errorCode, message);
                }
            });
        }
    }
    /******************************************************************************************************************************
     * 设置humanDetection
     ******************************************************************************************************************************/
    public void setHumanDetection(final int humanDetEnable, final ISetDeviceParamsCallback callback) {

        // The hub request goes through setHumanDetEnable and sends only the detection flag, unlike
        // the controller path below.
        if (isIothub()) {
            UserRequestManager.getInstance().setHumanDetEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), humanDetEnable, this,
                    new IStringResultCallback() {
                        @Override
                        public void onSuccess(String s) {
                            if (mDeviceParams != null)
                                mDeviceParams.setHumanDetEnable(humanDetEnable);
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            callback.onFailed(errorCode, message);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            // The controller sets detection and frame flags in one call. The current frame flag is
            // therefore read from the cached params and sent back as it is, so only the detection
            // flag changes on the device.
            controller.setHumanDetection(humanDetEnable, mDeviceParams.getHumanFrameEnable(), new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null)
                        mDeviceParams.setHumanDetEnable(humanDetEnable);
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String message) {
                    callback.onFailed(errorCode, message);
                }
            });
        }

    }

    /**
     * Hub devices only. The value passed as humanDetEnable is stored as the animal detection flag,
     * and for other devices the callback is never called.
     */
    public void setAnimalDetection(final int humanDetEnable, final ISetDeviceParamsCallback callback) {

        if (isIothub()) {
            UserRequestManager.getInstance().setAnimalDetection(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), humanDetEnable, this,
                    new IStringResultCallback() {
                        @Override
                        public void onSuccess(String s) {
                            if (mDeviceParams != null)
                                mDeviceParams.setAnimalDetEnable(humanDetEnable);
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            callback.onFailed(errorCode, message);
                        }
                    });
        }

    }

    /**
     * Day and night human detection are set by separate calls. This one touches only the day flag
     * in the cache.
     */
    public void setHumanDetectionDay(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setHumanDetDay(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this,
                    new IStringResultCallback() {
                        @Override
                        public void onSuccess(String s) {
                            if (mDeviceParams != null)
                                mDeviceParams.setHumanDetDayEnable(enable);
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            callback.onFailed(errorCode, message);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setHumanDetectionDay(enable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null)
                        mDeviceParams.setHumanDetDayEnable(enable);
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String message) {
                    callback.onFailed(errorCode, message);
                }
            });
        }

    }

    /**
     * This one touches only the night flag in the cache. The day flag is left unchanged.
     */
    public void setHumanDetectionNight(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setHumanDetNight(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this,
                    new IStringResultCallback() {
                        @Override
                        public void onSuccess(String s) {
                            if (mDeviceParams != null)
                                mDeviceParams.setHumanDetNightEnable(enable);
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            callback.onFailed(errorCode, message);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setHumanDetectionNight(enable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null)
                        mDeviceParams.setHumanDetNightEnable(enable);
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String message) {
                    callback.onFailed(errorCode, message);
                }
            });
        }

    }

    /******************************************************************************************************************************
     * 设置humanFrame
     ******************************************************************************************************************************/
    public void setHumanFrame(final int humanFrameEnable, final ISetDeviceParamsCallback callback) {


        // On the hub path the frame flag is sent on its own. Only the controller path needs the
        // detection flag as well.
        if (isIothub()) {
            UserRequestManager.getInstance().setHumanFrameEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), humanFrameEnable, this,
                    new IStringResultCallback() {
                        @Override
                        public void onSuccess(String s) {
                            if (mDeviceParams != null)
                                mDeviceParams.setHumanFrameEnable(humanFrameEnable);
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            callback.onFailed(errorCode, message);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            // This mirrors setHumanDetection. The cached detection flag is sent back unchanged, so
            // this call changes only the frame flag.
            controller.setHumanDetection(mDeviceParams.getHumanDetEnable(), humanFrameEnable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null)
                        mDeviceParams.setHumanFrameEnable(humanFrameEnable);
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String message) {
                    callback.onFailed(errorCode, message);
                }
            });
        }


    }

    /******************************************************************************************************************************
     * 设置humanTrack
     ******************************************************************************************************************************/
    public void setHumanTrack(final int humanTrackEnable, final ISetDeviceParamsCallback callback) {

        // This guard runs before the hub check, so a missing cameraInfo fails with 101 and nothing
        // is sent on either path.
        if (cameraInfo == null) {
            callback.onFailed(101, "CameraInfo is null");
            return;
        }

        if (isIothub()) {
            UserRequestManager.getInstance().setHumanTrackEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), humanTrackEnable, this,
                    new IStringResultCallback() {
                        @Override
                        public void onSuccess(String s) {
                            if (mDeviceParams != null)
                                mDeviceParams.setHumanTrackEnable(humanTrackEnable);
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            callback.onFailed(errorCode, message);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setHumanTrack(humanTrackEnable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null)
                        mDeviceParams.setHumanTrackEnable(humanTrackEnable);
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String message) {
                    callback.onFailed(errorCode, message);
                }
            });
        }
    }

    /*********************
     * 设备基础参数设置音量
     ******** **************************************************************************************************************************/
    public void setSpeakVolume(final int volume, final ISetDeviceParamsCallback callback) {
        // A null cameraInfo is reported here as 102. setHumanTrack reports the same case as 101,
        // which is also the code for a missing controller.
        if (cameraInfo == null) {
            callback.onFailed(102, "CameraInfo is null");
            return;
        }
        // Both paths cache the volume only after the device accepts it. Failures leave the
        // previous cached volume in place.
        if (isIothub()) {
            UserRequestManager.getInstance().setSpeakVolume(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), volume, this,
                    new IStringResultCallback() {
                        @Override
                        public void onSuccess(String s) {
                            if (mDeviceParams != null)
                                mDeviceParams.setSpeakVolume(volume);
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            callback.onFailed(errorCode, message);
                        }
                    });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setSpeakVolume(volume, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null)
                        mDeviceParams.setSpeakVolume(volume);
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String message) {
                    callback.onFailed(errorCode, message);
                }
            });
        }
    }

    /**
     * Unlocks the battery. The result string from IoT hub is dropped, so callers learn only
     * success, or the error code and message.
     */
    public void unlockBattery(ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().unlockBattery(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    FenrofenUser.this,
                    new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            // Fails through the callback with code 101 rather than throwing. Every local branch
            // uses the same code for a missing controller.
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.unlockBattery(new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * Sends the locator mode over IoT hub with mode passed as given. No range check is done here
     * and no cached field is written.
     */
    public void sendLocatorMode(final int mode, ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().sendLocatorMode(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    mode,
                    FenrofenUser.this,
                    new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * ringtoneScene and volume go out exactly as passed, with no range check here. Nothing is
     * cached on success.
     */
    public void sendLocatorSound(final int ringtoneScene, final int volume, ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().sendLocatorSound(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    ringtoneScene,
                    volume,
                    FenrofenUser.this,
                    new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * lightScene and lightTime are sent unchanged. Nothing is cached on success.
     */
    public void sendLocatorLight(final int lightScene, final int lightTime, ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().sendLocatorLight(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    lightScene,
                    lightTime,
                    FenrofenUser.this,
                    new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * The scene value is sent unchanged. Nothing is cached on success.
     */
    public void sendLocatorBle(final int scene, ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().sendLocatorBle(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    scene,
                    FenrofenUser.this,
                    new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * The cached selectSim is set from the enable value that was sent, not from anything in the
     * result string.
     */
    public void sendSelectSim(final int enable, ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().sendSelectSim(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    enable,
                    FenrofenUser.this,
                    new IStringResultCallback() {
                // Runs only after IoT hub confirms, so the cache never shows a SIM choice the
                // device refused.
                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setSelectSim(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * Binds the wireless chime. Neither path writes the cache, because no chime field depends on
     * this call here.
     */
    public void bindWirelessChime(ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().bindWirelessChime(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    FenrofenUser.this,
                    new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.bindWirelessChime(new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * Unbinds the wireless chime. Neither path writes the cache.
     */
    public void unbindWirelessChime(ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().unbindWirelessChime(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    FenrofenUser.this,
                    new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.unbindWirelessChime(new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * Both branches write the same cached field on success, so the cached chime volume matches
     * whichever path carried the request.
     */
    public void setWirelessChimeVolume(final int volume, ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setWirelessChimeVolume(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    volume,
                    FenrofenUser.this,
                    new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setWirelessChimeVolume(volume);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setWirelessChimeVolume(volume, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setWirelessChimeVolume(volume);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * The song name is stored in the cache exactly as given, including null or empty, once the
     * device accepts it.
     */
    public void setWirelessChimeSong(final String songName, ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setWirelessChimeSelectSong(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    songName,
                    FenrofenUser.this,
                    new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setWirelessChimeSelectSong(songName);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setWirelessChimeSong(songName, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setWirelessChimeSelectSong(songName);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * Both paths record enable in the cache only after success. Callers that read the cache right
     * after calling can still see the old value until the callback runs.
     */
    public void setWirelessChimeEnable(final int enable, ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setWirelessChimeEnable(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    enable,
                    FenrofenUser.this,
                    new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setWirelessChimeEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setWirelessChimeEnable(enable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setWirelessChimeEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * Same rule as the chime setters: the cached cloud upload flag follows a confirmed request
     * from either path.
     */
    public void setCloudUploadEnable(final int enable, ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setCloudUploadEnable(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    enable,
                    FenrofenUser.this,
                    new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setCloudUploadEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setCloudUploadEnable(enable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setCloudUploadEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * On IoT hub this fetches all properties and replaces the whole cached DeviceParams, not just
     * the volume, so every other cached field changes too. The local path hands the callback
     * straight to the controller and leaves the cache untouched.
     */
    public void getMusicVolume(IGetMusicVolumeCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().getIotProperty(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    FenrofenUser.this,
                    new IGetDeviceParamsCallback() {
                @Override
                public void onSuccess(DeviceParams deviceParams) {
                    // A null result means the property payload could not be parsed. It is reported
                    // as code 101, and the earlier cache is kept.
                    if (deviceParams == null) {
                        callback.onFailed(101, "Parse json error");
                    } else {
                        mDeviceParams = deviceParams;
                        callback.onSuccess(mDeviceParams.getMusicVolume());
                    }
                }

                @Override
                public void onFailed(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.getMusicVolume(callback);
        }
    }

    /**
     * Neither path writes the cache. A later getMusicVolume reads the volume back from the device.
     */
    public void setMusicVolume(final int volume, ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setMusicVolume(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    volume,
                    FenrofenUser.this,
                    new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setMusicVolume(volume, callback);
        }
    }

    /**
     * On IoT hub this plays musicID directly with the action "play", and nextOrProvious is not
     * sent. Only the local controller uses the direction. On success the callback receives the
     * musicID that was sent, not one reported by the device.
     */
    public void switchMusic(final String musicID, final int nextOrProvious, IControlMusicCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().playMusicControl(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    musicID,
                    "play",
                    FenrofenUser.this,
                    new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    callback.onSuccess(musicID);
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.switchMusic(nextOrProvious, callback);
        }
    }

    /**
     * On IoT hub this is the same request as playMusic for musicID. Only the local path steps back
     * through the list.
     */
    public void playPreviousMusic(final String musicID, IControlMusicCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().playMusicControl(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    musicID,
                    "play",
                    FenrofenUser.this,
                    new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    callback.onSuccess(musicID);
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            // 0 selects the previous track here, while playNextMusic passes 1 for the next one.
            controller.switchMusic(0, callback);
        }
    }

    /**
     * On IoT hub this plays musicID as given. The local path ignores musicID and steps forward.
     */
    public void playNextMusic(final String musicID, IControlMusicCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().playMusicControl(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    musicID,
                    "play",
                    FenrofenUser.this,
                    new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    callback.onSuccess(musicID);
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.switchMusic(1, callback);
        }
    }

    /**
     * The musicID is used on both paths, and it is echoed back to the callback on IoT hub success.
     */
    public void playMusic(final String musicID, IControlMusicCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().playMusicControl(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    musicID,
                    "play",
                    FenrofenUser.this,
                    new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    callback.onSuccess(musicID);
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.playMusic(musicID, callback);
        }
    }

    /**
     * Sends the action "pause" with musicID. The local pauseMusic takes no ID, so musicID matters
     * only on IoT hub.
     */
    public void pauseMusic(final String musicID, IControlMusicCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().playMusicControl(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    musicID,
                    "pause",
                    FenrofenUser.this,
                    new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    callback.onSuccess(musicID);
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.pauseMusic(callback);
        }
    }

    /**
     * Reads the playing state. On IoT hub the status comes from property "1012"; the local path
     * delegates to the controller.
     */
    public void getPlayMusicStatus(IRefreshMusicStatusCallback callback) {
        if (isIothub()) {
            // Registered before the refresh is sent, so a status pushed over MQTT can reach this
            // callback as well as the direct reply.
            FenrofenSdk.getInstance().getMqttMessageHandler().setRefreshMusicStatusCallback(callback);
            // property "1012" holds the current music playing state
            ArrayList<String> propertyList = new ArrayList<>();
            propertyList.add(IotConstants.musicStatus);
            FenrofenUser.getInstance().refreshProperty(cameraInfo, propertyList, FenrofenUser.this, new IStringResultCallback() {

                @Override
                public void onSuccess(String result) {
                    try {
                        // The reply maps "1012" to a string that is itself JSON, so it is parsed a
                        // second time below. For example,
                        // {"1012":"{\"id\":\"7\",\"playing\":1,\"dlpct\":40}"} gives ID "7",
                        // playing true and 40 percent downloaded.
                        BaseJSONObject response = new BaseJSONObject(result);
                        String jsonString = response.optString(IotConstants.musicStatus);
                        BaseJSONObject musicJson = new BaseJSONObject(jsonString);
                        // A missing id becomes an empty string rather than null.
                        String MusicID = musicJson.optString("id", "");
                        // Only the value 1 counts as playing. A missing field or any other number
                        // means not playing.
                        boolean MusicStatus = musicJson.optInt("playing", 0) == 1;
                        // Set to -1 when the device sends no download percent, so 0 still means a
                        // download that has not started.
                        int downloadPercent = musicJson.optInt("dlpct", -1);
                        // The list always holds exactly one entry: the track named in the reply.
                        ArrayList<FenrofenMusic> fenrofenMusicList = new ArrayList<>();
                        FenrofenMusic fenrofenMusic = new FenrofenMusic();
                        fenrofenMusic.setMusicID(MusicID);
                        fenrofenMusic.setPlaying(MusicStatus);
                        fenrofenMusic.setDownloadPercent(downloadPercent);
                        fenrofenMusicList.add(fenrofenMusic);
                        callback.onSuccess(MusicID, MusicStatus, fenrofenMusicList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.getPlayMusicStatus(callback);
        }
    }

    /**
     * On the IoT hub path, playMode must be a decimal integer string. Integer.valueOf throws
     * NumberFormatException for null or non-numeric text before any request goes out. The local
     * path passes the string unchanged.
     */
    public void setMusicPlayMode(String playMode, IControlMusicCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setMusicPlayMode(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    Integer.valueOf(playMode),
                    FenrofenUser.this,
                    new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    // Success carries an empty string because no music ID applies to a play mode
                    // change.
                    callback.onSuccess("");
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setMusicPlayMode(playMode, callback);
        }
    }

    /**
     * The local path goes through setFlightEnable, yet both paths store the value as the cached
     * flight light status. flightParams is read without its own null check.
     */
    public void setFlightLightStatus(final int status, ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setFlightLightStatus(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    status,
                    FenrofenUser.this,
                    new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.flightParams.setLightStatus(status);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setFlightEnable(status, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.flightParams.setLightStatus(status);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * No cached field is written for the siren on either path.
     */
    public void setFlightSirenEnable(final int enable, ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setFlightSirenEnable(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    enable,
                    FenrofenUser.this,
                    new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setFlightSiren(enable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * Still updates the cached PIR flag under flightParams after a confirmed request from either
     * path.
     */
    @Deprecated
    public void setFlightPirEnable(final int enable, ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setFlightPirEnable(
                    cameraInfo.getIotType(),
                    cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(),
                    enable,
                    FenrofenUser.this,
                    new IStringResultCallback() {
                @Override
                public void onSuccess(String result) {
                    if (mDeviceParams != null) {
                        mDeviceParams.flightParams.setPirEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setFlightPirEnable(enable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.flightParams.setPirEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int code, String error) {
                    callback.onFailed(code, error);
                }
            });
        }
    }

    /**
     * Sets the flight PIR duration over the IoT hub or through the local controller. Either way
     * the cache changes only after a confirmed success, so a failed request leaves the old value.
     */
    public void setFlightPirDuration(final int duration, final ISetDeviceParamsCallback callback) {
        // The transport is chosen on every call, so the same object can use either path depending
        // on isIothub() at that moment.
        if (isIothub()) {
            UserRequestManager.getInstance().setFlightPirDuration(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), duration, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    // When parameters were never loaded, the request still counts as a success but
                    // nothing is cached.
                    if (mDeviceParams != null) {
                        mDeviceParams.flightParams.setPirDuration(duration);
                    }
                    // The cache is updated before the caller is notified, so a caller reading
                    // mDeviceParams inside onSuccess already sees the new duration.
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    // Error code and message are passed through unchanged, and the cache is left
                    // as it was.
                    callback.onFailed(errorCode, error);
                }
            });
        } else {
            // Checked only on the local path, because the IoT hub path never touches the
            // controller.
            if (controller == null) {
                // Code 101 is also used for the parse error in getFlightLightStatus, so callers
                // cannot tell the two apart by code alone.
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setFlightPirDuration(duration, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.flightParams.setPirDuration(duration);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * Sends enable, from and to in one request, so the three cached fields change together or not
     * at all.
     */
    public void setFlightSchedule(final int enable, final String from, final String to, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            // The from and to strings go out as given, with no format or null check here.
            UserRequestManager.getInstance().setFlightSchedule(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),enable, from, to, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        // All three fields are written in a row with no gap for a failure, so the
                        // cache never holds a mix of old and new schedule values from one call.
                        mDeviceParams.flightParams.setScheduleEnable(enable);
                        mDeviceParams.flightParams.setScheduleFrom(from);
                        mDeviceParams.flightParams.setScheduleTo(to);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setFlightSchedule(enable, from, to, new ISetDeviceParamsCallback() {
                        @Override
                        public void onSuccess() {
                            if (mDeviceParams != null) {
                                mDeviceParams.flightParams.setScheduleEnable(enable);
                                mDeviceParams.flightParams.setScheduleFrom(from);
                                mDeviceParams.flightParams.setScheduleTo(to);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onFailed(int errorCode, String error) {
                            callback.onFailed(errorCode, error);
                        }
                    });

        }
    }

    /**
     * Same pattern for brightness. The value is sent and cached without any range check here.
     */
    public void setFlightBrightness(final int brightness, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setFlightBrightness(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),brightness, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.flightParams.setBrightness(brightness);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setFlightBrightness(brightness, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.flightParams.setBrightness(brightness);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * Same pattern for the manual lighting duration. Only the duration field is cached.
     */
    public void setFlightManualLightingDuration(final int duration, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setFlightManualLightingDuration(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),duration, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.flightParams.setManualLightingDuration(duration);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setFlightManualLightingDuration(duration, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.flightParams.setManualLightingDuration(duration);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * On both paths the cached value ends up in linkLightingEnable on flightParams.
     */
    public void setFlightLinkLightingEnable(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setFlightPirEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),enable, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.flightParams.setLinkLightingEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setFlightPirEnable(enable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.flightParams.setLinkLightingEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * Same pattern for the link siren switch. Only linkSirenEnable on flightParams is cached.
     */
    public void setFlightLinkSirenEnable(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setFlightLinkSirenEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),enable, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.flightParams.setLinkSirenEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setFlightLinkSirenEnable(enable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.flightParams.setLinkSirenEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * On the IoT hub path a success caches the value at the top level through setPetAlarmEnable,
     * not under flightParams.
     */
    public void setWatchPlate(final int enable, final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), IotConstants.watchPlate, enable, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String data) {
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String error) {
                callback.onFailed(errorCode, error);
            }
        });
    }

    public void setPetAlarmEnable(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setPetAlarmEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),enable, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setPetAlarmEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setPetAlarmEnable(enable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setPetAlarmEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * This setter and the ones after it have only an IoT hub path. The controller is not
     * consulted.
     */
    public void setLowThresholdNum(final int num, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setLowThresholdNum(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),num, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        // Stored at the top level of the cached parameters, not under
                        // flightParams.
                        mDeviceParams.setLowThresholdNum(num);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    public void setFrameRate(final int num, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setFrameRate(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),num, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setFrameRate(num);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * A success is cached through setFullTimeFrameRate. setFrameRate's cache field is not changed.
     */
    public void setAOVFrameRate(final int num, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setAOVFrameRate(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),num, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setFullTimeFrameRate(num);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * Same IoT hub pattern. A success is cached as the AOV record delay.
     */
    public void setAOVRecordDelay(final int num, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setAOVRecordDelay(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),num, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setAovRecordDelay(num);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * Same IoT hub pattern. A success is cached as the AOV complementary distance.
     */
    public void setAovComplementaryDistance(final int num, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setAovComplementaryDistance(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),num, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setAovComplementaryDistance(num);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * Same IoT hub pattern. A success is cached as the AOV night mode.
     */
    public void setAovNightMode(final int num, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setAovNightMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),num, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setAovNightMode(num);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * Same IoT hub pattern for the music time value.
     */
    public void setMusicTime(final int num, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setMusicTime(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),num, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setMusicTime(num);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * Same IoT hub pattern for the music cyclical value.
     */
    public void setMusicCyclical(final int num, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setMusicCyclical(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),num, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setMusicCyclical(num);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * Same IoT hub pattern. The type code is sent and cached as given.
     */
    public void setImageQuality(final int type, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setImageQuality(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), type, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setImageQuality(type);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * Same IoT hub pattern for the alarm mode type code.
     */
    public void setAlarmMode(final int type, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setAlarmMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), type, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setAlarmMode(type);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * Same IoT hub pattern for the photo ratio type code.
     */
    public void setPhotoRatio(final int type, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setPhotoRatio(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), type, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setPhotoRatio(type);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * Same IoT hub pattern for the photo count.
     */
    public void setPhotoNum(final int type, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setPhotoNum(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), type, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setPhotoNum(type);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * Same IoT hub pattern for the image rate type code.
     */
    public void setImageRate(final int type, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setImageRate(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), type, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setImageRate(type);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * Same IoT hub pattern for the device resolution type code.
     */
    public void setDeviceResolution(final int type, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setDeviceResolution(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), type, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setDeviceResolution(type);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * Same IoT hub pattern for the second AOV mode value.
     */
    public void setAovMode2(final int type, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setAovMode2(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), type, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setAovMode2(type);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * Same IoT hub pattern for the Wi-Fi frequency type code.
     */
    public void setWifiFrequency(final int type, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setWifiFrequency(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), type, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setWifiFrequency(type);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * The JSON text is sent as given and cached as an unparsed string through setOnvifIpConfig.
     */
    public void setOnvifIp(final String json, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setOnvifIp(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),json, this, new IStringResultCallback() {

                @Override
                public void onSuccess(String data) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setOnvifIpConfig(json);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * Reads the flight light status. On the IoT hub path the answer does not come back through the
     * request's own callback.
     */
    public void getFlightLightStatus(final IRefreshFlightCallback callback) {
        // The argument is 1 when FenrofenSmartSdk.aliIotEnable is 1, and 3 for any other value. If
        // that check fails, the method returns before either path runs and the callback is never
        // called.
        if (!isMqttConnected(FenrofenSmartSdk.aliIotEnable != 1 ? 3 : 1))
            return;

        if (isIothub()) {
            // The callback is registered before the request goes out, so a reply that arrives
            // quickly still finds it. It stays registered after this call returns.
            FenrofenSdk.getInstance().getMqttMessageHandler().setRefreshFlightCallback(callback);
            // Only the one property in this list is asked for.
            ArrayList<String> list = new ArrayList<>();
            list.add(IotConstants.flightLightStatus);
            getInstance().refreshProperty(cameraInfo, list, this, new IStringResultCallback() {
                // Intentionally empty: calling the callback here too would report twice for one
                // request.
                @Override
                public void onSuccess(String data) {
                    // the light status is delivered through the refresh flight callback set above
                }

                @Override
                public void onError(int errorCode, String error) {
                    // A failed request reports through the callback passed in, while the MQTT
                    // handler keeps its reference to that callback.
                    callback.onFailed(errorCode, error);
                }
            });
        } else {
            if (controller == null) {
                // Same code 101 as the setters, so callers see a missing controller the same way
                // on reads and writes.
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            // The local path takes the full refresh info and passes on only its light status
            // field.
            controller.getRefreshInfo(new IGetRefreshInfoCallback() {
                @Override
                public void onSuccess(RefreshInfo info) {
                    // A null info on success is reported as a failure with code 101, so onSuccess
                    // is never called with missing data.
                    if (info == null) {
                        callback.onFailed(101,"Parse json error");
                    } else {
                        callback.onSuccess(info.getLightStatus());
                    }
                }

                @Override
                public void onFailed(int errorCode, String error) {
                    callback.onFailed(errorCode, error);
                }
            });
        }
    }

    /**
     * Per-device facade for one camera. Each setter sends the change through the IoT request path when
     * isIothub() is true, otherwise through controller. It updates the local mDeviceParams copy only
     * after success, so a failed request leaves the cached value untouched.
     */
    /**
     * The cached delay is written into voiceBellParams only after the request succeeds. Any
     * request error is passed on as onFailed.
     */
    public void setBellSleepDelay(int delay, ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setBellSleepDelay(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), delay, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (mDeviceParams != null) {
                    mDeviceParams.voiceBellParams.setSleetDelay(delay);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int errCode, String error) {
                callback.onFailed(errCode, error);
            }
        });
    }


    /**
     * Uses the caller's snNum rather than cameraInfo's, while iotType and thing name still come
     * from cameraInfo. The flag is sent as 1 for true and 0 for false.
     */
    public void setFaceRecognitionSwitch(String snNum, boolean isOn, IStringResultCallback callback){
        UserRequestManager.getInstance().setIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), snNum,IotConstants.faceRecognitionSwitch,isOn?1:0 , this,callback);

    }

    /**
     * Sends the face array as property "14". The response goes straight to the caller with no
     * local cache update.
     */
    public void refreshFaceList(String snNum, String[] faceInfo, IStringResultCallback callback){
        UserRequestManager.getInstance().setIotPropertyFace(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), snNum,"14",faceInfo,this,callback);
    }


    /**
     * Always calls onSuccess when the request itself succeeds, even if the reply is malformed. A
     * missing "831" key, a missing "enable" key or a JSONException all yield a default
     * NvrConnectableInfo.
     */
    public void getNvrConnectableStatus(INvrConnectableCallback callback) {
        List<String> propertyList = new ArrayList<>();
        propertyList.add(IotConstants.allowDiscovered);
        UserRequestManager.getInstance().refreshProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), propertyList, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String response) {
                NvrConnectableInfo info = new NvrConnectableInfo();
                try {
                    // Property "831" arrives as a JSON string inside the reply, so it is parsed a
                    // second time below.
                    BaseJSONObject baseJSONObject = new BaseJSONObject(response);
                    if (baseJSONObject.has(IotConstants.allowDiscovered)) {
                        String value = baseJSONObject.optString(IotConstants.allowDiscovered);
                        BaseJSONObject obj = new BaseJSONObject(value);
                        if (obj.has("enable")) {
                            // enable defaults to 0 when absent or not a number.
                            info.setConnectable(obj.optInt("enable", 0));
                            info.setNvrId(obj.optString("nvr_name", ""));
                            // A device counts as added exactly when nvr_name is non-empty. A
                            // missing name becomes "" and so means not added.
                            info.setAdded(!TextUtils.isEmpty(info.getNvrId()));
                            // A missing "online" key defaults to 1, so the device is reported
                            // online unless it explicitly says 0.
                            info.setOnline(obj.optInt("online", 1) == 1);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                callback.onSuccess(info);
            }

            @Override
            public void onError(int errCode, String error) {
                callback.onError(errCode, error);
            }
        });
    }

    /**
     * Passes the raw reply for property "1042" through unparsed. Callers must extract the value
     * themselves.
     */
    public void get4GSimInfo(IStringResultCallback callback){
        List<String> propertyList = new ArrayList<>();
        propertyList.add(IotConstants.deviceSimInfo);
        UserRequestManager.getInstance().refreshProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), propertyList, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(int errCode, String error) {
                callback.onError(errCode, error);
            }
        });
    }

    /**
     * JsonUtil extracts the integer for key "1018" from the raw reply before it reaches the
     * callback.
     */
    public void getNvrConnectableTimeLeft(IIntegerPropertyCallback callback) {
        List<String> propertyList = new ArrayList<>();
        propertyList.add(IotConstants.allowDiscoveredTimeLeft);
        UserRequestManager.getInstance().refreshProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), propertyList, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String response) {
                callback.onSuccess(JsonUtil.getIntegerPropertyValue(response, IotConstants.allowDiscoveredTimeLeft));
            }

            @Override
            public void onError(int errCode, String error) {
                callback.onError(errCode, error);
            }
        });
    }

    /**
     * Goes straight to UserRequestManager with no iothub check and no cache update.
     */
    public void setNvrConnectable(int enable, IStringResultCallback callback) {
        UserRequestManager.getInstance().setNvrConnectable(cameraInfo.getIotType(), cameraInfo.getSnNum(), enable, callback);
    }

    public void nvrStartSearchDevice(IStringResultCallback callback) {
        UserRequestManager.getInstance().nvrStartSearchDevice(cameraInfo.getIotType(), cameraInfo.getSnNum(), callback);
    }


    /**
     * Default wait of 5000 ms before fetching results.
     */
    public void nvrGetSearchResult(INVRSearchCallback callback) {
        nvrGetSearchResult(5000, callback);
    }

    /**
     * Results are fetched once, after a delay, with no polling. The delay is clamped to at least
     * 3000 ms: 1000 becomes 3000, 5000 stays 5000.
     */
    public void nvrGetSearchResult(int time, final INVRSearchCallback callback) {
        // wait at least 3 seconds before asking for the result
        if (time <= 3000) {
            time = 3000;
        }
        // Each call creates its own Timer, so the request is issued from that Timer's background
        // thread, not the caller's.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                UserRequestManager.getInstance().nvrGetSearchResult(cameraInfo.getIotType(), cameraInfo.getSnNum(), callback);
            }
        }, time);

    }

    /**
     * Same request as nvrAddOnvifDevice with empty user name and password.
     */
    public void nvrAddDevice(int type, String deviceId, INVRAddCallback callback) {
        UserRequestManager.getInstance().nvrAddDevice(cameraInfo.getIotType(), type, cameraInfo.getSnNum(), deviceId, "", "", callback);
    }

    /**
     * Credentials are passed through as given; nothing is checked here.
     */
    public void nvrAddOnvifDevice(int type, String deviceId, String userName, String pwd, INVRAddCallback callback) {
        UserRequestManager.getInstance().nvrAddDevice(cameraInfo.getIotType(), type, cameraInfo.getSnNum(), deviceId, userName, pwd, callback);
    }

    /**
     * Default wait of 5000 ms before reading the add result.
     */
    public void nvrGetAddResult(INVRGetAddResultCallback callback) {
        nvrGetAddResult(5000, callback);
    }

    /**
     * Same clamping as nvrGetSearchResult: any time up to 3000 becomes 3000. The result is then
     * read once from property "836".
     */
    public void nvrGetAddResult(int time, final INVRGetAddResultCallback callback) {
        // wait at least 3 seconds before asking for the result
        if (time <= 3000) {
            time = 3000;
        }
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread, so the callback is also reached from there unless
                // refreshSingleProperty switches threads.
                refreshSingleProperty(IotConstants.nvrRequestAddDevice, new IStringPropertyCallback() {
                    @Override
                    public void onSuccess(String value) {
                        // JsonUtil turns the raw property value into the result list handed to the
                        // caller.
                        callback.onSuccess(JsonUtil.getNvrAddResultList(value));
                    }

                    @Override
                    public void onError(int errorCode, String error) {
                        callback.onError(errorCode, error);
                    }
                });

            }
        }, time);
    }


    /**
     * Face operations below all delegate to UserRequestManager with this instance. None of them
     * touch mDeviceParams.
     */
    public void postFaceInfo(String ossUrl, String name, IUploadFaceInfoCallback callback){
        UserRequestManager.getInstance().postFaceInfo(this,ossUrl, name,callback);

    }

    public void getFaceList(IGetFaceListCallback callback){
        UserRequestManager.getInstance().getFaceList(this,callback);
    }

    public void getFaceOssToken(IStringResultCallback callback){
        UserRequestManager.getInstance().getFaceOssToken(this,callback);
    }

    public void faceRecognition(String ossUrl, String uuid, IStringResultCallback callback){
        UserRequestManager.getInstance().faceRecognition(this, ossUrl, uuid,callback);
    }

    public void removeFace(List<String> faceIds, IResultCallback callback){
        UserRequestManager.getInstance().removeFace(this,faceIds, callback);
    }

    public void updateFaceName(String faceInfo, String name, IResultCallback callback){
        UserRequestManager.getInstance().updateFaceName(this,faceInfo,name,callback);
    }



    /**
     * Both branches cache the same value on success. Only the transport differs.
     */
    public void setFloodCameraVoiceLightAlarmEnable(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setFlightSoundLightAlarmEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String response) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setSoundLightEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errCode, String error) {
                    callback.onFailed(errCode, error);
                }
            });
        } else {
            if (controller == null) {
                // Error 101 is the code this class uses for a missing controller.
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setFlightSoundLightAlarmEnable(enable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setSoundLightEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errCode, String error) {
                    callback.onFailed(errCode, error);
                }
            });
        }
    }

    /**
     * Only iothub devices are handled here.
     */
    public void setLightShineEnable(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setLightShineEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String response) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setLightShineEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errCode, String error) {
                    callback.onFailed(errCode, error);
                }
            });
        }
    }

    /**
     * Mirrors setFloodCameraVoiceLightAlarmEnable, caching the type instead of the enable flag.
     */
    public void setFloodCameraVoiceLightAlarmType(final int type, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setFlightSoundLightAlarmType(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), type, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String response) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setSoundLightType(type);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errCode, String error) {
                    callback.onFailed(errCode, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setFlightSoundLightAlarmType(type, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setSoundLightType(type);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errCode, String error) {
                    callback.onFailed(errCode, error);
                }
            });
        }

    }


    /**
     * @param status 红外线灵敏度是否高含义：对于双pir的设备，1-高灵敏度，0-低灵敏度
     */
    public void setDoublePirStatus(final int status, final ISetDeviceParamsCallback callback) {
        // On the controller path the current PIR sensitivity from mDeviceParams is sent together
        // with the new status.
        if (isIothub()) {
            UserRequestManager.getInstance().setDoublePirStatus(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), status, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String response) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setDoublePirStatus(status);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errCode, String error) {
                    callback.onFailed(errCode, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            // Reads mDeviceParams directly, so on this branch parameters must already be loaded.
            controller.setDoublePirStatus(status, mDeviceParams.getPirDetSensitivity(), new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setDoublePirStatus(status);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errCode, String error) {
                    callback.onFailed(errCode, error);
                }
            });
        }

    }


    /**
     * Both branches update the cached relay enable only after success.
     */
    public void setRelayEnable(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setRelayEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String response) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setRelayEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errCode, String error) {
                    callback.onFailed(errCode, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setRelayEnable(enable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setRelayEnable(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errCode, String error) {
                    callback.onFailed(errCode, error);
                }
            });
        }
    }


    /**
     * Unlike setRelayEnable, the relay status is not cached on either branch.
     */
    public void setRelayStatus(final int status, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setRelayStatus(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), status, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String response) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int errCode, String error) {
                    callback.onFailed(errCode, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setRelayStatus(status, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errCode, String error) {
                    callback.onFailed(errCode, error);
                }
            });
        }
    }

    /**
     * Decides the transport from bellController's own camera info, not from cameraInfo. The
     * request is sent only when that device is not iothub.
     */
    public void setRelayStatusInCall(final int status, final ISetDeviceParamsCallback callback) {
        if (bellController == null) {
            callback.onFailed(101, "FenrofenDeviceController is null");
            return;
        }
        if (!isIothub(bellController.getCameraInfo())) {
            bellController.setRelayStatus(status, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errCode, String error) {
                    callback.onFailed(errCode, error);
                }
            });
        }
    }

    /**
     * @param isOpen 是否打开
     * @Description: 设置24小时/12小时
     */
    public void setTimeFormatSwitch(String snNum, final boolean isOpen, final ISetDeviceParamsCallback callback) {
        // On the iothub branch the caller's snNum is used. The controller branch addresses
        // whatever device controller is bound to.
        if (isIothub()) {
            // Property "162" receives 1 for true and 0 for false.
            UserRequestManager.getInstance().setIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), snNum, "162", isOpen ? 1 : 0, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String response) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setTimeFormatEnable(isOpen ? 1 : 0);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errCode, String error) {
                    callback.onFailed(errCode, error);
                }
            });
        } else {
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setTimeFormatEnable(isOpen ? 1 : 0, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setTimeFormatEnable(isOpen ? 1 : 0);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errCode, String error) {
                    callback.onFailed(errCode, error);
                }
            });
        }
    }

    /**
     * @param isOpen 是否打开时区自动同步
     * @Description: 设置时区自动同步开关
     */
    public void setTimeZoneSwitch(String snNum, final boolean isOpen, final ISetDeviceParamsCallback callback) {
        // Always sent as property "219" through the IoT path, with no controller fallback.
        UserRequestManager.getInstance().setIotProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), snNum, IotConstants.timeZoneAuto, isOpen ? 1 : 0, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (mDeviceParams != null) {
                    mDeviceParams.setIsTimeZoneAuto(isOpen ? 1 : 0);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int errCode, String error) {
                callback.onFailed(errCode, error);
            }
        });
    }

    /**
     * Uses the shorter setIotProperty overload that takes only the serial number, without iotType,
     * thing name or this.
     */
    public void setTimeZone(final int timeZoneInt, final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setIotProperty(cameraInfo.getSnNum(), IotConstants.timeZoneInt, timeZoneInt, new IStringResultCallback() {
            @Override
            public void onSuccess(String response) {
                if (mDeviceParams != null) {
                    mDeviceParams.setTimeZoneInt(timeZoneInt);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int errCode, String error) {
                callback.onFailed(errCode, error);
            }
        });
    }


    /**
     * Only iothub devices are handled here. On success the value is cached through setLogoSwitch.
     */
    public void setWatermarkSwitch(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setWatermarkSwitch(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String response) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setLogoSwitch(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errCode, String error) {
                    callback.onFailed(errCode, error);
                }
            });
        }
    }

    /**
     * Only iothub devices are handled here. The value is cached unchanged on success.
     */
    public void setMarkTime(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setMarkTime(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String response) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setMarkTime(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errCode, String error) {
                    callback.onFailed(errCode, error);
                }
            });
        }
    }

    /**
     * Only iothub devices are handled here. The value is cached unchanged on success.
     */
    public void setMarkTemperature(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setMarkTemperature(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String response) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setMarkTemperature(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errCode, String error) {
                    callback.onFailed(errCode, error);
                }
            });
        }
    }

    /**
     * Only iothub devices are handled here. The value is cached unchanged on success.
     */
    public void setMarkMoon(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setMarkMoon(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String response) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setMarkMoon(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errCode, String error) {
                    callback.onFailed(errCode, error);
                }
            });
        }
    }


    /**
     * Only iothub devices are handled here. On success the value is cached through setTimeBg.
     */
    public void setTimeBgSwitch(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setTimeBgSwitch(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String response) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setTimeBg(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errCode, String error) {
                    callback.onFailed(errCode, error);
                }
            });
        }
    }

    /**
     * Only iothub devices are handled here. On success the value is cached through
     * setNightEyeStrong.
     */
    public void setNightEyeStrongSwitch(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setNightEyeStrongSwitch(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String response) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setNightEyeStrong(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errCode, String error) {
                    callback.onFailed(errCode, error);
                }
            });
        }
    }

    /**
     * @Description: 设置设备录像保存天数
     */
    public void setSdMaxDays(final int enable, final ISetDeviceParamsCallback callback) {
        // Only iothub devices are handled here. The number in enable is sent and cached unchanged.
        if (isIothub()) {
            UserRequestManager.getInstance().setSdMaxDays(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), enable, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String response) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setSdMaxDays(enable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errCode, String error) {
                    callback.onFailed(errCode, error);
                }
            });
        }
    }

    /**
     * Entry point for account, family, message and device requests. Almost every call is passed to the
     * UserRequestManager singleton, tagged with this instance, so cancelAllRequest can stop them
     * together. Device setters read the cameraInfo field, so it must be set before any of them is
     * called.
     */
    /**
     * The cached value is written before callback.onSuccess, so a listener that reads
     * mDeviceParams inside the callback already sees the new setting.
     */
    public void setStaticEyeStrongSwitch(final int enable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setStaticEyeStrongSwitch(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), enable, FenrofenUser.this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setStaticEyeStrong(enable);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        }
    }

    public void getConfigurations(int gid, IStringResultCallback callback) {
        UserRequestManager.getInstance().getConfigurations(gid, callback, this);
    }

    /**
     * true maps to the string "12" and false to "24", the clock format the server stores.
     */
    public void postTimeFormat(boolean timeFormat, IResultCallback callback) {
        UserRequestManager.getInstance().postTimeFormat(timeFormat ? "12" : "24", callback, this);
    }

    public void getS3Token(IStringResultCallback callback) {
        UserRequestManager.getInstance().getS3Token(callback, this);
    }

    public void getS3DeviceToken(String snNum, IStringResultCallback callback) {
        UserRequestManager.getInstance().getS3DeviceToken(callback, snNum, this);
    }

    /**
     * Same as the two-argument form, except the request is tagged with the caller's object instead
     * of this instance.
     */
    public void getS3DeviceToken(Object tag, String snNum, IStringResultCallback callback) {
        UserRequestManager.getInstance().getS3DeviceToken(callback, snNum, tag);
    }

    /**
     * The boolean goes out as 1 for true and 0 for false.
     */
    public void postCallRing(boolean callRing, IResultCallback callback) {
        UserRequestManager.getInstance().postCallRing(callRing ? 1 : 0, callback, this);
    }

    /**
     * Sent as 1 when enabled and 0 otherwise.
     */
    public void switchPromotion(boolean enabled, IResultCallback resultCallback) {
        UserRequestManager.getInstance().switchPromotion(enabled ? 1 : 0, resultCallback, this);
    }

    public void postTimeZone(String timezone, IResultCallback callback) {
        UserRequestManager.getInstance().postTimeZone(timezone, callback, this);
    }

    public void getDeviceFirmwareVersion(String siid, IStringResultCallback callback) {
        UserRequestManager.getInstance().getDeviceFirmwareVersion(siid, callback, this);
    }

    public void setAddResult(String data, IStringResultCallback callback) {
        UserRequestManager.getInstance().setAddResult(data, callback, this);
    }

    public void getAlertMsg(long time, int mode, String uid, IDeviceAlarmMessagesCallback callback) {
        UserRequestManager.getInstance().getAlertMsg(time, mode, uid, callback, this);
    }

    /**
     * Tagged with the caller's object instead of this instance. Otherwise identical to the
     * overload without a tag.
     */
    public void getAlertMsg(Object tag, long time, int mode, String uid, IDeviceAlarmMessagesCallback callback) {
        UserRequestManager.getInstance().getAlertMsg(time, mode, uid, callback, tag);
    }

    /**
     * Short form that always asks with mode 0.
     */
    public void getAlertMsg(long time, String uid, IDeviceAlarmMessagesCallback callback) {
        UserRequestManager.getInstance().getAlertMsg(time, 0, uid, callback, this);
    }

    public void getCurrentAnnouncement(IBaseModelCallback<Announcement> iBaseModelCallback) {
        UserRequestManager.getInstance().getCurrentAnnouncement(iBaseModelCallback, this);
    }

    public void getFileNameFromTp(String token, IStringResultCallback iStringResultCallback) {
        UserRequestManager.getInstance().getFileNameFromTp(token, iStringResultCallback, this);
    }

    /**
     * Short form with voice fixed at 0.
     */
    public void getAlertMsgHas(long time, IBaseModelCallback<List<String>> callback) {
        UserRequestManager.getInstance().getAlertMsgHas(time, 0, callback, this);
    }

    public void getAlertMsgHas(long time, int voice, IBaseModelCallback<List<String>> callback) {
        UserRequestManager.getInstance().getAlertMsgHas(time, voice, callback, this);
    }

    public void getCloudResourceOssToken(IStringResultCallback callback) {
        UserRequestManager.getInstance().getCloudSourceOssToken(this, callback);
    }

    public void getPresetPointOssToken(String uid, IStringResultCallback callback) {
        UserRequestManager.getInstance().getPresetPointOssToken(uid, this, callback);
    }

    /**
     * Uses one of two paths. When isIothub() is true the change goes out through
     * UserRequestManager, using the iot type, AWS thing name and serial number from cameraInfo.
     * Otherwise it goes through controller. Either way, mDeviceParams is updated only after a
     * reported success.
     */
    public void setRemoveProtectAlert(final int removeProtectAlertEnable, final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setRemoveProtectAlert(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), removeProtectAlertEnable, FenrofenUser.this, new IStringResultCallback() {

                        @Override
                        public void onSuccess(String result) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setRemoveProtectEnable(removeProtectAlertEnable);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        } else {
            // Without a controller the request cannot be sent. The callback gets onFailed with
            // code 101 right away, on the calling thread, before any network or device work.
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setRemoveProtectAlert(removeProtectAlertEnable, new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    if (mDeviceParams != null) {
                        mDeviceParams.setRemoveProtectEnable(removeProtectAlertEnable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String msg) {
                    callback.onFailed(errorCode, msg);
                }
            });
        }
    }

    /**
     * Uses the same two paths as setRemoveProtectAlert, but there is no cached value to update.
     * Success and failure are passed straight to the caller.
     */
    public void setDevicesReboot(final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().setDevicesReboot(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), FenrofenUser.this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        } else {
            // Same early failure as the other controller path: code 101 with a fixed message,
            // delivered synchronously.
            if (controller == null) {
                callback.onFailed(101, "FenrofenDeviceController is null");
                return;
            }
            controller.setDevicesReboot(new ISetDeviceParamsCallback() {
                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }

                @Override
                public void onFailed(int errorCode, String msg) {
                    callback.onFailed(errorCode, msg);
                }
            });
        }
    }

    public void startPatrol(final ISetDeviceParamsCallback callback) {
        if (isIothub()) {
            UserRequestManager.getInstance().startPatrol(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), FenrofenUser.this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        }
    }

    /**
     * The time list string is stored in mDeviceParams unchanged after success, in the same form in
     * which it was sent.
     */
    public void setTimedPatrol(final String timeList, final ISetDeviceParamsCallback callback) {
        if (this.isIothub()) {
            UserRequestManager.getInstance().setTimedPatrol(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                    cameraInfo.getSnNum(), timeList, FenrofenUser.this, new IStringResultCallback() {
                        @Override
                        public void onSuccess(String result) {
                            if (mDeviceParams != null) {
                                mDeviceParams.setPatrolTimeList(timeList);
                            }
                            callback.onSuccess();
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            callback.onFailed(errorCode, msg);
                        }
                    });
        }
    }

    /**
     * No isIothub check here. The request always goes through UserRequestManager, and a null
     * cameraInfo fails before anything is sent.
     */
    public void setAllAlarms(final int value, final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setAllAlarms(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                cameraInfo.getSnNum(), value, FenrofenUser.this, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (mDeviceParams != null) {
                            mDeviceParams.setAllAlarmsEnable(value);
                        }
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        callback.onFailed(errorCode, msg);
                    }
                });
    }


    /**
     * Always sends 1 as the value. Use setPetFeed2 to choose a different count.
     */
    public void setPetFeed(final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setPetFeed(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                cameraInfo.getSnNum(), 1, FenrofenUser.this, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        callback.onFailed(errorCode, msg);
                    }
                });
    }

    /**
     * times is passed through unchanged, with no range check in this class.
     */
    public void setPetFeed2(int times, final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setPetFeed2(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                cameraInfo.getSnNum(), times, FenrofenUser.this, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        callback.onFailed(errorCode, msg);
                    }
                });
    }

    /**
     * Never forces a refresh. Call getCustomerServiceInfo2 with forceRefresh true to skip any
     * cached answer.
     */
    public void getCustomerServiceInfo(String sign, String region, IBaseModelCallback<CustomerInfo> callback) {
        UserRequestManager.getInstance().getCustomerServiceInfo2(this, sign, region, false, callback);
    }

    public void getCustomerServiceInfo2(String sign, String region, boolean forceRefresh, IBaseModelCallback<CustomerInfo> callback) {
        UserRequestManager.getInstance().getCustomerServiceInfo2(this, sign, region, forceRefresh, callback);
    }

    public void setCustomerJudge(String orderNum, IStringResultCallback callback) {
        UserRequestManager.getInstance().setCustomerJudge(this, orderNum, callback);
    }

    /**
     * Passes an empty region, then follows the same path as the three-argument form.
     */
    public void getCustomerServiceInfo(String sign, IBaseModelCallback<CustomerInfo> iBaseModelCallback) {
        getCustomerServiceInfo(sign, "", iBaseModelCallback);
    }

    public void getCustomerMsgList(IBaseModelCallback<List<CustomerMessage>> iBaseModelCallback) {
        UserRequestManager.getInstance().getCustomerMsgList(this, iBaseModelCallback);
    }

    public void getNewCustomerMsgList(IBaseModelCallback<List<CustomerMessage>> iBaseModelCallback) {
        UserRequestManager.getInstance().getNewCustomerMsgList(this, iBaseModelCallback);
    }

    public void getTopicMsgList(String topicId, String orderId, IBaseModelCallback<List<TopicMsgListBean>> iBaseModelCallback) {
        // With no logged-in user, the method returns early. No request is sent and the callback is
        // never invoked.
        if (getUserInfo() == null) return;
        UserRequestManager.getInstance().getTopicMsgList(this, topicId, orderId, iBaseModelCallback);
    }

    public void getJudge(String topicId, String orderId, IBaseModelCallback<TopicCanBean> iBaseModelCallback) {
        UserRequestManager.getInstance().getJudge(this, topicId, orderId, iBaseModelCallback);
    }

    public void getTopicDetailMsgList(String topicId, String orderId, IBaseModelCallback<TopicDetailBean> iBaseModelCallback) {
        UserRequestManager.getInstance().getTopicDetailMsgList(this, topicId, orderId, iBaseModelCallback);
    }

    public void setTopicFinish(String orderId, IBaseModelCallback<String> iBaseModelCallback) {
        UserRequestManager.getInstance().setTopicFinish(this, orderId, iBaseModelCallback);
    }

    /**
     * Cancels every request held by the UserRequestManager singleton, not just those tagged with
     * this instance.
     */
    public void cancelAllRequest() {
        UserRequestManager.getInstance().cancelAllRequest();
    }

    public void getBatteryWifi(String ist, String admin, String bindFamilyId, IBaseModelCallback<TopicCanBean> iBaseModelCallback) {
        UserRequestManager.getInstance().getBatteryWifi(this, ist, admin, bindFamilyId, iBaseModelCallback);
    }

    /**
     * Always sent over UserRequestManager, whatever isIothub() returns. On success the switch
     * value is copied into mDeviceParams.
     */
    public void switchRgbLight(final int rgbLightSwitch, final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().switchRgbLight(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                cameraInfo.getSnNum(), rgbLightSwitch, FenrofenUser.this, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (mDeviceParams != null) {
                            mDeviceParams.setRgbLightSwitch(rgbLightSwitch);
                        }
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        callback.onFailed(errorCode, msg);
                    }
                });
    }

    /**
     * On success all three values, enable, from and to, are written to mDeviceParams together. The
     * cache therefore never mixes an old range with a new switch state.
     */
    public void setRgbLightTiming(final int enable, final String from, final String to, final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setRgbLightTiming(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                cameraInfo.getSnNum(), enable, from, to, FenrofenUser.this, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (mDeviceParams != null) {
                            mDeviceParams.setRgbLightTimingEnable(enable);
                            mDeviceParams.setRgbLightTimingFrom(from);
                            mDeviceParams.setRgbLightTimingTo(to);
                        }
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        callback.onFailed(errorCode, msg);
                    }
                });
    }

    /**
     * Mode and color are cached together after success, matching the single request that set both.
     */
    public void setRgbLightMode(final int mode, final String color, final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setRgbLightMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                cameraInfo.getSnNum(), mode, color, FenrofenUser.this, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (mDeviceParams != null) {
                            mDeviceParams.setRgbLightMode(mode);
                            mDeviceParams.setRgbLightColor(color);
                        }
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        callback.onFailed(errorCode, msg);
                    }
                });
    }

    /**
     * Changes only the color. The cached mode stays as it was.
     */
    public void setRgbLightColor(final String color, final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setRgbLightColor(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                cameraInfo.getSnNum(), color, FenrofenUser.this, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (mDeviceParams != null) {
                            mDeviceParams.setRgbLightColor(color);
                        }
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        callback.onFailed(errorCode, msg);
                    }
                });
    }

    public void setWarmLightBri(final int warmLightBri, final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setWarmLightBri(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                cameraInfo.getSnNum(), warmLightBri, FenrofenUser.this, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (mDeviceParams != null) {
                            mDeviceParams.setWarmLightBri(warmLightBri);
                        }
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        callback.onFailed(errorCode, msg);
                    }
                });
    }

    public void setLaserBrightness(final int laserBrightness, final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setLaserBrightness(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                cameraInfo.getSnNum(), laserBrightness, FenrofenUser.this, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (mDeviceParams != null) {
                            mDeviceParams.setLaserBrightness(laserBrightness);
                        }
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        callback.onFailed(errorCode, msg);
                    }
                });
    }

    public void setHomeKitEnable(final int enable, final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setHomekitEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(),
                cameraInfo.getSnNum(), enable, FenrofenUser.this, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (mDeviceParams != null) {
                            mDeviceParams.setHomekitEnable(enable);
                        }
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        callback.onFailed(errorCode, msg);
                    }
                });
    }

    public void getAuditCheck(String countryName, String phoneNumber, String flag, CheckVerification checkVerification) {
        UserRequestManager.getInstance().getAuditCheck(countryName, phoneNumber, flag, checkVerification, this);
    }

    /**
     * Short form that always sends "google" as the flag.
     */
    public void getAuditCheck(String countryName, String phoneNumber, CheckVerification checkVerification) {
        UserRequestManager.getInstance().getAuditCheck(countryName, phoneNumber, "google", checkVerification, this);
    }

    public void getProductList(IProductCallback productCallback) {
        UserRequestManager.getInstance().getProductList(productCallback, this);
    }

    public void getProductList2(IProduct2Callback productCallback) {
        UserRequestManager.getInstance().getProductList2(productCallback, this);
    }

    public void getMainAddProductList(IProduct2Callback productCallback) {
        UserRequestManager.getInstance().getMainAddProductList(productCallback, this);
    }

    public void getAdvertGet(IAdvertGet iAdvertGet) {
        UserRequestManager.getInstance().getAdvertGet(iAdvertGet, this);
    }

    public void getAdvertMark(String advertId, String type, IAdvertMark iAdvertMark) {
        UserRequestManager.getInstance().getAdvertMark(advertId, type, iAdvertMark, this);
    }

    /**
     * The request is sent first, and only then is the call logged. The code being checked is
     * masked in the log line, so it never shows up in logcat.
     */
    public void checkVerification(String countryName, String phoneNumber, String flag, String codeToCheck, CheckVerification checkVerification) {
        UserRequestManager.getInstance().checkVerification(countryName, phoneNumber, flag, codeToCheck, checkVerification, this);
        Log.i("请求的参数 验证验证码", "userAccount:" + countryName + "     sourceApp:" + phoneNumber + "     phoneCode:" + flag + "     verificationCode:***     ");
    }

    public void checkVerificationByToken(String token, IValidateCallback validateCallback) {
        UserRequestManager.getInstance().checkVerificationByToken(token, validateCallback, this);
    }

    /**
     * Holds whatever was last given to setWifiData. No request is made and no copy is taken.
     */
    public WifiData getWifiData() {
        return wifiData;
    }

    public void setWifiData(WifiData wifiData) {
        this.wifiData = wifiData;
    }

    /**
     * Scene calls name FenrofenUser.this as the tag. This is the same object as this, so
     * cancelAllRequest covers them too.
     */
    public void getSceneDatas(String deviceid, IBaseModelCallback<SceneData> callback) {
        UserRequestManager.getInstance().getSceneDatas(deviceid, callback, FenrofenUser.this);
    }

    public void resetSceneDatas(String devid, String blackList, IBaseModelCallback<ResetSceneData> callback) {
        UserRequestManager.getInstance().resetSceneDatas(devid, blackList, callback, FenrofenUser.this);
    }

    public void updateSceneDatas(String devid, ScenarioTable table, IStringResultCallback callback) {
        UserRequestManager.getInstance().updateSceneDatas(devid, table, callback, FenrofenUser.this);
    }

    /**
     * The cameraInfo parameter shadows the field, so serial, thing name and iot type come from the
     * device passed in. The request goes out only when the argument is non-null, getUif() is above
     * zero, a user is logged in and isIothub() holds. If any check fails, the method returns
     * without calling the callback.
     */
    public void setPreviewUserAccount(CameraInfo cameraInfo, final ISetDeviceParamsCallback callback) {
        if (cameraInfo == null) return;
        if (cameraInfo.getUif() > 0) {
            if (getUserInfo() == null) return;
            if (isIothub()) {
                // Sends the logged-in user's account as the value. getUserInfo() is checked for
                // null first because it is dereferenced here.
                UserRequestManager.getInstance().setPreviewUserAccount(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), getUserInfo().getUserAccount(), FenrofenUser.this, new IStringResultCallback() {
                    @Override
                    public void onSuccess(String result) {
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        callback.onFailed(errorCode, msg);
                    }
                });

            }
        }
    }

    /**
     * Sends a null id, so the request carries no family or user filter.
     */
    public void getFamilyList(IFamilyListCallback callback) {
        String familyId = null;
        UserRequestManager.getInstance().getFamilyList(familyId, callback, this);
    }

    /**
     * The single id is sent in the same position that the no-argument overload fills with null.
     */
    public void getFamilyList(String userId, IFamilyListCallback callback) {
        UserRequestManager.getInstance().getFamilyList(userId, callback, this);
    }

    public void createFamily(String familyName, String address, List<FenrofenRoom> rooms, IStringResultCallback callback) {
        UserRequestManager.getInstance().createFamily(familyName, address, rooms, callback, this);
    }

    public void updateFamily(String familyId, String familyName, String address, IStringResultCallback callback) {
        UserRequestManager.getInstance().updateFamily(familyId, familyName, address, callback, this);
    }

    public void joinFamily(List<String> familyList, IResultCallback resultCallback) {
        UserRequestManager.getInstance().joinFamily(familyList, this, resultCallback);
    }

    public void getJoinFamilyDeviceList(String acceptFamilyId, IShareFamilyDeviceListCallback callback) {
        UserRequestManager.getInstance().getJoinFamilyDeviceList(acceptFamilyId, this, callback);
    }

    public void deleteFamily(String familyId, IStringResultCallback callback) {
        UserRequestManager.getInstance().deleteFamily(familyId, callback, this);
    }

    public void getFamilyMemberList(String familyId, IFamilyMemberListCallback callback) {
        UserRequestManager.getInstance().getFamilyMemberList(familyId, callback, this);
    }

    public void updateFamilyMemberNickname(String familyId, String memberId, String relation, String nickName, IStringResultCallback callback) {
        UserRequestManager.getInstance().updateFamilyMemberNickname(familyId, memberId, relation, nickName, callback, this);
    }

    public void addMemberToFamily(String familyId, String account, List<DevicePermission> deviceInfos, IResultCallback callback) {
        UserRequestManager.getInstance().addMemberToFamily(familyId, account, deviceInfos, this, callback);
    }

    public void removeMemberFromFamily(String familyId, String userId, IStringResultCallback callback) {
        UserRequestManager.getInstance().removeMemberFromFamily(familyId, userId, callback, this);
    }

    public void revokeMemberInvitation(String familyId, String userId, IResultCallback callback) {
        UserRequestManager.getInstance().revokeMemberInvitation(familyId, userId, this, callback);
    }

    public void leaveFamily(String familyId, IResultCallback callback) {
        UserRequestManager.getInstance().leaveFamily(familyId, callback, this);
    }

    /**
     * This is a user-level facade. Each method forwards its arguments to the single UserRequestManager
     * instance. Every method returns void, so any result reaches the caller only through the callback.
     * Nothing is checked or stored here, so null, empty lists and out-of-range numbers reach the
     * request layer as given. Most calls add this object as a tag. Its position relative to the
     * callback differs between UserRequestManager methods: before it in modifyMemberDevicePermission,
     * after it in addRoom. Match each target signature when adding or editing a call.
     */
    /**
     * 修改家庭成员设备权限
     *
     * @param homeId      家庭id
     * @param memberId    成员用户id
     * @param permissions 权限列表
     * @param callback
     */
    public void modifyMemberDevicePermission(String homeId, String memberId, List<DevicePermission> permissions, IResultCallback callback) {
        // The permissions list is forwarded as given, and this object goes before the callback in
        // this call.
        UserRequestManager.getInstance().modifyMemberDevicePermission(homeId, memberId, permissions, this, callback);
    }

    /**
     * 添加房间
     */
    public void addRoom(String homeId, String deviceName, IStringResultCallback callback) {
        UserRequestManager.getInstance().addRoom(homeId, deviceName, callback, this);
    }

    /**
     * 删除房间
     */
    public void deleteRoom(String homeId, List<String> deviceIds, IStringResultCallback callback) {
        UserRequestManager.getInstance().deleteRoom(homeId, deviceIds, callback, this);
    }

    /**
     * 修改房间名称
     */
    public void updateRoom(String homeId, String roomId, String newName, IStringResultCallback callback) {
        UserRequestManager.getInstance().updateRoom(homeId, roomId, newName, callback, this);
    }

    /**
     * 添加设备到指定房间
     */
    public void addDeviceToRoom(String homeId, String roomId, List<CameraInfo> cameraInfoList, IStringResultCallback callback) {
        UserRequestManager.getInstance().addDeviceToRoom(homeId, roomId, cameraInfoList, callback, this);
    }

    /**
     * 将设备从指定房间移除
     */
    public void removeDeviceFromRoom(String homeId, String roomId, List<CameraInfo> cameraInfoList, IStringResultCallback callback) {
        UserRequestManager.getInstance().removeDeviceFromRoom(homeId, roomId, cameraInfoList, callback, this);
    }

    /**
     * 批量获取IOT信息
     * @param device_ids 设备列表
     * @param propertyKeyList 属性列表
     * @param callback
     */
    public void getIotInfoBatch(List<String> device_ids, List<String> propertyKeyList, IBatchIotInfoCallback callback) {
        UserRequestManager.getInstance().getIotInfoBatch(device_ids, propertyKeyList, callback, this);
    }

    /**
     * 批量删除设备
     */
    public void deleteDeviceBatch(List<String> uuidList, IResultCallback callback) {
        UserRequestManager.getInstance().deleteDeviceBatch(uuidList, callback, this);
    }

    /**
     * 获取家庭分享消息
     */
    public void getFamilyShareMessages(IBaseModelCallback<List<FamilyShareMsg>> callback)
    {
        UserRequestManager.getInstance().getHomeShareMessages(this, callback);
    }

    /**
     * 删除家庭分享消息
     * @param id 消息ID
     */
    public void deleteFamilyShareMessage(List<String> id, IResultCallback callback)
    {
        UserRequestManager.getInstance().deleteHomeShareMessage(this, id, callback);
    }

    /**
     * 处理家庭分享消息
     * @param id 消息id
     * @param type 处理方式
     */
    public void dealFamilyShareMessage(List<String> id, int type, IResultCallback callback)
    {
        UserRequestManager.getInstance().dealHomeShareMessage(this, id, type, callback);
    }

    /**
     * 获取邀请家庭分享联系人列表
     * @param homeId 家庭id
     */
    public void getHomeInvitedContactList(String homeId, IShareUserListCallback callback)
    {
        UserRequestManager.getInstance().getHomeInvitedContactList(this, homeId, callback);
    }

    /**
     * 搜索可以加入的家庭
     * @param searchValue 搜索内容
     */
    public void searchContactForJoinFamily(String searchValue, IBaseModelCallback<FenrofenFamilyToJoin> callback)
    {
        UserRequestManager.getInstance().searchContactForJoinHome(this, searchValue, callback);
    }

    /**
     * 搜索可以添加为家庭成员的联系人
     * @param homeId      家庭id
     * @param searchValue 搜索内容
     */
    public void searchContactForAddFamilyMember(String searchValue, String homeId, IBaseModelCallback<FamilyMemberToAdd> callback) {
        UserRequestManager.getInstance().searchContactForAddHomeMember(this, homeId, searchValue, callback);
    }

    /**
     * 获取所有设备的警报列表，包括最新一条的警报信息
     */
    public void getAllDeviceAlarmListWithNewestMsg(IBaseModelCallback<List<DevicesWithNewestMsg>> callback)
    {
        UserRequestManager.getInstance().getAllDeviceAlarmListWithNewestMsg(this, callback);
    }

    /**
     * 获取营销信息
     *
     * @param deviceIds 设备id列表
     */
    public void getPromotion(List<String> deviceIds, IStringResultCallback callback) {
        UserRequestManager.getInstance().getPromotion(deviceIds, this, callback);
    }

    /**
     * 批量获取4G状态
     *
     * @param imeis 4G设备的imei列表
     */
    public void get4GStatus(List<String> imeis, IStringResultCallback callback) {
        UserRequestManager.getInstance().get4GStatus(imeis, this, callback);
    }

    /**
     * 检查APP版本
     */
    public void checkAppVersion1(IBaseModelCallback<AppUpdateVersion1> callback)
    {
        UserRequestManager.getInstance().checkAppVersion1(this, callback);
    }

    /**
     * 获取用户 OSS Token
     */
    public void getUserOssToken(Object tag, IStringResultCallback callback) {
        // Unlike most methods here, this forwards the caller's tag instead of this object.
        UserRequestManager.getInstance().getUserOssToken(tag, callback);
    }

    /**
     * 获取设备全天消息列表
     * @param uuid
     * @param requestId
     * @param callback
     */
    public void getDeviceAllDayMsgList(String uuid, String requestId, IBaseModelCallback<List<DeviceJingleMsg>> callback)
    {
        UserRequestManager.getInstance().getDeviceAllDayMsgList(this, uuid, requestId, callback);
    }


    /**
     * 获取设备最新一条消息
     * @param uuid
     * @param callback
     */
    public void getDeviceNewestMsg(String uuid, IBaseModelCallback<DeviceJingleMsg> callback)
    {
        UserRequestManager.getInstance().getDeviceNewestMsg(this, uuid, callback);
    }


    /**
     * AI功能项目更新
     * @param deviceId
     * @param projects
     * @param callback
     */
    public void updateAiProjects(String deviceId, String projects,IStringResultCallback callback) {
        UserRequestManager.getInstance().updateAiProjects(deviceId,projects, this, callback);
    }
    /**
     * AI总开关更新
     * @param deviceId
     * @param projects
     * @param callback
     */
    public void updateAiTotalSwitch(String deviceId, String projects,IStringResultCallback callback) {
        UserRequestManager.getInstance().updateAiTotalSwitch(deviceId,projects, this, callback);
    }

    /**获取AI功能项目
     * @param deviceId
     * @param callback
     */
    public void getAiProjects(String deviceId,IStringResultCallback callback) {
        UserRequestManager.getInstance().getAiProjects(deviceId, this, callback);
    }

    /**获取AI信息
     * @param deviceId
     * @param callback
     */
    public void getAiInfo(String deviceId,IStringResultCallback callback) {
        UserRequestManager.getInstance().getAiInfo(deviceId, this, callback);
    }

    /**
     * Get AI trial information.
     * @param deviceId
     * @param callback
     */
    public void getAiTrial(String deviceId,IStringResultCallback callback) {
        UserRequestManager.getInstance().getAiTrial(deviceId, this, callback);
    }

    /**
     * 获取时区列表
     * @param regionCode 国家代码
     * @param callback
     */
    public void getTimeZoneList(String regionCode, IStringResultCallback callback) {
        UserRequestManager.getInstance().getTimeZoneList(regionCode, this, callback);
    }

    /**
     * Feedback alarm image.
     * @param uuid
     * @param eventID
     * @param msgID
     * @param status
     * @param callback
     */
    public void feedbackAlarmImage(String uuid, String eventID, String msgID,String status, IStringResultCallback callback) {
        UserRequestManager.getInstance().feedbackAlarmImage(uuid, eventID, msgID,status, this, callback);
    }

    // ========== Jingle ==========


    public void setJingleVolume(String deviceId, int volume, IStringResultCallback callback) {
        // The four Jingle plan and volume calls pass only the device id, the value and the
        // callback, with no tag object. getJingleInfo does the same. jingleUnbind, by contrast,
        // does send this object.
        UserRequestManager.getInstance().setJingleVolume(deviceId, volume, callback);
    }

    public void setJinglePlanEnable(String deviceId, boolean enable, IStringResultCallback callback) {
        UserRequestManager.getInstance().setJinglePlanEnable(deviceId, enable, callback);
    }

    public void setJinglePlan(String deviceId, Object plan, IStringResultCallback callback) {
        UserRequestManager.getInstance().setJinglePlan(deviceId, plan, callback);
    }

    public void getJinglePlan(String deviceId, IStringResultCallback callback) {
        UserRequestManager.getInstance().getJinglePlan(deviceId, callback);
    }

    /**
     * 获取 Jingle 信息
     *
     * @param userPlug
     * @param callback
     */
    public void getJingleInfo(String userPlug, IStringResultCallback callback) {
        UserRequestManager.getInstance().getJingleInfo(userPlug, callback);
    }

    /**
     * 解绑 Jingle
     *
     * @param userPlug
     */
    public void jingleUnbind(String userPlug, IStringResultCallback callback) {
        UserRequestManager.getInstance().jingleUnbind(this, userPlug, callback);
    }

    /**
     * IOT设备绑定到摄像头
     *
     * @param uuid 摄像头ID
     * @param iotId IOT设备ID
     * @param callback 返回结果
     */
    public void IoTDeviceBindDevice(String uuid, String iotId, IStringResultCallback callback) {
        UserRequestManager.getInstance().IoTDeviceBindDevice(this, uuid, iotId, callback);
    }

    /**
     * 获取IOT设备绑定信息
     *
     * @param iotId IOT设备ID
     * @param callback 返回结果
     */
    public void getIoTDeviceBindingInfo(String iotId, IBaseModelCallback<IoTDeviceBindingInfo> callback) {
        UserRequestManager.getInstance().getIoTDeviceBindingInfo(this, iotId, callback);
    }

    /**
     * 获取IOT设备列表
     *
     * @param callback 返回结果
     */
    public void getIoTDeviceList(IBaseModelCallback<List<NewIoTDeviceInfo>> callback) {
        UserRequestManager.getInstance().getIoTDeviceList(this, callback);
    }

    /**
     * 删除指定日期云视频
     * @param uuid     设备id
     * @param dateTime 日期
     * @param callback
     */
    public void deleteCloudVideoByDay(String uuid, String dateTime, IStringResultCallback callback)
    {
        UserRequestManager.getInstance().deleteCloudVideoByDay(this, uuid, dateTime, callback);
    }

    /**
     * 删除指定云视频
     * @param uuid
     * @param day
     * @param fileKey
     * @param callback
     */
    public void deleteCloudVideo(String uuid, String day, String fileKey, IStringResultCallback callback) {
        UserRequestManager.getInstance().deleteCloudVideo(this, uuid, day, fileKey, callback);
    }

    /**
     * 查询账号迁移信息
     * @param callback
     */
    public void getAccountMoveStatus(IStringResultCallback callback) {
        UserRequestManager.getInstance().getAccountMoveStatus(this,callback);
    }

    /**
     * 用户同意账号迁移
     * @param callback
     */
    public void setAccountMove(IStringResultCallback callback) {
        UserRequestManager.getInstance().setAccountMove(this,callback);
    }

    /**
     * 检查第三方绑定邮箱状态
     * @param email 邮箱
     * @param callback
     */
    public void checkThirdLoginEmailStatus(String email, IThitdLoginStatusCallback callback) {
        UserRequestManager.getInstance().checkThirdLoginEmailStatus(email, this,callback);
    }

    /**
     * 第三方登录绑定邮箱
     * @param email 邮箱
     * @param pwd 密码
     * @param code 验证码
     * @param callback
     */
    public void bindThirdLoginEmail(String email, String code, String pwd, IStringResultCallback callback) {
        UserRequestManager.getInstance().bindThirdLoginEmail(email, code, pwd, this, callback);
    }
    /**
     * 第三方登录绑定邮箱-检查邮箱密码
     * @param email 邮箱
     * @param pwd 密码
     * @param callback
     */
    public void checkThirdLoginEmailPwd(String email, String pwd, IStringResultCallback callback) {
        UserRequestManager.getInstance().checkThirdLoginEmailPwd(email, pwd, this, callback);
    }
    /**
     * 第三方登录绑定邮箱-检查邮箱验证码
     * @param email 邮箱
     * @param code 验证码
     * @param callback
     */
    public void checkThirdLoginEmailCode(String email, String code, IStringResultCallback callback) {
        UserRequestManager.getInstance().checkThirdLoginEmailCode(email, code, this, callback);
    }

    /**
     * 获取云配置信息
     * @param tag
     * @param callback
     */
    public void getAppConfig(Object tag, int productId, IBaseModelCallback<AppConfigInfo> callback){
        // This also forwards the caller's tag rather than this object. productId goes through as
        // given, with no check.
        UserRequestManager.getInstance().getAppConfig(tag, productId, callback);
    }
    ///////////////////////// 设备警报列表 /////////////////////////////


    /**
     * 获取设备警报列表（带视频）
     * @param transId 消息ID
     * @param deviceId 设备ID
     * @param token 用户Token
     * @param page 页码
     * @param pageSize 每页大小
     * @param msgTypes 消息类型
     * @param callback 返回结果
     */
    public void getAlertMsgWithVideo(
            long transId,
            String deviceId,
            String token,
            int page,
            int pageSize,
            int[] msgTypes,
            IDeviceAlarmMessagesCallback callback) {
        // msgTags is passed as null, not as an empty array, and mode as 0. So this overload equals
        // the nine-argument one called with those two values.
        UserRequestManager.getInstance().getAlertMsgWithVideo(transId, deviceId, token, page, pageSize, msgTypes, null, 0, callback, this);
    }

    /**
     * 获取警报消息列表（支持标签）
     * @param transId 消息ID
     * @param deviceId 设备ID
     * @param token 用户Token
     * @param page 页码
     * @param pageSize 每页大小
     * @param msgTypes 消息类型
     * @param callback 返回结果
     * @param msgTags 消息标签
     */
    public void getAlertMsgWithVideo(
            long transId,
            String deviceId,
            String token,
            int page,
            int pageSize,
            int[] msgTypes,
            String[] msgTags,
            IDeviceAlarmMessagesCallback callback) {
        // mode is fixed at 0 here as well, so both shorter overloads always send the same mode.
        UserRequestManager.getInstance().getAlertMsgWithVideo(transId, deviceId, token, page, pageSize, msgTypes, msgTags, 0, callback, this);
    }

    /**
     * 获取警报消息列表（支持标签和模式）
     * @param transId 消息ID
     * @param deviceId 设备ID
     * @param token 用户Token
     * @param page 页码
     * @param pageSize 每页大小
     * @param msgTypes 消息类型
     * @param msgTags 消息标签
     * @param mode 模式
     * @param callback 返回结果
     */
    public void getAlertMsgWithVideo(
            long transId,
            String deviceId,
            String token,
            int page,
            int pageSize,
            int[] msgTypes,
            String[] msgTags,
            int mode,
            IDeviceAlarmMessagesCallback callback) {
        // All three overloads end in this call. Any change to this parameter list needs the
        // defaults in the two shorter overloads updated to match.
        UserRequestManager.getInstance().getAlertMsgWithVideo(transId, deviceId, token, page, pageSize, msgTypes, msgTags, mode, callback, this);
    }

    /**
     * 获取设备警报列表最新消息新版本
     */
    public void getAllDeviceAlarmListWithNewestMsgNew(IBaseModelCallback<List<DevicesWithNewestMsg>> callback) {
        UserRequestManager.getInstance().getAllDeviceAlarmListWithNewestMsgNew(this, callback);
    }

    /**
     * 获取警报列表红点
     * @param deviceId
     * @param tags
     * @param callback
     */
    public void getAlertListRed(String deviceId, String tags, IBaseModelCallback callback) {
        UserRequestManager.getInstance().getAlertListRed(deviceId, tags, callback, this);
    }

    /**
     * 获取警报红点
     */
    public void getAlertRed(IStringResultCallback callback) {
        UserRequestManager.getInstance().getAlertRed(callback, this);
    }

    /**
     * 获取警报消息
     */
    public void getAlertMsgNew(IBaseModelCallback<List<DevicesWithNewestMsg>> callback) {
        UserRequestManager.getInstance().getAlertMsgNew(callback, this);
    }

    /**
     * 根据事件ID批量删除设备的警报事件
     * @param uuid 设备ID
     * @param eventIds 事件ID列表
     */
    public void delAlertEventByIndex(String uuid, List<String> eventIds, IResultCallback callback) {
        UserRequestManager.getInstance().delAlertEventByIndex(uuid, eventIds, callback, this);
    }

    /**
     * 删除设备的警报事件
     * @param uuid
     * @param callback
     */
    public void delAlertEventByDevice(String uuid, IResultCallback callback)
    {
        UserRequestManager.getInstance().delAlertEventByDevice(uuid, callback, this);
    }

    /**
     * 按时间段删除设备的警报事件
     * @param uuid
     * @param startTime
     * @param endTime
     * @param callback
     */
    public void delAlertEventByPart(String uuid, String startTime, String endTime, IResultCallback callback) {
        UserRequestManager.getInstance().delAlertEventByPart(uuid, startTime, endTime, callback, this);
    }

    /**
     * 按日期删除设备的警报事件
     * @param uuid
     * @param startTime
     * @param callback
     */
    public void delAlertEventByDay(String uuid, String startTime, IResultCallback callback)
    {
        UserRequestManager.getInstance().delAlertEventByDay(uuid, startTime, callback, this);
    }

    // ==================================================================
    // 云存服务套餐相关接口
    // ==================================================================

    /**
     * 查询服务套餐信息
     *
     * @param callback
     */
    public void getCloudStoragePackageInfo(IServicePackageCallback callback)
    {
        // The empty string sits in the argument that getGoogleCloudStoragePackageInfo fills with
        // "3". The two methods differ only in that value.
        UserRequestManager.getInstance().getCloudStoragePackageInfo("", callback, this);
    }

    /**
     * 查询 Google 云存储服务套餐信息
     *
     * @param callback
     */
    public void getGoogleCloudStoragePackageInfo(IServicePackageCallback callback)
    {
        // Same request as getCloudStoragePackageInfo, with "3" in place of the empty string.
        UserRequestManager.getInstance().getCloudStoragePackageInfo("3", callback, this);
    }


    /**
     * 获取云套餐信息
     * @param packageType 套餐类型
     * @param region     区域
     * @param callback
     */
    public void getCloud1PackageInfo(int packageType, String region, ICloudPackageCallback callback)
    {
        UserRequestManager.getInstance().getCloud1PackageInfo(packageType, region, callback, this);
    }

    /**
     * 获取服务套餐信息
     * @param serverType 服务类型
     * @param packageType 套餐类型
     * @param region     区域
     */
    public void getServerPackageInfo(int serverType ,int packageType, String region, IServicePackageCallback callback) {
        UserRequestManager.getInstance().getServerPackageInfo(serverType, packageType, region, callback, this);
    }

    /**
     * 获取套餐信息
     *
     * @param packageType 套餐类型
     */
    @Deprecated
    public void getAllServerPackageInfo(int packageType, IServicePackageCallback callback) {
        // Every getAllServerPackageInfo overload ends in the same call with six values:
        // packageType, productId, serverType, region, currency, language. Missing values are sent
        // as "" for strings and 0 for serverType. Here only packageType comes from the caller.
        UserRequestManager.getInstance().getAllServerPackageInfo(packageType, "", 0,"", "","", callback, this);
    }

    /**
     * 获取套餐信息
     *
     * @param packageType 套餐类型
     * @param productId   产品id
     * @param region      区域
     * @param callback
     */
    @Deprecated
    public void getAllServerPackageInfo(int packageType, String productId, String region, IServicePackageCallback callback) {
        // serverType is sent as 0, and currency and language as "".
        UserRequestManager.getInstance().getAllServerPackageInfo(packageType, productId, 0,region, "","", callback, this);
    }

    /**
     * 获取套餐信息
     *
     * @param packageType 套餐类型
     * @param productId   产品id
     * @param serverType  服务类型
     * @param region      区域
     * @param callback
     */
    @Deprecated
    public void getAllServerPackageInfo(int packageType, String productId, int serverType, String region, IServicePackageCallback callback) {
        // currency and language are sent as "".
        UserRequestManager.getInstance().getAllServerPackageInfo(packageType, productId, serverType,region, "", "",callback, this);
    }

    /**
     * 获取套餐信息
     *
     * @param packageType 套餐类型
     * @param productId   产品id
     * @param serverType  服务类型
     * @param region      区域
     * @param currency    货币类型
     * @param callback
     */
    public void getAllServerPackageInfo(int packageType,
                                        String productId,
                                        int serverType,
                                        String region,
                                        String currency,
                                        IServicePackageCallback callback) {
        // language is sent as "". This overload and the language-taking one below are the two that
        // are not deprecated.
        UserRequestManager.getInstance().getAllServerPackageInfo(packageType, productId, serverType,region, currency,"", callback, this);
    }

    /**
     * 获取套餐信息
     *
     * @param packageType 套餐类型
     * @param productId   产品id
     * @param serverType  服务类型
     * @param region      区域
     * @param currency    货币类型
     * @param language    语言
     * @param callback
     */
    public void getAllServerPackageInfo(int packageType,
                                        String productId,
                                        int serverType,
                                        String region,
                                        String currency,
                                        String language,
                                        IServicePackageCallback callback) {
        UserRequestManager.getInstance().getAllServerPackageInfo(packageType, productId, serverType,region, currency,language, callback, this);
    }

    /**
     * 试用服务套餐
     *
     * @param serviceType
     * @param deviceId
     * @param productId
     * @param trialDays
     * @param callback
     */
    public void trialServerPackage(int serviceType, String deviceId, String productId, int trialDays, IStringResultCallback callback) {
        // trialDays is sent as given, so zero or negative values reach the request layer
        // unchanged.
        UserRequestManager.getInstance().trialServerPackage(serviceType, deviceId, productId, trialDays, callback, this);
    }

    /**
     * 获取试用服务套餐信息
     *
     * @param deviceId
     * @param callback
     */
    public void getTrialServerPackageInfo(String deviceId, IServicePackageTrialCallback callback) {
        // productId is sent as "", so this equals the three-argument overload with an empty
        // productId.
        UserRequestManager.getInstance().getTrialServerPackageInfo(deviceId, "", callback, this);
    }

    /**
     * 获取试用服务套餐信息
     *
     * @param deviceId
     * @param productId
     * @param callback
     */
    public void getTrialServerPackageInfo(String deviceId, String productId, IServicePackageTrialCallback callback) {
        UserRequestManager.getInstance().getTrialServerPackageInfo(deviceId, productId, callback, this);
    }

    /**
     * 获取试用服务套餐状态
     *
     * @param deviceId
     * @param callback
     */
    public void getTrialServerPackageStatus(String deviceId, ITrialStatusCallback callback) {
        UserRequestManager.getInstance().getTrialServerPackageStatus(deviceId, callback, this);
    }

    /**
     * 获取4G流量信息
     *
     * @param deviceId
     * @param imei
     * @param callback
     */
    public void get4gTrafficInfo(String deviceId, String imei, ITraffic4gInfoCallback callback) {
        UserRequestManager.getInstance().get4gTrafficInfo(deviceId, imei, callback, this);
    }

    public void getEnjoyOrderInfo(IEnjoyInfoCallback callback) {
        UserRequestManager.getInstance().getEnjoyOrderInfo(callback, this);
    }

    public void getNonCoreInfo(INonCoreInfoCallback callback) {
        UserRequestManager.getInstance().getNonCoreInfo(callback, this);
    }

    public void getAlarmFrequentlyInfo(IStringResultCallback callback) {
        UserRequestManager.getInstance().getAlarmFrequentlyInfo(callback, this);
    }

    public void setAlarmStatus(List<CameraInfo> cameras, IStringResultCallback callback) {
        UserRequestManager.getInstance().setAlarmStatus(cameras, callback, this);
    }

    /**
     * 获取云存优惠券信息
     *
     * @param serviceType
     * @param deviceId
     * @param callback
     */
    public void getCloudCouponInfo(int serviceType, String deviceId, ICouponCallback callback) {
        UserRequestManager.getInstance().getCloudCouponInfo(serviceType, deviceId, callback, this);
    }

    /**
     * 创建订单
     *
     * @param productPackageId 产品套餐id
     * @param uuid 要购买的设备
     * @param setPlatformId
     * @param months 购买时间长短
     * @param currency
     * @param uuidList
     * @param couponCode
     */
    @Deprecated
    public void createPaymentOrder(
            int productPackageId,
            String uuid,
            final int setPlatformId,
            int months,
            String currency,
            List<String> uuidList,
            String couponCode,
            IStringResultCallback callback) {
        // The four trailing empty strings sit in the productId slot, the slot the credit-card
        // methods set to "1", the paypalHash slot and the last slot. This equals the full PayPal
        // overload with productId, paypalHash and returnUrl all "".
        UserRequestManager.getInstance().createPaymentOrder(
                productPackageId,
                uuid,
                setPlatformId,
                months,
                currency,
                uuidList,
                couponCode,
                "",
                "",
                "",
                "",
                callback,
                this);
    }

    /**
     * 创建订单
     *
     * @param productPackageId 产品套餐id
     * @param uuid 要购买的设备
     * @param setPlatformId
     * @param months 购买时间长短
     * @param currency
     * @param uuidList
     * @param couponCode
     * @param productId
     */
    @Deprecated
    public void createPaymentOrder(
            int productPackageId,
            String uuid,
            final int setPlatformId,
            int months,
            String currency,
            List<String> uuidList,
            String couponCode,
            String productId,
            IStringResultCallback callback) {
        // Same as the full PayPal overload with paypalHash and returnUrl sent as "".
        UserRequestManager.getInstance().createPaymentOrder(
                productPackageId,
                uuid,
                setPlatformId,
                months,
                currency,
                uuidList,
                couponCode,
                productId,
                "",
                "",
                "",
                callback,
                this);
    }
    /**
     * 创建订单
     *
     * @param productPackageId
     * @param uuid
     * @param setPlatformId
     * @param months
     * @param currency
     * @param uuidList
     * @param couponCode
     * @param productId
     * @param paypalHash
     * @param returnUrl
     * @param callback
     */
    public void createPaymentOrder(
            int productPackageId,
            String uuid,
            final int setPlatformId,
            int months,
            String currency,
            List<String> uuidList,
            String couponCode,
            String productId,
            String paypalHash,
            String returnUrl,
            IStringResultCallback callback) {
        // The ninth argument stays "", the value the credit-card methods replace with "1".
        // paypalHash and returnUrl take the last two string slots.
        UserRequestManager.getInstance().createPaymentOrder(
                productPackageId,
                uuid,
                setPlatformId,
                months,
                currency,
                uuidList,
                couponCode,
                productId,
                "",
                paypalHash,
                returnUrl,
                callback, this
        );
    }
    /**
     * 使用信用卡创建订单
     *
     * @param productPackageId
     * @param uuid
     * @param setPlatformId
     * @param months
     * @param currency
     * @param uuidList
     * @param couponCode
     * @param paymentMethodId
     * @param callback
     */
    public void createPaymentCreditCardOrder(
            int productPackageId,
            String uuid,
            final int setPlatformId,
            int months,
            String currency,
            List<String> uuidList,
            String couponCode,
            String paymentMethodId,
            IStringResultCallback callback) {
        // This is a credit-card order. The ninth argument is "1" instead of "" and the tenth is
        // empty. The last string slot carries paymentMethodId, the same slot the PayPal variant
        // fills with returnUrl. productId is sent as "" in this overload.
        UserRequestManager.getInstance().createPaymentOrder(
                productPackageId,
                uuid,
                setPlatformId,
                months,
                currency,
                uuidList,
                couponCode,
                "",
                "1",
                "",
                paymentMethodId,
                callback, this
        );
    }

    /**
     * 使用信用卡创建订单
     *
     * @param productPackageId
     * @param uuid
     * @param setPlatformId
     * @param months
     * @param currency
     * @param uuidList
     * @param couponCode
     * @param productId
     * @param paymentMethodId
     * @param callback
     */
    public void createPaymentCreditCardOrder(
            int productPackageId,
            String uuid,
            final int setPlatformId,
            int months,
            String currency,
            List<String> uuidList,
            String couponCode,
            String productId,
            String paymentMethodId,
            IStringResultCallback callback) {
        // Same request as the overload above, but productId is passed through instead of "".
        UserRequestManager.getInstance().createPaymentOrder(
                productPackageId,
                uuid,
                setPlatformId,
                months,
                currency,
                uuidList,
                couponCode,
                productId,
                "1",
                "",
                paymentMethodId,
                callback, this
        );
    }


    /**
     * 支付之后提交订单
     */
    public void capturePaymentOrder(
            int productPackageId,
            String uuid,
            int paymentType,
            String tradeNo,
            IStringResultCallback callback) {
        // The trade number and payment type are passed through unchanged, with no check that an
        // order was created first.
        UserRequestManager.getInstance().capturePaymentOrder(productPackageId, uuid, paymentType, tradeNo, callback, this);

    }

    /**
     * 关闭订单
     *
     * @param productPackageId 产品套餐id
     * @param pageShutDown   关闭方式
     * @param tradeNo     服务端返回的订单号
     * @param callback
     */
    public void closeOrder(int productPackageId, int pageShutDown, String tradeNo, IStringResultCallback callback) {
        // tradeNo is the order number the server returned for the order. It is forwarded unchanged
        // along with pageShutDown.
        UserRequestManager.getInstance().closeOrder(productPackageId, pageShutDown, tradeNo, callback, this);
    }

    /**
     * 获取设备订单状态
     *
     * @param cameras cameras
     * @param callback callback
     */
    public void getOrderDealStatus(List<CameraInfo> cameras, IOrderStatusCallback callback) {
        UserRequestManager.getInstance().getOrderDealStatus(cameras, callback, this);
    }

    /**
     * 套餐切换
     *
     * @param productPackageId
     * @param uuid
     * @param newPackageId
     * @param productId
     * @param callback
     */
    public void switchingPackage(int productPackageId, String uuid, int newPackageId, String productId, IServicePackageCallback callback) {
        // Both the current productPackageId and newPackageId are sent. Nothing here checks whether
        // they differ.
        UserRequestManager.getInstance().switchingPackage(productPackageId, uuid, newPackageId, productId, callback, this);
    }


    // ==================================================================
    // 订单相关接口
    // ==================================================================

    /**
     * 创建云订单支付宝支付
     *
     * @param productPackageId 产品套餐id
     * @param deviceId         设备id
     * @param currency         货币
     * @param childProductId   子套餐产品id
     * @param paypalHash
     * @param deviceCount      购买设备的数量
     * @param callback
     */
    @Deprecated
    public void createCloudAliPayOrder(
            int productPackageId,
            List<String> deviceId,
            String currency,
            String childProductId,
            String paypalHash,
            int deviceCount,
            final IPayCallback callback) {

        // This is a positional call into createOrder. The four empty strings stand where the
        // Google Play paths put nonNull1, nonNull2, jsonObject and a fixed empty string.
        // paypalHash takes the slot the Google Play paths use for extra. Swapping two String
        // arguments here still compiles, so keep the order exactly.
        UserRequestManager.getInstance()
                .createOrder(
                        productPackageId,
                        deviceId,
                        "",
                        1,
                        currency,
                        childProductId,
                        deviceCount,
                        "",
                        "",
                        "",
                        "",
                        0,
                        paypalHash,
                        "", "",
                        callback, this

                );
    }

    /**
     * 创建 Ai 订单支付宝支付
     *
     * @param productPackageId 产品套餐id
     * @param deviceId         设备id
     * @param currency         货币
     * @param childProductId   子套餐产品id
     * @param paypalHash
     * @param deviceCount      购买设备的数量
     * @param callback
     */
    @Deprecated
    public void createAiAliPayOrder(
            int productPackageId,
            List<String> deviceId,
            String currency,
            String childProductId,
            String paypalHash,
            int deviceCount,
            final IPayCallback callback) {

        // Every Alipay path passes 1 as the fourth argument and every Google Play path passes 3.
        // The empty string before it is the trade number, which only createGooglePayOrder lets the
        // caller set.
        UserRequestManager.getInstance()
                .createOrder(
                        productPackageId,
                        deviceId,
                        "",
                        1,
                        currency,
                        childProductId,
                        deviceCount,
                        "",
                        "",
                        "",
                        "",
                        1,  // 与云订单唯一的区别：0 云存，1 AI
                        paypalHash,
                        "", "",
                        callback, this

                );
    }

    /**
     * 创建订单支付宝支付
     *
     * @param type   订单类型，2 为流量订单
     * @param productPackageId 产品套餐id
     * @param deviceId         设备id
     * @param packageId
     * @param currency         货币
     * @param childProductId   子套餐产品id
     * @param paypalHash
     * @param deviceCount      购买设备的数量
     * @param extraInfo
     * @param callback
     */
    public void createAliPayOrder(
            int type,
            int productPackageId,
            List<String> deviceId,
            String packageId,
            String currency,
            String childProductId,
            String paypalHash,
            int deviceCount,
            String extraInfo,
            final IPayCallback callback) {

        // Type 2 takes its own request: the traffic order goes through postTrafficPayOrderV2 with
        // packageId, and productPackageId and deviceCount are not sent. Every other type goes to
        // createOrder, where packageId is not sent.
        if (type == 2) {

            // The "1" is the only fixed value in the traffic call. Every other argument comes from
            // the caller, extraInfo included.
            UserRequestManager.getInstance()
                    .postTrafficPayOrderV2(
                            deviceId,
                            packageId,
                            currency,
                            childProductId,
                            paypalHash,
                            "1",
                            extraInfo,
                            callback, this);
        } else {
            // This call is the same as createCloudAliPayOrder and createAiAliPayOrder except in
            // two slots. type fills the order-kind slot and extraInfo fills the last slot. Type 0
            // reproduces the cloud order and type 1 the AI order.
            UserRequestManager.getInstance()
                    .createOrder(
                            productPackageId,
                            deviceId,
                            "",
                            1,
                            currency,
                            childProductId,
                            deviceCount,
                            "",
                            "",
                            "",
                            "",
                            type,
                            paypalHash,
                            "", extraInfo,
                            callback, this

                    );
        }
    }

    /**
     * 创建云订单，使用 google play 支付方式
     *
     * @param productPackageId 产品套餐id
     * @param deviceId        设备
     * @param currency       货币
     * @param productId      子产品id
     * @param count          购买设备数量
     * @param nonNull1       支付后返回
     * @param nonNull2       支付后返回
     * @param jsonObject
     * @param extra
     * @param payload
     * @param callback
     */
    @Deprecated
    public void createCloudGooglePayOrder(
            int productPackageId,
            List<String> deviceId,
            String currency,
            String productId,
            int count,
            String nonNull1,
            String nonNull2,
            String jsonObject,
            String extra,
            String payload,
            IPayCallback callback
    ) {
        // This is the Google Play counterpart of createCloudAliPayOrder: fourth argument 3, order
        // kind 0, trade number empty. The purchase results nonNull1, nonNull2 and jsonObject fill
        // the slots the Alipay paths leave empty. extra and payload take the paypalHash slot and
        // the slot after it.
        UserRequestManager.getInstance().createOrder(
                productPackageId,
                deviceId,
                "",
                3,
                currency,
                productId,
                count,
                nonNull1,
                nonNull2,
                jsonObject,
                "",
                0,
                extra,
                payload, "",
                callback, this);
    }

    /**
     * 创建 AI 订单，使用 google play 支付方式
     *
     * @param productPackageId 产品套餐id
     * @param deviceId        设备
     * @param currency       货币
     * @param productId      子产品id
     * @param count          购买设备数量
     * @param nonNull1       支付后返回
     * @param nonNull2       支付后返回
     * @param jsonObject
     * @param extra
     * @param payload
     * @param callback
     */
    @Deprecated
    public void createAiGooglePayOrder(
            int productPackageId,
            List<String> deviceId,
            String currency,
            String productId,
            int count,
            String nonNull1,
            String nonNull2,
            String jsonObject,
            String extra,
            String payload,
            IPayCallback callback
    ) {
        // Identical to createCloudGooglePayOrder except that the order kind is 1, the AI value
        // named in createAiAliPayOrder.
        UserRequestManager.getInstance().createOrder(
                productPackageId,
                deviceId,
                "",
                3,
                currency,
                productId,
                count,
                nonNull1,
                nonNull2,
                jsonObject,
                "",
                1,
                extra,
                payload, "",
                callback, this);
    }

    /**
     * 创建订单，使用 google play 支付方式
     *
     * @param type             订单类型
     * @param productPackageId 产品套餐id
     * @param deviceId        设备
     * @param tradeNo
     * @param currency       货币
     * @param productId      子产品id
     * @param count          购买设备数量
     * @param nonNull1       支付后返回
     * @param nonNull2       支付后返回
     * @param jsonObject
     * @param extra
     * @param payload
     * @param extraInfo
     * @param callback
     */
    public void createGooglePayOrder(
            int type,
            int productPackageId,
            List<String> deviceId,
            String tradeNo,
            String currency,
            String productId,
            int count,
            String nonNull1,
            String nonNull2,
            String jsonObject,
            String extra,
            String payload,
            String extraInfo,
            IPayCallback callback
    ) {
        // This is the general form of the two deprecated Google Play methods. With type 0 or 1, an
        // empty tradeNo and an empty extraInfo it sends exactly what they send. Unlike
        // createAliPayOrder there is no branch for type 2, so every type goes through createOrder.
        UserRequestManager.getInstance().createOrder(
                productPackageId,
                deviceId,
                tradeNo,
                3,
                currency,
                productId,
                count,
                nonNull1,
                nonNull2,
                jsonObject,
                "",
                type,
                extra,
                payload, extraInfo,
                callback, this);
    }


    /**
     * The eleven strings are forwarded in the same order under generic names. Their meaning is set
     * entirely by UserRequestManager.createWebOrder, so keep their order when editing.
     */
    public void createWebOrder(
            String param1,
            String param2,
            String param3,
            String param4,
            String param5,
            String param6,
            String param7,
            String param8,
            String param9,
            String param10,
            String param11,
            IBaseModelCallback callback,
            Object tag
    ) {
        UserRequestManager.getInstance().createWebOrder(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11, callback, this);
    }

    public void getAllDeviceCloudStorageInfo(IAllDeviceServiceCallback callback) {
        UserRequestManager.getInstance().getAllDeviceCloudStorageInfo(callback, this);
    }

    /**
     * The region-aware variant is a separate request method, not an extra argument to
     * getAllDeviceCloudStorageInfo.
     */
    public void getAllDeviceCloudStorageInfoNew(String region, IAllDeviceServiceCallback callback) {
        UserRequestManager.getInstance().getAllDeviceCloudStorageInfoNew(region, callback, this);
    }

    public void getAllDeviceServiceInfo(IAllDeviceServiceCallback callback) {
        UserRequestManager.getInstance().getAllDeviceServiceInfo(callback, this);
    }

    /**
     * 单设备订单重新绑定
     *
     * @param productPackageId
     * @param orderOrListNo
     * @param uuid
     * @param productId
     * @param callback
     */
    public void oneDeviceOrderRebind(
            int productPackageId,
            String orderOrListNo,
            String uuid,
            String productId,
            IStringResultCallback callback
    ) {
        // Takes the same parameters as multiDevicesOrderRebind. The two differ only in which
        // UserRequestManager request is sent.
        UserRequestManager.getInstance().oneDeviceOrderRebind(productPackageId, orderOrListNo, uuid, productId, callback, this);
    }
    /**
     * 多设备订单重新绑定
     *
     * @param productPackageId
     * @param orderOrListNo
     * @param uuid
     * @param productId
     * @param callback
     */
    public void multiDevicesOrderRebind(
            int productPackageId,
            String orderOrListNo,
            String uuid,
            String productId,
            IStringResultCallback callback
    ) {
        UserRequestManager.getInstance().multiDevicesOrderRebind(productPackageId, orderOrListNo, uuid, productId, callback, this);
    }

    /**
     * 订单申请退款
     *
     * @param productPackageId 产品套餐id
     * @param orderNo         购买的订单号
     * @param type
     * @param callback
     */
    public void orderRequestRefund(
            int productPackageId,
            String orderNo,
            String type,
            IStringResultCallback callback
    ) {
        // type is a String here, unlike the int package ids, and is forwarded unchanged.
        UserRequestManager.getInstance().orderRequestRefund(productPackageId, orderNo, type, callback, this);
    }

    /**
     * 撤销退款订单
     * @param orderNo
     * @param callback
     */
    public void orderRevokeRefund(
            String orderNo,
            IStringResultCallback callback
    ) {
        UserRequestManager.getInstance().orderRevokeRefund(orderNo, callback, this);
    }


    /**
     * 取消 paypal 订阅
     * @param productPackageId
     * @param orderNo
     * @param deviceId
     * @param callback
     */
    public void cancelPaypalSubscription(
            int productPackageId,
            String orderNo,
            String deviceId,
            IStringResultCallback callback
    ) {
        // orderNo and deviceId are forwarded as given. The result comes back as a string through
        // the callback.
        UserRequestManager.getInstance().cancelPaypalSubscription(productPackageId, orderNo, deviceId, callback, this);
    }


    // ==================================================================
    // 云服务绑定相关接口
    // ==================================================================

    /**
     * 获取可以绑定服务套餐的设备列表
     *
     * @param callback 设备列表
     */
    public void getCanBindDevice(ICanBindDeviceCallback callback) {
        UserRequestManager.getInstance().getCanBindDevice(callback, this);
    }

    /**
     * 服务套餐订单绑定至设备
     *
     * @param uuid  服务的uuid
     * @param uuidList 绑定的设备uuid
     */
    public void serviceBindDevice(String uuid,
                                  List<String> uuidList,
                                  IStringResultCallback callback) {
        // The leading 0 is fixed, and this wrapper gives callers no way to send another value in
        // that position.
        UserRequestManager.getInstance().serviceBindDevice(0, uuid, uuidList, callback, this);

    }

    /**
     * Thin entry point for user, service, traffic and device-setting requests. Nearly every call is
     * forwarded to the UserRequestManager singleton. The device setters also keep mDeviceParams in
     * step with what the server has accepted.
     */
    /**
     * 绑定服务的设备
     * @param sn 设备sn码
     * @param iccidList 流量卡iccid 列表
     * @param callback 回调
     */
    public void serviceBindDevice(int groupId, String sn, List<String> iccidList, IStringResultCallback callback) {
        UserRequestManager.getInstance().serviceBindDevice(groupId,sn,iccidList,callback,this);
    }

    /**
     * 获取所有设备的AI服务信息
     */
    public void getAllDeviceAiInfo(IAllDeviceServiceCallback callback) {
       UserRequestManager.getInstance().getAllDeviceAiInfo(callback,this);
    }

    /**
     * 获取所有设备的AI服务信息
     * @param type 请求设备类型
     * @param serviceDeviceListCallback 回调
     */
    public void getAllDeviceAiInfoNew(String type, IAllDeviceServiceCallback serviceDeviceListCallback) {
        UserRequestManager.getInstance().getAllDeviceAiInfoNew(type, serviceDeviceListCallback,this);
    }

    /**
     * 设备绑定订单
     * @param sn 设备sn
     * @param iccidList 流量卡iccid 列表
     * @param groupId 分组id
     * @param callback 回调
     */
    public void deviceBindOrder(String sn, List<String> iccidList, int groupId, IResultCallback callback) {
        UserRequestManager.getInstance().deviceBindOrder(sn, iccidList, groupId, callback,this);
    }

    /**
     * 获取可绑定的订单
     * @param serviceOrder 服务订单
     * @param operation 操作类型
     * @param callback 回调
     */
    public void getCanBindOrder(String serviceOrder, int operation, ICloudDeviceIdListCallback callback) {
        UserRequestManager.getInstance().getCanBindOrder(serviceOrder, operation, callback, this);
    }
    /**
     * 拉取可绑定的设备列表，分组id传0
     */
    public void getCanBindDeviceList(IServiceDeviceListCallback serviceDeviceListCallback){
        // Uses group 0, an empty device SN and continue state 0, the same defaults as the groupId
        // overload.
        UserRequestManager.getInstance().getCanBindDeviceList(0,"",0,serviceDeviceListCallback,this);
    }
    /**
     * 拉取指定分组下可绑定的设备列表
     * @param groupId 分组id
     * @param serviceDeviceListCallback 设备列表回调
     */
    public void getCanBindDeviceList(int groupId, IServiceDeviceListCallback serviceDeviceListCallback){
        // The device SN filter is left empty and the continue state is 0.
        UserRequestManager.getInstance().getCanBindDeviceList(groupId,"",0,serviceDeviceListCallback,this);
    }

    /**
     * 拉取指定分组下可绑定的设备列表
     * @param groupId 分组id
     * @param serviceDeviceListCallback 设备列表回调
     */
    public void getCanBindDeviceList(int groupId,final String deviceSn, final int continueState, IServiceDeviceListCallback serviceDeviceListCallback){
        UserRequestManager.getInstance().getCanBindDeviceList(groupId,deviceSn,continueState,serviceDeviceListCallback, this);
    }

    /**
     * 拉取云服务套餐信息
     */
    public void getCloudServerPackageList(ICloudServicePackageCallback callback){
        UserRequestManager.getInstance().getCloudServerPackageList(callback,this);
    }

    public void getDeviceAlarmMessageTimeForDate2(String timezone, String countryCode, IDeviceAlarmMessageTimeCallbackNew deviceAlarmMessageTimeCallbackNew) {
        int nvrChannelId = 0;
        // A missing cameraInfo or a channel id of zero or below is sent as channel 0. Only a
        // positive id is passed through.
        if (cameraInfo != null && cameraInfo.getNvrChannelId() > 0) {
            nvrChannelId = cameraInfo.getNvrChannelId();
        }
        UserRequestManager.getInstance().getDeviceAlarmMessageTimeForDate2(timezone, countryCode, nvrChannelId, deviceAlarmMessageTimeCallbackNew, this);
    }

    /**
     * 获取单个月有云存储短视频的日期
     */
    public void getCloudHaveShortVideoDaysInMonth(String deviceId, int year, int month,  ICloudHaveVideoDaysCallback callback) {
        UserRequestManager.getInstance().getCloudHaveShortVideoDaysInMonth(deviceId, year, month, this, callback);
    }

    /**
     * 获取单个日期的云存储中的短视频片段
     */
    public void getCloudShortVideoTimeRecordInDay(String deviceId, int nPageNo, int nPartNo, int timeStamp, ICloudShortVideoTimeRecordCallback shortVideoTimeRecordCallback) {
        UserRequestManager.getInstance().getCloudShortVideoTimeRecordInDay(deviceId, nPageNo, nPartNo, timeStamp, this, shortVideoTimeRecordCallback);
    }

    /**
     * 获取时间段内云存储中的短视频
     */
    public void getCloudShortVideo(String deviceId, int record_format, final int page_no, int startTimeStamp, int endTimeStamp, ICloudGetShortVideoCallback getShortVideoCallback) {
        UserRequestManager.getInstance().getCloudShortVideo(deviceId, record_format, page_no, startTimeStamp, endTimeStamp, this, getShortVideoCallback);
    }

    /**
     * 远程开关指定插座-封装接口
     */
    public void switchReceptacle(final String sn, boolean receptacleState, final IStringResultCallback callback) {
        UserRequestManager.getInstance().switchReceptacle(sn, receptacleState, callback);
    }

    /**
     * 获取指定插座状态-封装接口
     */
    public void getReceptacleInfo(String sn, final IStringResultCallback callback) {
        UserRequestManager.getInstance().getReceptacleInfo(sn, callback);
    }

    /**
     * 远程设置定时列表-封装接口(目前mock操作）
     */
    public void setReceptacleTimerList(final String SN, final String time_plan, final IResultCallback callback) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Random random = new Random();
                int value = random.nextInt(5) & 1;
                if (value == 1) {
                    callback.onSuccess();
                } else {
                    callback.onError(1, SN + " 未实现 " + time_plan);
                }
            }
        }, 1000);
    }

    /**
     * 远程设置掉电保护-封装接口(目前mock操作）
     */
    public void setPowerProtection(final String SN, final int power_protection, final IResultCallback callback) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Random random = new Random();
                boolean value = random.nextBoolean();
                if (value) {
                    callback.onSuccess();
                } else {
                    callback.onError(1, SN + " 未实现 " + power_protection);
                }
            }
        }, 1000);
    }

    /**
     * 提醒客服接口
     * @param statusJsonObj 状态信息
     * @param callback 状态回调
     */
    public void remindCustomer(String statusJsonObj, IBaseModelCallback<String> callback) {
        UserRequestManager.getInstance().remindCustomer(this, statusJsonObj, callback);
    }

    /**
     * 获取vlog列表
     * @param sn 设备sn
     */
    public void getVlogList(final String token, final String sn, final IStringResultCallback callback) {
        UserRequestManager.getInstance().getVlogList(token, sn, callback, this);
    }

    /**
     * 获取4G设备的流量
     * @param deviceSN 设备sn
     * @param callback 回调
     */
    public void get4GDeviceFlow(String deviceSN, String serviceNumber, IStringResultCallback callback) {
        UserRequestManager.getInstance().get4GDeviceFlow(deviceSN, serviceNumber, callback, this);
    }

    public void get4GDeviceFlowV2(String deviceSN, String serviceNumber, final String province, IStringResultCallback callback) {
        UserRequestManager.getInstance().get4GDeviceFlowV2(deviceSN, serviceNumber, province, callback, this);
    }

    /**
     * @param deviceSN 设备sn
     * @param callback 回调
     */
    public void get4GDeviceFlowV3(String deviceSN, String serviceNumber, final String deviceMode, IStringResultCallback callback) {
        UserRequestManager.getInstance().get4GDeviceFlowV3(deviceSN, serviceNumber, deviceMode, callback, this);
    }

    /**
     *  增加了优惠
     */
    public void get4GDeviceDisCountFlowV3(String deviceSN, String serviceNumber, final String deviceMode, IStringResultCallback callback) {
        UserRequestManager.getInstance().get4GDeviceDisCountFlowV3(deviceSN, serviceNumber, deviceMode, callback, this);
    }

    /**
     *  isMall为true时获取不含优惠的流量，否则获取含优惠的流量
     */
    public void get4GDeviceDisCountFlowV3IsArenti(boolean isMall,String deviceSN, String serviceNumber, final String deviceMode, IStringResultCallback callback) {
        // When isMall is true this is the same request as get4GDeviceFlowV3. When it is false it
        // is the same as get4GDeviceDisCountFlowV3.
        if(isMall){
            UserRequestManager.getInstance().get4GDeviceFlowV3(deviceSN, serviceNumber, deviceMode, callback, this);
        }else{
            UserRequestManager.getInstance().get4GDeviceDisCountFlowV3(deviceSN, serviceNumber, deviceMode, callback, this);
        }
    }

    /**
     * 获取流量卡号
     * @param deviceSN 设备sn
     * @param callback 回调
     */
    public void getTrafficNumber(String deviceSN, String measureNumber, IStringResultCallback callback) {
        UserRequestManager.getInstance().getTrafficNumber(deviceSN, measureNumber, callback, this);
    }

    /**
     * 获取流量码
     * @param sn 设备sn
     */
    public void getTrafficCode(String sn, String serviceIccid, String timezone, IStringResultCallback callback) {
        UserRequestManager.getInstance().getTrafficCode(sn, serviceIccid, timezone, callback, this);
    }

    /**
     * 获取流量提醒
     */
    public void getTrafficReminder(String serviceIccid, IStringResultCallback callback) {
        UserRequestManager.getInstance().getTrafficReminder(serviceIccid, callback, this);
    }

    /**
     * 获取流量试用
     */
    public void getTrafficTrial(String sn, String timezone, IStringResultCallback callback) {
        UserRequestManager.getInstance().getTrafficTrial(sn, timezone, callback, this);
    }

    /**
     *  获取流量套餐列表
     * @param serviceNumber
     * @param timezone
     * @param callback
     */
    public void getTrafficOrderList(String serviceNumber, String timezone, IStringResultCallback callback) {
        UserRequestManager.getInstance().getTrafficOrderList(serviceNumber, timezone, callback, this);
    }

    /**
     * 流量支付订单
     * @param timezone 时区
     * @param callback 接口回调
     */
    public void postTrafficPayOrder(String serviceNumber, String goodNumber, String activityCode, String timezone, String paySourceCode, IStringResultCallback callback) {
        // The fifth argument is always the fixed string "2", whatever the caller passes.
        // paySourceCode is sent separately.
        UserRequestManager.getInstance().postTrafficPayOrder(serviceNumber, goodNumber, activityCode, timezone, "2", paySourceCode, callback, this);
    }

    @Deprecated
    public void postTrafficPayOrderV2(List<String> cardCode,String serviceNumber, String productId, String activityCode, String timezone, String paySourceCode, IPayCallback callback) {
        // This overload sends an empty string for the extra parameter that the longer overload
        // takes as service_device_number.
        UserRequestManager.getInstance().postTrafficPayOrderV2(cardCode, serviceNumber, productId, activityCode,timezone, paySourceCode, "", callback, this);
    }

    @Deprecated
    public void postTrafficPayOrderV2(List<String> cardCode,String serviceNumber, String productId, String vendorKey, String activityCode, String timezone, String paySourceCode, String service_device_number, String from, IStringResultCallback callback) {
        UserRequestManager.getInstance().postTrafficPayOrderV2(cardCode, serviceNumber, productId, vendorKey, activityCode,timezone, paySourceCode, service_device_number, from, callback, this);

    }

    /**
     * alexa接口，获取alexa数据
     */
    public void getAlexaInfo(final IBaseModelCallback<AlexaInfo> callback) {
        UserRequestManager.getInstance().getAlexaInfo(this, callback);
    }

    /**
     * linkcode绑定alexa
     */
    public void linkAlexa(String linkcode, final IResultCallback callback) {
        UserRequestManager.getInstance().linkAlexa(this, linkcode, callback);
    }

    /**
     * 解绑alexa
     */
    public void unlinkAlexa(final IResultCallback callback) {
        UserRequestManager.getInstance().unlinkAlexa(this, callback);
    }

    /**
     * 获取广告
     */
    public void getCustomerAdvert(final String sn, final IStringResultCallback callback) {
        UserRequestManager.getInstance().getCustomerAdvert(sn, this, callback);
    }

    /**
     * 广告跳转
     */
    public void getCustomerAdvertTransfer(String advertisingInfoId, final String media, final IStringResultCallback callback) {
        UserRequestManager.getInstance().getCustomerAdvertTransfer(advertisingInfoId, media, this, callback);
    }

    /**
     * 广告聊天接口
     */
    public void getCustomerAdvertChat(final IStringResultCallback callback) {
        UserRequestManager.getInstance().getCustomerAdvertChat(this, callback);
    }

    /**
     * 广告不感兴趣接口
     */
    public void getCustomerAdvertNoInterest(String sn, String iotVideoId, final IStringResultCallback callback) {
        UserRequestManager.getInstance().getCustomerAdvertNoInterest(sn, iotVideoId, this, callback);
    }

    public void getNewSearchHas(final IStringResultCallback callback) {
        UserRequestManager.getInstance().getNewSearchHas(this, callback);
    }

    public void getNewSearchMark(String serial_no, final IStringResultCallback callback) {
        UserRequestManager.getInstance().getNewSearchMark(serial_no, this, callback);
    }

    /**
     * 设置摄像头的上传开关
     * @param callback 回调
     */
    public void setUploadVideoEnable(final String snNum, final boolean hasEnableSupport, final IStringResultCallback callback) {
        UserRequestManager.getInstance().setUploadVideoEnable(snNum, hasEnableSupport, callback);
    }
    /**
     * 设置多边形检测区域
     */
    public void setPolygonRoi(final String polygonList, final ISetDeviceParamsCallback callback){
        // cameraInfo is used before any request is sent, so it must be set before this call.
        UserRequestManager.getInstance().setPolygonRoi(cameraInfo.getIotType(),cameraInfo.getAwsThingName(),cameraInfo.getSnNum(),polygonList, this, new IStringResultCallback(){
            @Override
            public void onSuccess(String result) {
                // The cached params change only after the request succeeds, and before the caller
                // is told. Code reading mDeviceParams inside onSuccess sees the new polygon. On
                // error the cache keeps its old value.
                if(mDeviceParams != null){
                    mDeviceParams.setPolygonRoi(polygonList);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onFailed(errorCode,errorMsg);
            }
        });
    }
    /**
     * 设置前置人形多边形检测区域
     */
    public void setSmartFrontPolygonRoi(final String polygonList, final ISetDeviceParamsCallback callback){
        // Passes type 0, which selects the front polygon in the private overload.
        setSmartPolygonRoi(0,polygonList,callback);
    }
    /**
     * 设置人形多边形检测区域
     */
    public void setSmartPolygonRoi(final String polygonList, final ISetDeviceParamsCallback callback){
        // Passes type 1, which selects the human-shape polygon in the private overload.
        setSmartPolygonRoi(1,polygonList,callback);
    }

    /**
     * @param type 0：前置多边形区域，其他：人形多边形区域
     */
    private void setSmartPolygonRoi(final int type,final String polygonList, final ISetDeviceParamsCallback callback){
        UserRequestManager.getInstance().setSmartPolygonRoi(type,cameraInfo.getIotType(),cameraInfo.getAwsThingName(),cameraInfo.getSnNum(),polygonList, this, new IStringResultCallback(){
            @Override
            public void onSuccess(String result) {
                if(mDeviceParams != null){
                    if(type == 0){
                        mDeviceParams.setSmartFrontPolygonRoi(polygonList);
                    }else{
                        mDeviceParams.setSmartPolygonRoi(polygonList);
                    }
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onFailed(errorCode,errorMsg);
            }
        });
    }
    /**
     * 设置隐私多边形区域
     */
    public void setPolygonPrivacy(final String polygonList, final ISetDeviceParamsCallback callback){
        UserRequestManager.getInstance().setPolygonPrivacy(cameraInfo.getIotType(),cameraInfo.getAwsThingName(),cameraInfo.getSnNum(),polygonList, this, new IStringResultCallback(){
            @Override
            public void onSuccess(String result) {
                if(mDeviceParams != null){
                    mDeviceParams.setPolygonPrivacy(polygonList);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onFailed(errorCode,errorMsg);
            }
        });
    }

    /**
     * 声光报警 选中的歌曲
     */
    public void setSoundLightSelectSong(final int selectSong, final ISetDeviceParamsCallback callback){
        // When isIothub() is false, nothing is sent and neither callback method is ever called. A
        // caller waiting on the callback will get no result.
        if(isIothub()){
            UserRequestManager.getInstance().setSoundLightSelectSong(cameraInfo.getIotType(),cameraInfo.getAwsThingName(),cameraInfo.getSnNum(),selectSong, this, new IStringResultCallback(){
                @Override
                public void onSuccess(String result) {
                    if(mDeviceParams != null){
                        mDeviceParams.setLightSoundSelectSong(selectSong);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode,errorMsg);
                }
            });
        }
    }

    /**
     * 声光报警 时间计划列表
     */
    public void setSoundLightAlarmTimes(final String alarmTimes, final ISetDeviceParamsCallback callback){
        // Only sent when isIothub() is true. Otherwise the call does nothing and the callback is
        // never invoked.
        if(isIothub()){
            UserRequestManager.getInstance().setSoundLightAlarmPlanList(cameraInfo.getIotType(),cameraInfo.getAwsThingName(),cameraInfo.getSnNum(),alarmTimes, this, new IStringResultCallback(){
                @Override
                public void onSuccess(String result) {
                    if(mDeviceParams != null){
                        mDeviceParams.setSoundLightAlarmPlanList(alarmTimes);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode,errorMsg);
                }
            });
        }
    }

    /**
     * 授权登录
     * @param callback 授权回调接口
     */
    public void authorizedLogin(String timezone, IStringResultCallback callback){
        UserRequestManager.getInstance().authorizedLogin(timezone, this, callback);
    }

    /**
     * 获取设备的图片的URL地址
     */
    public String getDeviceImageUrl(String sn) {
        // Returns an empty string when no API server is set. If the server ends with "/", the
        // path's leading slash is dropped so the join has exactly one slash: "host/" plus
        // "/deviceInfo/AB12.png" gives "host/deviceInfo/AB12.png", not
        // "host//deviceInfo/AB12.png".
        if (FenrofenSmartSdk.apiServer != null) {
            String imgSn1 = String.format("/deviceInfo/%s.png", sn);
            if (FenrofenSmartSdk.apiServer.endsWith("/")) {
                return FenrofenSmartSdk.apiServer + imgSn1.substring(1);
            } else {
                return FenrofenSmartSdk.apiServer + imgSn1;
            }
        }
        return "";
    }

    /**
     * 获取SD卡录像下载进度
     *
     * @param callback
     */
    public void getSdRecordDownloadProgress(final IProgressCallback callback) {
        // Check the controller before cameraInfo, so the caller gets the "controller=null!"
        // message whenever both are missing.
        if (controller == null) {
            callback.onFailed(-1, "controller=null!");
            return;
        }
        if (cameraInfo == null) {
            callback.onFailed(-1, "CameraInfo is null");
            return;
        }
        // As in getDeviceAlarmMessageTimeForDate2, a channel id of zero or below becomes 0. By
        // this point controller and cameraInfo have been checked, and each failure reports -1 to
        // the callback before returning.
        int nvrChannelid = 0;
        if (cameraInfo != null && cameraInfo.getNvrChannelId() > 0) {
            nvrChannelid = cameraInfo.getNvrChannelId();
        }
        controller.getSdRecordDownloadProgress(nvrChannelid, callback);
    }

    /**
     * 获取SD卡录像删除状态
     * @param callback
     */
    public void getSdRecordDeleteState(final IProgressCallback callback) {
        if (controller == null) {
            callback.onFailed(-1, "controller=null!");
            return;
        }
        if (cameraInfo == null) {
            callback.onFailed(-1, "CameraInfo is null");
            return;
        }
        // Same channel rule as the download progress query: a non-positive id is sent as 0.
        int nvrChannelid = 0;
        if (cameraInfo != null && cameraInfo.getNvrChannelId() > 0) {
            nvrChannelid = cameraInfo.getNvrChannelId();
        }
        controller.getSdRecordDeleteState(nvrChannelid, callback);
    }

    /**
     * 设置宠物语音设置
     * @param callback 回调
     */
    public void setVoiceSetting(final String content, final  IStringResultCallback callback){
        // cameraInfo must be set before calling. The cached pet sound setting is updated before
        // the server result string is passed on to the caller.
        UserRequestManager.getInstance().setVoiceSetting(cameraInfo.getIotType(), cameraInfo.getSnNum(), content, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (mDeviceParams != null) {
                    mDeviceParams.setPetSoundSetting(content);
                }
                callback.onSuccess(result);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onError(errorCode, errorMsg);
            }
        });
    }

    /**设置宠物呼叫语音
     *
     * @param content
     * @param callback
     */
    public void setVoiceCalling(final String content,final  IStringResultCallback callback){
        // cameraInfo must be set before calling. The cache is updated only on success. Errors keep
        // the same callback type and are passed on unchanged.
        UserRequestManager.getInstance().setVoiceCalling(cameraInfo.getIotType(), cameraInfo.getSnNum(), content, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (mDeviceParams != null) {
                    mDeviceParams.setPetSoundCalling(content);
                }
                callback.onSuccess(result);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onError(errorCode, errorMsg);
            }
        });
    }

    /**
     * 设置声光报警语音
     *
     * @param content
     * @param callback
     */
    public void setAlarmSoundLightSetting(final String content,final  IStringResultCallback callback){
        // cameraInfo must be set before calling. The cached setting changes only after the server
        // accepts it.
        UserRequestManager.getInstance().setAlarmSoundLightSetting(cameraInfo.getIotType(), cameraInfo.getSnNum(), content, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (mDeviceParams != null) {
                    mDeviceParams.setAlarmSoundLightSetting(content);
                }
                callback.onSuccess(result);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                callback.onError(errorCode, errorMsg);
            }
        });
    }



    /**
     * 设置喂食声音
     */
    public void setFeedSoundEnable(final int ledEnable, final ISetDeviceParamsCallback callback){
        // Only sent when isIothub() is true. Otherwise the callback is never invoked. On success
        // the value is cached with setPetTrowSound.
        if(isIothub()){
            UserRequestManager.getInstance().setFeedSoundEnable(cameraInfo.getIotType(),cameraInfo.getAwsThingName(),cameraInfo.getSnNum(),ledEnable, this, new IStringResultCallback(){
                @Override
                public void onSuccess(String result) {
                    if(mDeviceParams != null){
                        mDeviceParams.setPetTrowSound(ledEnable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode,errorMsg);
                }
            });
        }
    }
    /**
     * 设置喂食计划列表
     */
    public void setFeedTimes(final String feedPlanList, final ISetDeviceParamsCallback callback){
        // Only sent when isIothub() is true, and the plan list is logged before sending. Otherwise
        // the callback is never invoked.
        if(isIothub()){
            Logger.d(TAG,"--->setFeedTimes: "+feedPlanList);
            UserRequestManager.getInstance().setFeedPlanList(cameraInfo.getIotType(),cameraInfo.getAwsThingName(),cameraInfo.getSnNum(),feedPlanList, this, new IStringResultCallback(){
                @Override
                public void onSuccess(String result) {
                    if(mDeviceParams != null){
                        mDeviceParams.setPetFeedPlanList(feedPlanList);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode,errorMsg);
                }
            });
        }
    }
    /**
     * 发起喂食呼叫
     */
    public void setFeedCall(final int status, final ISetDeviceParamsCallback callback){
        // Only sent when isIothub() is true. This is a one-off command, so unlike the other
        // setters it leaves mDeviceParams untouched on success.
        if(isIothub()){
            UserRequestManager.getInstance().startFeedCall(cameraInfo.getIotType(),cameraInfo.getAwsThingName(),cameraInfo.getSnNum(),status, this, new IStringResultCallback(){
                @Override
                public void onSuccess(String result) {
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode,errorMsg);
                }
            });
        }
    }

    /**
     * 设置宠物狗报警使能
     * @param petAlarmEnable 告警开关
     * @param callback sdk回调
     */
    public void setPetDogAlarmEnable(final int petAlarmEnable, final ISetDeviceParamsCallback callback){
        // Only sent when isIothub() is true. Otherwise the callback is never invoked.
        if(isIothub()){
            UserRequestManager.getInstance().setPetDogAlarmEnable(cameraInfo.getIotType(),cameraInfo.getAwsThingName(),cameraInfo.getSnNum(),petAlarmEnable, this, new IStringResultCallback(){
                @Override
                public void onSuccess(String result) {
                    if(mDeviceParams != null){
                        mDeviceParams.setPetDogAlarm(petAlarmEnable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode,errorMsg);
                }
            });
        }
    }
    /**
     * 设置宠物猫报警使能
     */
    public void setPetCatAlarmEnable(final int petAlarmEnable, final ISetDeviceParamsCallback callback){
        // Only sent when isIothub() is true. Otherwise the callback is never invoked.
        if(isIothub()){
            UserRequestManager.getInstance().setPetCatAlarmEnable(cameraInfo.getIotType(),cameraInfo.getAwsThingName(),cameraInfo.getSnNum(),petAlarmEnable, this, new IStringResultCallback(){
                @Override
                public void onSuccess(String result) {
                    if(mDeviceParams != null){
                        mDeviceParams.setPetCatAlarm(petAlarmEnable);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode,errorMsg);
                }
            });
        }
    }
    /**
     * 设置缺粮检测报警
     */
    public void setPetFoodAlarmEnable(final FoodShortageDetectionData foodShortageDetectionData, final ISetDeviceParamsCallback callback){
        // Only sent when isIothub() is true. The same data object that was sent is stored in the
        // cache on success.
        if(isIothub()){
            UserRequestManager.getInstance().setPetFoodAlarmEnable(cameraInfo.getIotType(),cameraInfo.getAwsThingName(),cameraInfo.getSnNum(),foodShortageDetectionData, this, new IStringResultCallback(){
                @Override
                public void onSuccess(String result) {
                    if(mDeviceParams != null){
                        mDeviceParams.setFoodShortageDetection(foodShortageDetectionData);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    callback.onFailed(errorCode,errorMsg);
                }
            });
        }
    }

    /**
     * 获取新设备绑定信息
     */
    public void getNewDeviceBindingInfo(String SN, IBaseModelCallback<NewDeviceBindingInfo> callback) {
        UserRequestManager.getInstance().getNewDeviceBindingInfo(this, SN, callback);
    }

    /**
     * 获取设备token
     * @param customerIdType 请求标识
     */
    public void getDeviceToken(Object customerIdType, final String customerGroupId, final IStringResultCallback callback) {
        // customerIdType is passed where the other overload passes this FenrofenUser.
        UserRequestManager.getInstance().getDeviceToken(customerIdType, customerGroupId, callback);
    }

    /**
     * 获取设备token
     */
    public void getDeviceToken(final String customerGroupId, final IStringResultCallback callback) {
        // Passes this FenrofenUser as the first argument, like most requests in this class.
        UserRequestManager.getInstance().getDeviceToken(this, customerGroupId, callback);
    }

    /**
     * 切换语言
     * @param language 语言
     * @param callback
     */
    public void setChangeLanguage(final String language, final IStringResultCallback callback) {
        UserRequestManager.getInstance().setChangeLanguage(this, language, callback);
    }

    /**
     * Main class of FenrofenUser
     */
    public PrtpDeviceController getPrtpDeviceController() {
        return prtpDeviceController;
    }

    public void setPrtpDeviceController(PrtpDeviceController prtpDeviceController) {
        this.prtpDeviceController = prtpDeviceController;
    }

    /**
     * 获取设备能力集
     * Get device capability set
     * @param connectType 消息通道类型 0:PRTP 1:BLE
     * @param callback
     */
    public void getCapability(int connectType, final IGetCapabilityCallback callback) {
        // connectType 0 routes through prtpDeviceController and 1 through the static
        // FenrofenBleCommon path. Any other value does nothing at all, and the callback is never
        // called.
        if (connectType == 0) {
            if(prtpDeviceController == null){
                // A missing PRTP controller is reported with error code 0. setDevicePlaybackSpeed
                // uses -1 for its null checks, so callers cannot rely on a single failure code
                // across methods.
                callback.onFailed(0,"PrtpDeviceController is null");
                return;
            }
            prtpDeviceController.getCapabilityImpl(callback);
        }else if (connectType == 1){
            // The BLE path needs no controller instance, so a null prtpDeviceController does not
            // stop connectType 1 from working.
            FenrofenBleCommon.getCapabilityImpl(callback);
        }
    }

    /**
     * 发送dp点请求到设备 根据传递的参数确定需要更新的状态
     * @param connectType 消息通道类型 0:PRTP 1:BLE
     * @param dps dp点参数
     * @param callback
     */
    private void getDp(int connectType, String dps, IGetDeviceParamsCallback callback) {
        // Same routing as getCapability: 0 goes to PRTP, 1 goes to BLE, and any other value leaves
        // the callback uncalled.
        if (connectType == 0) {
            if(prtpDeviceController == null){
                callback.onFailed(0,"PrtpDeviceController is null");
                return;
            }
            // On the PRTP path the dps string tells the device which values to return.
            prtpDeviceController.getDpImpl(dps,callback);
        }else if (connectType == 1){
            // The BLE path receives only the callback, so dps has no effect when connectType is 1.
            FenrofenBleCommon.getDpImpl(callback);
        }
    }

    /**
     * 发送dp点请求到设备 根据传递的参数确定需要设置的状态
     * @param connectType 消息通道类型 0:PRTP 1:BLE
     * @param dps dp点参数
     * @param callback
     */
    private void setDp(int connectType, String dps, ISetDeviceParamsCallback callback) {
        // All the dp setters below funnel through here. They succeed or fail only by what the
        // chosen channel reports, and they never update mDeviceParams. connectType values other
        // than 0 and 1 send nothing and never call back.
        if (connectType == 0) {
            if(prtpDeviceController == null){
                callback.onFailed(0,"PrtpDeviceController is null");
                return;
            }
            prtpDeviceController.setDpImpl(dps,callback);
        }else if (connectType == 1){
            // Unlike getDp, the BLE setter does receive dps, so both channels get the same JSON.
            FenrofenBleCommon.setDpImpl(dps,callback);
        }
    }


    /**
     * 设置远程唤醒
     * Set remote wake-up configuration
     *
     * @param remoteAwake 远程唤醒
     * @param callback   The callback of the result of setup
     */
    public void setRemoteAwake(final int remoteAwake, final ISetDeviceParamsCallback callback) {
        // cameraInfo must be set before this call. There is no null check here, so a null
        // cameraInfo throws before any request is made.
        String deviceSn = cameraInfo.getSnNum();
        UserRequestManager.getInstance().setRemoteAwake(deviceSn, remoteAwake, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                // The cached params change only after the server reports success, so a failed
                // request leaves the cache as it was. A null mDeviceParams just skips the cache
                // update, and the caller still gets onSuccess.
                if (mDeviceParams != null) {
                    mDeviceParams.setRemoteAwakeAvailable(remoteAwake);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int errorTypeNo, String errorMsg) {
                callback.onFailed(errorTypeNo, errorMsg);
            }
        });
    }

    /**
     * 设置拍照类型 图片/视频
     * Set photo type,such as photo or video
     * @param type      照片类型
     * @param callback  The callback of the result of setup
     * @param connectType  消息通道类型
     *
     */
    public void setShotType(int type, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject jsonObject = new BaseJSONObject();
        // Each dp setter builds a fresh object holding exactly one string key and sends it as-is.
        // Changing a key or the type of its value changes what the device receives.
        jsonObject.put("246", type);
        setDp(connectType, jsonObject.toString(), callback);
    }


    /**
     * 设置拍照分辨率
     * @param resolution
     * @param connectType  消息通道类型
     * @param callback  The callback of the result of setup
     */
    public void setShotResolution(int resolution, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject jsonObject = new BaseJSONObject();
        jsonObject.put("247", resolution);
        setDp(connectType, jsonObject.toString(), callback);
    }

    /**
     * 设置拍照数量
     * @param num
     * @param connectType  消息通道类型
     * @param callback  The callback of the result of setup
     */
    public void setShotNum(int num, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject jsonObject = new BaseJSONObject();
        jsonObject.put(IotConstants.shotNum, num);
        setDp(connectType, jsonObject.toString(), callback);
    }

    /**
     * 设置帧率
     * @param frameRate
     * @param connectType  消息通道类型
     * @param callback  The callback of the result of setup
     */
    public void setFrameRate(int frameRate, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject jsonObject = new BaseJSONObject();
        jsonObject.put(IotConstants.frameRate, frameRate);
        setDp(connectType, jsonObject.toString(), callback);
    }

    /**
     * 设置录像时长
     * @param videoTime
     * @param connectType  消息通道类型
     * @param callback  The callback of the result of setup
     */
    public void setRecordDuration(int videoTime, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject jsonObject = new BaseJSONObject();
        jsonObject.put(IotConstants.huntingRecordDuration, videoTime);
        setDp(connectType, jsonObject.toString(), callback);
    }

    /**
     * 设置录像分辨率
     * @param resolution
     * @param connectType  消息通道类型
     * @param callback
     */
    public void setRecordResolution(int resolution, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject jsonObject = new BaseJSONObject();
        jsonObject.put("249", resolution);
        setDp(connectType, jsonObject.toString(), callback);
    }

    /**
     * 设置录像声音的开关
     * Set video recording sound switch
     * @param enable
     * @param connectType  消息通道类型
     * @param callback
     */
    public void setRecordVoiceSwitch(boolean enable, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject jsonObject = new BaseJSONObject();
        // This key carries the switch as the integer 1 or 0, not as a JSON boolean.
        jsonObject.put(IotConstants.raeSound, enable ? 1 : 0);
        setDp(connectType, jsonObject.toString(), callback);
    }

    /**
     * 设置画面上叠加内容的样式
     * Set the style of content displayed on the screen
     * @param osdStyle 画面上叠加内容的样式
     * @param connectType  消息通道类型
     * @param callback
     */
    public void setOSDStyle(int osdStyle, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject jsonObject = new BaseJSONObject();
        jsonObject.put("162", osdStyle);
        setDp(connectType, jsonObject.toString(), callback);
    }

    /**
     * 设置OSD开关
     * @param enable
     * @param connectType  消息通道类型
     * @param callback
     */
    public void setOSDEnable(boolean enable, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject jsonObject = new BaseJSONObject();
        // Unlike the 1/0 switches, this key is sent as a JSON true/false. Keep whichever form each
        // key already uses.
        jsonObject.put("190", enable);
        setDp(connectType, jsonObject.toString(), callback);
    }

    /**
     * 是否开启红外灯
     * @param enable
     * @param connectType  消息通道类型
     * @param callback
     */
    public void setInfraredLight(int enable, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject jsonObject = new BaseJSONObject();
        // setIrLed writes the same key "238". Both methods send the given int unchanged, so they
        // overwrite the same device setting.
        jsonObject.put("238", enable);
        setDp(connectType, jsonObject.toString(), callback);
    }

    /**
     * 设置定时拍照
     * @param time
     * @param connectType  消息通道类型
     * @param callback
     */
    public void setTimingShot(int time, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject jsonObject = new BaseJSONObject();
        jsonObject.put(IotConstants.timingShot, time);
        setDp(connectType, jsonObject.toString(), callback);
    }

    /**
     * 设置监测时间开关
     * @param enable
     * @param connectType  消息通道类型
     * @param callback
     */
    public void setMonitorTimeSwitch(boolean enable, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject jsonObject = new BaseJSONObject();
        jsonObject.put(IotConstants.monitorTimeSwitch, enable ? 1 : 0);
        setDp(connectType, jsonObject.toString(), callback);
    }

    /**
     * 设置监测时间
     * @param time
     * @param connectType  消息通道类型
     * @param callback
     */
    public void setMonitorTime(String time, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject jsonObject = new BaseJSONObject();
        // The time string is passed through with no format check.
        jsonObject.put("241", time);
        setDp(connectType, jsonObject.toString(), callback);
    }

    /**
     * 设置双PIR联动，下发值为 PIR1 * 10 + PIR2
     * @param PIR1
     * @param PIR2
     * @param connectType  消息通道类型
     * @param callback
     */
    public void setDoublePir(int PIR1, int PIR2, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject jsonObject = new BaseJSONObject();
        // Two values are packed into one number as PIR1 * 10 + PIR2. For example, PIR1 = 2 and
        // PIR2 = 1 give 21. The digits stay apart only while PIR2 is in 0..9: PIR1 = 1, PIR2 = 10
        // and PIR1 = 2, PIR2 = 0 both give 20.
        jsonObject.put(IotConstants.huntingDoublePir, (PIR1 * 10 + PIR2));
        setDp(connectType, jsonObject.toString(), callback);
    }

    /**
     * 设置人体检测触发间隔
     * @param value
     * @param connectType  消息通道类型
     * @param callback
     */
    public void setPirTriggerInterval(int value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject jsonObject = new BaseJSONObject();
        jsonObject.put("242", value);
        setDp(connectType, jsonObject.toString(), callback);
    }

    /**
     * 设置直连热点设备的wifi账号和密码
     * @param accountAndPassword
     * @param connectType  消息通道类型
     * @param callback
     */
    public void setWifiAccountAndPassword(String accountAndPassword, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject jsonObject = new BaseJSONObject();
        // Account and password travel together as one string value under a single key. Any
        // separator between them is up to the caller.
        jsonObject.put("243", accountAndPassword);
        setDp(connectType, jsonObject.toString(), callback);
    }

    /**
     * 设置AI智能检测
     * @param aiSmartDetectSwitch
     * @param connectType  消息通道类型
     * @param callback
     */
    public void setAiSmartDetectSwitch(String aiSmartDetectSwitch, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject jsonObject = new BaseJSONObject();
        jsonObject.put(IotConstants.smartDet, aiSmartDetectSwitch);
        setDp(connectType, jsonObject.toString(), callback);
    }

    /**
     * 设置按键声
     * @param enable
     * @param connectType  消息通道类型
     * @param callback
     */
    public void setKeyVoiceSwitch(boolean enable, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject jsonObject = new BaseJSONObject();
        // Sent as a JSON boolean, not as 1/0.
        jsonObject.put("244", enable);
        setDp(connectType, jsonObject.toString(), callback);
    }

    /**
     * 设置蓝牙开关
     * @param enable
     * @param connectType  消息通道类型
     * @param callback
     */
    public void setBLESwitch(boolean enable, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject jsonObject = new BaseJSONObject();
        // Sent as a JSON boolean, not as 1/0.
        jsonObject.put("245", enable);
        setDp(connectType, jsonObject.toString(), callback);
    }

    /**
     * 恢复出厂设置
     * @param status
     * @param connectType  消息通道类型
     * @param callback
     */
    public void setRestoreFactory(boolean status, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject jsonObject = new BaseJSONObject();
        // The boolean is sent as a JSON value. Whatever the device does is triggered by this same
        // single-key setDp call as every other setter.
        jsonObject.put(IotConstants.restoreFactory, status);
        setDp(connectType, jsonObject.toString(), callback);
    }

    /**
     * 设置定时拍照开关
     * @param state
     * @param connectType  消息通道类型
     * @param callback
     */
    public void setTimingShotSwitch(boolean state, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject jsonObject = new BaseJSONObject();
        // This switch is sent as 1 or 0, while setTimingShot (key "239") carries the interval
        // value separately.
        jsonObject.put(IotConstants.timingShotSwitch, state ? 1 : 0);
        setDp(connectType, jsonObject.toString(), callback);
    }

    /**
     * 设置画面翻转
     * @param enable
     * @param connectType  消息通道类型
     * @param callback
     */
    public void setPictureReversalSwitch(boolean enable, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject jsonObject = new BaseJSONObject();
        jsonObject.put(IotConstants.rotateEnable, enable ? 1 : 0);
        setDp(connectType, jsonObject.toString(), callback);
    }

    /**
     * 设置时区
     * @param timeZone
     * @param connectType  消息通道类型
     * @param callback
     */
    public void setTimeZone(int timeZone, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject jsonObject = new BaseJSONObject();
        jsonObject.put(IotConstants.timeZone, timeZone);
        setDp(connectType, jsonObject.toString(), callback);
    }

    /**
     * 设置开机密码开关
     * Set power-on password switch
     * @param enable
     * @param connectType  消息通道类型
     * @param callback
     */
    public void setPowerUpPasswordEnable(boolean enable, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject jsonObject = new BaseJSONObject();
        // Sent as a JSON boolean. The password itself goes separately under key "255" via
        // setPowerUpPassword.
        jsonObject.put(IotConstants.powerUpPasswordEnable, enable);
        setDp(connectType, jsonObject.toString(), callback);
    }

    /**
     * 设置开机密码
     * Set power-on password
     * @param password
     * @param connectType  消息通道类型
     * @param callback
     */
    public void setPowerUpPassword(String password, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject jsonObject = new BaseJSONObject();
        // The password string is sent unchanged inside the dp JSON.
        jsonObject.put(IotConstants.powerUpPassword, password);
        setDp(connectType, jsonObject.toString(), callback);
    }

    /**
     * 摄像头语言设置
     * @param language
     * @param connectType  消息通道类型
     * @param callback
     */
    public void setDeviceLanguage(int language, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject jsonObject = new BaseJSONObject();
        jsonObject.put(IotConstants.language, language);
        setDp(connectType, jsonObject.toString(), callback);
    }

    /**
     * 设置红外灯
     * @param ledStatus
     * @param connectType  消息通道类型
     * @param callback
     */
    public void setIrLed(int ledStatus, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject jsonObject = new BaseJSONObject();
        // Same key as setInfraredLight. Whichever call reaches the device last wins.
        jsonObject.put("238", ledStatus);
        setDp(connectType, jsonObject.toString(), callback);
    }

    /**
     * 设置wifi休眠时长
     * @param second
     * @param connectType  消息通道类型
     * @param callback
     */
    public void setWifiDuration(int second, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject jsonObject = new BaseJSONObject();
        jsonObject.put(IotConstants.turnOffWifiDuration, second);
        setDp(connectType, jsonObject.toString(), callback);
    }

    /**
     * 设置麦克风开关
     * @param enable
     * @param connectType  消息通道类型
     * @param callback
     */
    public void setMicSwitch(boolean enable, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject jsonObject = new BaseJSONObject();
        jsonObject.put(IotConstants.menPhone, enable ? 1 : 0);
        setDp(connectType, jsonObject.toString(), callback);
    }

    /**
     * 设置提示音开关
     * @param enable
     * @param connectType  消息通道类型
     * @param callback
     */
    public void setSoundSwitch(boolean enable, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject jsonObject = new BaseJSONObject();
        jsonObject.put(IotConstants.soundSwitch, enable ? 1 : 0);
        setDp(connectType, jsonObject.toString(), callback);
    }

    /**
     * 设置音频日期
     * @param soundDate
     * @param connectType  消息通道类型
     * @param callback
     */
    public void setSoundDate(int soundDate, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject jsonObject = new BaseJSONObject();
        jsonObject.put(IotConstants.soundDate, soundDate);
        setDp(connectType, jsonObject.toString(), callback);
    }

    /**
     * 格式化sd卡
     * @param status
     * @param connectType  消息通道类型
     * @param callback
     */
    public void setFormatSdCard(int status, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject jsonObject = new BaseJSONObject();
        jsonObject.put(IotConstants.formatSdcard, status);
        setDp(connectType, jsonObject.toString(), callback);
    }

    /**
     * 同步摄像机时间
     * @param syncTime
     * @param connectType  消息通道类型
     * @param callback
     */
    public void setSyncTime(String syncTime, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject jsonObject = new BaseJSONObject();
        jsonObject.put(IotConstants.syncTime, syncTime);
        setDp(connectType, jsonObject.toString(), callback);
    }

    /**
     * 售后
     * @param value
     * @param connectType  消息通道类型
     * @param callback
     */
    public void setAfterSale(String value, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject jsonObject = new BaseJSONObject();
        jsonObject.put(IotConstants.afterSale, value);
        setDp(connectType, jsonObject.toString(), callback);
    }

    /**
     * 删除 T卡文件
     * @param delLst
     * @param connectType  消息通道类型
     * @param callback
     */
    public void deleteSdFiles(List<String> delLst, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONArray array = new BaseJSONArray();
        // A null list throws a NullPointerException here before anything is sent. An empty list
        // still sends the call, with the value "[]".
        for (int i = 0; i < delLst.size(); i++) {
            array.put(delLst.get(i));

        }
        BaseJSONObject jsonObject = new BaseJSONObject();
        // The array is stored as its string form, so the dp value is a JSON string that contains
        // an array, not a nested array. For example, ["a","b"] is sent as the string
        // "[\"a\",\"b\"]".
        jsonObject.put(IotConstants.deleteSdFiles, array.toString());
        setDp(connectType, jsonObject.toString(), callback);
    }

    /**
     * 设置 摄像机名称
     * @param cameraName
     * @param connectType  消息通道类型
     * @param callback
     */
    public void setDeviceName(String cameraName, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject jsonObject = new BaseJSONObject();
        jsonObject.put(IotConstants.deviceName, cameraName);
        setDp(connectType, jsonObject.toString(), callback);
    }

    /**
     *  设置 摄像机开机是否播放声音
     * @param status
     * @param connectType  消息通道类型
     * @param callback
     */
    public void setPowerOnVoiceEnable(boolean status, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject jsonObject = new BaseJSONObject();
        // Sent as a JSON boolean, not as 1/0. The volume for this goes separately as an int under
        // key "285".
        jsonObject.put(IotConstants.powerOnVoiceEnable, status);
        setDp(connectType, jsonObject.toString(), callback);
    }

    /**
     * 设置 上电提示音音量
     * @param status
     * @param connectType  消息通道类型
     * @param callback
     */
    public void setPowerOnVolume(int status, int connectType, ISetDeviceParamsCallback callback) {
        BaseJSONObject jsonObject = new BaseJSONObject();
        jsonObject.put(IotConstants.powerOnVolume, status);
        setDp(connectType, jsonObject.toString(), callback);
    }


    /**
     * 自动配网
     * @param producePara
     * @param callback   The callback of the result of setup
     */
    public void startJingleAutoAddDeviceMode(String producePara, IStringResultCallback callback) {
        UserRequestManager.getInstance().startJingleAutoAddDeviceMode(producePara, callback);
    }

    /**
     * 获取单个设备的能力集
     * @param capKey
     * @param deviceSn  设备sn码
     * @param callback   The callback of the result of setup
     */
    public void getDeviceAbility(String capKey, String deviceSn, final IStringResultCallback callback) {
        // This instance is passed along with the request; the serial comes from the argument, not
        // from cameraInfo.
        UserRequestManager.getInstance().getDeviceAbility(capKey, deviceSn, callback, this);
    }

    /**
     * 设置单个设备的能力集
     * @param snNum
     * @param capKey
     * @param paramObject
     * @param callback   The callback of the result of setup
     */
    public void setDeviceAbility(String snNum, String capKey, String paramObject, final IStringResultCallback callback) {
        UserRequestManager.getInstance().setDeviceAbility(snNum, capKey, paramObject, callback, this);
    }

    /**
     * 获取设备类型图标对象
     * @param tag
     * @param deviceId
     * @param callback    The callback of the result of setup
     */
    public void getDeviceTypeIconByDeviceId(Object tag,String deviceId,IStringResultCallback callback) {
        UserRequestManager.getInstance().getDeviceTypeIconByDeviceId(tag,deviceId,callback);
    }

    /**
     * 获取设备类型图标对象
     * @param deviceId
     * @param callback    The callback of the result of setup
     */
    public void getDeviceTypeIconByDeviceId(String deviceId,IStringResultCallback callback) {
        // This overload fills the tag slot of the other overload with this instance.
        UserRequestManager.getInstance().getDeviceTypeIconByDeviceId(this,deviceId,callback);
    }

    /**
     * 获取事件描述列表
     * @param aeid
     * @param type
     * @param callback The callback of the result of setup
     */
    public void getAlertMsgByEventTime(String aeid, String type, IDeviceAlarmMessagesCallback callback) {
        UserRequestManager.getInstance().getAlertMsgByEventTime(this, aeid, type, callback);
    }

    /**
     * 修改邮箱的验证状态
     * @param account
     * @param callback The callback of the result of setup
     */
    public void changeEmailVerificationStatus(String account, IStringResultCallback callback){
        UserRequestManager.getInstance().changeEmailVerificationStatus(account,this, callback);
    }


    /**
     * 邮箱校验
     * @param account
     * @param callback The callback of the result of setup
     */
    public void transferVerificationStatus(String account, IStringResultCallback callback){
        UserRequestManager.getInstance().transferVerificationStatus(account,this, callback);
    }

    /**
     * 设置云台校准
     * Set PTZ calibration
     *
     * @param cameraControl 云台控制值
     * @param callback      The callback of the result of setup
     */
    public void setPtzCalibration(String cameraControl, IStringResultCallback callback){
        UserRequestManager.getInstance().setPtzCalibration(cameraControl, callback);
    }

    /**
     * 获取新版本音乐列表
     * @param callback    The callback of the result of setup
     */
    public void getMusicListNew(final IGetMusicListCallback callback) {
        UserRequestManager.getInstance().getMusicListNew(callback, this);
    }

    /**
     * 获取设备可连接热点列表
     * @param callback The callback of the result of setup
     */
    public void getDeviceScanWifiList(final IDeviceScanWifiListCallback callback) {
        // Like every method that reads cameraInfo.getSnNum() without a check, this throws if
        // cameraInfo is null.
        String deviceSn = cameraInfo.getSnNum();
        UserRequestManager.getInstance().getDeviceScanWifiList(deviceSn, callback);
    }

    /**
     * 获取设备当前已配网列表
     * @param callback
     */
    public void getDeviceSavedWifiList(final IDeviceSavedWifiListCallback callback) {
        String deviceSn = cameraInfo.getSnNum();
        UserRequestManager.getInstance().getDeviceSavedWifiList(deviceSn, callback);
    }

    /**
     * 获取设备wifi连接状态
     * @param callback The  callback of the result of setup
     */
    public void getWifiConnectState(final IDeviceWifiConnectStateCallback callback) {
        String deviceSn = cameraInfo.getSnNum();
        UserRequestManager.getInstance().getWifiConnectState(deviceSn, callback);
    }

    /**
     * 获取设备HD状态
     * @param callback
     */
    public void getDeviceHdState(IStringResultCallback callback) {
        String deviceSn = cameraInfo.getSnNum();
        UserRequestManager.getInstance().getDeviceHdState(deviceSn, callback);
    }

    /**
     * 配置wifi 切换网络
     * @param configWifi
     * @param wifiList
     * @param callback
     */
    public void switchDeviceWifi(WifiBean configWifi, List<WifiBean> wifiList, ISetDeviceParamsCallback callback) {
        String deviceSn = cameraInfo.getSnNum();
        // The chosen network and the full list are forwarded unchanged, with the serial taken from
        // cameraInfo.
        UserRequestManager.getInstance().switchDeviceWifi(deviceSn, configWifi, wifiList, callback);

    }

    /**
     * 设置设备访问安全码
     *
     * @param password 安全码
     * @param callback The callback of the result of setup
     */
    public void setSafePwd(String password, IStringResultCallback callback) {
        String deviceSn = cameraInfo.getSnNum();
        // The security code is forwarded unchanged for the device identified by cameraInfo.
        UserRequestManager.getInstance().setSafePwd(deviceSn, password, callback);
    }


    /**
     * 根据传的参数获取dp
     *
     * @param snNum
     * @param getKey
     * @param isNeedValue
     * @param callback    The callback of the result of setup
     */
    public void getCommonDpValue(final String snNum, final String getKey, final boolean isNeedValue, final IStringResultCallback callback) {
        // Unlike most device calls here, the serial comes from the argument, so this works without
        // cameraInfo being set.
        UserRequestManager.getInstance().getCommonDpValue(snNum, getKey, isNeedValue, callback);
    }


    /**
     * 获取预置点列表
     *
     * @param deviceId
     * @param channelId
     * @param callback
     */
    public void getPresetPointList(String deviceId, int channelId, IGetPresetListListCallback callback) {
        UserRequestManager.getInstance().getPresetPointList(deviceId, channelId, this, callback);
    }

    /**
     * 保存预置点列表
     *
     * @param deviceSn
     * @param channelId
     * @param uniqueSn
     * @param callback
     */
    public void savePresetPointList(String deviceSn, int channelId, String uniqueSn, IResultCallback callback) {
        UserRequestManager.getInstance().savePresetPointList(deviceSn, channelId, this, uniqueSn, callback);
    }

    /**
     * 获取折扣信息
     *
     * @param callback
     */
    public void getDiscountsInfo(IStringResultCallback callback) {
        // Passing null for productKeys is how the unfiltered request is expressed. The overload
        // below forwards a caller-given set instead.
        UserRequestManager.getInstance().getDiscountsInfo(null, callback);
    }

    /**
     * 获取指定产品的折扣信息
     *
     * @param productKeys
     * @param callback
     */
    public void getDiscountsInfo(Set<String> productKeys, IStringResultCallback callback) {
        UserRequestManager.getInstance().getDiscountsInfo(productKeys, callback);
    }

    /**
     * 试用和折扣详情
     *
     * @param trialStatus
     * @param cameraInfo
     * @param callback    The callback of the result of setup
     */
    public void trialDiscounts(String trialStatus, List<CameraInfo> cameraInfo, IStringResultCallback callback) {
        UserRequestManager.getInstance().trialDiscounts(trialStatus, cameraInfo, callback);
    }

    /**
     * 试用和折扣详情
     *
     * @param trialStatus
     * @param productType
     * @param productKey
     * @param deviceList
     * @param callback    The callback of the result of setup
     */
    public void trialDiscounts(String trialStatus, int productType, String productKey, List<String> deviceList, IStringResultCallback callback) {
        UserRequestManager.getInstance().trialDiscounts(trialStatus, productType, productKey, deviceList, callback);
    }


    /**
     * 设置设备jingle铃声开关状态
     *
     * @param switchStauts  铃声开关
     * @param callback The callback of the result of setup
     */
    public void setJingleVoiceStatus(int switchStauts, IStringResultCallback callback) {
        String deviceSn = cameraInfo.getSnNum();
        // No local cache is updated for this switch, even on success.
        UserRequestManager.getInstance().setJingleVoiceStatus(deviceSn, switchStauts, callback);
    }

    /**
     * 设置温湿度报警开关
     *
     * @param status
     * @param callback The callback of the result of setup
     */
    public void setTemHumidityAlarm(final int status, final IStringResultCallback callback){
        String deviceSn = cameraInfo.getSnNum();
        // mDeviceParams is written only on success and only when it is non-null. The server result
        // string is then passed through unchanged.
        UserRequestManager.getInstance().setTemHumidityAlarm(deviceSn, status, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (mDeviceParams != null) {
                    mDeviceParams.setTempHumidityAlarmEnable(status);
                }
                callback.onSuccess(result);
            }

            @Override
            public void onError(int errorTypeNo, String errorMsg) {
                callback.onError(errorTypeNo, errorMsg);
            }
        });
    }

    /**
     * 设置设备温度的上限
     *
     * @param temperatureMax   温度最大值
     * @param callback The callback of the result of setup
     */
    public void setTemperatureMax(final int temperatureMax,final IStringResultCallback callback) {
        String deviceSn = cameraInfo.getSnNum();
        // The cached upper limit follows the server only after a successful reply. No check
        // compares it against the lower limit.
        UserRequestManager.getInstance().setTemperatureMax(deviceSn, temperatureMax, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (mDeviceParams != null) {
                    mDeviceParams.setTemperatureMax(temperatureMax);
                }
                callback.onSuccess(result);
            }

            @Override
            public void onError(int errorTypeNo, String errorMsg) {
                callback.onError(errorTypeNo, errorMsg);
            }
        });
    }

    /**
     * 设置设备温度的下限
     *
     * @param temperatureMin   温度最小值
     * @param callback The callback of the result of setup
     */
    public void setTemperatureMin(final int temperatureMin,final IStringResultCallback callback) {
        String deviceSn = cameraInfo.getSnNum();
        // The cached lower limit is written only after success. No ordering against
        // setTemperatureMax is enforced here.
        UserRequestManager.getInstance().setTemperatureMin(deviceSn, temperatureMin, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (mDeviceParams != null) {
                    mDeviceParams.setTemperatureMin(temperatureMin);
                }
                callback.onSuccess(result);
            }

            @Override
            public void onError(int errorTypeNo, String errorMsg) {
                callback.onError(errorTypeNo, errorMsg);
            }
        });
    }


    /**
     * 设置设备湿度的上限
     *
     * @param humidityMax   湿度最大值
     * @param callback The callback of the result of setup
     */
    public void setHumidityMax(final int humidityMax, final IStringResultCallback callback) {
        String deviceSn = cameraInfo.getSnNum();
        // The same confirm-then-cache rule applies: mDeviceParams changes only after the server
        // accepts the value.
        UserRequestManager.getInstance().setHumidityMax(deviceSn, humidityMax, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (mDeviceParams != null) {
                    mDeviceParams.setHumidityMax(humidityMax);
                }
                callback.onSuccess(result);
            }

            @Override
            public void onError(int errorTypeNo, String errorMsg) {
                callback.onError(errorTypeNo, errorMsg);
            }
        });
    }

    /**
     * 设置设备湿度的下限
     *
     * @param humidityMin   湿度最小值
     * @param callback The callback of the result of setup
     */
    public void setHumidityMin(final int humidityMin,final IStringResultCallback callback) {
        String deviceSn = cameraInfo.getSnNum();
        // The cached lower humidity limit changes only on success. Nothing checks it against the
        // upper limit.
        UserRequestManager.getInstance().setHumidityMin(deviceSn, humidityMin, new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (mDeviceParams != null) {
                    mDeviceParams.setHumidityMin(humidityMin);
                }
                callback.onSuccess(result);
            }

            @Override
            public void onError(int errorTypeNo, String errorMsg) {
                callback.onError(errorTypeNo, errorMsg);
            }
        });
    }

    /**
     * 设置摄像机控制
     *
     * @param cameraControlPreset json格式的字符串
     * @param callback The callback of the result of setup
     */
    public void setCameraControl(final String cameraControlPreset,final  IStringResultCallback callback) {
        String deviceSn = cameraInfo.getSnNum();
        // The JSON string is forwarded and cached verbatim. It is not parsed or validated here.
        UserRequestManager.getInstance().setCameraControl(deviceSn,cameraControlPreset , new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (mDeviceParams != null) {
                    mDeviceParams.setCameraControl(cameraControlPreset);
                }
                callback.onSuccess(result);
            }

            @Override
            public void onError(int errorTypeNo, String errorMsg) {
                callback.onError(errorTypeNo, errorMsg);
            }
        });
    }

    /**
     * 设置云台预置点位置
     * @param presetJson json格式的字符串
     * @param callback
     */
    public void setPtzPresetPosition(final String presetJson,final  IStringResultCallback callback) {
        String deviceSn = cameraInfo.getSnNum();
        // The same JSON text sent to the server is what gets stored in mDeviceParams on success.
        UserRequestManager.getInstance().setPresetPosition(deviceSn,presetJson , new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (mDeviceParams != null) {
                    mDeviceParams.setPtzPreset(presetJson);
                }
                callback.onSuccess(result);
            }

            @Override
            public void onError(int errorTypeNo, String errorMsg) {
                callback.onError(errorTypeNo, errorMsg);
            }
        });
    }
    /**
     * 设置联动
     *
     * @param cameraLinkage json格式的字符串
     * @param callback The callback of the result of setup
     */
    public void setCameraLinkage(final String cameraLinkage,final  IStringResultCallback callback) {
        String deviceSn = cameraInfo.getSnNum();
        // The linkage JSON is cached verbatim after success. A failed request leaves the previous
        // cached value in place.
        UserRequestManager.getInstance().setCameraLinkage(deviceSn,cameraLinkage , new IStringResultCallback() {
            @Override
            public void onSuccess(String result) {
                if (mDeviceParams != null) {
                    mDeviceParams.setCameraLinkage(cameraLinkage);
                }
                callback.onSuccess(result);
            }

            @Override
            public void onError(int errorTypeNo, String errorMsg) {
                callback.onError(errorTypeNo, errorMsg);
            }
        });
    }

    /**
     * 上传模组的升级记录和版本号
     *
     * @param moduleVersion json格式的字符串
     * @param callback
     */
    public void uploadDeviceUpgradeLog(String moduleVersion, IStringResultCallback callback) {
        UserRequestManager.getInstance().uploadDeviceUpgradeLog(moduleVersion, callback);
    }


    /**
     * 上传app的升级记录和版本号
     *
     * @param appVersion json格式的字符串
     * @param callback
     */
    public void uploadAppLog(String appVersion, IStringResultCallback callback) {
        UserRequestManager.getInstance().uploadAppLog(appVersion, callback);
    }

    /**
     * 上报错误
     * @param errorInfo
     * @param callback
     */
    public void reportError(String errorInfo, final IStringResultCallback callback) {
        // The wrapper only forwards both outcomes unchanged. This instance is passed as the last
        // argument.
        UserRequestManager.getInstance().reportError(errorInfo, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                callback.onSuccess(s);
            }

            @Override
            public void onError(int errorTypeNo, String errorMsg) {
                callback.onError(errorTypeNo, errorMsg);
            }
        }, this);
    }

    /**
     * 清除重定向和MeariIot缓存
     */
    public void clearRedirectAndFenrofenIotCache() {
        UserRequestManager.getInstance().clearRedirectAndFenrofenIotCache();
    }

    public void cancelDisposal() {
        UserRequestManager.getInstance().cancelDisposal();
    }

    /**
     * 获取报警音频列表
     * @param deviceId
     * @param client
     * @param callback
     */
    public void getAlarmVoiceList(String deviceId, Object client, IStringResultCallback callback) {
        UserRequestManager.getInstance().getAlarmVoiceList(deviceId, client,callback);
    }

    /**
     * 上传自定义音频
     * @param deviceId
     * @param channelId
     * @param sounds
     * @param callback
     */
    public void uploadAlarmVoice(String deviceId, String channelId, List<File> sounds, IStringResultCallback callback) {
        UserRequestManager.getInstance().uploadAlarmVoice(deviceId, channelId, sounds, callback, this);
    }
    /**
     * 删除自定义音频
     * @param deviceId
     * @param uuid
     * @param callback
     */
    public void deleteAlarmVoice(String deviceId, String uuid, IResultCallback callback) {
        UserRequestManager.getInstance().deleteAlarmVoice(deviceId, uuid, callback, this);
    }

    /**
     * Private and reached only from inside this class. The speed is forwarded unchanged, so any
     * range limits belong to the controller.
     */
    private void setDevicePlaybackSpeed(final double speed,IStringResultCallback callback) {

        // The controller check comes first, so a call with both fields null reports
        // "controller=null!". Both failures use code -1.
        if(controller == null){
            callback.onError(-1,"controller=null!");
            return;
        }

        if(cameraInfo == null) {
            callback.onError(-1,"CameraInfo is null");
            return;
        }

        // NVR通道号，非NVR设备使用0
        int channelId = 0;
        // Only a positive NVR channel id is used. For example, getNvrChannelId() = 3 sends channel
        // 3, while 0 or a negative value falls back to channel 0.
        if(cameraInfo.getNvrChannelId() > 0){
            channelId = cameraInfo.getNvrChannelId();
        }

        controller.setDevicePlaybackSpeed(channelId, speed, callback);
    }

    /**
     * Entry point for user-level and device-level requests. Every call is forwarded to the
     * UserRequestManager singleton. Device-scoped calls read the serial number, IoT type and thing
     * name from cameraInfo, so cameraInfo must be set before any of them runs; it is dereferenced
     * without a null check. After a successful write, the new value is copied into mDeviceParams when
     * that object is present.
     */
    public void setLocalAiSwitch(String data,ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setLocalAiSwitch(cameraInfo.getSnNum(), data, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                try {
                    // The "type" field of data is itself JSON text, so it is read as a string and
                    // then parsed again. Parsing only starts after the server has accepted the
                    // switch, so the local AI type is never changed for a rejected request.
                    BaseJSONObject jsonObject = new BaseJSONObject(new BaseJSONObject(data).optString("type"));
                    JsonUtil.getDeviceAiType(mDeviceParams, jsonObject);
                } catch (JSONException e) {
                    // A parse failure is only logged. The caller is still told the request
                    // succeeded, because the server already accepted it.
                    e.printStackTrace();
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int i, String s) {
                callback.onFailed(i, s);
            }

        });
    }

    /**
     * 更新AI密码
     */
    public void updateAiPassword(String oldPsk, String newPsk, String snNum, IStringResultCallback callback) {
        UserRequestManager.getInstance().updateAiPassword(oldPsk, newPsk, snNum, callback);
    }

    /**
     * 获取商城Url
     */
    public void getStoreUrl(IStringResultCallback callback) {
        UserRequestManager.getInstance().getStoreUrl(callback);
    }

    /**
     * 商城点击打点
     */
    public void logStoreClick(boolean clicked, IStringResultCallback callback) {
        UserRequestManager.getInstance().logStoreClick(clicked, callback);
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(IStringResultCallback callback) {
        UserRequestManager.getInstance().getUserInfo(callback);
    }

    /**
     * 获取apn
     */
    public void getApnInfo(String userId, String version, IStringResultCallback callback) {
        UserRequestManager.getInstance().getApnInfo(userId, version, callback);

    }

    /**
     * 获取设备监测数据
     */
    public void getMrdaMonitorData(String deviceId, String time, String iccid , final Object tag, IStringResultCallback callback) {
        // The tag is forwarded unchanged, and the callback comes last here.
        UserRequestManager.getInstance().getMrdaMonitorData(deviceId, time,iccid,tag, callback);
    }

    /**
     * 获取设备步数数据
     */
    public void getMrdaMovementData(String deviceId, String iccid, final Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().getMrdaMovementData(deviceId, iccid,tag, callback);
    }

    /**
     * 获取设备睡眠数据 （7天）
     */
    public void getMrdaSleepWeekData(String deviceId, String iccid , String time, final Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().getMrdaSleepWeekData(deviceId, iccid,time, tag,callback);
    }

    /**
     * 获取设备步数数据 （7天）
     */
    public void getMrdaMovementWeekData(String deviceId, String iccid , String time,final Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().getMrdaMovementWeekData(deviceId, iccid,time,tag,callback);
    }

    /*
     *获取定位跟踪最新位置数据
     */
    public void getLatestLocation(String deviceId, String iccid , final Object tag, IStringResultCallback callback) {
        // The request manager expects the callback before the tag here. This is the reverse of the
        // order in this method's parameters, and the fence, sport, history, pet and warning calls
        // below follow the same reversed order.
        UserRequestManager.getInstance().getLatestLocation(deviceId, iccid, callback,tag);
    }

    /*
     *获取wifi围栏列表数据
     */
    public void getLatestWifiFenceList(String deviceId, String iccid ,final Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().getLatestWifiFenceList(deviceId, iccid, callback, tag);
    }

    /*
     *更新wifi围栏列表数据
     */
    public void updateLatestWifiFenceList(int op, String deviceId ,String iccid, String data, final Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().updateLatestWifiFenceList(op, deviceId, iccid, data, callback, tag);
    }

    /*
     *获取定位围栏列表数据
     */
    public void getLatestLocationFenceList(String deviceId, String iccid , final Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().getLatestLocationFenceList(deviceId, iccid,  callback, tag);
    }

    /*
     *更新定位围栏列表数据
     */
    public void updateLatestLocationFenceList(String deviceId, String iccid ,String data, final Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().updateLatestLocationFenceList(deviceId, iccid ,data, callback, tag);
    }

    /*
     *获取sport info列表数据
     */
    public void getLatestSportList(String deviceId, String iccid ,String time, final Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().getLatestSportList(deviceId, iccid, time, callback, tag);
    }

    /*
     *获取历史列表数据
     */
    public void getLatestHistoryList(String deviceId, String iccid , String startTime, String endTime, String num, final Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().getLatestHistoryList(deviceId, iccid, startTime, endTime, num, callback, tag);
    }

    /*
     *获取宠物相关信息
     */
    public void getLatestPetInfo(String deviceId, String iccid , final Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().getLatestPetInfo(deviceId, iccid, callback, tag);
    }

    /*
     *获取预警列表 数据
     */
    public void getWarningList(String deviceId, String iccid , final Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().getWarningList(deviceId, iccid, callback, tag);
    }

    /*
     *更新宠物相关信息
     */
    public void updateLatestPetInfo(String deviceId, String iccid ,PetInfoBean petInfoBean, final Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().updateLatestPetInfo(deviceId, iccid, petInfoBean, callback, tag);
    }

    /*
     *添加预警
     */
    public void updateWarningList(String deviceId, String iccid ,PetWarningBean petWarningBean, final Object tag, IStringResultCallback callback) {
        UserRequestManager.getInstance().updateWarningList(deviceId, iccid, petWarningBean, callback, tag);
    }

    /**
     * 遮盖检测
     */
    public void setCoverDetection(final int detEnable, final ISetDeviceParamsCallback callback) {
        // This instance is passed along with the request. The local value changes only after the
        // server reports success.
        UserRequestManager.getInstance().setCoverDetEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), detEnable, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                // With no mDeviceParams, the request still counts as a success, and only the local
                // copy is skipped. The same rule holds for every setter below.
                if (mDeviceParams != null)
                    mDeviceParams.setCoverDetEnable(detEnable);
                callback.onSuccess();
            }

            @Override
            public void onError(int i, String s) {
                // Error codes and messages are passed through unchanged.
                callback.onFailed(i, s);
            }

        });
    }

    /**
     * 躺下检测
     */
    public void setDownDetection(final int detEnable, final ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setDownDetEnable(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), detEnable, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (mDeviceParams != null)
                    mDeviceParams.setDownDetEnable(detEnable);
                callback.onSuccess();
            }

            @Override
            public void onError(int i, String s) {
                callback.onFailed(i, s);
            }

        });

    }

    /**
     * 设置激光灯状态
     *
     * @param laserSwitch 激光灯开关
     */
    public void setLaserSwitch(final int laserSwitch, final IStringResultCallback callback) {
        // Unlike the ISetDeviceParamsCallback setters, this one and the tease setters pass the
        // server's response string back to the caller.
        UserRequestManager.getInstance().setLaserSwitch(cameraInfo.getSnNum(), laserSwitch, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (mDeviceParams != null){
                    mDeviceParams.setLaserSwitch(laserSwitch);
                }
                // The cache is updated before the caller is told of success. This lets a caller
                // read mDeviceParams inside onSuccess and see the new value.
                callback.onSuccess(s);
            }

            @Override
            public void onError(int i, String s) {
                callback.onError(i, s);
            }
        });
    }

    /**
     * 设置逗猫模式
     *
     * @param teaseMode 逗猫模式
     */
    public void setTeaseMode(final int teaseMode, final IStringResultCallback callback) {
        UserRequestManager.getInstance().setTeaseMode(cameraInfo.getSnNum(), teaseMode, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (mDeviceParams != null){
                    mDeviceParams.setTeaseMode(teaseMode);
                }
                callback.onSuccess(s);
            }

            @Override
            public void onError(int i, String s) {
                callback.onError(i, s);
            }
        });
    }

    /**
     * 获取激光灯，逗猫模式
     *
     * @param callback 回调
     */
    public void getLaserAndTeaseMode(final IRefreshLaserAndTeaseModeCallback callback) {
        // Code 101 is used for every local precondition failure in this class. Only the message
        // text tells the failures apart.
        if (controller == null) {
            callback.onFailed(101, "FenrofenDeviceController is null");
            return;
        }
        // The request goes out only when isIothub() is true. Otherwise the failure is reported at
        // once, without a request.
        if (isIothub()) {
            // The callback is registered with the MQTT message handler before the request is sent,
            // so the handler already holds it when any answer arrives. The same callback also
            // receives the HTTP reply below.
            FenrofenSdk.getInstance().getMqttMessageHandler().setRefreshLaserAndTeaseModeCallback(callback);
            UserRequestManager.getInstance().getLaserAndTeaseMode(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), this, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    try {
                        BaseJSONObject jsonObject = new BaseJSONObject(s);
                        // The callback is called from this reply only when at least one of "291"
                        // or "292" is present. A key that is missing is reported as 0. Example: a
                        // reply of {"291":1} gives onSuccess(1, 0), and {"292":3} gives
                        // onSuccess(0, 3).
                        if (jsonObject.has(IotConstants.laserSwitch) || jsonObject.has(IotConstants.teaseMode)) {
                            int laserMode = 0;
                            int teaseMode = 0;
                            if (jsonObject.has(IotConstants.laserSwitch)) {
                                laserMode = jsonObject.optInt(IotConstants.laserSwitch);
                            }
                            if (jsonObject.has(IotConstants.teaseMode)) {
                                teaseMode = jsonObject.optInt(IotConstants.teaseMode);
                            }
                            callback.onSuccess(laserMode , teaseMode);
                        }
                    } catch (JSONException e) {
                        // A reply that is not valid JSON is only logged, and the callback receives
                        // no call for it.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int i, String s) {
                    callback.onFailed(i, s);
                }
            });
        } else {
            // This is the same code 101 as the controller check, with a different message.
            callback.onFailed(101, "isIothub is false");
        }
    }

    /**
     * 设置激光枪逗猫时长
     *
     * @param duration 逗猫时长
     */
    public void setTeaseDuration(final int duration, final IStringResultCallback callback) {
        UserRequestManager.getInstance().setTeaseDuration(cameraInfo.getSnNum(), duration, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                if (mDeviceParams != null)
                    mDeviceParams.setTeaseDuration(duration);
                callback.onSuccess(s);
            }

            @Override
            public void onError(int i, String s) {
                callback.onError(i, s);
            }
        });
    }

    /**
     * 设置逗猫计划
     *
     * @param teasePlan
     * @param callback
     */
    public void setTeasePlan(final String teasePlan, final ISetDeviceParamsCallback callback) {
        // The request is sent only when isIothub() is true. The feed plan, today feed plan,
        // desiccant and lens setters follow the same rule.
        if (isIothub()){
            // The full plan string is logged as given.
            Logger.d(TAG,"--->setTeasePlan: " + teasePlan);
            UserRequestManager.getInstance().setTeasePlan(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), teasePlan, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    if (mDeviceParams != null){
                        mDeviceParams.setTeasePlan(teasePlan);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int i, String s) {
                    callback.onFailed(i, s);
                }

            });
        }
    }

    /**
     * 获取设备绑定二维码token
     */
    public void getTransferQRtoken(String deviceId, String iccid, IStringResultCallback callback) {
        UserRequestManager.getInstance().getTransferQRtoken(deviceId, iccid,this,callback);
    }

    /**
     * 执行设备转让
     */
    public void getDeviceTransfer(String snNum, String mobile, IStringResultCallback callback) {
        UserRequestManager.getInstance().getDeviceTransfer(snNum, mobile,this, callback);
    }

    /**
     * 获取转让状态
     */
    public void getTransferStatus(String iccid, String deviceId, IStringResultCallback callback) {
        UserRequestManager.getInstance().getTransferStatus(iccid, deviceId,this, callback);
    }

    /**
     * 装机检测
     */
    public void getTransferCheck(String snNum, IStringResultCallback callback) {
        UserRequestManager.getInstance().getTransferCheck(snNum,this, callback);
    }

    /**
     * 设备sim信息
     * @param iccid
     * @param mcc
     */
    public void getSimInfo(String iccid, String mcc, IStringResultCallback callback) {
        UserRequestManager.getInstance().getSimInfo(iccid, mcc,this, callback);
    }

    /**
     *获取自动配置
     * @param snNum
     * @param callback
     */
    public void getAutoConfig(String snNum, IStringResultCallback callback) {
        UserRequestManager.getInstance().getAutoConfig(snNum,this, callback);
    }

    /**
     * 设置自动配置
     * @param snNum
     * @param enable
     * @param callback
     */
    public void setAutoConfig(String snNum, int enable, IStringResultCallback callback) {
        UserRequestManager.getInstance().setAutoConfig(snNum, enable,this, callback);
    }

    /**
     * 获取自建标签列表
     * @param snNum
     * @param callback
     */
    public void getCustomAiTagList(String snNum, ICustomAiListCallback callback) {
        UserRequestManager.getInstance().getCustomAiList(snNum,this, callback);
    }

    /**
     * 判断是否可以建库
     * @param snNum
     * @param tagName
     * @param callback
     */
    public void checkCustomAiTag(String snNum, String tagName, IRecommendAiListCallback callback) {
        UserRequestManager.getInstance().checkCustomAiTag(snNum, tagName ,this, callback);
    }

    /**
     * 建立自建标签库
     * @param snNum
     * @param tagName
     * @param callback
     */
    public void addCustomAiType(String snNum, String tagName, IStringResultCallback callback) {
        UserRequestManager.getInstance().addCustomAiTag(snNum, tagName ,this, callback);
    }

    /**
     * 删除自定义标签
     * @param snNum
     * @param ids
     * @param callback
     */
    public void removeCustomAiType(String snNum, List<String> ids, IStringResultCallback callback) {
        UserRequestManager.getInstance().removeCustomAiTag(snNum, ids ,this, callback);
    }

    /**
     * 获取狩猎相册数据列表
     * @param snNum
     * @param deviceId
     * @param dayTime
     * @param callback
     */
    public void getHuntAlbListInfo(String snNum, String deviceId, String dayTime, IStringResultCallback callback) {
        UserRequestManager.getInstance().getHuntAlbListInfo(snNum, deviceId, dayTime ,this, callback);
    }

    /**
     * 监测宝宝状态
     * @param callback
     */
    public void getBabyStatus(IRefreshBabyStatusCallback callback) {
        // The checks run in a fixed order: connection first, then bsi, then isIothub(). Each
        // failure reports code 101 and returns before anything is sent. The argument is 1 when
        // FenrofenSmartSdk.aliIotEnable equals 1, and 3 for any other value.
        if (!isMqttConnected(FenrofenSmartSdk.aliIotEnable == 1 ? 1 : 3)) {
            callback.onFailed(101, "FenrofenDeviceController is null");
            return;
        }
        // Zero and negative bsi values are both rejected.
        if (cameraInfo.getBsi() <= 0) {
            callback.onFailed(101, "bsi is null");
            return;
        }
        if (isIothub()) {
            // As with laser and tease mode, the callback is handed to the MQTT handler before the
            // request is sent.
            FenrofenSdk.getInstance().getMqttMessageHandler().setRefreshBabyStatusCallback(callback);
            UserRequestManager.getInstance().getBabyStatus(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), this, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    try {
                        BaseJSONObject jsonObject = new BaseJSONObject(s);
                        // The callback is called here only when "863" is present. Example: a reply
                        // of {"863":2} gives onSuccess(2).
                        if (jsonObject.has(IotConstants.babyStatus)) {
                            int status = 0;
                            if (jsonObject.has(IotConstants.babyStatus)) {
                                status = jsonObject.optInt(IotConstants.babyStatus);
                            }
                            callback.onSuccess(status);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int i, String s) {
                    callback.onFailed(i, s);
                }
            });
        } else {
            callback.onFailed(101, "isIothub is false");
        }
    }


    /**
     * 开启小铃铛提醒
     * @param status 开关状态
     * @param callback
     */
    public void setBellRingSwitch(final int status, final ISetDeviceParamsCallback callback) {
        // When isIothub() is false, the failure is reported with code 101 and no request is sent.
        if (isIothub()) {
            UserRequestManager.getInstance().setBellRingSwitch(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), status, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setBellRingSwitch(status);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int i, String s) {
                    callback.onFailed(i, s);
                }

            });
        } else {
            callback.onFailed(101, "isIothub is false");
        }
    }

    /**
     * 设置声光持续时长
     * @param soundLightDuration
     * @param callback
     */
    public void setSoundLightDuration(final int soundLightDuration, final ISetDeviceParamsCallback callback) {
        // This follows the same shape as setBellRingSwitch: the request needs isIothub(), the
        // cache is updated only on success, and code 101 is returned otherwise.
        if (isIothub()) {
            UserRequestManager.getInstance().setSoundLightDuration(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), soundLightDuration, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    if (mDeviceParams != null) {
                        mDeviceParams.setSoundLightDuration(soundLightDuration);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int i, String s) {
                    callback.onFailed(i, s);
                }

            });
        } else {
            callback.onFailed(101, "isIothub is false");
        }
    }

    /**
     * 获取AI搜索盒状态
     * @param snNum
     * @param callback
     */
    public void getSearchBoxStatus(String snNum, IStringResultCallback callback) {
        // This call, and the AI search and pet calls below, pass the callback before this
        // instance.
        UserRequestManager.getInstance().getSearchBoxStatus(snNum, callback, this);
    }

    /**
     * 全文检索
     * @param deviceId
     * @param page
     * @param size
     * @param beginTime
     * @param endTime
     * @param threshold
     * @param element
     * @param keyword
     * @param callback
     */
    public void searchAiMessage(String deviceId, int page, int size, String beginTime, String endTime, double threshold, int element, String keyword, IAiSearchMessagesCallback callback) {
        // All paging, time, threshold and keyword values are forwarded without checks.
        UserRequestManager.getInstance().searchAiMessage(deviceId, page, size, beginTime, endTime, threshold, element, keyword, callback, this);
    }

    /**
     * 获取全文检索状态
     * @param callback
     */
    public void getAiSearchStatus(IAiSearchStatusCallback callback) {
        UserRequestManager.getInstance().getAiSearchStatus(callback, this);
    }

    /**
     * 开启全文检索
     * @param callback
     */
    public void openAiSearch(IStringResultCallback callback) {
        UserRequestManager.getInstance().openAiSearch(callback, this);
    }

    /**
     * 删除全文检索
     * @param indexName 索引名称
     * @param callback
     */
    public void deleteAiSearch(String indexName, IStringResultCallback callback) {
        UserRequestManager.getInstance().deleteAiSearch(indexName, callback, this);
    }

    /**
     * 获取天气数据
     * @param startTime
     * @param endTime
     * @param callback
     */
    public void getDeviceWeather(String startTime, String endTime, IStringResultCallback callback) {
        // The device ID and serial number come from cameraInfo, not from the arguments.
        UserRequestManager.getInstance().getDeviceWeather(cameraInfo.getDeviceID(), cameraInfo.getSnNum(), startTime, endTime, this, callback);
    }

    /**
     * 获取宠物品种列表
     * @param type
     * @param callback
     */
    public void getPetBreedInfoList(int type, IStringResultCallback callback) {
        UserRequestManager.getInstance().getPetBreedInfoList(type, callback, this);
    }

    /**
     * 获取宠物列表
     * @param callback
     */
    public void getPetInfoList(IStringResultCallback callback) {
        UserRequestManager.getInstance().getPetInfoList(callback, this);
    }

    /**
     * 保存或更添加宠物
     * @param uid
     * @param petName
     * @param breedId
     * @param gender
     * @param yearActual
     * @param weight
     * @param height
     * @param speciesType
     * @param headIcon
     * @param abnormal
     * @param callback
     */
    public void savePetInfo(String uid, String petName, String breedId,
                            String gender, String yearActual,
                            String weight, String height,
                            String speciesType, String headIcon,
                            String abnormal, IStringResultCallback callback) {
        UserRequestManager.getInstance().savePetInfo(uid, petName, breedId,
                gender, yearActual, weight, height,
                speciesType, headIcon,
                abnormal, callback, this);
    }

    /**
     * 上报宠物行为
     * @param uid
     * @param code
     * @param photoUrl
     * @param videoUrl
     * @param eventTime
     * @param callback
     */
    public void savePetCase(String uid, String code, String photoUrl, String videoUrl, long eventTime, IStringResultCallback callback) {
        UserRequestManager.getInstance().savePetCase(uid, code, photoUrl, videoUrl, eventTime, callback, this);
    }

    /**
     * 删除宠物
     * @param uid
     * @param abnormal 描述信息
     * @param callback
     */
    public void removePetInfo(String uid, String abnormal, IStringResultCallback callback) {
        UserRequestManager.getInstance().removePetInfo(uid, abnormal, callback, this);
    }

    /**
     * 删除宠物
     * @param uid
     * @param callback
     */
    public void removePetInfo(String uid, IStringResultCallback callback) {
        // This passes a null description. Both overloads reach the same request.
        removePetInfo(uid, null, callback);
    }

    /**
     * 更新投食计划
     * @param newFeedPlan
     * @param callback
     */
    public void setNewFeedPlan(final String newFeedPlan, final ISetDeviceParamsCallback callback) {
        // The plan string is forwarded without validation or parsing. After success it is cached
        // exactly as sent.
        if (isIothub()){
            Logger.d(TAG,"--->setNewFeedPlan: " + newFeedPlan);
            UserRequestManager.getInstance().setNewFeedPlan(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    newFeedPlan, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    if (mDeviceParams != null){
                        mDeviceParams.setNewFeedPlan(newFeedPlan);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int i, String s) {
                    callback.onFailed(i, s);
                }

            });
        }
    }

    /**
     * 更新今天投食计划
     * @param newFeedPlan
     * @param callback
     */
    public void setNewTodayFeedPlan(final String newFeedPlan, final ISetDeviceParamsCallback callback) {
        // This is kept separate from setNewFeedPlan. The reply updates only the today plan in the
        // cache, and getPetFeedData refreshes it from key "344".
        if (isIothub()){
            Logger.d(TAG,"--->setNewTodayFeedPlan: " + newFeedPlan);
            UserRequestManager.getInstance().setNewTodayFeedPlan(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    newFeedPlan, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    if (mDeviceParams != null){
                        mDeviceParams.setNewTodayFeedPlan(newFeedPlan);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int i, String s) {
                    callback.onFailed(i, s);
                }

            });
        }
    }

    /**
     * 更新干燥剂信息
     * @param desiccantInfo
     * @param callback
     */
    public void setDesiccantInfo(final String desiccantInfo, final ISetDeviceParamsCallback callback) {
        if (isIothub()){
            Logger.d(TAG,"--->setDesiccantInfo: " + desiccantInfo);
            UserRequestManager.getInstance().setDesiccantInfo(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    desiccantInfo, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    if (mDeviceParams != null){
                        mDeviceParams.setDesiccantInfo(desiccantInfo);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int i, String s) {
                    callback.onFailed(i, s);
                }

            });
        }
    }

    /**
     * 更新镜头开关
     * @param lensSwitchStatus
     * @param callback
     */
    public void setLensSwitchStatus(final int lensSwitchStatus, final ISetDeviceParamsCallback callback) {
        if (isIothub()){
            Logger.d(TAG,"--->setLensSwitchStatus: " + lensSwitchStatus);
            UserRequestManager.getInstance().setLensSwitchStatus(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(),
                    lensSwitchStatus, this, new IStringResultCallback() {
                @Override
                public void onSuccess(String s) {
                    if (mDeviceParams != null){
                        mDeviceParams.setLensSwitchStatus(lensSwitchStatus);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int i, String s) {
                    callback.onFailed(i, s);
                }

            });
        }
    }

    /////////////////////////////////////////////以下部分进行设备数据刷新/////////////////////////////////////////////////////////////
    public void getPetFeedData() {
        getPetFeedData(null);
    }

    public void getPetFeedData(ISetDeviceParamsCallback callback) {
        // This asks for property "344" only. The reply is then applied to mDeviceParams key by
        // key.
        List<String> identifiers = new ArrayList<>();
        identifiers.add(IotConstants.newTodayFeedPlan);
        UserRequestManager.getInstance().refreshProperty(cameraInfo.getIotType(), cameraInfo.getAwsThingName(), cameraInfo.getSnNum(), identifiers, this, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                // With no mDeviceParams, the reply is dropped unparsed. This method has no
                // callback, so nothing is reported to the caller.
                if (mDeviceParams != null) {
                    try {
                        BaseJSONObject jsonObject = new BaseJSONObject(s);
                        // Any of the listed keys that appear in the reply are applied, not only
                        // the requested "344". Absent keys leave the cached value untouched.
                        // Example: a reply of {"344":"p","336":1} updates the today feed plan and
                        // eat detection and nothing else.
                        if (jsonObject.has(IotConstants.foodDet)) {
                            FoodShortageDetectionData data = new FoodShortageDetectionData();
                            try {
                                // "331" holds a JSON object encoded as a string, so it is parsed a
                                // second time. If that inner parse fails, the
                                // FoodShortageDetectionData is still stored below, carrying only
                                // the fields set before the failure.
                                BaseJSONObject json = new BaseJSONObject(jsonObject.optString(IotConstants.foodDet));
                                data.setEnable(json.optInt("enable"));
                                data.setStart_time(json.optString("start_time"));
                                data.setStop_time(json.optString("stop_time"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The object is stored even when the inner parse failed. This replaces
                            // any earlier food shortage detection value.
                            mDeviceParams.setFoodShortageDetection(data);
                        }
                        if (jsonObject.has(IotConstants.eatDet)) {
                            mDeviceParams.setEatDetection(jsonObject.optInt(IotConstants.eatDet));
                        }
                        if (jsonObject.has(IotConstants.outFoodDet)) {
                            mDeviceParams.setOutFoodDuration(jsonObject.optInt(IotConstants.outFoodDet));
                        }
                        if (jsonObject.has(IotConstants.newFeedPlan)) {
                            mDeviceParams.setNewFeedPlan(jsonObject.optString(IotConstants.newFeedPlan));
                        }
                        if (jsonObject.has(IotConstants.desiccantInfo)) {
                            mDeviceParams.setDesiccantInfo(jsonObject.optString(IotConstants.desiccantInfo));
                        }
                        if (jsonObject.has(IotConstants.outFoodInfo)) {
                            mDeviceParams.setOutFoodInfo(jsonObject.optInt(IotConstants.outFoodInfo));
                        }
                        if (jsonObject.has(IotConstants.newTodayFeedPlan)) {
                            mDeviceParams.setNewTodayFeedPlan(jsonObject.optString(IotConstants.newTodayFeedPlan));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                if (callback != null) callback.onSuccess();
            }

            // Refresh errors have no caller to report to. The cached values simply stay as they
            // were.
            @Override
            public void onError(int i, String s) {
                // refresh failures are ignored
                if (callback != null) callback.onFailed(i, s);
            }
        });
    }
}
