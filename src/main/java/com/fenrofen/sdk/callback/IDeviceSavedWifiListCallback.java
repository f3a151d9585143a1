/*
 * Delivers the current WifiBean separately from a list of WifiBean entries, or an error code and
 * message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.WifiBean;
import java.util.List;

public interface IDeviceSavedWifiListCallback {
    void onSuccess(WifiBean currentWifi, List<WifiBean> wifiList);

    void onError(int errorCode, String errorMsg);
}
