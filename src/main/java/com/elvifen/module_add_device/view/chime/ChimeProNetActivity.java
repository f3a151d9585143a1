/*
 * Shows an animated guide for wiring a chime pro to the network, optionally plays a voice prompt,
 * and on confirmation forwards the launching intent's extras to the next step. initView starts the
 * Fresco animation and builds the SoundPool, which plays after loading only if the stored play
 * preference is on; building it also switches audio to in-call mode with the speaker on. onStop
 * stops the stream, onDestroy releases the pool and undoes the audio setup, and the sound icon
 * flips the preference and replays the loaded sample.
 */
package com.elvifen.module_add_device.view.chime;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.view.ResetDeviceActivity;
import com.elvifen.module_add_device.view.RouterWiFiActivity;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.fenrofen.base.base.activity.BaseActivity;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.util.CallAudioState;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.CustomUiManager;
import com.fenrofen.base.util.NetUtil;

public class ChimeProNetActivity extends BaseActivity {

    @BindView(8921)
    SimpleDraweeView sdv_sketch;
    @BindView(9689)
    TextView tv_next;
    /**
     * Keys written into mBundle before it is forwarded: INSERTRETICLE on both paths,
     * CHIME_FLAG_WIFI_INFO only on the Wi-Fi path.
     */
    public static final String CHIME_FLAG_WIFI_INFO = "CHIME_FLAG_WIFI_INFO";
    public static final String CHIME_CONNECT_WIFI_NAME = "CHIME_WIFI_NAME";
    public static final String CHIME_CONNECT_WIFI_PWD = "CHIME_WIFI_PWD";
    public static final String INSERTRETICLE = "INSERTRETICLE";
    /**
     * Extras of the launching intent, changed in place and passed on to whichever step follows.
     */
    private Bundle mBundle;
    @BindView(7697)
    ImageView iv_play_sound;
    /**
     * Local copy of the stored play preference, loaded in initView and flipped together with the
     * preference by the sound icon.
     */
    private boolean isPlay;
    private SoundPool soundPool;
    private int streamID;//播放副本id号,主要用于暂停
    private int soundID;//播放ID
    private int soundResId;//音频id
    /**
     * Captures the audio manager state before initSoundPool changes it, so onDestroy can put it
     * back.
     */
    private final CallAudioState callAudio = new CallAudioState();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_chimepro);
        CustomUiManager.initStatusBar(this, toolbarLayout);
        mBundle = getIntent().getExtras();
        initView();
    }

    @Override
    public void initView() {
        /** animated guide picture */
        Uri uri = Uri.parse("res://" + getPackageName() + "/" + R.mipmap.add_power_chime_network);
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true)
                .setUri(uri)
                .build();
        sdv_sketch.setController(controller);
        setTitle(getString(R.string.add_chime_pro));

        soundResId = R.raw.voice_0022_base_network_cable;
        isPlay = Preference.getPreference().isPlay();
        // initSoundPool also runs from the sound toggle when the pool is null, so this check keeps
        // a single pool.
        if(soundPool==null){
            initSoundPool();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // When muted the stream was already stopped by the toggle or never started, so only the
        // playing case needs a stop.
        if(isPlay){
            if(null != soundPool){
                soundPool.stop(streamID);
            }
        }

    }


    @Override
    protected void onDestroy() {
        // The pool is nulled after release so nothing later calls into a released pool.
        if (null != soundPool) {
            soundPool.release();
            soundPool = null;
        }
        // Undoes the in-call mode and speaker setup through the state callAudio saved in
        // initSoundPool.
        callAudio.restore(this);
        super.onDestroy();
    }

    @OnClick({9689, 7569,7697})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_next) {
            // The step change runs only on OK; Cancel just closes the dialog and stays on this
            // screen.
            CommonUtils.showDlg(ChimeProNetActivity.this, getString(R.string.alert_tips), getString(R.string.device_add_gateway_whether_cable), getString(R.string.com_ok), (dialog, which) -> {
                // On Android 10 (API 29) or later while connected to Wi-Fi, the flow goes to
                // router Wi-Fi entry; otherwise it goes straight to resetting the device.
                if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q && NetUtil.isWifi(this)){
                    mBundle.putBoolean(INSERTRETICLE, true);
                    mBundle.putBoolean(CHIME_FLAG_WIFI_INFO, true);
                    intoNextStep(RouterWiFiActivity.class, mBundle, 60);
                    dialog.dismiss();
                }else{
                    mBundle.putBoolean(INSERTRETICLE, true);
                    intoNextStep(ResetDeviceActivity.class, mBundle, 60);
                    dialog.dismiss();
                }
            }, getString(R.string.com_cancel), (dialog, which) -> dialog.dismiss(), true);

        }else if (viewId == R.id.iv_back) {
            finish();
        }else if(viewId == R.id.iv_play_sound){
            // The voice toggle acts only when this setting returns 1; otherwise the click changes
            // neither sound nor icon.
            if (CustomUiManager.getAddDeviceVoice(this) == 1) {
                if (isPlay) { //关音频
                    Preference.getPreference().setPlay(false);
                    isPlay = false;
                    if(null != soundPool){
                        soundPool.stop(streamID);
                    }

                } else { //播放音频
                    Preference.getPreference().setPlay(true);
                    isPlay = true;
                    // With no pool, initSoundPool plays once loading completes because isPlay is
                    // now true; with a pool, the sample is already loaded and can replay at once.
                    if(soundPool == null){
                        initSoundPool();
                    }else{
                        // Full left and right volume, priority 0, loop 0 so it plays once, and
                        // normal rate 1.
                        streamID = soundPool.play(soundID, 1, 1, 0, 0, 1);
                    }
                }
                switchSoundIcon(isPlay);
            }
        }
    }

    public void switchSoundIcon(boolean isPlay){
        if(isPlay){
            iv_play_sound.setImageResource(R.mipmap.sound_img_on);

        }else{
            iv_play_sound.setImageResource(R.mipmap.sound_img_off);
        }
    }

    /**
     * Builds a one-stream pool on the music stream and loads soundResId once, so soundResId must
     * be set before this is called.
     */
    public void initSoundPool(){
        SoundPool.Builder builder = new SoundPool.Builder();
        // 传入的音频最大上限
        builder.setMaxStreams(1);
        // AudioAttributes是一个封装音频各种属性的类
        AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
        // 设置音频流的合适的属性
        attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
        // 加载一个AudioAttributes
        AudioAttributes attr = attrBuilder.build();
        builder.setAudioAttributes(attr);
        soundPool = builder.build();
        //加载音频资源一次即可
        soundID = soundPool.load(this, soundResId, 1);
        // The listener is registered only when playing is on, so a muted start loads the sample
        // silently and later playback comes from the toggle.
        if(isPlay){
            soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> streamID =  soundPool.play(soundID, 1, 1, 0, 0, 1));
        }
        AudioManager mAudioMgr;
        mAudioMgr = (AudioManager) getSystemService(AUDIO_SERVICE);
        try {
            // The state is saved before any change so onDestroy can restore it; a failure here is
            // only logged and leaves the loaded pool usable.
            callAudio.save(mAudioMgr);
            mAudioMgr.setMode(AudioManager.MODE_IN_CALL);
            // Speaker and maximum voice-call volume are forced only when the speaker is off, so a
            // speaker already on keeps its current volume.
            if (!mAudioMgr.isSpeakerphoneOn()) {
                mAudioMgr.setMode(AudioManager.MODE_IN_CALL);
                mAudioMgr.setSpeakerphoneOn(true);
                mAudioMgr.setStreamVolume(AudioManager.STREAM_VOICE_CALL, mAudioMgr.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), 0);
            }
        } catch (Exception e) {

            e.printStackTrace();

        }

    }

}
