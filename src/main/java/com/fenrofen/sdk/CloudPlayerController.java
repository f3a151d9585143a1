/*
 * Drives an IjkVideoView for cloud playback. play sets the callback, start time and source and
 * then starts the view. The other methods pass playback, recording, screenshot, mute, speed and
 * decryption key requests to the view or to its media player. The controller holds the context,
 * callback and view until release clears them. onStop either moves playback to the background or
 * stops and releases it, depending on the view's background setting.
 */
package com.fenrofen.sdk;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;

import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.widget.media.IjkVideoView;

import java.io.File;
import java.util.Set;

/**
 * 播放器的控制类
 */
public class CloudPlayerController {
    private String mVideoPath;
    private IjkVideoView mVideoView;
    private Uri mVideoUri;
    private Context mContext;
    private IjkVideoView.MediaCallback mCallback;
    /**
     * Starts false and is read only by onStop; while it is false, a view with background play
     * enabled keeps playing in the background.
     */
    private boolean mBackPressed = false;

    public CloudPlayerController(Context context, IjkVideoView videoView, IjkVideoView.MediaCallback callback) {
        this.mContext = context;
        mCallback = callback;
        mVideoView = videoView;
    }

    /**
     * The url given here is preferred; the stored URI is used only when url is null. With neither,
     * the screen is closed, which requires the context to be an Activity.
     */
    public void play(String url, String startTime) {
        mVideoPath = url;
        mVideoView.setMediaCallback(mCallback);
        mVideoView.setStartTime(startTime);
        if (mVideoPath != null)
            mVideoView.setVideoPath(mVideoPath);
        else if (mVideoUri != null)
            mVideoView.setVideoURI(mVideoUri);
        else {
            ((Activity) mContext).finish();
            return;
        }
        // setPasue(true) comes just before start; onPauseClick makes the same call with true when
        // it resumes the player.
        mVideoView.setPasue(true);
        mVideoView.start();
    }

    public void setDecKey(Set<String> keys) {
        mVideoView.setDecKey(keys);
    }

    public void setExtraParams(SparseArray<Object> params){
        mVideoView.setExtraParams(params);
    }

    /**
     * Returns the view's own result for the new key unchanged.
     */
    public int changeDecKeyAndReplay(String key) {
        return mVideoView.changeDecKeyAndReplay(key);
    }

    /**
     * Does nothing once release has cleared the view. Otherwise, playback moves to the background
     * only when the back button has not been marked and the view allows background play; in every
     * other case it is stopped, released and background play is ended.
     */
    public void onStop() {
        if (mVideoView != null) {
            if (!mBackPressed && mVideoView.isBackgroundPlayEnabled()) {
                Logger.i("CloudPlayerController", "cameraPlayer-停止云回放--enterBackground");
                mVideoView.enterBackground();
            } else {
                Logger.i("CloudPlayerController", "cameraPlayer-停止云回放--释放资源");
                mVideoView.stopPlayback();
                mVideoView.release(true);
                mVideoView.stopBackgroundPlay();
            }
        }
    }

    public IjkVideoView getVideoView() {
        return mVideoView;
    }

    /**
     * Creates the directory and any missing parents when fileStr does not exist.
     */
    private void isExist(String fileStr) {
        File file = new File(fileStr);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    public void onScreenshotClick(String fileStr) {
        // A snapshot is taken only while the player reports playing; when paused or not yet
        // started, the call does nothing.
        if (mVideoView != null && mVideoView.getMediaPlayer() != null && mVideoView.getMediaPlayer().isPlaying()) {
            mVideoView.getMediaPlayer().snapShotJepg(fileStr);
        }
    }

    /**
     * 控制静音
     *
     * @param mute true 关闭
     */
    public void onVoiceClick(boolean mute) {
        // Mute is applied to both the view and its media player, the player only when it exists.
        if (mVideoView != null) {
            mVideoView.audioMute(mute);
            if (mVideoView.getMediaPlayer() != null) {
                mVideoView.getMediaPlayer().audioMute(mute);
            }
        }
    }

    public void onPauseClick(boolean flag) {
        // A true flag resumes the media player and false pauses it, with the same flag passed to
        // setPasue first; nothing happens before the player exists.
        if (mVideoView != null && mVideoView.getMediaPlayer() != null) {
            mVideoView.setPasue(flag);
            if (flag) {
                mVideoView.getMediaPlayer().resume();
            } else {
                mVideoView.getMediaPlayer().pause();
            }
        }
    }

    /**
     * 开始录像
     *
     * @param filePath 文件路径
     */
    public boolean onRecordClick(String filePath) {
        // True means only that recording was requested on an existing player, not that a file was
        // written; false means there is no player yet.
        if (mVideoView.getMediaPlayer() != null) {
            mVideoView.getMediaPlayer().recordMp4Start(filePath);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 停止录像
     */
    public boolean onStopRecordClick() {
        // Returns false when there is no view or no player, so nothing was stopped.
        if (mVideoView != null && mVideoView.getMediaPlayer() != null) {
            mVideoView.getMediaPlayer().recordMp4Stop();
            return true;
        } else {
            return false;
        }
    }

    /**
     * 设置播放速度
     */
    public int setSpeed(double speed) {
        // Returns the view's result for the speed unchanged.
        return mVideoView.setSpeed(speed);
    }

    public void setPlayOther(boolean b) {
        mVideoView.setPlayOther(b);
    }

    public void seekTo(int seek) {
        mVideoView.seekTo(seek);
    }

    public String getStreamInfo() {
        return mVideoView.getStreamInfo();
    }

    /**
     * After this the view is null, so any other method on this controller throws; call it
     * last.
     */
    public void release() {
        mContext = null;
        mCallback = null;
        mVideoView = null;
    }
}
