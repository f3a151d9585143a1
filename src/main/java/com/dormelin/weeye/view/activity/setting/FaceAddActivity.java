/*
 * Captures a face photo from a circular camera preview, uploads it, and saves it under a
 * user-chosen name. The int status field drives a small state machine shared by the capture,
 * confirm and back listeners and by the presenter callbacks. A capture freezes the frame as an
 * overlay and keeps its NV21 bytes. Confirming sends those bytes to the presenter's S3 or OSS
 * token path, depending on the camera's iotType. uploadFaceSuccess then opens a rename dialog
 * whose result is posted with the returned URL. Every failure path removes the overlay and returns
 * to the live preview. A Handler moves device face-detect results into the same flow and stops
 * once the activity is destroyed.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.base.view.CircleCameraPreview;
import com.fenrofen.base.view.widget.CustomInputDialog;
import com.fenrofen.sdk.callback.IGetFaceDetectResultCallback;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.DaggerFaceAddComponent;
import com.dormelin.weeye.di.modules.setting.FaceAddModule;
import com.dormelin.weeye.presenter.setting.FaceAddContract;
import com.dormelin.weeye.presenter.setting.FaceAddPresenter;

import javax.inject.Inject;

public class FaceAddActivity extends BaseActivity implements FaceAddContract.View {
    public static final int QUALITY = 90;
    /**
     * Permission name checked through rxPermissions and requested through requestPermission before
     * the camera is opened.
     */
    public final String CAMERA = "android.permission.CAMERA";

    @BindView(R.id.tv_face_add_hint)
    TextView tv_face_add_hint;
    @BindView(R.id.iv_capture)
    ImageView iv_capture;
    @BindView(R.id.tv_capture)
    TextView tv_capture;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    @Inject
    FaceAddPresenter presenter;

    /**
     * Live preview; its pause(false) calls resume it after a capture is discarded.
     */
    private CircleCameraPreview circleCameraPreview;
    private FrameLayout fl_face_view;
    /**
     * Overlay showing the captured frame; a new one is added on each capture and removed on every
     * reset.
     */
    private CircleCameraPreview circleImage;

    Bitmap bitmap;
    /**
     * Raw frame bytes from the latest capture; these, not the bitmap, are what the presenter
     * uploads.
     */
    byte[] nv21;
    CustomInputDialog customInputDialog;
    /**
     * Set by uploadFaceSuccess and sent with the chosen name in postFaceInfoToServer.
     */
    String faceUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_add);
        ButterKnife.bind(this);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Injection has to come before initData, because initData calls the presenter.
        DaggerFaceAddComponent.builder()
                .faceAddModule(new FaceAddModule(this))
                .build()
                .inject(this);
        initData();
        initView();
    }

    @Override
    public void initData() {
        // Gives the presenter the launching intent's extras before any view setup.
        presenter.initData(this, getIntent().getExtras());
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.device_setting_face_collect));
        fl_face_view = (FrameLayout) findViewById(R.id.fl_face_view);
        circleCameraPreview = findViewById(R.id.circle_camera_preview);
        // The camera opens only once the preview surface exists; without the permission it is
        // requested first, and a denial leaves the preview closed and shows a toast.
        circleCameraPreview.setSurfaceListener(holder -> {
            if (!rxPermissions.isGranted(CAMERA)) {
                requestPermission(new PermissionCallBack() {
                    @Override
                    public void permissionGranted() {
                        circleCameraPreview.openCamera(holder);
                    }

                    @Override
                    public void permissionDenied() {
                        CommonUtils.showToast(R.string.toast_need_permission);
                    }
                }, CAMERA);
            } else {
                circleCameraPreview.openCamera(holder);
            }
        });
        // Runs after doTakePicture; it keeps the frame and lays a transparent-background overlay
        // of the captured bitmap, sized width by height, on top of the preview.
        circleCameraPreview.setOnTakePictureListener((nv21, bitmap, width, height) -> {
            this.nv21 = nv21;
            this.bitmap = bitmap;
            circleImage = new CircleCameraPreview(this);
            circleImage.setBitmap(bitmap);
            circleImage.setWaitingConfirm(true);
            circleImage.setBackgroundColor(Color.parseColor("#00000000"));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
            circleImage.setLayoutParams(layoutParams);
            fl_face_view.addView(circleImage);
            circleImage.bringToFront();

        });
        // Acts only while the preview is running, so further taps after a capture do nothing; it
        // moves to status 1, turns the back icon into a cancel icon and shows the confirm button
        // in place of the capture controls.
        iv_capture.setOnClickListener(view -> {
            if (circleCameraPreview.isPreviewing()) {
                circleCameraPreview.doTakePicture();
                status = 1;
                ivBack.setImageResource(R.drawable.ic_face_cancel);
                tv_face_add_hint.setText("");
                tv_confirm.setText(getString(R.string.com_ok));
                tv_confirm.setVisibility(View.VISIBLE);
                iv_capture.setVisibility(View.GONE);
                tv_capture.setVisibility(View.GONE);
            }
        });
        // Confirm acts only in status 1 (upload the capture) and status 4 (rename); other statuses
        // are ignored, and during status 3 the button is also disabled.
        tv_confirm.setOnClickListener(view -> {
            if (status == 1) {
                // 跳到人脸识别
                if (!NetUtil.isConnected(this)) {
                    // When offline, this returns to status 0 with the failure hint and resumes the
                    // preview without contacting the presenter.
                    status = 0;
                    if (circleImage != null) {
                        fl_face_view.removeView(circleImage);
                    }
                    tv_face_add_hint.setText(getString(R.string.device_setting_face_recognize_failed));
                    tv_confirm.setVisibility(View.GONE);
                    iv_capture.setVisibility(View.VISIBLE);
                    tv_capture.setVisibility(View.VISIBLE);
                    ivBack.setImageResource(R.drawable.btn_back_white);
                    circleCameraPreview.pause(false);
                    return;
                }
                // Status 3 with confirm disabled until uploadFaceSuccess or uploadFaceFailed
                // enables it again.
                status = 3;
                tv_face_add_hint.setText(getString(R.string.device_setting_face_recognize));
                tv_confirm.setEnabled(false);
                ivBack.setImageResource(R.drawable.btn_back_white);
                // iotType 2 selects the S3 token path and any other value the OSS path; both are
                // given the captured NV21 bytes.
                if (presenter.getCameraInfo().getIotType() == 2) {
                    presenter.getS3Token(nv21);
                } else {
                    presenter.getOssToken(nv21);
                }
            } else if (status == 4) {
                // 修改名称
                showRenameDialog();
            }
        });

        // In status 1, back discards the capture and returns to the live preview; in any other
        // status, including 3 while an upload is running, it closes the screen.
        ivBack.setOnClickListener(view -> {
            if (status == 1) {
                status = 0;
                if (circleImage != null) {
                    fl_face_view.removeView(circleImage);
                }
                circleCameraPreview.pause(false);
                ivBack.setImageResource(R.drawable.btn_back_white);
                tv_face_add_hint.setText("");
                tv_confirm.setVisibility(View.GONE);
                iv_capture.setVisibility(View.VISIBLE);
                tv_capture.setVisibility(View.VISIBLE);
            } else {
                finish();
            }
        });
    }

    /**
     * Message codes posted to mEventHandler by the face-detect callbacks in startFaceDetect.
     */
    public static final int MSG_FACE_DETECT_SUCCESS = 1;
    public static final int MSG_FACE_DETECT_FAILED = 2;
    public static final int MSG_FACE_DETECT_ERROR = 3;
    /**
     * Set first thing in onDestroy so the handler ignores any message that is still delivered.
     */
    private boolean isFinished = false;
    /**
     * Created during field initialization, so it uses the looper of the thread that builds the
     * activity. Success requests an upload token the same way confirm does, and failure and error
     * both reset through uploadFaceFailed. Returning false leaves the message unconsumed.
     */
    private Handler mEventHandler = new Handler(message -> {
        if (isFinished) {
            return false;
        }
        switch (message.what) {
            case MSG_FACE_DETECT_SUCCESS:
                Logger.i("tag", "-----人脸识别成功");
                if (presenter.getCameraInfo().getIotType() == 2) {
                    presenter.getS3Token(nv21);
                } else {
                    presenter.getOssToken(nv21);
                }
                break;
            case MSG_FACE_DETECT_FAILED:
                Logger.i("tag", "-----人脸识别失败");
                uploadFaceFailed();
                break;
            case MSG_FACE_DETECT_ERROR:
                Logger.i("tag", "-----人脸识别错误");
                status = 0;
                uploadFaceFailed();
                break;
            default:
                break;
        }
        return false;
    });

    /**
     * When fcr is not 1, this skips device detection and goes straight to the OSS token path.
     * Otherwise it asks the device controller and forwards the result through mEventHandler. If
     * the controller is null, nothing happens.
     */
    private void startFaceDetect(byte[] faceCapBuffer) {
        if (presenter.getCameraInfo().getFcr() != 1) {
            presenter.getOssToken(faceCapBuffer);
            return;
        }
        if (presenter.getDeviceController() != null) {
            presenter.getDeviceController().getFaceDetectResult(faceCapBuffer, new IGetFaceDetectResultCallback() {
                @Override
                public void onSuccess(int quality) {
                    Logger.d(TAG, "Face recognition success：" + quality);
                    // A quality of 0 or below counts as a failed detection and 1 or above as a
                    // success; arg1 carries the quality, but the handler does not read it.
                    if (quality <= 0) {
                        if (mEventHandler != null) {
                            Message successMsg = Message.obtain();
                            successMsg.what = MSG_FACE_DETECT_FAILED;
                            successMsg.arg1 = quality;
                            mEventHandler.sendMessage(successMsg);
                        }
                    } else {
                        if (mEventHandler != null) {
                            Message successMsg = Message.obtain();
                            successMsg.what = MSG_FACE_DETECT_SUCCESS;
                            successMsg.arg1 = quality;
                            mEventHandler.sendMessage(successMsg);
                        }
                    }
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    Logger.d(TAG, "Face recognition failed：" + errorMsg);
                    if (mEventHandler != null) {
                        Message successMsg = Message.obtain();
                        successMsg.what = MSG_FACE_DETECT_ERROR;
                        // The error code rides in arg1; the handler treats every error the same
                        // way.
                        successMsg.arg1 = errorCode;
                        mEventHandler.sendMessage(successMsg);
                    }
                }
            });
        }
    }

    /**
     * The dialog stays open when validation fails, because dismiss is only reached after both
     * checks pass. An empty name is rejected, and so is any name over 15 characters: a
     * 16-character name shows a toast, a 15-character name is accepted. Loading stays visible
     * until one of the notifyDeviceRefreshFace callbacks dismisses it.
     */
    private void showRenameDialog() {
        customInputDialog = CommonUtils.showInputDlg(this, getString(R.string.friend_remark_title),
                null, getString(R.string.com_ok), (dialog, which) -> {
                    String remark = customInputDialog.getMessage();
                    if (TextUtils.isEmpty(remark)) {//不能为空
                        showToast(R.string.toast_null_content);
                        return;
                    }
                    if (remark.length() > 15) {
                        showToast(R.string.toast_hostmsg_title_long);
                        return;
                    }
                    dialog.dismiss();
                    showLoading();
                    presenter.postFaceInfoToServer(remark, faceUrl);
                }, getString(R.string.com_cancel), (dialogInterface, i) -> dialogInterface.dismiss(), false);
    }

    void goBackToFirst() {
        Intent intent = new Intent(FaceAddActivity.this, FaceRecognitionChooseActivity.class);
        // CLEAR_TOP finishes every activity stacked above an existing
        // FaceRecognitionChooseActivity, this one included, so the user lands back on that screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Moves from 0 to 1 on capture, 1 to 3 on confirm and 3 to 4 on upload success; cancel,
     * offline confirm and every failure set it back to 0.
     */
    int status = 0;//0:正常 1:等待确认  2.开始上传图片在线识别  3.正在在线识别第三方  4.完成

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void uploadFaceSuccess(String faceUrl) {
        this.faceUrl = faceUrl;
        status = 4;
        ivBack.setImageResource(R.drawable.btn_back_white);
        tv_face_add_hint.setText("");
        tv_confirm.setEnabled(true);
        tv_confirm.setText(getString(R.string.com_done));
        showRenameDialog();
    }

    @Override
    public void uploadFaceFailed() {
        status = 0;
        if (circleImage != null) {
            fl_face_view.removeView(circleImage);
        }
        ivBack.setImageResource(R.drawable.btn_back_white);
        tv_face_add_hint.setText(getString(R.string.device_setting_face_recognize_failed));
        tv_confirm.setEnabled(true);
        tv_confirm.setVisibility(View.GONE);
        iv_capture.setVisibility(View.VISIBLE);
        tv_capture.setVisibility(View.VISIBLE);
        circleCameraPreview.pause(false);
    }

    @Override
    public void notifyDeviceRefreshFaceSuccess() {
        dismissLoading();
        goBackToFirst();
    }

    @Override
    public void notifyDeviceRefreshFaceFailed() {
        dismissLoading();
        status = 0;
        if (circleImage != null) {
            fl_face_view.removeView(circleImage);
        }
        ivBack.setImageResource(R.drawable.btn_back_white);
        tv_face_add_hint.setText(getString(R.string.device_setting_face_recognize_failed));
        tv_confirm.setEnabled(true);
        tv_confirm.setVisibility(View.GONE);
        iv_capture.setVisibility(View.VISIBLE);
        tv_capture.setVisibility(View.VISIBLE);
        circleCameraPreview.pause(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The flag is set before super.onDestroy, and the handler's queue is cleared afterward, so
        // no face-detect message is handled after destruction; the presenter is released last.
        isFinished = true;
        super.onDestroy();
        if (mEventHandler != null) {
            mEventHandler.removeCallbacksAndMessages(null);
        }
        presenter.onDestroy();
    }
}
