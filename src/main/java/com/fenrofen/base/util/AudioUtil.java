/*
 * Plays raw PCM voice recordings (8 kHz, mono, 16-bit) from a file through one shared AudioTrack.
 * Playback runs on a worker thread and results are reported on the main thread. playPCM always
 * stops the previous playback first. The worker reads the stopped and paused flags, and
 * stopPlayPCM sets stopped, stops the track, and waits for the worker before releasing it.
 */
package com.fenrofen.base.util;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Plays the devices' voice recordings: raw PCM, 8 kHz, mono, 16 bit. One recording at a time; the
 * listener hears true when one played to its end, false when it could not be played.
 */
public class AudioUtil {

    private static final int SAMPLE_RATE = 8000;
    private static final AudioUtil instance = new AudioUtil();

    /**
     * The listener is always called through this main-looper handler, so its callback runs on the
     * UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPlayListener listener;
    private AudioTrack audioTrack;
    private Thread playThread;
    /**
     * These flags are volatile because the worker thread reads them while other threads set them.
     */
    private volatile boolean stopped;
    private volatile boolean paused;

    public static AudioUtil getInstance() {
        return instance;
    }

    public void setOnPlayListener(OnPlayListener listener) {
        this.listener = listener;
    }

    public synchronized void playPCM(String path) {
        // Stopping first joins the old worker and releases its track, so two recordings never play
        // at once. playPCM and stopPlayPCM share the same lock, and because Java locks are
        // reentrant this nested call does not deadlock.
        stopPlayPCM();
        stopped = false;
        paused = false;
        int bufferSize = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(bufferSize, 1024), AudioTrack.MODE_STREAM);
        // The worker uses this local copy because stopPlayPCM sets the field to null.
        AudioTrack track = audioTrack;
        playThread = new Thread(() -> {
            boolean ok = true;
            try (InputStream in = new FileInputStream(path)) {
                track.play();
                byte[] buffer = new byte[1024];
                int read;
                while (!stopped && (read = in.read(buffer)) > 0) {
                    // While paused, the worker polls every 50 ms. Setting stopped also ends this
                    // wait, so stopPlayPCM's join can return.
                    while (paused && !stopped) {
                        Thread.sleep(50);
                    }
                    track.write(buffer, 0, read);
                }
            } catch (IOException | IllegalStateException e) {
                ok = false;
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // A normal end reports true. A read or track error reports false, even after a stop. A
            // stop alone reports nothing. An interrupt leaves ok true, so it reports true unless
            // stopped is set.
            boolean finished = ok && !stopped;
            if (!stopped || !ok) {
                handler.post(() -> {
                    if (listener != null) {
                        listener.onPlay(finished);
                    }
                });
            }
        });
        playThread.start();
    }

    public void pausePlayPCM() {
        paused = true;
        // The flag makes the worker hold its next write. Nothing in this class clears paused
        // except a new playPCM.
        if (audioTrack != null && audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
            audioTrack.pause();
        }
    }

    /**
     * The order matters. Setting stopped ends the read loop, stopping the track ends playback, and
     * joining before release ensures the worker never writes to a released track.
     */
    public synchronized void stopPlayPCM() {
        stopped = true;
        if (audioTrack != null) {
            try {
                audioTrack.stop();
            } catch (IllegalStateException ignored) {
            }
            if (playThread != null) {
                try {
                    playThread.join();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                playThread = null;
            }
            audioTrack.release();
            audioTrack = null;
        }
    }

    public interface OnPlayListener {
        void onPlay(Boolean finished);
    }
}
