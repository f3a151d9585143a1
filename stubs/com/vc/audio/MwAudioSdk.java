// Stand-in for the vendor audio SDK (com.vc.audio.MwAudioSdk, not served): talk-back audio settings kept in memory over AudioSettingManager.
package com.vc.audio;

import android.content.Context;
import android.media.AudioManager;

public class MwAudioSdk {
    private static final float[][] DEFAULT_PARAMS = {{0.1f, 4f, 1f}, {0.1f, 4f, 1f}};
    private static AudioSettingManager audioManager;
    private static float micGain = 1f;
    private static float speakerGain = 1f;
    private static int audioMode;

    public static synchronized void sdkInit(Context context, MwAudioListener listener) {
        audioManager = new AudioSettingManager(context);
        listener.PPSuccessHandler("init success");
    }

    public static synchronized void initphone() {
        if (audioManager != null) {
            audioManager.setAudioConfigForCall(audioMode);
        }
    }

    public static synchronized void resumeAudioConfig() {
        if (audioManager != null) {
            audioManager.resumeAudioConfig();
        }
    }

    public static int getVolumePower() {
        return 0;
    }

    public static void setPlayoutSpeaker(boolean speaker, MwAudioListener listener) {
        if (audioManager == null) {
            listener.PPFailureError(-1, "sdk not init");
            return;
        }
        audioManager.setSpeakerOn(speaker);
        listener.PPSuccessHandler("speaker " + speaker);
    }

    public static void setMicGain(float gain) {
        micGain = gain;
    }

    public static void setSpeakerGain(float gain) {
        speakerGain = gain;
    }

    public static float[][] getCurrentAudioParams() {
        return new float[][]{{DEFAULT_PARAMS[0][0], DEFAULT_PARAMS[0][1], micGain}, {DEFAULT_PARAMS[1][0], DEFAULT_PARAMS[1][1], speakerGain}};
    }

    public static void addAudioVolume(MwAudioListener listener) {
        changeVolume(AudioManager.ADJUST_RAISE, listener);
    }

    public static void downAudioVolume(MwAudioListener listener) {
        changeVolume(AudioManager.ADJUST_LOWER, listener);
    }

    private static void changeVolume(int direction, MwAudioListener listener) {
        if (audioManager == null) {
            listener.PPFailureError(-1, "sdk not init");
            return;
        }
        listener.PPSuccessHandler(String.valueOf(audioManager.adjustVolume(direction)));
    }
}
