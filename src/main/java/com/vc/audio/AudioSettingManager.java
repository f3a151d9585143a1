/*
 * Switches the system audio setup for a call and puts it back afterwards. The constructor
 * snapshots the mode, speakerphone and mute state, and resumeAudioConfig restores that snapshot.
 * The instance must therefore be created before setAudioConfigForCall, setSpeakerOn or
 * setMicrophoneMute change anything. The stream chosen by setAudioConfigForCall is the one
 * adjustVolume acts on, while the other volume methods take a stream type explicitly.
 */
package com.vc.audio;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

public class AudioSettingManager {
    private final AudioManager audioManager;
    private final int savedMode;
    private final boolean savedSpeakerOn;
    private final boolean savedMicMute;
    /**
     * The stream adjustVolume uses; it stays voice call until a mode selects otherwise.
     */
    private int streamType = AudioManager.STREAM_VOICE_CALL;

    public AudioSettingManager(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        savedMode = audioManager.getMode();
        savedSpeakerOn = audioManager.isSpeakerphoneOn();
        savedMicMute = audioManager.isMicrophoneMute();
    }

    /**
     * Returns true for wired headsets and headphones, USB headsets and Bluetooth A2DP outputs;
     * other outputs, such as the built-in speaker, do not count.
     */
    public static boolean isHeadsetPluged(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        for (AudioDeviceInfo info : am.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            int type = info.getType();
            if (type == AudioDeviceInfo.TYPE_WIRED_HEADSET || type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                    || type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP || type == AudioDeviceInfo.TYPE_USB_HEADSET) {
                return true;
            }
        }
        return false;
    }

    public void setAudioConfigForCall(int mode) {
        // Modes 0, 1 and 3 use normal mode with the music stream, and mode 2 uses communication
        // mode with the voice-call stream. Any other value changes neither the mode nor the
        // stream.
        switch (mode) {
            case 0:
                audioManager.setMode(AudioManager.MODE_NORMAL);
                streamType = AudioManager.STREAM_MUSIC;
                break;
            case 1:
            case 3:
                audioManager.setMode(AudioManager.MODE_NORMAL);
                streamType = AudioManager.STREAM_MUSIC;
                break;
            case 2:
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                streamType = AudioManager.STREAM_VOICE_CALL;
                break;
            default:
                break;
        }
    }

    public void setSpeakerOn(boolean on) {
        audioManager.setSpeakerphoneOn(on);
    }

    public void setMicrophoneMute(boolean mute) {
        audioManager.setMicrophoneMute(mute);
    }

    /**
     * Restores the values captured at construction, not those in place before the latest change.
     */
    public void resumeAudioConfig() {
        audioManager.setMode(savedMode);
        audioManager.setSpeakerphoneOn(savedSpeakerOn);
        audioManager.setMicrophoneMute(savedMicMute);
    }

    public int getDeviceCurrentVolume(int deviceType) {
        return audioManager.getStreamVolume(deviceType);
    }

    public int getDeviceMaxVolume(int deviceType) {
        return audioManager.getStreamMaxVolume(deviceType);
    }

    /**
     * whichone 1 raises the volume one step and 2 lowers it one step, ignoring value; any other
     * whichone sets value directly. Flags 0 shows no volume UI.
     */
    public void setSpeakerVolume(int deviceType, int value, int whichone) {
        if (whichone == 1) {
            audioManager.adjustStreamVolume(deviceType, AudioManager.ADJUST_RAISE, 0);
        } else if (whichone == 2) {
            audioManager.adjustStreamVolume(deviceType, AudioManager.ADJUST_LOWER, 0);
        } else {
            audioManager.setStreamVolume(deviceType, value, 0);
        }
    }

    /**
     * direction is an AudioManager adjust constant. The method shows the system volume UI and
     * returns the stream's volume after the change.
     */
    public int adjustVolume(int direction) {
        audioManager.adjustStreamVolume(streamType, direction, AudioManager.FLAG_SHOW_UI);
        return audioManager.getStreamVolume(streamType);
    }
}
