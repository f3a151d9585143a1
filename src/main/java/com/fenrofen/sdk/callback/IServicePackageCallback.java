/*
 * Delivers service package info on success, or an error code and message.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.ServicePackageInfo;

public interface IServicePackageCallback {
    void onSuccess(ServicePackageInfo servicePackageInfo);

    void onError(int errorCode, String errorMsg);
}
