/*
 * Classifies camera and doorbell devices into numeric series ids and derives from them the values
 * an add-device flow needs. A uuid yields a three-letter short name through
 * Distribution.getDeviceType, and getSeriesId turns that name into a series id.
 * getDeviceTypeBySeriesId then maps the series id to a coarser device type id, and
 * getDistributionTypeByDevTypeId maps that to one distribution type. Separate lookups give a
 * display name, the allowed distribution types and Bundle extras for a series id. Every member is
 * static and no state is kept between calls.
 */
package com.fenrofen.base.common;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.fenrofen.base.R;
import com.fenrofen.sdk.bean.Devices;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.SdkUtils;

import java.util.ArrayList;
import java.util.List;

public class DeviceSeriesTypeHelper {

    /**
     * Series ids as produced by getSeriesId and consumed by the switches below. Those switches
     * compare against literal numbers, not these constants, so changing a value here does not
     * change any mapping. Some ids the switches handle, such as 5, 8, 9, 13, 15 and 16, have no
     * constant here.
     */
    public final static int IPC_WIFI = 1;
    public final static int DOORBELL = 2;//智能可视门铃
    public final static int BATTERY_CAMERA = 3;//电池
    public final static int FLIGHT_CAMERA = 4;//电波

    public final static int CAMERA_4G_BATTERY = 10;//4G
    public final static int NVR_KITS = 11; //NVR
    public final static int DOORBELL_JINGLE4 = 12;//Jingle4门铃
    public final static int BABY_CAMERA = 14;
    public final static int PET_CAMERA = 17;
    public final static int HUNTING_CAMERA = 18;
    public final static int WIRE_POE_IPC = 19;//POE摄像头


    public final static int IPC_5G = 20;
    public final static int BASE_CAMERA = 21; //base
    public final static int IPC_BULB = 22; //灯泡
    public final static int IPC_BLUE_TOOTH = 23;//蓝牙（配网方式为6的）
    public final static int IPC_BULB_5G = 24; //灯泡（5G）
    public final static int BABY_CAMERA_5G = 25;
    public final static int IPC_BLUE_TOOTH_5G = 26 ;
    public final static int IPC_WIRED_WIFI_BLE = 27 ;//有线走蓝牙配网
    public final static int CAMERA_4G_BATTERY_BT=29;
    public final static int CAMERA_4G_IPC_BT=30;
    /**
     * 101 sits outside the run of small ids but is handled like the others: getSeriesId yields it
     * for "LSC", it maps to device type 7 and it uses the same 4G name as series 10.
     */
    public final static int CAMERA_4G_IPC=101;

    /**
     * These ids are declared out of numeric order; 37 and 38 are handled only by
     * getDeviceTypeBySeriesId, and 37 is the id getSeriesId gives for "LAJ".
     */
    public final static int PET_CAMERA_2 = 28;
    public final static int PET_LOCATOR = 31 ;
    public final static int FLIGHT_CAMERA_5G = 32 ;
    public final static int BATTERY_CAMERA_BT = 33 ;
    public final static int DOORBELL_BT = 34 ;
    public final static int PET_LASER=35;
    public final static int DOOR_BELL_CHILD=38;
    public final static int JINGLE6=37;


    /**
     * Returns a series id for a uuid: 10 when SdkUtils.dealUUiDisNew rejects it, otherwise the id
     * matched from its short name, or 1 when the name is missing, not three characters long or
     * unknown.
     */
    public static int getDeviceType(String uuid){
        // 1 is both the result for an unusable short name and the fallback passed to getSeriesId,
        // so an unknown name such as "XYZ" also ends as 1.
        int type = 1;
        if (SdkUtils.dealUUiDisNew(uuid)){
            Logger.i("type---","new" + uuid);
            String deviceShortName = Distribution.getDeviceType(uuid);
            if (!TextUtils.isEmpty(deviceShortName) && deviceShortName.length() == 3) {
                type = getSeriesId(deviceShortName,type);

            }
        }else {
            Logger.i("type---","old");
            // Every uuid that fails the dealUUiDisNew check is given series 10, whatever it
            // actually is.
            type = 10;
        }

        return type;
    }

    /**
     * Only uuids that pass dealUUiDisNew can be reported as wired; any other uuid gives false
     * without looking at its short name.
     */
    public static boolean isWired(String uuid){
        if (SdkUtils.dealUUiDisNew(uuid)) {
            String deviceShortName = Distribution.getDeviceType(uuid);
            return isWiredToT(uuid,deviceShortName);
        }
        return false;
    }

    /**
     * Needs both a qualifying middle letter and a distribution list for the uuid that contains 1,
     * 2 or 6. For example "PLC" has middle letter L, so it passes the first test, but if the
     * uuid's distributions are only 5 and 8 the result is still false.
     */
    private static boolean isWiredToT(String uuid,String deviceShortName){
        if (!TextUtils.isEmpty(deviceShortName) && deviceShortName.length() == 3) {
            // substring(1,2) takes the middle character; the length check above guarantees it
            // exists, e.g. "LFC" gives "F".
            String type = deviceShortName.substring(1,2);
            if (type.equalsIgnoreCase("L")||type.equalsIgnoreCase("F")||type.equalsIgnoreCase("C")){
                List<Integer> distributions = Distribution.dealUUiDistribution(uuid);
                // Returns on the first qualifying entry; an empty list falls through to false.
                for (int i = 0; i < distributions.size(); i++) {
                    if (distributions.get(i) == 1 || distributions.get(i) == 2 || distributions.get(i) == 6) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * True only when isNewWiredWifi and isWired both return true.
     */
    public static boolean isNewWiredAdd(String uuid){
        if (isNewWiredWifi()&&isWired(uuid)){
            return true;
        }
        return false;
    }

    public static boolean isNewWiredWifi(){
        if(CommonFunction.SOURCEAPP == 1) {
            return true;
        }else {
            return true;
        }
    }

    /**
     * An ordered if-else chain in which the first matching branch wins, so a name caught by an
     * earlier broad test never reaches a later exact test. For example "LWB" ends with B and
     * yields 2 at the second branch. The type argument is returned unchanged when nothing matches;
     * getDeviceType passes 1 as a default, while the two public lookups pass -1 to detect an
     * unknown name. Every branch assigns a positive id, so -1 can only mean no match.
     */
    private static int getSeriesId(String deviceShortName,int type){
        // Any B?C name is a battery camera except BSC, BEC and BCC, which are excluded here so they
        // can reach 10, 29 and 27 further down. startsWith and endsWith are case-sensitive, unlike
        // the equalsIgnoreCase tests.
        if (deviceShortName.equalsIgnoreCase("BWC") || deviceShortName.equalsIgnoreCase("BBC") || (deviceShortName.endsWith("C") && deviceShortName.startsWith("B") && !deviceShortName.equalsIgnoreCase("BSC")&&!deviceShortName.equalsIgnoreCase("BEC")&&!deviceShortName.equalsIgnoreCase("BCC"))) {
            type = 3;
        } else if (deviceShortName.endsWith("B") || deviceShortName.equalsIgnoreCase("LWB")|| deviceShortName.equalsIgnoreCase("BWB")) {
            type = 2;
        } else if (deviceShortName.equalsIgnoreCase("LWA") || deviceShortName.equalsIgnoreCase("BWA")|| deviceShortName.equalsIgnoreCase("BBG")) {
            type = 12;
        } else if (deviceShortName.equalsIgnoreCase("LWC")) {
            type = 1;
        } else if (deviceShortName.equalsIgnoreCase("LBC")) {
            type = 23;
        } else if (deviceShortName.equalsIgnoreCase("LAC")||deviceShortName.equalsIgnoreCase("LAH")||deviceShortName.equalsIgnoreCase("LAD")) {
            type = 26;
        }else if (deviceShortName.equalsIgnoreCase("LDC")) {
            type = 20;
        } else if (deviceShortName.equalsIgnoreCase("LLC") || deviceShortName.equalsIgnoreCase("PLC") || deviceShortName.equalsIgnoreCase("LFC") || deviceShortName.equalsIgnoreCase("PFC")) {
            type = 19;//POE
        } else if (deviceShortName.equalsIgnoreCase("LWD")) {
            type = 22;
        }else if (deviceShortName.equalsIgnoreCase("LDD")||deviceShortName.equalsIgnoreCase("LBD")||deviceShortName.equalsIgnoreCase("LAD")
                || deviceShortName.equalsIgnoreCase("LCD") || deviceShortName.equalsIgnoreCase("LFD")) {
            type = 24;
        } else if ((deviceShortName.endsWith("M")) || deviceShortName.equalsIgnoreCase("LWM")|| deviceShortName.equalsIgnoreCase("LDM")|| deviceShortName.equalsIgnoreCase("LAM")|| deviceShortName.equalsIgnoreCase("LBM")) {
            type = 14;
        } else if (deviceShortName.equalsIgnoreCase("LWF")) {
            type = 4;
        } else if (deviceShortName.equalsIgnoreCase("LDF")) {
            type = 32;
        } else if (deviceShortName.equalsIgnoreCase("BSC")) {
            type = 10;
        }else if (deviceShortName.equalsIgnoreCase("LSC")) {
            type = 101;
        } else if (deviceShortName.equalsIgnoreCase("BEC")) {
            type = 29;
        } else if (deviceShortName.equalsIgnoreCase("LEC")) {
            type = 30;
        } else if (deviceShortName.equalsIgnoreCase("LLA")) {
            type = 21;
        } else if (deviceShortName.equalsIgnoreCase("LLR")) {
            type = 11;
        } else if (deviceShortName.equalsIgnoreCase("BBE")) {
            type = 18;
        } else if (deviceShortName.equalsIgnoreCase("LDP")|| deviceShortName.equalsIgnoreCase("BBP"))  {
            type = 17;
        } else if (deviceShortName.equalsIgnoreCase("LCC")||deviceShortName.equalsIgnoreCase("BCC")||deviceShortName.equalsIgnoreCase("PCC")){
            type = 27;
        }else if (deviceShortName.equalsIgnoreCase("BEI")) {
            type = 31;
        }else if (deviceShortName.equalsIgnoreCase("LAJ")) {
            type = 37;
        }
        return type;
    }

    /**
     * Maps a three-letter short name straight to a device type id, or returns -1 for null, a wrong
     * length or an unknown name. Example: "LWC" gives series 1 and then type 2. "XBZ" matches
     * nothing but has middle letter B, so it becomes series 26; that series has no case in
     * getDeviceTypeBySeriesId, so the result is 2.
     */
    public static int getDeviceTypeId(String deviceType) {
        int type = 2;
        Logger.i("TAG","blue----"+deviceType);
        if (deviceType != null && deviceType.length() == 3) {
            int seriesId = getSeriesId(deviceType, -1);
            if (seriesId == -1){
                // Unknown names whose middle letter is B or A, in either case, are treated as
                // series 26 instead of being rejected.
                if (deviceType.substring(1,2).equalsIgnoreCase("B")||deviceType.substring(1,2).equalsIgnoreCase("A")){
                    seriesId = 26;
                }else {
                    return -1;
                }
            }
            type = getDeviceTypeBySeriesId(seriesId);
        }else {
            return -1;
        }
        return type;
    }

    /**
     * Same lookup and fallback as getDeviceTypeId, but returns the series id itself rather than
     * the device type id; for example "LLR" gives 11 and "QQQ" gives -1.
     */
    public static int getDeviceSeriesId(String deviceType) {
        Logger.i("TAG","blue----"+deviceType);
        if (deviceType != null && deviceType.length() == 3) {
            int seriesId = getSeriesId(deviceType, -1);
            if (seriesId == -1){
                if (deviceType.substring(1,2).equalsIgnoreCase("B")||deviceType.substring(1,2).equalsIgnoreCase("A")){
                    seriesId = 26;
                }else {
                    return -1;
                }
            }
            return seriesId;
        }
        return -1;
    }


    /**
     * Copies five capability flags from the device into fixed keys, creating the Bundle when none
     * is given. Each key is written on every call, so values already in a passed Bundle under
     * these keys are overwritten. The devices argument is dereferenced directly and must not be
     * null.
     */
    public static Bundle getServerBundle(Devices devices, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        if (devices.isPowerPlug()) {
            bundle.putInt("DEV_TYPE_PLUG_TYPE", 1);
        } else {
            bundle.putInt("DEV_TYPE_PLUG_TYPE", 0);
        }
        if (devices.getSupport5G()) {
            // Holds a string, "5G" or "2.4G", rather than a boolean; the setBundle overloads write
            // "5G" under the same key.
            bundle.putString("DEVICE_SUPPORT_2_5HZ", "5G");
        } else {
            bundle.putString("DEVICE_SUPPORT_2_5HZ", "2.4G");
        }
        if (devices.isIgnoreSIM()) {
            bundle.putBoolean("IGNORE_SIM", true);
        } else {
            bundle.putBoolean("IGNORE_SIM", false);
        }
        if (devices.isSupportBluetooth()) {
            bundle.putBoolean("SUPPORT_BT", true);
        } else {
            bundle.putBoolean("SUPPORT_BT", false);
        }
        if (!devices.getSupportAp()) {
            bundle.putBoolean("DEVICE_NOT_SUPPORT_AP", true);
        } else {
            bundle.putBoolean("DEVICE_NOT_SUPPORT_AP", false);
        }
        return bundle;
    }

    public static String getDeviceName(Context mContext, int seriesId) {
        // The smart-camera string is the fallback, so any series id without a case, such as 31 or
        // 37, shows that name.
        String deviceName = mContext.getString(R.string.device_type_1_smart_camera);
        switch (seriesId) {
            case 1://IPC
                deviceName = mContext.getString(R.string.device_type_1_smart_camera);
                break;
            case 2://可视门铃
                deviceName = mContext.getString(R.string.com_smart_video_doorbell);
                break;
            case 3://电池摄像机
                deviceName = mContext.getString(R.string.com_battery_camera);
                break;
            case 4://电波摄像机
                deviceName = mContext.getString(R.string.com_flight_camera);
                break;
            case 10://4g摄像头
                deviceName = mContext.getString(R.string.add_4g);
                break;
            case 11://nvr
                deviceName = mContext.getString(R.string.device_type_1_nvr_suit);
                break;
            case 12://jingle
                deviceName = mContext.getString(R.string.com_smart_photo_doorbell);
                break;
            case 14://宝宝摄像头
                deviceName = mContext.getString(R.string.device_baby_camera);
                break;
            case 17:
                deviceName = mContext.getString(R.string.device_pet_feeder);
                break;
            case 18:
                deviceName = mContext.getString(R.string.device_hunting_camera);
                break;
            case 19:
                deviceName = mContext.getString(R.string.device_type_1_smart_camera);
                break;
            case 20:
                deviceName = mContext.getString(R.string.device_type_1_smart_camera);
                break;
            case 21:
                // The only case that returns a literal instead of a string resource, so this name
                // is not localised.
                deviceName = "BASE";
                break;
            case 22:
                deviceName = mContext.getString(R.string.com_device_bulb_camera);
                break;
            case 23:
                deviceName = mContext.getString(R.string.device_type_1_smart_camera);
                break;
            case 29:
                deviceName = mContext.getString(R.string.device_type_1_smart_camera);
                break;
            case 30:
                deviceName = mContext.getString(R.string.device_type_1_smart_camera);
                break;
            case 9:
                deviceName = mContext.getString(R.string.device_type_1_smart_camera);
                break;
            case 8:
                deviceName = mContext.getString(R.string.device_type_1_smart_camera);
                break;
            case 16:
                deviceName = mContext.getString(R.string.device_type_1_smart_camera);
                break;
            case 13:
                deviceName = mContext.getString(R.string.device_type_1_smart_camera);
                break;
            case 15:
                deviceName = mContext.getString(R.string.device_type_1_smart_camera);
                break;
            case 26:
                deviceName = mContext.getString(R.string.device_type_1_smart_camera);
                break;
            case 32://电波摄像机（5G）
                deviceName = mContext.getString(R.string.com_flight_camera);
                break;
            case 33:
                deviceName = mContext.getString(R.string.com_battery_camera);
                break;
            case 34:
                deviceName = mContext.getString(R.string.com_smart_video_doorbell);
                break;
            case 28:
                deviceName = mContext.getString(R.string.device_pet_feeder2);
                break;
            case 35:
                deviceName = mContext.getString(R.string.device_pet_laser);
                break;
            case 101:
                deviceName = mContext.getString(R.string.add_4g);
                break;
            case 25://宝宝摄像头
                deviceName = mContext.getString(R.string.device_type_1_smart_camera);
                break;
            case 24://灯泡摄像头
                deviceName = mContext.getString(R.string.com_device_bulb_camera);
                break;
            case 27:
                deviceName = mContext.getString(R.string.device_type_1_smart_camera);
                break;

        }
        return deviceName;
    }

    /**
     * Writes the mapped device type id and the raw series id, then adds per-series extras. 5G is
     * set for 17, 20, 24, 25, 26, 28, 32 and 35; DistributionType 5 for 9 and 27; SCAN_CODE 1 for
     * 10; and plug type 1 for 30 and 101. The Bundle must not be null. Keys that a series does not
     * write are left as they were, so a "2.4G" from getServerBundle survives for series 14.
     */
    public static Bundle setBundle(int deviceSeriesType, Bundle bundle) {
        // For example series 18 stores deviceTypeID 16 and local_seriesId 18.
        bundle.putInt("deviceTypeID", getDeviceTypeBySeriesId(deviceSeriesType));
        bundle.putInt("local_seriesId", deviceSeriesType);
        switch (deviceSeriesType) {
            case 17:
                bundle.putString("DEVICE_SUPPORT_2_5HZ","5G");
                break;
            case 14:
                break;
            case 9:
                bundle.putInt("DistributionType", 5);
                break;
            case 10:
                bundle.putInt("SCAN_CODE",1);
                break;
            case 20:
                bundle.putString("DEVICE_SUPPORT_2_5HZ","5G");
                break;
            case 19:
                break;
            case 35:
                bundle.putString("DEVICE_SUPPORT_2_5HZ","5G");
                break;
            case 32:
                bundle.putString("DEVICE_SUPPORT_2_5HZ","5G");
                break;
            case 23://蓝牙
                break;
            case 25:
                bundle.putString("DEVICE_SUPPORT_2_5HZ","5G");
                break;
            case 24:
                bundle.putString("DEVICE_SUPPORT_2_5HZ","5G");
                break;
            case 26://蓝牙
                bundle.putString("DEVICE_SUPPORT_2_5HZ","5G");
                break;
            case 29://蓝牙
                break;
            case 30://蓝牙
                bundle.putInt("DEV_TYPE_PLUG_TYPE",1);

                break;
            case 31:
                break;
            case 34://蓝牙
                break;
            case 27:
                bundle.putInt("DistributionType", 5);
                break;
            case 28:
            bundle.putString("DEVICE_SUPPORT_2_5HZ","5G");
            break;
            case 101:
                bundle.putInt("DEV_TYPE_PLUG_TYPE",1);

                break;
        }
        return bundle;
    }

    public static Bundle setBundle(int deviceSeriesType, String uuid, Bundle bundle) {
        // The per-series extras are written first so the uuid check below can still override the
        // band.
        bundle = setBundle(deviceSeriesType, bundle);
        if (SdkUtils.dealUUiDisNew(uuid)) {
            String deviceShortName = Distribution.getDeviceType(uuid);
            if (!TextUtils.isEmpty(deviceShortName) && deviceShortName.length() == 3) {
                String type = deviceShortName.substring(1,2);
                // A middle letter of D or A forces 5G regardless of series. "LAH" gives series 26,
                // which already sets 5G, while an unknown "XDZ" with series 1 would still be
                // marked 5G here.
                if (type.equalsIgnoreCase("D") || type.equalsIgnoreCase("A")){
                    bundle.putString("DEVICE_SUPPORT_2_5HZ","5G");
                }
            }
        }
        return bundle;
    }

    /**
     * Membership test against getDistributionType; an unlisted series yields an empty list and
     * therefore false. For example series 18 allows only 6, so a distributionType of 1 gives
     * false.
     */
    public static boolean getDistributionTypeIsRight(int deviceSeriesType, int distributionType) {
        List<Integer> distributionTypes = getDistributionType(deviceSeriesType);
        for (int i = 0; i < distributionTypes.size(); i++) {
            if (distributionTypes.get(i) == distributionType) {
                return true;
            }
        }
        return false;
    }

    public static List<Integer> getDistributionType(int seriesId) {
        // A new list is built on each call, so callers may modify it. Series ids without a case,
        // such as 25, 29, 30, 31, 37 and 38, get an empty list.
        List<Integer> distributionTypes = new ArrayList<>();
        switch (seriesId) {
            case 1://IPC
                distributionTypes.add(1);
                distributionTypes.add(2);
                break;
            case 2://可视门铃
                distributionTypes.add(1);
                distributionTypes.add(2);
                break;
            case 3://电池摄像机
                distributionTypes.add(1);
                distributionTypes.add(2);
                break;
            case 4://电波摄像机
                distributionTypes.add(1);
                distributionTypes.add(2);
                break;
            case 5:
                distributionTypes.add(8);
                distributionTypes.add(1);
                break;
            case 10://4g摄像头
                distributionTypes.add(8);
                distributionTypes.add(1);
                break;
            case 101://4g插电摄像头
                distributionTypes.add(8);
                distributionTypes.add(1);
                break;
            case 11://nvr
                distributionTypes.add(8);
                distributionTypes.add(5);
                break;
            case 12://jingle
                distributionTypes.add(6);
                distributionTypes.add(2);
                break;
            case 14://宝宝摄像头
                distributionTypes.add(1);
                distributionTypes.add(2);
                break;
            case 17:
                distributionTypes.add(1);
                distributionTypes.add(2);
                break;
            case 18:
                distributionTypes.add(6);
                break;
            case 19:
                distributionTypes.add(5);
                distributionTypes.add(8);
                break;
            case 20:
                distributionTypes.add(1);
                distributionTypes.add(2);
                break;
            case 21:
                distributionTypes.add(5);
                distributionTypes.add(8);
                break;
            case 22:
                distributionTypes.add(1);
                distributionTypes.add(2);
                break;
            case 23:
                distributionTypes.add(6);
                distributionTypes.add(1);
                distributionTypes.add(2);
                break;
            case 16:
                distributionTypes.add(1);
                break;
            case 13:
                distributionTypes.add(1);
                distributionTypes.add(2);
                break;
            case 15:
                distributionTypes.add(1);
                break;
            case 26:
                distributionTypes.add(6);
                distributionTypes.add(1);
                distributionTypes.add(2);
                break;
            case 32:
                distributionTypes.add(1);
                distributionTypes.add(2);
                break;
            case 33:
                distributionTypes.add(6);
                distributionTypes.add(1);
                break;
            case 34:
                distributionTypes.add(6);
                distributionTypes.add(1);
                break;
            case 28:
                distributionTypes.add(1);
                distributionTypes.add(2);
                break;
            case 35:
                distributionTypes.add(1);
                distributionTypes.add(2);
                break;
            case 24://灯泡摄像头
                distributionTypes.add(1);
                distributionTypes.add(2);
                break;
            case 27:
                distributionTypes.add(8);
                distributionTypes.add(6);
                distributionTypes.add(1);
                break;

            default:
                break;
        }
        return distributionTypes;
    }

    public static int getDeviceTypeBySeriesId(int deviceSeriesType) {
        // 2 is the fallback, so series without a case, such as 20, 23 and 26, map to 2. Several
        // series collapse onto one type id: 10, 29, 30 and 101 give 7; 14 and 25 give 101; 22 and
        // 24 give 105; 17, 28 and 35 give 103. The mapping therefore cannot be reversed to a
        // series id.
        int type = 2;
        switch (deviceSeriesType) {
            case 1:
                type = 2;
                break;
            case 2:
                type = 4;
                break;
            case 3:
                type = 5;
                break;
            case 4:
                type = 8;
                break;
            case 8:
                type = 9;
                break;
            case 10:
                type = 7;
                break;
            case 11:
                type = 11;
                break;

            case 12:
                type = 12;
                break;
            case 13:
                type = 13;
                break;
            case 38:
                type = 107;
                break;
            case 14:
                type = 101;
                break;
            case 15:
                type = 15;
                break;
            case 16:
                type = 14;
                break;
            case 17:
                type = 103;
                break;
            case 18:
                type = 16;
                break;
            case 19:
                type = 104;
                break;
            case 21:
                type = 17;
                break;
            case 22:
                type = 105;
                break;
            case 25://宝宝摄像头
                type = 101;
                break;
            case 24://灯泡摄像头
                type = 105;
                break;
            // Series 27 breaks without assigning, so it keeps the fallback 2.
            case 27:
                break;
            case 29://蓝牙
                type = 7;
                break;
            case 32:
                type = 8;
                break;
            case 33:
                type = 5;
                break;

            case 30://蓝牙
                type = 7;
                break;
            case 28:
                type = 103;
                break;
            case 34://蓝牙
                type = 4;
                break;
            case 35:
                type = 103;
                break;
            case 31:
                type = 19;
                break;
            case 37:
                type = 21;
                break;
            case 101:
                type = 7;
                break;
        }
        return type;
    }

    public static int getDistributionTypeByDevTypeId(int typeId) {
        // Type ids 11 and 17 give 5; 12, 13, 14 and 16 give 6; any other id ends as 1. Example:
        // series 21 maps to type 17 and then to distribution 5, which is also in
        // getDistributionType(21).
        int type = 1;
        switch (typeId) {
            case 11:
            case 17:
                type = 5;
                break;
            case 12:
            case 13:
            case 16:
            case 14:
                type = 6;
                break;
            case 2://电插摄像头
                type = 1;
                break;
            case 4://门铃
                type = 1;
                break;
            case 5://电池摄像机
                type = 1;
            case 8://电波摄像机
                type = 1;
                break;
            case 10:
                type = 1;
                break;
            case 7://4g摄像机
                type = 1;
                break;
            default:
                break;
        }
        return type;
    }

    /**
     * Takes a device type id, not a series id: series 18 maps to type 16 in
     * getDeviceTypeBySeriesId, so isHunting(getDeviceTypeBySeriesId(18)) is true.
     */
    public static boolean isHunting(int deviceType){
        return deviceType == 16;
    }

}
