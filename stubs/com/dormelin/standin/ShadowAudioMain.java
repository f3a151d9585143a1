// Stand-in for the native methods of com.vc.audio.AudioMain (libppsaudio: OpenSL capture/playback): no sound, state kept in memory.
package com.dormelin.standin;

import com.vc.audio.AudioMain;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = AudioMain.class, isInAndroidSdk = false)
public class ShadowAudioMain {
    private static boolean recording;
    private static boolean playing;
    private static float micVolume = 1f;
    private static float speakerVolume = 1f;
    private static String wavFile;

    @Implementation
    protected static boolean createEngine() {
        return true;
    }

    @Implementation
    protected static boolean createAudioRecorder() {
        return true;
    }

    @Implementation
    protected static boolean createAudioPlayer() {
        return true;
    }

    @Implementation
    protected static void shutdown() {
        recording = false;
        playing = false;
    }

    @Implementation
    protected static void startRecording() {
        recording = true;
    }

    @Implementation
    protected static void stopRecording() {
        recording = false;
    }

    @Implementation
    protected static void startPlaying() {
        playing = true;
    }

    @Implementation
    protected static void stopPlaying() {
        playing = false;
    }

    @Implementation
    protected static int setMicVolume(float v) {
        micVolume = v;
        return 0;
    }

    @Implementation
    protected static int setSpeakerOutVolume(float v) {
        speakerVolume = v;
        return 0;
    }

    @Implementation
    protected static int getVolumePower() {
        return 0;
    }

    @Implementation
    protected static String getvoiceparams(String brand, String model) {
        return "{\"voicemode\":0}";
    }

    @Implementation
    protected static boolean initphone(String brand, String model) {
        return true;
    }

    @Implementation
    protected static int startRecordWavFiles(String s) {
        wavFile = s;
        return 0;
    }

    /**
     * Writes just a 12-byte header and no samples.
     */
    @Implementation
    protected static int stopRecordWavFiles() {
        String file = wavFile;
        wavFile = null;
        return file != null && StandInDevice.writeFile(file, new byte[]{'R', 'I', 'F', 'F', 36, 0, 0, 0, 'W', 'A', 'V', 'E'}) ? 0 : -1;
    }

    @Implementation
    protected static int startSoundTouch(int soundPitch) {
        return 0;
    }

    @Implementation
    protected static int stopSoundTouch() {
        return 0;
    }
}
