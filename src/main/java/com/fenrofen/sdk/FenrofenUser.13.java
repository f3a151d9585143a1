package com.fenrofen.sdk;
import android.os.Handler;
import android.os.Looper;
import com.fenrofen.sdk.bean.AlexaInfo;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.FoodShortageDetectionData;
import com.fenrofen.sdk.bean.NewDeviceBindingInfo;
import com.fenrofen.sdk.callback.IAllDeviceServiceCallback;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.ICloudDeviceIdListCallback;
import com.fenrofen.sdk.callback.ICloudGetShortVideoCallback;
import com.fenrofen.sdk.callback.ICloudHaveVideoDaysCallback;
import com.fenrofen.sdk.callback.ICloudServicePackageCallback;
import com.fenrofen.sdk.callback.ICloudShortVideoTimeRecordCallback;
import com.fenrofen.sdk.callback.IDeviceAlarmMessageTimeCallbackNew;
import com.fenrofen.sdk.callback.IPayCallback;
import com.fenrofen.sdk.callback.IProgressCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.IServiceDeviceListCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.utils.Logger;
import java.util.List;
import java.util.Random;

/**
 * Thin entry point for user, service, traffic and device-setting requests. Nearly every call is
 * forwarded to the UserRequestManager singleton. The device setters also keep mDeviceParams in
 * step with what the server has accepted.
 */
public class FenrofenUser {

    /**
     * Computed from the runtime class, so a subclass logs under its own name.
     */
    private final String TAG = getClass().getSimpleName();
    private CameraInfo cameraInfo;
    private FenrofenDeviceController controller;
    /**
     * Local copy of device settings. The setters update it only after a successful request, and
     * skip the update when it is null.
     */
    private DeviceParams mDeviceParams;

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
}
