/*
 * Adapts the ffplayer engine to the IMediaPlayer interface and turns its events back into listener
 * and MediaCallback calls. One of the init overloads must run first, since almost every method
 * dereferences ffplayer or uiHandler. setDataSource and setDataSource_m3u8 only store a URI
 * string, which start_m3u8 or start_other later hand to ffplayer. attachSurface supplies the GL
 * views used both for rendering and for snapshots. Play, completion, record and size events from
 * ffplayer are reposted to the main thread, while position updates are forwarded on the calling
 * thread.
 */
package com.dormelin.weeye.widget.media;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.fenrofen.ffplayer.callback.PPSPlayCallback;
import com.fenrofen.ffplayer.ffplayer;
import com.dormelin.ppsplayer.CameraPlayerListener;
import com.dormelin.ppsplayer.PPSGLSurfaceView;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Map;
import java.util.Set;

/**
 * 播放相关实现
 */
public class FenrofenMediaPlayer implements IMediaPlayer, PPSPlayCallback {
    public static final String TAG = "FenrofenMediaPlayer";
    /**
     * Bound to the main looper, so every runnable posted here runs on the UI thread.
     */
    private Handler uiHandler;
    private ffplayer ffplayer;
    /**
     * Index 0 serves the single snapshot, while the multi snapshot pairs view i with paths[i].
     */
    private PPSGLSurfaceView[] surfaceView;
    private String uri;
    private OnPreparedListener preparedListener;
    private OnCompletionListener completionListener;
    private OnVideoSizeChangedListener videoSizeChangedListener;
    private IjkVideoView.MediaCallback mediaCallback;
    /**
     * Last start time, set by start_m3u8, setDataSource_m3u8 or setStartTime.
     */
    private String mStartTime;
    /**
     * Path of the current single recording, or "" when starting failed or the stop event reported
     * a nonzero code.
     */
    private String recordFilePath;
    /**
     * Paths of the current multi recording, or null in the same failure cases as recordFilePath.
     */
    private String [] recordFilePaths;

    @Override
    public void init() {
        uiHandler = new Handler(Looper.getMainLooper());
        ffplayer = new ffplayer();
        ffplayer.init(null);
        // Registers this object, so ffplayer events arrive at onPlayCallback,
        // onPlayPositionCallback and onVideoSizeChanged.
        ffplayer.setCallback(this);
    }

    /**
     * init 2
     * @param levelPriority
     */
    public void init(int levelPriority) {
        // Same as init() except that levelPriority goes to the ffplayer constructor.
        uiHandler = new Handler(Looper.getMainLooper());
        ffplayer = new ffplayer(levelPriority);
        ffplayer.init(null);
        ffplayer.setCallback(this);
    }

    @Override
    public void setDataSource(Context context, Uri uri) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        // Only the URI string is kept; context is ignored, and a null Uri stores null.
        this.uri = (uri == null ? null : uri.toString());
    }

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        // The headers are discarded; only the URI string is kept.
        this.uri = (uri == null ? null : uri.toString());
    }

    @Override
    public String getDataSource() {
        return uri;
    }

    @Override
    public void prepareAsync() throws IllegalStateException {
        // No preparation work happens here: onPrepared is posted to the main thread with zero
        // delay, so it runs after this call returns rather than inside it.
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                preparedListener.onPrepared(FenrofenMediaPlayer.this);
            }
        }, 0L);
    }

    @Override
    public void stop() throws IllegalStateException {
        ffplayer.stop();
    }

    @Override
    public void pause() throws IllegalStateException {
        Log.e(TAG, "pause ");
        Log.e(TAG, "pause impl");
        ffplayer.pause();
    }

    @Override
    public void resume() throws IllegalStateException {
        Log.e(TAG, "resume ");
        Log.e(TAG, "resume impl");
        ffplayer.resume();
    }

    @Override
    public void release() {
        ffplayer.destroy();
    }

    @Override
    public void start_m3u8(String time) throws IllegalStateException {
        mStartTime = time;
        // Uses the uri stored earlier, so a data source must be set before this call.
        ffplayer.start2(uri, time);
    }

    public int changeDecKeyAndReplay(String key) {
        return ffplayer.changeDecKeyAndReplay(key);
    }

    @Override
    public void setScreenOnWhilePlaying(boolean screenOn) {
        Log.e(TAG, "setScreenOnWhilePlaying: no impl!");
    }

    @Override
    public boolean isPlaying() {
        return ffplayer.isPlaying();
    }

    @Override
    public boolean snapShotJepg(final String path) {
        // Only the first view is captured. The return value is true whether or not a capture
        // starts, and success is reported later through mediaCallback.screenshotSuccess.
        if (surfaceView != null && surfaceView[0]!= null) {
            surfaceView[0].takephoto(path, new CameraPlayerListener() {
                @Override
                public void PPSuccessHandler(String s) {
                    if (mediaCallback != null) {
                        mediaCallback.screenshotSuccess(path);
                    }
                }
                @Override
                public void PPFailureError(String s) {
                    if (mediaCallback != null) {
                        Log.e(TAG, "PPFailureError: snapshot error!");
                    }
                }
            });
        } else if (mediaCallback != null) {
            Log.e(TAG, "PPFailureError: snapshot error! surfaceView null");
        }
        return true;
    }

    @Override
    public boolean snapShotJepg(final String[] paths) {
        if (surfaceView != null && paths.length > 0) {
            for (int i = 0; i < paths.length; i++) {
                // A final copy of i is needed because the anonymous listener cannot capture the
                // changing loop variable. For example, with two paths, a success on view 1 reports
                // (1, paths[1]).
                final int index = i;
                surfaceView[i].takephoto(paths[i], new CameraPlayerListener() {
                    @Override
                    public void PPSuccessHandler(String s) {
                        if (mediaCallback != null) {
                            mediaCallback.screenshotSuccess(index, paths[index]);
                        }
                    }
                    @Override
                    public void PPFailureError(String s) {
                        if (mediaCallback != null) {
                            Log.e(TAG, "PPFailureError: snapshot error!");
                        }
                    }
                });
            }
        } else if (mediaCallback != null) {
            Log.e(TAG, "PPFailureError: snapshot error! surfaceView null");
        }
        return true;
    }

    @Override
    public boolean recordMp4Start(String path) {
        // The path is kept only on success. A failure stores "", which the later stop event then
        // reports.
        boolean result = ffplayer.startRecord(path);
        if (result) {
            recordFilePath = path;
        } else {
            recordFilePath = "";
        }
        return result;
    }

    @Override
    public boolean recordMp4Start(String[] paths) {
        // On failure the array is cleared to null, mirroring the "" used for a single recording.
        boolean result = ffplayer.startMultiRecord(paths);
        if (result) {
            recordFilePaths = paths;
        } else {
            recordFilePaths = null;
        }
        return result;
    }


    @Override
    public void recordMp4Stop() {
        // The result of stopping arrives later as a type 2 event in onPlayCallback, which reports
        // the stored paths.
        ffplayer.stopRecord();
    }

    @Override
    public int audioMute(boolean mute) {
        return ffplayer.audioMute(mute);
    }

    @Override
    public void seekTo(long timeMs) throws IllegalStateException {
        ffplayer.seek(timeMs);
    }

    @Override
    public long getCurrentPosition() {
        return ffplayer.getPlayPositionWithStartTime();
    }

    @Override
    public long getCurrentPositionFrom0() {
        return ffplayer.getPlayPositionFrom0();
    }

    @Override
    public long getDuration() {
        return ffplayer.getDuration();
    }

    @Override
    public void setDataSource_m3u8(String path, String startTime) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException {
        // Only stores the values; nothing plays until start_m3u8 or start_other is called.
        uri = path;
        mStartTime = startTime;
    }

    @Override
    public void start() throws IllegalStateException {
    }

    @Override
    public void setDataSource(FileDescriptor fd) throws IOException, IllegalArgumentException, IllegalStateException {
    }

    @Override
    public void setDisplay(SurfaceHolder sh) {
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        videoSizeChangedListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
    }

    public void setStartTime(String startTime) {
        this.mStartTime = startTime;
    }

    public void setCallback(IjkVideoView.MediaCallback callback) {
        this.mediaCallback = callback;
    }

    @Override
    public int getVideoWidth() {
        // Always 0 here; the real size reaches callers only through onVideoSizeChanged.
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public int getVideoSarNum() {
        return 0;
    }

    @Override
    public int getVideoSarDen() {
        return 0;
    }

    @Override
    public void setWakeMode(Context context, int mode) {
    }

    @Override
    public boolean isLooping() {
        return false;
    }

    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public void setLooping(boolean looping) {
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    @Override
    public void setKeepInBackground(boolean keepInBackground) {
    }

    @Override
    public void cmdCallback() {

    }

    @Override
    public void setAudioStreamType(int streamType) {
    }

    public void setUseMediaCodec(boolean isUseMediaCodec) {
        // Forwards the MediaCodec flag to ffplayer's hardware-decode switch.
        ffplayer.enableHardDecode(isUseMediaCodec);
    }

    public void attachSurface(PPSGLSurfaceView[] view) {
        // The same array is stored for snapshots and given to ffplayer for rendering. Without this
        // call, snapshot requests only log an error.
        surfaceView = view;
        ffplayer.config(view);
    }

    public void setDecKey(Set<String> decKey) {
        ffplayer.configKey(decKey);
    }

    public void setExtraParams(SparseArray<Object> params) {
        ffplayer.setExtraParams(params);
    }

    @Override
    public void onPlayCallback(final int type, final int code) {
        // With no MediaCallback every event is dropped, including the type 1 completion that would
        // otherwise go to completionListener.
        if (mediaCallback == null) {
            return;
        }
        // Type 0 is a play result: code 0 posts mediaPlayingCallback, while any other code is
        // passed on, so (0, 5) posts mediaPlayFailedCallback(5).
        if (type == 0) {
            if (code == 0) {
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again on the main thread because destroy() may clear
                        // mediaCallback between the post and the run.
                        if (mediaCallback != null) {
                            mediaCallback.mediaPlayingCallback();
                        }
                    }
                });
            } else {
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mediaCallback != null) {
                            mediaCallback.mediaPlayFailedCallback(code);
                        }
                    }
                });
            }
        } else if (type == 1) {
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Type 1 reports completion to the listener set through
                    // setOnCompletionListener.
                    completionListener.onCompletion(FenrofenMediaPlayer.this);
                }
            });
        } else if (type == 2) {
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Type 2 ends a recording. A nonzero code clears both stored paths, so callers
                    // receive "" and null. Both overloads are then called: after a successful
                    // recordMp4Start("a.mp4") and code 0, the first call reports "a.mp4".
                    if (code != 0) {
                        recordFilePath = "";
                        recordFilePaths = null;
                    }
                    if (mediaCallback != null) {
                        mediaCallback.showStopRecordVideoView(recordFilePath);
                        mediaCallback.showStopRecordVideoView(recordFilePaths);
                    }
                }
            });
        }
    }

    @Override
    public void onPlayPositionCallback(long position) {
        if (mediaCallback == null) {
            return;
        }
        // Unlike the other events, this one is not posted, so it runs on whichever thread ffplayer
        // calls from.
        mediaCallback.upDateProgress(position);
    }

    @Override
    public void onVideoSizeChanged(final int witch, final int height) {
        if (videoSizeChangedListener != null) {
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (videoSizeChangedListener != null) {
                        // Width and height are each passed twice, filling all four numeric
                        // arguments of the listener call.
                        videoSizeChangedListener.onVideoSizeChanged(FenrofenMediaPlayer.this, witch, height, witch, height);
                    }
                }
            });
        }
    }

    @Override
    public int setSpeed(double speed) {
        return ffplayer.setSpeed(speed);
    }

    @Override
    public void start_other(long time) {
        ffplayer.start3(uri, time);
    }

    @Override
    public void destroy() {
        // Only the MediaCallback is cleared, so later events are dropped by the null checks; the
        // engine itself is freed by release().
        mediaCallback = null;
    }

    public String getStreamInfo() {
        return ffplayer.getStreamInfo();
    }

    public int setPlayNextOnError(boolean enable) {
        // Returns 0 whatever ffplayer does with the flag.
        ffplayer.enableAutoPlayNextOnError(enable);
        return 0;
    }

}
