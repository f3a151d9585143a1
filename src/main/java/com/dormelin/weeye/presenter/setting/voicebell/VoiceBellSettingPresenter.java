/*
 * Runs the doorbell settings screen's rename, delete and floating-window actions for the camera
 * held in the inherited cameraInfo field. Rename and delete go to FenrofenUser asynchronously.
 * Their callbacks only post message codes to handler, which applies the result on the thread that
 * built the presenter and then reports it to the view. Both the callbacks and handler skip all
 * work once view.isViewClose() is true. A successful delete also stops the floating preview if
 * that preview is showing the deleted camera.
 */
package com.dormelin.weeye.presenter.setting.voicebell;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.PreferenceUtils;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IResultCallback;
import com.dormelin.weeye.presenter.setting.SettingPresenter;
import com.dormelin.weeye.service.PreviewService;

import javax.inject.Inject;

/**
 * 功能描述 设置-门铃主页
 */
public class VoiceBellSettingPresenter extends SettingPresenter implements VoiceBellSettingContract.Presenter {

    private VoiceBellSettingContract.View view;

    //Custom constant
    private final int MSG_SET_NICKNAME_SUCCESS = 2011;
    private final int MSG_SET_NICKNAME_FAILED = 2012;
    private final int MSG_DELETE_DEVICE_SUCCESS = 2013;
    private final int MSG_DELETE_DEVICE_FAILED = 2014;

    /**
     * Becomes true only after a successful delete and is never reset here; callers read it through
     * isClosePreview().
     */
    private boolean isClosePreview = false;

    @Inject
    public VoiceBellSettingPresenter(VoiceBellSettingContract.View view) {
        this.view = view;
    }

    /**
     * Handler() with no Looper argument binds to the thread that constructs the presenter, so SDK
     * callbacks that arrive on other threads are handled there. The view check is repeated here
     * because the screen can close between posting and dispatch. Returning false lets
     * Handler.handleMessage run afterwards.
     */
    private Handler handler = new Handler(message -> {
        if (view.isViewClose()) {
            return false;
        }
        switch (message.what) {
            case MSG_SET_NICKNAME_SUCCESS:
                // message.obj carries the nickname sent by setNickname. The local cameraInfo is
                // updated first so the copy pushed to FenrofenUser has the new name.
                cameraInfo.setDeviceName((String) message.obj);
                //更新设备
                FenrofenUser.getInstance().setCameraInfo(cameraInfo);
                view.showSetNickname(true);
                break;
            case MSG_SET_NICKNAME_FAILED:
                view.showSetNickname(false);
                break;
            case MSG_DELETE_DEVICE_SUCCESS:
                isClosePreview = true;
                view.showDeleteDevice(true);
                //已删除的设备是否在浮窗播放中
                CameraInfo floatCamera = FenrofenApplication.getInstance().currentFloatCamera;
                // The float window is stopped only when all three hold: a camera is floating, its
                // serial number equals the deleted camera's, and PreviewService is running.
                if (null != floatCamera && floatCamera.getSnNum().equals(cameraInfo.getSnNum())
                        && AppUtil.isServiceRunning(context.getApplicationContext(), PreviewService.class.getName())) {
                    PreviewService.stopFloatWindow(context);
                }
                break;
            case MSG_DELETE_DEVICE_FAILED:
                view.showDeleteDevice(false);
                break;
            default:
                break;
        }
        return false;
    });

    public boolean isClosePreview() {
        return isClosePreview;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        super.initData(context, bundle);
    }

    @Override
    public void setNickname(final String nickname) {
        // The id and type are read from cameraInfo when the call starts; the new name is written
        // back into cameraInfo only on success, inside handler.
        String deviceID = cameraInfo.getDeviceID();
        int devTypeID = cameraInfo.getDevTypeID();
        // nickname is final so the anonymous callback can capture it and hand it on as
        // message.obj.
        FenrofenUser.getInstance().renameDevice(deviceID, devTypeID, nickname, new IResultCallback() {
            @Override
            public void onSuccess() {
                if (null != handler && !view.isViewClose()) {
                    Message message = Message.obtain();
                    message.what = MSG_SET_NICKNAME_SUCCESS;
                    message.obj = nickname;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onError(int code, String error) {
                if (null != handler && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_SET_NICKNAME_FAILED);
                }
            }
        });
    }

    /**
     * @Function 删除设备
     */
    @Override
    public void deleteDevice() {
        // Nothing local changes here; success and failure are reported only through handler.
        FenrofenUser.getInstance().deleteDevice(cameraInfo, new IResultCallback() {
            @Override
            public void onSuccess() {
                if (null != handler && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_DELETE_DEVICE_SUCCESS);
                }
            }

            @Override
            public void onError(int code, String error) {
                if (null != handler && !view.isViewClose()) {
                    handler.sendEmptyMessage(MSG_DELETE_DEVICE_FAILED);
                }
            }
        });
    }

    @Override
    public void switchFloating(boolean isOpen) {
        // The choice is persisted before the view is notified; no device call is made, so there is
        // no failure path.
        PreferenceUtils.getInstance().setVoiceBellFloating(isOpen);
        view.showSwitchFloating();
    }
}
