/*
 * Plays one fixed voice prompt, the turn-off-main-switch clip, on the step that prepares bell
 * installation, and lets the user switch it on or off. The on/off choice is read from and written
 * to Preference. initData keeps only the context, which initSoundPool needs to load the sample, so
 * it must run before initSoundPlay. This presenter does not touch the audio mode, the speakerphone
 * or the volume.
 */
package com.elvifen.module_add_device.presenter;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.contract.PrepInstallBellContract;
import com.fenrofen.base.common.Preference;

import javax.inject.Inject;

public class PrepInstallBellPresenter implements PrepInstallBellContract.Presenter{
    private Context context;

    private final PrepInstallBellContract.View view;

    private boolean isPlay;

    @Inject
    public PrepInstallBellPresenter(PrepInstallBellContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        // The bundle is ignored; only the context is kept, for loading the sound.
        this.context = context;
    }

    @Override
    public void clickSoundIcon() {
        if(isPlay){
            Preference.getPreference().setPlay(false);
            isPlay = false;
            view.switchSoundIcon(false);
            if(soundPool != null) {
                soundPool.stop(streamID);
            }
        }else{
            Preference.getPreference().setPlay(true);
            isPlay = true;
            view.switchSoundIcon(true);
            // With no pool, one is built, and because isPlay is now true the prompt plays once
            // loading completes.
            if(soundPool == null){
                initSoundPool();
            }else{
                streamID= soundPool.play(soundID,1,1,0,0,1);//开始播放
            }
        }
    }

    private SoundPool soundPool;
    private int streamID;//播放音频流ID
    private int soundResId;//资源文件id
    private int soundID;//提示音ID
    @Override
    public void initSoundPlay() {
        soundResId = getSoundResId();
        isPlay =  Preference.getPreference().isPlay();
        if(soundPool == null){
            initSoundPool();
        }
    }

    @Override
    public void initSoundIcon() {
        isPlay =  Preference.getPreference().isPlay();
        view.switchSoundIcon(isPlay);
    }

    @Override
    public void releasePool() {
        if(soundPool!=null){
            //销毁SoundPool
            soundPool.release();
            // Set to null so the next toggle or initSoundPlay builds a new pool instead of using
            // the released one.
            soundPool = null;
        }
    }

    private int getSoundResId() {
        return R.raw.voice_0010_turn_off_main_switch;
    }

    private void initSoundPool() {
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setMaxStreams(1);
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            builder.setAudioAttributes(attrBuilder.build());
            soundPool = builder.build();
            soundID = soundPool.load(context, soundResId, 1);
            // If sound is off when the pool is built, the sample loads but stays silent until a
            // tap calls play.
            if(isPlay){
                soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                    @Override
                    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                        streamID= soundPool.play(soundID,1,1,0,0,1);
                    }
                });
            }
    }
}
