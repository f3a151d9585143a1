/*
 * Delivers a list of WifiBean entries on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.WifiBean;
import java.util.List;

public interface IDeviceScanWifiListCallback {
    void onSuccess(List<WifiBean> device);

    void onError(int errorCode, String errorMsg);
}
