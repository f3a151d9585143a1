/*
 * Extends AudioTrack for streamed playback. The caller fills the shared 1024-byte buffer and calls
 * update(size) to write that many bytes. play() routes audio to the speaker unless a wired headset
 * is detected, primes the track with silence and starts it. stop() turns speakerphone off and
 * stops the track. The bstop flag sets the order of calls: update and stop do nothing while it is
 * set, and play and release act only while it is set, so release must follow stop.
 */
package com.dormelin.ppsplayer;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Build;
import android.util.Log;

import com.dormelin.DeviceSdkContext;

import java.nio.ByteBuffer;

public class AudioTrackPlayer extends AudioTrack {

    /**
     * Starts true and is cleared by play() once the track is initialized, even if starting
     * playback throws IllegalStateException; stop() sets it again.
     */
    public boolean bstop;
    /**
     * The caller writes samples here before calling update(); release() sets it to null.
     */
    public ByteBuffer buffer;
    /**
     * Equals the constructor's bufferSizeInBytes, because the static getBufferSize returns it
     * unchanged; play() uses it to size the block of silence.
     */
    private final int expectBufferSize;

    public AudioTrackPlayer(int streamType, int sampleRateInHz, int channelConfig, int audioFormat,
                            int bufferSizeInBytes, int mode) throws IllegalArgumentException {
        super(streamType, sampleRateInHz, channelConfig, audioFormat, getBufferSize(sampleRateInHz, channelConfig,
                audioFormat, bufferSizeInBytes), mode);
        buffer = ByteBuffer.allocateDirect(1024);
        Memng.insert("Aduiotrack_buffer", buffer, 1024);
        bstop = true;
        expectBufferSize = getBufferSize(sampleRateInHz, channelConfig,
                audioFormat, bufferSizeInBytes);
    }

    /**
     * Returns the superclass result, or -3 if that call throws; a released player is only logged,
     * and the call is still attempted.
     */
    public int setVolume(float gain) {
        if (buffer == null) {
            Log.e("AudioTrackPlayer", "setVolume: state error. released");
        }
        try {
            return super.setVolume(gain);
        } catch (Exception e) {
            e.printStackTrace();
            return -3;
        }
    }

    /**
     * Writes the first size bytes of buffer's backing array. On API 23 and later the write blocks
     * until done. A short write, or -1 from an exception, is only logged.
     */
    public void update(int size) {
        if (bstop)
            return;
        if (getState() != STATE_INITIALIZED) {
            return;
        }
        int result;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                result = write(buffer.array(), buffer.arrayOffset(), size, AudioTrack.WRITE_BLOCKING);
            } else {
                result = write(buffer.array(), buffer.arrayOffset(), size);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = -1;
        }
        if (result != size) {
            Log.e("AUDIO", "update: write[" + result + "]___need=" + size);
        }
    }

    public void stop() {
        if (bstop)
            return;
        if (getState() != STATE_INITIALIZED) {
            return;
        }
        // Speakerphone is switched off before the track stops, reversing the routing that play()
        // set.
        AudioManager audioManager = (AudioManager) DeviceSdkContext.getInstance().getContext().getSystemService(Context.AUDIO_SERVICE);
        audioManager.setSpeakerphoneOn(false);
        super.stop();
        bstop = true;
    }

    /**
     * The second if is the body of the first, so this acts only when the player is stopped and the
     * track is initialized.
     */
    public void play() {
        if (bstop)
        if (getState() == STATE_INITIALIZED) {
            AudioManager audioManager = (AudioManager) DeviceSdkContext.getInstance().getContext().getSystemService(Context.AUDIO_SERVICE);
            audioManager.setSpeakerphoneOn(!isHeadsetPluged());
            try {
                // Queues expectBufferSize zero bytes before playback starts, so the track begins
                // with silence instead of an empty buffer.
                byte[] silence = new byte[expectBufferSize];
                write(silence, 0, silence.length);
                super.play();
            } catch (IllegalStateException illegalStateException) {
            }
            bstop = false;
        }
    }

    private int getFrameSizeInBytes(int audioFormat, int channelCount) {
        return getSampleSizeInBytes(audioFormat) * channelCount;
    }

    /**
     * On API 24 and later this is the track's frame capacity in bytes plus 2560, or 0 if the query
     * throws; otherwise expectBufferSize plus 2560. For example, 960 frames of 16-bit stereo gives
     * 960 × 4 + 2560 = 6400.
     */
    private int getBufferSize() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                int bufferSize = getBufferSizeInFrames() * getFrameSizeInBytes(getAudioFormat(), getChannelCount())+1280*2;
                return bufferSize;
            } catch (Exception e) {
                return 0;
            }
        }
        return expectBufferSize+1280*2;
    }

    /**
     * A playing track is left untouched, so stop() must be called before release().
     */
    public void release() {
        if (bstop) {
            Memng.remove(buffer);
            buffer = null;
            super.release();
        }
    }

    /**
     * Calls AudioManager.isWiredHeadsetOn through reflection and parses its result; any failure
     * gives false, which routes audio to the speaker.
     */
    public static boolean isHeadsetPluged() {
        try {
            AudioManager mAudioManager = (AudioManager) DeviceSdkContext.getInstance().getContext().getSystemService(Context.AUDIO_SERVICE);
            Object invoke = mAudioManager.getClass().getMethod("isWiredHeadsetOn").invoke(mAudioManager);
            return Boolean.parseBoolean(invoke.toString());
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Gives 1 byte for 8-bit PCM, 2 bytes for 16-bit PCM, and 1 byte for any other encoding.
     */
    private int getSampleSizeInBytes(int audioFormat) {
        switch (audioFormat) {
            case AudioFormat.ENCODING_PCM_8BIT: {
                return 1;
            }
            case AudioFormat.ENCODING_PCM_16BIT: {
                return 2;
            }
            default:
                break;
        }
        return 1;
    }

    /**
     * Returns the requested size unchanged; the other arguments are ignored.
     */
    private static int getBufferSize(int sampleRateInHz, int channelConfig,
                                     int audioFormat, int bufferSizeInBytes) {
        return bufferSizeInBytes;
    }
}
