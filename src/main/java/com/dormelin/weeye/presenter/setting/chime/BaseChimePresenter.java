/*
 * Base for chime presenters that adds one shared step: turning a list of CameraInfo sub-devices
 * into ChimeSubDeviceResult.SubDevice entries that views can show and edit.
 */
package com.dormelin.weeye.presenter.setting.chime;

import com.fenrofen.base.entity.app_bean.ChimeSubDeviceResult;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.presenter.setting.SettingPresenter;

import java.util.ArrayList;
import java.util.List;

public class BaseChimePresenter extends SettingPresenter {

    /**
     * Builds one SubDevice per camera in list order, copying the icon as the type name, plus the
     * serial, rng, device ID, name and low-power flag. An empty list gives an empty result.
     */
    public List<ChimeSubDeviceResult.SubDevice> convertSubDevices(List<CameraInfo> list) {
        List<ChimeSubDeviceResult.SubDevice> subs = new ArrayList<>();
        ChimeSubDeviceResult.SubDevice subDevice;
        for (CameraInfo cameraInfo : list) {
            subDevice = new ChimeSubDeviceResult.SubDevice();
            subDevice.setDeviceTypeName(cameraInfo.getDeviceIcon());
            subDevice.setSnNum(cameraInfo.getSnNum());
            subDevice.setRng(cameraInfo.getRng());
            // The device ID is parsed from its string form to a long. A non-numeric ID makes
            // Long.parseLong throw NumberFormatException, which ends the whole conversion.
            subDevice.setDeviceID(Long.parseLong(cameraInfo.getDeviceID()));
            subDevice.setDeviceName(cameraInfo.getDeviceName());
            subDevice.setLowPowerDevice(cameraInfo.isLowPowerDevice());
            subs.add(subDevice);
        }
        return subs;
    }

}
