/*
 * Drives the voice prompt on a setup screen by picking one raw audio clip from the inherited
 * device type, loading it into a single-stream SoundPool, and playing or stopping it as the user
 * toggles a sound icon. The play or mute choice lives in the shared Preference, so isPlay is
 * re-read from it in initSoundPlay and initSoundIcon and written back on each toggle. initData
 * must run before initSoundPlay, because the clip choice and the load use the inherited
 * deviceTypeID and context. releasePool frees the pool, and a later initSoundPlay or unmute
 * rebuilds it.
 */
package com.elvifen.module_add_device.presenter;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.contract.ConfigWifiContract;
import com.fenrofen.base.common.Preference;

import javax.inject.Inject;

public class ConfigWifiPresenter extends BaseAddPresenter implements ConfigWifiContract.Presenter {

    private final ConfigWifiContract.View view;

    private SoundPool soundPool;
    private int soundResId;

    /**
     * Sample handle returned by load; streamID is the handle of the playback last started, which
     * stop needs.
     */
    private int soundID;
    private int streamID;

    private boolean isPlay;
    private int mBellTypeID;

    @Inject
    public ConfigWifiPresenter(ConfigWifiContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        super.initData(context, bundle);

        if (bundle != null) {
            // Defaults to 1 when the key is absent; a null bundle leaves it at 0.
            mBellTypeID = bundle.getInt("bellTypeID",1);
        }
    }

    @Override
    public void initSoundPlay() {
        // The clip must be chosen before initSoundPool, which loads whatever soundResId holds.
        soundResId = getSoundResId();

        isPlay = Preference.getPreference().isPlay();

        if (soundPool == null) {
            initSoundPool();
        }
    }

    @Override
    public void initSoundIcon() {
        isPlay = Preference.getPreference().isPlay();

        view.switchSoundIcon(isPlay);
    }

    @Override
    public void clickSoundIcon() {
        // Muting stops only the stream last started and leaves the loaded sample in the pool for a
        // later replay.
        if (isPlay) {
            Preference.getPreference().setPlay(false);
            isPlay = false;
            view.switchSoundIcon(false);
            if (soundPool != null) {
                soundPool.stop(streamID);
            }
        } else {
            Preference.getPreference().setPlay(true);
            isPlay = true;
            view.switchSoundIcon(true);

            // With no pool yet, building it while isPlay is already true attaches the load
            // listener, so the clip plays once it is ready.
            if (soundPool == null) {
                initSoundPool();
            } else {
                streamID = soundPool.play(soundID, 1, 1, 0, 0, 1);
            }
        }
    }

    @Override
    public void releasePool() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }

    @Override
    public int getBellTypeID() {
        return mBellTypeID;
    }

    private int getSoundResId() {
        int soundResId;

        // Type 4 gets the bell-button prompt, 5 the battery-camera prompt, and any other value,
        // including 0, the camera-reset prompt.
        if (deviceTypeID == 4) {
            soundResId = R.raw.voice_0008_press_bell_button;
        } else if (deviceTypeID == 5) {
            soundResId = R.raw.voice_0017_press_battery_camera_button;
        } else {
            soundResId = R.raw.voice_0018_press_camera_reset_button;
        }

        return soundResId;
    }

    public void initSoundPool() {
        SoundPool.Builder builder = new SoundPool.Builder();

        //传入音频数量

        builder.setMaxStreams(1);

        //AudioAttributes是一个封装音频各种属性的方法

        AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();

        //设置音频流的合适的属性

        attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);

        //加载一个AudioAttributes

        builder.setAudioAttributes(attrBuilder.build());

        soundPool = builder.build();

        // load is asynchronous, so playback has to wait for the completion callback below instead
        // of following right after.
        soundID = soundPool.load(context, soundResId, 1);

        // The listener is attached only when sound is on at build time; if muted here, the clip
        // loads silently and plays only after a later toggle.
        if (isPlay) {
            // play arguments: full left and right volume, priority 0, loop 0 so it plays once,
            // normal rate 1.
            soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) ->
                    streamID = soundPool.play(soundID, 1, 1, 0, 0, 1));
        }
    }
}
