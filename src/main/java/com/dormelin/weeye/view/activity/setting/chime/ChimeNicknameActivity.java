/*
 * Fills the name field from the CameraInfo held by FenrofenUser, and Save sends the field's text
 * through renameDevice with the device's ID and type ID. On success the local CameraInfo takes the
 * new name, a toast confirms it and the screen closes. On error only a failure toast is shown and
 * the screen stays open for another try.
 */
package com.dormelin.weeye.view.activity.setting.chime;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.ClearEditText;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.callback.IResultCallback;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;

/**
 * Renames the current CameraInfo held by FenrofenUser.
 */
public class ChimeNicknameActivity extends BaseActivity {

    @BindView(R2.id.clear_et_nickname)
    ClearEditText nickNameEditText;

    private CameraInfo cameraInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_chime_nickname);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        setTitle(getString(R.string.user_nickname));
        // cameraInfo is read once here and reused by onSaveNickName, so a null here leaves the
        // field empty and makes Save do nothing.
        cameraInfo = FenrofenUser.getInstance().getCameraInfo();
        if (null != cameraInfo && null != cameraInfo.getDeviceName()){
            nickNameEditText.setText(cameraInfo.getDeviceName());
        }
    }

    @OnClick({R2.id.btn_save})
    public void onSaveNickName(){
        if (null == cameraInfo){
            return;
        }
        // The text is sent as typed, without trimming or an empty check, so an empty field reaches
        // renameDevice as an empty name.
        String nickName = nickNameEditText.getText().toString();
        FenrofenUser.getInstance().renameDevice(cameraInfo.getDeviceID(), cameraInfo.getDevTypeID(), nickName, new IResultCallback() {
            @Override
            public void onSuccess() {
                // The new name is written into the CameraInfo and stored back in FenrofenUser before
                // the screen closes.
                cameraInfo.setDeviceName(nickName);
                FenrofenUser.getInstance().setCameraInfo(cameraInfo);
                showToast(getString(R.string.toast_set_success));
                finish();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // errorCode and errorMsg are not shown; the user only sees the generic failure
                // toast.
                showToast(getString(R.string.toast_setting_fail));
            }
        });
    }
}
