/*
 * Turns the capability fields of device records into feature switches, numeric choices and lists
 * for the UI and playback layers. Most checks combine a device type ID, the protocol version from
 * getVer() and bit masks in integer fields such as rng, pcr, sla, pbs, pbs2 and auf. Some checks
 * parse JSON strings held on the record: msc, per-channel caps and SD record time ranges.
 * Collection helpers flatten the per-category lists of a device container, or the device lists of
 * families, into one list. dealNvrChannel clones an NVR or base record once per channel, and
 * filterPreviewDevice, getNdr and the channel checks read those clones back. The only static state
 * is a map from bit index to voice encoding type, built on first use and never cleared.
 */
package com.fenrofen.sdk.utils;

import android.text.TextUtils;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.FenrofenDevice;
import com.fenrofen.sdk.bean.FenrofenFamily;
import com.fenrofen.sdk.bean.MscInfo;
import com.fenrofen.sdk.bean.NvrNeutralChannel;
import com.fenrofen.sdk.bean.NvrNeutralDisk;
import com.fenrofen.sdk.bean.VideoTimeRecord;
import com.fenrofen.sdk.bean.VoiceEncodeType;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.json.BaseJSONArray;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.dormelin.ppsplayer.FishEyeParams;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class FenrofenDeviceUtil {

    private static final String TAG = "FenrofenDeviceUtil";

    /**
     * Returns true for a null camera and for type 6. Below protocol version 4 it returns false.
     * From version 4, a ver of 15 or more reads bit 0x02 of spp, and an older ver depends only on
     * whether the device is low power.
     */
    public static boolean isIothub(CameraInfo camera) {
        // Starts as true, so a null camera falls straight through and returns true.
        boolean isMqtt = true;
        if (camera != null) {
            boolean isLowPower = isLowPowerDevice(camera);
            if (6 == camera.getDevTypeID()) {
                // 电话猫使用iothub
                return true;
            } else if (camera.getProtocolVersion() >= 4) {
                if (camera.getVer() >= 15) {
                    int spp = camera.getSpp();
                    // spp == -1 counts as supported. Otherwise bit 0x02 decides: spp = 3 gives 3 &
                    // 2 = 2, so true; spp = 5 gives 0, so false.
                    isMqtt = spp == -1 || 2 == (spp & 2);
                } else {
                    isMqtt = !isLowPower;
                }
            } else {
                isMqtt = false;
            }

        }
        return isMqtt;
    }

    /**
     * A ver of 6 or more uses pwm > 0 or type 6. Older protocols decide by type alone, with only 4
     * and 5 counting. A null camera is not low power.
     */
    public static boolean isLowPowerDevice(CameraInfo camera) {
        if (camera == null) {
            return false;
        }
        boolean isLow = false;
        int type = camera.getDevTypeID();
        if (camera.getVer() >= 6) {
            isLow = camera.getPwm() > 0 || type == 6;
        } else {
            isLow = type == 4 || type == 5;
        }
        return isLow;
    }

    /**
     * 4G types are excluded before the low-power rules apply, so a 4G device with pwm > 0 still
     * returns false. The camera must be non-null, because its type is read first.
     */
    public static boolean isLowPowerDeviceNo4G(CameraInfo camera) {
        if (DeviceType.is4GCamera(camera.getDevTypeID())) {
            return false;
        }

        return isLowPowerDevice(camera);
    }

    /**
     * Any one of three signals is enough: ai above zero, or a non-empty dai or cai string.
     */
    public static boolean isLowSupportAi(CameraInfo camera) {
        if (camera == null) {
            return false;
        }
        boolean isSupport = false;
        if (camera.getAi() > 0
                || !TextUtils.isEmpty(camera.getDai())
                || !TextUtils.isEmpty(camera.getCai())) {
            isSupport = true;
        }

        return isSupport;
    }

    /**
     * Compares only the segment after the last dash, so "A-B-1.2" and "C-1.2" match on "1.2". A
     * string with no dash is compared whole. Either side empty or null gives false.
     */
    public static boolean isSameDeviceVersion(String deviceVersion1, String deviceVersion2) {
        if (TextUtils.isEmpty(deviceVersion1)
                || TextUtils.isEmpty(deviceVersion2)) {
            return false;
        }
        boolean isSameVision = false;

        String[] ver1Arr = deviceVersion1.split("-");
        String[] ver2Arr = deviceVersion2.split("-");

        // A string made only of dashes splits into an empty array; this check keeps such input
        // from indexing past the end.
        if (ver1Arr.length > 0 && ver2Arr.length > 0) {
            isSameVision = ver1Arr[ver1Arr.length - 1]
                    .equals(ver2Arr[ver2Arr.length - 1]);
        }

        return isSameVision;
    }

    /**
     * 解析所有设备。关联设备的主机
     */
    public static List<CameraInfo> ParsingDevice(FenrofenDevice deviceInfo) {
        List<CameraInfo> cloudCameraInfos = new ArrayList<>();
        cloudCameraInfos.addAll(deviceInfo.getChimes());
        cloudCameraInfos.addAll(getWithoutChimeSub(deviceInfo.getIpcs()));//摄像机
        cloudCameraInfos.addAll(getWithoutChimeSub(deviceInfo.getDoorBells()));//can doorbell
        cloudCameraInfos.addAll(getWithoutChimeSub(deviceInfo.getVoiceBells()));//低功耗门铃
        cloudCameraInfos.addAll(getWithoutChimeSub(deviceInfo.getFourthGenerations()));//四代设备
        cloudCameraInfos.addAll(getWithoutChimeSub(deviceInfo.getCellularInfos()));//电话猫
        cloudCameraInfos.addAll(getWithoutChimeSub(deviceInfo.getBatteryCameras()));//低功耗摄像机
        cloudCameraInfos.addAll(getWithoutChimeSub(deviceInfo.getFlightCameras()));//飞行摄像机
        cloudCameraInfos.addAll(getWithoutChimeSub(deviceInfo.getNvrs()));//nvr
        cloudCameraInfos.addAll(getWithoutChimeSub(deviceInfo.getNvrNeutrals()));//中性nvr
        cloudCameraInfos.addAll(getWithoutChimeSub(deviceInfo.getBases()));//BirdSeeker TwinBird 静音鹦鹉
        cloudCameraInfos.addAll(getWithoutChimeSub(deviceInfo.getNewIoTDeviceList()));  // 电触铁门锁
        cloudCameraInfos.addAll(getWithoutChimeSub(deviceInfo.getPicDoorbellInfos()));  // 图片门铃
        cloudCameraInfos.addAll(getWithoutChimeSub(deviceInfo.getJingleInfos()));   // 静享门铃
        cloudCameraInfos.addAll(getWithoutChimeSub(deviceInfo.getLocatorList()));   // 定位器
        cloudCameraInfos.addAll(getWithoutChimeSub(deviceInfo.getJingleBridgeList()));   // JingLe桥接器
        return cloudCameraInfos;
    }

    /**
     * Keeps records with an empty relay license ID. A record that has one is kept only if
     * isAsFriend() is true. A null input list yields an empty list.
     */
    private static List<CameraInfo> getWithoutChimeSub(List<CameraInfo> cameras) {
        List<CameraInfo> list = new ArrayList<>();
        if (null != cameras) {
            for (CameraInfo info : cameras) {
                if (!TextUtils.isEmpty(info.getRelayLicenseID())) {
                    //是门铃副设备
                    if (info.isAsFriend()) {
                        //是被好友分享设备
                        list.add(info);
                    }
                } else {
                    list.add(info);
                }
            }
        }
        return list;
    }

    /**
     * 获取所有家庭下的所有设备
     */
    public static List<CameraInfo> getAllFamilyDeviceList(List<FenrofenFamily> families) {
        Map<String, CameraInfo> cameraInfoMaps = getAllFamilyDeviceMap(families);
        return new ArrayList<>(cameraInfoMaps.values());
    }

    /**
     * 所有家庭的所有设备列表
     */
    public static Map<String, CameraInfo> getAllFamilyDeviceMap(List<FenrofenFamily> families) {
        Map<String, CameraInfo> deviceInfoMaps = new HashMap<>();
        List<CameraInfo> devices = new ArrayList<>();
        if (families != null && families.size() > 0) {
            for (FenrofenFamily familyBean : families) {
                if (familyBean.getFamilyDeviceList().size() > 0)
                    devices.addAll(familyBean.getFamilyDeviceList());
            }
        }
        if (devices.size() > 0) {
            for (CameraInfo deviceInfo : devices) {
                deviceInfoMaps.put(deviceInfo.getDeviceID(), deviceInfo);
            }
        }
        return deviceInfoMaps;
    }

    public static boolean isSupportWirelessBell(CameraInfo device) {

        if (device == null) {
            return false;
        }
        boolean isWirelessBell = false;
        int rng = device.getRng();
        // rng == -1 has every bit set in two's complement. Without this early return, each mask
        // test below would pass.
        if (rng == -1) {
            return isWirelessBell;
        }
        int singleBell = 0x02 & rng;
        int singleRepeater = 0x04 & rng;
        int multiBell = 0x08 & rng;
        int multiVolume = 0x10 & rng;
        int multiPairing = 0x20 & rng;
        // True if any bit from 0x02 to 0x20 is set. rng = 0x0C passes through 0x08; rng = 0x01
        // fails, because bit 0x01 belongs to isSupportMechanicalBell.
        isWirelessBell = 2 == singleBell
                || 4 == singleRepeater
                || 8 == multiBell
                || 16 == multiVolume
                || 32 == multiPairing;

        return isWirelessBell;
    }

    /**
     * Like the bell-volume, music and pairing checks below, this one accepts bit 0x02 on its own.
     * Otherwise it needs its own bit, here 0x04. rng = 4 passes and rng = 8 fails.
     */
    public static boolean isSupportWirelessBellReminder(CameraInfo device) {
        if (device == null) {
            return false;
        }
        boolean result = false;
        int rng = device.getRng();
        if (rng != -1 && (2 == (rng & 2) || 4 == (rng & 4))) {
            result = true;
        }
        return result;
    }

    /**
     * Bit 0x02 or bit 0x08 qualifies, and -1 is excluded first. rng = 10 passes through both bits.
     */
    public static boolean isSupportWirelessBellSelectMusic(CameraInfo device) {
        if (device == null) {
            return false;
        }
        boolean result = false;
        int rng = device.getRng();
        if (rng != -1 && (2 == (rng & 2) || 8 == (rng & 8))) {
            result = true;
        }
        return result;
    }

    /**
     * Accepts bit 0x02 or bit 0x10. rng = 16 gives multiBell = 16, so true.
     */
    public static boolean isSupportWirelessBellVolume(CameraInfo device) {
        if (device == null) {
            return false;
        }
        boolean result = false;
        int rng = device.getRng();
        if (rng == -1) {
            return result;
        }
        int singleBell = rng & 2;
        int multiBell = rng & 0x10;
        result = 2 == singleBell || 16 == multiBell;
        return result;
    }

    /**
     * Accepts bit 0x02 or bit 0x20. The -1 guard keeps an all-ones value from passing.
     */
    public static boolean isSupportWirelessBellPairing(CameraInfo device) {
        if (device == null) {
            return false;
        }
        boolean result = false;
        int rng = device.getRng();
        if (rng != -1 && (2 == (rng & 2) || 32 == (rng & 32))) {
            result = true;
        }
        return result;
    }

    /**
     * Only bit 0x80 is read, so rng = 0x7F returns false.
     */
    public static boolean isSupportRadioSignal(CameraInfo device) {
        if (device == null) {
            return false;
        }
        boolean result = false;
        int rng = device.getRng();
        if (rng != -1 && 128 == (rng & 128)) {
            result = true;
        }
        return result;
    }

    /**
     * Reads the lowest bit of rng. -1 is rejected even though its low bit is 1.
     */
    public static boolean isSupportMechanicalBell(CameraInfo deviceInfo) {
        boolean isSupportMechanicalBell = false;
        if (deviceInfo != null) {
            int rng = deviceInfo.getRng();
            isSupportMechanicalBell = rng != -1 && 1 == (rng & 1);
        }
        return isSupportMechanicalBell;
    }

    /**
     * From ver 18 the ovc field decides. Older devices qualify by type alone, only types 4 and 5.
     */
    public static boolean isSupportSpeakerVolume(CameraInfo deviceInfo) {
        boolean isSupport = false;
        if (deviceInfo != null) {
            if (deviceInfo.getVer() >= 18) {
                isSupport = deviceInfo.getOvc() > 0;
            } else {
                int type = deviceInfo.getDevTypeID();
                isSupport = type == 4 || type == 5;
            }
        }

        return isSupport;
    }

    /**
     * A positive value in either ptz or ptz2 is enough.
     */
    public static boolean isSupportPtz(CameraInfo deviceInfo) {
        boolean isSupportPtz = false;
        if (null != deviceInfo) {
            int ptz = deviceInfo.getPtz();
            int ptz2 = deviceInfo.getPtz2();
            isSupportPtz = ptz > 0 || ptz2 > 0;
        }
        return isSupportPtz;
    }

    /**
     * Any non-empty msc makes this true. With an empty msc it needs ptz below 1 and ptz2 above 0:
     * ptz = 0, ptz2 = 3 gives true, and ptz = 1, ptz2 = 3 gives false.
     */
    public static boolean isPtz2(CameraInfo cameraInfo) {
        boolean isPtz2 = false;
        if (cameraInfo != null) {
            isPtz2 = !TextUtils.isEmpty(cameraInfo.getMsc())
                    || TextUtils.isEmpty(cameraInfo.getMsc()) && cameraInfo.getPtz() < 1 && cameraInfo.getPtz2() > 0;
        }

        return isPtz2;
    }

    /**
     * ptz2 wins whenever it is positive. ptz2 = 0, ptz = 2 returns 2; a null camera returns -1.
     */
    public static int getPtz(CameraInfo cameraInfo) {
        int ptz = -1;
        if (cameraInfo != null) {
            ptz = cameraInfo.getPtz2() > 0 ? cameraInfo.getPtz2() : cameraInfo.getPtz();
        }
        return ptz;
    }

    /**
     * Parses msc as a JSON array and stops at the first element whose ptz_l equals 1. Parse errors
     * are rethrown as RuntimeException, so callers see an exception rather than false.
     * isSupportLinkageSetting checks that msc is non-empty before calling this.
     */
    public static boolean isSupportPtzLinkage(CameraInfo cameraInfo) {
        boolean supportPtzLinkage = false;
        if (null != cameraInfo) {
            String msc = cameraInfo.getMsc();
            try {
                BaseJSONArray baseJSONArray = new BaseJSONArray(msc);
                for (int i = 0; i < baseJSONArray.length(); i++) {
                    BaseJSONObject jsonObject = baseJSONArray.optJSONObject(i);
                    // 是否支持ptz联动，1-支持，0-不支持
                    int ptz_l = jsonObject.optInt("ptz_l");
                    if (ptz_l == 1) {
                        supportPtzLinkage = true;
                        break;
                    }

                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        return supportPtzLinkage;
    }

    /**
     * Builds one MscInfo per array element, in array order. Values are read with opt accessors, so
     * a missing key does not throw. A parse failure is rethrown unchecked. A null camera or an
     * empty msc gives an empty list.
     */
    public static ArrayList<MscInfo> getMscInfo(CameraInfo cameraInfo) {
        ArrayList<MscInfo> outMscInfos = new ArrayList<>();
        if (null != cameraInfo && !TextUtils.isEmpty(cameraInfo.getMsc())) {
            String msc = cameraInfo.getMsc();
            try {
                BaseJSONArray baseJSONArray = new BaseJSONArray(msc);
                for (int i = 0; i < baseJSONArray.length(); i++) {
                    BaseJSONObject jsonObject = baseJSONArray.getJSONObject(i);
                    MscInfo mscInfo = new MscInfo();
                    mscInfo.setVId(jsonObject.optInt("v_id"));
                    mscInfo.setPtz2(jsonObject.optInt("ptz2"));
                    mscInfo.setPtzL(jsonObject.optInt("ptz_l"));
                    mscInfo.setBps2(jsonObject.optString("bps2"));
                    outMscInfos.add(mscInfo);
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        return outMscInfos;
    }


    /**
     * 安防可以使用的设备[使用比如直播界面]， 纯门铃设备不可使用
     */
    public static ArrayList<CameraInfo> filterPreviewDevice(List<CameraInfo> devices) {
        ArrayList<CameraInfo> outDeviceInfos = new ArrayList<>();
        if (devices != null && devices.size() > 0) {
            for (CameraInfo model : devices) {
                if (9 != model.getDevTypeID()
                        && !isNvrOrBase(model)
                        && 12 != model.getDevTypeID()
                        && 13 != model.getDevTypeID()   // 睿住房间门铃
                        && 14 != model.getDevTypeID()   // 睿住房间副设备
                        && 15 != model.getDevTypeID()   // 无sd卡-锁
                ) {
                    outDeviceInfos.add(model);
                }
                // Runs apart from the filter above, so a parent is swapped for its channels. A
                // parent whose channel list is null adds nothing.
                if (isNvrOrBase(model)) {
                    if (model.getNvrChannelList() != null) {
                        outDeviceInfos.addAll(model.getNvrChannelList());
                    }
                }
            }
        }

        return outDeviceInfos;
    }

    /**
     * 编辑设备列表，只留下sdk设备
     */
    public static ArrayList<CameraInfo> filterFenrofenDevice(List<CameraInfo> devices) {
        ArrayList<CameraInfo> outDeviceInfos = new ArrayList<>();
        if (devices != null && devices.size() > 0) {
            for (CameraInfo model : devices) {
                if (model.getIotType() == 3) {
                    outDeviceInfos.add(model);
                }
            }
        }

        return outDeviceInfos;
    }

    /**
     * Only type 1 has an ID, parsed from the serial number string. A non-numeric or null serial
     * number throws NumberFormatException, which is caught, and the ID stays 0.
     */
    public static int getPlaybackVideoId(CameraInfo device) {
        if (device == null) {
            return 0;
        }
        int id = 0;
        if (1 == device.getDevTypeID()) {
            // wireless doorbell
            try {
                id = Integer.parseInt(device.getSnNum());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return id;
    }

    /**
     * Like isLowPowerDevice it switches on ver 6, but here bat > 0 also counts and type 6 alone
     * does not.
     */
    public static boolean isSupportPowerManagement(CameraInfo deviceInfo) {
        boolean isSupport = false;
        if (deviceInfo != null) {
            int type = deviceInfo.getDevTypeID();
            if (deviceInfo.getVer() >= 6) {
                isSupport = deviceInfo.getPwm() > 0 || deviceInfo.getBat() > 0;
            } else {
                isSupport = type == 4 || type == 5;
            }
        }

        return isSupport;
    }

    /**
     * The record must be non-null; pbat above zero decides.
     */
    public static boolean isSupportPowerShow2(CameraInfo cameraInfo) {
        return cameraInfo.getPbat() > 0;
    }

    public static boolean haveSim(CameraInfo deviceInfo) {
        int type = deviceInfo.getDevTypeID();
        return haveSim(type);
    }

    /**
     * True for every 4G type from DeviceType and also for type 19.
     */
    public static boolean haveSim(int type) {
        return DeviceType.is4GCamera(type)
                || type == 19;
    }

    public static boolean isSupportMotion(CameraInfo cameraInfo) {
        return cameraInfo != null && cameraInfo.getMd() > 0;
    }

    /**
     * pir values 5 and 7, and flt == 1, rule this out before pir or plv is checked. So pir = 6
     * passes both this check and isSupportDoublePir, while pir = 5 passes only the double-PIR
     * check.
     */
    public static boolean isSupportPir(CameraInfo cameraInfo) {
        return cameraInfo != null && cameraInfo.getPir() != 5 && cameraInfo.getPir() != 7 && cameraInfo.getFlt() != 1 &&
                (cameraInfo.getPir() > 0 || cameraInfo.getPlv() > 0);
    }

    public static boolean isSupportDoublePir(CameraInfo cameraInfo) {
        return cameraInfo != null && (cameraInfo.getPir() == 5 || cameraInfo.getPir() == 6);

    }

    public static boolean isSupportMultiLevelPir(CameraInfo cameraInfo) {
        return cameraInfo != null && cameraInfo.getPlv() > 0;

    }

    /**
     * Needs a positive plv and pir exactly 8.
     */
    public static boolean isSupportMultiLevelPirImg(CameraInfo cameraInfo) {
        return cameraInfo != null && cameraInfo.getPlv() > 0 && cameraInfo.getPir() == 8;

    }

    /**
     * A powerType of 0 or 2 turns this on even when the device has no power management. params
     * must be non-null even when deviceInfo is null.
     */
    public static boolean isSupportPowerShow(CameraInfo deviceInfo, DeviceParams params) {
        boolean isPowerDevice = isSupportPowerManagement(deviceInfo);
        boolean showPower = false;
        if (params.getPowerType() == 0 ||
                params.getPowerType() == 2) {
            showPower = true;
        }

        return isPowerDevice || showPower;
    }

    /**
     * Shared devices return false before any capability is read. From ver 6, hms decides; older
     * devices qualify only as type 4.
     */
    public static boolean isSupportHostMessage(CameraInfo deviceInfo) {
        boolean isSupport = false;
        if (deviceInfo != null) {
            if (deviceInfo.isShare()) {
                // 分享设备不能设置
                return false;
            } else {
                if (deviceInfo.getVer() >= 6) {
                    isSupport = deviceInfo.getHms() > 0;
                } else {
                    isSupport = deviceInfo.getDevTypeID() == 4;
                }
            }
        }
        return isSupport;
    }

    public static boolean isSupportAlarmPlan(CameraInfo device) {
        boolean isSupport = false;
        if (device != null) {
            // alp 是否支持撤防计划.
            isSupport = device.getAlp() > 0;
        }
        return isSupport;
    }

    /**
     * Two independent routes: alp > 0 with ver at least 30, or bit 0x02 of sla. sla = 2 with alp =
     * 0 still returns true.
     */
    public static boolean isSupportAlarmPlanCrossDay(CameraInfo device) {
        boolean isSupport = false;
        if (device != null) {
            // 支持 ver >= 30 并且 alp > 0
            // sla & 2 == 2 支持夸天
            isSupport =
                    (device.getAlp() > 0 && device.getVer() >= 30)
                            || (device.getSla() > 0 && 2 == (device.getSla() & 2));
        }
        return isSupport;
    }

    /**
     * type selects the field only for NVR or base channels: 0 reads ict, and any other value reads
     * nct. Every other device reads ict whatever type is passed.
     */
    public static boolean isSupportDeploymentTimeCrossDay(CameraInfo device, int type) {
        boolean isSupport = false;
        if (device != null) {
            if (isNvrOrBaseChannel(device)) {
                if (type == 0) {
                    isSupport = device.getIct() > 0;
                } else {
                    isSupport = device.getNct() > 0;
                }
            } else {
                isSupport = device.getIct() > 0;
            }
        }
        return isSupport;
    }

    public static boolean isSupportAlarmFrequency(CameraInfo device) {
        boolean isSupport = false;
        if (device != null) {
            isSupport = device.getAfq() > 0;
        }
        return isSupport;
    }

    public static boolean isSupportSdRecordingDuration(CameraInfo device) {
        boolean isSupport = false;
        if (device != null) {
            // 手机SD卡录像时长，1-支持，0-不支持
            isSupport = device.getEsd() > 0;
        }
        return isSupport;
    }

    /**
     * Adds cloudStatus == 3 to the visibility rule of canShowCloudVideo.
     */
    public static boolean canPlayCloudVideo(CameraInfo device) {
        return canShowCloudVideo(device) && device.getCloudStatus() == 3;
    }

    /**
     * Shared devices never show cloud video. Otherwise cst or evt3 above zero is enough.
     */
    public static boolean canShowCloudVideo(CameraInfo device) {
        return device != null && !device.isShare() && (device.getCst() > 0 || device.getEvt3() > 0);
    }

    /**
     * Non-4G devices rely on cst alone. For 4G types, a user country code of CN is enough by
     * itself. Otherwise the device needs cst or evt3, plus either fme > 0 or no standard card
     * recorded for its ID in SdkCacheUtil. With no user info the country stays null, so the CN
     * route is closed.
     */
    public static boolean canBuyCloudService(CameraInfo device) {
        boolean result = false;
        if (device == null) {
            return result;
        }
        if (device.isShare()) {
            // 分享设备不显示
            return false;
        }
        // 显示2个门槛：
        // 1. cn==1或者s3u==1或者evt3==1
        // 2. 旧版标准包 fme==1或者standardCard==null

        String country = null;
        if (FenrofenUser.getInstance().getUserInfo() != null) {
            country = FenrofenUser.getInstance().getUserInfo().getCountryCode();
        }

        boolean canShowCloudEntry = false;
        if (DeviceType.is4GCamera(device.getDevTypeID())) {
            //4g显示cn==1或者s3u==1或者evt3==1
            canShowCloudEntry = device.getCst() > 0
                    || device.getEvt3() > 0;

            result = "CN".equals(country)
                    || canShowCloudEntry && (device.getFme() > 0
                    || !SdkCacheUtil.getInstance().isStandardCard(device.getDeviceID()));
        } else {
            result = device.getCst() > 0;
        }

        return result;
    }

    /**
     * A positive cloudEndTime is compared with System.currentTimeMillis(), so it is read as epoch
     * milliseconds and the entry appears only once that time has passed. With no end time, the
     * entry appears while cloudStatus is not 3. Both routes also need canBuyCloudService.
     */
    public static boolean showCloudEntry(CameraInfo device) {
        // 购买门槛和剩余时间，云存储为试用，或者已经过期需要显示云存储入口，如果是使用云存储则全局显示
        boolean result = false;
        if (device == null) {
            return result;
        }
        if (device.getCloudEndTime() > 0) {
            // 云存储到期时间
            result = canBuyCloudService(device) &&
                    device.getCloudEndTime() < System.currentTimeMillis();
        } else {
            // 购买门槛和剩余时间
            result = canBuyCloudService(device) && device.getCloudStatus() != 3;
        }

        return result;
    }

    /**
     * Below protocol 81 the avd flag is ignored. After that only the exact value 1 counts, so avd
     * = 2 returns false.
     */
    public static boolean isSupportDownloadSdRecord(CameraInfo device) {
        boolean isSupport = false;
        if (device != null) {
            if (device.getVer() < 81) {
                // 协议版本不支持,可能会出现误判
                return isSupport;
            }
            // avd，1-支持，0-不支持
            isSupport = device.getAvd() == 1;
        }
        return isSupport;
    }

    /**
     * Same gate as the SD download check: ver at least 81, and adb exactly 1.
     */
    public static boolean isSupportAdaptiveStream(CameraInfo device) {
        boolean isSupport = false;
        if (device != null) {
            if (device.getVer() < 81) {
                // 协议版本不支持
                return isSupport;
            }
            // adb，1-支持，0-不支持
            isSupport = device.getAdb() == 1;
        }
        return isSupport;
    }

    /**
     * Needs ver at least 81 and pbd equal to 1; any other pbd value returns false.
     */
    public static boolean isSupportDeleteSdRecord(CameraInfo device) {
        boolean isSupport = false;
        if (device != null) {
            if (device.getVer() < 81) {
                // 协议版本不支持,可能会出现误判
                return isSupport;
            }
            // pbd，1-支持，0-不支持
            isSupport = device.getPbd() == 1;
        }
        return isSupport;
    }

    /**
     * The version floor here is 82, one above the neighbouring checks, and pvs must equal 1.
     */
    public static boolean isSupportControlRealTimePreview(CameraInfo device) {
        boolean isSupport = false;
        if (device != null) {
            if (device.getVer() < 82) {
                // 协议版本不支持,可能会出现误判
                return isSupport;
            }
            // pvs，1-支持，0-不支持
            isSupport = device.getPvs() == 1;
        }
        return isSupport;
    }

    /**
     * A null device defaults to supported. Otherwise sd must be positive.
     */
    public static boolean isSupportSdCard(CameraInfo device) {
        boolean isSupport = true;
        if (device != null) {
            // sd，1-支持，0-不支持
            isSupport = device.getSd() > 0;
        }
        return isSupport;
    }

    /**
     * Also true for a null device. ver 0 or 1 passes even when sd = 0, and so does any NVR channel
     * (channel ID above 0) without an SD flag.
     */
    public static boolean isSupportSdPlayback(CameraInfo device) {
        // 1，有sd卡。2.nvr
        boolean isSupport = true;
        if (device != null) {
            // ver： 协议版本号,以前的值为0，为了解决原有低功耗设备没有该字段，所以有此规划，这样如果推第一版本注册设备后立马录像，就无法查询，待定
            // sd: 1-支持，0-不支持
            isSupport = device.getVer() <= 1 || device.getSd() > 0 || device.getNvrChannelId() > 0;
        }
        return isSupport;
    }

    /**
     * The device must be non-null. Any non-empty fey string counts as support.
     */
    public static boolean isSupportFishEyeCalibration(CameraInfo device) {
        return !TextUtils.isEmpty(device.getFey());
    }

    public static boolean isSupportVideoPrivateFormat(CameraInfo device) {
        // csf - 是否支持csf文件传输，1-支持，0-不支持
        return device.getCsf() > 0;
    }

    /**
     * Deserialises the fey JSON string into FishEyeParams with GsonUtil. A null device returns
     * null without parsing.
     */
    public static FishEyeParams getFishEyeParams(CameraInfo device) {
        if (device == null) {
            return null;
        }
        return GsonUtil.fromJson(device.getFey(), FishEyeParams.class);
    }

    /**
     * 获取设备的旋转角度
     */
    public static int getDeviceVideoRotation(CameraInfo device) {
        int videoRotation = 0;
        if (device != null) {
            //r90 - 是否存在lcd方向问题，1-存在，0-不存在
            if (device.getR90() == 1) {
                videoRotation = 90;
            }
        }
        return videoRotation;
    }

    /**
     * Serialises the IDs, in list order, as a JSON array string such as ["a","b"]. Null or empty
     * input returns "" rather than "[]".
     */
    public static String getDeviceIdList(List<CameraInfo> cameraInfoList) {
        if (cameraInfoList == null || cameraInfoList.isEmpty()) {
            return "";
        }
        BaseJSONArray baseJSONArray = new BaseJSONArray();
        for (int i = 0; i < cameraInfoList.size(); i++) {
            baseJSONArray.put(cameraInfoList.get(i).getDeviceID());
        }
        return baseJSONArray.toString();
    }

    /**
     * Types 11, 17 and 21 form the NVR-or-base group. isNvr accepts only 11.
     */
    public static boolean isNvrOrBase(int type) {
        return 11 == type
                || 17 == type
                || 21 == type;

    }

    public static boolean isNvrOrBase(CameraInfo cameraInfo) {
        return cameraInfo != null
                && isNvrOrBase(cameraInfo.getDevTypeID());

    }

    /**
     * Channel ID 0 marks the parent record. Values above 0 mark the per-channel copies made by
     * dealNvrChannel.
     */
    public static boolean isNvrOrBaseNeutral(CameraInfo cameraInfo) {
        return isNvrOrBase(cameraInfo)
                && cameraInfo.getNvrChannelId() == 0;
    }

    public static boolean isNvrOrBaseChannel(CameraInfo cameraInfo) {
        return isNvrOrBase(cameraInfo)
                && cameraInfo.getNvrChannelId() > 0;
    }

    public static boolean isNvrChannel(CameraInfo cameraInfo) {
        return isNvr(cameraInfo)
                && cameraInfo.getNvrChannelId() > 0;
    }

    public static boolean isNvr(CameraInfo cameraInfo) {
        return cameraInfo != null
                && 11 == cameraInfo.getDevTypeID();
    }

    /**
     * 是低功耗的4g设备  或者低功耗4g设备的nvr、Base
     */
    public static boolean is4GOrChannel(CameraInfo cameraInfo) {
        if (DeviceType.is4GCamera(cameraInfo.getDevTypeID())) {
            return true;
        }
        boolean is4GChannel = false;
        if (isNvrOrBase(cameraInfo)) {
            is4GChannel = cameraInfo.getSdm() > 0;
        }
        return is4GChannel;
    }

    /**
     * Adds a positive lmf on top of is4GOrChannel.
     */
    public static boolean is4GLimit(CameraInfo cameraInfo) {
        return is4GOrChannel(cameraInfo)
                && cameraInfo.getLmf() > 0;
    }

    /**
     * "3" returns 3. Null, empty or non-numeric text such as "x" returns 0.
     */
    public static int getChannel(String chanS) {
        int channel = 0;
        if (!TextUtils.isEmpty(chanS)) {
            try {
                channel = Integer.parseInt(chanS);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return channel;
    }

    /**
     * Clones the parent once per channel reported in params, fills in the channel fields and
     * applies that channel's capability JSON. The list is attached to the parent only when at
     * least one clone was made, so an empty result keeps any earlier channel list.
     * params.nvrNeutralParams and its channel list must be non-null.
     */
    public static void dealNvrChannel(CameraInfo deviceInfo, DeviceParams params) {
        if (null == deviceInfo || null == params) {
            return;
        }
        deviceInfo.setNvrMaxChannelNum(params.nvrNeutralParams.getMaxChannelNumber());
        List<CameraInfo> nvrChannels = new ArrayList<>();
        List<NvrNeutralChannel> channels = params.nvrNeutralParams.getChannels();
        List<String> capS = params.nvrNeutralParams.getCaps();
        Map<String, String> capMap = new HashMap<>();
        if (null != capS && capS.size() > 0) {
            for (String cap : capS) {
                try {
                    BaseJSONObject jsonObject = new BaseJSONObject(cap);
                    // Caps are keyed by the text of their channel field, so the lookup below uses
                    // "" + id. A cap with channel 2 matches the channel whose ID is 2. Caps with
                    // no channel field share the key "", and a later duplicate replaces an earlier
                    // one.
                    String channel = jsonObject.optString("channel", "");

                    capMap.put(channel, cap);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        if (channels.size() > 0) {
            for (NvrNeutralChannel channel : channels) {
                try {
                    CameraInfo nvrChannel = (CameraInfo) deviceInfo.clone();
                    nvrChannel.setNvrChannelId(channel.getId());
                    nvrChannel.setNvrChannelName("" + channel.getId());
                    nvrChannel.setNvrChannelStatus(channel.getState());
                    nvrChannel.setNvrChannelType(channel.getType());
                    String channelCap = capMap.get("" + channel.getId());
                    // Skips missing caps, empty text and the literal string "null", so that
                    // getCameraCapability is never given them.
                    if (null != channelCap && !TextUtils.isEmpty(channelCap) && !"null".equals(channelCap))
                        JsonUtil.getCameraCapability(nvrChannel, channelCap);
                    // These four values are set after the capability JSON is applied, so the
                    // parent's values always win over a channel cap.
                    nvrChannel.setDpc(deviceInfo.getDpc());
                    nvrChannel.setGal(deviceInfo.getGal());
                    nvrChannel.setIdt(deviceInfo.getIdt());
                    nvrChannel.setNct(deviceInfo.getNct());
                    nvrChannels.add(nvrChannel);
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }

        }

        if (nvrChannels.size() > 0) {
            deviceInfo.setNvrChannelList(nvrChannels);
        }


    }

    /**
     * True only when a "caps" key exists and its string form is neither empty nor "{}", so
     * {"caps":{}} gives false. Malformed JSON is logged and gives false.
     */
    public static boolean hasCap(String cap) {
        boolean hasCap = false;
        try {
            BaseJSONObject returnObject = new BaseJSONObject(cap);
            if (returnObject.has("caps")) {
                String caps = returnObject.optString("caps");
                if (!TextUtils.isEmpty(caps) && !"{}".equals(caps)) {
                    hasCap = true;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return hasCap;
        }
        return hasCap;

    }

    /**
     * Each set bit of bps becomes a stream ID equal to its bit position. bps = 5 is "101" in
     * binary: the loop reads from the right and yields [0, 2]. bps of 0 or below gives the default
     * [0, 1]; a null camera gives an empty list.
     */
    public static ArrayList<Integer> getVideoStreamId(CameraInfo cameraInfo) {
        ArrayList<Integer> videoStreamIds = new ArrayList<>();
        if (cameraInfo == null) {
            return videoStreamIds;
        }
        if (cameraInfo.getBps() > 0) {
            int bps = cameraInfo.getBps();

            BigInteger bigInteger = new BigInteger(String.valueOf(bps));
            String bimary = bigInteger.toString(2);
            Logger.i(TAG, "--->getVideoStreamId: " + bimary);
            // The index is counted from the right-hand end of the binary string, so the lowest bit
            // is ID 0.
            for (int i = bimary.length() - 1; i >= 0; i--) {
                if (String.valueOf(bimary.charAt(i)).equals("1")) {
                    videoStreamIds.add(bimary.length() - 1 - i);
                }
            }
            return videoStreamIds;
        } else {
            videoStreamIds.add(0);
            videoStreamIds.add(1);
            return videoStreamIds;
        }
    }

    /**
     * Each array element is expected as "HHMMSS-HHMMSS"; "083000-091500" gives 08:30:00 to
     * 09:15:00. Elements without exactly one dash are skipped. Only JSON errors are caught, so a
     * short or non-numeric part throws to the caller. Null input gives an empty list.
     */
    public static ArrayList<VideoTimeRecord> getSDCardVideoRecords(String sdRecords) {
        ArrayList<VideoTimeRecord> videoTimeRecords = new ArrayList<>();
        if (sdRecords == null) {
            return videoTimeRecords;
        }

        try {
            BaseJSONArray array = new BaseJSONArray(sdRecords);
            for (int i = 0; i < array.length(); i++) {
                VideoTimeRecord elem = new VideoTimeRecord();
                String timeSed = array.get(i).toString();
                String[] times = timeSed.split("-");
                if (times.length == 2) {
                    elem.StartHour = Integer.parseInt(times[0].substring(0, 2));
                    elem.StartMinute = Integer.parseInt(times[0].substring(2, 4));
                    elem.StartSecond = Integer.parseInt(times[0].substring(4, 6));
                    elem.EndHour = Integer.parseInt(times[1].substring(0, 2));
                    elem.EndMinute = Integer.parseInt(times[1].substring(2, 4));
                    elem.EndSecond = Integer.parseInt(times[1].substring(4, 6));
                    videoTimeRecords.add(elem);
                }
            }
        } catch (org.json.JSONException e1) {
            Logger.e(TAG, "--->getSDCardVideoRecords--JSONException: " + e1.getMessage());
        }

        return videoTimeRecords;

    }

    /**
     * Returns the state unchanged; both state scales are the same.
     */
    public static int changeNvrDiskToSdcardState(int state) {
        return state;
    }

    /**
     * Returns 1 as soon as any disk reports state 1. Otherwise it returns the state of the last
     * non-null disk: [2, 0, 3] gives 3, and [2, 1] gives 1. A null or empty list gives 0.
     */
    public static int getNvrDiskState(List<NvrNeutralDisk> disks) {

        int state = 0;
        if (disks != null && disks.size() > 0) {
            for (NvrNeutralDisk disk : disks) {
                if (disk != null) {
                    if (disk.getState() == 1) {
                        return disk.getState();
                    } else {
                        state = disk.getState();
                    }
                }
            }
        }
        return state;
    }

    /**
     * Returns false for every type.
     */
    public static boolean isNewIoTDevice(int deviceType) {
        return false;
    }

    public static int getAdaptiveStreamId() {
        return 105;
    }

    /**
     * Only type 15 counts as having no SD card.
     */
    public static boolean isDeviceWithoutSdCard(int deviceType) {
        boolean result = false;
        if (deviceType == 15) {
            result = true;
        }
        return result;
    }

    /**
     * Returns false for every device.
     */
    public static boolean isSupportSdCardExtension(CameraInfo device) {
        return false;
    }

    /**
     * Needs pet exactly 2 together with a positive uvd.
     */
    public static boolean isSupportPetNewUI(CameraInfo device) {
        boolean result = false;
        if (device==null){
            return result;
        }

        result = device.getPet() == 2 && device.getUvd() > 0;
        return result;
    }

    /**
     * Only master records qualify, and dri must be positive.
     */
    public static boolean isSupportDesiccant(CameraInfo cameraInfo) {
        boolean result = false;
        if (cameraInfo == null) {
            return false;
        }
        result = cameraInfo.isMaster() && cameraInfo.getDri() > 0;
        return result;
    }

    /**
     * Either bit 0x08 or bit 0x10 of sla is enough: sla = 24 passes, and sla = 2 fails.
     */
    public static boolean isSupportSirenAlarm(CameraInfo deviceInfo) {
        boolean result = false;
        if (deviceInfo == null){
            return false;
        }
        int sla = deviceInfo.getSla();
        result = 8 == (sla & 8) || 16 == (sla & 16);
        return result;
    }
    /**
     * Falls back to 30 seconds for a null record or an albt of zero or below. albt = 45 returns
     * 45, and no upper limit is applied.
     */
    public static int getTimeAlbumDuration(CameraInfo cameraInfo){
        //  单位S，0-没有设置，1~80-设置N秒
        int duration = 30;
        if (cameraInfo == null) {
            return duration;
        }
        duration = cameraInfo.getAlbt();
        if (duration<=0) {
            duration = 30;
        }
        return duration;
    }

    /**
     * Needs a non-null record that is master and has a positive alb.
     */
    public static boolean isSupportTimeAlbum(CameraInfo deviceInfo) {
        // 1-支持，0、null不支持
        return deviceInfo.isMaster() && deviceInfo.getAlb() > 0;
    }

    public static boolean isSupportLaser(CameraInfo deviceInfo) {
        boolean result = false;
        if (deviceInfo==null){
            return result;
        }
        result = deviceInfo.getLas() > 0;
        return result;
    }

    /**
     * A positive las is enough, as is pet == 2.
     */
    public static boolean isSupportCat(CameraInfo deviceInfo) {
        boolean result = false;
        if (deviceInfo==null){
            return result;
        }

        result = deviceInfo.getLas() > 0 || deviceInfo.getPet() == 2;
        return result;
    }

    public static boolean isSupportMmRadar(CameraInfo deviceInfo) {

        return deviceInfo != null && deviceInfo.getMrda() > 0;

    }

    /**
     * 是否展示安装引导菜单
     */
    public static boolean isSupportInstallGuide(CameraInfo device) {
        if (21 == device.getDevTypeID()) {
            return true;
        }
        if (12 == device.getDevTypeID()) {
            // 睿住typeid12为主设备
            return true;
        }
        if (13 == device.getDevTypeID()) {
            // 睿住typeid13为房间门铃
            return false;
        }
        if (isNvrOrBase(device)) {
            // nvr、base
            return false;
        }
        return !device.isAllowControl()
                || device.isMaster() && device.getDevTypeID() != 6 && device.getDevTypeID() != 1
                && device.getDevTypeID() != 9;
    }

    /**
     * Type 3 is shareable before any other test. Types 13 and 12 and NVR/base channels are
     * refused. Every other device is shareable only when it is master.
     */
    public static boolean isSupportShare(CameraInfo device) {

        if (3 == device.getDevTypeID()) {
            // can doorbell
            return true;
        }
        if (13 == device.getDevTypeID()) {
            // 睿住typeid13为房间门铃
            return false;
        }
        if (12 == device.getDevTypeID()) {
            // 睿住typeid12为主设备
            return false;
        }
        if (isNvrOrBaseChannel(device)) {
            // nvr、base的channel
            return false;
        }

        // 关联设备不能分享
        return device.isMaster();
    }

    /**
     * Needs both master status and a positive flit.
     */
    public static boolean isSupportTransfer(CameraInfo device) {
        if (!device.isMaster()) {
            return false;
        }
        // 是否支持设备转让0-不支持1-支持  0或null
        int flit = device.getFlit();
        if (flit > 0) {
            return true;
        }

        return false;
    }

    /**
     * Decided by type alone: 3, 7 or 4. The device must be non-null.
     */
    public static boolean isSetOneSupportShare(CameraInfo device) {
        boolean result = false;

        int deviceType = device.getDevTypeID();
        result = deviceType == 3 ||
                deviceType == 7 ||
                deviceType == 4;
        return result;
    }

    /**
     * A positive mrda is enough. Otherwise the device must be type 3 with a positive uvd.
     */
    public static boolean isSupportBabyNewUI(CameraInfo cameraInfo) {
        return cameraInfo.getMrda() > 0 || (cameraInfo.getDevTypeID() == 3 && cameraInfo.getUvd() > 0);
    }

    /**
     * From ver 91 pvm decides; older devices use sfi.
     */
    public static boolean isSupportFps(CameraInfo cameraInfo) {
        boolean result = false;
        if (cameraInfo == null) {
            return result;
        }
        if (cameraInfo.getVer() >= 91) {
            result = cameraInfo.getPvm() > 0;
        } else {
            result = cameraInfo.getSfi() > 0;
        }
        return result;
    }



    public static boolean isSupportPlaybackResolution(CameraInfo device) {
        return !TextUtils.isEmpty(device.getPbr());
    }

    /**
     * Devices without control permission are always refused. Otherwise flt 1 or 2 qualifies, or
     * ver 60 and above with a positive lot.
     */
    public static boolean isSupportLightSetting(CameraInfo device) {
        if (!device.isAllowControl()) {
            return false;
        }
        return device.getFlt() == 1 || device.getFlt() == 2 || (device.getVer() >= 60 && device.getLot() > 0);
    }

    /**
     * Three gates in order: control permission, ver at least 49, then a positive rgb.
     */
    public static boolean isSupportNightLight(CameraInfo device) {
        if (!device.isAllowControl()) {
            return false;
        }
        // 1. rgb 字段是否支持彩色夜视，1-支持，0-不支持
        // 2。version>=49
        if (device.getVer() < 49) {
            return false;
        } else {
            return device.getRgb() > 0;
        }

    }

    /**
     * With lot at or below zero only the flt route of isSupportLightSetting is left, and flt 2 is
     * excluded. This check, and the schedule check below, therefore come down to control
     * permission, flt == 1 and lot <= 0.
     */
    public static boolean isSupportLightMotion(CameraInfo device) {
        return isSupportLightSetting(device) && device.getLot() <= 0 && device.getFlt() != 2;
    }

    public static boolean isSupportLightSchedule(CameraInfo device) {
        return isSupportLightSetting(device) && device.getLot() <= 0 && device.getFlt() != 2;
    }

    /**
     * Control permission comes first; a positive ptr then decides.
     */
    public static boolean isSupportHumanTrack(CameraInfo device) {
        if (!device.isAllowControl()) {
            return false;
        }
        return device.getPtr() > 0;
    }

    /**
     * 是否支持ptz校准
     */
    public static boolean isSupportPtzCalibration(CameraInfo device) {
        if (!device.isAllowControl()) {
            return false;
        }
        // 是否支持ptz校准。1-支持，0-不支持
        return device.getPtc() == 1;
    }

    /**
     * @return 是否支持联动设置
     */
    public static boolean isSupportLinkageSetting(CameraInfo cameraInfo) {
        return cameraInfo.isAllowControl() && !TextUtils.isEmpty(cameraInfo.getMsc()) && FenrofenDeviceUtil.isSupportPtzLinkage(cameraInfo);
    }

    /**
     * Any non-zero wtl counts, negatives included. The device must also be master and support both
     * PTZ and presets.
     */
    public static boolean isSupportWatchSlot(CameraInfo cameraInfo) {
        return cameraInfo.getWtl() != 0 && cameraInfo.isMaster()
                && FenrofenDeviceUtil.isSupportPtz(cameraInfo) && FenrofenDeviceUtil.isSupportPreset(cameraInfo);
    }

    /**
     * 是否支持预置点
     */
    public static boolean isSupportPreset(CameraInfo cameraInfo) {
        boolean isSupport = false;
        if (cameraInfo == null) {
            return isSupport;
        }
        int pcr = cameraInfo.getPcr();
        if (pcr > 0) {
            /**
             * 1位：是否支持预置点，1-支持，0-不支持
             * 2位：是否支持可见光云台，2-支持，0-不支持,可见云台使用红外镜头协议对接
             * 3位：是否可见光支持使用enrch对应的json格式协议，4-支持，0或者其它，不支持,原rch只支持红外镜头协议，对于可见云台,镜头协议使用enrch
             * 4位：是否支持巡航，4-支持，0-不支持
             */
            isSupport = 1 == (pcr & 0x0001);
        }
        return isSupport;
    }

    public static boolean isSupportTamperAlarm(CameraInfo deviceInfo) {
        boolean result = false;
        if (deviceInfo == null) {
            return result;
        }
        result = deviceInfo.getFcb() > 0;
        return result;
    }

    /**
     * From ver 9, slp above zero decides. Before that, every device that is not low power is
     * treated as supported. The record must be non-null.
     */
    public static boolean isSupportPrivacyProtection(CameraInfo deviceInfo) {
        int supportPrivacyProtection;
        if (deviceInfo.getVer() >= 9) {
            // 具体含义见 slp 的 12字段
            int slp = deviceInfo.getSlp();
            // 是否支持隐私保護. 1-支持。0或null-不支持
            supportPrivacyProtection = slp > 0 ? 1 : 0;

        } else {
            supportPrivacyProtection = FenrofenDeviceUtil.isLowPowerDevice(deviceInfo) ? 0 : 1;
        }
        return supportPrivacyProtection == 1;
    }

    /**
     * A record that is not a channel returns its own ndr. A channel looks for a record in devices
     * with the same device ID, then for the entry in that record's channel list with the same
     * channel ID. It returns -1 when nothing matches or the device is null.
     */
    public static int getNdr(CameraInfo device, List<CameraInfo> devices) {
        if (device == null) {
            return -1;
        }
        if (device.getNvrChannelId() <= 0) {
            return device.getNdr();
        }
        // 通道设备从所属nvr的通道列表中查找
        for (CameraInfo nvr : devices) {
            if (nvr != null && nvr.getDeviceID().equals(device.getDeviceID())) {
                for (CameraInfo channel : nvr.getNvrChannelList()) {
                    if (channel != null && channel.getNvrChannelId() == device.getNvrChannelId()) {
                        return channel.getNdr();
                    }
                }
            }
        }
        return -1;
    }

    /**
     * flt == 2 on a protocol below 41 is always supported. From 41, and for every other flt value,
     * ltl must be positive.
     */
    public static boolean isSupportLightBrightness(CameraInfo device) {
        boolean result = false;
        if (device == null) {
            return result;
        }
        if (device.getFlt() == 2) {
            if (device.getVer() >= 41) {
                result = device.getLtl() > 0;
            } else {
                result = true;
            }
        } else {
            result = device.getLtl() > 0;
        }
        return result;
    }

    /**
     * NVRs (type 11) are always refused. Low-power devices need esd or evs above zero, and every
     * other device is supported.
     */
    public static boolean isSupportEventRecordingDuration(CameraInfo device) {
        boolean result = false;
        if (device == null) {
            return result;
        }
        if (isNvr(device)) {
            // nvr
            return false;
        }
        if (isLowPowerDevice(device)) {
            result = device.getEsd() > 0 || device.getEvs() > 0;
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Reads bit 0x04 of pcr: pcr = 4 or 5 passes, and pcr = 3 fails.
     */
    public static boolean isSupportPatrol(CameraInfo device) {
        boolean result = false;
        if (device == null) {
            return result;
        }
        int pcr = device.getPcr();
        if (pcr > 0) {
            /**
             * 1位：是否支持预置点，1-支持，0-不支持
             * 2位：是否支持可见光云台，2-支持，0-不支持,可见云台使用红外镜头协议对接
             * 3位：是否可见光支持使用enrch对应的json格式协议，4-支持，0或者其它，不支持,原rch只支持红外镜头协议，对于可见云台,镜头协议使用enrch
             * 4位：是否支持巡航，4-支持，0-不支持
             */
            result = 4 == (pcr & 0x0004);
        }
        return result;
    }

    /**
     * A null record or flt at or below zero returns -1. The base value is 0 when pir is positive,
     * otherwise 1 for flt == 1 and 0 for any other flt. pir values 5, 6, 7 and 9 then override it
     * to 2, 3, 4 and 5. flt = 1, pir = 0 gives 1; flt = 2, pir = 6 gives 3; pir = 8 stays at 0.
     */
    public static int getFlightCameraModel(CameraInfo cameraInfo) {
        if (cameraInfo == null || cameraInfo.getFlt() <= 0) {
            return -1;
        }
        int result;
        if (cameraInfo.getPir() > 0) {
            result = 0;
        } else {
            result = cameraInfo.getFlt() == 1 ? 1 : 0;
        }
        result = cameraInfo.getPir() == 5 ? 2 : result;
        result = cameraInfo.getPir() == 6 ? 3 : result;
        result = cameraInfo.getPir() == 7 ? 4 : result;
        result = cameraInfo.getPir() == 9 ? 5 : result;
        return result;
    }

    /**
     * A positive sfi is the whole test.
     */
    public static boolean isAOV(CameraInfo device) {
        return device != null && device.getSfi() > 0;
    }

    /**
     * Either zmf or ppl above zero is enough.
     */
    public static boolean isLikeBestech(CameraInfo device) {
        return device != null && (device.getZmf() > 0 || device.getPpl() > 0);
    }

    /**
     * Below protocol 81 it returns null. A non-zero pbs2 is decoded in preference to pbs, and
     * whichever is used is returned even when empty: pbs2 = 64 sets no known bit and yields an
     * empty array, and pbf is never consulted. Only when both are zero do pbf bits 0 and 1 pick
     * the normal set and the high set, which are then joined.
     */
    public static double[] getSupportPlaybackSpeed(CameraInfo device) {
        if (device == null) {
            return null;
        }
        if (device.getVer() < 81) {
            // 协议版本不支持
            return null;
        }
        List<Double> speeds = null;
        if (device.getPbs2() != 0) {
            int pbs2 = device.getPbs2();
            Logger.i("tag", "--->pbs2[" + pbs2);
            speeds = getDoubles(pbs2);
        } else if (device.getPbs() != 0) {
            Logger.i("tag", "--->pbs--0");
            speeds = getDoubles(device.getPbs());
        }
        if (speeds != null) {
            double[] outSpeed = new double[speeds.size()];
            for (int i = 0; i < speeds.size(); i++) {
                outSpeed[i] = speeds.get(i);
            }
            return outSpeed;
        }
        // pbf: bit0 普通倍速，bit1 大倍速
        int pbf = device.getPbf();
        double[] normalSpeed = IntegerUtil.getIntegerBitValue(pbf, 0) == 1 ? new double[]{0.5, 1.0, 2.0, 4.0} : null;
        double[] highSpeed = IntegerUtil.getIntegerBitValue(pbf, 1) == 1 ? new double[]{8.0, 16.0} : null;
        return ArraysUtil.concat(normalSpeed, highSpeed);
    }


    /**
     * Bit 0x20 maps to 0.5 and is checked first, so the output is in ascending order. Bits 0x01 to
     * 0x10 map to speeds equal to their values. pbf = 35 (32 + 2 + 1) gives [0.5, 1, 2].
     */
    private static List<Double> getDoubles(int pbf) {
        List<Double> outSpeed = new ArrayList<>();
        boolean is05 = 32 == (pbf & 32);
        if (is05) {
            outSpeed.add(0.5);
        }
        boolean is1 = 1 == (pbf & 1);
        if (is1) {
            outSpeed.add(1d);
        }
        boolean is2 = 2 == (pbf & 2);
        if (is2) {
            outSpeed.add(2d);
        }
        boolean is4 = 4 == (pbf & 4);
        if (is4) {
            outSpeed.add(4d);
        }

        boolean is8 = 8 == (pbf & 8);
        if (is8) {
            outSpeed.add(8d);
        }

        boolean is16 = 16 == (pbf & 16);
        if (is16) {
            outSpeed.add(16d);
        }

        return outSpeed;
    }

    /**
     * Appends every category to the caller's list without filtering or removing duplicates, and
     * keeps what the list already held. Unlike ParsingDevice it keeps secondary units and starts
     * with NVRs.
     */
    public static void getAllDevices(List<CameraInfo> allDevices, FenrofenDevice deviceInfo) {

        allDevices.addAll(deviceInfo.getNvrs());

        allDevices.addAll(deviceInfo.getIpcs());

        allDevices.addAll(deviceInfo.getDoorBells());

        allDevices.addAll(deviceInfo.getBatteryCameras());

        allDevices.addAll(deviceInfo.getVoiceBells());

        allDevices.addAll(deviceInfo.getFlightCameras());

        allDevices.addAll(deviceInfo.getFourthGenerations());


        allDevices.addAll(deviceInfo.getCellularInfos());

        allDevices.addAll(deviceInfo.getLocatorList());

        allDevices.addAll(deviceInfo.getNewIoTDeviceList());

        allDevices.addAll(deviceInfo.getPicDoorbellInfos());

        allDevices.addAll(deviceInfo.getJingleInfos());

        allDevices.addAll(deviceInfo.getChimes());

        allDevices.addAll(deviceInfo.getNvrNeutrals());

        allDevices.addAll(deviceInfo.getBases());

        allDevices.addAll(deviceInfo.getJingleBridgeList());
    }

    /**
     * Maps each voice encoding type's bitIndex to that type. It is built without locking on the
     * first call that reaches it and then reused.
     */
    private static HashMap<Integer, VoiceEncodeType> sVoiceEncodeTypeMap;


    /**
     * Returns DEFAULT for a null device, for auf == 0, or when no set bit of auf matches a known
     * bitIndex. Otherwise every matched type is collected and the one with the highest priority
     * wins. Example: auf = 6 sets bits 1 and 2; if both map to types, the one with the higher
     * priority is returned.
     */
    public static VoiceEncodeType getDefaultVoiceEncType(CameraInfo deviceInfo) {
        if (deviceInfo == null) {
            return VoiceEncodeType.DEFAULT;

        }

        int auf = deviceInfo.getAuf();
        if (0 == auf) {
            return VoiceEncodeType.DEFAULT;
        }

        if (sVoiceEncodeTypeMap == null) {
            sVoiceEncodeTypeMap = new HashMap<>();
            VoiceEncodeType[] values = VoiceEncodeType.values();
            for (VoiceEncodeType next : values) {
                sVoiceEncodeTypeMap.put(next.bitIndex, next);
            }
        }

        ArrayList<VoiceEncodeType> auTypes = new ArrayList<>();
        // Covers all 32 bits. Shifting and masking with 1 also reads the sign bit of a negative
        // auf.
        for (int i = 0; i < 32; i++) {
            boolean isSupport = ((auf >> i) & 1) == 1;
            if (isSupport) {
                VoiceEncodeType type = sVoiceEncodeTypeMap.get(i);
                if (type != null) {
                    auTypes.add(type);
                }
            }
        }

        VoiceEncodeType encodeType;
        if (auTypes.isEmpty()) {
            encodeType = VoiceEncodeType.DEFAULT;
        } else {
            Collections.sort(auTypes, new Comparator<VoiceEncodeType>() {
                @Override
                public int compare(VoiceEncodeType o1, VoiceEncodeType o2) {
                    if (o1 == null || o2 == null) {
                        return 0;
                    }
                    // The negated difference sorts by priority in descending order; priorities 3
                    // and 7 give +4, so 7 comes first. Equal priorities keep bit order, because
                    // the list sort is stable.
                    return -(o1.priority - o2.priority);
                }
            });

            encodeType = auTypes.get(0);
        }

        return encodeType;
    }
}
