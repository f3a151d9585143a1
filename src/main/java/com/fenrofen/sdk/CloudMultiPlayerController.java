/*
 * Drives cloud playback through an array of IjkVideoView instances. All control goes to the first
 * view, which is handed the whole array at construction. A caller constructs the controller, may
 * set decryption keys and extra params, calls play, then uses the snapshot, mute, pause, record,
 * speed and seek pass-throughs, and calls onStop when it stops. release drops every reference,
 * after which the public methods that reach the views throw NullPointerException.
 */
package com.fenrofen.sdk;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;

import com.fenrofen.sdk.utils.Logger;
import com.dormelin.weeye.widget.media.IjkVideoView;

import java.io.File;
import java.util.Set;

/**
 * 播放器的控制类
 */
public class CloudMultiPlayerController {
    private String mVideoPath;
    private IjkVideoView[] mVideoViews;
    private Uri mVideoUri;
    private Context mContext;
    private IjkVideoView.MediaCallback mCallback;
    /**
     * While false, onStop may keep the stream playing in the background instead of releasing it.
     */
    private boolean mBackPressed = false;

    /**
     * The array's runtime type must be IjkVideoView[] or the cast throws ClassCastException; the
     * first view is told about every view in the array.
     */
    public CloudMultiPlayerController(Context context, View[] videoViews, IjkVideoView.MediaCallback callback) {
        this.mContext = context;
        mCallback = callback;
        mVideoViews = (IjkVideoView[]) videoViews;
        mVideoViews[0].setVideoViews(mVideoViews);
    }

    /**
     * A non-null url is preferred over mVideoUri. With neither, the context is cast to Activity
     * and finished, so it must be an Activity. setPasue(true) sets the same flag that onPauseClick
     * sets, and there true goes with resume().
     */
    public void play(String url, String startTime) {
        mVideoPath = url;
        mVideoViews[0].setMediaCallback(mCallback);
        mVideoViews[0].setStartTime(startTime);
        if (mVideoPath != null)
            mVideoViews[0].setVideoPath(mVideoPath);
        else if (mVideoUri != null)
            mVideoViews[0].setVideoURI(mVideoUri);
        else {
            ((Activity) mContext).finish();
            return;
        }
        mVideoViews[0].setPasue(true);
        mVideoViews[0].start();
    }

    public void setDecKey(Set<String> keys) {
        mVideoViews[0].setDecKey(keys);
    }

    public void setExtraParams(SparseArray<Object> params){
        mVideoViews[0].setExtraParams(params);
    }

    public int changeDecKeyAndReplay(String key) {
        return mVideoViews[0].changeDecKeyAndReplay(key);
    }

    /**
     * Moves playback to the background when back was not pressed and background play is enabled.
     * Otherwise it stops playback, releases the view and ends background play, in that order.
     */
    public void onStop() {
        if (mVideoViews[0] != null) {
            if (!mBackPressed && mVideoViews[0].isBackgroundPlayEnabled()) {
                Logger.i("CloudMultiPlayerController", "cameraPlayer-停止云回放--enterBackground");
                mVideoViews[0].enterBackground();
            } else {
                Logger.i("CloudMultiPlayerController", "cameraPlayer-停止云回放--释放资源");
                mVideoViews[0].stopPlayback();
                mVideoViews[0].release(true);
                mVideoViews[0].stopBackgroundPlay();
            }
        }
    }

    public IjkVideoView getVideoView() {
        return mVideoViews[0];
    }

    /**
     * Creates the directory, and any missing parent directories, when the path does not exist yet.
     */
    private void isExist(String fileStr) {
        File file = new File(fileStr);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * A snapshot is taken only while the player is playing, so a call while paused or before
     * playback does nothing; the array overload below follows the same rule.
     */
    public void onScreenshotClick(String fileStr) {
        if (mVideoViews[0] != null && mVideoViews[0].getMediaPlayer() != null && mVideoViews[0].getMediaPlayer().isPlaying()) {
            mVideoViews[0].getMediaPlayer().snapShotJepg(fileStr);
        }
    }

    public void onScreenshotClick(String[] fileStr) {
        if (mVideoViews[0] != null && mVideoViews[0].getMediaPlayer() != null && mVideoViews[0].getMediaPlayer().isPlaying()) {
            mVideoViews[0].getMediaPlayer().snapShotJepg(fileStr);
        }
    }

    /**
     * 控制静音
     *
     * @param mute true 关闭
     */
    public void onVoiceClick(boolean mute) {
        if (mVideoViews[0] != null) {
            mVideoViews[0].audioMute(mute);
            if (mVideoViews[0].getMediaPlayer() != null) {
                mVideoViews[0].getMediaPlayer().audioMute(mute);
            }
        }
    }

    /**
     * The view's flag is updated first, then true resumes the player and false pauses it; nothing
     * happens without a media player.
     */
    public void onPauseClick(boolean flag) {
        if (mVideoViews[0] != null && mVideoViews[0].getMediaPlayer() != null) {
            mVideoViews[0].setPasue(flag);
            if (flag) {
                mVideoViews[0].getMediaPlayer().resume();
            } else {
                mVideoViews[0].getMediaPlayer().pause();
            }
        }
    }

    /**
     * 开始录像
     *
     * @param filePath 文件路径
     */
    public boolean onRecordClick(String filePath) {
        if (mVideoViews[0].getMediaPlayer() != null) {
            mVideoViews[0].getMediaPlayer().recordMp4Start(filePath);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 开始录像
     *
     * @param fileName 文件名
     */
    public boolean onRecordClick(String[] fileName) {
        if (mVideoViews[0].getMediaPlayer() != null) {
            mVideoViews[0].getMediaPlayer().recordMp4Start(fileName);
            return true;
        } else {
            return false;
        }
    }



    /**
     * 停止录像
     */
    public boolean onStopRecordClick() {
        if (mVideoViews[0] != null && mVideoViews[0].getMediaPlayer() != null) {
            mVideoViews[0].getMediaPlayer().recordMp4Stop();
            return true;
        } else {
            return false;
        }
    }

    /**
     * 设置播放速度
     */
    public int setSpeed(double speed) {
        return mVideoViews[0].setSpeed(speed);
    }

    public void setPlayOther(boolean b) {
        mVideoViews[0].setPlayOther(b);
    }

    public void seekTo(int seek) {
        mVideoViews[0].seekTo(seek);
    }

    public String getStreamInfo() {
        return mVideoViews[0].getStreamInfo();
    }

    /**
     * Returns 0 when there is no first view, otherwise the view's own result.
     */
    public int setPlayNextOnError(boolean b) {
        if (mVideoViews[0] != null) {
            return mVideoViews[0].setPlayNextOnError(b);
        }
        return 0;
    }

    /**
     * Only drops references and does not stop playback, so onStop is the call that releases the
     * player.
     */
    public void release() {
        mContext = null;
        mCallback = null;
        mVideoViews = null;
    }
}
