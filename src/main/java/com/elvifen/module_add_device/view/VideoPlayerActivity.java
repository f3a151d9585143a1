/*
 * Plays the video named by the "videoPath" extra with a MediaPlayer drawn on a SurfaceView, under
 * a control bar with play buttons, a seek bar and time labels. initView sets up the player and
 * starts async preparation from a proxy URL. onPrepared then enables the controls and starts
 * playback, and playVideo and pauseVideo keep isPlaying, the small play icon and a one-second
 * update timer in step. Two java.util.Timer instances fire on background threads and only post
 * messages to mHandler, which updates progress or hides the controls on the activity's thread.
 * Seek bar progress is read as parts of 10000 of the duration, and orientation changes resize the
 * frame and toggle system fullscreen flags.
 */
package com.elvifen.module_add_device.view;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.R2;
import com.fenrofen.base.app.FenrofenApplication;
import com.fenrofen.base.base.activity.BaseAppCompatActivity;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.util.CommonDateUtils;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.view.PlayLoadingView;
import com.fenrofen.sdk.utils.Logger;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class VideoPlayerActivity extends BaseAppCompatActivity implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnErrorListener {

    @BindView(R2.id.layout_frame)
    RelativeLayout layout_frame;
    @BindView(R2.id.iv_preview)
    ImageView iv_preview;
    @BindView(R2.id.loadingView)
    PlayLoadingView loadingView;
    @BindView(R2.id.surfaceView)
    SurfaceView surfaceView;
    @BindView(R2.id.layout_control)
    RelativeLayout layout_control;
    @BindView(R2.id.iv_play)
    ImageView iv_play;
    @BindView(R2.id.iv_full_screen)
    ImageView iv_full_screen;
    @BindView(R2.id.iv_play_small)
    ImageView iv_play_small;
    @BindView(R2.id.tv_current_time)
    TextView tv_current_time;
    @BindView(R2.id.tv_total_time)
    TextView tv_total_time;
    @BindView(R2.id.seekBar)
    SeekBar seekBar;

    /**
     * Stays null when the intent carries no extras.
     */
    private String videoPath;

    /**
     * Set to null after release in onError, finish or onDestroy, which is why finish, onDestroy
     * and the surface callback check for null.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Only playVideo, pauseVideo and onError change this flag; the play buttons toggle on it and
     * progress updates are skipped while it is false.
     */
    private boolean isPlaying = false;

    private Timer autoHideTimer;
    /**
     * Milliseconds the control bar stays visible before HideTask hides it.
     */
    private final int AUTO_HIDE_TIME = 10000;

    private Timer updateTimer;
    /**
     * Message codes that the timer tasks post to mHandler.
     */
    private final int MSG_UPDATE_PROGRESS = 1000;
    private final int MSG_HIDE_TOOL = 1001;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        ButterKnife.bind(this);

        // initData must run first so that videoPath is set before initView builds the proxy URL
        // from it.
        initData();
        initView();
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            videoPath = bundle.getString("videoPath", "");
        }
        if (TextUtils.isEmpty(videoPath)) {
        }
    }

    @Override
    public void initView() {
        // The view starts at the portrait 16:9 size, with controls disabled and the loading view
        // shown until the player is prepared or buffering ends.
        initVideoViewSize(Configuration.ORIENTATION_PORTRAIT);
        enableView(false);
        startAutoHideTimer();
        loadingView.init(false);
        startLoading();
        // The callback attaches the player's display once the surface is created.
        surfaceView.getHolder().addCallback(new MyCallback());
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                // The buffering percent (0 to 100) is scaled to the 0 to 10000 progress scale, so
                // 45 becomes 4500.
                seekBar.setSecondaryProgress(percent * 100);
                boolean isPlaying = mp.isPlaying(); //判断缓冲但是暂停了
            }
        });
        mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                // 701 and 702 are MediaPlayer's buffering start and end info codes: controls are
                // disabled and the loading view is shown while the player stalls, then both are
                // restored.
                if (what == 701) {
                    enableView(false);
                    startLoading();
                } else if (what == 702) {
                    enableView(true);
                    stopLoading();
                }
                return false;
            }
        });
        // Playback goes through the proxy URL returned by FenrofenApplication.getProxy(), not the raw
        // path.
        String proxyUrl = FenrofenApplication.getProxy().getProxyUrl(videoPath);
        try {
            mediaPlayer.setDataSource(this, Uri.parse(proxyUrl));
            // Preparation is asynchronous and playback starts in onPrepared; if setDataSource
            // throws, a failure toast is shown and the controls stay disabled.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            Logger.e(this.getClass().getName(), e.getMessage());
            stopLoading();
            CommonUtils.showToast(getString(R.string.toast_play_video_fail));
        }
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user update the label here; the timer's setProgress calls pass
                // fromUser false. The long cast keeps progress times duration from overflowing an
                // int: 2500 of a 120000 ms video gives 30000 ms.
                if (fromUser) {
                    //当前进度=当前progress/10000*总时长
                    int curTime = (int) ((long) seekBar.getProgress() * mediaPlayer.getDuration() / 10000);
                    tv_current_time.setText(CommonDateUtils.formatTime(curTime));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Stopping updates and pausing while dragging keeps the timer from moving the
                // thumb under the finger; isPlaying is left unchanged.
                stopUpdateTimer();
                mediaPlayer.pause();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // This is the same mapping from progress to milliseconds; without the long cast,
                // 10000 times a 300000 ms duration (3,000,000,000) would overflow.
                int seekTime = (int) ((long) seekBar.getProgress() * mediaPlayer.getDuration() / 10000);
                // 8.0.0 以上 定位到最近帧
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The two-argument seekTo with SEEK_CLOSEST needs API 26. Playback resumes in
                    // onSeekComplete through playVideo.
                    mediaPlayer.seekTo(seekTime, MediaPlayer.SEEK_CLOSEST);
                } else {
                    mediaPlayer.seekTo(seekTime);
                }
                // startUpdateTimer cancels any running timer first, so the second start from
                // onSeekComplete's playVideo does not leave two timers.
                startUpdateTimer();
            }
        });

    }

    private void startLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    private void stopLoading() {
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Only the two play buttons and the seek bar are gated; full screen and back stay usable.
     */
    private void enableView(boolean enable) {
        iv_play.setEnabled(enable);
        iv_play_small.setEnabled(enable);
        seekBar.setEnabled(enable);
    }

    @OnClick({R2.id.iv_back, R2.id.layout_frame, R2.id.iv_play, R2.id.iv_play_small, R2.id.iv_full_screen})
    public void onViewClicked(View view) {
        int id = view.getId();
        if(id == R.id.iv_back){
            this.finish();
        }else if(id == R.id.layout_frame){
            // Showing the bar restarts the hide countdown; hiding it by tap leaves any pending
            // hide task, which only sets GONE again.
            if (layout_control.getVisibility() == View.VISIBLE) {
                layout_control.setVisibility(View.GONE);
            } else {
                layout_control.setVisibility(View.VISIBLE);
                startAutoHideTimer();
            }
        }else if(id == R.id.iv_play){
            // Both play buttons run the same toggle on isPlaying.
            if (isPlaying) {
                pauseVideo();
            } else {
                playVideo();
            }
        }else if(id == R.id.iv_play_small){
            if (isPlaying) {
                pauseVideo();
            } else {
                playVideo();
            }
        }else if(id == R.id.iv_full_screen){
            // Only the requested orientation changes here; the frame size and system UI are
            // adjusted in onConfigurationChanged.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                iv_full_screen.setImageResource(R.mipmap.video_player_half_screen);
            } else {//横屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                iv_full_screen.setImageResource(R.mipmap.video_player_full_screen);
            }
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // At the end the player is paused and the bar and label reset to 0, so the next start
        // plays from the beginning.
        pauseVideo();
        seekBar.setProgress(0);
        tv_current_time.setText(CommonDateUtils.formatTime(0));
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // The player is released here, and returning true tells MediaPlayer the error was handled,
        // so onCompletion is not also called.
        stopUpdateTimer();
        isPlaying = false;
        enableView(false);
        mediaPlayer.release();
        mediaPlayer = null;
        stopLoading();
        CommonUtils.showToast(getString(R.string.toast_play_video_fail));
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // The preview image is replaced by video, the time labels are filled from the prepared
        // player, and playback starts at once.
        iv_preview.setVisibility(View.GONE);
        enableView(true);
        tv_current_time.setText(CommonDateUtils.formatTime(mp.getCurrentPosition()));
        tv_total_time.setText(CommonDateUtils.formatTime(mp.getDuration()));
        playVideo();
        stopLoading();
    }

    private void playVideo() {
        // Only iv_play_small's icon follows the state; iv_play keeps its image.
        mediaPlayer.start();
        isPlaying = true;
        iv_play_small.setImageResource(R.mipmap.video_player_pause_small);
        startUpdateTimer();
    }

    private void pauseVideo() {
        mediaPlayer.pause();
        isPlaying = false;
        iv_play_small.setImageResource(R.mipmap.video_player_play_small);
        stopUpdateTimer();
    }

    /**
     * Every completed seek resumes playback, even if the video was paused before the drag.
     */
    @Override
    public void onSeekComplete(MediaPlayer mp) {
        playVideo();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape fills the screen and hides the system bars. Portrait restores the 16:9 frame
        // and the bars and resets the full-screen icon, which also covers the back-key path.
        initVideoViewSize(newConfig.orientation);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            fullscreen(true);
        } else {
            fullscreen(false);
            iv_full_screen.setImageResource(R.mipmap.video_player_full_screen);
        }
    }

    private void initVideoViewSize(int orientation) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout_frame.getLayoutParams();
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        } else {
            layoutParams.width = Constant.width;
            // Height follows 16:9 with integer division: a width of 1080 gives 1080 * 9 / 16 =
            // 607.
            layoutParams.height = Constant.width * 9 / 16;
        }
        layout_frame.setLayoutParams(layoutParams);
    }

    private void fullscreen(boolean enable) {
        if (enable) {
            // With immersive sticky, the status and navigation bars stay hidden, and a swipe shows
            // them only briefly.
            int flag = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            getWindow().getDecorView().setSystemUiVisibility(flag);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            android.view.WindowManager.LayoutParams attr = getWindow().getAttributes();
            // Clears FLAG_FULLSCREEN and FLAG_LAYOUT_NO_LIMITS and makes the system UI visible
            // again.
            attr.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setAttributes(attr);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    private void startUpdateTimer() {
        // Cancelling first keeps at most one update timer. Ticks start after 1 s, then repeat
        // every 1 s.
        stopUpdateTimer();
        updateTimer = new Timer();
        updateTimer.scheduleAtFixedRate(new UpdateTask(), 1000, 1000);
    }

    private void stopUpdateTimer() {
        if (updateTimer != null) {
            updateTimer.cancel();
            updateTimer = null;
        }
    }

    private void startAutoHideTimer() {
        // Each call restarts the full countdown from zero.
        stopAutoHideTimer();
        autoHideTimer = new Timer();
        autoHideTimer.schedule(new HideTask(), AUTO_HIDE_TIME);
    }

    private void stopAutoHideTimer() {
        if (autoHideTimer != null) {
            autoHideTimer.cancel();
            autoHideTimer = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In landscape, back returns to portrait instead of leaving; the key is consumed in both
        // cases.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
                finish();
            } else {//横屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        // The player is released as soon as finish is called; the null checks let onDestroy repeat
        // the cleanup safely.
        super.finish();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        stopUpdateTimer();
        stopAutoHideTimer();
    }

    @Override
    protected void onDestroy() {
        stopUpdateTimer();
        stopAutoHideTimer();
        // Drops queued timer messages so none are handled after the player is released.
        mHandler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Runs on the Timer's own thread, so it touches no views and only posts to mHandler.
     */
    private class HideTask extends TimerTask {
        @Override
        public void run() {
            mHandler.sendEmptyMessage(MSG_HIDE_TOOL);
        }
    }

    private class UpdateTask extends TimerTask {
        @Override
        public void run() {
            mHandler.sendEmptyMessage(MSG_UPDATE_PROGRESS);
        }
    }

    /**
     * Handler(Callback) binds to the Looper of the thread that runs this field initializer, the
     * one creating the activity, so messages are handled there and can update views.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // After finish the player may already be released, so messages are ignored from then
            // on.
            if (isFinishing()) return false;
            switch (msg.what) {
                case MSG_HIDE_TOOL:
                    layout_control.setVisibility(View.GONE);
                    break;
                case MSG_UPDATE_PROGRESS:
                    // Progress is milliseconds times 10000 over the duration: 30000 of 120000 ms
                    // gives 2500.
                    if (!isPlaying) return false;
                    int curTime = mediaPlayer.getCurrentPosition();
                    tv_current_time.setText(CommonDateUtils.formatTime(curTime));
                    seekBar.setProgress((int) ((long) curTime * 10000 / mediaPlayer.getDuration()));
                    break;
            }
            return false;
        }
    });

    private class MyCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // Connects the player's video output to the new surface if the player has not been
            // released.
            if (mediaPlayer != null) mediaPlayer.setDisplay(holder);
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {

        }
    }

}
