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

/**
 * 这是SDK类.
 */
public class FenrofenUser {
    private final String TAG = getClass().getSimpleName();
    private FenrofenDeviceController controller;
    private FenrofenDeviceController bellController;
    private CameraInfo cameraInfo;
    private PetInfoBean petInfoBean;
    private FenrofenDevice fenrofenDevice;
    PrtpDeviceController prtpDeviceController;
    private WifiData wifiData;
    private static FenrofenUser mInstance;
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
    public void loginWithThird(String platId, String plat, String accessToken, String userName, String avatarUrl, String gender, String lang, ILoginCallback callback) {
        if (FenrofenSmartSdk.getInstance().isSupportMultiLogin()) {
            // The client id follows the same multi-login rule as registerWithAccount.
            UserRequestManager.getInstance().loginWithThird(new DeviceUuidFactory(FenrofenSmartSdk.getContext()).getDeviceUuid().toString(), platId, plat, accessToken, userName, avatarUrl, gender, lang, this, callback);
        } else {
            UserRequestManager.getInstance().loginWithThird(null, platId, plat, accessToken, userName, avatarUrl, gender, lang, this, callback);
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
        UserRequestManager.getInstance().renameNickname(nickName, callback, this);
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
     * @param contact
     * @param content
     * @param app_ver
     * @param model
     * @param os_ver
     * @param network
     * @param files
     * @param callback
     */
    public void uploadFeedback(String contact, String content, String app_ver, String model, String os_ver, String network, List<File> files, IStringResultCallback callback) {
        UserRequestManager.getInstance().uploadFeedback(contact, content, app_ver, model, os_ver, network, files, this, callback);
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

}
