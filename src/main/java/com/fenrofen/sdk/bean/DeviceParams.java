/*
 * Holds one device's settings and status as a flat, mutable record. Nearly every private field has
 * a getter (an is-prefixed one for booleans) and a setter that store and return the value exactly
 * as given, with no validation, conversion, copying or locking. No method reads any field but its
 * own, so no call order is required and nothing keeps related fields in step, such as the several
 * time-zone, SIM, volume or plan fields. A new instance is not all zeros: three ints start at -1,
 * one list starts empty and several nested objects are created up front, while other object fields
 * start null. Some fields are package-visible or public, so code can change them without going
 * through their accessors.
 */
package com.fenrofen.sdk.bean;

import com.fenrofen.sdk.bean.iot.TimingModeTimeInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class's members. Adding, removing
 * or retyping a field or a non-private method changes that value, and bytes serialized before the
 * change then fail to deserialize with InvalidClassException. Fields are scattered among the
 * accessors and are often declared after the methods that use them, which Java allows, so search
 * by name rather than by position.
 */
public class DeviceParams implements Serializable {
    private int deviceResolution;
    private int remoteAwakeAvailable;
    /**
     * deviceTimeZone is one of several independent time-zone fields, alongside timeZone,
     * timeZoneInt, isTimeZoneAuto and timeZoneTime further down. A setter on one leaves the others
     * unchanged, so a caller that updates the zone must write each field it relies on.
     */
    private String deviceTimeZone;
    private String deviceKey;
    /**
     * capability and tp are opaque strings here: this class never parses them, and any value,
     * including null or an empty string, is stored and returned as is.
     */
    private String capability;
    private String tp;
    private String firmwareCode;
    private String firmwareVersion;
    private String ip;
    private String mac;
    private String wifiName;
    private int wifiStrength;
    private String snNum;
    private int netMode;
    private int mirrorEnable;
    private int ledEnable;
    private int dayNightMode;
    /**
     * Separate from the speaker field declared further down: setSpeakVolume changes only this
     * value, and setSpeaker changes only that one.
     */
    private int speakVolume;//扬声器音量
    private int fullColorMode;
    private int faceRecognitionEnable;
    /**
     * The explicit 0 equals Java's default for int, so a new instance reads 0 here exactly as it
     * would without the initializer. Contrast powerType, batteryPercent and chargeStatus, which
     * start at -1. No accessor checks this flag against videoPwd, so either can be set without the
     * other.
     */
    private int isVideoSetPwd = 0;
    private String videoPwd;
    private int imageQuality;
    private String rgbLightColor;
    private String platformCode;
    private String deviceModel;

    /**
     * Defaults to 0 like every int field without an initializer, so a reading of 0 cannot be told
     * apart from a value that was never set.
     */
    private int deviceOnlineTime;

    /**
     * Not the same field as imageQuantity further down. The two names differ by a few letters, but
     * each is stored and set independently.
     */
    public int getImageQuality() {
        return imageQuality;
    }

    public void setImageQuality(int imageQuality) {
        this.imageQuality = imageQuality;
    }

    public String getRgbLightColor() {
        return rgbLightColor;
    }

    public void setRgbLightColor(String rgbLightColor) {
        this.rgbLightColor = rgbLightColor;
    }

    public int getFaceRecognitionEnable() {
        return faceRecognitionEnable;
    }

    public void setFaceRecognitionEnable(int faceRecognitionEnable) {
        this.faceRecognitionEnable = faceRecognitionEnable;
    }

    public String getCapability() {
        return capability;
    }

    public void setCapability(String capability) {
        this.capability = capability;
    }

    public String getTp() {
        return tp;
    }

    public void setTp(String tp) {
        this.tp = tp;
    }

    /**
     * The field this reads is declared just below. Java lets methods refer to fields declared
     * later in the class body.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    private String userId;
    public String getFirmwareCode() {
        return firmwareCode;
    }

    public void setFirmwareCode(String firmwareCode) {
        this.firmwareCode = firmwareCode;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public int getWifiStrength() {
        return wifiStrength;
    }

    public void setWifiStrength(int wifiStrength) {
        this.wifiStrength = wifiStrength;
    }

    public String getSnNum() {
        return snNum;
    }

    public void setSnNum(String snNum) {
        this.snNum = snNum;
    }

    public int getNetMode() {
        return netMode;
    }

    public void setNetMode(int netMode) {
        this.netMode = netMode;
    }

    public int getMirrorEnable() {
        return mirrorEnable;
    }

    public void setMirrorEnable(int mirrorEnable) {
        this.mirrorEnable = mirrorEnable;
    }

    public int getLedEnable() {
        return ledEnable;
    }

    public void setLedEnable(int ledEnable) {
        this.ledEnable = ledEnable;
    }

    public int getDayNightMode() {
        return dayNightMode;
    }

    public void setDayNightMode(int dayNightMode) {
        this.dayNightMode = dayNightMode;
    }

    public int getFullColorMode() {
        return fullColorMode;
    }

    public void setFullColorMode(int fullColorMode) {
        this.fullColorMode = fullColorMode;
    }

    public int getSleepMode() {
        return sleepMode;
    }

    public void setSleepMode(int sleepMode) {
        this.sleepMode = sleepMode;
    }

    public String getSleepWifi() {
        return sleepWifi;
    }

    public void setSleepWifi(String sleepWifi) {
        this.sleepWifi = sleepWifi;
    }

    /**
     * sleepMode, sleepTimeList and sleepWifi are set independently. Storing a time list does not
     * turn the mode on, and setting the mode to 0 does not clear the list.
     */
    private int sleepMode;


    /**
     * Held as a single String, so any list structure inside it is whatever the caller wrote. The
     * accessors pass it through unchanged, including null.
     */
    private String sleepTimeList;

    public String getSleepTimeList() {
        return sleepTimeList;
    }

    public void setSleepTimeList(String sleepTimeList) {
        this.sleepTimeList = sleepTimeList;
    }

    private String sleepWifi;
    public int getOnvifEnable() {
        return onvifEnable;
    }

    public void setOnvifEnable(int onvifEnable) {
        this.onvifEnable = onvifEnable;
    }

    public String getOnvifPwd() {
        return onvifPwd;
    }

    public void setOnvifPwd(String onvifPwd) {
        this.onvifPwd = onvifPwd;
    }

    public String getOnvifUrl() {
        return onvifUrl;
    }

    public void setOnvifUrl(String onvifUrl) {
        this.onvifUrl = onvifUrl;
    }

    /**
     * The three ONVIF settings have no link between them in this class: setting onvifEnable to 0
     * leaves onvifPwd and onvifUrl as they were. onvifIpConfig further down is a separate fourth
     * field.
     */
    private int onvifEnable;
    private String onvifPwd;
    private String onvifUrl;
    private int h265Enable;
    /**
     * Declared without an access modifier, so any class in com.fenrofen.sdk.bean can read or write it
     * directly, bypassing getAiSmartDetect and setAiSmartDetect.
     */
    String aiSmartDetect;

    public int getH265Enable() {
        return h265Enable;
    }

    public void setH265Enable(int h265Enable) {
        this.h265Enable = h265Enable;
    }

    /**
     * getAlarmPlanList and getSoundLightAlarmPlanList read two different fields. The second one's
     * field, soundLightAlarmPlanList, is declared much further down, beside
     * alarmSoundLightSetting.
     */
    public String getAlarmPlanList() {
        return alarmPlanList;
    }

    public void setAlarmPlanList(String alarmPlanList) {
        this.alarmPlanList = alarmPlanList;
    }

    public String getSoundLightAlarmPlanList() {
        return soundLightAlarmPlanList;
    }

    public void setSoundLightAlarmPlanList(String soundLightAlarmPlanList) {
        this.soundLightAlarmPlanList = soundLightAlarmPlanList;
    }

    private String alarmPlanList;

    public int getSdRecordEnable() {
        return sdRecordEnable;
    }

    public void setSdRecordEnable(int sdRecordEnable) {
        this.sdRecordEnable = sdRecordEnable;
    }

    public int getSdRecordType() {
        return sdRecordType;
    }

    public void setSdRecordType(int sdRecordType) {
        this.sdRecordType = sdRecordType;
    }

    public int getSdRecordDuration() {
        return sdRecordDuration;
    }

    public void setSdRecordDuration(int sdRecordDuration) {
        this.sdRecordDuration = sdRecordDuration;
    }

    public int getSdStatus() {
        return sdStatus;
    }

    public void setSdStatus(int sdStatus) {
        this.sdStatus = sdStatus;
    }

    public String getSdCapacity() {
        return sdCapacity;
    }

    public void setSdCapacity(String sdCapacity) {
        this.sdCapacity = sdCapacity;
    }

    public String getSdRemainingCapacity() {
        return sdRemainingCapacity;
    }

    public void setSdRemainingCapacity(String sdRemainingCapacity) {
        this.sdRemainingCapacity = sdRemainingCapacity;
    }

    /**
     * The SD card fields mix types: sdCapacity and sdRemainingCapacity are Strings, while sdStatus
     * and sdFormatProgress are ints. No arithmetic between capacity and remaining space happens
     * here, so a caller wanting a used amount must parse both strings itself.
     */
    private int sdRecordEnable;
    private int sdRecordType;
    private int sdRecordDuration;
    private int sdStatus;
    private String sdCapacity;
    private String sdRemainingCapacity;
    /**
     * A plain int with no bounds check, so any value, including a negative one, is stored as
     * given.
     */
    private int sdFormatProgress;
    private String timingRecord;

    public int getSdFormatProgress() {
        return sdFormatProgress;
    }

    public void setSdFormatProgress(int sdFormatProgress) {
        this.sdFormatProgress = sdFormatProgress;
    }

    public String getTimingRecord() {
        return timingRecord;
    }

    public void setTimingRecord(String timingRecord) {
        this.timingRecord = timingRecord;
    }


    public String getCloudRecordType() {
        return cloudRecordType;
    }

    public void setCloudRecordType(String cloudRecordType) {
        this.cloudRecordType = cloudRecordType;
    }

    public String getCloudSaveCycle() {
        return cloudSaveCycle;
    }

    public void setCloudSaveCycle(String cloudSaveCycle) {
        this.cloudSaveCycle = cloudSaveCycle;
    }

    public String getCloudExpireDate() {
        return cloudExpireDate;
    }

    public void setCloudExpireDate(String cloudExpireDate) {
        this.cloudExpireDate = cloudExpireDate;
    }

    public int getCloudUploadEnable() {
        return cloudUploadEnable;
    }

    public void setCloudUploadEnable(int cloudUploadEnable) {
        this.cloudUploadEnable = cloudUploadEnable;
    }

    public int getMotionDetEnable() {
        return motionDetEnable;
    }

    public void setMotionDetEnable(int motionDetEnable) {
        this.motionDetEnable = motionDetEnable;
    }

    public int getMotionDetSensitivity() {
        return motionDetSensitivity;
    }

    public void setMotionDetSensitivity(int motionDetSensitivity) {
        this.motionDetSensitivity = motionDetSensitivity;
    }

    /**
     * The field behind this getter is PirDetEnable, with an upper-case P, declared beside
     * motionDetEnable further down.
     */
    public int getPirDetEnable() {
        return PirDetEnable;
    }

    public void setPirDetEnable(int pirDetEnable) {
        // The field name starts with an upper-case P and the parameter with a lower-case one, so
        // the parameter does not shadow the field and the assignment works without this. Renaming
        // the parameter to match the field exactly would make this line assign the parameter to
        // itself.
        PirDetEnable = pirDetEnable;
    }

    public int getPirDetSensitivity() {
        return PirDetSensitivity;
    }

    public void setPirDetSensitivity(int pirDetSensitivity) {
        // Same upper-case field pattern as setPirDetEnable. PirDetSensitivity and PirDetLevel are
        // separate fields, so setting one does not change the other.
        PirDetSensitivity = pirDetSensitivity;
    }

    public int getSoundDetEnable() {
        return soundDetEnable;
    }

    public void setSoundDetEnable(int soundDetEnable) {
        this.soundDetEnable = soundDetEnable;
    }

    public int getSoundDetSensitivity() {
        return soundDetSensitivity;
    }

    public void setSoundDetSensitivity(int soundDetSensitivity) {
        this.soundDetSensitivity = soundDetSensitivity;
    }

    public int getCryDetEnable() {
        return cryDetEnable;
    }

    public void setCryDetEnable(int cryDetEnable) {
        this.cryDetEnable = cryDetEnable;
    }

    public int getHumanDetEnable() {
        return humanDetEnable;
    }

    public void setHumanDetEnable(int humanDetEnable) {
        this.humanDetEnable = humanDetEnable;
    }

    public int getAnimalDetEnable() {
        return animalDetEnable;
    }

    public void setAnimalDetEnable(int animalDetEnable) {
        this.animalDetEnable = animalDetEnable;
    }

    public int getHumanDetDayEnable() {
        return humanDetDayEnable;
    }

    public void setHumanDetDayEnable(int humanDetDayEnable) {
        this.humanDetDayEnable = humanDetDayEnable;
    }

    public int getHumanDetNightEnable() {
        return humanDetNightEnable;
    }

    public void setHumanDetNightEnable(int humanDetNightEnable) {
        this.humanDetNightEnable = humanDetNightEnable;
    }

    public int getHumanFrameEnable() {
        return humanFrameEnable;
    }

    public void setHumanFrameEnable(int humanFrameEnable) {
        this.humanFrameEnable = humanFrameEnable;
    }

    public int getHumanTrackEnable() {
        return humanTrackEnable;
    }

    public void setHumanTrackEnable(int humanTrackEnable) {
        this.humanTrackEnable = humanTrackEnable;
    }

    public int getSpeakVolume() {
        return speakVolume;
    }

    public void setSpeakVolume(int speakVolume) {
        this.speakVolume = speakVolume;
    }

    /**
     * Enable flags and their sensitivities are independent ints. Setting an enable flag to 0
     * leaves the matching sensitivity unchanged, so re-enabling later finds the earlier
     * sensitivity still stored without another write.
     */
    private int motionDetEnable;//移动侦测
    private int motionDetSensitivity;
    private int PirDetEnable;//人体红外
    private int PirDetSensitivity;
    private int soundDetEnable;//声音检测
    private int soundDetSensitivity;
    private int cryDetEnable;//婴儿哭声
    /**
     * humanDetEnable, humanDetDayEnable and humanDetNightEnable are three separate ints. Nothing
     * here derives the overall flag from the day and night ones, or the reverse.
     */
    private int humanDetEnable;//人体追踪
    private int animalDetEnable;
    private int humanDetDayEnable;
    private int humanDetNightEnable;
    private int humanFrameEnable;//人体动态框
    private int humanTrackEnable;
    // 轮询时间列表
    private String patrolTimeList;
    private String cloudSaveCycle;//云存储保存周期
    private String cloudRecordType;//云存储录制类型
    private String cloudExpireDate;
    private int cloudUploadEnable;


    public int getDeviceResolution() {
        return deviceResolution;
    }

    public void setDeviceResolution(int deviceResolution) {
        this.deviceResolution = deviceResolution;
    }

    public int getRemoteAwakeAvailable() {
        return remoteAwakeAvailable;
    }

    public void setRemoteAwakeAvailable(int remoteAwakeAvailable) {
        this.remoteAwakeAvailable = remoteAwakeAvailable;
    }

    public String getDeviceTimeZone() {
        return deviceTimeZone;
    }

    public void setDeviceTimeZone(String deviceTimeZone) {
        this.deviceTimeZone = deviceTimeZone;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }



    /**
     * The -1 initializer lets a caller tell "never set" from a stored reading: new
     * DeviceParams().getPowerType() returns -1, and after setPowerType(0) it returns 0. Code that
     * checks whether a value has arrived should test for -1, not 0.
     */
    private int powerType = -1;//电源类型 0直流、1电池
    /**
     * Also starts at -1, while batteryRemaining on the next line has no initializer and starts at
     * 0. Only batteryPercent can therefore distinguish the never-set state from a stored 0.
     */
    private int batteryPercent = -1;
    private int batteryRemaining;
    /**
     * Starts at -1 like powerType and batteryPercent, so a caller testing chargeStatus == 0 on a
     * fresh instance gets false.
     */
    private int chargeStatus = -1;
    private int wirelessChimeEnable;
    private int wirelessChimeVolume;
    private String wirelessChimeSongs;
    /**
     * Starts as an empty list, so getWirelessChimeSongList on a new instance returns a list of
     * size 0 rather than null. wirelessChimeSongs above is a separate String, and nothing here
     * fills the list from it, or the reverse.
     */
    private ArrayList<String> wirelessChimeSongList = new ArrayList<>();
    private String wirelessChimeSelectSong;
    private int mechanicalChimeEnable;
    /**
     * haveSensor is a boolean, while temperature and humidity are plain numbers defaulting to 0.0f
     * and 0. The class does not clear the readings when haveSensor is false, so a caller must
     * check the flag itself.
     */
    private boolean haveSensor;
    private float temperature;
    private int humidity;

    public int getOTAUpgradeStatus() {
        return OTAUpgradeStatus;
    }

    public void setOTAUpgradeStatus(int OTAUpgradeStatus) {
        this.OTAUpgradeStatus = OTAUpgradeStatus;
    }

    public int getOTAUpgradeDownload() {
        return OTAUpgradeDownload;
    }

    public void setOTAUpgradeDownload(int OTAUpgradeDownload) {
        this.OTAUpgradeDownload = OTAUpgradeDownload;
    }

    public int getOTAUpgradeUpdate() {
        return OTAUpgradeUpdate;
    }

    public void setOTAUpgradeUpdate(int OTAUpgradeUpdate) {
        this.OTAUpgradeUpdate = OTAUpgradeUpdate;
    }

    public int getOTAUpgradeTotal() {
        return OTAUpgradeTotal;
    }

    public void setOTAUpgradeTotal(int OTAUpgradeTotal) {
        this.OTAUpgradeTotal = OTAUpgradeTotal;
    }

    /**
     * These are four separate OTA progress fields. Each setter writes only its own field, so a
     * change of stage means setting every field the reader relies on.
     */
    private int OTAUpgradeStatus;      //0表示无版本，1表示固件升级，2表示MCU升级
    private int OTAUpgradeDownload; //0:目标有更新，未开始下载，1下载中，2下载完成3下载失败
    private int OTAUpgradeUpdate; //0:目标无更新1升级完成0xE1开始升级中0xE2开始下载中0xE3下载失败
    private int OTAUpgradeTotal; //MCU升级用，表示总共包数
    private int musicVolume;
    private int wirelessChimeRepeat;
    private int cloudEnable;
    private String deviceIccid;
    private String deviceImei;

    public int getMusicVolume() {
        return musicVolume;
    }

    public void setMusicVolume(int musicVolume) {
        this.musicVolume = musicVolume;
    }

    public int getWirelessChimeRepeat() {
        return wirelessChimeRepeat;
    }

    public void setWirelessChimeRepeat(int wirelessChimeRepeat) {
        this.wirelessChimeRepeat = wirelessChimeRepeat;
    }

    public int getCloudEnable() {
        return cloudEnable;
    }

    public void setCloudEnable(int cloudEnable) {
        this.cloudEnable = cloudEnable;
    }

    /**
     * mask, gateway and ip are kept as Strings with no parsing or format check, so an empty string
     * or null is stored and returned as is.
     */
    private String mask;

    public String getMask() {
        return mask;
    }

    public void setMask(String mask) {
        this.mask = mask;
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    private String gateway;

    public int getSnoozeInterval() {
        return snoozeInterval;
    }

    public void setSnoozeInterval(int snoozeInterval) {
        this.snoozeInterval = snoozeInterval;
    }

    /**
     * 报警设置：铃音频率
     */
    private int snoozeInterval;

    public String getChimeRingUri() {
        return chimeRingUri;
    }

    public void setChimeRingUri(String chimeRingUri) {
        this.chimeRingUri = chimeRingUri;
    }

    public int getChimeRingVolume() {
        return chimeRingVolume;
    }

    public void setChimeRingVolume(int chimeRingVolume) {
        this.chimeRingVolume = chimeRingVolume;
    }

    public String getChimeMotionUri() {
        return chimeMotionUri;
    }

    public void setChimeMotionUri(String chimeMotionUri) {
        this.chimeMotionUri = chimeMotionUri;
    }

    public int getChimeMotionVolume() {
        return chimeMotionVolume;
    }

    public void setChimeMotionVolume(int chimeMotionVolume) {
        this.chimeMotionVolume = chimeMotionVolume;
    }

    public int getChimeRingType() {
        return chimeRingType;
    }

    public void setChimeRingType(int chimeRingType) {
        this.chimeRingType = chimeRingType;
    }

    /**
     * 报警设置：铃声
     */
    private int chimeRingType;
    private String chimeRingUri;

    /**
     * 报警设置：铃声音量
     */
    private int chimeRingVolume;
    private String chimeMotionUri;

    /**
     * 报警设置：铃声音量
     */
    private int chimeMotionVolume;

    public int getAlarmFrequency() {
        return AlarmFrequency;
    }

    /**
     * AlarmFrequency is declared with an upper-case A, so the lower-case parameter does not shadow
     * it and the plain assignment reaches the field.
     */
    public void setAlarmFrequency(int alarmFrequency) {
        AlarmFrequency = alarmFrequency;
    }

    public int getLastCheckTime() {
        return lastCheckTime;
    }

    public void setLastCheckTime(int lastCheckTime) {
        this.lastCheckTime = lastCheckTime;
    }

    private int AlarmFrequency;
    /**
     * Stored as int, so values above 2147483647 cannot be held. Passing a long such as
     * System.currentTimeMillis() needs an explicit cast, which keeps only the low 32 bits.
     */
    private int lastCheckTime;
    private String chimePlanList;
    /**
     * soundLightEnable, lightShineEnable and soundLightType are separate ints, and
     * soundLightDuration further down is a fourth. Setting the first to 0 leaves the others
     * stored.
     */
    private int soundLightEnable;
    private int lightShineEnable;
    private int soundLightType;
    private int comDeviceVolume;
    private int doublePirStatus;

    public String getChimePlanList() {
        return chimePlanList;
    }

    public void setChimePlanList(String chimePlanList) {
        this.chimePlanList = chimePlanList;
    }

    public int getSoundLightEnable() {
        return soundLightEnable;
    }

    public void setSoundLightEnable(int soundLightEnable) {
        this.soundLightEnable = soundLightEnable;
    }

    public int getLightShineEnable() {
        return lightShineEnable;
    }

    public void setLightShineEnable(int lightShineEnable) {
        this.lightShineEnable = lightShineEnable;
    }

    public int getSoundLightType() {
        return soundLightType;
    }

    public void setSoundLightType(int soundLightType) {
        this.soundLightType = soundLightType;
    }

    public int getComDeviceVolume() {
        return comDeviceVolume;
    }

    public void setComDeviceVolume(int comDeviceVolume) {
        this.comDeviceVolume = comDeviceVolume;
    }

    public int getDoublePirStatus() {
        return doublePirStatus;
    }

    public void setDoublePirStatus(int doublePirStatus) {
        this.doublePirStatus = doublePirStatus;
    }

    public int getPirDetLevel() {
        return PirDetLevel;
    }

    public void setPirDetLevel(int pirDetLevel) {
        PirDetLevel = pirDetLevel;
    }

    /**
     * The third PIR-related int after PirDetEnable and PirDetSensitivity, again with an upper-case
     * field name. setPirDetLevel's plain assignment relies on that case difference.
     */
    private int PirDetLevel;

    /**
     * Accessed through getSoundLightAlarmPlanList and setSoundLightAlarmPlanList, which sit near
     * alarmPlanList. alarmSoundLightSetting below is a separate String that those accessors never
     * touch.
     */
    private String soundLightAlarmPlanList;
    private String alarmSoundLightSetting;

    public String getAlarmSoundLightSetting() {
        return alarmSoundLightSetting;
    }

    public void setAlarmSoundLightSetting(String alarmSoundLightSetting) {
        this.alarmSoundLightSetting = alarmSoundLightSetting;
    }

    private int relayEnable;

    public int getRelayEnable() {
        return relayEnable;
    }

    public void setRelayEnable(int relayEnable) {
        this.relayEnable = relayEnable;
    }

    public int getRemoveProtectEnable() {
        return removeProtectEnable;
    }

    public void setRemoveProtectEnable(int removeProtectEnable) {
        this.removeProtectEnable = removeProtectEnable;
    }

    public int getAbnormalNoiseEnable() {
        return abnormalNoiseEnable;
    }

    public void setAbnormalNoiseEnable(int abnormalNoiseEnable) {
        this.abnormalNoiseEnable = abnormalNoiseEnable;
    }

    private int removeProtectEnable;
    private int abnormalNoiseEnable;
    /**
     * workMode and aovWorkMode are separate ints, as are aovMode2, aovNightMode, aovRecordDelay
     * and aovComplementaryDistance further down. Setting one mode does not reset any of the
     * others.
     */
    private int workMode;
    private int aovWorkMode;
    private int antiflicker;
    /**
     * microphone and speaker keep their own values apart from speakVolume, and rec_audio_en is a
     * further independent int.
     */
    private int microphone;//麦克风
    private int speaker;//扬声器
    private int rec_audio_en;
    /**
     * timeZoneInt is an int counterpart to the String timeZone below and deviceTimeZone above.
     * Nothing in this class converts between them.
     */
    private int timeZoneInt;
    private int rgbLightSwitch;
    private String timeZone;
    private String wakeAlertTime;
    private int timeFormatEnable;

    public int getWorkMode() {
        return workMode;
    }

    public void setWorkMode(int workMode) {
        this.workMode = workMode;
    }

    public int getAovWorkMode() {
        return aovWorkMode;
    }

    public void setAovWorkMode(int aovWorkMode) {
        this.aovWorkMode = aovWorkMode;
    }

    public int getAntiflicker() {
        return antiflicker;
    }

    public void setAntiflicker(int antiflicker) {
        this.antiflicker = antiflicker;
    }

    public int getMicrophone() {
        return microphone;
    }

    public void setMicrophone(int microphone) {
        this.microphone = microphone;
    }

    public int getSpeaker() {
        return speaker;
    }

    public void setSpeaker(int speaker) {
        this.speaker = speaker;
    }

    public int getRec_audio_en() {
        return rec_audio_en;
    }

    public void setRec_audio_en(int rec_audio_en) {
        this.rec_audio_en = rec_audio_en;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getWakeAlertTime() {
        return wakeAlertTime;
    }

    public void setWakeAlertTime(String wakeAlertTime) {
        this.wakeAlertTime = wakeAlertTime;
    }

    public int getTimeFormatEnable() {
        return timeFormatEnable;
    }

    public void setTimeFormatEnable(int timeFormatEnable) {
        this.timeFormatEnable = timeFormatEnable;
    }

    public int getRgbLightTimingEnable() {
        return rgbLightTimingEnable;
    }

    public void setRgbLightTimingEnable(int rgbLightTimingEnable) {
        this.rgbLightTimingEnable = rgbLightTimingEnable;
    }

    public String getRgbLightTimingFrom() {
        return rgbLightTimingFrom;
    }

    public void setRgbLightTimingFrom(String rgbLightTimingFrom) {
        this.rgbLightTimingFrom = rgbLightTimingFrom;
    }

    public String getRgbLightTimingTo() {
        return rgbLightTimingTo;
    }

    public void setRgbLightTimingTo(String rgbLightTimingTo) {
        this.rgbLightTimingTo = rgbLightTimingTo;
    }

    /**
     * No check relates rgbLightTimingFrom and rgbLightTimingTo to each other or to
     * rgbLightTimingEnable. Setting the enable flag to 0 leaves both strings as they were.
     */
    private int rgbLightTimingEnable;
    private String rgbLightTimingFrom;
    private String rgbLightTimingTo;

    public int getRgbLightMode() {
        return rgbLightMode;
    }

    public void setRgbLightMode(int rgbLightMode) {
        this.rgbLightMode = rgbLightMode;
    }

    /**
     * rgbLightMode, rgbLightSwitch, rgbLightColor and the timing fields are all separate.
     * auto_update and support_version, which follow, are unrelated ints whose accessor names keep
     * the underscore form.
     */
    private int rgbLightMode;
    private int auto_update;
    private int support_version;

    public int getAuto_update() {
        return auto_update;
    }

    public void setAuto_update(int auto_update) {
        this.auto_update = auto_update;
    }

    public int getSupport_version() {
        return support_version;
    }

    public void setSupport_version(int support_version) {
        this.support_version = support_version;
    }

    /**
     * Returns -1 on a new instance because of the field's initializer, not 0.
     */
    public int getPowerType() {
        return powerType;
    }

    public void setPowerType(int powerType) {
        this.powerType = powerType;
    }

    public int getBatteryPercent() {
        return batteryPercent;
    }

    public void setBatteryPercent(int batteryPercent) {
        this.batteryPercent = batteryPercent;
    }

    public int getBatteryRemaining() {
        return batteryRemaining;
    }

    public void setBatteryRemaining(int batteryRemaining) {
        this.batteryRemaining = batteryRemaining;
    }

    public int getChargeStatus() {
        return chargeStatus;
    }

    public void setChargeStatus(int chargeStatus) {
        this.chargeStatus = chargeStatus;
    }

    public int getWirelessChimeEnable() {
        return wirelessChimeEnable;
    }

    public void setWirelessChimeEnable(int wirelessChimeEnable) {
        this.wirelessChimeEnable = wirelessChimeEnable;
    }

    public int getWirelessChimeVolume() {
        return wirelessChimeVolume;
    }

    public void setWirelessChimeVolume(int wirelessChimeVolume) {
        this.wirelessChimeVolume = wirelessChimeVolume;
    }

    public String getWirelessChimeSongs() {
        return wirelessChimeSongs;
    }

    public void setWirelessChimeSongs(String wirelessChimeSongs) {
        this.wirelessChimeSongs = wirelessChimeSongs;
    }

    /**
     * Returns the stored list itself, so adding to or clearing the result changes this object's
     * list. After setWirelessChimeSongList(null), it returns null.
     */
    public ArrayList<String> getWirelessChimeSongList() {
        return wirelessChimeSongList;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show
     * through getWirelessChimeSongList. Passing null replaces the empty starting list with null.
     */
    public void setWirelessChimeSongList(ArrayList<String> wirelessChimeSongList) {
        this.wirelessChimeSongList = wirelessChimeSongList;
    }

    public String getWirelessChimeSelectSong() {
        return wirelessChimeSelectSong;
    }

    public void setWirelessChimeSelectSong(String wirelessChimeSelectSong) {
        this.wirelessChimeSelectSong = wirelessChimeSelectSong;
    }

    public int getMechanicalChimeEnable() {
        return mechanicalChimeEnable;
    }

    public void setMechanicalChimeEnable(int mechanicalChimeEnable) {
        this.mechanicalChimeEnable = mechanicalChimeEnable;
    }

    /**
     * Boolean properties use the is prefix, the JavaBeans form for boolean getters, so this pairs
     * with setHaveSensor as the property haveSensor.
     */
    public boolean isHaveSensor() {
        return haveSensor;
    }

    public void setHaveSensor(boolean haveSensor) {
        this.haveSensor = haveSensor;
    }

    public float getTemperature() {
        return temperature;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public int getHumidity() {
        return humidity;
    }

    public void setHumidity(int humidity) {
        this.humidity = humidity;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public int getDeviceOnlineTime() {
        return deviceOnlineTime;
    }

    public void setDeviceOnlineTime(int deviceOnlineTime) {
        this.deviceOnlineTime = deviceOnlineTime;
    }
    public String getPatrolTimeList() {
        return patrolTimeList;
    }

    public void setPatrolTimeList(String patrolTimeList) {
        this.patrolTimeList = patrolTimeList;
    }

    public int getAllAlarmsEnable() {
        return allAlarmsEnable;
    }

    public void setAllAlarmsEnable(int allAlarmsEnable) {
        this.allAlarmsEnable = allAlarmsEnable;
    }

    /**
     * allAlarmsEnable is a separate int. Setting it to 0 does not change motionDetEnable,
     * soundDetEnable or any other per-detector flag.
     */
    private int allAlarmsEnable;

    private String bellPhone; //微光门铃配对状态

    public String getBellPhone() {
        return bellPhone;
    }

    public void setBellPhone(String bellPhone) {
        this.bellPhone = bellPhone;
    }

    public int getHomekitEnable() {
        return homekitEnable;
    }

    public void setHomekitEnable(int homekitEnable) {
        this.homekitEnable = homekitEnable;
    }

    private int homekitEnable;

    public int getWhistleTime() {
        return whistleTime;
    }

    public void setWhistleTime(int whistleTime) {
        this.whistleTime = whistleTime;
    }

    private int whistleTime;

    public int getIsVideoSetPwd() {
        return isVideoSetPwd;
    }

    public void setIsVideoSetPwd(int isVideoSetPwd) {
        this.isVideoSetPwd = isVideoSetPwd;
    }

    public String getVideoPwd() {
        return videoPwd;
    }

    public void setVideoPwd(String videoPwd) {
        this.videoPwd = videoPwd;
    }

    /**
     * isTimeZoneAuto is an int despite its is prefix, so its getter is getIsTimeZoneAuto rather
     * than a boolean is-accessor. Changing it does not touch timeZone or deviceTimeZone.
     */
    public int getIsTimeZoneAuto() {
        return isTimeZoneAuto;
    }

    public void setIsTimeZoneAuto(int isTimeZoneAuto) {
        this.isTimeZoneAuto = isTimeZoneAuto;
    }

    private int isTimeZoneAuto;

    public String getTimeZoneTime() {
        return timeZoneTime;
    }

    public void setTimeZoneTime(String timeZoneTime) {
        this.timeZoneTime = timeZoneTime;
    }

    private String timeZoneTime;

    public String getDeviceIccid() {
        return deviceIccid;
    }

    public void setDeviceIccid(String deviceIccid) {
        this.deviceIccid = deviceIccid;
    }

    public String getDeviceImei() {
        return deviceImei;
    }

    public void setDeviceImei(String deviceImei) {
        this.deviceImei = deviceImei;
    }

    /**
     * humanDetLevel and animalDetLevel are independent of humanDetEnable, animalDetEnable and the
     * sensitivity fields. Each setter writes only its own int.
     */
    private int humanDetLevel;
    private int animalDetLevel;
    private int allowedBeDiscovered;
    private int logoSwitch;
    private int PlugLowPowerMode;
    private int uploadVideo;

    public int getHumanDetLevel() {
        return humanDetLevel;
    }

    public void setHumanDetLevel(int humanDetLevel) {
        this.humanDetLevel = humanDetLevel;
    }

    public int getAnimalDetLevel() {
        return animalDetLevel;
    }

    public void setAnimalDetLevel(int animalDetLevel) {
        this.animalDetLevel = animalDetLevel;
    }

    public int getAllowedBeDiscovered() {
        return allowedBeDiscovered;
    }

    public void setAllowedBeDiscovered(int allowedBeDiscovered) {
        this.allowedBeDiscovered = allowedBeDiscovered;
    }

    public int getLogoSwitch() {
        return logoSwitch;
    }

    public void setLogoSwitch(int logoSwitch) {
        this.logoSwitch = logoSwitch;
    }

    public int getPlugLowPowerMode() {
        return PlugLowPowerMode;
    }

    public void setPlugLowPowerMode(int plugLowPowerMode) {
        // PlugLowPowerMode is declared with an upper-case P, so the parameter's lower-case name
        // does not shadow it and no this is needed.
        PlugLowPowerMode = plugLowPowerMode;
    }

    public int getUploadVideo() {
        return uploadVideo;
    }

    public void setUploadVideo(int uploadVideo) {
        this.uploadVideo = uploadVideo;
    }


    /**
     * Public, non-final and created eagerly, so it is non-null on a new instance and callers may
     * reach its members directly. Any code may also reassign it, including to null. Serializing
     * this object writes this nested object too, which requires its class to be Serializable.
     */
    public FlightParams flightParams = new FlightParams();

    private int powerProtectionEnable;
    private int powerProtection;
    private int antiJamming;

    public int getPowerProtectionEnable() {
        return powerProtectionEnable;
    }

    public void setPowerProtectionEnable(int powerProtectionEnable) {
        this.powerProtectionEnable = powerProtectionEnable;
    }

    public int getPowerProtection() {
        return powerProtection;
    }

    public void setPowerProtection(int powerProtection) {
        this.powerProtection = powerProtection;
    }

    public int getAntiJamming() {
        return antiJamming;
    }

    public void setAntiJamming(int antiJamming) {
        this.antiJamming = antiJamming;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }
    private String deviceName;
    private int deviceIsReset;

    public int getPetDogAlarm() {
        return petDogAlarm;
    }

    public void setPetDogAlarm(int petDogAlarm) {
        this.petDogAlarm = petDogAlarm;
    }

    public int getPetCatAlarm() {
        return petCatAlarm;
    }

    public void setPetCatAlarm(int petCatAlarm) {
        this.petCatAlarm = petCatAlarm;
    }

    public String getDeviceWifiInfo() {
        return deviceWifiInfo;
    }

    public void setDeviceWifiInfo(String deviceWifiInfo) {
        this.deviceWifiInfo = deviceWifiInfo;
    }
    private int petDogAlarm;
    private int petCatAlarm;
    private String deviceWifiInfo;

    public int getPetAlarmEnable() {
        return PetAlarmEnable;
    }

    public void setPetAlarmEnable(int petAlarmEnable) {
        PetAlarmEnable = petAlarmEnable;
    }

    private int PetAlarmEnable;


    private String email;
    private String phone;
    /**
     * imageQuantity is distinct from imageQuality near the top. Both are ints with their own
     * accessors.
     */
    private int imageQuantity;

    private int lowThresholdNum;
    private int videoQuantity;

    public int getLowThresholdNum() {
        return lowThresholdNum;
    }

    public void setLowThresholdNum(int lowThresholdNum) {
        this.lowThresholdNum = lowThresholdNum;
    }

    public int getFullTimeFrameRate() {
        return fullTimeFrameRate;
    }

    public void setFullTimeFrameRate(int fullTimeFrameRate) {
        this.fullTimeFrameRate = fullTimeFrameRate;
    }

    //全天后端帧率
    private int fullTimeFrameRate;
    /**
     * simIndex is one of several independent SIM fields, alongside selectSim, simIsEsim, simMsg,
     * sim1Operators, sim2Operators, deviceSimInfo, deviceIccid and deviceImei. Setting it does not
     * update any of the others.
     */
    private int simIndex;

    public int getSimIndex() {
        return simIndex;
    }

    public void setSimIndex(int simIndex) {
        this.simIndex = simIndex;
    }

    public String getSimMsg() {
        return simMsg;
    }

    public void setSimMsg(String simMsg) {
        this.simMsg = simMsg;
    }

    /**
     * The explicit null matches Java's default for object fields, so a new instance returns null
     * from getSimMsg either way.
     */
    private String simMsg=null;

    /**
     * Both fields are public, non-final and built when the DeviceParams is constructed, so they
     * start non-null. Unlike deviceAiType they have no accessors, so callers read and replace them
     * directly, and serialization writes them along with this object.
     */
    public NvrNeutralParams nvrNeutralParams = new NvrNeutralParams();
    public VoiceBellParams voiceBellParams = new VoiceBellParams();
    public int getAovRecordDelay() {
        return aovRecordDelay;
    }

    public void setAovRecordDelay(int aovRecordDelay) {
        this.aovRecordDelay = aovRecordDelay;
    }

    private int aovRecordDelay;//aov录制时间
    private int aovMode2;//aov录制模式 0--全彩，1--红外

    public int getAovComplementaryDistance() {
        return aovComplementaryDistance;
    }

    public void setAovComplementaryDistance(int aovComplementaryDistance) {
        this.aovComplementaryDistance = aovComplementaryDistance;
    }

    public int getAovNightMode() {
        return aovNightMode;
    }

    public void setAovNightMode(int aovNightMode) {
        this.aovNightMode = aovNightMode;
    }

    private int aovComplementaryDistance;//aov补光距离
    private int aovNightMode;//0：无，1：全彩，2：红外。

    private int musicTime;
    private int musicCyclical;

    public int getMusicTime() {
        return musicTime;
    }

    public void setMusicTime(int musicTime) {
        this.musicTime = musicTime;
    }

    public int getMusicCyclical() {
        return musicCyclical;
    }

    public void setMusicCyclical(int musicCyclical) {
        this.musicCyclical = musicCyclical;
    }

    public int getWarmLightBri() {
        return warmLightBri;
    }

    public void setWarmLightBri(int warmLightBri) {
        this.warmLightBri = warmLightBri;
    }

    private int warmLightBri;//暖光灯亮度
    public boolean isPowerOnVoiceEnable() {
        return powerOnVoiceEnable;
    }

    public void setPowerOnVoiceEnable(boolean powerOnVoiceEnable) {
        this.powerOnVoiceEnable = powerOnVoiceEnable;
    }

    public int getPowerOnVolume() {
        return powerOnVolume;
    }

    public void setPowerOnVolume(int powerOnVolume) {
        this.powerOnVolume = powerOnVolume;
    }

    /**
     * Package-visible rather than private like most fields, so classes in com.fenrofen.sdk.bean
     * can set it directly without setPowerOnVoiceEnable. Its default is false.
     */
    boolean powerOnVoiceEnable;

    private int powerOnVolume;//开机音量

    public String getSim1Operators() {
        return sim1Operators;
    }

    public void setSim1Operators(String sim1Operators) {
        this.sim1Operators = sim1Operators;
    }

    public String getSim2Operators() {
        return sim2Operators;
    }

    public void setSim2Operators(String sim2Operators) {
        this.sim2Operators = sim2Operators;
    }

    private String sim1Operators;
    private String sim2Operators;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getDeviceIsReset() {
        return deviceIsReset;
    }

    public void setDeviceIsReset(int deviceIsReset) {
        this.deviceIsReset = deviceIsReset;
    }

    public int getImageQuantity() {
        return imageQuantity;
    }

    public void setImageQuantity(int imageQuantity) {
        this.imageQuantity = imageQuantity;
    }
    public int getVideoQuantity() {
        return videoQuantity;
    }

    public void setVideoQuantity(int videoQuantity) {
        this.videoQuantity = videoQuantity;
    }



    public DeviceAiType getDeviceAiType() {
        return deviceAiType;
    }

    public void setDeviceAiType(DeviceAiType deviceAiType) {
        this.deviceAiType = deviceAiType;
    }

    /**
     * Created eagerly, so getDeviceAiType returns a usable object on a new instance.
     * setDeviceAiType stores whatever it is given, including null, and replaces that default.
     */
    private DeviceAiType deviceAiType = new DeviceAiType();//设备ai配置
    private String cameraControl;
    public String getCameraControl() {
        return cameraControl;
    }

    public void setCameraControl(String cameraControl) {
        this.cameraControl = cameraControl;
    }

    public String getPtzPreset() {
        return ptzPreset;
    }

    public void setPtzPreset(String ptzPreset) {
        this.ptzPreset = ptzPreset;
    }

    /**
     * PtzDTO is a nested type of PrefabricationPointBean. The ptzInfo field has no initializer, so
     * this returns null until setPtzInfo runs.
     */
    public PrefabricationPointBean.PtzDTO getPtzInfo() {
        return ptzInfo;
    }

    public void setPtzInfo(PrefabricationPointBean.PtzDTO ptzInfo) {
        this.ptzInfo = ptzInfo;
    }
    /**
     * The field has no initializer, so this returns null on a new instance. Its value is written
     * by setBabyVitalSignData below.
     */
    public BabyVitalSignsData getBabyVitalSignsData() {
        return babyVitalSignsData;
    }

    public void setBabyVitalSignData(BabyVitalSignsData babyVitalSignsData) {
        this.babyVitalSignsData = babyVitalSignsData;
    }

    public int getCoverDetEnable() {
        return coverDetEnable;
    }

    public void setCoverDetEnable(int coverDetEnable) {
        this.coverDetEnable = coverDetEnable;
    }

    public int getDownDetEnable() {
        return downDetEnable;
    }

    public void setDownDetEnable(int downDetEnable) {
        this.downDetEnable = downDetEnable;
    }

    private int coverDetEnable;

    private int downDetEnable;

    public int getLocatorWorkMode() {
        return locatorWorkMode;
    }

    public void setLocatorWorkMode(int locatorWorkMode) {
        this.locatorWorkMode = locatorWorkMode;
    }

    public int getSelectSim() {
        return selectSim;
    }

    public void setSelectSim(int selectSim) {
        this.selectSim = selectSim;
    }

    public String getSimIsEsim() {
        return simIsEsim;
    }

    public void setSimIsEsim(String simIsEsim) {
        this.simIsEsim = simIsEsim;
    }

    /**
     * selectSim is an int while simIsEsim is a String, so checks on the second compare text, not
     * numbers.
     */
    private int selectSim;
    private String simIsEsim;

    private int locatorWorkMode;

    public int getLaserSwitch() {
        return laserSwitch;
    }

    public void setLaserSwitch(int laserSwitch) {
        this.laserSwitch = laserSwitch;
    }

    private int laserSwitch;//是否有激光灯

    public int getTeaseMode() {
        return teaseMode;
    }

    public void setTeaseMode(int teaseMode) {
        this.teaseMode = teaseMode;
    }

    public int getTeaseDuration() {
        return teaseDuration;
    }

    public void setTeaseDuration(int teaseDuration) {
        this.teaseDuration = teaseDuration;
    }

    public String getTeasePlan() {
        return teasePlan;
    }

    public void setTeasePlan(String teasePlan) {
        this.teasePlan = teasePlan;
    }

    private int teaseMode;//逗猫棒模式
    private int teaseDuration;//逗猫棒工作时间
    private String teasePlan;//逗猫棒计划


    /**
     * These nine fields mirror the smartDetFront fields below one for one, from the enable flag to
     * the deployment time. No method copies values between the two sets, so each must be written
     * on its own.
     */
    private int smartDetEnable;
    private int smartDetSensitivity;
    private int smartDetFrameEnable;
    private int smartDetPersonEnable;
    private int smartDetPetEnable;
    private int smartDetCarEnable;
    private int smartDetPackageEnable;
    private int smartDetFireEnable;
    /**
     * smartDetDeploymentTime is a String passed through unparsed, so its format is whatever the
     * caller stores.
     */
    private String smartDetDeploymentTime;

    public int getSmartDetEnable() {
        return smartDetEnable;
    }

    public void setSmartDetEnable(int smartDetEnable) {
        this.smartDetEnable = smartDetEnable;
    }

    public int getSmartDetSensitivity() {
        return smartDetSensitivity;
    }

    public void setSmartDetSensitivity(int smartDetSensitivity) {
        this.smartDetSensitivity = smartDetSensitivity;
    }

    public int getSmartDetFrameEnable() {
        return smartDetFrameEnable;
    }

    public void setSmartDetFrameEnable(int smartDetFrameEnable) {
        this.smartDetFrameEnable = smartDetFrameEnable;
    }

    public int getSmartDetPersonEnable() {
        return smartDetPersonEnable;
    }

    public void setSmartDetPersonEnable(int smartDetPersonEnable) {
        this.smartDetPersonEnable = smartDetPersonEnable;
    }

    public int getSmartDetPetEnable() {
        return smartDetPetEnable;
    }

    public void setSmartDetPetEnable(int smartDetPetEnable) {
        this.smartDetPetEnable = smartDetPetEnable;
    }

    public int getSmartDetCarEnable() {
        return smartDetCarEnable;
    }

    public void setSmartDetCarEnable(int smartDetCarEnable) {
        this.smartDetCarEnable = smartDetCarEnable;
    }

    public int getSmartDetPackageEnable() {
        return smartDetPackageEnable;
    }

    public void setSmartDetPackageEnable(int smartDetPackageEnable) {
        this.smartDetPackageEnable = smartDetPackageEnable;
    }

    public int getSmartDetFireEnable() {
        return smartDetFireEnable;
    }

    public void setSmartDetFireEnable(int smartDetFireEnable) {
        this.smartDetFireEnable = smartDetFireEnable;
    }

    public String getSmartDetDeploymentTime() {
        return smartDetDeploymentTime;
    }

    public void setSmartDetDeploymentTime(String smartDetDeploymentTime) {
        this.smartDetDeploymentTime = smartDetDeploymentTime;
    }

    /**
     * The front set parallels the smartDet set above. For example, setSmartDetFrontPersonEnable(1)
     * leaves getSmartDetPersonEnable() at its earlier value.
     */
    private int smartDetFrontEnable;
    private int smartDetFrontSensitivity;
    private int smartDetFrontFrameEnable;
    private int smartDetFrontPersonEnable;
    private int smartDetFrontPetEnable;
    private int smartDetFrontCarEnable;
    private int smartDetFrontPackageEnable;
    private int smartDetFrontFireEnable;
    private String smartDetFrontDeploymentTime;

    public int getSmartDetFrontEnable() {
        return smartDetFrontEnable;
    }

    public void setSmartDetFrontEnable(int smartDetFrontEnable) {
        this.smartDetFrontEnable = smartDetFrontEnable;
    }

    public int getSmartDetFrontSensitivity() {
        return smartDetFrontSensitivity;
    }

    public void setSmartDetFrontSensitivity(int smartDetFrontSensitivity) {
        this.smartDetFrontSensitivity = smartDetFrontSensitivity;
    }

    public int getSmartDetFrontFrameEnable() {
        return smartDetFrontFrameEnable;
    }

    public void setSmartDetFrontFrameEnable(int smartDetFrontFrameEnable) {
        this.smartDetFrontFrameEnable = smartDetFrontFrameEnable;
    }

    public int getSmartDetFrontPersonEnable() {
        return smartDetFrontPersonEnable;
    }

    public void setSmartDetFrontPersonEnable(int smartDetFrontPersonEnable) {
        this.smartDetFrontPersonEnable = smartDetFrontPersonEnable;
    }

    public int getSmartDetFrontPetEnable() {
        return smartDetFrontPetEnable;
    }

    public void setSmartDetFrontPetEnable(int smartDetFrontPetEnable) {
        this.smartDetFrontPetEnable = smartDetFrontPetEnable;
    }

    public int getSmartDetFrontCarEnable() {
        return smartDetFrontCarEnable;
    }

    public void setSmartDetFrontCarEnable(int smartDetFrontCarEnable) {
        this.smartDetFrontCarEnable = smartDetFrontCarEnable;
    }

    public int getSmartDetFrontPackageEnable() {
        return smartDetFrontPackageEnable;
    }

    public void setSmartDetFrontPackageEnable(int smartDetFrontPackageEnable) {
        this.smartDetFrontPackageEnable = smartDetFrontPackageEnable;
    }

    public int getSmartDetFrontFireEnable() {
        return smartDetFrontFireEnable;
    }

    public void setSmartDetFrontFireEnable(int smartDetFrontFireEnable) {
        this.smartDetFrontFireEnable = smartDetFrontFireEnable;
    }

    public String getSmartDetFrontDeploymentTime() {
        return smartDetFrontDeploymentTime;
    }

    public void setSmartDetFrontDeploymentTime(String smartDetFrontDeploymentTime) {
        this.smartDetFrontDeploymentTime = smartDetFrontDeploymentTime;
    }


    public String getPolygonRoi() {
        return polygonRoi;
    }

    public void setPolygonRoi(String polygonRoi) {
        this.polygonRoi = polygonRoi;
    }

    public String getSmartPolygonRoi() {
        return smartPolygonRoi;
    }

    public void setSmartPolygonRoi(String smartPolygonRoi) {
        this.smartPolygonRoi = smartPolygonRoi;
    }

    public String getPolygonPrivacy() {
        return polygonPrivacy;
    }

    public void setPolygonPrivacy(String polygonPrivacy) {
        this.polygonPrivacy = polygonPrivacy;
    }

    /**
     * polygonRoi, smartPolygonRoi, smartFrontPolygonRoi and polygonPrivacy are four unrelated
     * Strings. No accessor parses or validates them, so an empty string is stored as is. The
     * public roiInfo field near the end is separate again.
     */
    private String polygonRoi;
    private String smartPolygonRoi;

    public String getSmartFrontPolygonRoi() {
        return smartFrontPolygonRoi;
    }

    public void setSmartFrontPolygonRoi(String smartFrontPolygonRoi) {
        this.smartFrontPolygonRoi = smartFrontPolygonRoi;
    }

    private String smartFrontPolygonRoi;
    private String polygonPrivacy;


    /**
     * Declared just above its accessors, which, unlike most here, use the short parameter name w.
     */
    private  int  lightSoundSelectSong ;
    public  int  getLightSoundSelectSong(){
        return  lightSoundSelectSong;
    }

    /**
     * The parameter w does not share the field's name, so the assignment reaches the field without
     * this. Renaming the parameter to lightSoundSelectSong would require this. to avoid assigning
     * the parameter to itself.
     */
    public  void  setLightSoundSelectSong(int w){
        lightSoundSelectSong = w;
    }

    private  int petTrowSound; //丢东西音效开关

    public int getPetTrowSound() {
        return petTrowSound;
    }

    public void setPetTrowSound(int petTrowSound) {
        this.petTrowSound = petTrowSound;
    }

    /**
     * petSoundSetting and petSoundCalling are Strings stored as given, separate from petTrowSound
     * above, which is an int.
     */
    private String petSoundSetting;
    private String petSoundCalling;

    public String getPetSoundSetting() {
        return petSoundSetting;
    }

    public void setPetSoundSetting(String petSoundSetting) {
        this.petSoundSetting = petSoundSetting;
    }

    public String getPetSoundCalling() {
        return petSoundCalling;
    }

    public void setPetSoundCalling(String petSoundCalling) {
        this.petSoundCalling = petSoundCalling;
    }



    /**
     * petFeedPlanList is one of three plan Strings, with newFeedPlan and newTodayFeedPlan near the
     * end of the class. Each has its own accessors, and none is derived from another.
     */
    private String  petFeedPlanList;

    public String getPetFeedPlanList() {
        return petFeedPlanList;
    }

    public void setPetFeedPlanList(String petFeedPlanList) {
        this.petFeedPlanList = petFeedPlanList;
    }
    /**
     * Package-visible like jingleVoiceStatus, so same-package code can write either one without
     * going through its setter.
     */
    int  jingleDisturbStatus ;

    public int getJingleDisturbStatus() {
        return jingleDisturbStatus;
    }

    public void setJingleDisturbStatus(int jingleDisturbStatus) {
        this.jingleDisturbStatus = jingleDisturbStatus;
    }

    public int getJingleVoiceStatus() {
        return jingleVoiceStatus;
    }

    public void setJingleVoiceStatus(int jingleVoiceStatus) {
        this.jingleVoiceStatus = jingleVoiceStatus;
    }

    int  jingleVoiceStatus ;

    public int getJingleVolume() {
        return jingleVolume;
    }

    public void setJingleVolume(int jingleVolume) {
        this.jingleVolume = jingleVolume;
    }

    /**
     * One of many independent volume ints in this class, alongside speakVolume, musicVolume,
     * wirelessChimeVolume, chimeRingVolume, chimeMotionVolume, comDeviceVolume and powerOnVolume.
     * Setting one never changes another.
     */
    private  int jingleVolume;

    private int baseSound;
    public int getBaseSound() {
        return baseSound;
    }

    public void setBaseSound(int baseSound) {
        this.baseSound = baseSound;
    }

    /**
     * soundSwitch is a boolean and soundSwitchData an int, kept apart: setSoundSwitch(false)
     * leaves soundSwitchData at its earlier value. Both are package-visible.
     */
    boolean soundSwitch;
    int soundSwitchData;

    public void setSoundSwitch(boolean soundSwitch) {
        this.soundSwitch = soundSwitch;
    }

    public boolean isSoundSwitch() {
        return soundSwitch;
    }

    public void setSoundSwitchData(int soundSwitchData) {
        this.soundSwitchData = soundSwitchData;
    }

    public int getSoundSwitchData() {
        return soundSwitchData;
    }

    /**
     * This run of fields is package-visible, so classes in com.fenrofen.sdk.bean can read and
     * write them directly. Each also has public accessors, which are how other packages reach
     * them.
     */
    int shotType; //抓拍类型
    int huntingDoublePir; //双光全彩抓拍开关
    int infraredLight; //红外灯
    int shotResolution; //抓拍分辨率
    int shotNum; //抓拍张数
    int frameRate; //视频抓拍帧率
    /**
     * timingShot is an int, and timingShotSwitch further down is a separate boolean. Neither
     * accessor updates the other.
     */
    int timingShot;
    int huntingRecordDuration; //抓拍时长
    int pirTriggerInterval; //PIR触发间隔抓拍
    int recordResolution; //录制分辨率
    /**
     * monitorTime is a String and monitorTimeSwitch a separate boolean further down. Turning the
     * switch off leaves the time string in place.
     */
    String monitorTime; //监测时间段
    /**
     * Account and password share one String. This class does not split or encode it, and it is
     * serialized with the rest of the object.
     */
    String wifiAccountAndPassword;
    String syncTime;

    public String getSyncTime() {
        return syncTime;
    }

    public void setSyncTime(String syncTime) {
        this.syncTime = syncTime;
    }

    public int getShotType() {
        return shotType;
    }

    public void setShotType(int shotType) {
        this.shotType = shotType;
    }

    public int getShotResolution() {
        return shotResolution;
    }

    public void setShotResolution(int shotResolution) {
        this.shotResolution = shotResolution;
    }

    public int getShotNum() {
        return shotNum;
    }

    public void setShotNum(int shotNum) {
        this.shotNum = shotNum;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public int getHuntingRecordDuration() {
        return huntingRecordDuration;
    }

    public void setHuntingRecordDuration(int huntingRecordDuration) {
        this.huntingRecordDuration = huntingRecordDuration;
    }

    public int getRecordResolution() {
        return recordResolution;
    }

    public void setRecordResolution(int recordResolution) {
        this.recordResolution = recordResolution;
    }

    /**
     * The setter comes before the osdStyle field it writes, which is declared with osdEnable
     * further down.
     */
    public void setOsdStyle(int osdStyle) {
        this.osdStyle = osdStyle;
    }

    public int getOsdStyle() {
        return osdStyle;
    }

    public boolean isOsdEnable() {
        return osdEnable;
    }

    public void setOsdEnable(boolean osdEnable) {
        this.osdEnable = osdEnable;
    }

    public int getInfraredLight() {
        return infraredLight;
    }

    public void setInfraredLight(int infraredLight) {
        this.infraredLight = infraredLight;
    }

    public int getTimingShot() {
        return timingShot;
    }

    public void setTimingShot(int timingShot) {
        this.timingShot = timingShot;
    }

    public boolean isMonitorTimeSwitch() {
        return monitorTimeSwitch;
    }

    public void setMonitorTimeSwitch(boolean monitorTimeSwitch) {
        this.monitorTimeSwitch = monitorTimeSwitch;
    }

    public String getMonitorTime() {
        return monitorTime;
    }

    public void setMonitorTime(String monitorTime) {
        this.monitorTime = monitorTime;
    }

    public int getHuntingDoublePir() {
        return huntingDoublePir;
    }

    public void setHuntingDoublePir(int huntingDoublePir) {
        this.huntingDoublePir = huntingDoublePir;
    }

    public int getPirTriggerInterval() {
        return pirTriggerInterval;
    }

    public void setPirTriggerInterval(int pirTriggerInterval) {
        this.pirTriggerInterval = pirTriggerInterval;
    }

    public String getWifiAccountAndPassword() {
        return wifiAccountAndPassword;
    }

    public void setWifiAccountAndPassword(String wifiAccountAndPassword) {
        this.wifiAccountAndPassword = wifiAccountAndPassword;
    }

    public String getAiSmartDetect() {
        return aiSmartDetect;
    }

    public void setAiSmartDetect(String aiSmartDetect) {
        this.aiSmartDetect = aiSmartDetect;
    }

    public boolean isKeyVoiceSwitch() {
        return keyVoiceSwitch;
    }

    public void setKeyVoiceSwitch(boolean keyVoiceSwitch) {
        this.keyVoiceSwitch = keyVoiceSwitch;
    }

    public boolean isBleSwitch() {
        return bleSwitch;
    }

    public void setBleSwitch(boolean bleSwitch) {
        this.bleSwitch = bleSwitch;
    }

    /**
     * Package-visible like the capture fields above, and each also has is- or get/set accessors.
     */
    boolean osdEnable;
    int  osdStyle;
    boolean monitorTimeSwitch;
    boolean keyVoiceSwitch;
    boolean bleSwitch;
    public boolean isRestoreFactory() {
        return restoreFactory;
    }

    public void setRestoreFactory(boolean restoreFactory) {
        this.restoreFactory = restoreFactory;
    }

    /**
     * restoreFactory is just a stored boolean; setting it to true here triggers nothing by itself.
     */
    boolean restoreFactory;

    public boolean isTimingShotSwitch() {
        return timingShotSwitch;
    }

    public void setTimingShotSwitch(boolean timingShotSwitch) {
        this.timingShotSwitch = timingShotSwitch;
    }

    boolean timingShotSwitch;

    public boolean isPowerUpPasswordEnable() {
        return powerUpPasswordEnable;
    }

    public void setPowerUpPasswordEnable(boolean powerUpPasswordEnable) {
        this.powerUpPasswordEnable = powerUpPasswordEnable;
    }

    public String getPowerUpPassword() {
        return powerUpPassword;
    }

    public void setPowerUpPassword(String powerUpPassword) {
        this.powerUpPassword = powerUpPassword;
    }

    /**
     * powerUpPassword is a String kept apart from the powerUpPasswordEnable flag. Turning the flag
     * off leaves the password stored and still returned by getPowerUpPassword.
     */
    boolean powerUpPasswordEnable;
    String powerUpPassword;
    /**
     * language is a bare int; the class holds no mapping from these numbers to locales.
     */
    int  language;

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }


    public void setTurnOffWifiDuration(int turnOffWifiDuration) {
        this.turnOffWifiDuration = turnOffWifiDuration;
    }

    /**
     * Returns 0 on a new instance, because turnOffWifiDuration, declared just below, has no
     * initializer.
     */
    public int getTurnOffWifiDuration(){
        return turnOffWifiDuration;
    }
    int  turnOffWifiDuration ;

    public void setPictureReversalSwitch(boolean pictureReversalSwitch) {
        this.pictureReversalSwitch = pictureReversalSwitch;
    }

    public boolean isPictureReversalSwitch() {
        return pictureReversalSwitch;
    }

    /**
     * pictureReversalSwitch is a boolean, separate from the int mirrorEnable near the top. Setting
     * one leaves the other as it was.
     */
    boolean pictureReversalSwitch;


    public int getImageRate() {
        return imageRate;
    }

    public void setImageRate(int imageRate) {
        this.imageRate = imageRate;
    }

    private int imageRate;

    /**
     * No initializer, so getMultipleVideo returns null until setMultipleVideo is called, unlike
     * wirelessChimeSongList, which starts empty. The accessors are named MultipleVideo without the
     * trailing s, so a search for multipleVideos finds only the field.
     */
    private List<MultiVideoDevice> multipleVideos;
    /**
     * Returns the stored list reference, so changes made through the result change this object's
     * list.
     */
    public List<MultiVideoDevice> getMultipleVideo() {
        return multipleVideos;
    }

    public void setMultipleVideo(List<MultiVideoDevice> multipleVideos) {
        this.multipleVideos = multipleVideos;
    }


    /**
     * Reads the watchPosition field. The accessor pair is named WatchSlot, so callers appear under
     * that name rather than the field's.
     */
    public WatchPosition getWatchSlot() {
        return watchPosition;
    }

    public void setWatchSlot(WatchPosition WatchPosition) {
        this.watchPosition = WatchPosition;
    }

    /**
     * Created eagerly, so getWatchSlot returns a non-null object on a new instance until
     * setWatchSlot replaces it.
     */
    private WatchPosition watchPosition = new WatchPosition();

    public  TimingModeTimeInfo  getTimingModeTimeInfo(){
        return timingModeTimeInfo ;
    }
    public  void   setTimingModeTimeInfo(TimingModeTimeInfo info){
        timingModeTimeInfo = info;
    }

    /**
     * The only type this class imports, from the iot subpackage. It is created eagerly, so
     * getTimingModeTimeInfo is non-null on a new instance.
     */
    private TimingModeTimeInfo timingModeTimeInfo =new TimingModeTimeInfo();

    private String cameraLinkage;

    public String getCameraLinkage() {
        return cameraLinkage;
    }

    public void setCameraLinkage(String cameraLinkage) {
        this.cameraLinkage = cameraLinkage;
    }

    /**
     * tempHumidityAlarmEnable and the four limits are ints, while the measured temperature is a
     * float. No setter checks that a minimum is below its maximum, so setTemperatureMin(30) after
     * setTemperatureMax(20) is stored as is.
     */
    private int tempHumidityAlarmEnable;
    private int temperatureMax;
    private int temperatureMin;
    private int humidityMax;
    private int humidityMin;

    public int getTempHumidityAlarmEnable() {
        return tempHumidityAlarmEnable;
    }

    public void setTempHumidityAlarmEnable(int tempHumidityAlarmEnable) {
        this.tempHumidityAlarmEnable = tempHumidityAlarmEnable;
    }

    public int getTemperatureMax() {
        return temperatureMax;
    }

    public void setTemperatureMax(int temperatureMax) {
        this.temperatureMax = temperatureMax;
    }

    public int getTemperatureMin() {
        return temperatureMin;
    }

    public void setTemperatureMin(int temperatureMin) {
        this.temperatureMin = temperatureMin;
    }

    public int getHumidityMax() {
        return humidityMax;
    }

    public void setHumidityMax(int humidityMax) {
        this.humidityMax = humidityMax;
    }

    public int getHumidityMin() {
        return humidityMin;
    }

    public void setHumidityMin(int humidityMin) {
        this.humidityMin = humidityMin;
    }

    private int timeBg;
    private int nightEyeStrong;//夜眼灯
    private int staticEyeStrong;//警戒灯

    public int getTimeBg() {
        return timeBg;
    }

    public void setTimeBg(int timeBg) {
        this.timeBg = timeBg;
    }

    public int getNightEyeStrong() {
        return nightEyeStrong;
    }

    public void setNightEyeStrong(int nightEyeStrong) {
        this.nightEyeStrong = nightEyeStrong;
    }

    public int getStaticEyeStrong() {
        return staticEyeStrong;
    }

    public void setStaticEyeStrong(int staticEyeStrong) {
        this.staticEyeStrong = staticEyeStrong;
    }

    public int getSoundLightDuration() {
        return soundLightDuration;
    }

    public void setSoundLightDuration(int soundLightDuration) {
        this.soundLightDuration = soundLightDuration;
    }

    private int soundLightDuration;
    /**
     * sdMaxDays is an independent int with no link to sdRecordDuration or the other SD fields
     * above.
     */
    private int sdMaxDays;
    public int getSdMaxDays() {
        return sdMaxDays;
    }

    public void setSdMaxDays(int sdMaxDays) {
        this.sdMaxDays = sdMaxDays;
    }

    public String getOnvifIpConfig() {
        return onvifIpConfig;
    }

    public void setOnvifIpConfig(String onvifIpConfig) {
        this.onvifIpConfig = onvifIpConfig;
    }

    public int getWifiFrequency() {
        return wifiFrequency;
    }

    public void setWifiFrequency(int wifiFrequency) {
        this.wifiFrequency = wifiFrequency;
    }

    /**
     * onvifIpConfig is a String separate from ip, mask and gateway near the top, so updating those
     * address fields does not change it.
     */
    private String onvifIpConfig;
    private int wifiFrequency;


    public int getScreenConnectStatus() {
        return screenConnectStatus;
    }

    public void setScreenConnectStatus(int screenConnectStatus) {
        this.screenConnectStatus = screenConnectStatus;
    }

    private int screenConnectStatus;//屏幕连接状态 0未连接，1连接中，2已连接


    private int babyStatus;

    public int getBabyStatus() {
        return babyStatus;
    }

    public void setBabyStatus(int babyStatus) {
        this.babyStatus = babyStatus;
    }

    /**
     * deviceSimInfo and deviceApnInfo are Strings passed through untouched, independent of
     * deviceIccid, deviceImei and the other SIM fields.
     */
    private String deviceSimInfo;
    private String deviceApnInfo;
    public String getDeviceSimInfo() {
        return deviceSimInfo;
    }

    public void setDeviceSimInfo(String deviceSimInfo) {
        this.deviceSimInfo = deviceSimInfo;
    }

    public String getDeviceApnInfo() {
        return deviceApnInfo;
    }

    public void setDeviceApnInfo(String deviceApnInfo) {
        this.deviceApnInfo = deviceApnInfo;
    }

    private BabyVitalSignsData babyVitalSignsData;//宝宝体征数据 血压，心跳等
    private String  deviceHdPhoto;
    private  int alarmMode;

    public int getTimeZoneInt() {
        return timeZoneInt;
    }

    public void setTimeZoneInt(int timeZoneInt) {
        this.timeZoneInt = timeZoneInt;
    }

    public int getRgbLightSwitch() {
        return rgbLightSwitch;
    }

    public void setRgbLightSwitch(int rgbLightSwitch) {
        this.rgbLightSwitch = rgbLightSwitch;
    }

    private String ptzPreset;//摄像头预置位
    private PrefabricationPointBean.PtzDTO ptzInfo;
    private int laserBrightness;//激光灯亮度

    public int getLaserBrightness() {
        return laserBrightness;
    }

    public void setLaserBrightness(int laserBrightness) {
        this.laserBrightness = laserBrightness;
    }

    public int getAovMode2() {
        return aovMode2;
    }

    public void setAovMode2(int aovMode2) {
        this.aovMode2 = aovMode2;
    }

    public String getDeviceHdPhoto() {
        return deviceHdPhoto;
    }

    public void setDeviceHdPhoto(String deviceHdPhoto) {
        this.deviceHdPhoto = deviceHdPhoto;
    }


    public int getAlarmMode() {
        return alarmMode;
    }

    public void setAlarmMode(int alarmMode) {
        this.alarmMode = alarmMode;
    }


    /**
     * Public, with no initializer and no accessors, so it is null on a new instance. Callers must
     * check for null before using it, unlike the eagerly created nvrNeutralParams and
     * voiceBellParams.
     */
    public RoiInfo roiInfo;


    public int getPhotoRatio() {
        return photoRatio;
    }

    /**
     * Stores the argument, named files, into photoRatio. setPhotoNum below uses the same parameter
     * name for a different field.
     */
    public void setPhotoRatio(int files) {
        this.photoRatio = files;
    }

    public int getPhotoNum() {
        return photoNum;
    }

    public void setPhotoNum(int files) {
        this.photoNum = files;
    }
    public int getMarkTime() {
        return markTime;
    }

    public void setMarkTime(int markTime) {
        this.markTime = markTime;
    }

    public int getMarkTemperature() {
        return markTemperature;
    }

    public void setMarkTemperature(int markTemperature) {
        this.markTemperature = markTemperature;
    }

    public int getMarkMoon() {
        return markMoon;
    }

    public void setMarkMoon(int markMoon) {
        this.markMoon = markMoon;
    }

    /**
     * photoRatio, photoNum and the three mark fields are independent ints defaulting to 0.
     */
    private int photoRatio;
    private int  photoNum;
    private int markTime;
    private int markTemperature;
    private int markMoon;

    /**
     * bellRingSwitch is an int, unlike boolean switches such as soundSwitch, so callers compare it
     * numerically.
     */
    private int bellRingSwitch ;
    public void setBellRingSwitch(int value){
        bellRingSwitch = value ;
    }
       public int getBellRingSwitch(){
        return  bellRingSwitch;
    }



    /**
     * No initializer, so getFoodShortageDetection returns null until it is set, in contrast to
     * deviceAiType, which is created eagerly.
     */
    private FoodShortageDetectionData foodShortageDetection;

    public FoodShortageDetectionData getFoodShortageDetection() {
        return foodShortageDetection;
    }

    public void setFoodShortageDetection(FoodShortageDetectionData foodShortageDetection) {
        this.foodShortageDetection = foodShortageDetection;
    }

    public int getEatDetection() {
        return eatDetection;
    }

    public void setEatDetection(int eatDetection) {
        this.eatDetection = eatDetection;
    }

    public int getOutFoodDuration() {
        return outFoodDuration;
    }

    public void setOutFoodDuration(int outFoodDuration) {
        this.outFoodDuration = outFoodDuration;
    }

    public String getNewFeedPlan() {
        return newFeedPlan;
    }

    public void setNewFeedPlan(String newFeedPlan) {
        this.newFeedPlan = newFeedPlan;
    }

    public String getDesiccantInfo() {
        return desiccantInfo;
    }

    public void setDesiccantInfo(String desiccantInfo) {
        this.desiccantInfo = desiccantInfo;
    }

    public int getOutFoodInfo() {
        return outFoodInfo;
    }

    public void setOutFoodInfo(int outFoodInfo) {
        this.outFoodInfo = outFoodInfo;
    }

    public String getNewTodayFeedPlan() {
        return newTodayFeedPlan;
    }

    public void setNewTodayFeedPlan(String newTodayFeedPlan) {
        this.newTodayFeedPlan = newTodayFeedPlan;
    }

    /**
     * These feeder fields are independent: outFoodDuration and outFoodInfo are ints, desiccantInfo
     * and the two plan fields are Strings, and no setter updates another.
     */
    private int eatDetection;
    private int outFoodDuration;
    private String newFeedPlan;
    private String desiccantInfo;
    private int outFoodInfo;
    private String newTodayFeedPlan;

    /**
     * Like the rest, this last field defaults to 0 and has no rule tying it to any other field.
     */
    private int lensSwitchStatus;
    public int getLensSwitchStatus() {
        return lensSwitchStatus;
    }

    public void setLensSwitchStatus(int lensSwitchStatus) {
        this.lensSwitchStatus = lensSwitchStatus;
    }

}
