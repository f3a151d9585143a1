/*
 * Declares one view callback that shows a removal dialog for a CameraInfo; the presenter is empty.
 */
package com.dormelin.weeye.presenter.setting.chime;

import com.fenrofen.base.base.BaseView;
import com.fenrofen.sdk.bean.CameraInfo;

public interface ChimeDeviceListContract {

    interface View extends BaseView {
        void showRemoveDialog(CameraInfo cameraInfo);
    }

    interface Presenter {
    }
}
