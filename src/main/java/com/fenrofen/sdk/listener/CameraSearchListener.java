/*
 * Reports cameras found during a search, its progress, and its end.
 */
package com.fenrofen.sdk.listener;

import com.fenrofen.sdk.bean.CameraInfo;

public interface CameraSearchListener {
    void onCameraSearchDetected(CameraInfo deviceInfo);

    void onCameraSearchFinished();

    void onRefreshProgress(int i);
}
