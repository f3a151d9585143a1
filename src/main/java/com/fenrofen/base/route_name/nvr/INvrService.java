package com.fenrofen.base.route_name.nvr;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.callback.IGetDeviceParamsCallback;

import java.util.List;

/**
 * An ARouter provider of the NVR module: reads an NVR's parameters and turns them into its channels.
 */
public interface INvrService extends IProvider {

    void requestNvrParams(CameraInfo cameraInfo, IGetDeviceParamsCallback callback);

    List<CameraInfo> dealChannelList(Context context, DeviceParams deviceParams, CameraInfo cameraInfo);
}
