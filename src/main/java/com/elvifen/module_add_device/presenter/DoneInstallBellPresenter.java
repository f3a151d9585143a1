/*
 * Plays the turn-on-main-switch voice prompt on the finished-installation step and keeps the sound
 * icon in line with the stored play preference. initData takes only the context; initSoundPlay
 * picks the clip, reads the preference and builds a single-stream SoundPool, and clickSoundIcon
 * toggles the preference, icon and playback. releasePool ends the cycle by releasing and clearing
 * the pool.
 */
package com.elvifen.module_add_device.presenter;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.contract.DoneInstallBellContract;
import com.fenrofen.base.common.Preference;

import javax.inject.Inject;

public class DoneInstallBellPresenter implements DoneInstallBellContract.Presenter {

    private final DoneInstallBellContract.View view;

    private Context context;

    private SoundPool soundPool;
    private int soundResId;

    private int soundID;
    private int streamID;

    private boolean isPlay;

    @Inject
    public DoneInstallBellPresenter(DoneInstallBellContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        this.context = context;
    }

    @Override
    public void clickSoundIcon() {
        // Before initSoundPlay or initSoundIcon runs, isPlay is false, so a first tap takes the
        // unmute branch whatever the stored preference says.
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

            // Building the pool while isPlay is true attaches the load listener, so the clip plays
            // once loaded; an existing pool restarts the clip at once.
            if (soundPool == null) {
                initSoundPool();
            } else {
                streamID = soundPool.play(soundID, 1, 1, 0, 0, 1);
            }
        }
    }

    @Override
    public void initSoundPlay() {
        // soundResId is set before the pool is built, because initSoundPool loads whatever clip ID
        // it holds.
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
    public void releasePool() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }

    private int getSoundResId() {
        return R.raw.voice_0012_turn_on_main_switch;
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

        // Returns a sample ID at once; the audio cannot be played until the completion callback
        // fires.
        soundID = soundPool.load(context, soundResId, 1);

        // When muted at build time no listener is attached, so a later unmute relies on the play
        // call in clickSoundIcon.
        if (isPlay) {
            soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) ->
                    streamID = soundPool.play(soundID, 1, 1, 0, 0, 1));
        }
    }
}
