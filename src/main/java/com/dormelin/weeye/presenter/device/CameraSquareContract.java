/*
 * Declares the contract for a camera list screen and its presenter. The presenter loads the device
 * list and deletes devices and chimes, and the view shows the outcomes, with integer error codes
 * for failures. The view also opens single or multi video, offline and delete dialogs, and the
 * settings and message screens. Here View extends BasePresenter, so view implementations take on
 * that base type's methods.
 */
package com.dormelin.weeye.presenter.device;

import android.content.Context;
import android.content.Intent;

import com.fenrofen.base.base.BasePresenter;
import com.fenrofen.sdk.bean.BaseDeviceInfo;
import com.fenrofen.sdk.bean.CameraInfo;

import java.util.ArrayList;

public interface CameraSquareContract {
    interface View extends BasePresenter {
        //显示单窗口播放
        void startSingleVideo(CameraInfo currentCamera, int playType);

        /**
         * The flag switches the multi-window view on or off, and the list gives the cameras to
         * show in it.
         */
        void showMultiView(boolean showMultiView, ArrayList<CameraInfo> mCameraInfos);


        Context getViewContext();

        void refreshDeviceList();

        /**
         * Called with the error code of a failed device removal; showPostDeviceFailed does the
         * same for a failed list request.
         */
        void showRemoveDeviceFailed(int errorCode);

        void showDeleteDeviceDialog(BaseDeviceInfo mCameraWifi);

        /**
         * 呼叫铃铛不在线的提示
         */
        void showOfflineDialog();

        void showPostDeviceFailed(int errorCode);

        /**
         * 跳转到设置页面
         */
        void goSettingActivity(BaseDeviceInfo mCameraInfo);

        void showRequestSuccess();

        /**
         * Starts the intent so that its result comes back under the given request code.
         */
        void goActivityForResult(Intent intent, int resquestCode);

        void goMessageActivity(CameraInfo tmpCamera);

        void showDeleteChimeDialog(BaseDeviceInfo mBellWifi);

    }

    interface Presenter extends BasePresenter {
        /**
         * 删除铃铛
         */
        void deleteChime(BaseDeviceInfo deviceInfo);

        void postDeviceListData();

        void postDeleteDevice(BaseDeviceInfo mDeviceBaseInfo);
    }

}
