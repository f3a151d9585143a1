/*
 * Records video and audio from a VideoCameraView's camera into the customer-record temp file
 * through MediaRecorder. start ends any earlier recording, then unlocks the camera for the
 * recorder, configures a 480p profile and an orientation hint, and starts. stop and a failed start
 * both go through release, which resets and frees the recorder and locks the camera back.
 */
package com.dormelin.weeye.view.activity.customer;

import android.content.Context;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;

import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.view.VideoCameraView;

import java.io.File;

public class VideoRecordManager {

    private final Context context;
    private MediaRecorder mediaRecorder;
    private Camera camera;

    public VideoRecordManager(VideoCameraView videoCameraView, Context context) {
        this.context = context;
    }

    public boolean start(VideoCameraView videoCameraView) {
        // Ends any recording in progress, so a second start never leaves an old recorder or an
        // unlocked camera behind.
        stop();
        camera = videoCameraView.getCamera();
        if (camera == null) {
            return false;
        }
        File file = new File(FileUtil.getCustomerRecordTempPath(context));
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try {
            // MediaRecorder can use the camera only after the app unlocks it; release locks it
            // again.
            camera.unlock();
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setCamera(camera);
            // Sources must be set before setProfile, and the output file before prepare, or
            // MediaRecorder throws.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mediaRecorder.setProfile(CamcorderProfile.get(videoCameraView.getCameraId(), CamcorderProfile.QUALITY_480P));
            // Rotation in degrees written into the file: 270 for the front camera, 90 for the
            // back.
            mediaRecorder.setOrientationHint(videoCameraView.isFrontCamera() ? 270 : 90);
            mediaRecorder.setOutputFile(file.getAbsolutePath());
            mediaRecorder.setPreviewDisplay(videoCameraView.getHolder().getSurface());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            // Any failed step undoes the partial setup and relocks the camera before reporting
            // false.
            release();
            return false;
        }
        return true;
    }

    public void stop() {
        if (mediaRecorder != null) {
            try {
                // stop throws when no data was recorded yet, for example right after start; that
                // is ignored so the cleanup still runs.
                mediaRecorder.stop();
            } catch (RuntimeException ignored) {
            }
        }
        release();
    }

    private void release() {
        if (mediaRecorder != null) {
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (camera != null) {
            try {
                camera.lock();
            } catch (RuntimeException ignored) {
            }
            camera = null;
        }
    }
}
