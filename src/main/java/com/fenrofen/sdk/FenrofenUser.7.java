package com.fenrofen.sdk;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;

/**
 * Per-device settings front end. Each setter sends the value to the IoT hub through
 * UserRequestManager when isIothub() is true, and through the controller otherwise. On success it
 * copies the value into mDeviceParams and then calls the callback. Error codes and messages are
 * passed to the caller unchanged.
 */
public class FenrofenUser {

    /**
     * Used only when isIothub() is false. When it is null, those setters fail with code 101.
     */
    private FenrofenDeviceController controller;
    /**
     * Supplies the IoT type, thing name and serial number that address hub requests in the setters
     * below.
     */
    private CameraInfo cameraInfo;
    /**
     * Local copy of the device settings. It may be null, and every success handler checks it
     * before writing.
     */
    private DeviceParams mDeviceParams;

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

}
