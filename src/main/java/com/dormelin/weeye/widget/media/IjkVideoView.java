/*
 * A FrameLayout that owns one GL render view filling it and creates a player lazily in start().
 * Settings made before start (callback, decryption keys, extra params, mute, play-next-on-error,
 * start time) are kept in fields and applied to each new player, and most setters also forward to
 * a live player at once. start() either resumes the existing player or builds, wires and starts a
 * new one on one or several render views. release destroys the player and nulls it, so the next
 * start builds a fresh one. Touch input goes through an optional pinch-zoom detector and an
 * optional tap and double-tap detector.
 */
package com.dormelin.weeye.widget.media;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dormelin.ppsplayer.PPSGLSurfaceView;

import java.util.Set;

public class IjkVideoView extends FrameLayout {

    public interface MediaCallback {
        void mediaPlayingCallback();

        void mediaPauseCallback();

        void upDateProgress(long progress);

        void mediaPlayFailedCallback(int code);

        void playNext();

        void showStopRecordVideoView(String path);

        default void showStopRecordVideoView(String[] paths) {
        }

        default void screenshotSuccess(String path) {
        }

        default void screenshotSuccess(int index, String path) {
        }

        default void stopRecordVideo() {
        }
    }

    /**
     * Same object as ppsglSurfaceView, assigned in the constructor; setRatioType and the
     * video-size listener reach the GL view through this interface.
     */
    public IRenderView mRenderView;
    /**
     * Public so that another view's start() can collect it when this view is listed in that view's
     * mVideoViews.
     */
    public FenrofenGlView ppsglSurfaceView;
    /**
     * Null before the first start() and again after release; the getters below treat null as no
     * player and return 0, -1, "" or false.
     */
    private FenrofenMediaPlayer mMediaPlayer;
    private MediaCallback mMediaCallback;
    private IMediaPlayer.OnPreparedListener mOnPreparedListener;
    private IMediaPlayer.OnCompletionListener mOnCompletionListener;
    private OnClickListener mOnDoubleClickListener;
    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleDetector;
    /**
     * When set, start() attaches the GL views of all these views to one player, in array order.
     */
    private IjkVideoView[] mVideoViews;
    private Uri mUri;
    /**
     * Used as-is for the m3u8 calls, or parsed to a long for start_other.
     */
    private String mStartTime = "0";
    private Set<String> mDecKey;
    private SparseArray<Object> mExtraParams;
    /**
     * Chooses start_other over start_m3u8 in start().
     */
    private boolean mPlayOther;
    private boolean mPlayState;
    /**
     * Kept so that a player created later starts with the same mute state.
     */
    private boolean mMute;
    private boolean mPlayNextOnError;
    private boolean mNewFormat;
    private int mRatioType;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The GL view is sized from the display's full pixel width and height as read at
        // construction, and it exists before any player, so setRatioType works at any time.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        ppsglSurfaceView = new FenrofenGlView(context, dm.widthPixels, dm.heightPixels);
        mRenderView = ppsglSurfaceView;
        addView(mRenderView.getView(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Stored for future players and also pushed to a live one, so calling it before or after
     * start() both take effect.
     */
    public void setMediaCallback(MediaCallback callback) {
        mMediaCallback = callback;
        if (mMediaPlayer != null) {
            mMediaPlayer.setCallback(callback);
        }
    }

    /**
     * Read only when start() builds a new player; a resumed player ignores it.
     */
    public void setStartTime(String startTime) {
        mStartTime = startTime;
    }

    public void setVideoPath(String path) {
        setVideoURI(Uri.parse(path));
    }

    /**
     * Releasing first, without clearing play state, makes the next start() build a player for the
     * new URI instead of resuming the old one.
     */
    public void setVideoURI(Uri uri) {
        release(false);
        mUri = uri;
    }

    public void setVideoViews(IjkVideoView[] videoViews) {
        mVideoViews = videoViews;
    }

    /**
     * Kept for future players and, when a player exists, applied to it at once as well.
     */
    public void setDecKey(Set<String> decKey) {
        mDecKey = decKey;
        if (mMediaPlayer != null) {
            mMediaPlayer.setDecKey(decKey);
        }
    }

    public void setExtraParams(SparseArray<Object> params) {
        mExtraParams = params;
        if (mMediaPlayer != null) {
            mMediaPlayer.setExtraParams(params);
        }
    }

    public void setPlayOther(boolean playOther) {
        mPlayOther = playOther;
    }

    public void setPasue(boolean playState) {
        mPlayState = playState;
    }

    /**
     * Goes straight to the render view, so no player is needed.
     */
    public void setRatioType(int ratioType) {
        mRatioType = ratioType;
        mRenderView.setAspectRatio(ratioType);
    }

    public void setIsNewFormat(boolean newFormat) {
        mNewFormat = newFormat;
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    /**
     * Creates the tap detector; until this is called, onTouchEvent falls back to the FrameLayout
     * handling.
     */
    public void setOnDoubleClickListener(OnClickListener listener) {
        mOnDoubleClickListener = listener;
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true for the down event makes the view claim the gesture, so the later
                // events arrive and taps can be recognised.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Only taps confirmed not to start a double tap reach performClick, so a plain
                // click listener fires after the double-tap window passes.
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mOnDoubleClickListener != null) {
                    mOnDoubleClickListener.onClick(IjkVideoView.this);
                }
                return true;
            }
        });
    }

    public void enableMoveAndScale() {
        mScaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The new scale is the current X scale times the pinch factor, clamped to 1..5: at
                // 4.0 with factor 1.5 the result 6.0 becomes 5.0, and at 1.2 with factor 0.5 the
                // result 0.6 becomes 1.0.
                float scale = Math.max(1f, Math.min(5f, ppsglSurfaceView.getScaleX() * detector.getScaleFactor()));
                ppsglSurfaceView.setScaleX(scale);
                ppsglSurfaceView.setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;
        if (mScaleDetector != null) {
            // A scale event counts as handled only with two or more pointers, so without a tap
            // detector single-finger touches still reach the FrameLayout handling.
            handled = mScaleDetector.onTouchEvent(event) && event.getPointerCount() > 1;
        }
        if (mGestureDetector != null) {
            // The scale detector is fed first, then the tap detector sees every event too.
            return mGestureDetector.onTouchEvent(event) || handled;
        }
        return handled || super.onTouchEvent(event);
    }

    public void start() {
        if (mUri == null) {
            return;
        }
        // An existing player is only resumed; a changed start time, video views or source settings
        // are not reapplied to it.
        if (mMediaPlayer != null) {
            mMediaPlayer.resume();
            return;
        }
        mMediaPlayer = new FenrofenMediaPlayer();
        // init comes right after construction, before any other call on the player.
        mMediaPlayer.init();
        mMediaPlayer.setCallback(mMediaCallback);
        mMediaPlayer.setOnPreparedListener(mp -> {
            if (mOnPreparedListener != null) {
                mOnPreparedListener.onPrepared(mp);
            }
        });
        // The outside completion listener runs first, then the media callback's playNext.
        mMediaPlayer.setOnCompletionListener(mp -> {
            if (mOnCompletionListener != null) {
                mOnCompletionListener.onCompletion(mp);
            }
            if (mMediaCallback != null) {
                mMediaCallback.playNext();
            }
        });
        // Only width and height reach the render view; the sample aspect ratio is dropped.
        mMediaPlayer.setOnVideoSizeChangedListener((mp, width, height, sarNum, sarDen) -> mRenderView.setVideoSize(width, height));
        PPSGLSurfaceView[] views;
        if (mVideoViews != null) {
            views = new PPSGLSurfaceView[mVideoViews.length];
            for (int i = 0; i < mVideoViews.length; i++) {
                // A null entry in mVideoViews leaves a null slot, so positions in the surface
                // array match the view array.
                views[i] = mVideoViews[i] == null ? null : mVideoViews[i].ppsglSurfaceView;
            }
        } else {
            views = new PPSGLSurfaceView[]{ppsglSurfaceView};
        }
        mMediaPlayer.attachSurface(views);
        if (mDecKey != null) {
            mMediaPlayer.setDecKey(mDecKey);
        }
        if (mExtraParams != null) {
            mMediaPlayer.setExtraParams(mExtraParams);
        }
        // Both are always applied, even when they hold their false defaults.
        mMediaPlayer.setPlayNextOnError(mPlayNextOnError);
        mMediaPlayer.audioMute(mMute);
        try {
            mMediaPlayer.setDataSource_m3u8(mUri.toString(), mStartTime);
        } catch (Exception e) {
            release(false);
            if (mMediaCallback != null) {
                mMediaCallback.mediaPlayFailedCallback(-1);
            }
            return;
        }
        // The start call follows at once without waiting for onPrepared.
        mMediaPlayer.prepareAsync();
        if (mPlayOther) {
            long time = 0;
            try {
                // A start time that is not a number, such as "abc", falls back to 0.
                time = Long.parseLong(mStartTime);
            } catch (NumberFormatException ignored) {
            }
            mMediaPlayer.start_other(time);
        } else {
            mMediaPlayer.start_m3u8(mStartTime);
        }
    }

    public IMediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    public boolean isPlaying() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    public int getDuration() {
        // Returns the player's duration divided by 1000 and narrowed to int, so 125000 gives 125;
        // with no player it returns 0.
        return mMediaPlayer == null ? 0 : (int) (mMediaPlayer.getDuration() / 1000);
    }

    public void seekTo(int msec) {
        if (mMediaPlayer != null) {
            // The int argument is widened to the long the player takes.
            mMediaPlayer.seekTo(msec);
        }
    }

    public int setSpeed(double speed) {
        return mMediaPlayer == null ? -1 : mMediaPlayer.setSpeed(speed);
    }

    public void audioMute(boolean mute) {
        mMute = mute;
        if (mMediaPlayer != null) {
            mMediaPlayer.audioMute(mute);
        }
    }

    public int changeDecKeyAndReplay(String key) {
        return mMediaPlayer == null ? -1 : mMediaPlayer.changeDecKeyAndReplay(key);
    }

    public String getStreamInfo() {
        return mMediaPlayer == null ? "" : mMediaPlayer.getStreamInfo();
    }

    /**
     * Stored for future players; returns 0 when no player exists, otherwise the player's own
     * result.
     */
    public int setPlayNextOnError(boolean enable) {
        mPlayNextOnError = enable;
        return mMediaPlayer == null ? 0 : mMediaPlayer.setPlayNextOnError(enable);
    }

    public boolean isBackgroundPlayEnabled() {
        return false;
    }

    /**
     * Pauses but keeps the player, so a later start() resumes it.
     */
    public void enterBackground() {
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
        }
    }

    public void stopBackgroundPlay() {
    }

    public void stopPlayback() {
        // Unlike setVideoURI, this also clears the play state.
        release(true);
    }

    public void release(boolean clearTargetState) {
        if (mMediaPlayer != null) {
            // The player gets destroy, stop and release in that order and is then dropped, so the
            // next start() creates a new one.
            mMediaPlayer.destroy();
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (clearTargetState) {
            mPlayState = false;
        }
    }
}
