/*
 * Base for the setting presenters: initData stores the context and resolves the camera, first from
 * the bundle's serialized camera and then from the SDK's current camera, and derives the device
 * type id and low-power flag from it. Subclasses call super.initData first and then read context
 * and cameraInfo. getCacheDeviceParams asks the SDK each time rather than keeping a copy.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.bean.UserInfo;
import com.fenrofen.sdk.utils.FenrofenDeviceUtil;

public class SettingPresenter implements BasePresenter {

    /**
     * Simple name of the runtime class, so each subclass gets its own tag.
     */
    public String TAG = getClass().getSimpleName();

    public Context context;

    public CameraInfo cameraInfo;
    /**
     * Set only through setBundle; initData does not store the bundle it receives.
     */
    private Bundle bundle;
    /**
     * Stays 0, and isLowPowerDevice stays false, when initData finds no camera.
     */
    private int deviceTypeId;
    /**
     * Holds -1 until setErrorCode is called.
     */
    private int errorCode = -1;

    private boolean isLowPowerDevice;

    @Override
    public void initData(Context context, Bundle bundle) {
        this.context = context;
        if (bundle != null) {
            cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
        }
        if (cameraInfo == null){
            cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        }
        if (cameraInfo != null){
            deviceTypeId = cameraInfo.getDevTypeID();
            isLowPowerDevice = FenrofenDeviceUtil.isLowPowerDevice(cameraInfo);
        }
    }

    public void getDeviceParams(){};

    public DeviceParams getCacheDeviceParams(){
        return FenrofenUser.getInstance().getCachedDeviceParams();
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Returns the SDK's current camera when it has the same serial number as the stored one, so
     * fresher data for the same device wins; a different current camera falls back to the stored
     * one. With no stored camera, the SDK's current one is returned.
     */
    public CameraInfo getCameraInfo() {
        if (cameraInfo != null) {
            CameraInfo nowCam = FenrofenUser.getInstance().getCameraInfo();
            return nowCam != null && nowCam.getSnNum().equals(cameraInfo.getSnNum())
                    ? nowCam : cameraInfo;
        }
        return FenrofenUser.getInstance().getCameraInfo();
    }

    public void setCameraInfo(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    public int getDeviceTypeId() {
        return deviceTypeId;
    }

    public UserInfo getUserInfo() {
        return FenrofenUser.getInstance().getUserInfo();
    }

    public boolean isLowPowerDevice() {
        return isLowPowerDevice;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

}
