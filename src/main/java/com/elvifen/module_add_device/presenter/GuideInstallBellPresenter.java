/*
 * Builds a multi-page installation guide whose pages depend on the chime type from the launch
 * Bundle, pairing each page's image, title and text with its own voice prompt. initData stores the
 * chime type and creates empty lists; initGuideRes fills image URIs and string arrays, and
 * initSoundPlay fills the raw clip list and then loads each clip into a one-stream SoundPool,
 * keeping the sample IDs in page order. switchSoundPlay(count) selects the sample for page count
 * and restarts playback when sound is on, while clickSoundIcon toggles the shared play preference.
 * Chime types 1 and 4 give one clip, type 2 two and type 3 three; values outside 1 to 4 add
 * nothing.
 */
package com.elvifen.module_add_device.presenter;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.contract.GuideInstallBellContract;
import com.fenrofen.base.common.Preference;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GuideInstallBellPresenter implements GuideInstallBellContract.Presenter {

    private final GuideInstallBellContract.View view;

    private int chimeTypeID;

    private Context context;

    private SoundPool soundPool;

    private int soundID;
    private int streamID;

    private boolean isPlay;

    /**
     * Title and body strings per page from string-array resources; they stay null until
     * initGuideRes matches a chime type.
     */
    private String[] desTitleArray;
    private String[] desContentArray;

    private List<String> imgList;
    private List<Integer> soundArray;
    private List<Integer> soundResIdArray;

    @Inject
    public GuideInstallBellPresenter(GuideInstallBellContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        this.context = context;

        if (bundle != null) {
            // Read with no default, so a missing key leaves 0, as does a null bundle, and 0
            // matches no case below.
            chimeTypeID = bundle.getInt("chimeTypeID");
        }

        // The lists are created anew on each call, so initData must come before initGuideRes and
        // initSoundPlay, which add to them.
        imgList = new ArrayList<>();
        soundArray = new ArrayList<>();
        soundResIdArray = new ArrayList<>();
    }

    @Override
    public void clickSoundIcon() {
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
                streamID = soundPool.play(soundID, 1, 1, 0, 0, 1);
            }
        }
    }

    @Override
    public void initSoundPlay() {
        // The clip IDs must be filled before initSoundPool, which reads soundResIdArray by
        // position.
        getSoundResIdArray();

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

    @Override
    public List<String> getImgList() {
        return imgList;
    }

    @Override
    public String[] getDesTitleArray() {
        return desTitleArray;
    }

    @Override
    public String[] getDesContentArray() {
        return desContentArray;
    }

    @Override
    public void initGuideRes() {
        // imgList is not cleared here, so each call appends another set of URIs; type 2 adds img3
        // then img1, and type 3 adds img4, img5 and img6 in that order.
        switch (chimeTypeID) {
            case 1:
                // no mechanical chime
                imgList.add("res://" + context.getPackageName() + "/" + R.mipmap.bell5_guide_img1);

                desTitleArray = context.getResources().getStringArray(R.array.guide_install_des_title_no_mechanical_bell);
                desContentArray = context.getResources().getStringArray(R.array.guide_install_des_no_mechanical_bell);
                break;

            case 2:
                // have mechanical chime
                imgList.add("res://" + context.getPackageName() + "/" + R.mipmap.bell5_guide_img3);
                imgList.add("res://" + context.getPackageName() + "/" + R.mipmap.bell5_guide_img1);

                desTitleArray = context.getResources().getStringArray(R.array.guide_install_des_title_have_mechanical_bell);
                desContentArray = context.getResources().getStringArray(R.array.guide_install_des_have_mechanical_bell);
                break;

            case 3:
                // mechanical chime
                imgList.add("res://" + context.getPackageName() + "/" + R.mipmap.bell5_guide_img4);
                imgList.add("res://" + context.getPackageName() + "/" + R.mipmap.bell5_guide_img5);
                imgList.add("res://" + context.getPackageName() + "/" + R.mipmap.bell5_guide_img6);

                desTitleArray = context.getResources().getStringArray(R.array.guide_install_des_title_mechanical_bell);
                desContentArray = context.getResources().getStringArray(R.array.guide_install_des_mechanical_bell);
                break;

            case 4:
                // no bell
                imgList.add("res://" + context.getPackageName() + "/" + R.mipmap.bell5_guide_img1);

                desTitleArray = context.getResources().getStringArray(R.array.guide_install_des_title_no_bell);
                desContentArray = context.getResources().getStringArray(R.array.guide_install_des_no_bell);
                break;
        }
    }

    @Override
    public void switchSoundPlay(int count) {
        // count is a zero-based index into soundArray, so for chime type 3 a count of 2 picks the
        // third loaded clip; an index past the loaded clips throws IndexOutOfBoundsException.
        soundID = soundArray.get(count);

        // Stops the previous page's clip before the new one starts; streamID is 0 until a play
        // call has returned a stream, and in that case the stop is skipped.
        if (isPlay) {
            if (soundPool != null && streamID != 0) {
                soundPool.stop(streamID);
            }
        }

        // When muted, only the selected sample changes, so a later unmute in clickSoundIcon plays
        // this page's clip.
        if (isPlay) {
            streamID = soundPool.play(soundID, 1, 1, 0, 0, 1);
        }
    }

    private void getSoundResIdArray() {
        // Cleared first so that repeated calls do not append the same clip IDs again.
        soundResIdArray.clear();

        switch (chimeTypeID) {
            case 1:
                // no mechanical chime
                soundResIdArray.add(R.raw.voice_0011_find_doorbell);
                break;
            case 2:
                // have mechanical chime
                soundResIdArray.add(R.raw.voice_0013_shutcut_mechanical_chime);
                soundResIdArray.add(R.raw.voice_0011_find_doorbell);
                break;
            case 3:
                // mechanical chime
                soundResIdArray.add(R.raw.voice_0014_find_controller);
                soundResIdArray.add(R.raw.voice_0016_connect_controller_doorbell);
                soundResIdArray.add(R.raw.voice_0015_connect_controller_mechanical_chime);
                break;
            case 4:
                // no bell
                soundResIdArray.add(R.raw.voice_0011_find_doorbell);
                break;
        }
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

        // Loads one sample per clip in order, so index n in soundArray holds the sample for clip n
        // of soundResIdArray.
        switch (chimeTypeID) {
            case 1:
                // no mechanical chime
                soundArray.add(soundPool.load(context, soundResIdArray.get(0), 1));
                break;
            case 2:
                // have mechanical chime
                soundArray.add(soundPool.load(context, soundResIdArray.get(0), 1));
                soundArray.add(soundPool.load(context, soundResIdArray.get(1), 1));
                break;
            case 3:
                // mechanical chime
                soundArray.add(soundPool.load(context, soundResIdArray.get(0), 1));
                soundArray.add(soundPool.load(context, soundResIdArray.get(1), 1));
                soundArray.add(soundPool.load(context, soundResIdArray.get(2), 1));
                break;
            case 4:
                // no bell
                soundArray.add(soundPool.load(context, soundResIdArray.get(0), 1));
                break;
        }

        // Starts on the first page's sample.
        soundID = soundArray.get(0);

        // Unlike the single-clip presenters, this listener is attached whether or not sound is on,
        // and it checks isPlay when each load finishes. It plays only when the finished sample's
        // ID equals 1, and it then plays soundID, the currently selected sample, which need not be
        // the one just loaded.
        soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
            if (isPlay && (sampleId == 1)) {
                streamID = soundPool.play(soundID, 1, 1, 0, 0, 1);
            }
        });
    }
}
