/*
 * Shows one recorded file from a connected device, either as an image loaded through Fresco or as
 * a video streamed into a PPSGLSurfaceView, and lets the user save it to the shared media store.
 * The launcher puts the FileInfo and the image/video flag into the intent, and onCreate reads them
 * before building any views because every later branch depends on that flag. Video callbacks from
 * the device controller post code 100 when playback starts and 300 when it closes to mHandler, and
 * a 500 ms Timer posts 200 to poll the position into the seek bar. The pause button's tag ("1"
 * playing, "0" paused, "2" ended) is the state that both the click handler and mHandler read to
 * pick the next action. Screen orientation follows the sensor once listening starts, and the
 * full-screen button sets a lock that absorbs the next sensor change.
 */
package com.fenrofen.device.hunting.view;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Gravity;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.util.DisplayUtil;
import com.fenrofen.base.util.FileUtil;
import com.fenrofen.base.util.fresco.MyFresco;
import com.fenrofen.base.util.utils.CloudVideoCacheUtil;
import com.fenrofen.base.view.ChrysanthemumView;
import com.fenrofen.device.R;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.FileInfo;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;
import com.dormelin.ppsplayer.CameraPlayerListener;
import com.dormelin.ppsplayer.CameraPlayerVideoSeekListener;
import com.dormelin.ppsplayer.CameraPlayerVideoStopListener;
import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.ppsplayer.PrtpDownloadCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Layout, playback and download state all live on this activity instance, so the device callbacks
 * below reach the views through its fields and mHandler.
 */
public class HuntPlayBackActivity extends BaseActivity {
    public static final String TAG = "HuntPlayBackActivity";
    private Uri uri;
    /**
     * Read from the "IMAGE_VIDEO" extra; it stays 0 (image) when the intent carries no extras.
     */
    private int imageOrVideo;// 0图片   1视频
    private RelativeLayout al_view;
    private SimpleDraweeView image;
    private View ll_preview;
    private LinearLayout ll_video_view;
    private PPSGLSurfaceView videoSurfaceView;
    private ChrysanthemumView loadingView;
    private TextView tvProgress;//进度
    private TextView tvReconnectionDes;//无法连接到设备
    private ImageView btn_refresh;
    private ImageView img_black;
    private LinearLayout controlTools;
    private CheckBox chk_playback_playing;
    private ImageView ivVoice;
    private TextView tvElapse;
    private ImageView ivPause;
    private SeekBar sbTime;
    private TextView tvDuration;
    private ImageView ivFullScreen;
    private LinearLayout layoutControlBottom;
    private FileInfo fileInfo;
    private File file;
    private String savePath;
    private String fileName;
    private TextView tvDelete;
    private TextView tvShare;
    private TextView tvDownload;
    private ImageView iv_download;
    private TextView tv_translate;
    /**
     * Width-to-height ratio of the player; setPlayerRatio takes a separate branch when it is
     * anything other than exactly 16/9f.
     */
    private float ratio = 16 / 9f;
    /**
     * Last orientation applied from sensor readings; a reading equal to it is ignored, so a
     * request is made only on a real change.
     */
    private int curOri = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    /**
     * Any value above -1 means the full-screen button just forced an orientation, and the next
     * sensor change should only clear this lock instead of rotating.
     */
    private int lockedOri = -1;
    private OrientationEventListener orientationEventListener;
    /**
     * When false, neither the full-screen button nor the sensor listener changes the requested
     * orientation.
     */
    private boolean isAppEnableRotateScreen = true;

    /**
     * Returns false only when the setting is read and differs from 1; if the setting is missing,
     * the exception is logged and auto-rotate is treated as on.
     */
    private boolean isUserSystemAutoRotateScreenEnable() {
        try {
            int ret = Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
            if (ret != 1) {
                return false;
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 图片视频回看
     *
     * @param context
     */
    public static void newInstance(Context context, FileInfo fileInfo, int imageOrVideo) {
        // Shortcut that calls the four-argument overload with true as the last argument.
        newInstance(context, fileInfo, imageOrVideo, true);
    }

    /**
     * 图片视频回看
     *
     * @param context
     */
    public static void newInstance(Context context, FileInfo fileInfo, int imageOrVideo, boolean needDelete) {
        // The extras go in under "FILE_DATA" and "IMAGE_VIDEO", the same keys initData reads back.
        Intent intent = new Intent(context, HuntPlayBackActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("FILE_DATA", fileInfo);
        bundle.putInt("IMAGE_VIDEO", imageOrVideo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppearanceLightStatusBars(false);
        setContentViewBackgroundColor(R.color.black);
        setContentView(R.layout.activity_hunt_play_back);
        // Must come before initView, which picks between image and video mode and uses fileInfo.
        initData();
        initView();
        // Starts the 6-second countdown that hides the control bar if the user does not touch it.
        autoHideToolView();
    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent() != null && getIntent().getExtras() != null) {
            fileInfo = (FileInfo) getIntent().getExtras().getSerializable("FILE_DATA");
            imageOrVideo = getIntent().getExtras().getInt("IMAGE_VIDEO");
        }
    }

    @Override
    public void initView() {
        super.initView();
        findAllId();
        initBar();
        // 0 means image; any other value takes the video path.
        if (imageOrVideo == 0) {
            setTitle(getString(R.string.com_screenshots));
        } else {
            setTitle(getString(R.string.com_recording));
        }
        // Sizes the preview for the orientation the activity starts in, so a launch in landscape
        // is already laid out full screen.
        initVideoViewSize(getResources().getConfiguration().orientation);
        if (imageOrVideo == 0) {
            tv_translate.setVisibility(View.GONE);
            ll_preview.setVisibility(View.GONE);
            initImage();
        } else {
            initVideo();
            // Sensor-based rotation starts one second after the video view is set up, and only in
            // video mode.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startListenOri();
                }
            }, 1000);
        }
    }

    private int currentProgress = 0;

    private void initVideo() {
        // Playback starts from second 0; the pause button and seek bar stay disabled until message
        // 100 arrives with the duration.
        startPlayback(0);
        ivPause.setEnabled(false);
        sbTime.setEnabled(false);
        // Tag "1" marks the playing state, so the first tap on the button pauses.
        ivPause.setTag("1");
    }

    public void showPauseView(boolean show) {
        // The play/pause overlay may only appear while neither the loading spinner nor the refresh
        // button is on screen; otherwise it is forced hidden.
        if (loadingView.getVisibility() == View.GONE && btn_refresh.getVisibility() == View.GONE) {
            if (!show) {
                chk_playback_playing.setVisibility(View.GONE);
            } else {
                // With show set to true, this call toggles the overlay, and showing it restarts
                // the auto-hide countdown.
                if (chk_playback_playing.getVisibility() == View.GONE) {
                    chk_playback_playing.setVisibility(View.VISIBLE);
                    autoHideToolView();
                } else {
                    chk_playback_playing.setVisibility(View.GONE);
                }
            }
        } else {
            chk_playback_playing.setVisibility(View.GONE);
        }
    }

    /**
     * Sends a playback command for a position given as text; the click handler sends 1 when
     * pausing and 2 when resuming.
     */
    private void seekPlayback(int cmd, String second) {
        // The text is parsed as a float and rounded to whole seconds, so "12.6" becomes 13; text
        // that is not a number throws NumberFormatException.
        int startTimeSeconds = Math.round(Float.valueOf(second));
        Logger.i(TAG, "seekPlayback 拖动开始 " + cmd + "   " + String.valueOf(startTimeSeconds));
        FenrofenUser.getInstance().getPrtpDeviceController().sendPlaybackCmd(cmd, String.valueOf(startTimeSeconds), new CameraPlayerListener() {
            @Override
            public void PPSuccessHandler(String start_time) {
                Logger.i(TAG, "sendPlaybackCmd PPSuccessHandler");
            }

            @Override
            public void PPFailureError(String error) {
                Logger.i(TAG, "sendPlaybackCmd PPFailureError");
            }
        }, new CameraPlayerVideoSeekListener() {
            @Override
            public void onCameraPlayerVideoSeek() {
                Logger.i(TAG, "onCameraPlayerVideoSeek");
            }
        });
    }

    private void startPlayback(int second) {
        // File key: the path without its 13-character prefix, cut at the first '-'
        String s = fileInfo.getPath().substring(13).split("-")[0];
        Logger.i(TAG, "s：" + s + "_start=" + second);
        // The surface view is created only while the container is empty, so a restart after a seek
        // or after the end reuses the same view.
        if (ll_video_view.getChildCount() == 0) {
            videoSurfaceView = new PPSGLSurfaceView(this, 0, 0);
            videoSurfaceView.setImageType(1);
            videoSurfaceView.setKeepScreenOn(true);
            ll_video_view.addView(videoSurfaceView);
        }
        // The close callback arrives on a device thread, so it reports through mHandler as message
        // 300 and does nothing once onDestroy has cleared the handler.
        FenrofenUser.getInstance().getPrtpDeviceController().setPlaybackVideoCloseCallback(new CameraPlayerVideoStopListener() {
            @Override
            public void onCameraPlayerVideoClosed(int code) {
                Logger.i(TAG, "播放结束啦" + code);
                Handler handler = mHandler;
                if (handler != null) {
                    handler.sendEmptyMessage(300);
                }
            }
        });
        // The key s, the start second and the listener go to the controller; a successful start is
        // turned into message 100 for the UI thread.
        FenrofenUser.getInstance().getPrtpDeviceController().startPlayback(videoSurfaceView, 1, s, String.valueOf(second), "999999", new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String success) {
                // mHandler is null once the activity is destroyed, so a late success does nothing.
                if (mHandler == null) {
                    return;
                }
                FenrofenUser.getInstance().getPrtpDeviceController().setMute(false, 1);
                // The duration is read only after a successful start; handler code 100 uses it as
                // the seek bar maximum and the end position.
                curPlaybackDuration = FenrofenUser.getInstance().getPrtpDeviceController().getCurPlaybackDuration();
                Logger.i(TAG, "播放成功   时间长短：" + curPlaybackDuration);
                Message msg = Message.obtain();
                msg.what = 100;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onFailed(String error) {
                Logger.i(TAG, "播放失败");
                // A failed start re-enables the pause button, the control that can start playback
                // again.
                runOnUiThread(() -> ivPause.setEnabled(true));
            }
        });
    }

    /**
     * Length of the current playback as reported by the controller; handler code 100 casts it to
     * int for the seek bar.
     */
    private long curPlaybackDuration;

    private void initImage() {
        image.setVisibility(View.VISIBLE);
        // The image keeps the same ratio as the video preview, and the same drawable covers both
        // loading and failure.
        image.setAspectRatio(ratio);
        image.getHierarchy().setFailureImage(R.drawable.img_meassage_default, ScalingUtils.ScaleType.FIT_XY);
        image.getHierarchy().setPlaceholderImage(R.drawable.img_meassage_default, ScalingUtils.ScaleType.FIT_XY);
        // The path is loaded through a Fresco context built from the device controller, so the
        // image comes from the device rather than a local file.
        image.setImageURI(fileInfo.getPath(), MyFresco.getFenrofenHuntingThumbnailContext(FenrofenUser.getInstance().getPrtpDeviceController()));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Image mode has no layout that depends on orientation, so rotation changes nothing there.
        if (imageOrVideo == 0) {
            return;
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            fullscreen(true);
            // In landscape the bottom action bar is hidden so the video can fill the screen.
            findViewById(R.id.rl_bottom).setVisibility(View.GONE);
        } else {
            fullscreen(false);
            findViewById(R.id.rl_bottom).setVisibility(View.VISIBLE);
        }
        initVideoViewSize(newConfig.orientation);
    }

    /**
     * Applies the orientation's size to both the outer preview and the inner video container, then
     * switches full-screen mode to match.
     */
    private void initVideoViewSize(int orientation) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_preview.getLayoutParams();
        setPlayerRatio(orientation, layoutParams);
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            fullscreen(true);
        } else {
            fullscreen(false);
        }
        ll_preview.setLayoutParams(layoutParams);
    }

    /**
     * Landscape hides the top view and the bottom control row and gives the video container
     * Constant.height as its width; portrait sizes from Constant.width and shows the top view
     * again.
     */
    private void setPlayerRatio(int orientation, LinearLayout.LayoutParams layoutParams) {
        if (ll_video_view == null) return;
        ViewGroup.LayoutParams layoutParams1 = ll_video_view.getLayoutParams();
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            findViewById(R.id.layout_top_view).setVisibility(View.GONE);
            tvElapse.setVisibility(View.VISIBLE);
            sbTime.setVisibility(View.VISIBLE);
            tvDuration.setVisibility(View.VISIBLE);
            layoutControlBottom.setVisibility(View.GONE);
            // The float comparison is exact, so only a ratio of exactly 16/9f takes the else
            // branch.
            if (ratio != 16 / 9f) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // Example with a 4:3 ratio and Constant.height 1920: 1920 / 1.333 gives a
                // container 1440 high.
                int realHeight = (int) (Constant.height / ratio);
                layoutParams1.width = Constant.height;
                layoutParams1.height = realHeight;
            } else {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams1.width = Constant.height;
                // At 16:9, landscape uses Constant.height as the width and Constant.width as the
                // height.
                layoutParams1.height = Constant.width;
            }
        } else {
            findViewById(R.id.layout_top_view).setVisibility(View.VISIBLE);
            boolean isAnyDelete = tvDelete.getVisibility() == View.VISIBLE || tvDownload.getVisibility() == View.VISIBLE;
            int windowWidth = Constant.width;
            if (ratio != 16 / 9f) {
                // Example at 4:3 with Constant.width 1080: the height is 1080 / 1.333, or 810, and
                // the preview is centred horizontally.
                int realHeight = (int) (windowWidth / ratio);
                layoutParams.width = windowWidth;
                layoutParams.height = realHeight;
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
                layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams1.height = realHeight;
            } else {
                layoutParams.width = windowWidth;
                // Integer arithmetic: with a width of 1080, 1080 * 9 / 16 is 9720 / 16, which
                // truncates to 607.
                int realHeight = windowWidth * 9 / 16;
                layoutParams.height = realHeight;
                layoutParams1.width = windowWidth;
                layoutParams1.height = realHeight;
            }
        }
        // Only the inner container's params are applied here; initVideoViewSize applies the outer
        // ones.
        ll_video_view.setLayoutParams(layoutParams1);
    }

    /**
     * Cancelling first means only the most recent call can hide the tools, so each touch restarts
     * the full six seconds.
     */
    public void autoHideToolView() {
        if (autoHideTimer != null) {
            autoHideTimer.cancel();
            autoHideTimer = null;
        }
        autoHideTimer = new Timer();
        autoHideTimer.schedule(new AutoHideTask(), 6000);
    }

    private Timer autoHideTimer;

    /**
     * Runs on the Timer's thread and moves to the UI thread before touching views.
     */
    class AutoHideTask extends java.util.TimerTask {
        @Override
        public void run() {
            runOnUiThread(() -> {
                // Nothing is hidden while the activity is finishing or while the user is dragging
                // the seek bar.
                if (isFinishing() || !isEnableProgress) {
                    return;
                }
                realHideToolView();
            });
        }
    }

    private void realHideToolView() {
        controlTools.setVisibility(View.GONE);
        showPauseView(false);
    }

    private void initBar() {
        // These toolbar fields come from BaseActivity; the flag and colours set it up for the dark
        // background of this screen.
        isChangeToolbar = false;
        toolbarLayout.setBackground(getResources().getDrawable(R.color.dark));
        title.setTextColor(getResources().getColor(R.color.white));
        ivBack.setColorFilter(getResources().getColor(R.color.white));
        rightText.setTextColor(getResources().getColor(R.color.white));
    }

    private void findAllId() {
        al_view = findViewById(R.id.al_view);
        image = findViewById(R.id.image);
        ll_preview = findViewById(R.id.ll_preview);
        ll_video_view = findViewById(R.id.ll_video_view);
        loadingView = findViewById(R.id.preview_loading_view);
        tvProgress = findViewById(R.id.tv_loading_progress);
        tvReconnectionDes = findViewById(R.id.tv_reconnection_des);
        btn_refresh = findViewById(R.id.btn_refresh);
        img_black = findViewById(R.id.img_black);
        controlTools = findViewById(R.id.control_tools);
        chk_playback_playing = findViewById(R.id.chk_playback_playing);
        ivVoice = findViewById(R.id.iv_voice);
        tvElapse = findViewById(R.id.tv_elapse);
        ivPause = findViewById(R.id.iv_pause);
        sbTime = findViewById(R.id.sb_time);
        tvDuration = findViewById(R.id.tv_duration);
        ivFullScreen = findViewById(R.id.iv_full_screen);
        layoutControlBottom = findViewById(R.id.layout_control_bottom);
        tvDelete = findViewById(R.id.tv_delete);
        tvShare = findViewById(R.id.tv_share);
        tvDownload = findViewById(R.id.tv_download);
        iv_download = findViewById(R.id.iv_download);
        tv_translate = findViewById(R.id.tv_translate);
        // Listeners are attached here, after every view field is assigned, because they refer to
        // those fields.
        idOnClick();
    }

    /**
     * Cleared while the seek bar is being dragged so the auto-hide task leaves the controls
     * visible.
     */
    private boolean isEnableProgress = true;

    private void idOnClick() {
        al_view.setOnClickListener(v -> onVideoClick());
        ivPause.setOnClickListener(v -> {
            // Tag "1" (playing) pauses at currentTime; "2" (ended) restarts from zero; "0"
            // (paused) resumes at currentTime.
            if (ivPause.getTag().equals("1")) {
                ivPause.setImageResource(R.mipmap.ic_cloud_short_video_play);
                ivPause.setTag("0");
                seekPlayback(1, String.valueOf(currentTime));
            } else {
                if (ivPause.getTag().equals("2")) {
                    currentTime = 0;
                    stopPlayback();
                    // After the end, playback is stopped and restarted from second 0 instead of
                    // being resumed, and currentTime is reset first so later pauses send the right
                    // position.
                    startPlayback(0);
                } else {
                    seekPlayback(2, String.valueOf(currentTime));
                }
                // Both the restart and the resume paths leave the button in the playing state.
                ivPause.setImageResource(R.mipmap.ic_cloud_short_video_pause);
                ivPause.setTag("1");
            }
        });
        // A max of 0 keeps the bar without range until message 100 sets it to the playback
        // duration.
        sbTime.setMax(0);
        sbTime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for both user drags and the handler's position updates, so the elapsed text
                // always matches the bar.
                tvElapse.setText(CloudVideoCacheUtil.secondToTime(progress));
                Logger.i(TAG, "onProgressChanged: " + seekBar.getProgress() + "       progress:" + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Logger.i(TAG, "onStartTrackingTouch: " + seekBar.getProgress());
                isEnableProgress = false;
            }

            @Override
            public void onStopTrackingTouch(final SeekBar seekBar) {
                Logger.i(TAG, "onStopTrackingTouch: " + seekBar.getProgress());
                // On release, playback is stopped and restarted at the chosen second instead of
                // sending a seek command, and the auto-hide countdown starts again.
                isEnableProgress = true;
                stopPlayback();
                startPlayback(seekBar.getProgress());
                autoHideToolView();
            }
        });
        ivFullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onChangeScreen();
            }
        });
        tvDelete.setOnClickListener(v -> showToast("敬请期待！"));
        iv_download.setOnClickListener(v -> {
            // The download does nothing without a live device connection; no message is shown.
            if (!FenrofenUser.getInstance().getPrtpDeviceController().isConnected()) {
                return;
            }
            // Videos and images ask for different media permissions; if a permission is still
            // missing the tap ends here and the user has to tap again.
            if(imageOrVideo == 1){
                if (!FileUtil.checkAndRequestVideoPermission(this)) return;
            }else{
                if (!FileUtil.checkAndRequestImagePermission(this)) return;
            }
            showLoading(false);
            String s = fileInfo.getPath().substring(13).split("-")[0];
            // Every chunk is buffered in memory and written to storage in one piece in onSuccess,
            // so a large file is held in memory in full until the download completes.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            FenrofenUser.getInstance().getPrtpDeviceController().downloadSource(0, s, new PrtpDownloadCallback() {
                @Override
                public void onStart() {
                    int index = s.lastIndexOf('/');
                    // savePath is the part of the key after its last '/'.
                    savePath = s.substring(index + 1);
                    // Drops the last four characters and adds a timestamp; for example
                    // "clip0001.mp4" becomes "clip0001-" followed by the current milliseconds, so
                    // repeated saves of one clip do not clash.
                    fileName = savePath.substring(0, savePath.length() - 4) + "-" + System.currentTimeMillis();
                    Logger.i(TAG, "toDownloadKey: " + savePath + " " + fileName);
                    // Videos go under DCIM and images under Pictures, each in a folder named after
                    // the app.
                    String dir = imageOrVideo == 1 ? Environment.DIRECTORY_DCIM + "/" + HuntPlayBackActivity.this.getString(com.fenrofen.base.R.string.real_app_name) : Environment.DIRECTORY_PICTURES + "/" + HuntPlayBackActivity.this.getString(com.fenrofen.base.R.string.real_app_name);
                    ContentResolver resolver = getContentResolver();
                    ContentValues values = new ContentValues();
                    // From Android 10 the entry is placed with RELATIVE_PATH; older versions build
                    // the file path themselves and store it in the DATA column.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        values.put(MediaStore.MediaColumns.RELATIVE_PATH, dir);
                        values.put(MediaStore.MediaColumns.TITLE, fileName);
                        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                        values.put(MediaStore.MediaColumns.MIME_TYPE, imageOrVideo == 1 ? "video/mp4" : "image/jpeg");
                        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
                        Uri insertUri = imageOrVideo == 1 ? MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY) : MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
                        uri = resolver.insert(insertUri, values);
                    } else {
                        File parentFile = Environment.getExternalStoragePublicDirectory(imageOrVideo == 1 ? Environment.DIRECTORY_DCIM : Environment.DIRECTORY_PICTURES);
                        parentFile = new File(parentFile.getAbsolutePath() + "/" + HuntPlayBackActivity.this.getString(com.fenrofen.base.R.string.real_app_name));
                        if (!parentFile.exists()) {
                            // Only the last folder is created; its parent is the public DCIM or
                            // Pictures directory.
                            parentFile.mkdir();
                        }
                        // The extension is the text after the first '.' in savePath, so
                        // "clip0001.mp4" gives "mp4".
                        File file1 = new File(parentFile, fileName + "." + savePath.split("\\.")[1]);
                        values.put(MediaStore.MediaColumns.TITLE, fileName);
                        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                        values.put(MediaStore.MediaColumns.MIME_TYPE, imageOrVideo == 1 ? "video/mp4" : "image/jpeg");
                        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
                        values.put(MediaStore.MediaColumns.DATA, file1.getAbsolutePath());
                        if (imageOrVideo == 1) {
                            uri = getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                        } else {
                            uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        }
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
                        values.put(MediaStore.MediaColumns.IS_PENDING, 1);
                    }
                }

                @Override
                public void onDataCallback(int progress, byte[] data) {

                    try {
                        // uri is the media entry created in onStart and is only used here for
                        // logging.
                        Logger.i(TAG, "onDataCallback: " + uri.getPath() + " progress:" + progress);
                        byteArrayOutputStream.write(data);
                    } catch (IOException e) {
                        Logger.i(TAG, "onDataCallback error:" + e.getMessage());
                        throw new RuntimeException(e);
                    }
                    // The last reported progress is kept in downProgress, which network_task
                    // checks.
                    downProgress = progress;
                }

                @Override
                public void onSuccess() {
                    // Mode "w" opens the media entry created in onStart. Errors while writing are
                    // logged, reported as a failed save, and the media entry is removed.
                    try (ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(uri, "w");
                         FileOutputStream outputStream = new FileOutputStream(parcelFileDescriptor.getFileDescriptor())) {
                        // 将字节数组写入输出流
                        outputStream.write(byteArrayOutputStream.toByteArray());
                    } catch (Exception e) {
                        Logger.i(TAG, "onSuccess real write error:" + e.getMessage());
                        showToast(getString(R.string.save_fail));
                        dismissLoading();
                        if (uri != null) {
                            // Removes the entry made in onStart so a failed write leaves no empty
                            // item in the gallery.
                            getContentResolver().delete(uri, null, null);
                        }
                        return;
                    }
                    showToast(getString(R.string.save_success));
                    dismissLoading();
                    Logger.e(TAG, "下载 ok...");
                }

                @Override
                public void onFail(int type, String error) {
                    showToast(getString(R.string.save_fail));
                    Logger.e(TAG, "下载 失败..." + error);
                    dismissLoading();
                    // The download is stopped with the same channel and key it was started with
                    // before the partial entry is deleted.
                    FenrofenUser.getInstance().getPrtpDeviceController().stopDownloadSource(0, s);
                    if (uri != null) {
                        getContentResolver().delete(uri, null, null);
                    }
                    Logger.e(TAG, "删除掉了下载失败的文件" + savePath);
                }
            });
        });
        tvDownload.setOnClickListener(v -> {
        });

    }

    /**
     * Last position in seconds read from the controller; pause and resume send it as the position.
     */
    private int currentTime;
    /**
     * Runs on the main thread and handles code 100 (playback started), 200 (position tick) and 300
     * (playback closed).
     */
    private Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 100:
                    sbTime.setEnabled(true);
                    ivPause.setEnabled(true);
                    // The duration in seconds becomes the seek bar range, so one step equals one
                    // second.
                    sbTime.setMax((int) curPlaybackDuration);
                    tvDuration.setText(CloudVideoCacheUtil.secondToTime((int) curPlaybackDuration));
                    ivPause.setImageResource(R.mipmap.ic_cloud_short_video_pause);
                    ivPause.setTag("1");
                    Logger.i(TAG, "执行:");
                    // An earlier ticking timer is cancelled so a restart after a seek never leaves
                    // two pollers running.
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    timer = new Timer();
                    // The timer thread only posts code 200; reading the position and updating the
                    // views happens on the main thread.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            Message message = new Message();
                            message.what = 200;
                            mHandler.sendMessage(message);
                        }
                    }, 0, 500);
                    break;

                case 200:
                    int progress = FenrofenUser.getInstance().getPrtpDeviceController().getCurrentTime();
                    Logger.i(TAG, "currentTime:" + progress + "    curPlaybackDuration:" + curPlaybackDuration);
                    // A negative position is skipped, and so is any tick after the end, so the end
                    // position set by code 300 is not overwritten.
                    if (progress < 0 || ivPause.getTag().equals("2")) {
                        break;
                    }
                    currentTime = progress;
                    // A position past the duration updates currentTime but not the bar or the
                    // text.
                    if (currentTime <= curPlaybackDuration) {
                        sbTime.setProgress(currentTime);
                        tvElapse.setText(CloudVideoCacheUtil.secondToTime(currentTime));
                    }

                    break;
                case 300:
                    // When the device closes the stream, the bar and text snap to the full
                    // duration, and tag "2" makes the next tap restart from zero.
                    currentTime = (int) curPlaybackDuration;//回看结束摁钮状态做一些修改
                    sbTime.setProgress(currentTime);
                    tvElapse.setText(CloudVideoCacheUtil.secondToTime(currentTime));
                    ivPause.setImageResource(R.mipmap.ic_cloud_short_video_play);
                    ivPause.setTag("2");
                    break;
            }
            return false;
        }
    });
    /**
     * Re-posts itself every 5 seconds while downProgress is above zero; at zero it logs and stops
     * rescheduling.
     */
    Runnable network_task = new Runnable() {

        @Override
        public void run() {
            Logger.i(TAG, "currentTime：run" + currentTime);
            if (downProgress > 0) {
                mHandler.postDelayed(this, 5000);
            } else {//卡住了，就结束掉
                Logger.i(TAG, "卡住了，结束掉：");
            }
        }
    };
    private int downProgress;
    private Timer timer;

    /**
     * Reads the position into currentTime and the seek bar with the same bounds as code 200, but
     * without the check for the ended state.
     */
    Runnable updateThread = new Runnable() {
        public void run() {
            int progress = FenrofenUser.getInstance().getPrtpDeviceController().getCurrentTime();
            Logger.i(TAG, "currentTime:" + progress + "    curPlaybackDuration:" + curPlaybackDuration);
            if (progress < 0) {
                return;
            }
            currentTime = progress;
            if (currentTime <= curPlaybackDuration) {
                sbTime.setProgress(currentTime);
                tvElapse.setText(CloudVideoCacheUtil.secondToTime(currentTime));
            }
        }
    };

    private void stopListenOri() {
        if (null != orientationEventListener) {
            orientationEventListener.disable();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both timers are cancelled before mHandler is cleared, because their tasks post messages
        // through it.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (autoHideTimer != null) {
            autoHideTimer.cancel();
            autoHideTimer = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacks(updateThread);
            mHandler.removeCallbacks(network_task);
            mHandler.removeCallbacksAndMessages(null);
            // Playback callbacks check for null, so clearing the handler makes any late results do
            // nothing.
            mHandler = null;
        }
        if (imageOrVideo == 1) {
            stopPlayback();
        }
        stopListenOri();
    }

    /**
     * Results of the stop request are ignored; a new start does not wait for this stop to finish.
     */
    private static void stopPlayback() {
        FenrofenUser.getInstance().getPrtpDeviceController().stopPlayback(new FenrofenDeviceListener() {
            @Override
            public void onSuccess(String success) {
            }

            @Override
            public void onFailed(String error) {
            }
        });
    }

    public void onVideoClick() {
        if (controlTools.getVisibility() == View.VISIBLE) {
            controlTools.setVisibility(View.GONE);
        } else {
            controlTools.setVisibility(View.VISIBLE);
        }
        // The auto-hide countdown restarts only when this tap made the tools visible.
        if (controlTools.getVisibility() == View.VISIBLE) {
            autoHideToolView();
        }
    }

    public void onChangeScreen() {
        if (!isAppEnableRotateScreen) {
            return;
        }
        // The button flips between portrait and landscape and records the forced orientation in
        // lockedOri so the sensor listener does not undo it at once.
        if (!DisplayUtil.isScreenPortrait(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            lockedOri = Configuration.ORIENTATION_PORTRAIT;
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            lockedOri = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
    }

    private void startListenOri() {
        orientationEventListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {

                // A phone lying flat gives no usable angle, and the current orientation is kept.
                if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
                    return;
                }  //手机平放时，检测不到有效的角度
                // Near 0° is portrait, 250°-290° is landscape; other angles are ignored
                int newOri = -1;
                // Examples: 10 or 350 counts as portrait, 270 counts as landscape, and 120 or 300
                // gives no new orientation.
                if ((orientation <= 340 && orientation >= 20)) {
                    if (orientation > 250 && orientation < 290) {
                        newOri = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    }
                } else {
                    newOri = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                }
                if (newOri < 0) return;

                if (newOri != curOri) {
                    boolean ok = true;
                    // The first sensor change after a button press only clears the lock and
                    // records the new orientation without rotating; later changes rotate normally.
                    if (lockedOri > -1) {
                        lockedOri = -1;
                    } else {
                        ok = autoSetScreenOrientation(newOri);
                    }
                    // curOri changes only when the change was accepted, so a refused rotation is
                    // checked again on the next sensor reading.
                    if (ok) {
                        curOri = newOri;
                    }
                }
            }
        };
        orientationEventListener.enable();
    }

    /**
     * Returns true only after requesting the orientation, which needs both the app flag and system
     * auto-rotate to be on.
     */
    private boolean autoSetScreenOrientation(int newOri) {
        if (!isAppEnableRotateScreen) return false;
        if (isUserSystemAutoRotateScreenEnable()) {
            setRequestedOrientation(newOri);
            return true;
        }
        return false;
    }
}
