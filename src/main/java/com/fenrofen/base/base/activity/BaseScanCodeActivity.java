/*
 * Sets up a camera scan in onCreate, before initData. The layout is set, the preview and optional
 * flashlight view are found, a CameraScan is built and given the subclass analyzer, the activity
 * registers as its result callback, and the camera is started. Starting needs the camera
 * permission: without it the system is asked, and the answer either starts the camera or closes
 * the screen. The scan is released in onDestroy.
 */
package com.fenrofen.base.base.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.fenrofen.base.R;
import com.king.camera.scan.BaseCameraScan;
import com.king.camera.scan.CameraScan;
import com.king.camera.scan.analyze.Analyzer;

/**
 * A scanning screen on the app's base activity: the camera preview analysed by createAnalyzer(), with a
 * flashlight button, started once the camera permission is granted.
 */
public abstract class BaseScanCodeActivity<T> extends BaseActivity implements CameraScan.OnScanResultCallback<T> {

    /**
     * Matched in onRequestPermissionsResult, so only the answer to this request is handled here.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 0x86;

    protected PreviewView previewView;
    protected View ivFlashlight;
    public CameraScan<T> mCameraScan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When isContentView returns false, no layout is set here, and the view lookups in initUI
        // rely on content set elsewhere.
        if (isContentView()) {
            setContentView(getLayoutId());
        }
        initUI();
        initData();
    }

    public void initUI() {
        previewView = findViewById(getPreviewViewId());
        int flashlightId = getFlashlightId();
        // Both NO_ID and 0 mean there is no flashlight button. ivFlashlight then stays null, and
        // the torch can still be toggled in code.
        if (flashlightId != View.NO_ID && flashlightId != 0) {
            ivFlashlight = findViewById(flashlightId);
            if (ivFlashlight != null) {
                ivFlashlight.setOnClickListener(v -> onClickFlashlight());
            }
        }
        initCameraScan(createCameraScan(previewView));
        startCamera();
    }

    public void initCameraScan(CameraScan<T> cameraScan) {
        mCameraScan = cameraScan;
        mCameraScan.setAnalyzer(createAnalyzer())
                .bindFlashlightView(ivFlashlight)
                .setOnScanResultCallback(this);
    }

    protected void onClickFlashlight() {
        toggleTorchState();
    }

    protected void toggleTorchState() {
        if (mCameraScan != null) {
            // Reads the current torch state and sets the opposite, and the button's selected state
            // follows. For example, a torch that is off turns on and the button becomes selected.
            boolean on = mCameraScan.isTorchEnabled();
            mCameraScan.enableTorch(!on);
            if (ivFlashlight != null) {
                ivFlashlight.setSelected(!on);
            }
        }
    }

    public void startCamera() {
        if (mCameraScan == null) {
            return;
        }
        // On a first launch without permission this only asks. requestCameraPermissionResult calls
        // startCamera again once the user grants it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            mCameraScan.startCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            requestCameraPermissionResult(permissions, grantResults);
        }
    }

    public void requestCameraPermissionResult(@NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty result, as from a cancelled dialog, counts as a refusal and closes the screen.
        // Only the first entry is checked, since only one permission is asked for.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (mCameraScan != null) {
            mCameraScan.release();
        }
        super.onDestroy();
    }

    public boolean isContentView() {
        return true;
    }

    public abstract int getLayoutId();

    public int getPreviewViewId() {
        return R.id.previewView;
    }

    public int getFlashlightId() {
        return View.NO_ID;
    }

    public CameraScan<T> getCameraScan() {
        return mCameraScan;
    }

    public CameraScan<T> createCameraScan(PreviewView previewView) {
        return new BaseCameraScan<>(this, previewView);
    }

    public abstract Analyzer<T> createAnalyzer();
}
