/*
 * Implements the NVR service interface by delegation: parameter requests go straight to the SDK
 * user singleton, and channel-list building goes to NvrDeviceUtil. It keeps no state of its own.
 */
package com.fenrofen.device.nvr

import android.content.Context
import com.fenrofen.base.route_name.nvr.INvrService
import com.fenrofen.device.nvr.util.NvrDeviceUtil
import com.fenrofen.sdk.FenrofenUser
import com.fenrofen.sdk.bean.CameraInfo
import com.fenrofen.sdk.bean.DeviceParams
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback

class NvrServiceImpl : INvrService {

    /**
     * Nothing to set up, since both calls reach their targets directly.
     */
    override fun init(context: Context?) {
    }

    override fun requestNvrParams(cameraInfo: CameraInfo, callback: IGetDeviceParamsCallback) {
        FenrofenUser.getInstance().getDeviceParams(cameraInfo, callback)
    }

    override fun dealChannelList(context: Context, deviceParams: DeviceParams?, cameraInfo: CameraInfo?): List<CameraInfo> =
        NvrDeviceUtil.dealChannelList(context, deviceParams, cameraInfo)
}
