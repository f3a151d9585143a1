/*
 * Runs Jzvd playback on a FenrofenMediaPlayer and sends the player's callbacks back to the Jzvd
 * view. Playback begins when onSurfaceTextureAvailable first sees no saved texture and calls
 * prepare. prepare builds and configures the player in a task posted to mMediaHandler, which runs
 * on the main looper. start, pause, seekTo, setVolume and release go through that same handler, so
 * they run in posting order after setup. Every player callback is reposted through handler, so the
 * view's methods run on the main thread.
 */
package cn.jzvd.fenrofen;

import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Surface;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

import com.dormelin.ppsplayer.PPSGLSurfaceView;
import com.dormelin.weeye.widget.media.IMediaPlayer;
import com.dormelin.weeye.widget.media.IjkVideoView;
import com.dormelin.weeye.widget.media.FenrofenMediaPlayer;

/**
 * Jzvd playback engine backed by FenrofenMediaPlayer; player events are forwarded to the Jzvd view
 * through the main-thread handler.
 */
public class JZMediaFenrofen extends JZMediaInterface
    implements
    IMediaPlayer.OnPreparedListener,
    IMediaPlayer.OnVideoSizeChangedListener,
    IMediaPlayer.OnCompletionListener,
    IMediaPlayer.OnErrorListener,
    IMediaPlayer.OnInfoListener,
    IMediaPlayer.OnBufferingUpdateListener {


  /**
   * Null until the posted setup task in prepare runs, and set back to null by release; the posted
   * commands read it when they run, not when they are queued.
   */
  public FenrofenMediaPlayer mediaPlayer;

  static {
    // Runs once when the class loads, so the flag is set before any player is built.
    initJZVD();
  }

  private static void initJZVD() {
    //开启保存播放进度
    Jzvd.SAVE_PROGRESS = true;
  }

  public JZMediaFenrofen(Jzvd jzvd) {
    super(jzvd);
  }

  @Override
  public void prepare() {
    // Frees any earlier player and its thread first, so each prepare starts from a fresh player.
    release();
    mMediaHandlerThread = new HandlerThread("JZVD-MR");
    mMediaHandlerThread.start();
    HandlerThread setupThread = mMediaHandlerThread;
    mMediaHandler = new Handler(Looper.getMainLooper());

    handler = new Handler(Looper.getMainLooper());

    mMediaHandler.post(() -> {
      // If a later prepare replaced mMediaHandlerThread before this task ran, this stale setup is
      // skipped and does not overwrite the newer player.
      if (mMediaHandlerThread != setupThread) return;
      try {
        mediaPlayer = new FenrofenMediaPlayer();
        mediaPlayer.init(0);
        mediaPlayer.setStartTime(String.valueOf(0));
        mediaPlayer.setUseMediaCodec(true);
        mediaPlayer.setOnPreparedListener(JZMediaFenrofen.this);
        mediaPlayer.setOnVideoSizeChangedListener(JZMediaFenrofen.this);
        mediaPlayer.setOnCompletionListener(JZMediaFenrofen.this);
        mediaPlayer.setOnErrorListener(JZMediaFenrofen.this);
        mediaPlayer.setOnInfoListener(JZMediaFenrofen.this);
        mediaPlayer.setOnBufferingUpdateListener(JZMediaFenrofen.this);

        // Rendering uses the view's textureView through attachSurface rather than a plain Surface.
        mediaPlayer.attachSurface(new PPSGLSurfaceView[]{jzvd.textureView});


        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setScreenOnWhilePlaying(true);
        mediaPlayer.setDataSource_m3u8(jzvd.jzDataSource.getCurrentUrl().toString(),String.valueOf(0));
        mediaPlayer.prepareAsync();
        mediaPlayer.audioMute(false);

        mediaPlayer.setCallback(new IjkVideoView.MediaCallback() {
          @Override
          public void stopRecordVideo() {

          }

          @Override
          public void playNext() {

          }

          @Override
          public void mediaPauseCallback() {

          }

          @Override
          public void mediaPlayFailedCallback(int code) {
            // Every play failure is reported as onError(1, 0) and the player's code is dropped.
            onError(mediaPlayer,1,0);

          }

          @Override
          public void upDateProgress(long initTime) {

          }

          @Override
          public void showStopRecordVideoView(String s) {

          }

          @Override
          public void screenshotSuccess(String path) {



          }

          @Override
          public void mediaPlayingCallback() {
            // The playing callback is turned into onInfo(3, 0) for the view.
            onInfo(mediaPlayer,3,0);
          }
        });

      } catch (Exception e) {
        e.printStackTrace();
        // Setup failures are reported through the same error path; mediaPlayer may still be null
        // here.
        onError(mediaPlayer, 1, 0);
      }
    });
  }

  @Override
  public void start() {
    // When the view reports state 6, playback resumes; in any other state start_other(0L) is used.
    if (jzvd.getState() == 6) {
      mMediaHandler.post(() -> {
        FenrofenMediaPlayer player = mediaPlayer;
        if (player != null) player.resume();
      });
    } else {
      mMediaHandler.post(() -> {
        FenrofenMediaPlayer player = mediaPlayer;
        if (player != null) player.start_other(0L);
      });
    }
  }

  @Override
  public void pause() {
    mMediaHandler.post(() -> {
      FenrofenMediaPlayer player = mediaPlayer;
      if (player != null) player.pause();
    });
  }

  @Override
  public boolean isPlaying() {
    // Unlike the posted commands, this runs at once on the caller's thread and reads the field
    // directly.
    return mediaPlayer.isPlaying();
  }

  @Override
  public void seekTo(long time) {
    mMediaHandler.post(() -> {
      try {
        mediaPlayer.seekTo((int) time);
      } catch (IllegalStateException e) {
        e.printStackTrace();
      }
    });
  }

  @Override
  public void release() {
    // Until prepare has created a player, only the handler thread is quit.
    if (mMediaHandler != null && mMediaHandlerThread != null && mediaPlayer != null) {
      // The thread and player are captured so the posted task still cleans them up after the field
      // is nulled or a new prepare swaps them.
      HandlerThread tmpHandlerThread = mMediaHandlerThread;
      FenrofenMediaPlayer tmpMediaPlayer = mediaPlayer;
      // Clearing the saved texture makes the next onSurfaceTextureAvailable call prepare again.
      SAVED_SURFACE = null;
      mMediaHandler.post(() -> {
        // The order is detach the surface, release the player, then quit its thread.
        tmpMediaPlayer.setSurface(null);
        tmpMediaPlayer.release();
        tmpHandlerThread.quit();
      });
      mediaPlayer = null;
    } else if (mMediaHandlerThread != null) {
      mMediaHandlerThread.quit();
    }
  }

  @Override
  public long getCurrentPosition() {
    FenrofenMediaPlayer player = mediaPlayer;
    if (player != null) {
      return player.getCurrentPositionFrom0();
    }
    return 0;
  }

  @Override
  public long getDuration() {
    FenrofenMediaPlayer player = mediaPlayer;
    if (player != null) {
      // The player's duration is scaled by 1000 as a long, so large values cannot overflow an int;
      // for example 90 gives 90000.
      return player.getDuration() * 1000L;
    }
    return 0;
  }

  @Override
  public void setVolume(float leftVolume, float rightVolume) {
    if (mMediaHandler == null) return;
    mMediaHandler.post(() -> {
      FenrofenMediaPlayer player = mediaPlayer;
      if (player != null) {
        player.setVolume(leftVolume, rightVolume);
      }
    });
  }

  @Override
  public void setSpeed(float speed) {
    // Applied at once on the caller's thread, not through mMediaHandler.
    mediaPlayer.setSpeed(speed);
  }

  @Override
  public void onPrepared(IMediaPlayer mp) {
    handler.post(() -> jzvd.onPrepared());
  }

  @Override
  public void onCompletion(IMediaPlayer mp) {
    handler.post(() -> jzvd.onCompletion());
  }

  @Override
  public void onBufferingUpdate(IMediaPlayer mp, int percent) {
    handler.post(() -> jzvd.setBufferProgress(percent));
  }

  @Override
  public boolean onError(IMediaPlayer player, int what, int extra) {
    handler.post(() -> jzvd.onError(what, extra));
    // Reports true to the player, while onInfo reports false.
    return true;
  }

  @Override
  public boolean onInfo(IMediaPlayer player, int what, int extra) {
    handler.post(() -> jzvd.onInfo(what, extra));
    return false;
  }

  @Override
  public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
    handler.post(() -> jzvd.onVideoSizeChanged(width, height));
  }

  @Override
  public void setSurface(Surface surface) {
    mediaPlayer.setSurface(surface);
  }

  @Override
  public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
    jzvd.textureView.onSurfaceTextureAvailable(surface, width, height);
    // The first time a texture is available it is saved and playback is prepared. Later calls put
    // the saved texture back on the view, so the current player keeps drawing to it.
    if (SAVED_SURFACE == null) {
      SAVED_SURFACE = jzvd.textureView.getSurfaceTexture();
      prepare();
    } else {
      jzvd.textureView.setSurfaceTexture(SAVED_SURFACE);
    }
  }

  @Override
  public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    jzvd.textureView.onSurfaceTextureSizeChanged(surface, width, height);
  }

  @Override
  public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
    return jzvd.textureView.onSurfaceTextureDestroyed(surface);
  }

  @Override
  public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    jzvd.textureView.onSurfaceTextureUpdated(surface);
  }
}
