package com.fenrofen.sdk;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.WifiBean;
import com.fenrofen.sdk.ble.FenrofenBleCommon;
import com.fenrofen.sdk.callback.IDeviceAlarmMessagesCallback;
import com.fenrofen.sdk.callback.IDeviceSavedWifiListCallback;
import com.fenrofen.sdk.callback.IDeviceScanWifiListCallback;
import com.fenrofen.sdk.callback.IDeviceWifiConnectStateCallback;
import com.fenrofen.sdk.callback.IGetCapabilityCallback;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IGetMusicListCallback;
import com.fenrofen.sdk.callback.IGetPresetListListCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;

import java.io.File;
import java.util.List;
import java.util.Set;

/**
 * Main class of FenrofenUser
 */
public class FenrofenUser {
    private FenrofenDeviceController controller;
    private CameraInfo cameraInfo;
    private DeviceParams mDeviceParams;

    PrtpDeviceController prtpDeviceController;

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
        jsonObject.put("248", num);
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
        jsonObject.put("228", frameRate);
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
        jsonObject.put("250", videoTime);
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
        jsonObject.put("211", enable ? 1 : 0);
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
        jsonObject.put("239", time);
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
        jsonObject.put("240", enable ? 1 : 0);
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
        jsonObject.put("253", (PIR1 * 10 + PIR2));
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
        jsonObject.put("141", aiSmartDetectSwitch);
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
        jsonObject.put("251", status);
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
        jsonObject.put("252", state ? 1 : 0);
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
        jsonObject.put("102", enable ? 1 : 0);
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
        jsonObject.put("54", timeZone);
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
        jsonObject.put("254", enable);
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
        jsonObject.put("255", password);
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
        jsonObject.put("256", language);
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
        jsonObject.put("257", second);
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
        jsonObject.put("207", enable ? 1 : 0);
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
        jsonObject.put("258", enable ? 1 : 0);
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
        jsonObject.put("259", soundDate);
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
        jsonObject.put("806", status);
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
        jsonObject.put("802", syncTime);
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
        jsonObject.put("70", value);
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
        jsonObject.put("71", array.toString());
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
        jsonObject.put("72", cameraName);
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
        jsonObject.put("284", status);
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
        jsonObject.put("285", status);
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
}
