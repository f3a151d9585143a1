package com.fenrofen.sdk;

import com.fenrofen.sdk.bean.BaseDeviceInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.bean.NVRInfo;
import com.fenrofen.sdk.callback.IAddDeviceCallback;
import com.fenrofen.sdk.callback.IBindDeviceCallback;
import com.fenrofen.sdk.callback.ICheckNewFirmwareForDevCallback;
import com.fenrofen.sdk.callback.ICloudAlarmMessageTimeCallback;
import com.fenrofen.sdk.callback.ICloudGetVideoCallback;
import com.fenrofen.sdk.callback.ICloudHaveVideoDaysCallback;
import com.fenrofen.sdk.callback.ICloudVideoTimeRecordCallback;
import com.fenrofen.sdk.callback.ICreateQRCodeCallback;
import com.fenrofen.sdk.callback.IDealSystemCallback;
import com.fenrofen.sdk.callback.IDevListCallback;
import com.fenrofen.sdk.callback.IDeviceAlarmMessageTimeCallback;
import com.fenrofen.sdk.callback.IDeviceAlarmMessagesCallback;
import com.fenrofen.sdk.callback.IDeviceMessageStatusCallback;
import com.fenrofen.sdk.callback.IDeviceStatusCallback;
import com.fenrofen.sdk.callback.IGetBindDeviceList;
import com.fenrofen.sdk.callback.IGetFriendCallback;
import com.fenrofen.sdk.callback.IGetMusicListCallback;
import com.fenrofen.sdk.callback.IGetTokenCallback;
import com.fenrofen.sdk.callback.INVRStatusCallback;
import com.fenrofen.sdk.callback.IPayCallback;
import com.fenrofen.sdk.callback.IPushStatusCallback;
import com.fenrofen.sdk.callback.IQueryDeviceListForFriendCallback;
import com.fenrofen.sdk.callback.IQueryFriendListForDeviceCallback;
import com.fenrofen.sdk.callback.IRemoveBindDeviceCallback;
import com.fenrofen.sdk.callback.IRequestDeviceShareCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISearchUserCallback;
import com.fenrofen.sdk.callback.IShareDeviceListCallback;
import com.fenrofen.sdk.callback.IShareForDevCallback;
import com.fenrofen.sdk.callback.IShareMessageCallback;
import com.fenrofen.sdk.callback.IShareUserListCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.callback.ISystemMessageCallback;
import com.fenrofen.sdk.callback.IUploadAudioCallback;
import com.fenrofen.sdk.callback.IUploadVoiceMailCallback;
import com.fenrofen.sdk.callback.IVisitorMessageCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;
import com.fenrofen.sdk.utils.SdkCacheUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A thin facade over the UserRequestManager singleton. Most calls pass this instance along as the
 * request tag, which is what lets cancelRequest() cancel them together. Methods that read the
 * cameraInfo field need it set beforehand.
 */
public class FenrofenUser {

    /**
     * The current camera, read by createNvrKeyQRCode, the alarm-time channel lookup and the cloud
     * video queries. All of these except the alarm-time lookup need it non-null.
     */
    private CameraInfo cameraInfo;
    /**
     * Holds the latest list from getDeviceList. It is overwritten on each success and left
     * untouched on error.
     */
    private FenrofenDevice fenrofenDevice;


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
        pObj.put("836", 1);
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
    public void getCloudVideo(String devId, int year, int month, int day, int index, String timeZone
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
}
