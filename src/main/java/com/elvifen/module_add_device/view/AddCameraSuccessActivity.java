/*
 * Confirms a newly added camera. It shows the scanned UID, a device name derived from the serial
 * code and a QR image of that code, plus a checkbox that decides whether tapping OK first saves
 * the code panel as an image. On API 29 and below, saving asks for storage permissions first.
 * Every path from the OK button leads to goBackHome, except a storage permission denial. That
 * method splits on the camera's type id. Type 12 shows an accessory dialog first. Type 9 opens the
 * chime main screen. Other cases post a delayed list refresh and may open the main screen, the
 * chime screen, or both.
 */
package com.elvifen.module_add_device.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.view.dialog.PicDoorBellAddDialog;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.DeviceSeriesTypeHelper;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.utils.MMKVUtil;
import com.fenrofen.sdk.zxing.CodeUtils;

@SuppressLint("NonConstantResourceId")
public class AddCameraSuccessActivity extends BaseActivity {

    private Bundle bundle;
    private LinearLayout mLlCode;
    private TextView tv_name, mTvSn;
    private ImageView mIvCheck;
    private ImageView mQrCodeImage;
    private TextView mTvOk;
    private CameraInfo cameraInfo;
    /**
     * Starts true, matching a checked box. Each tap on the check icon flips it and swaps the icon
     * to match.
     */
    private boolean isSave = true;

    /**
     * Read from FLAG_CHIME. When true, realGoBackHome also opens the chime main screen outside the
     * type 9 branch.
     */
    private boolean isChimeChild;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_camera_success);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(getString(R.string.add_device));
        mLlCode = (LinearLayout) findViewById(R.id.ll_code);
        mTvSn = (TextView) findViewById(R.id.tv_sn);
        mIvCheck = (ImageView) findViewById(R.id.iv_check);
        mQrCodeImage = (ImageView) findViewById(R.id.qr_code_image);
        mTvOk = (TextView) findViewById(R.id.tv_ok);
        tv_name = findViewById(R.id.tv_name);
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        bundle = getIntent().getExtras();
        cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
        isChimeChild = bundle.getBoolean("FLAG_CHIME", false);
        // The UID label prefers SCAN_CODE_UUID and falls back to SCAN_CODE_RESULT. The device name
        // and the QR image are always built from SCAN_CODE_RESULT.
        String mReadSNCodeUuid = bundle.getString("SCAN_CODE_UUID", "");
        String mReadSNCode = bundle.getString("SCAN_CODE_RESULT", "");
        if (!AppUtil.isNull(mReadSNCodeUuid)) {
            mTvSn.setText("UID:" + mReadSNCodeUuid);
        } else {
            mTvSn.setText("UID:" + mReadSNCode);
        }
        //根据sn加载不同名称
        int deviceType = DeviceSeriesTypeHelper.getDeviceType(mReadSNCode);
        tv_name.setText(DeviceSeriesTypeHelper.getDeviceName(this, deviceType));
        // The 284 by 284 pixel QR bitmap is generated once here. The saved image is later captured
        // from the whole mLlCode panel, not from this bitmap alone.
        final Bitmap mBitmap = CodeUtils.createImage(mReadSNCode, 284, 284, null);
        mQrCodeImage.setImageBitmap(mBitmap);

        mLlCode.setDrawingCacheEnabled(true);
        mIvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSave) {
                    isSave = false;
                    mIvCheck.setImageResource(R.drawable.ic_mode_select);
                } else {
                    isSave = true;
                    mIvCheck.setImageResource(R.drawable.ic_mode_selected);
                }
            }
        });

        mTvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClickUtil.isDoubleClick()) return;
                if (isSave) {
                    save();
                } else {
                    goBackHome();
                }

            }
        });
    }


    //保存二维码
    private void save() {
        // VERSION_CODES.Q is API 29, so only API 30 and above skip the storage check. For example,
        // a device on API 29 still goes through the permission test below.
        if (android.os.Build.VERSION.SDK_INT>android.os.Build.VERSION_CODES.Q){
            saveCode();
            return;
        }
        //先判断是否有读写权限
        boolean needPremission = !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                || !rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);
        if (needPremission) {
            //解释原因 提醒用户赋予权限
            showWriteAndReadPermissionDesc();
        } else {
            saveCode();
        }
    }

    private void showWriteAndReadPermissionDesc() {
        CommonUtils.showDialog(AddCameraSuccessActivity.this,
                getString(R.string.com_need_read_write_permission),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The runtime permission request is made only after the explanation dialog
                        // is dismissed from its button.
                        requestWriteAndReadPermission();
                    }
                }, false);
    }

    private void requestWriteAndReadPermission() {
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                saveCode();
            }

            @Override
            public void permissionDenied() {
                // A denial goes to the base activity's permissionDenied. Nothing is saved and no
                // navigation starts from here.
                AddCameraSuccessActivity.this.permissionDenied();
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void saveCode() {
        Bitmap cacheBitmap = AppUtil.createViewBitmap(mLlCode);
        long save = FileUtil.bitmapToImage(cacheBitmap, this);
        // A return value of 0 from bitmapToImage counts as failure and any other value as success.
        // Navigation continues in both cases.
        if (save == 0) {
            showToast(getString(R.string.save_fail));
        } else {
            showToast(getString(R.string.save_success));
        }
        goBackHome();
    }

    public void goBackHome() {
        // Type id 12 posts a device-list refresh before showing the dialog, and the dialog's first
        // button posts another one.
        if (cameraInfo != null && cameraInfo.getDevTypeID() == 12) {
            //刷新设备列表
            RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
            //门铃配件提示
            showJingle4DoorBellDialog();
        } else {
            realGoBackHome();
        }
    }

    //针对门铃设备的提示
    private void showJingle4DoorBellDialog() {
        // cameraInfo is non-null here, since this dialog is reached only after the type 12 check.
        // The first listener closes this screen and opens the accessory add page with the device
        // id and serial. The second listener takes the normal home route.
        new PicDoorBellAddDialog(AddCameraSuccessActivity.this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //刷新设备列表
                RxBus.getInstance().post(new RxEvent.RefreshDevices(true));
                finish();
                Bundle bundle = new Bundle();
                bundle.putString("deviceID", cameraInfo.getDeviceID());
                bundle.putString("snNum", cameraInfo.getSnNum());
                ARouterUtil.goActivity("/module_device/pic_door_bell/add", bundle);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                realGoBackHome();
            }
        }).show();
    }

    private void realGoBackHome() {
        // ENTER_CODE_REFRESH is cleared before any branch, so it is reset even when no screen is
        // opened.
        MMKVUtil.setData(MMKVUtil.ENTER_CODE_REFRESH, false);
        //返回主页
        if (cameraInfo != null && cameraInfo.getDevTypeID() == 9) {
            // Type 9 stores the camera on FenrofenUser before the chime main screen opens.
            FenrofenUser.getInstance().setCameraInfo(this.cameraInfo);
            ARouterUtil.goActivity("/app/chime/main/activity");
        } else {
            // A chime child opens the chime main screen, and it may also open the main screen
            // below.
            // The refresh fires 500 ms later, even when cameraInfo is null and no screen is
            // opened.
            new Handler().postDelayed(() -> RxBus.getInstance().post(new RxEvent.RefreshDevices(true)), 500);
            if (cameraInfo != null) {
                ARouterUtil.goActivity("/app/main/activity");
            }
            if (isChimeChild) {
                ARouterUtil.goActivity("/app/chime/main/activity");
            }
        }
    }

}
