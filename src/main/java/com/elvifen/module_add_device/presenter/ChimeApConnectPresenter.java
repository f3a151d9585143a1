/*
 * Runs access-point pairing for a device identified by the DEVICE_SNNUM extra: the phone must be
 * on a network whose SSID equals that value, and setApRunnable then sends the fixed constants
 * CHIME_DEFAULT_WIFI_NAME and CHIME_DEFAULT_WIFI_PWD through FenrofenDeviceController.setAp. On
 * success, message 0 opens SmartWiFiActivity with the user's credentials from initData. Failures
 * are retried every second until retryNumber runs out, and then message 1 shows the failure. A
 * token requested for the device type is needed first: setApConnect fetches it when
 * isGetchimeToken is false, using the same retry budget. A SoundPool plays a voice prompt,
 * switched on and off by a stored preference.
 */
package com.elvifen.module_add_device.presenter;

import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.wifi.WifiInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.elvifen.module_add_device.R;
import com.elvifen.module_add_device.contract.ApConnectContract;
import com.elvifen.module_add_device.view.SmartWiFiActivity;
import com.fenrofen.base.common.CommonFunction;
import com.fenrofen.base.common.Distribution;
import com.fenrofen.base.common.Preference;
import com.fenrofen.base.util.WifiConnectHelper;
import com.fenrofen.sdk.FenrofenDeviceController;
import com.fenrofen.sdk.FenrofenUser;
import com.fenrofen.sdk.callback.IGetTokenCallback;
import com.fenrofen.sdk.listener.FenrofenDeviceListener;
import com.fenrofen.sdk.utils.Logger;

public class ChimeApConnectPresenter implements ApConnectContract.Presenter {
    /**
     * Lets setApConnect continue or retry once the asynchronous token request finishes.
     */
    public interface ChimeTokenCallback {
        void onSuccess();

        void onFailed();
    }
    private final String TAG = getClass().getSimpleName();
    private final ApConnectContract.View view;
    private WifiConnectHelper wifiHelper;
    private String mSsid;
    private String mPwd;
    private Context context;
    //语音播报
    private SoundPool soundPool;
    private int soundResId;
    private int soundID;
    private int streamID;
    private boolean isPlay = true;
    /**
     * These values are what setAp receives, while the user's credentials are passed only to
     * SmartWiFiActivity.
     */
    private static final String CHIME_DEFAULT_WIFI_NAME = "null#relay";

    private static final String CHIME_DEFAULT_WIFI_PWD = "null";

    /**
     * Shared by setAp retries and token retries; from 2 a step gets up to three attempts, and
     * either handler message resets it to 2.
     */
    private int retryNumber = 2;
    public Handler mEventHandle;
    private FenrofenDeviceController deviceController;
    private int mDeviceTypeID;
    private String SOURCEAPP = "" + CommonFunction.SOURCEAPP;
    /**
     * SSID the phone must be joined to, taken from the DEVICE_SNNUM extra; it is null without a
     * bundle, and then equals never matches.
     */
    private String chimeWifiName;

    /**
     * Set by the getChimeToken callbacks; when true, setApConnect skips the token request.
     */
    private boolean isGetchimeToken;

    /**
     * Message 0 means setAp succeeded: unless the screen has closed, a new Bundle holding the
     * user's network credentials and deviceTypeID starts SmartWiFiActivity. No other extras from
     * initData's bundle are forwarded.
     */
    public ChimeApConnectPresenter(ApConnectContract.View view) {
        this.view = view;
        mEventHandle = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        retryNumber = 2;
                        if (view.isViewClose()) {
                            return false;
                        } else {
                            view.showConnectSuccess();
                        }
                        // 开始配网
                        Intent intent = new Intent(context, SmartWiFiActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("wifi_name", mSsid);
                        bundle.putString("wifi_pwd", mPwd);
                        bundle.putInt("wifi_mode", 0);
                        bundle.putBoolean("smartConfig", false);
                        bundle.putInt("deviceTypeID", mDeviceTypeID);
                        bundle.putInt("DistributionType", Distribution.DISTRIBUTION_AP);
                        intent.putExtras(bundle);
                        view.startActivityForResult(intent, 35);
                        break;
                    case 1:
                        retryNumber = 2;
                        view.showConnectFailed();
                        break;
                }
                return false;
            }
        });
    }

    @Override
    public void initData(Context context, Bundle bundle) {
        this.context = context;
        if (bundle != null) {
            mSsid = bundle.getString("wifi_name");
            mPwd = bundle.getString("wifi_pwd");
            mDeviceTypeID = bundle.getInt("deviceTypeID", 2);
        }
        wifiHelper = new WifiConnectHelper(context);
        wifiHelper.openWifi();
        chimeWifiName = bundle != null ? bundle.getString("DEVICE_SNNUM") : null;
        // Fetches the token in advance so that setApConnect can go straight to setAp.
        getChimeToken();
    }


    @Override
    public void initSoundPlay() {
        this.soundResId = getSoundResId();
        this.isPlay = Preference.getPreference().isPlay();
        if (this.soundPool == null) {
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
    public void clickNext() {

        Logger.i(TAG, "APConnect--clickNext--调用");
        WifiInfo info = wifiHelper.getWifiManager().getConnectionInfo();
        if (info != null) {
            Logger.i(TAG, "APConnect--clickNext--info不为空");
            String sid = info.getSSID();
            String s = sid.substring(1, sid.length() - 1);
            if (s.equals(chimeWifiName)) {
                view.showLoadView();
                Logger.i(TAG, "APConnect--clickNext--setAp--start");
                mEventHandle.postDelayed(setApRunnable, 1000);
                return;
            }
        }
        view.goWifiSetting();
    }

    private void getChimeToken() {
        getChimeToken(null);
    }

    /**
     * On success it stores the token in Preference, where setApRunnable reads it, passes it to a
     * new FenrofenDeviceController and sets the flag; on error only the flag is cleared. callback
     * is null for the request made from initData.
     */
    private void getChimeToken(ChimeTokenCallback callback) {
        FenrofenUser.getInstance().getToken(new IGetTokenCallback() {
            @Override
            public void onSuccess(String token, int type, int subType) {
                Preference.getPreference().setToken(token);
                FenrofenDeviceController deviceController = new FenrofenDeviceController();
                deviceController.updateToken(token);
                isGetchimeToken = true;
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                isGetchimeToken = false;
                if (callback != null) {
                    callback.onFailed();
                }
            }
        }, mDeviceTypeID);
    }

    /**
     * Posts setApRunnable at once when the stripped SSID equals chimeWifiName; any other network
     * shows resetConnect. When connection info is null, nothing happens.
     */
    private void setAp() {
        WifiInfo connectionInfo = wifiHelper.getWifiManager().getConnectionInfo();
        if (connectionInfo != null) {
            String sid = connectionInfo.getSSID();
            sid = sid.substring(1, sid.length() - 1);
            Logger.i(TAG, "APConnect--setApConnect--sid: " + sid);
            if (sid.equals(chimeWifiName)) {
                view.showLoadView();
                Logger.i(TAG, "APConnect--setApConnect--setAp--start");
                mEventHandle.post(setApRunnable);
            } else {
                Logger.i(TAG, "APConnect--setApConnect--setAp--未连接STRN的wifi");
                view.resetConnect();
            }
        }
    }

    @Override
    public void releasePool() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }

    @Override
    public void releaseHandler() {
        if (mEventHandle != null) {
            mEventHandle.removeCallbacksAndMessages(null);
        }
        mEventHandle = null;
    }

    /**
     * Runs on mEventHandle's thread and reloads the token from Preference on each attempt, so a
     * token fetched later by setApConnect is picked up.
     */
    private Runnable setApRunnable = new Runnable() {
        @Override
        public void run() {

            if (deviceController == null) {
                deviceController = new FenrofenDeviceController();
            }
            deviceController.updateToken(Preference.getPreference().getToken());
            Logger.i(TAG, "APConnect--setApRunnable--setAp--start");
            deviceController.setAp(CHIME_DEFAULT_WIFI_NAME, CHIME_DEFAULT_WIFI_PWD, new FenrofenDeviceListener() {
                @Override
                public void onSuccess(String s) {
                    if (mEventHandle != null) {
                        mEventHandle.sendEmptyMessage(0);
                    }
                }

                @Override
                public void onFailed(String s) {
                    Logger.i(TAG, "APConnect--setApRunnable--setAp--failed: " + s);
                    // A null handler means releaseHandler has run, so the retry chain stops here.
                    if (mEventHandle == null) return;
                    if (retryNumber <= 0) {
                        mEventHandle.sendEmptyMessage(1);
                    } else {
                        retryNumber--;
                        // The same runnable is posted again one second later and sends the same
                        // constants again.
                        mEventHandle.postDelayed(setApRunnable, 1000);
                    }
                }
            });
        }
    };

    /**
     * Without a token it fetches one and then continues to setAp. A failed fetch runs setApConnect
     * again after a second, using the same retryNumber as setAp: from 2, the third failure sends
     * message 1.
     */
    @Override
    public void setApConnect() {
        Logger.i(TAG, "APConnect--setApConnect--调用");
        if (isGetchimeToken) {
            setAp();
        } else {
            getChimeToken(new ChimeTokenCallback() {
                @Override
                public void onSuccess() {
                    setAp();
                }

                @Override
                public void onFailed() {
                    if (mEventHandle == null) return;
                    if (retryNumber <= 0) {
                        mEventHandle.sendEmptyMessage(1);
                    } else {
                        retryNumber--;
                        mEventHandle.postDelayed(() -> setApConnect(), 1000);
                    }
                }
            });
        }
    }

    @Override
    public String getSourceApp() {
        return SOURCEAPP;
    }


    private int getSoundResId() {
        return R.raw.voice_0007_select_hotspot;
    }

    /**
     * Loading is asynchronous, so playback starts from the load-complete listener, which is
     * registered only when isPlay is true. context and soundResId must be set first.
     */
    public void initSoundPool() {

        SoundPool.Builder soundBuilder = new SoundPool.Builder();
        soundBuilder.setMaxStreams(1);   //传入音频数量
        AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();//AudioAttributes是一个封装音频各种属性的方法
        attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);//设置音频流的合适的属性
        soundBuilder.setAudioAttributes(attrBuilder.build());      //加载一个AudioAttributes
        soundPool = soundBuilder.build();
        soundID = soundPool.load(context, soundResId, 1);//加载音频文件

        if (isPlay) {
            soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
                streamID = soundPool.play(soundID, 1, 1, 0, 0, 1);
            });
        }
    }
}
