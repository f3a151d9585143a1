/*
 * Declares the chime main screen contract. The presenter loads and removes sub-devices and has
 * onResume and onStop hooks; the view shows the device list or an empty state, a dot indicator and
 * removal results.
 */
package com.dormelin.weeye.presenter.setting.chime;

import com.fenrofen.base.base.BaseView;
import com.fenrofen.sdk.bean.CameraInfo;
import java.util.List;

public interface ChimeMainContract {

    interface View extends BaseView {
        void onBackPressed();
        void showDot();
        void showNoDot();
        void showDevices(List<CameraInfo> subDevices);
        void showNoDevices();
        void showRemoveSuccess();
        void showRemoveFailed();
        void showGetListFailed();
        void showRemoveDialog(CameraInfo cameraInfo);
        void goChimeSetting();
    }

    interface Presenter {
        void getDeviceList();
        void removeDevice(CameraInfo deleteDevice);
        void onResume();
        void onStop();
    }
}
