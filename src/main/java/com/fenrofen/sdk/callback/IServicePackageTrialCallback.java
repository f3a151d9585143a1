/*
 * Delivers service package trial info, or an error code and text.
 */
package com.fenrofen.sdk.callback;

import com.fenrofen.sdk.bean.ServicePackageTrialInfo;

public interface IServicePackageTrialCallback {
    void onSuccess(ServicePackageTrialInfo servicePackageTrialInfo);

    void onError(int errorCode, String error);
}
