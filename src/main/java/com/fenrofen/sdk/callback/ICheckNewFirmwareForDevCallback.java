/*
 * Delivers a DeviceUpgradeInfo on success, otherwise an integer error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.DeviceUpgradeInfo;

public interface ICheckNewFirmwareForDevCallback {
    void onSuccess(DeviceUpgradeInfo info);

    void onError(int errorCode, String errorMsg);
}
