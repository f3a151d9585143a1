/*
 * Hosts a QR scanner that adds a user: it checks the camera permission first and only builds the
 * zxing CaptureFragment once the permission is held. A decoded payload is read as JSON for its
 * "WYQRCodeAccount" field. A non-empty account is written into the launching intent's extras, and
 * that bundle is forwarded to ContactSearchResultActivity. An empty account shows a toast and
 * closes the screen. A failed decode hands a failure result back to the caller and finishes.
 */
package com.dormelin.weeye.view.activity.setting.share;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.view.widget.SnackBarUtil;
import com.fenrofen.sdk.json.BaseJSONObject;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.R;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.uuzuche.lib_zxing.camera.CameraManager;

import org.json.JSONException;

/**
 * 扫描二维码添加用户
 */

public class ScanQRCodeActivity extends BaseActivity {
    @BindView(R.id.ivBack)
    public ImageView ivBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.layout_lower_half)
    ViewGroup layoutLowerHalf;
    @BindView(R.id.layout_scanerRect)
    ViewGroup layoutScanerRect;
    /**
     * Extras of the launching intent, kept so toSearchResult can add the account to them and pass
     * them on; the activity must therefore be started with extras.
     */
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qr_code);
        // Extras are read and the title and layout set before the permission check, because the
        // scanner fragment replaces a container inside this content view.
        initData();
        initView();
        handleCameraPermission();
    }

    @Override
    public void initData() {
        bundle = getIntent().getExtras();
    }

    @OnClick(R.id.ivBack)
    @Override
    public void onBackClick(View view) {
        finish();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.add_scan_qrcode));
        // Makes the scan frame square, as tall as the screen is wide in pixels.
        layoutScanerRect.getLayoutParams().height = DisplayUtil.getDisplayPxWidth(this);
    }

    private void initScanView() {
        CaptureFragment captureFragment = new CaptureFragment();
        captureFragment.setAnalyzeCallback(analyzeCallback);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.layout_scan, captureFragment).commit();
        // Runs after the camera starts. An error is only logged and nothing else changes. On
        // success the frame is re-squared to its measured width, and the shared CameraManager has
        // isFullScreen cleared.
        captureFragment.setCameraInitCallBack(e -> {
            if (e != null) {
                Logger.e(TAG, "callBack: " + String.valueOf(e));
            } else {
                layoutScanerRect.getLayoutParams().height = layoutScanerRect.getMeasuredWidth();
                CameraManager.get().isFullScreen = false;
            }
        });
    }

    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String content) {
            String account = parseAccount(content);
            Logger.i(TAG, "扫描结果：" + content);
            Logger.i(TAG, "解析结果：" + account);
            // For example, {"WYQRCodeAccount":"abc"} gives "abc" and opens the search result,
            // while plain text such as "hello" fails JSON parsing, gives "" and closes the screen
            // with a toast.
            if (!"".equals(account)) {
                toSearchResult(account);
            } else {
                showToast(getString(R.string.com_cant_unrecognized));
                finish();
            }
        }

        @Override
        public void onAnalyzeFailed() {
            // Returns RESULT_OK with RESULT_TYPE set to RESULT_FAILED and an empty string, which
            // the caller's onActivityResult checks to show its "unrecognized" toast.
            Intent resultIntent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt(CodeUtils.RESULT_TYPE, CodeUtils.RESULT_FAILED);
            bundle.putString(CodeUtils.RESULT_STRING, "");
            resultIntent.putExtras(bundle);
            ScanQRCodeActivity.this.setResult(RESULT_OK, resultIntent);
            finish();
        }
    };

    private void toSearchResult(String account) {
        // Mutates the shared extras bundle in place, so everything the caller passed in (such as
        // the device id) travels on with the account.
        bundle.putString("userAccount", account);
        start2Activity(ContactSearchResultActivity.class, bundle);
    }

    /**
     * Returns "" both for content that is not JSON and for JSON without the account key, so the
     * caller has one empty check for both cases.
     */
    private String parseAccount(String content) {
        String result = "";
        try {
            BaseJSONObject object = new BaseJSONObject(content);
            result = object.optString("WYQRCodeAccount", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    private void handleCameraPermission() {
        // Without the permission a snackbar explanation is shown while the system request runs;
        // with it the scanner starts at once.
        if (!rxPermissions.isGranted(Manifest.permission.CAMERA)) {
            showCameraDialog();
        } else {
            initScanView();
        }
    }

    private void showCameraDialog() {
        SnackBarUtil.show(this, findViewById(android.R.id.content),
                getString(R.string.com_camera_using_ins_title),
                getString(R.string.com_need_camera_permission));
        requestCameraPermission();
    }


    private void requestCameraPermission() {
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                SnackBarUtil.dismissSnackBar();
                // The scanner is built only on grant. On denial the snackbar is dismissed and the
                // screen stays open with no scanner.
                initScanView();
            }

            @Override
            public void permissionDenied() {
                SnackBarUtil.dismissSnackBar();
            }
        }, Manifest.permission.CAMERA);
    }

    private void showCameraPermissionDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(getString(com.elvifen.module_add_device.R.string.alert_tips));
        alertDialog.setMessage(getString(com.elvifen.module_add_device.R.string.alert_guide_grant_permissions));
        alertDialog.setNegativeButton(getString(com.elvifen.module_add_device.R.string.com_cancel),
                (dialogInterface, i) -> {
                });
        alertDialog.setPositiveButton(getString(com.elvifen.module_add_device.R.string.com_ok),
                (dialogInterface, i) -> startAppSettings()
        );
        // Not cancelable, so the dialog can only be left through one of its two buttons.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    private void startAppSettings() {
        Intent intent = new Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI points the settings screen at this app's own details page.
        intent.setData(Uri.parse("package:" + this.getPackageName()));
        startActivity(intent);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
