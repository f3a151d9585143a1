/*
 * ARouter interceptor that lets every route through except the device settings route. That route
 * continues when the passed camera has device type 12 or 13. Otherwise it is interrupted while
 * CustomUiManager reports the new settings UI, and continued when it does not.
 */
package com.dormelin.weeye.arouter_skip;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.utils.Logger;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;

/**
 * 自定义interceptor
 */
public class PreviewInterceptor implements IInterceptor {
    /**
     * Each branch calls exactly one of onContinue or onInterrupt, which ARouter needs to finish or
     * stop the navigation.
     */
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        Logger.d("onInterrupt", "5");
        // The single video route is continued unchanged, just like the final else branch.
        if (postcard.getPath() != null && postcard.getPath().equals("/app/device/single/video/activity")) {
            callback.onContinue(postcard);

        } else if (postcard.getPath() != null && postcard.getPath().equals("/app/device/set/activity")) {
            Logger.d("onInterrupt", "1");
            if (isOld(postcard)) {
                callback.onContinue(postcard);
            } else if (CustomUiManager.isNewSettingUI()) {
                // Interrupts with a null exception, so navigation to the settings route stops
                // here.
                callback.onInterrupt(null);
            } else {
                callback.onContinue(postcard);

            }
        } else {
            callback.onContinue(postcard);
        }


    }


    //设备类型为12或13时沿用旧设置页
    public static boolean isOld(Postcard postcard) {
        // Returns false when the postcard has no extras or no "cameraInfo" entry. The cast assumes
        // that entry, if present, is a CameraInfo.
        if (postcard.getExtras() != null) {
            CameraInfo cameraInfo = (CameraInfo) postcard.getExtras().getSerializable("cameraInfo");
            if (cameraInfo == null) {
                return false;
            }
          return cameraInfo.getDevTypeID() == 12 || cameraInfo.getDevTypeID() == 13 ;
        }
        return false;
    }


    //全新ui设备 特殊ui设备
    private boolean isSpecialUiDevice(Postcard postcard) {
        // True only when the extras carry a CameraInfo and FenrofenDeviceUtil.isSupportBabyNewUI
        // accepts it.
        if (postcard.getExtras() != null) {
            CameraInfo cameraInfo = (CameraInfo) postcard.getExtras().getSerializable("cameraInfo");
            if (cameraInfo != null) {
                return FenrofenDeviceUtil.isSupportBabyNewUI(cameraInfo);
            }
        }
        return false;
    }

    @Override
    public void init(Context context) {

    }
}
