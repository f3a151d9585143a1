/*
 * Scans a device QR code, either live from the camera or from an image picked from the gallery,
 * and passes the decoded serial to the power-on setup screen. Camera permission is asked for
 * first, and the capture fragment is created and attached only once it is granted. The fragment's
 * view callback then wires up the flash and album buttons. Both decode paths parse the result as
 * JSON into ChimeQRData and hand it to startAction, which either launches PowerOnActivity or calls
 * showError. showError shows a toast and restarts the scanner after a short delay, and onPause
 * cancels that pending restart and turns the torch off.
 */
package com.elvifen.module_add_device.view.hunt;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.view.PowerOnActivity;
import com.fenrofen.base.common.Distribution;
import com.google.gson.annotations.SerializedName;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.util.ARouterUtil;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.GsonUtil;
import com.fenrofen.base.view.dialog.ButtomFullDialogView;
import com.fenrofen.sdk.utils.Logger;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.uuzuche.lib_zxing.camera.CameraManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 扫码
 */
public class HuntScanCodeActivity extends BaseActivity {

    /**
     * Extra key under which the prefixed serial number is sent to PowerOnActivity.
     */
    public static final String DEVICE_SNNUM = "DEVICE_SNNUM";

    /**
     * Added in front of the scanned serial, so a code whose "s" field is "ABC" is sent on as
     * "STRN_ABC".
     */
    public static final String DEVICE_PREFIX = "STRN_";

    /**
     * Request code checked in onActivityResult to tell the gallery picker's result apart from
     * other results.
     */
    private static final int REQUEST_IMAGE = 16;
    /**
     * Delay, in seconds, before the scanner is restarted after a failed or rejected scan.
     */
    private static final int ERROR_RETRY_TIME = 1;
    private CaptureFragment captureFragment;
    /**
     * Torch state. The flash button flips it before calling changeFlashLight, so the icon and the
     * camera both follow the new value.
     */
    private boolean isOpenFlash;
    private ImageView flashOpen;

    /**
     * Holds the delayed restart scheduled by showError so that onPause can cancel it.
     */
    private Disposable restartDisposable;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hunt_scan_code);
        initToolbar();
        // The camera view is built only from the grant callback, so captureFragment stays null
        // until permission is given.
        requestCameraPermission();
    }


    private void initToolbar() {
        setTitle(getString(R.string.add_scan_qrcode));
    }

    /**
     * 初始化相机view
     */
    private void initCameraView() {
        captureFragment = new CaptureFragment();
        // Makes the scanning library inflate this module's layout, which holds the flash and album
        // buttons that initCustomView looks up.
        CodeUtils.setFragmentArgs(captureFragment, R.layout.fragment_hunt_scancode);
        captureFragment.setAnalyzeCallback(new CodeUtils.AnalyzeCallback() {
            @Override
            public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                // A null result shows a toast but schedules no restart, unlike the failure paths
                // that go through showError.
                if (result != null) {
                    startAction(GsonUtil.fromJson(result, ChimeQRData.class));
                } else {
                    showToast(getString(R.string.device_get_data_failed));
                }
            }

            @Override
            public void onAnalyzeFailed() {
                showError();
            }
        });
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_fl, captureFragment).commit();
        // The custom buttons are bound only when the fragment reports its view, because they live
        // inside the fragment's layout.
        captureFragment.setViewInitCallBack(this::initCustomView);
    }

    /**
     * 处理二维码中UUiD
     */
    private String dealUUiD(String UUiD) {
        if (UUiD.startsWith("http")) {
            String substr;
            if (UUiD.startsWith("https://")) {
                substr = UUiD.replaceFirst("https://", "");
            } else {
                substr = UUiD.replaceFirst("http://", "");
            }
            String[] split = substr.split("/");
            if (split.length > 1) {
                String str = split[1];
                if (str.indexOf("?") > 0) {
                    str = str.substring(0, str.indexOf("?"));
                }
                return str;
            } else {
                return "";
            }
        } else {
            String[] split = UUiD.split("//");
            if (split.length > 1 && split[1].length() > 4) {
                return split[1].substring(4);
            } else {
                return "";
            }
        }
    }

    private void showGoHome() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_go_home_tip, null);
        ButtomFullDialogView selectlightStatusDialogView = new ButtomFullDialogView(this, inflate, false);
        TextView tvGoHome = inflate.findViewById(R.id.tv_go_home);
        tvGoHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterUtil.goActivity("/app/main/activity");
                selectlightStatusDialogView.dismiss();
            }
        });
        selectlightStatusDialogView.show();
    }


    private void initCustomView(View root) {
        flashOpen = root.findViewById(R.id.flash_open);
        flashOpen.setOnClickListener(view -> {
            // The flag is flipped first, and both the torch call and the icon choice below read
            // the new value.
            isOpenFlash = !isOpenFlash;
            changeFlashLight(isOpenFlash);
            if (isOpenFlash) {
                flashOpen.setImageResource(R.drawable.chime_scan_open_flash);
            } else {
                flashOpen.setImageResource(R.drawable.chime_scan_close_flash);
            }
        });
        ImageView albumOpen = root.findViewById(R.id.album_open);
        albumOpen.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            // The chosen image comes back through onActivityResult under REQUEST_IMAGE.
            startActivityForResult(intent, REQUEST_IMAGE);
        });
        CameraManager.get();
        CameraManager.isFullScreen = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The torch is forced off when the screen is left, so the flag, the icon and the camera
        // agree when the user returns.
        if (isOpenFlash) {
            isOpenFlash = false;
            flashOpen.setImageResource(R.drawable.chime_scan_close_flash);
            changeFlashLight(false);
        }
        // Cancels any pending restart so captureFragment.restart is not run while the screen is
        // paused.
        if (restartDisposable != null) {
            restartDisposable.dispose();
        }
    }

    private void requestCameraPermission() {
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                initCameraView();
            }

            @Override
            public void permissionDenied() {
                showToast(R.string.toast_need_permission);
                // No scanner was created without the permission, so the screen closes.
                finish();
            }
        }, Manifest.permission.CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns null data and is ignored here, and so is any other request
        // code.
        if (requestCode == REQUEST_IMAGE && data != null) {
            Uri uri = data.getData();
            if (uri != null) {
                String path = FileUtil.getFilePathByUri(this, uri);
                // Decodes the image file at the resolved path and sends the result through the
                // same JSON and startAction handling as a live scan.
                CodeUtils.analyzeBitmap(path,
                        new CodeUtils.AnalyzeCallback() {
                            @Override
                            public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
                                Logger.i("huntxx onAnalyzeSuccess2" ,result);
                                startAction(GsonUtil.fromJson(result, ChimeQRData.class));
                            }

                            @Override
                            public void onAnalyzeFailed() {
                                showError();
                            }
                        });
            }
        }
    }

    /**
     * Target of the JSON held in the QR code: key "s" maps to sn and key "t" maps to tp. Only sn
     * is read in this class.
     */
    class ChimeQRData {
        @SerializedName("s")
        public String sn;

        @SerializedName("t")
        public String tp;

    }

    private void startAction(ChimeQRData chimeQRData) {
        // Null data, as when parsing gives nothing, or a missing or empty serial goes to
        // showError, which restarts scanning.
        if (chimeQRData != null && chimeQRData.sn != null && !chimeQRData.sn.isEmpty()) {
            Bundle bundle = new Bundle();
            // A fixed device type ID and the chime distribution type go into the extras together
            // with the prefixed serial.
            bundle.putInt("deviceTypeID", 9);
            bundle.putInt("DistributionType", Distribution.DISTRIBUTION_CHIME);
            bundle.putString(DEVICE_SNNUM, DEVICE_PREFIX + chimeQRData.sn);
            Intent intent = new Intent(this, PowerOnActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            showError();
        }
    }

    private void showError() {
        showToast(getString(R.string.toast_fail));
        // Each call replaces the stored disposable. The restart runs on the main thread after
        // ERROR_RETRY_TIME seconds unless onPause disposes it first.
        restartDisposable = Observable.timer(ERROR_RETRY_TIME, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> captureFragment.restart());
    }

    /**
     * Changes the torch through the scanning library's camera. Any exception, such as when no
     * camera is available, is printed and swallowed, and isOpenFlash keeps its toggled value.
     */
    public void changeFlashLight(boolean isTurnOn) {
        try {
            Camera mCamera = CameraManager.get().getCamera();
            Camera.Parameters parameters = mCamera.getParameters();
            if (isTurnOn) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                mCamera.setParameters(parameters);
                // The preview is restarted only on the turn-on path, not when the torch is
                // switched off.
                mCamera.startPreview();
            } else {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                mCamera.setParameters(parameters);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
