/*
 * Lets the user choose how to add a face: with the camera or from the photo album. The camera
 * choice opens FaceAddActivity directly. The album choice first makes sure the storage read
 * permission is granted, then opens TakePhotoImpl's gallery picker. The picker's result reaches
 * takeResultListener only because onActivityResult forwards it to takePhotoImpl. On success,
 * FaceAddActivity is started with the picked image's path under the key "face_form_album".
 */
package com.dormelin.weeye.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.dormelin.weeye.R;
import com.dormelin.weeye.di.components.setting.DaggerFaceAddChooseComponent;
import com.dormelin.weeye.di.modules.setting.FaceAddChooseModule;
import com.dormelin.weeye.presenter.setting.FaceAddChooseContract;
import com.dormelin.weeye.presenter.setting.FaceAddChoosePresenter;

import javax.inject.Inject;

public class FaceAddChooseActivity extends BaseActivity implements FaceAddChooseContract.View {
    private static final int ALBUM_OK = 0;
    @Inject
    FaceAddChoosePresenter presenter;

    private TakePhotoImpl takePhotoImpl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_add_choose);
        ButterKnife.bind(this);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        // Injection precedes initData, which hands the intent extras to the presenter.
        DaggerFaceAddChooseComponent.builder()
                .faceAddChooseModule(new FaceAddChooseModule(this))
                .build()
                .inject(this);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        // takeResultListener is a field initializer, so it is already set when this runs during
        // onCreate; choosePhoto depends on this object existing.
        takePhotoImpl = new TakePhotoImpl(this, takeResultListener);
        presenter.initData(this, getIntent().getExtras());
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.device_setting_face_add));
    }


    /**
     * Permission name checked through rxPermissions before the gallery picker is opened.
     */
    public final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";

    @OnClick({R.id.tv_go_face_camera, R.id.tv_go_face_album})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_go_face_camera:
                // An empty bundle is attached, so FaceAddActivity starts with no album path in its
                // extras.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                intent.setClass(this, FaceAddActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_go_face_album:
                // If the permission is denied, only a toast is shown and the picker is not opened.
                if (!rxPermissions.isGranted(READ_EXTERNAL_STORAGE)) {
                    requestPermission(new PermissionCallBack() {
                        @Override
                        public void permissionGranted() {
                            choosePhoto();
                        }

                        @Override
                        public void permissionDenied() {
                            CommonUtils.showToast(R.string.toast_need_permission);
                        }
                    }, READ_EXTERNAL_STORAGE);
                } else {
                    choosePhoto();
                }
                break;
        }
    }

    void choosePhoto() {
        // Gallery picking that runs before initData would find takePhotoImpl null.
        takePhotoImpl.onPickFromGallery();
    }


    /**
     * 处理拍照或从相册选择的监听，
     * 不继承TakePhoto，使用原生的Activity.onActivityResult回调时，使用该方法，
     */
    private TakePhoto.TakeResultListener takeResultListener = new TakePhoto.TakeResultListener(){
        @Override
        public void takeSuccess(TResult result) {
            TImage image = result.getImage();
            final Intent intent = new Intent();
            final Bundle bundle = new Bundle();
            bundle.putString("face_form_album",image.getPath());
            intent.setClass(FaceAddChooseActivity.this, FaceAddActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }

        @Override
        public void takeFail(TResult result, String msg) {
            System.out.println("tImage:"+ "error");
        }

        @Override
        public void takeCancel() {
            System.out.println("tImage:" + "cancel");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result has to be forwarded because the activity does not extend TakePhoto's own
        // activity; without this call no listener method runs.
        takePhotoImpl.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finishActivity() {
        finish();
    }
}
