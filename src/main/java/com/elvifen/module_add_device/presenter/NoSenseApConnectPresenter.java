/*
 * Backs a setup step that guides the user onto the device's hotspot: it reads device and
 * distribution settings from the launch Bundle, decides whether a scanned code marks a no-sense AP
 * setup, prepares a Wi-Fi helper and plays a select-hotspot voice prompt. initData must run first,
 * because it stores the context and bundle and creates the wifiHelper that registerWifi and
 * unRegisterWifi call into. The sound path toggles a shared preference flag in the same way as the
 * other setup presenters, and clickNext hands the stored bundle to the view unchanged.
 */
package com.elvifen.module_add_device.presenter;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.contract.NoSenseApConnectContract;
import com.fenrofen.base.common.Distribution;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.util.WifiConnectHelper;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class NoSenseApConnectPresenter implements NoSenseApConnectContract.Presenter {

    private final NoSenseApConnectContract.View view;
    /**
     * Public fields set by initData; with a null bundle isNoSenseAp stays false and
     * distributionType stays 0.
     */
    public boolean isNoSenseAp;
    public int distributionType;
    private final Handler handler = new Handler(Looper.myLooper());

    private int deviceTypeID;
    private int bellTypeID;

    private Context context;
    private WifiManager wifiManager;
    private WifiConnectHelper wifiHelper;

    private String lastWifiName;
    private String lastWifiPwd;
    private boolean isChimeChild;
    private boolean isNvrHelp;
    private boolean isFromAndroidqConnectChime;
    private Disposable failDisposable;


    private SoundPool soundPool;
    private int soundResId;

    private int soundID;
    private int streamID;

    private boolean isPlay;

    /*提算出外部变量*/
    public Bundle bundle;

    private static final int chimeApDelayTime = 6000;
    private final int retryConnectChimeCount = 1;
    private static final int MAX_RETRY_COUNT = 3;


    @Inject
    public NoSenseApConnectPresenter(NoSenseApConnectContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        this.context = context;
        this.bundle = bundle;

        if (bundle != null) {
            // A missing deviceTypeID defaults to 2 here, and a missing DistributionType reads as
            // 0.
            deviceTypeID = bundle.getInt("deviceTypeID", 2);
            distributionType = bundle.getInt("DistributionType");
            // isNoSenseAp is true only for a scanned code (SCAN_CODE 1) with AP distribution
            // whose decoded UUID also yields AP. Every other case sets it false, and a null bundle
            // leaves it false.
            if (bundle.getInt("SCAN_CODE", 0) == 1 && distributionType == Distribution.DISTRIBUTION_AP) {
                // An absent UUID is passed on as an empty string rather than null.
                String encryptCode = bundle.getString("SCAN_CODE_UUID", "");
                int decryptResult = Distribution.dealUUiDistribution(encryptCode, -1);
                if (decryptResult == Distribution.DISTRIBUTION_AP) {
                    isNoSenseAp = true;
                } else {
                    isNoSenseAp = false;
                }
            } else {
                isNoSenseAp = false;
            }
        }

        // The helper is built on every initData call, whether or not a bundle was given.
        wifiHelper = new WifiConnectHelper(context);

        //如果是连接chime 则不需要打开wifi
        if (!this.isChimeChild) {

            wifiHelper.openWifi();
        }

        // wifiManager is taken from the helper rather than looked up on its own.
        wifiManager = wifiHelper.getWifiManager();
    }

    @Override
    public int getDeviceTypeID() {
        return deviceTypeID;
    }


    @Override
    public void registerWifi() {
        // Goes through wifiHelper, so initData must have run; unRegisterWifi undoes this
        // registration through the same helper.
        wifiHelper.registerWifiChange();
    }

    @Override
    public void unRegisterWifi() {
        wifiHelper.unRegisterWifiChange();
    }

    @Override
    public void clickSoundIcon() {
        // A toggle writes the preference, then isPlay, then the icon; muting stops only the stream
        // last started.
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
            // once loaded; an existing pool replays it at once.
            if (soundPool == null) {
                initSoundPool();
            } else {
                streamID = soundPool.play(soundID, 1, 1, 0, 0, 1);
            }
        }
    }

    @Override
    public void clickNext() {
        // Forwards the Bundle received in initData, or null if none was given, so the next step
        // sees the same launch extras.
        view.goAp(bundle);
    }

    @Override
    public void initSoundPlay() {
        soundResId = getSoundResId();

        isPlay = Preference.getPreference().isPlay();

        // The null check stops repeated calls from building a second pool and loading the clip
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
    public void releasePool() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }

    private int getSoundResId() {
        return R.raw.voice_0007_select_hotspot;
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

        // load returns a sample ID at once, but the sample can be played only after the completion
        // callback below.
        soundID = soundPool.load(context, soundResId, 1);

        // No listener is attached when muted at build time, so the clip then plays only through
        // clickSoundIcon.
        if (isPlay) {
            soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) ->
                    streamID = soundPool.play(soundID, 1, 1, 0, 0, 1));
        }
    }
}
