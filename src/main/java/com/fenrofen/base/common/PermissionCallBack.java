package com.fenrofen.base.common;

/**
 * The answer to a runtime permission request: granted only when every asked permission is.
 */
public interface PermissionCallBack {

    void permissionGranted();

    void permissionDenied();
}
