/*
 * Runs an install-guide page: it picks one guide image and one title from the device type, and
 * plays one guide voice clip through a SoundPool. The clip can be switched on or off, and that
 * choice is stored in a shared preference. initData must run first, because it reads cameraInfo
 * and the type IDs from the bundle, creates the lists and syncs the sound icon. initSoundPlay
 * fills the clip list and builds the pool, whose load listener starts playback once the clip is
 * loaded. clickSoundIcon toggles playback, and releasePool frees the pool so a later call can
 * build a fresh one.
 */
package com.dormelin.weeye.presenter.setting.setup;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;

import com.fenrofen.base.common.Preference;
import com.fenrofen.sdk.bean.CameraInfo;
import com.dormelin.weeye.R;

import java.util.ArrayList;
import java.util.List;

public class GuideRightPlacePresenter implements GuideRightPlaceContract.Presenter {

    public GuideRightPlaceContract.View view;

    private Context context;

    private CameraInfo cameraInfo;
    private List<Integer> imgList;
    private String[] desTitleArray;
    private int distributionType;
    private int deviceTypeID;//门铃和相机引导语音区分

    public GuideRightPlacePresenter(GuideRightPlaceContract.View view) {
        this.view = view;
    }

    public int getDistributionType() {
        return distributionType;
    }

    public int getDeviceTypeID() {
        return deviceTypeID;
    }

    /**
     * 检查子类当前生命周期是否已经销毁(finished)
     */
    public boolean isDestroyed = false;

    @Override
    public void initData(Context context, Bundle bundle) {
        this.context = context;
        // The bundle must not be null. If it lacks cameraInfo, the view is finished, isDestroyed
        // is set and the lists stay unassigned.
        cameraInfo = (CameraInfo) bundle.getSerializable("cameraInfo");
        if (cameraInfo == null) {
            view.finishActivity();
            isDestroyed = true;
            return;
        }
        distributionType = bundle.getInt("DistributionType");
        // Defaults to 2 when the key is absent. Any value other than 12 selects the camera image,
        // title and voice.
        deviceTypeID = bundle.getInt("deviceTypeID", 2);
        imgList = new ArrayList<>();

        // Both lists are created here because initSoundPlay and initSoundPool read them later.
        soundArray = new ArrayList<>();
        soundResIdArray = new ArrayList<>();
        initSoundIcon();
    }

    @Override
    public void initGuideRes() {
        // The type from cameraInfo is checked before deviceTypeID. For example, a cameraInfo type
        // of 4 with a deviceTypeID of 12 gives the bell image but the bell title. Each call
        // appends, so calling this twice leaves two images in the list.
        if (cameraInfo != null && cameraInfo.getDevTypeID() == 4) {
            imgList.add(R.mipmap.img_guide_right_place_bell);
        } else if (deviceTypeID == 12) {
            imgList.add(R.mipmap.img_guide_right_jingle);
        } else {
            imgList.add(R.mipmap.img_guide_right_place);
        }
        // The title depends only on deviceTypeID, never on the type inside cameraInfo.
        if (deviceTypeID == 12) {
            desTitleArray = new String[]{context.getString(R.string.device_setting_bell_install_guide)};
        } else {
            desTitleArray = new String[]{context.getString(R.string.device_setting_camera_install_guide)};
        }
    }

    @Override
    public List<Integer> getImgList() {
        return imgList;
    }

    @Override
    public String[] getDesTitleArray() {
        return desTitleArray;
    }

    private boolean isPlay;

    private SoundPool soundPool;
    private int streamID;

    private List<Integer> soundArray;
    private List<Integer> soundResIdArray;
    private int soundID;

    @Override
    public void initSoundPlay() {
        // The clip list is rebuilt before the pool is created, because initSoundPool loads the
        // clip at index 0.
        getSoundResIdArray();
        isPlay = Preference.getPreference().isPlay();
        // The pool is built only once. Later calls keep the existing pool and its loaded clip.
        if (soundPool == null) {
            initSoundPool();
        }
    }

    @Override
    public void switchSoundPlay(int position) {

    }

    /**
     * Clearing first keeps exactly one clip in the list, however often this runs.
     */
    private void getSoundResIdArray() {
        soundResIdArray.clear();
        if (deviceTypeID == 12) {
            soundResIdArray.add(R.raw.voice_0029_jingle_install_guide);
        } else {
            soundResIdArray.add(R.raw.voice_0023_camera_install_guide);
        }
    }

    @Override
    public void initSoundIcon() {
        isPlay = Preference.getPreference().isPlay();
        view.switchSoundIcon(isPlay);
    }

    @Override
    public void clickSoundIcon() {
        // Each branch updates the preference, the local flag and the icon together. Turning off
        // stops the current stream. Turning on builds a pool if none exists, which happens after
        // releasePool; otherwise it replays the already loaded clip. Building a pool needs
        // soundResIdArray to have been filled by initSoundPlay.
        if (isPlay) {
            Preference.getPreference().setPlay(false);
            isPlay = false;
            view.switchSoundIcon(false);
            if (soundPool != null) soundPool.stop(streamID);
        } else {
            Preference.getPreference().setPlay(true);
            isPlay = true;
            view.switchSoundIcon(true);
            if (soundPool == null) {
                initSoundPool();
            } else {
                // The arguments mean full volume on both channels, priority 0, no looping (play
                // once) and normal rate.
                streamID = soundPool.play(soundID, 1f, 1f, 0, 0, 1.0f);
            }
        }
    }

    private void initSoundPool() {
        SoundPool.Builder builder = new SoundPool.Builder();
        // With one stream allowed, a new play call takes the place of any sound still playing.
        builder.setMaxStreams(1);
        AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
        // Routing through the music stream type lets the media volume control the clip.
        attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
        builder.setAudioAttributes(attrBuilder.build());
        soundPool = builder.build();
        // Loading is asynchronous. The returned sample ID is kept in soundID so it can be replayed
        // without loading again.
        soundArray.add(soundPool.load(context, soundResIdArray.get(0), 1));
        soundID = soundArray.get(0);
        soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
            // Playback starts only if sound is still enabled when loading finishes and the sample
            // ID is 1, which is the ID of the first sample loaded into a new pool.
            if (isPlay && sampleId == 1) {
                streamID = soundPool.play(soundID, 1f, 1f, 0, 0, 1.0f);
            }
        });
    }

    @Override
    public void releasePool() {
        if (soundPool != null) {
            // Nulling the field after release makes the next toggle build a fresh pool instead of
            // using a released one.
            soundPool.release();
            soundPool = null;
        }
    }

    public void onSaveInstance(Bundle outState) {
        // Saving cameraInfo lets a recreated screen pass it back through initData without
        // finishing.
        if (cameraInfo != null) {
            outState.putSerializable("cameraInfo", cameraInfo);
        }
    }
}
