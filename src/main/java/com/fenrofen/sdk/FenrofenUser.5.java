package com.fenrofen.sdk;

import com.fenrofen.sdk.bean.AiModel;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.iot.TimingModeTimeInfo;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.json.BaseJSONObject;

/**
 * Device settings for one camera. Each setter sends the change first. On success it copies the new
 * value into mDeviceParams and calls onSuccess. On error it passes the code and message on through
 * onFailed and leaves the cache unchanged. cameraInfo is dereferenced without a null check, so it
 * must be set before any setter runs.
 */
public class FenrofenUser {
    private CameraInfo cameraInfo;
    private DeviceParams mDeviceParams;
    private FenrofenDeviceController controller;

    //设置复合推送
    private void setSmartDetectionEnable(final int type, final int enable, final ISetDeviceParamsCallback callback){
        BaseJSONObject object = new BaseJSONObject();
        object.put("enable",enable);
        BaseJSONObject object1 = new BaseJSONObject();
        // type 0 is the front camera and reads aid. Any other value takes the idt branch and the
        // non-front cached fields.
        if(type==0){//设置前摄复合推送
            final int aid = cameraInfo.getAid();
            // The -1 check must come before any bit test. -1 has every bit set, so 2 == (-1 & 2)
            // would be true and all four keys would be sent. A value of -1 therefore means no
            // model is listed. Bit 2 adds "person", 4 "pet", 8 "car" and 16 "package". Example:
            // aid = 6 (2 | 4) puts only "person" and "pet" into the type object.
            if(aid!=-1 && 2==(aid & 2)){
                object1.put("person",mDeviceParams.getSmartDetFrontPersonEnable());
            }
            if(aid!=-1 && 4==(aid & 4)){
                object1.put("pet",mDeviceParams.getSmartDetFrontPetEnable());
            }
            if(aid!=-1 && 8==(aid & 8)){
                object1.put("car",mDeviceParams.getSmartDetFrontCarEnable());
            }
            if(aid!=-1 && 16==(aid & 16)){
                object1.put("package",mDeviceParams.getSmartDetFrontPackageEnable());
            }
        }else{
            final int idt = cameraInfo.getIdt();
            // Same rule as the front branch, read from idt: -1 means none, and bits 2, 4, 8 and 16
            // add person, pet, car and package.
            if(idt!=-1 && 2==(idt & 2)){
                object1.put("person",mDeviceParams.getSmartDetPersonEnable());
            }
            if(idt!=-1 && 4==(idt & 4)){
                object1.put("pet",mDeviceParams.getSmartDetPetEnable());
            }
            if(idt!=-1 && 8==(idt & 8)){
                object1.put("car",mDeviceParams.getSmartDetCarEnable());
            }
            if(idt!=-1 && 16==(idt & 16)){
                object1.put("package",mDeviceParams.getSmartDetPackageEnable());
            }
        }
        object.put("type",object1);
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
        object.put("enable",mDeviceParams.getSmartDetEnable());
        BaseJSONObject object1 = new BaseJSONObject();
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
                    object1.put("person",enable);
                }else{
                    object1.put("person",mDeviceParams.getSmartDetFrontPersonEnable());
                }
            }
            if(aid!=-1 && 4==(aid & 4)){
                if("pet".equals(model.getLocalTag())){
                    object1.put("pet",enable);
                }else{
                    object1.put("pet",mDeviceParams.getSmartDetFrontPetEnable());
                }
            }
            if(aid!=-1 && 8==(aid & 8)){
                if("car".equals(model.getLocalTag())){
                    object1.put("car",enable);
                }else{
                    object1.put("car",mDeviceParams.getSmartDetFrontCarEnable());
                }
            }
            if(aid!=-1 && 16==(aid & 16)){
                if("package".equals(model.getLocalTag())){
                    object1.put("package",enable);
                }else{
                    object1.put("package",mDeviceParams.getSmartDetFrontPackageEnable());
                }
            }
            // Bit 256 adds "fire". Example: aid = 258 (2 | 256) sends "person" and "fire" only.
            if(aid!=-1 && 256==(aid & 256)){
                if("fire".equals(model.getLocalTag())){
                    object1.put("fire",enable);
                }else{
                    object1.put("fire",mDeviceParams.getSmartDetFrontFireEnable());
                }
            }
        }else{
            final int idt = cameraInfo.getIdt();
            // Same rule as the front branch, read from idt instead: -1 means none, and bits 2, 4,
            // 8, 16 and 256 add person, pet, car, package and fire.
            if(idt!=-1 && 2==(idt & 2)){
                if("person".equals(model.getLocalTag())){
                    object1.put("person",enable);
                }else{
                    object1.put("person",mDeviceParams.getSmartDetPersonEnable());
                }
            }
            if(idt!=-1 && 4==(idt & 4)){
                if("pet".equals(model.getLocalTag())){
                    object1.put("pet",enable);
                }else{
                    object1.put("pet",mDeviceParams.getSmartDetPetEnable());
                }
            }
            if(idt!=-1 && 8==(idt & 8)){
                if("car".equals(model.getLocalTag())){
                    object1.put("car",enable);
                }else{
                    object1.put("car",mDeviceParams.getSmartDetCarEnable());
                }
            }
            if(idt!=-1 && 16==(idt & 16)){
                if("package".equals(model.getLocalTag())){
                    object1.put("package",enable);
                }else{
                    object1.put("package",mDeviceParams.getSmartDetPackageEnable());
                }
            }
            if(idt!=-1 && 256==(idt & 256)){
                if("fire".equals(model.getLocalTag())){
                    object1.put("fire",enable);
                }else{
                    object1.put("fire",mDeviceParams.getSmartDetFireEnable());
                }
            }
        }
        object.put("type",object1);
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
            controller.setDayNightMode(mode, new ISetDeviceParamsCallback() {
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
}
