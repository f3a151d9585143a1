/*
 * Pairs a view that sets its bottom button label by a next flag, ends a refresh, edits a
 * CameraInfo or opens single video play with a Bundle, with a bare presenter.
 */
package com.elvifen.module_add_device.contract;

import android.os.Bundle;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.base.base.BaseView;
import com.fenrofen.sdk.bean.CameraInfo;

public interface SearchDeviceContract {

    interface View extends BaseView {

        void setBottomNameNext(boolean isNext);

        void onRefreshComplete();

        void editDevice(CameraInfo cameraInfo);

        void goSingleVideoPlayActivity(Bundle bundle);
    }

    interface Presenter extends BasePresenter {
    }
}
