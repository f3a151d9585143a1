/*
 * Settings screen for face recognition on the current camera: a switch turns the feature on or off
 * and, while it is on, a group with add and manage entries is shown. Views are bound and the
 * presenter injected in onCreate before initData and initView run, because both use them. The
 * presenter supplies cached device parameters and camera info, carries out the toggle and reports
 * back through switchFaceRecognition. After that report, the group's visibility is read again from
 * the cached parameters.
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.view.SwitchButton;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.bean.DeviceParams;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.dormelin.weeye.R2;
import com.dormelin.weeye.di.components.setting.DaggerFaceRecognitionChooseComponent;
import com.dormelin.weeye.di.modules.setting.FaceRecognitionChooseModule;
import com.dormelin.weeye.presenter.setting.FaceRecognitionChooseContract;
import com.dormelin.weeye.presenter.setting.FaceRecognitionChoosePresenter;

import javax.inject.Inject;

public class FaceRecognitionChooseActivity extends BaseActivity implements FaceRecognitionChooseContract.View {
    @Inject
    FaceRecognitionChoosePresenter presenter;

    @BindView(R2.id.switch_face_recognition)
    SwitchButton switchFaceRecognition;

    @BindView(R2.id.group2)
    View group2;

    private DeviceParams deviceParams;

    /**
     * Upper bound on stored faces; the add entry is refused once the presenter's count reaches it.
     */
    private final int MAX_FACE_NUM = 20;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_recognition_choose);
        ButterKnife.bind(this);

        CustomUiManager.initStatusBar(this,toolbarLayout);

        // Injection must come before initData and initView, which both call the presenter; calling
        // them earlier would find the presenter field still null.
        DaggerFaceRecognitionChooseComponent.builder().faceRecognitionChooseModule(new FaceRecognitionChooseModule(this)).build().inject(this);

        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        presenter.initData(this, getIntent().getExtras());
    }

    @OnClick({R2.id.layout_face_add, R2.id.layout_face_manage})
    public void onViewClicked(View view) {

        Intent intent = new Intent();
        Bundle bundle = new Bundle();

        int id = view.getId();
        // Both layouts share this handler and are told apart by view id; each opens its screen
        // with an empty extras bundle.
        if (id == R.id.layout_face_add) {
            //校验数量
            if (presenter.getFaceNum() >= MAX_FACE_NUM) {
                CommonUtils.showDlg(this, getString(R.string.alert_tips),
                        String.format(getString(R.string.device_setting_face_limit), MAX_FACE_NUM + ""), getString(R.string.com_ok), (dialog, which) -> {
                            dialog.dismiss();
                        }, null, null, false);
                return;
            }

            intent.setClass(this, FaceAddChooseActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);

        } else if (id == R.id.layout_face_manage) {
            intent.setClass(this, FaceManageActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_face_recognition));

        deviceParams = presenter.getCacheDeviceParams();
        // Without cached parameters the method stops here, leaving the switch unset and no change
        // listener attached.
        if (null == deviceParams) {
            return;
        }
        Logger.i("Face Detection", "" + deviceParams.getFaceRecognitionEnable());
        CameraInfo cameraInfo = presenter.getCameraInfo();
        if (null != cameraInfo) {
            setSwitch(switchFaceRecognition, deviceParams.getFaceRecognitionEnable() == 1);
            refreshStatus();
        }

        // Only user-made changes reach the presenter: setSwitch disables the button around its own
        // setChecked, so those calls fail the isEnabled test here.
        switchFaceRecognition.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isEnabled()) {
                showLoading();
                presenter.switchFaceRecognition(isChecked);
            }
        });
    }

    @Override
    public void setSwitch(SwitchButton switchButton, boolean isCheck) {
        // Disabling first marks the change as programmatic for the listener set in initView;
        // re-enabling afterwards restores user input.
        switchButton.setEnabled(false);
        switchButton.setChecked(isCheck);
        switchButton.setEnabled(true);
    }

    public void refreshStatus() {
        // Visibility follows the cached parameters, not the switch position, so the group shows
        // only when the cached enable flag is 1.
        deviceParams = presenter.getCacheDeviceParams();
        if (deviceParams.getFaceRecognitionEnable() == 1) {
            group2.setVisibility(View.VISIBLE);
        } else {
            group2.setVisibility(View.GONE);
        }
    }

    @Override
    public void switchFaceRecognition(boolean result) {
        dismissLoading();
        if (result) {
            showToast(getString(R.string.toast_set_success));
        } else {
            showToast(getString(R.string.toast_setting_fail));
        }
        refreshStatus();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests the face list on every return to the foreground, including after coming back
        // from the add or manage screens.
        presenter.getFaceList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }
}
