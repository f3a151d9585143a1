/*
 * Delivers a list of ShareDeviceInfo items, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.ShareDeviceInfo;
import java.util.ArrayList;

public interface IShareDeviceListCallback {
    void onSuccess(ArrayList<ShareDeviceInfo> shareDeviceInfos);

    void onError(int code, String error);
}
