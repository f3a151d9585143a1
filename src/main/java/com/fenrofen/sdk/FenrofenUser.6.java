package com.fenrofen.sdk;

import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.RoiInfo;
import com.fenrofen.sdk.bean.WatchPosition;
import com.fenrofen.sdk.callback.ISetDeviceParamsCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;

/**
 * Applies settings to one camera and keeps a local copy of them in step. Each setter picks its
 * transport. When isIothub() is true, the request goes through UserRequestManager, addressed by
 * the camera's iot type, thing name and serial number. Otherwise it goes through controller. On
 * success the cached mDeviceParams is updated before the caller's callback runs. On failure the
 * cache is left as it was, and the error code and message reach the caller unchanged.
 */
public class FenrofenUser {
    /**
     * Used only by the non-iothub paths. When it is null those paths report error 101 and send
     * nothing.
     */
    private FenrofenDeviceController controller;
    /**
     * Local copy of the device's settings, written only after the device accepts a change. When it
     * is null the cache update is skipped, but success is still reported to the caller.
     */
    private DeviceParams mDeviceParams;
    /**
     * Decides the transport through isIothub() and supplies the iot type, thing name and serial
     * number for every iothub request. It must be set before any setter is called.
     */
    private CameraInfo cameraInfo;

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
}
