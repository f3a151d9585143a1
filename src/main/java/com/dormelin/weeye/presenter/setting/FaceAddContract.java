/*
 * Declares view callbacks for face upload success (with the face URL) or failure, the device
 * face-refresh result, and finishing. The presenter is empty.
 */
package com.dormelin.weeye.presenter.setting;

import com.fenrofen.base.base.BaseView;

public interface FaceAddContract {

    interface View extends BaseView {
        void uploadFaceFailed();
        void uploadFaceSuccess(String faceUrl);
        void notifyDeviceRefreshFaceSuccess();
        void notifyDeviceRefreshFaceFailed();
        void finishActivity();
    }

    interface Presenter {
    }
}
