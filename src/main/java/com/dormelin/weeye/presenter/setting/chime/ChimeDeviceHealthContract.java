/*
 * Declares the chime device health view, which takes a status color and binds DeviceParams,
 * CameraInfo and a status string. The presenter is empty.
 */
package com.dormelin.weeye.presenter.setting.chime;

import com.fenrofen.base.base.BaseView;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;

public interface ChimeDeviceHealthContract {

    interface View extends BaseView {
        void setDeviceStatus(int color);
        void bindData(DeviceParams params, CameraInfo model, String status);
    }

    interface Presenter {
    }
}
