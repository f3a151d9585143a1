/*
 * Delivers a list of WifiBean state entries on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.WifiBean;
import java.util.List;

public interface IDeviceWifiConnectStateCallback {
    void onSuccess(List<WifiBean> wifiStateList);

    void onError(int errorCode, String errorMsg);
}
