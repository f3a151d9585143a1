/*
 * Declares the player contract that IjkVideoView drives: a player is initialised, given a source,
 * prepared asynchronously and started, and it reports back through the nested single-method
 * listener interfaces. It also offers snapshots, MP4 recording, muting, speed, and two
 * stream-specific starts that take the start time as a String or as a long. The view in this
 * package calls init first, then wires listeners and surfaces, sets an m3u8 source, calls
 * prepareAsync and one start variant, and tears down with destroy, stop and release in that order.
 */
package com.dormelin.weeye.widget.media;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Map;

public interface IMediaPlayer {

    void init();

    void setDisplay(SurfaceHolder sh);

    void setDataSource(Context context, Uri uri) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;

    void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;

    void setDataSource(FileDescriptor fd) throws IOException, IllegalArgumentException, IllegalStateException;

    /**
     * The start time is a String; IjkVideoView passes its stored start time, which is "0" unless
     * set.
     */
    void setDataSource_m3u8(String path, String startTime) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException;

    String getDataSource();

    void prepareAsync() throws IllegalStateException;

    void start() throws IllegalStateException;

    /**
     * IjkVideoView calls either start_m3u8 with the raw string or start_other with the same value
     * parsed to a long.
     */
    void start_m3u8(String time) throws IllegalStateException;

    void start_other(long time);

    void stop() throws IllegalStateException;

    void pause() throws IllegalStateException;

    void resume() throws IllegalStateException;

    void release();

    void destroy();

    void setScreenOnWhilePlaying(boolean screenOn);

    boolean isPlaying();

    /**
     * Each of the snapshot and recording calls has an overload that takes one path and an overload
     * that takes an array of paths.
     */
    boolean snapShotJepg(String path);

    boolean snapShotJepg(String[] paths);

    boolean recordMp4Start(String path);

    boolean recordMp4Start(String[] paths);

    void recordMp4Stop();

    /**
     * IjkVideoView ignores the int this returns.
     */
    int audioMute(boolean mute);

    /**
     * IjkVideoView forwards this result and returns -1 itself when it has no player.
     */
    int setSpeed(double speed);

    void seekTo(long timeMs) throws IllegalStateException;

    long getCurrentPosition();

    long getCurrentPositionFrom0();

    /**
     * IjkVideoView divides this value by 1000 before narrowing it to int.
     */
    long getDuration();

    int getVideoWidth();

    int getVideoHeight();

    int getVideoSarNum();

    int getVideoSarDen();

    void setWakeMode(Context context, int mode);

    void setAudioStreamType(int streamType);

    void setLooping(boolean looping);

    boolean isLooping();

    void setSurface(Surface surface);

    void setVolume(float leftVolume, float rightVolume);

    int getAudioSessionId();

    void setKeepInBackground(boolean keepInBackground);

    void cmdCallback();

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnBufferingUpdateListener(OnBufferingUpdateListener listener);

    void setOnSeekCompleteListener(OnSeekCompleteListener listener);

    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnInfoListener(OnInfoListener listener);

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(IMediaPlayer mp, int percent);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(IMediaPlayer mp);
    }

    interface OnVideoSizeChangedListener {
        /**
         * The sample aspect ratio comes as a numerator and a denominator; IjkVideoView's handler
         * uses only width and height.
         */
        void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den);
    }

    interface OnErrorListener {
        /**
         * Unlike the other callbacks, error and info handlers return a boolean to the player.
         */
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }
}
