/*
 * Turns a numeric device type id into a display name, mostly through localised string resources.
 * An id without a case keeps the power-plug camera name. That includes ids 101, 103, 104 and 105,
 * which getDeviceTypeBySeriesId in DeviceSeriesTypeHelper can produce.
 */
package com.fenrofen.base.common;

import android.content.Context;

import com.fenrofen.base.R;

public class DeviceTypeName {
    /**
     * 获取设备type名字
     *
     * @param mContext
     * @param typeId
     * @return
     */
    public static String getDevType(Context mContext, int typeId) {
        String typeName = mContext.getString(R.string.device_power_plug_camera);
        switch (typeId) {
            case 2://电插摄像头
                typeName = mContext.getString(R.string.device_power_plug_camera);
                break;
            case 4://可视门铃
                typeName = mContext.getString(R.string.com_smart_video_doorbell);
                break;
            case 5://电池摄像机
                typeName = mContext.getString(R.string.com_battery_camera);
                break;
            // Ids 1 and 11 both return the literal "NVR", the only name here not read from a
            // resource.
            case 1://NVR
            case 11:
                typeName = "NVR";
                break;
            case 13://可视jingle
            case 12://Jinlge
                typeName = mContext.getString(R.string.com_chime);
                break;
            case 9:
                typeName = mContext.getString(R.string.com_chime_pro);
                break;
            case 8://电波摄像机
                typeName = mContext.getString(R.string.com_flight_camera);
                break;
            case 7://4g摄像机
                typeName = mContext.getString(R.string.add_4g);
                break;
            // Ids 3 and 10 both show the baby camera name, and ids 12 and 13 share the chime name.
            case 3://宝宝相机
                typeName = mContext.getString(R.string.device_baby_camera);
                break;
            case 6://声波门铃
                typeName = mContext.getString(R.string.device_voice_doorbell);
                break;
            case 14:
                typeName = mContext.getString(R.string.device_type_1_i_receptacle);
                break;
            case 15:
                typeName = mContext.getString(R.string.device_photo_bell);
                break;
            case 10:
                typeName = mContext.getString(R.string.device_baby_camera);
                break;
            default:
                break;
        }
        return typeName;
    }
}
