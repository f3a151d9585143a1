/*
 * Displays a QR code for a device transfer token, shows when the code expires, and lets the user
 * save it as an image or return to the main screen. initData reads the camera, the token and the
 * lifetime in milliseconds from the intent extras. initView encodes a JSON object holding the
 * token, writes the expiry time, and schedules the label to switch to a timeout message once the
 * lifetime has passed. Saving captures the QR layout as a bitmap. On Android Q and lower it first
 * needs storage read and write permission and explains why before asking for it.
 */
package com.dormelin.weeye.view.activity.device.transfer;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.common.RxBus;
import com.fenrofen.base.common.RxEvent;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.AppUtil;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.sdk.bean.CameraInfo;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.zxing.CodeUtils;
import com.dormelin.weeye.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * des   :转让二维码
 */
public class TransferQRCodeActivity extends BaseActivity {

    private TextView tvSave;
    private TextView tvHome;
    private ImageView ivQrCode;
    private LinearLayout llQrCode;
    private TextView tvQrCode;

    private CameraInfo cameraInfo;
    private String deviceTransferToken;
    /**
     * The lifetime in milliseconds, converted by the sender; 0 if the extra is absent.
     */
    private long deviceTransferTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_qrcode);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        initData();
        initView();
    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent().getExtras() != null) {
            cameraInfo = (CameraInfo) getIntent().getExtras().getSerializable("cameraInfo");
            deviceTransferToken = getIntent().getExtras().getString("deviceTransferToken");
            deviceTransferTime = getIntent().getExtras().getLong("deviceTransferTime");
        }
    }

    @Override
    public void initView() {
        super.initView();
        // With no token nothing is looked up or wired, so the screen shows no code and has no
        // click handlers.
        if (TextUtils.isEmpty(deviceTransferToken)) {
            return;
        }
        ivQrCode = findViewById(R.id.iv_qr_code);
        tvQrCode = findViewById(R.id.tv_qr_code);
        llQrCode = findViewById(R.id.ll_qr_code);
        tvSave = findViewById(R.id.tv_save);
        tvHome = findViewById(R.id.tv_home);

        BaseJSONObject object = new BaseJSONObject();
        object.put("deviceTransferToken", deviceTransferToken);
        // The encoded text is the JSON form of the object holding the token, drawn 190dp square
        // after conversion to pixels.
        Bitmap bitmap = CodeUtils.createImage(object.toString(), DisplayUtil.dpToPx(this, 190), DisplayUtil.dpToPx(this, 190), null);
        ivQrCode.setImageBitmap(bitmap);
        ivQrCode.setAdjustViewBounds(true);
        //设置有效期
        String endTime = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())
                .format(new Date(System.currentTimeMillis() + deviceTransferTime));
        tvQrCode.setText(String.format(getString(R.string.device_setting_transfer_qrcode_time), endTime));
        //保存
        tvSave.setOnClickListener(v -> {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return;
            }
            save();
        });

        //完成
        tvHome.setOnClickListener(v -> {
            if (NoDoubleClickUtil.isDoubleClick()) {
                return;
            }
            realGoBackHome();
        });
        // Runs once after the lifetime has passed, counted from when the view is set up, which
        // matches the expiry time shown above.
        handler.postDelayed(()->{
            tvQrCode.setText(getString(R.string.device_setting_transfer_qrcode_timeout));
        },deviceTransferTime);
    }

    private void save(){
        // Above Q the save goes ahead without any permission check.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            saveCode();
        } else {
            // The explanation dialog appears when either permission is missing. Both are
            // needed to save.
            boolean noPermission = !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) || !rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (noPermission) {
               showWriteAndReadPermissionDesc();
            } else {
                saveCode();
            }
        }
    }

    private void showWriteAndReadPermissionDesc(){
        // The dialog's button dismisses it before requesting the permissions, so the system prompt
        // follows the explanation.
        CommonUtils.showDialog(this, getString(com.elvifen.module_add_device.R.string.com_need_read_write_permission), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                requestWriteAndReadPermission();
            }
        },false);
    }

    private void requestWriteAndReadPermission(){
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                saveCode();
            }

            @Override
            public void permissionDenied() {
                // Denial is passed to the activity's inherited permissionDenied.
                TransferQRCodeActivity.this.permissionDenied();
            }
        },Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void saveCode(){
        // Captures the llQrCode layout as it is drawn, not only the generated QR bitmap.
        Bitmap bitmap = AppUtil.createViewBitmap(llQrCode);
        // A return value of 0 from bitmapToImage counts as failure; any other value counts as
        // success.
        boolean flag = FileUtil.bitmapToImage(bitmap, this) != 0;
        if(!flag){
            showToast(getString(com.elvifen.module_add_device.R.string.save_fail));
        }else{
            showToast(getString(com.elvifen.module_add_device.R.string.save_success));
        }
    }

    private void realGoBackHome() {
        // The device list refresh event is posted 500 ms later on a new Handler, and this happens
        // even when cameraInfo is null and the screen stays open.
        new Handler().postDelayed(() -> RxBus.getInstance().post(new RxEvent.RefreshDevices(true)), 500);
        // With no camera the activity neither navigates nor finishes.
        if(cameraInfo == null){
            return;
        }

        // Opens the main screen by its route path, then closes this one.
        ARouterUtil.goActivity("/app/main/activity");
        finish();
    }

}
