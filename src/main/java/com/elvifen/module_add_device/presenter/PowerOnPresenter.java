/*
 * Runs the power-on step of adding a device. It picks a guide video path and a voice prompt from
 * the device type and bell type, plays or stops the prompt when the user taps the sound icon, and
 * sends the Next tap to a screen chosen by device type. initData must run first: the base
 * presenter's initData sets deviceTypeID and context, and this class's initData stores the bundle
 * and bell type that getSoundResId and clickNext read. initSoundPlay then builds the SoundPool,
 * which also switches audio to call mode on the speaker. releasePool frees the pool and hands the
 * saved audio state back to CallAudioState.
 */
package com.elvifen.module_add_device.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.contract.PowerOnContract;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.util.CallAudioState;
import com.fenrofen.base.util.CommonUtils;
import com.fenrofen.base.util.NetUtil;
import com.fenrofen.sdk.common.DeviceType;

import javax.inject.Inject;

public class PowerOnPresenter extends BaseAddPresenter implements PowerOnContract.Presenter{


    private  final  PowerOnContract.View view;

    /**
     * The bundle is passed on to the next screens; clickNext writes to it and getSoundResId reads
     * from it, so it must be set through initData before either runs.
     */
    public Bundle bundle;

    /**
     * Guide video path; it stays null for device types other than 2, 4, 5 and 8, because
     * initVideoUrl has no default case.
     */
    private  String path;

    /**
     * Defaults to 2 when the bundle lacks "bellTypeID" and stays 0 when the bundle is null; with
     * device type 4, the value 3 selects the battery-install prompt.
     */
    private int  bellTypeID;

    /**
     * Follows the on/off choice stored through Preference and flips on each sound icon tap.
     */
    private boolean isPlay;

    @Inject
    public PowerOnPresenter(PowerOnContract.View view) {
        this.view = view;
    }

    @Override
    public void initData(Context mContext, Bundle bundle) {
        super.initData(mContext, bundle);
        this.bundle = bundle;
        if(bundle != null){
            bellTypeID = bundle.getInt("bellTypeID",2);
        }
        // Must come after super.initData, which sets the deviceTypeID that the switch reads.
        initVideoUrl();
    }

    private void initVideoUrl() {
        // Any other type leaves path untouched, so getVideoPath can return null.
        switch (deviceTypeID){
            case 2:
                path = AddSeriesTypePresenter.cameraUrl;
                break;
            case 4:
                path = AddSeriesTypePresenter.doorbellUrl;
                break;
            case 5:
                path = AddSeriesTypePresenter.batteryUrl;
                break;
            case 8:
                path = AddSeriesTypePresenter.flightUrl;
                break;
        }
    }

    @Override
    public int getBellTypeID() {
        return bellTypeID;
    }

    @Override
    public void clickSoundIcon() {
        // Stop uses the last stream id returned by play and is skipped when the pool was never
        // built or was already released.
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
            // With no pool, initSoundPool builds one, and because isPlay is now true it plays as
            // soon as loading completes.
            if(soundPool == null){
                initSoundPool();
            }else{
                streamID= soundPool.play(soundID,1,1,0,0,1);//开始播放
            }
        }
    }
    public String getVideoPath() {
        return path;
    }
    @Override
    public void clickNext() {
        // Type 1 needs the phone on Wi-Fi. If it is connected, a dialog names the current network
        // and OK opens the smart Wi-Fi screen; otherwise a dialog offers the system Wi-Fi
        // settings. In both cases the method returns before the type-based routing below.
        if(deviceTypeID == 1){
                ConnectivityManager connectivityManager = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = connectivityManager
                        .getNetworkInfo(ConnectivityManager.TYPE_WIFI);

                if (info != null && info.isConnected()) {
                    String ssid = NetUtil.getConnectWifiInfo(context).getSSID();
                    // Quotes around the SSID are cut: "Home" with quotes becomes Home. An
                    // unquoted value is kept as it is.
                    String wifiName = ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"") ? ssid.substring(1,ssid.length()-1) : ssid;
                    // The "xxxx" placeholder in the resource text is replaced by the network name.
                    String msg = context.getString(R.string.add_nvr_wifi_des).replace("xxxx",wifiName);
                    CommonUtils.showDlg(context, context.getString(R.string.alert_tips),
                            msg,
                            context.getString(R.string.com_ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The SSID is passed on with an empty password and mode 1;
                                    // this writes into the bundle from initData, so that bundle
                                    // must not be null here.
                                    bundle.putString("wifi_name", wifiName);
                                    bundle.putString("wifi_pwd", "");
                                    bundle.putInt("wifi_mode", 1);
                                    bundle.putBoolean("smartConfig", false);
                                    bundle.putInt("deviceTypeID", deviceTypeID);
                                    view.goSmartWiFiActivity(bundle);
                                    dialog.dismiss();
                                }
                            }, context.getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, true);
                }else{
                    CommonUtils.showDlg(context, context.getString(R.string.device_nrv_network_set),
                            context.getString(R.string.add_nvr_connect_wifi_des),
                            context.getString(R.string.com_ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    context.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                                    dialog.dismiss();
                                }
                            }, context.getString(R.string.com_cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }, true);
                }
            return;
        }
        // Types 4 and 6 go to Wi-Fi setup, 9 and 16 each go to their own screen, and every other
        // type goes to the reset screen.
        if (deviceTypeID == 4 || deviceTypeID == 6) {
            view.goConfigWifiActivity(bundle);
        }else if (deviceTypeID == 9) {
            view.goChimeProActivity(bundle);
        } else if(deviceTypeID == 16) {
            view.goResetDevHuntActivity(bundle);
        }else{
            view.goResetDeviceActivity(bundle);
        }

    }

    private SoundPool soundPool;
    private int streamID;//播放音频流ID
    private int soundResId;//资源文件id
    private int soundID;//提示音ID
    /**
     * Records the audio state in initSoundPool before routing is changed, and releasePool uses it
     * to restore that state.
     */
    private final CallAudioState callAudio = new CallAudioState();
    @Override
    public void initSoundPlay() {
        // The resource id has to be chosen before the pool is built, because initSoundPool loads
        // soundResId.
        soundResId = getSoundResId();
        isPlay =  Preference.getPreference().isPlay();
        // A repeated call keeps the existing pool, so the sample is not loaded twice.
        if(soundPool == null){
            initSoundPool();
        }
    }

    @Override
    public void initSoundIcon() {
        // Reads the stored choice so the icon matches it, without building a pool.
        isPlay =  Preference.getPreference().isPlay();
        view.switchSoundIcon(isPlay);
    }

    @Override
    public void releasePool() {
        if(soundPool!=null){
            //销毁SoundPool
            soundPool.release();
            // Set to null so a later clickSoundIcon or initSoundPlay builds a fresh pool instead
            // of using the released one.
            soundPool = null;
        }
        // Runs whether or not a pool existed.
        callAudio.restore(context);
    }

    private int getSoundResId() {
        // The default prompt, used for types not matched below such as 2 and 8. For example, type
        // 4 with the default bellTypeID 2 gets the install-bell prompt, while bellTypeID 3 gets
        // install-battery.
        int voiceId = R.raw.voice_0001_power_on;
        if (deviceTypeID == 1) {
            voiceId = R.raw.voice_0019_press_nvr_reset_button;
        } else if (deviceTypeID == 5) {
            voiceId = R.raw.voice_0021_power_start_device;
        } else if (deviceTypeID == 9) {
            voiceId = R.raw.voice_0001_power_on;
        } else if (DeviceType.is4GCamera(deviceTypeID)) {
            // Reached only for 4G camera types other than 1, 5 and 9. The SIM prompt plays unless
            // "IGNORE_SIM" is set; then plug type 1 gets the power-on prompt, and any other value,
            // including a missing key read as 0, gets the start-device prompt.
            if(bundle.getBoolean("IGNORE_SIM",false)) {
                switch (bundle.getInt("DEV_TYPE_PLUG_TYPE", 0)) {
                    case 1:
                        voiceId = R.raw.voice_0001_power_on;
                        break;
                    default:
                        voiceId = R.raw.voice_0021_power_start_device;
                    break;
                }
            }else{
                voiceId = R.raw.voice_0027_insert_sim;
            }
        }else if(deviceTypeID == 4){
            if(bellTypeID == 3) {
                voiceId = R.raw.voice_0020_install_battery;
            }else{
                voiceId = R.raw.voice_0026_install_bell;
            }
        }else if(deviceTypeID == 16) {
            voiceId = R.raw.voice_0001_power_on;
        }
        return voiceId;
    }

    public void initSoundPool() {
            SoundPool.Builder builder = new SoundPool.Builder();
            // Limited to one stream, so at most one copy of the prompt sounds at a time.
            builder.setMaxStreams(1);
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            builder.setAudioAttributes(attrBuilder.build());
            soundPool = builder.build();
            // load works asynchronously. The id is returned at once, but playback can only succeed
            // after loading ends, which is why playing is done in the listener.
            soundID = soundPool.load(context, soundResId, 1);
            // The listener is set only when sound is on, so a pool built while muted loads the
            // sample silently and a later tap plays it directly.
            if(isPlay){
                soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                    @Override
                    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                        // Full left and right volume, priority 0, no loop, normal rate.
                        streamID = soundPool.play(soundID, 1, 1, 0, 0, 1);
                    }
                });
            }

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        try {
            // Saved before any change so releasePool can put it back.
            callAudio.save(audioManager);
            audioManager.setMode(AudioManager.MODE_IN_CALL);
            // Only when the speakerphone is off is it turned on and the voice-call volume raised
            // to its maximum; if it is already on, the volume is left as it is.
            if (!audioManager.isSpeakerphoneOn()) {
                audioManager.setMode(AudioManager.MODE_IN_CALL);
                audioManager.setSpeakerphoneOn(true);
                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), 0);
            }
        } catch (Exception e) {
            // A failure here is only printed; the pool built above stays in place.
            e.printStackTrace();
        }
    }
}
