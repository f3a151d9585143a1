/*
 * Shows a live preview from the legacy Camera API in a SurfaceView, tied to the surface's
 * lifecycle. Creating the surface marks it ready and opens the camera; destroying it releases the
 * camera. openCamera always releases any open camera first and starts the preview only once the
 * surface exists. Calling it earlier opens the camera without a preview until surfaceCreated
 * reopens it.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

@SuppressWarnings("deprecation")
public class VideoCameraView extends SurfaceView implements SurfaceHolder.Callback {
    private Camera camera;
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    private boolean surfaceReady;

    public VideoCameraView(Context context) {
        this(context, null);
    }

    public VideoCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public Camera getCamera() {
        return camera;
    }

    public int getCameraId() {
        return cameraId;
    }

    public boolean isFrontCamera() {
        return cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    public void openCamera() {
        releaseCamera();
        try {
            camera = Camera.open(cameraId);
            if (camera == null) return;
            // Rotates the preview by 90 degrees.
            camera.setDisplayOrientation(90);
            if (surfaceReady) {
                camera.setPreviewDisplay(getHolder());
                camera.startPreview();
            }
        } catch (Exception e) {
            // Any failure releases a half-opened camera and leaves camera null.
            if (camera != null) camera.release();
            camera = null;
        }
    }

    public void releaseCamera() {
        if (camera != null) {
            // The preview is stopped before the camera is released.
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void changeCamera() {
        // Switching needs at least two cameras; it flips between the back and front ids and
        // reopens.
        if (Camera.getNumberOfCameras() < 2) return;
        cameraId = isFrontCamera() ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        openCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        releaseCamera();
    }
}
