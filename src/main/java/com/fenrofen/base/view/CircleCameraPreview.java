/*
 * Shows a front camera preview clipped to a centred circle, captures one preview frame as a
 * picture, and can lay that picture over the surface while the user confirms it. surfaceCreated
 * hands the ready holder to the surface listener, which openCamera needs, and surfaceDestroyed
 * releases the camera. doTakePicture grabs the next frame, stops the preview while keeping the
 * camera, and reports both the raw and the decoded frame. The previewing and waitingConfirm flags
 * hold the state shared across these calls.
 */
package com.fenrofen.base.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.ByteArrayOutputStream;

@SuppressWarnings("deprecation")
public class CircleCameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private final Path clipPath = new Path();
    private Camera camera;
    private boolean previewing;
    private boolean waitingConfirm;
    private Bitmap bitmap;
    private SurfaceListener surfaceListener;
    private OnTakePictureListener onTakePictureListener;

    public interface SurfaceListener {
        void onSurfaceCreated(SurfaceHolder holder);
    }

    public interface OnTakePictureListener {
        void onTakePicture(byte[] nv21, Bitmap bitmap, int width, int height);
    }

    public CircleCameraPreview(Context context) {
        this(context, null);
    }

    public CircleCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
        // Places this surface above other media surfaces in the window.
        setZOrderMediaOverlay(true);
    }

    public void setSurfaceListener(SurfaceListener listener) {
        surfaceListener = listener;
    }

    public void setOnTakePictureListener(OnTakePictureListener listener) {
        onTakePictureListener = listener;
    }

    public void setWaitingConfirm(boolean waitingConfirm) {
        this.waitingConfirm = waitingConfirm;
        // A SurfaceView skips its own drawing by default; turning drawing on only while confirming
        // lets draw paint the captured bitmap over the surface.
        setWillNotDraw(!waitingConfirm);
        invalidate();
    }

    public boolean isWaitingConfirm() {
        return waitingConfirm;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public boolean isPreviewing() {
        return previewing;
    }

    public void openCamera(SurfaceHolder holder) {
        try {
            if (camera == null) {
                int front = -1;
                Camera.CameraInfo info = new Camera.CameraInfo();
                for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                    Camera.getCameraInfo(i, info);
                    // Each front-facing match overwrites the previous one, so the highest-numbered
                    // front camera is chosen.
                    if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) front = i;
                }
                // With no front camera, Camera.open() takes the first back-facing camera and
                // returns null if there is none, hence the check below.
                camera = front >= 0 ? Camera.open(front) : Camera.open();
            }
            if (camera == null) return;
            camera.setPreviewDisplay(holder);
            // Always turns the preview 90 degrees, without reading the camera's mounting angle.
            camera.setDisplayOrientation(90);
            camera.startPreview();
            previewing = true;
        } catch (Exception e) {
            previewing = false;
        }
    }

    public void doTakePicture() {
        if (camera == null || !previewing) return;
        // The callback fires once, with the next preview frame, in NV21 unless the preview format
        // has been changed.
        camera.setOneShotPreviewCallback((data, cam) -> {
            Camera.Size size = cam.getParameters().getPreviewSize();
            Bitmap picture = null;
            try {
                YuvImage image = new YuvImage(data, ImageFormat.NV21, size.width, size.height, null);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // Encodes the frame at JPEG quality 90 and decodes it back into a Bitmap. If this
                // fails, picture stays null, yet the listener still gets the raw frame.
                image.compressToJpeg(new Rect(0, 0, size.width, size.height), 90, out);
                byte[] jpeg = out.toByteArray();
                picture = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            } catch (Exception ignored) {
            }
            // Stops the preview but keeps the camera, so the preview can restart without reopening
            // it.
            pause(true);
            // The width and height passed are the view's, not the frame's.
            if (onTakePictureListener != null) onTakePictureListener.onTakePicture(data, picture, getWidth(), getHeight());
        });
    }

    public void pause(boolean keepCamera) {
        if (camera == null) return;
        camera.stopPreview();
        previewing = false;
        // Only a full release clears camera, so the next openCamera opens a camera again.
        if (!keepCamera) {
            camera.release();
            camera = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (surfaceListener != null) surfaceListener.onSurfaceCreated(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        pause(false);
    }

    @Override
    public void draw(Canvas canvas) {
        clipPath.reset();
        // A circle with diameter min(width, height) at the centre; clipping before super.draw
        // keeps both the surface and the overlay inside it.
        clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.draw(canvas);
        if (waitingConfirm && bitmap != null) {
            // The bitmap is scaled to fill the whole view, then cut by the circle.
            canvas.drawBitmap(bitmap, null, new Rect(0, 0, getWidth(), getHeight()), null);
        }
    }
}
