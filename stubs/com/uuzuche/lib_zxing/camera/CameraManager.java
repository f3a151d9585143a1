// Stand-in for lib_zxing (com.uuzuche.lib_zxing): owns the back camera used by the scan fragment.
package com.uuzuche.lib_zxing.camera;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

public final class CameraManager {
    public static boolean isFullScreen = true;
    private static CameraManager sCameraManager;
    private Camera mCamera;
    private boolean mPreviewing;

    private CameraManager() {
    }

    public static CameraManager get() {
        if (sCameraManager == null) sCameraManager = new CameraManager();
        return sCameraManager;
    }

    public Camera getCamera() {
        return mCamera;
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        if (mCamera == null) {
            mCamera = Camera.open();
            if (mCamera == null) throw new IOException("no camera");
        }
        // Unlike lib_zxing, which then applies its chosen preview parameters to the camera, this
        // stub only attaches the display and leaves the camera's parameters as opened.
        mCamera.setPreviewDisplay(holder);
    }

    public void closeDriver() {
        if (mCamera != null) {
            stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    public void startPreview() {
        if (mCamera != null && !mPreviewing) {
            mCamera.startPreview();
            mPreviewing = true;
        }
    }

    public void stopPreview() {
        if (mCamera != null && mPreviewing) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mPreviewing = false;
        }
    }

    public void requestPreviewFrame(Camera.PreviewCallback callback) {
        if (mCamera != null && mPreviewing) mCamera.setOneShotPreviewCallback(callback);
    }
}
