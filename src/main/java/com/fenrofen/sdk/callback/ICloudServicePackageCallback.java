/*
 * Delivers the package list as a single string, or an error code and message.
 */
package com.fenrofen.sdk.callback;

public interface ICloudServicePackageCallback {
    void onSuccess(String packageList);

    void onError(int code, String error);
}
