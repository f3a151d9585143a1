/*
 * Records a short video of about 15 seconds at most, showing a progress bar and the elapsed time,
 * then lets the user preview it or return RESULT_OK. A tap on the record button passes a camera
 * and then an audio permission check before handleRecord toggles between startRecord and
 * stopRecord, with isPlay telling which one the next tap runs. The interval timer from
 * startAnimation moves the seek bar and label and, at the limit, stops recording by itself. Its
 * Disposable is shared by stopRecord, a failed start and onDestroy, and the recording itself goes
 * through VideoRecordManager around the camera view.
 */
package com.dormelin.weeye.view.activity.customer;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.PermissionCallBack;
import com.fenrofen.base.view.VideoCameraView;
import com.fenrofen.base.view.widget.SnackBarUtil;
import com.dormelin.weeye.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ShortVideoActivity extends BaseActivity {
    @BindView(R.id.camera)
    VideoCameraView videoCameraView;
    @BindView(R.id.record)
    ImageView record;
    @BindView(R.id.seek_bar)
    SeekBar seekBar;
    @BindView(R.id.tv_record_time)
    TextView recordTimeText;
    @BindView(R.id.layout_preview)
    View previewLayout;
    @BindView(R.id.layout_finish)
    View finishLayout;
    @BindView(R.id.change_camera)
    ImageView cameraView;
    /**
     * Limit in seconds; ticks come every 100 ms, so the timer runs to MAX_RECORD_TIME * 10 = 150
     * ticks, and seek bar progress is counted in tenths of a second.
     */
    private static final int MAX_RECORD_TIME = 15;
    private Disposable seekBarDisposable;
    private VideoRecordManager videoRecordManager;
    /**
     * True while recording; changed only by handleRecord and by the timer's completion.
     */
    private boolean isPlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so it is already set for anything the base class does
        // there.
        isFullScreen = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_short_video);
        videoRecordManager = new VideoRecordManager(videoCameraView,this);
        setSystemBarInsets(findViewById(R.id.rl_top_tools), true, false);
        setSystemBarInsets(findViewById(R.id.rl_bottom_tools), false, true);
    }

    @Override
    protected void onDestroy() {
        // Null until the first recording starts.
        if (seekBarDisposable != null) {
            seekBarDisposable.dispose();
        }
        super.onDestroy();
    }


    private void startAnimation() {
        // Example: tick 37 sets progress 37 and the label to "3.7" followed by the seconds string.
        // takeUntil lets tick 150 through and then completes, and doOnComplete stops recording and
        // clears isPlay just as a second tap would; observeOn moves ticks to the main thread for
        // the view updates.
        seekBarDisposable = Observable.interval(100, TimeUnit.MILLISECONDS)
                .takeUntil(l -> l >= MAX_RECORD_TIME * 10)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    // The timer's stop does not go through handleRecord, so isPlay is reset here
                    // by hand.
                    stopRecord();
                    isPlay = false;
                })
                .subscribe(l -> {
                    seekBar.setProgress(l.intValue());
                    recordTimeText.setText(l / 10.0 + getString(R.string.com_seconds));
                });
    }

    @OnClick({R.id.close, R.id.change_camera, R.id.record, R.id.layout_preview, R.id.layout_finish})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.close) {
            finish();
        } else if (i == R.id.change_camera) {
            videoCameraView.changeCamera();
        } else if (i == R.id.record) {
            // The CAMERA permission is requested first, then RECORD_AUDIO, before recording starts or stops.
            requestPermission(new PermissionCallBack() {
                @Override
                public void permissionGranted() {
                    handleAudioPermission();
                }

                @Override
                public void permissionDenied() {
                    showToast(R.string.toast_need_permission);
                }
            }, "android.permission.CAMERA");
        } else if (i == R.id.layout_preview) {
            // Opens the preview screen without waiting for a result.
            start2Activity(PreViewShortRecordActivity.class);
        } else if (i == R.id.layout_finish) {
            // The finish control is visible only after stopRecord, so RESULT_OK is only returned
            // once a recording has been stopped.
            setResult(RESULT_OK);
            finish();
        }
    }

    private void handleAudioPermission() {
        // With audio already granted, recording toggles at once; otherwise a snackbar explains the
        // need while the permission is requested.
        if (!rxPermissions.isGranted("android.permission.RECORD_AUDIO")) {
            showPermissionDesc();
        } else {
            handleRecord();
        }
    }

    private void showPermissionDesc() {
        SnackBarUtil.show(this, findViewById(android.R.id.content), getString(R.string.com_audio_using_ins_title),
                getString(R.string.com_need_record_audio_permission), true);
        requestPermission(new PermissionCallBack() {
            @Override
            public void permissionGranted() {
                // The snackbar is dismissed whatever the user answers.
                SnackBarUtil.dismissSnackBar();
                handleRecord();
            }

            @Override
            public void permissionDenied() {
                SnackBarUtil.dismissSnackBar();
                showToast(R.string.toast_need_permission);
            }
        }, "android.permission.RECORD_AUDIO");
    }

    /**
     * isPlay is flipped after the call, so it always matches the state that this tap entered. A
     * start that fails leaves it as it was.
     */
    private void handleRecord() {
        if (isPlay) {
            stopRecord();
        } else if (!startRecord()) {
            return;
        }
        isPlay = !isPlay;
    }

    /**
     * These controls stay hidden until stopRecord shows them again. A start that fails shows only
     * the camera switch again, as it may have emptied the last clip.
     */
    private boolean startRecord() {
        previewLayout.setVisibility(View.GONE);
        finishLayout.setVisibility(View.GONE);
        cameraView.setVisibility(View.GONE);
        // The timer starts before the manager so the UI switches at once; it is disposed again
        // below if the start fails.
        startAnimation();
        record.setImageResource(R.drawable.icon_customer_recording);
        if (videoRecordManager.start(videoCameraView)) {
            return true;
        }
        // Disposing stops the timer before it can complete and call stopRecord for a recording
        // that never began.
        seekBarDisposable.dispose();
        cameraView.setVisibility(View.VISIBLE);
        record.setImageResource(R.drawable.icon_customer_record);
        showToast(R.string.toast_start_record_fail);
        return false;
    }

    private void stopRecord() {
        previewLayout.setVisibility(View.VISIBLE);
        finishLayout.setVisibility(View.VISIBLE);
        cameraView.setVisibility(View.VISIBLE);
        // Disposed before the manager stops, so no later tick moves the bar; the bar keeps the
        // progress it reached.
        seekBarDisposable.dispose();
        record.setImageResource(R.drawable.icon_customer_record);
        videoRecordManager.stop();
    }

}
