/*
 * Reads capability data from the advertisement of a scanned Bluetooth device. Each device-taking
 * method first needs a non-null device and advertisement with version 1, then reads the reserved
 * bytes. The first three bytes are read as text and mapped to a device type or series id by
 * DeviceSeriesTypeHelper. Byte 3 is read as a set of flag bits. Any other case, including a short
 * or null reserved array, yields -1 or false instead of an exception.
 */
package com.fenrofen.base.ble;

import com.fenrofen.base.common.DeviceSeriesTypeHelper;
import com.fenrofen.ble.MrNativeBleAd;
import com.fenrofen.sdk.ble.FenrofenBleDevice;
import com.fenrofen.sdk.common.DeviceType;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;

public class FenrofenBleDeviceUtils {

    public static int getDeviceType(FenrofenBleDevice bleDevice) {
        if (bleDevice != null && bleDevice.getAd() != null) {
            MrNativeBleAd ad = bleDevice.getAd();
            int version = ad.getVersion();
            if (version == 1) {
                byte[] reserved = ad.getReserved();
                try {
                    // Decodes the first three bytes with the platform default charset; an array
                    // shorter than three bytes throws, and the catch turns that into -1.
                    String type = new String(reserved, 0, 3);
                    return DeviceSeriesTypeHelper.getDeviceTypeId(type);
                } catch (Exception e) {
                    return -1;
                }
            }
        }
        return -1;
    }

    public  static int getdeviceTypeSeriesId(FenrofenBleDevice bleDevice) {
        if (bleDevice != null && bleDevice.getAd() != null) {
            MrNativeBleAd ad = bleDevice.getAd();
            int version = ad.getVersion();
            if (version == 1) {
                byte[] reserved = ad.getReserved();
                try {
                    String type = new String(reserved, 0, 3);
                    return DeviceSeriesTypeHelper.getDeviceSeriesId(type);
                } catch (Exception e) {
                    return -1;
                }
            }
        }
        return -1;
    }

    public static boolean isSupportBase(FenrofenBleDevice bleDevice){
        boolean isSupport=false;
        if(bleDevice!=null && bleDevice.getAd()!=null) {
            MrNativeBleAd ad = bleDevice.getAd();
            int version = ad.getVersion();
            if (version == 1) {
                byte[] reserved = ad.getReserved();
                try {
                    // The byte is sign-extended to int, but the mask keeps only the tested bit;
                    // for example 0x90 (-112) gives (-112 >> 7) & 1 = 1, so base is supported.
                    int data = reserved[3];
                    //第七位 1 支持 base
                    if(((data >> 7) & 0x01)==1){
                        isSupport=true;
                    }
                } catch (Exception e) {
                }
            }
        }
        return isSupport;
    }

    public static boolean isSupportDHCP(FenrofenBleDevice bleDevice){
        boolean isSupport=false;
        if(bleDevice!=null && bleDevice.getAd()!=null) {
            MrNativeBleAd ad = bleDevice.getAd();
            int version = ad.getVersion();
            if (version == 1) {
                byte[] reserved = ad.getReserved();
                try {
                    int data = reserved[3];
                    //第5位 1 支持 dhcp
                    if(((data >> 5) & 0x01)==1){
                        isSupport=true;
                    }
                } catch (Exception e) {
                }
            }
        }
        return isSupport;
    }

    public static boolean isSupportJingleBase(FenrofenBleDevice bleDevice){
        boolean isSupport=false;
        if(bleDevice!=null && bleDevice.getAd()!=null) {
            MrNativeBleAd ad = bleDevice.getAd();
            int version = ad.getVersion();
            if (version == 1) {
                byte[] reserved = ad.getReserved();
                try {
                    int data = reserved[3];
                    //第4位 1 支持 jingle base
                    if(((data >> 4) & 0x01)==1){
                        isSupport=true;
                    }
                } catch (Exception e) {
                }
            }
        }
        return isSupport;
    }

    /**
     * Unlike the overload taking a device, this returns a boolean. It is true when the id is a 4G
     * camera or an NVR or base as the SDK helpers judge it, or when it equals 16.
     */
    public static boolean getDeviceType(int deviceTypeId) {
        if (DeviceType.is4GCamera(deviceTypeId) || FenrofenDeviceUtil.isNvrOrBase(deviceTypeId)
        ||deviceTypeId== 16
        ) {
            return true;
        }
        return false;
    }
}
