/*
 * Turns face recognition on or off for the current camera and counts the faces stored for the
 * account, using the shared FenrofenUser instance. initData copies the current CameraInfo from
 * FenrofenUser, and switchFaceRecognition reads its serial, so initData has to run first. The SDK
 * callbacks do not touch the view directly for the switch. They update the cached device
 * parameters and then post a message to the handler, which calls the view on the looper of the
 * thread that built the presenter. destroy drops any messages still queued.
 */
package com.dormelin.weeye.presenter.setting;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.FaceInfo;
import com.fenrofen.sdk.callback.IGetFaceListCallback;
import com.fenrofen.sdk.callback.IStringResultCallback;
import com.fenrofen.sdk.utils.Logger;

import java.util.ArrayList;

import javax.inject.Inject;

public class FaceRecognitionChoosePresenter extends SettingPresenter implements FaceRecognitionChooseContract.Presenter {


    /**
     * Message codes shared by the SDK callbacks and the handler; the handler passes true or false
     * to the view according to which code arrives, i.e. whether the call succeeded.
     */
    private final int MSG_SWITCH_FACE_RECOGNITION_SUCCESS = 1;
    private final int MSG_SWITCH_FACE_RECOGNITION_FAILED = 2;
    /**
     * Stays 0 until getFaceList succeeds; a failed fetch keeps the previous count.
     */
    private int faceNum = 0;
    FaceRecognitionChooseContract.View view;
    public int getFaceNum() {
        return faceNum;
    }
    @Inject
    public FaceRecognitionChoosePresenter(FaceRecognitionChooseContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle savedInstanceState) {
        super.initData(context, savedInstanceState);
        cameraInfo = FenrofenUser.getInstance().getCameraInfo();
    }

    // 获取人脸列表
    public void getFaceList() {
        // dismissLoading is called on both success and error, so the loading indicator closes
        // whichever way the request ends.
        FenrofenUser.getInstance().getFaceList(new IGetFaceListCallback() {
            @Override
            public void onSuccess(ArrayList<FaceInfo> faceInfos) {
                Logger.i(TAG, "获取人脸列表成功..." + faceInfos);
                faceNum = faceInfos.size();
                view.dismissLoading();
            }

            @Override
            public void onError(int code, String error) {
                Logger.i(TAG, "获取人脸列表失败..." + error);
                view.dismissLoading();
            }
        });
    }

    @Override
    public void switchFaceRecognition(boolean isOpen) {
        // cameraInfo comes from initData; without it this dereference fails before any request is
        // sent.
        FenrofenUser.getInstance().setFaceRecognitionSwitch(cameraInfo.getSnNum(), isOpen, new IStringResultCallback() {
            @Override
            public void onSuccess(String s) {
                // The cache is updated before the view check, so the cached flag (1 on, 0 off)
                // follows the device even if the screen has closed.
                getCacheDeviceParams().setFaceRecognitionEnable(isOpen ? 1 : 0);
                if (handler != null && !view.isViewClose()) {
                    Message message = Message.obtain();
                    message.what = MSG_SWITCH_FACE_RECOGNITION_SUCCESS;
                    message.obj = isOpen;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onError(int i, String s) {
                if (handler != null && !view.isViewClose()) {
                    Logger.i("FaceRecognitionChoosePresenter", "--->setFaceRecognition:" + s);
                    handler.sendEmptyMessage(MSG_SWITCH_FACE_RECOGNITION_FAILED);
                }
            }
        });
    }

    /**
     * The view is checked again here because it can close between the callback posting the message
     * and the message being handled.
     */
    private Handler handler = new Handler(message -> {
        if (view.isViewClose()) return false;
        switch (message.what) {
            case MSG_SWITCH_FACE_RECOGNITION_SUCCESS:
                view.switchFaceRecognition(true);
                break;
            case MSG_SWITCH_FACE_RECOGNITION_FAILED:
                view.switchFaceRecognition(false);
                break;
        }
        return false;
    });

    /**
     * A null token removes every pending message and callback, so nothing queued reaches the view
     * after teardown.
     */
    public void destroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
