/*
 * Shows the 4G insert-SIM instruction screen: a sketch image, an optional voice prompt with an
 * on/off icon, and a next button that moves on to PowerOnActivity. initView finds the views and
 * then calls initData, which picks the image, sets up sound when the add-device voice setting is 1
 * and wires the click listeners. The sound on/off choice is kept in Preference and mirrored in
 * isPlay. soundPool is created lazily, plays once loading completes, and is released in onPause,
 * which also restores the audio state saved in callAudio.
 */
package com.elvifen.module_add_device.view;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvifen.module_add_device.R;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.ActivityType;
import com.fenrofen.base.common.Constant;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.util.CallAudioState;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.GeneralGlideShowUtil;
import com.fenrofen.base.util.NoDoubleClickUtil;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.bean.Devices;
import com.fenrofen.sdk.utils.GsonUtil;
import com.fenrofen.sdk.utils.MMKVUtil;

/**
 * @Description 4G设备插卡指示页
 */
public class ExtraAddActivity extends BaseActivity {
    private ImageView mSdvSketch;
    private ImageView mIvPlaySound;
    private TextView mTvPowerOnTitle;
    private TextView mTvPowerOnDes;
    private TextView mTvNext;
    private Bundle bundle;
    /**
     * Null until initSoundPool runs and again after releasePool; each use checks for null.
     */
    private SoundPool soundPool;
    private int soundID;
    /**
     * Stream id returned by the latest play call, used by clickSoundIcon to stop it.
     */
    private int streamID;
    private boolean isPlay;
    private int soundResId;
    /**
     * Holds the audio-manager state saved in initSoundPool so releasePool can put it back.
     */
    private final CallAudioState callAudio = new CallAudioState();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extra_add);

        initView();
    }

    @Override
    public void initView() {
        super.initView();

        setTitle(getString(R.string.add_4G_camera));
        mSdvSketch = (ImageView) findViewById(R.id.sdv_sketch);
        mIvPlaySound = (ImageView) findViewById(R.id.iv_play_sound);
        mTvPowerOnTitle = (TextView) findViewById(R.id.tv_power_on_title);
        mTvPowerOnDes = (TextView) findViewById(R.id.tv_power_on_des);
        mTvNext = (TextView) findViewById(R.id.tv_next);
        // initData is called from here rather than from onCreate, so the view fields are already
        // set when it uses them.
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        bundle = getIntent().getExtras();
        int placeHolderImg = R.drawable.add_4g_insert_card;
        // Plug type 1 swaps in the power-plug variant of the placeholder; a missing key reads as 0
        // and keeps the default.
        if(bundle.getInt("DEV_TYPE_PLUG_TYPE", 0)== 1){
            placeHolderImg = R.drawable.add_4g_insert_card_power_plug;
        }
        if(CommonUtils.isServerAddDevice()){
            if (CustomUiManager.isFenrofen() && !FenrofenUser.getInstance().isChinaAccount()) {
                ((View) mSdvSketch.getParent()).setBackground(null);
            }
            // The device chosen for server-side adding is stored as JSON. Its powerOnImage path,
            // appended to Constant.imgPreview, replaces the placeholder when present; a null
            // device or an empty path falls back to the placeholder.
            String devJson = MMKVUtil.getData("ADD_DEVICE_TO_SERVER_CURRENT_DEVICE");
            Devices device = GsonUtil.fromJson(devJson, Devices.class);
            if(device!=null&&!TextUtils.isEmpty(device.getPowerOnImage())){
                GeneralGlideShowUtil.toImgShow(mSdvSketch, Constant.imgPreview+device.getPowerOnImage());
            }else {
                GeneralGlideShowUtil.toImgShow(mSdvSketch, placeHolderImg);
            }
        }else {
            GeneralGlideShowUtil.toImgShow(mSdvSketch, placeHolderImg);
        }
        // With a voice setting other than 1 the icon is hidden and no player is created; the click
        // handler below checks the setting again.
        if (CustomUiManager.getAddDeviceVoice(this) == 1) {
            initSoundPlay();
        } else {
            mIvPlaySound.setVisibility(View.GONE);
        }

        mIvPlaySound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    if (CustomUiManager.getAddDeviceVoice(ExtraAddActivity.this) == 1) {
                        clickSoundIcon();
                    }
                }
            }
        });

        mTvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NoDoubleClickUtil.isDoubleClick()) {
                    // This screen is finished right after launching the next one, so it does not
                    // stay on the back stack.
                    start2ActivityForResult(PowerOnActivity.class, getIntent().getExtras(), ActivityType.ACTIVITY_POWER_ON);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (CustomUiManager.getAddDeviceVoice(this) == 1) {
            initSoundIcon();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (CustomUiManager.getAddDeviceVoice(this) == 1) {
            releasePool();
        }
    }

    /**
     * 初始化声音图标
     */
    public void initSoundIcon() {
        // Reloads the stored choice so the icon matches it each time the screen resumes.
        isPlay = Preference.getPreference().isPlay();
        switchSoundIcon(isPlay);
    }

    /**
     * 初始化声音播放器
     */
    public void initSoundPlay() {
        soundResId = getSoundResId();
        isPlay = Preference.getPreference().isPlay();
        // An existing pool is kept, so calling this twice does not load the sound again.
        if (soundPool == null) {
            initSoundPool();
        }
    }

    private int getSoundResId() {
        return R.raw.voice_0027_insert_sim;
    }

    /**
     * 点击声音图标
     */
    public void clickSoundIcon() {
        // Turning sound off stops the current stream. Turning it on replays the sound, or rebuilds
        // the pool after releasePool; in that case playback starts once loading completes, because
        // isPlay is already true.
        if (isPlay) {
            Preference.getPreference().setPlay(false);
            isPlay = false;
            switchSoundIcon(isPlay);
            if (soundPool != null) {
                soundPool.stop(streamID);
            }
        } else {
            Preference.getPreference().setPlay(true);
            isPlay = true;
            switchSoundIcon(isPlay);
            if (soundPool != null) {
                // Arguments: full left and right volume, priority 0, loop 0 (play once), normal
                // rate 1.
                streamID = soundPool.play(soundID, 1, 1, 0, 0, 1);
            } else {
                initSoundPool();
            }
        }
    }

    public void switchSoundIcon(boolean isOpen) {
        if (isOpen) {
            mIvPlaySound.setImageResource(R.mipmap.sound_img_on);
        } else {
            mIvPlaySound.setImageResource(R.mipmap.sound_img_off);
        }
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

        // load is asynchronous, so play waits for the load-complete listener. That listener is
        // installed only when sound is on, so a pool built with sound off stays silent until the
        // icon is clicked.
        soundID = soundPool.load(this, soundResId, 1);// 播放的资源
        if (isPlay) {
            soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> streamID = soundPool.play(soundID, 1, 1, 0, 0, 1));
        }

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        try {
            // The current audio state is saved before the mode and speaker changes so releasePool
            // can restore it.
            callAudio.save(audioManager);
            audioManager.setMode(AudioManager.MODE_IN_CALL);
            // Only when the speakerphone is off is it switched on and the voice-call stream raised
            // to its maximum; any exception here is printed and does not stop the screen.
            if (!audioManager.isSpeakerphoneOn()) {
                audioManager.setMode(AudioManager.MODE_IN_CALL);
                audioManager.setSpeakerphoneOn(true);
                // 获取扬声器最大音量
                int currVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
                // 设置当前音量，这里的AudioManager.STREAM_VOICE_CALL必须与上边获取最大音量里的对应
                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, currVolume, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void releasePool() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
        // Audio state is restored even when no pool existed.
        callAudio.restore(this);
    }
}
