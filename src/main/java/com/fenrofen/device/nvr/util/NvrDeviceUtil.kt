/*
 * Turns an NVR's neutral parameters into one CameraInfo per channel, and picks NVR/Base and
 * SD/disk labels by device type. dealChannelList clones the parent camera once per channel. It
 * then fills each clone from the channel and caps entries at the same index, and copies a few
 * fields from the parent. The label helpers depend only on whether the type id is 17.
 */
package com.fenrofen.device.nvr.util

import android.content.Context
import com.fenrofen.base.util.CommonUtils
import com.fenrofen.base.util.PreferenceUtils
import com.fenrofen.device.R
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.utils.JsonUtil

/**
 * Helpers for NVR channels and for the texts shown for NVR or base devices.
 */
object NvrDeviceUtil {

    /**
     * Clones of oldCamera are the only source of entries, so a null bean, missing channels or a
     * null oldCamera gives an empty list.
     */
    fun dealChannelList(context: Context, bean: DeviceParams?, oldCamera: CameraInfo?): MutableList<CameraInfo> {
        val tempList = mutableListOf<CameraInfo>()
        val channelInfos = bean?.nvrNeutralParams?.channels
        val capabilityList = bean?.nvrNeutralParams?.caps
        if (channelInfos != null && channelInfos.size > 0) {
            // The list was just created, so this holds whenever channels exist.
            if (tempList.size < channelInfos.size) {
                for (i in channelInfos.indices) {
                    oldCamera?.clone()?.let { tempList.add(it as CameraInfo) }
                }
            }
            // Reached with clones present; caps must then be non-null and is read at each channel
            // index.
            if (tempList.size > 0 && capabilityList!!.size > 0) {
                for (i in channelInfos.indices) {
                    val camera = tempList[i]
                    camera.nvrChannelId = channelInfos[i].id
                    // Set after nvrChannelId because the name is derived from the camera itself.
                    camera.nvrChannelName = CommonUtils.getNvrChannelName(context, camera)
                    if (oldCamera != null && oldCamera.status == 2) {
                        // every channel takes over status 2 of the parent device
                        camera.nvrChannelStatus = 2
                    } else {
                        camera.nvrChannelStatus = channelInfos[i].state
                    }
                    camera.nvrChannelType = channelInfos[i].type
                    // The privacy key is deviceID followed by the channel id, for example device
                    // "A1" and channel 3 give "A13".
                    camera.privacyStatus = PreferenceUtils.getInstance().getPrivacyStatus(camera.deviceID + camera.nvrChannelId)
                    JsonUtil.getCameraCapability(camera, capabilityList[i]);
                    // Copied from the parent after the capability step, so these values come from
                    // the parent camera.
                    oldCamera?.run {
                        camera.dpc = this.dpc
                        camera.gal = this.gal
                        camera.idt = this.idt
                        camera.nct = this.nct
                    }

                }
            }
        }
        return tempList
    }

    /**
     * For device type 17 "NVR" is replaced by "Base"; a null text gives "NVR".
     */
    fun getNvrOrBaseStr(deviceTypeId: Int?, nvrStr: String?): String {
        var str = nvrStr
        // For type 17, "NVR Disk" becomes "Base Disk"; any other type keeps the text as given, and
        // a null text still yields "NVR".
        if (deviceTypeId == 17) {
            str = nvrStr?.replace("NVR", "Base")
        }
        return str ?: "NVR"
    }

    /**
     * Name of the storage: SD card for device type 17, disk otherwise.
     */
    fun getDiskStr(context: Context, deviceTypeId: Int?): String {
        return if (deviceTypeId == 17) {
            context.getString(R.string.device_sd)
        } else {
            context.getString(R.string.com_disk)
        }
    }


}
