/*
 * Plays a bundled install sound when the wireless bell option is picked, if the user's play
 * preference allows it. initData must supply the context before initSoundPlay or initPlayStatus,
 * which both refresh the preference and build the sound pool once; releasePool frees it and a
 * later init builds a new one.
 */
package com.elvifen.module_add_device.presenter;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.contract.SelectVisualBellTypeContract;
import com.fenrofen.base.common.Preference;

import javax.inject.Inject;

public class SelectVisualBellTypePresenter implements SelectVisualBellTypeContract.Presenter {

    private final SelectVisualBellTypeContract.View view;

    private Context context;

    private SoundPool soundPool;
    private int soundID;
    /**
     * Stream of the last play call, used by stopPlay; 0 until a sound has been started.
     */
    private int streamID;

    private boolean isPlay;

    @Inject
    public SelectVisualBellTypePresenter(SelectVisualBellTypeContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        this.context = context;
    }

    public void initSoundPlay() {
        isPlay = Preference.getPreference().isPlay();
        if (soundPool == null) {
            initSoundPool();
        }
    }

    public void initPlayStatus() {
        isPlay = Preference.getPreference().isPlay();
        if (soundPool == null) {
            initSoundPool();
        }
    }

    public void clickWirelessBell() {
        view.showDialog();
        if (isPlay && soundPool != null) {
            // Full volume on both sides, priority 0, no loop, normal rate; load runs
            // asynchronously, so a tap before loading ends plays nothing.
            streamID = soundPool.play(soundID, 1, 1, 0, 0, 1);
        }
    }

    public void stopPlay() {
        if (soundPool != null) {
            soundPool.stop(streamID);
        }
    }

    public void releasePool() {
        if (soundPool != null) {
            soundPool.release();
            // Nulled so stopPlay and clickWirelessBell skip the released pool and a later init can
            // rebuild it.
            soundPool = null;
        }
    }

    private void initSoundPool() {
        SoundPool.Builder builder = new SoundPool.Builder();
        // One stream at most, so only one copy of the sound plays at a time.
        builder.setMaxStreams(1);
        AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
        attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
        builder.setAudioAttributes(attrBuilder.build());
        soundPool = builder.build();
        soundID = soundPool.load(context, R.raw.voice_0026_install_bell, 1);
    }
}
