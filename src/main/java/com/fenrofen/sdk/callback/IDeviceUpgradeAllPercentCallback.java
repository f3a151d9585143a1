/*
 * Reports download, upgrade and sum percentages together, or an error code and message.
 */
package com.fenrofen.sdk.callback;

public interface IDeviceUpgradeAllPercentCallback {
    void onSuccess(int downloadPercent, int upgradePercent, int sumPercent);

    void onFailed(int error_code, String error_msg);
}
