package com.fenrofen.base.util;

import android.content.Context;
import android.media.AudioManager;

/**
 * The audio mode, speaker and voice-call volume as they were before a screen switched to call audio
 * for its voice prompts. save keeps the first state it sees; restore puts it back once.
 */
public class CallAudioState {
    private boolean saved;
    private int mode;
    private boolean speakerOn;
    private int callVolume;

    public void save(AudioManager audioManager) {
        if (saved) return;
        mode = audioManager.getMode();
        speakerOn = audioManager.isSpeakerphoneOn();
        callVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
        saved = true;
    }

    public void restore(Context context) {
        if (!saved) return;
        saved = false;
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        try {
            audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, callVolume, 0);
            audioManager.setSpeakerphoneOn(speakerOn);
            audioManager.setMode(mode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
