/*
 * Captures 16-bit mono audio from the voice-communication source on a background thread and hands
 * each frame, with its loudness, to a listener. startRecord spawns a thread that runs loop.
 * stopRecord clears the flag and the thread field, and loop exits at its next check when either no
 * longer matches. Errors end the session and reach the listener's error callback, but only if they
 * come from the current capture thread.
 */
package com.dormelin.ppsplayer;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

public class UtilRecord {
    public interface OnRecordListener {
        void sound(short[] data, int size);

        void volume(int volume);

        void showWarning();

        void error(String msg);
    }

    private final int sampleRate;
    private OnRecordListener listener;
    /**
     * Volatile because the capture thread reads these fields without taking the lock.
     */
    private volatile boolean recording;
    private volatile Thread thread;

    public UtilRecord(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public void setOnRecordListener(OnRecordListener listener) {
        this.listener = listener;
    }

    public synchronized void startRecord() {
        // A second start while active does nothing, so one start creates at most one capture
        // thread.
        if (recording) {
            return;
        }
        recording = true;
        // Replacing the field means an older loop still inside read after a stop sees it is no
        // longer current and exits.
        thread = new Thread(this::loop, "UtilRecord");
        thread.start();
    }

    public synchronized void stopRecord() {
        recording = false;
        // The thread is not joined; the loop notices on its next check and releases the recorder
        // itself.
        thread = null;
    }

    private void loop() {
        int minSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord audioRecord = null;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, sampleRate,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(minSize, 640) * 2);
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                fail("AudioRecord not initialized");
                return;
            }
            audioRecord.startRecording();
            // A 20 ms frame, e.g. 16000 / 50 = 320 samples at 16000 Hz.
            short[] frame = new short[sampleRate / 50];
            // Both checks are needed: the flag covers stopRecord, and the identity check stops a
            // stale loop once a newer start has replaced the thread.
            while (recording && thread == Thread.currentThread()) {
                int read = audioRecord.read(frame, 0, frame.length);
                if (read < 0) {
                    fail("read error:" + read);
                    break;
                }
                // A local copy keeps the null check and both calls on the same listener even if it
                // is swapped meanwhile.
                OnRecordListener l = listener;
                if (l != null && read > 0) {
                    // The same frame array is reused on every read, so a listener must copy any
                    // samples it keeps.
                    l.sound(frame, read);
                    l.volume(volumeOf(frame, read));
                }
            }
        } catch (RuntimeException e) {
            fail(e.getMessage());
        } finally {
            if (audioRecord != null) {
                try {
                    // stop can throw if recording never started, e.g. after the init check failed;
                    // it is caught so release still runs.
                    audioRecord.stop();
                } catch (IllegalStateException ignored) {
                }
                audioRecord.release();
            }
        }
    }

    private void fail(String msg) {
        synchronized (this) {
            // A failure on a stale thread is dropped so it cannot clear a newer session's flag or
            // report that session as failed.
            if (thread != Thread.currentThread()) {
                return;
            }
            recording = false;
        }
        OnRecordListener l = listener;
        if (l != null) {
            l.error(msg);
        }
    }

    private static int volumeOf(short[] data, int size) {
        long sum = 0;
        for (int i = 0; i < size; i++) {
            sum += (long) data[i] * data[i];
        }
        // Mean square of the samples turned into decibels: all samples at 100 give mean 10000 and
        // volume 40. size is at least 1 here because loop calls this only when read > 0.
        double mean = sum / (double) size;
        // A mean of 1 or less maps to 0, which also avoids taking the log of 0.
        return mean <= 1 ? 0 : (int) (10 * Math.log10(mean));
    }
}
