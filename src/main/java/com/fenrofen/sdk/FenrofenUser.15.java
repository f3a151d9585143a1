package com.fenrofen.sdk;

import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.FoodShortageDetectionData;
import com.fenrofen.sdk.bean.PetInfoBean;
import com.fenrofen.sdk.bean.PetWarningBean;
import com.fenrofen.sdk.callback.IAiSearchMessagesCallback;
import com.fenrofen.sdk.callback.IAiSearchStatusCallback;
import com.fenrofen.sdk.callback.ICustomAiListCallback;
import com.fenrofen.sdk.callback.IRecommendAiListCallback;
import com.fenrofen.sdk.callback.IRefreshBabyStatusCallback;
import com.fenrofen.sdk.callback.IRefreshLaserAndTeaseModeCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.JsonUtil;
import com.fenrofen.sdk.utils.Logger;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Entry point for user-level and device-level requests. Every call is forwarded to the
 * UserRequestManager singleton. Device-scoped calls read the serial number, IoT type and thing
 * name from cameraInfo, so cameraInfo must be set before any of them runs; it is dereferenced
 * without a null check. After a successful write, the new value is copied into mDeviceParams when
 * that object is present.
 */
public class FenrofenUser {
    /**
     * getSimpleName() is taken from the runtime class, so a subclass logs under its own name.
     */
    private final String TAG = getClass().getSimpleName();
    private CameraInfo cameraInfo;
    private DeviceParams mDeviceParams;
    private FenrofenDeviceController controller;


    public void setLocalAiSwitch(String data,ISetDeviceParamsCallback callback) {
        UserRequestManager.getInstance().setLocalAiSwitch(cameraInfo.getSnNum(), data, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                try {
                    // The "type" field of data is itself JSON text, so it is read as a string and
                    // then parsed again. Parsing only starts after the server has accepted the
                    // switch, so the local AI type is never changed for a rejected request.
                    String dataj = new BaseJSONObject(data).optString("type");
                    BaseJSONObject jsonObject = new BaseJSONObject(dataj);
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
                        if (jsonObject.has("291") || jsonObject.has("292")) {
                            int laserMode = 0;
                            int teaseMode = 0;
                            if (jsonObject.has("291")) {
                                laserMode = jsonObject.optInt("291");
                            }
                            if (jsonObject.has("292")) {
                                teaseMode = jsonObject.optInt("292");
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
                        if (jsonObject.has("863")) {
                            int status = 0;
                            if (jsonObject.has("863")) {
                                status = jsonObject.optInt("863");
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
        // This asks for property "344" only. The reply is then applied to mDeviceParams key by
        // key.
        List<String> identifiers = new ArrayList<>();
        identifiers.add("344");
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
                        if (jsonObject.has("331")) {
                            FoodShortageDetectionData data = new FoodShortageDetectionData();
                            try {
                                // "331" holds a JSON object encoded as a string, so it is parsed a
                                // second time. If that inner parse fails, the
                                // FoodShortageDetectionData is still stored below, carrying only
                                // the fields set before the failure.
                                BaseJSONObject json = new BaseJSONObject(jsonObject.optString("331"));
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
                        if (jsonObject.has("336")) {
                            mDeviceParams.setEatDetection(jsonObject.optInt("336"));
                        }
                        if (jsonObject.has("337")) {
                            mDeviceParams.setOutFoodDuration(jsonObject.optInt("337"));
                        }
                        if (jsonObject.has("338")) {
                            mDeviceParams.setNewFeedPlan(jsonObject.optString("338"));
                        }
                        if (jsonObject.has("339")) {
                            mDeviceParams.setDesiccantInfo(jsonObject.optString("339"));
                        }
                        if (jsonObject.has("343")) {
                            mDeviceParams.setOutFoodInfo(jsonObject.optInt("343"));
                        }
                        if (jsonObject.has("344")) {
                            mDeviceParams.setNewTodayFeedPlan(jsonObject.optString("344"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Refresh errors have no caller to report to. The cached values simply stay as they
            // were.
            @Override
            public void onError(int i, String s) {
                // refresh failures are ignored
            }
        });
    }

}
