/*
 * Plays a fixed QR-operation voice prompt on a setup step and carries the device, bell and series
 * IDs read from the launch Bundle. initData stores the context and the IDs; initSoundPlay then
 * reads the mute preference and builds a one-stream SoundPool that loads the clip and plays it
 * when loading finishes if sound is on. clickSoundIcon flips the shared Preference flag, updates
 * the icon and stops or restarts the clip, and releasePool frees the pool so a later call can
 * rebuild it.
 */
package com.elvifen.module_add_device.presenter;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.contract.DeviceOperationContract;
import com.fenrofen.base.common.Preference;

import javax.inject.Inject;

public class DeviceOperationPresenter implements DeviceOperationContract.Presenter {

    private final DeviceOperationContract.View view;

    private int deviceTypeId;
    private int bellTypeId;
    private int localSeriesId;

    private Context context;
    private SoundPool soundPool;

    private int soundResId;
    private int soundID;
    private int streamID;

    private boolean isPlay;

    @Inject
    public DeviceOperationPresenter(DeviceOperationContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        this.context = context;

        if (bundle != null) {
            // With a null bundle all three IDs stay 0; otherwise a missing deviceTypeID reads as
            // 0, while bellTypeID and local_seriesId default to 1.
            deviceTypeId = bundle.getInt("deviceTypeID");
            bellTypeId = bundle.getInt("bellTypeID",1);
            localSeriesId = bundle.getInt("local_seriesId",1);
        }
    }

    @Override
    public void initSoundPlay() {
        soundResId = getSoundResId();

        isPlay = Preference.getPreference().isPlay();

        // The null check keeps repeated calls from building a second pool and loading the clip
        // twice.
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
        // A toggle writes the preference first, then the field and the icon, so the stored choice,
        // isPlay and the icon stay in step.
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

            if (soundPool == null) {
                initSoundPool();
            } else {
                // Replays the already loaded sample from the start; with a pool limited to one
                // stream, a replay cannot overlap an earlier one.
                streamID = soundPool.play(soundID, 1, 1, 0, 0, 1);
            }
        }
    }

    public int getLocalSeriesId() {
        return localSeriesId;
    }

    private void initSoundPool() {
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

        // Uses the context stored by initData, so initData has to run before the pool is built.
        soundID = soundPool.load(context, soundResId, 1);

        // Muted at build time means no listener is attached, so the clip then plays only through
        // the play call in clickSoundIcon.
        if (isPlay) {
            soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) ->
                    streamID = soundPool.play(soundID, 1, 1, 0, 0, 1));
        }
    }

    private int getSoundResId() {
        return R.raw.voice_0004_qr_operation;
    }

    @Override
    public void releasePool() {
        if (soundPool != null) {
            soundPool.release();
            // Clearing the field is what lets initSoundPlay or clickSoundIcon build a fresh pool
            // later.
            soundPool = null;
        }
    }

    @Override
    public int getDeviceTypeID() {
        return deviceTypeId;
    }

    @Override
    public int getBellTypeID() {
        return bellTypeId;
    }
}
