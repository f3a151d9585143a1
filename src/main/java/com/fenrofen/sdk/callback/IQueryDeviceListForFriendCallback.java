/*
 * Delivers a list of ShareDeviceInfo entries on success, or an integer code and error message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.ShareDeviceInfo;
import java.util.List;

public interface IQueryDeviceListForFriendCallback {
    void onSuccess(List<ShareDeviceInfo> deviceList);

    void onError(int code, String error);
}
