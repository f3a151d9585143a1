package com.fenrofen.sdk;
import com.fenrofen.sdk.bean.AppConfigInfo;
import com.fenrofen.sdk.bean.AppUpdateVersion1;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceJingleMsg;
import com.fenrofen.sdk.bean.DevicePermission;
import com.fenrofen.sdk.bean.DevicesWithNewestMsg;
import com.fenrofen.sdk.bean.FamilyMemberToAdd;
import com.fenrofen.sdk.bean.FamilyShareMsg;
import com.fenrofen.sdk.bean.IoTDeviceBindingInfo;
import com.fenrofen.sdk.bean.FenrofenFamilyToJoin;
import com.fenrofen.sdk.bean.iot.NewIoTDeviceInfo;
import com.fenrofen.sdk.callback.IAllDeviceServiceCallback;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IBatchIotInfoCallback;
import com.fenrofen.sdk.callback.ICanBindDeviceCallback;
import com.fenrofen.sdk.callback.ICloudPackageCallback;
import com.fenrofen.sdk.callback.ICouponCallback;
import com.fenrofen.sdk.callback.IDeviceAlarmMessagesCallback;
import com.fenrofen.sdk.callback.IEnjoyInfoCallback;
import com.fenrofen.sdk.callback.INonCoreInfoCallback;
import com.fenrofen.sdk.callback.IOrderStatusCallback;
import com.fenrofen.sdk.callback.IPayCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.IServicePackageCallback;
import com.fenrofen.sdk.callback.IServicePackageTrialCallback;
import com.fenrofen.sdk.callback.IShareUserListCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.callback.IThitdLoginStatusCallback;
import com.fenrofen.sdk.callback.ITraffic4gInfoCallback;
import com.fenrofen.sdk.callback.ITrialStatusCallback;
import java.util.List;

/**
 * This is a user-level facade. Each method forwards its arguments to the single UserRequestManager
 * instance. Every method returns void, so any result reaches the caller only through the callback.
 * Nothing is checked or stored here, so null, empty lists and out-of-range numbers reach the
 * request layer as given. Most calls add this object as a tag. Its position relative to the
 * callback differs between UserRequestManager methods: before it in modifyMemberDevicePermission,
 * after it in addRoom. Match each target signature when adding or editing a call.
 */
public class FenrofenUser
{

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
    public void searchContactForAddFamilyMember(String homeId, String searchValue, IBaseModelCallback<FamilyMemberToAdd> callback) {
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
    public void bindThirdLoginEmail(String email, String pwd, String code, IStringResultCallback callback) {
        UserRequestManager.getInstance().bindThirdLoginEmail(email, pwd, code, this, callback);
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

}
