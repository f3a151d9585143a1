/*
 * Model for the camera sub-devices linked to a chime; it forwards list and delete requests to the
 * FenrofenUser singleton. Listing passes the caller's callback straight through. Removal adapts
 * the SDK's result callback into the model's Boolean callback.
 */
package com.dormelin.weeye.model.chime;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IBaseModelCallback;
import com.fenrofen.sdk.callback.IResultCallback;
import com.dormelin.weeye.model.chime.interfaces.IChimeSubDeviceModel;
import com.dormelin.weeye.presenter.setting.chime.ChimeMainContract;

import java.util.List;

public class ChimeSubDeviceModelImpl implements IChimeSubDeviceModel {

    private ChimeMainContract.Presenter presenter;

    public ChimeSubDeviceModelImpl(ChimeMainContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void getDevices(String chimeDeviceID, IBaseModelCallback<List<CameraInfo>> callback) {
        FenrofenUser.getInstance().getChimeAddedSubDevices(chimeDeviceID, callback);
    }

    @Override
    public void removeDevice(CameraInfo subCameraInfo, IBaseModelCallback<Boolean> callback) {
        // On success the callback always gets true, and on failure it gets the SDK's error code
        // and message, so a false value never reaches the caller from here.
        FenrofenUser.getInstance().deleteDevice(subCameraInfo, new IResultCallback() {
            @Override
            public void onError(int errorCode, String error) {
                callback.onFailed(errorCode,error);
            }
            @Override
            public void onSuccess() {
                callback.onSuccess(true);
            }
        });
    }
}
